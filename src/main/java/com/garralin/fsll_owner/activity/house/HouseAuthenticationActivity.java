/*
 * Screen where a user enters a name and an ID number and uploads a document photo, then submits
 * them with a house id and an applyIdentity value taken from the launching intent. A photo is
 * picked through PhotoChooseUtils.openAlbum and comes back in onActivityResult as a local path. It
 * is then shown in the image view and uploaded by uploadImg, whose success callback stores the
 * server url in the url field. The title-bar action checks the three inputs in order and calls
 * doAuthentication only when url is set. A successful submit sets an application flag and closes
 * the screen.
 */
package com.garralin.fsll_owner.activity.house;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.ImageEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.HttpUtils.ImageApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.PhotoChooseUtils;

import java.io.File;
import java.util.ArrayList;

public class HouseAuthenticationActivity extends BaseActivity {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.lin_title_left)
    LinearLayout linTitleLeft;
    @BindView(R.id.app_title)
    TextView appTitle;
    @BindView(R.id.lin_title_center)
    LinearLayout linTitleCenter;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.app_title_right)
    TextView appTitleRight;
    @BindView(R.id.lin_title_right)
    LinearLayout linTitleRight;
    @BindView(R.id.layout_title_rel)
    LinearLayout layoutTitleRel;
    @BindView(R.id.title_bg)
    LinearLayout titleBg;
    @BindView(R.id.tv_house_authentication_name)
    TextView tvHouseAuthenticationName;
    @BindView(R.id.et_house_authentication_name)
    EditText etHouseAuthenticationName;
    @BindView(R.id.tv_house_authentication_number)
    TextView tvHouseAuthenticationNumber;
    @BindView(R.id.ev_house_authentication_number)
    EditText evHouseAuthenticationNumber;
    @BindView(R.id.tv_house_authentication_title)
    TextView tvHouseAuthenticationTitle;
    @BindView(R.id.iv_house_authentication_upload)
    ImageView ivHouseAuthenticationUpload;
    @BindView(R.id.rl_house_authentication_upload)
    RelativeLayout rlHouseAuthenticationUpload;
    @BindView(R.id.tv_house_authentication_upload)
    TextView tvHouseAuthenticationUpload;
    /**
     * Read from the intent in initUI, or -1 when the extra is absent. It is sent to the server as
     * its decimal string, for example 2 becomes "2".
     */
    int applyIdentity;
    int houseId;
    /**
     * Remote url of the uploaded photo; null until an upload succeeds, and the submit action will
     * not proceed while it is null.
     */
    String url;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_house_authentication);
    }

    @Override
    protected void initUI() {
        applyIdentity = getIntent().getIntExtra("applyIdentity", -1);
        houseId = getIntent().getIntExtra("houseId", -1);
        showTitleBack();
        setTitleText("验证身份");
        setTitleRightTextColor(getResources().getColor(R.color.colorPrimary));
        // The checks run in the order name, ID number, photo, so only the first missing input is
        // reported.
        setTitleRightText("提交", v -> {
            if (etHouseAuthenticationName.getText().toString().length() == 0) {
                ToastMessage("请输入真实姓名");
            } else if (evHouseAuthenticationNumber.getText().toString().length() == 0) {
                ToastMessage("请输入身份证号");
            } else {
                if (url == null) {
                    ToastMessage("请上传证件正面照");
                } else {
                    doAuthentication();
                }
            }
        });
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(HouseAuthenticationActivity.this);
    }

    private void doAuthentication() {
        // Sends the inputs as strings. The error path only shows a message and does not finish, so
        // the form stays filled and can be submitted again.
        HouseApi.getInstance().doAuthentication(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                ToastMessage(baseEntity.getMsg());
                // The flag is set before finish, so it is already in place when this activity
                // closes.
                MyApplication.getInstance().saveBackToMyHouse(true);
                finish();
            }
        }, applyIdentity+"", url, evHouseAuthenticationNumber.getText().toString().trim(), houseId+"",
        etHouseAuthenticationName.getText().toString().trim());
    }

    /**
     * path is a local file. A new picture clears url until its own upload succeeds, so what
     * gets submitted is the picture shown.
     */
    private void uploadImg(String path) {
        url = null;
        File file = new File(path);
        ImageApi.getInstance().uploadImg(new BaseCallback<ImageEntity>(ImageEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(ImageEntity imageEntity) {
                // Only the first returned url is kept. The callback writes the field directly, so
                // the submit check sees it as soon as this runs.
                url = imageEntity.getData().get(0);
            }
        }, file);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    @OnClick(R.id.rl_house_authentication_upload)
    public void onViewClicked() {
        // The chosen picture comes back through onActivityResult under one of the two request
        // codes handled there.
        PhotoChooseUtils.openAlbum(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This local url is a file path, separate from the field; the field is set only when the
        // upload of this path succeeds.
        if (requestCode == PhotoChooseUtils.REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {// 单张图片结果
            String url = data.getStringExtra("result");
            cornerImgLoad(ivHouseAuthenticationUpload, url);
            tvHouseAuthenticationUpload.setVisibility(View.GONE);
            uploadImg(url);
        } else if (requestCode == PhotoChooseUtils.REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {// 多张图片结果
            ArrayList<String> selectList = data.getStringArrayListExtra("result");
            for (String s : selectList) {
                cornerImgLoad(ivHouseAuthenticationUpload,s);
                tvHouseAuthenticationUpload.setVisibility(View.GONE);
                uploadImg(s);
            }
        }
    }
}

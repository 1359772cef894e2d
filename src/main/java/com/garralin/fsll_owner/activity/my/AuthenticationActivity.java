/*
 * Collects a real name, an ID number and an ID photo and submits them in one request. Tapping the
 * image opens the album. The picked path comes back through onActivityResult and is uploaded, and
 * the returned URL is kept in img and shown in the image view. Submitting requires all three
 * values; img is non-empty only after a successful upload. The screen closes unless the server
 * answers with code 2004.
 */
package com.garralin.fsll_owner.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.ImageEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.ImageApi;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.PhotoChooseUtils;

import java.io.File;

/**
 * 实名认证: name, ID number and a photo of the ID card; UserInfoActivity shows the result when it
 * resumes.
 */
public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.et_auth_name)
    EditText etAuthName;
    @BindView(R.id.et_auth_idcard)
    EditText etAuthIdcard;
    @BindView(R.id.iv_auth_img)
    ImageView ivAuthImg;
    @BindView(R.id.tv_do_auth)
    TextView tvDoAuth;

    /** URL of the uploaded ID photo; empty until an upload succeeded. */
    String img = "";

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_authentication);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("实名认证");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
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

    @OnClick({R.id.iv_auth_img, R.id.tv_do_auth})
    public void onViewClicked(View view) {
        // Both bound views share this handler. The image tap returns early, so the text checks
        // below apply only to the submit button.
        if (view.getId() == R.id.iv_auth_img) {
            PhotoChooseUtils.openAlbum(this, 1);
            return;
        }
        String name = etAuthName.getText().toString().trim();
        String idCard = etAuthIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastMessage("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastMessage("请输入身份证号");
            return;
        }
        // Checked last, so missing text is reported first; img is set only in uploadImage's
        // success branch.
        if (TextUtils.isEmpty(img)) {
            ToastMessage("请上传身份证照片");
            return;
        }
        showProgressDialog("提交中");
        UserApi.getInstance().yesOrNoUser(name, idCard, img, new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity bean) {
                disProgressDialog();
                ToastMessage(bean.getMsg());
                // Code 2004 keeps the screen open so the entries can be corrected; its message has
                // already been shown.
                if (bean.getCode() != 2004) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK and non-null data is used, and only the first path
        // of its "result" list.
        if (requestCode == PhotoChooseUtils.REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            uploadImage(data.getStringArrayListExtra("result").get(0));
        }
    }

    private void uploadImage(String path) {
        showProgressDialog("请稍后");
        // The progress dialog opened above is closed in both callbacks.
        ImageApi.getInstance().uploadImg(new BaseCallback<ImageEntity>(ImageEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(ImageEntity imageEntity) {
                disProgressDialog();
                // An answer without URLs leaves img unchanged, so a photo uploaded earlier still
                // counts for the submission.
                if (imageEntity.getData() != null && imageEntity.getData().size() > 0) {
                    img = imageEntity.getData().get(0);
                    baseImgLoad(ivAuthImg, img);
                } else {
                    ToastMessage("图片上传失败");
                }
            }
        }, new File(path));
    }
}

/*
 * Registers a non-motor vehicle after the user picks a house from MyHouseActivity, types a vehicle
 * number and chooses one photo, then taps the title bar's right text. That tap validates the three
 * inputs and calls uploadImage. A successful upload passes the first returned string to submit,
 * which posts the user id, that string, the trimmed number and the chosen house's community name.
 * onActivityResult fills dataBean and imagePath. A progress dialog stays up across both requests
 * and is dismissed on every ending path.
 */
package com.garralin.fsll_owner.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.AddNoVehicleBean;
import com.garralin.fsll_owner.Entity.ImageEntity;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HomeApi;
import com.garralin.fsll_owner.HttpUtils.ImageApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.ImageLoadUtils;
import com.garralin.fsll_owner.utils.PhotoChooseUtils;
import com.garralin.fsll_owner.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class AddUnVehicleActivity extends BaseActivity {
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
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoQu;
    @BindView(R.id.btn_xiaoqu)
    LinearLayout btnXiaoqu;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.btn_number)
    LinearLayout btnNumber;
    @BindView(R.id.btn_image)
    ImageView btnImage;
    /**
     * Local file path of the chosen picture, set from either the camera or the album result; it
     * must be non-empty before upload starts.
     */
    private String imagePath;
    /**
     * House chosen in MyHouseActivity, null until a request-code-100 result arrives; it is set in
     * the same branch that fills tvXiaoQu, and submit reads its community name.
     */
    private MyHouseEntity.DataBean dataBean;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_add_unvehicle);
    }

    /**
     * Request code 100 sent for btn_xiaoqu is the value onActivityResult matches to read the
     * house; btn_image opens the album through PhotoChooseUtils, whose result comes back under its
     * own request codes.
     */
    @OnClick({R.id.btn_xiaoqu, R.id.btn_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_xiaoqu:
                Intent intent = new Intent(this, MyHouseActivity.class);
                intent.putExtra("result", true);
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_image:
                PhotoChooseUtils.openAlbum(getActivity(), 1);
                break;
        }
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("添加非机动车");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.color_ffffff));
        setTitleRightTextColor(getResources().getColor(R.color.color_00a0e9));
        // Checks run in order (community label, trimmed number, image path); the first empty one
        // shows a toast and returns, so nothing is uploaded until all three are present. The
        // community label is not trimmed, unlike the number.
        setTitleRightText("确定", v -> {
            if (TextUtils.isEmpty(tvXiaoQu.getText().toString())) {
                ToastUtils.show("请选择小区");
                return;
            }
            if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
                ToastUtils.show("请输入非机动车编号");
                return;
            }
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtils.show("请选择图片");
                return;
            }
            uploadImage();
        });
        setStatusBarFullTransparent(this);
    }

    /**
     * The dialog opened here is not dismissed on a good upload, because submit continues the flow
     * and closes it.
     */
    private void uploadImage() {
        showProgressDialog("请稍后");
        ImageApi.getInstance().uploadImg(new BaseCallback<ImageEntity>(ImageEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(ImageEntity response) {
                // A null or empty data list counts as a failed upload; only the first entry is
                // used as the uri for submit.
                if (null != response.getData() && response.getData().size() > 0) {
                    submit(response.getData().get(0));
                } else {
                    disProgressDialog();
                    ToastUtils.show("图片上传失败");
                }
            }
        }, new File(imagePath));
    }

    private void submit(String uri) {
        showProgressDialog("请稍后");
        // The number is trimmed again here, matching the validation, so surrounding spaces typed
        // by the user are never sent.
        HomeApi.getInstance().addUnVehicle(MyApplication.getInstance().getSavedUserId(), uri, etNumber.getText().toString().trim(),
                dataBean.getHouse().getCommunityName(),
                new BaseCallback<AddNoVehicleBean>(AddNoVehicleBean.class) {
                    @Override
                    protected void onError(Exception e) {
                        disProgressDialog();
                        ToastUtils.show("网络错误");
                    }

                    @Override
                    protected void onSuccess(AddNoVehicleBean response) {
                        disProgressDialog();
                        // Only code 1000 closes the screen; any other code leaves all inputs in
                        // place so the user can confirm again.
                        if (response.getCode() == 1000) {
                            ToastUtils.show("添加成功");
                            finish();
                        } else {
                            ToastUtils.show("添加失败");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results (e.g. the user backing out of a picker) leave the earlier house and image
        // untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                dataBean = (MyHouseEntity.DataBean) data.getSerializableExtra("houseBean");
                // The label joins community, building and unit names with no separator, e.g. "A" +
                // "3" + "101" shows as "A3101".
                tvXiaoQu.setText(dataBean.getHouse().getCommunityName() + dataBean.getHouse().getBuildingName() + dataBean.getHouse().getUnitHouseName());
            } else if (requestCode == PhotoChooseUtils.REQUEST_CAMERA_CODE) {
                // The camera code carries a single path string.
                imagePath = data.getStringExtra("result");
            } else if (requestCode == PhotoChooseUtils.REQUEST_LIST_CODE) {
                // The album returns a list, and only its first path is kept; an empty list leaves
                // any previous imagePath in place.
                List<String> picsPathList = data.getStringArrayListExtra("result");
                if (picsPathList.size() > 0) {
                    imagePath = picsPathList.get(0);
                }
            }
            // Runs after every OK result, including a house pick, so the current image is reloaded
            // into the preview whenever one is set.
            if (!TextUtils.isEmpty(imagePath)) {
                ImageLoadUtils.loadImage(btnImage, imagePath);
            }
        }
    }

    /**
     * Left empty; all setup happens in initUI, and user actions drive the rest.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }
}

/*
 * Collects a resident's face record (house, name, sex, type, phone and photo) and sends it to the
 * server, either as a new entry or as a resubmission of an existing one. initUI reads the intent
 * extras, fills the form in when a "bean" extra is present, and registers the submit action. The
 * sex and type pickers and the photo picker write into the sex, type and imagePath fields, which
 * submit reads later. A picked photo is uploaded through ImageApi first, and its returned address
 * goes to newAdd or updateInfo, which call HouseApi. One progress dialog spans the whole chain and
 * is closed by whichever callback ends it.
 */
package com.garralin.fsll_owner.activity.face;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.AddFaceBean;
import com.garralin.fsll_owner.Entity.FaceListBean;
import com.garralin.fsll_owner.Entity.ImageEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.HttpUtils.ImageApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.ResidentDialog;
import com.garralin.fsll_owner.utils.PhotoChooseUtils;
import com.garralin.fsll_owner.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/*
新增人脸的时候需要有一系列的审核通过填写的内容，选择房号、姓名、性别、类型、联系电话、以及照片
 */

public class AddFaceActivity extends BaseActivity {


    /**
     * These views are filled in by the generated AddFaceActivity_ViewBinding. They are null before
     * binding runs and again after unbind.
     */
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
    @BindView(R.id.tv_face_add_house_title)
    TextView tvFaceAddHouseTitle;
    @BindView(R.id.tv_face_add_house)
    TextView tvFaceAddHouse;
    @BindView(R.id.rl_face_add_house_title)
    RelativeLayout rlFaceAddHouseTitle;
    @BindView(R.id.tv_face_add_name_title)
    TextView tvFaceAddNameTitle;
    @BindView(R.id.et_face_add_name)
    EditText etFaceAddName;
    @BindView(R.id.tv_face_add_sex_title)
    TextView tvFaceAddSexTitle;
    @BindView(R.id.tv_face_add_sex)
    TextView tvFaceAddSex;
    @BindView(R.id.rl_face_add_sex_title)
    RelativeLayout rlFaceAddSexTitle;
    @BindView(R.id.tv_face_add_type_title)
    TextView tvFaceAddTypeTitle;
    @BindView(R.id.tv_face_add_type)
    TextView tvFaceAddType;
    @BindView(R.id.rl_face_add_type_title)
    RelativeLayout rlFaceAddTypeTitle;
    @BindView(R.id.tv_face_add_phone_title)
    TextView tvFaceAddPhoneTitle;
    @BindView(R.id.et_face_add_phone)
    EditText etFaceAddPhone;
    @BindView(R.id.iv_people_face_add)
    ImageView ivPeopleFaceAdd;
    @BindView(R.id.iv_face_add_upload)
    ImageView ivFaceAddUpload;
    @BindView(R.id.rl_face_add_upload)
    RelativeLayout rlFaceAddUpload;
    @BindView(R.id.tv_face_add_reason)
    TextView tvFaceAddReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    /**
     * Both pickers are built once in initUI and shown from onViewClicked. Their listeners write
     * sex or type along with the row label.
     */
    ResidentDialog dialog_gender;
    ResidentDialog dialog_type;


    private String userName;//姓名
    private String phone;//手机号
    /**
     * houseName and houseId come from the "name" and "houseId" intent extras. houseId is sent
     * unchanged with both new and edited entries.
     */
    private String houseName = "";
    private String houseId = "";//房产id
    /**
     * -1 means nothing has been chosen yet and stops submit. The pickers and the prefill set sex
     * to 1 or 2 and type to 1 to 4, and both are sent as decimal text, so type 3 goes out as "3".
     */
    private int sex = -1; //性别 1 男，2 女
    private int type = -1; //住户类型 1户主，2家属，3租客,4 其他
    //选中的本地图片路径
    private String imagePath = "";
    /**
     * The record being resubmitted, taken from the "bean" extra; null means a new entry.
     * updateInfo sends its id, and whether it is null decides the submit path and whether a photo
     * is required.
     */
    private FaceListBean.DataBean bean;


    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_face_add);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("身份录入");//设置titi文字
        setTitlesColor(getResources().getColor(R.color.black));//title文字颜色
        setTitlesBg(getResources().getColor(R.color.white));//title背景颜色
        setStatusBarFullTransparent(this);
        // Submit checks name, then phone, then type, then sex, then a new entry's photo. The first
        // one missing shows a toast and sends nothing. userName and phone are captured here because newAdd and updateInfo
        // read these fields rather than the EditTexts.
        setTitleRightText("提交", view -> {
            userName = etFaceAddName.getText().toString().trim();
            phone = etFaceAddPhone.getText().toString().trim();

            if (TextUtils.isEmpty(userName)) {
                ToastUtils.show("请输入姓名");
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入手机号");
                return;
            }

            if (type == -1) {
                ToastUtils.show("请选择人脸类型");
                return;
            }

            if (sex == -1) {
                ToastUtils.show("请选择性别");
                return;
            }

            // A new entry needs a photo.
            if (bean == null && TextUtils.isEmpty(imagePath)) {
                ToastUtils.show("请上传人脸照片");
                return;
            }

            // bean decides the mode, and it is read when the button is tapped, not when the
            // listener is registered. For a new entry, or a resubmit with a newly picked photo,
            // the photo goes up first so its server address can be sent. A resubmit without one
            // calls updateInfo straight away with an empty image string, which keeps the stored
            // photo.
            if (bean == null || !TextUtils.isEmpty(imagePath)) {
                //新增时候的提交信息，首先要把图片的地址上传
                uploadImage(imagePath);
            } else  {
                //重新提交
                showProgressDialog("提交中");
                updateInfo("");
            }

        });
        setTitleRightTextColor(getResources().getColor(R.color.black_title));

        //在这里分为两种情况，第一种从人脸列表进来为新增人脸，第二种在列表中拉到底部有个重新录入实际为修改人脸信息，人脸存储地址不变，但是人脸的其他的都可以变换
        bean = (FaceListBean.DataBean) getIntent().getSerializableExtra("bean");
        houseName = getIntent().getStringExtra("name");
        houseId = getIntent().getStringExtra("houseId");

        tvFaceAddHouse.setText(houseName);

        // The resubmit prefill shows the stored photo, makes the refusal reason and its label
        // visible, and hides the upload hint. The photo row stays tappable, so a new picture can
        // replace the stored one.
        if (bean != null) {
            //重新提交
            etFaceAddName.setText(bean.getUserName());
            type = bean.getType();
            // A stored type outside 1 to 4 leaves the type label as laid out, while type still
            // holds the stored value, so submit does not stop at the type check.
            switch (bean.getType()) {
                //住户类型 1户主，2家属，3租客,4 其他
                case 1:
                    tvFaceAddType.setText("本人");
                    break;
                case 2:
                    tvFaceAddType.setText("家属");
                    break;
                case 3:
                    tvFaceAddType.setText("租户");
                    break;
                case 4:
                    tvFaceAddType.setText("其他");
                    break;
            }
            etFaceAddPhone.setText(bean.getPhone());
            baseImgLoad(ivPeopleFaceAdd, bean.getImg());
            tvFaceAddReason.setText(bean.getRefuseRea());
            tvReason.setVisibility(View.VISIBLE);
            tvFaceAddReason.setVisibility(View.VISIBLE);
            ivFaceAddUpload.setVisibility(View.GONE);
            //s = 1 男 , 2 女
            if (bean.getSex().equals("1")) {
                tvFaceAddSex.setText("男士");
                sex = 1;
            }else {
                tvFaceAddSex.setText("女士");
                sex = 2;
            }
        }else {
            tvReason.setVisibility(View.GONE);
            tvFaceAddReason.setVisibility(View.GONE);
            ivFaceAddUpload.setVisibility(View.VISIBLE);
        }

        // The pickers are created once here; onViewClicked relies on them existing.
        initGenderDialog();
        initTypeDialog();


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

    /**
     * The view binding routes row taps here. The upload row opens the photo chooser through
     * PhotoChooseUtils, and the chosen photo arrives in onActivityResult.
     */
    @OnClick({R.id.rl_face_add_upload, R.id.rl_face_add_sex_title, R.id.rl_face_add_type_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_face_add_upload:
                PhotoChooseUtils.openAlbum(getActivity(), 1);
                break;
            case R.id.rl_face_add_sex_title:
                dialog_gender.show();
                break;
            case R.id.rl_face_add_type_title:
                dialog_type.show();
                break;
        }
    }

    /**
     * The camera code returns one path under "result", and the list code returns a list under the
     * same key. Either way imagePath ends up holding a local file path for submit to upload, the
     * preview shows it, and the upload hint is hidden. A cancelled or empty result keeps the
     * previous choice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoChooseUtils.REQUEST_CAMERA_CODE
                && resultCode == Activity.RESULT_OK && data != null) {
            imagePath = data.getStringExtra("result");
            baseImgLoad(ivPeopleFaceAdd, imagePath);
            ivFaceAddUpload.setVisibility(View.GONE);
        } else if (requestCode == PhotoChooseUtils.REQUEST_LIST_CODE
                && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("result");
            // Each entry in the list overwrites imagePath, so the last one wins: ["a.jpg",
            // "b.jpg"] leaves b.jpg selected and previewed.
            for (String imagePt : images) {
                imagePath = imagePt;
                baseImgLoad(ivPeopleFaceAdd, imagePt);
                ivFaceAddUpload.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Uploads the local file and forwards the first returned address. On success the dialog opened
     * here stays open so that newAdd or updateInfo can close it when their request finishes. Only
     * an error or an empty address list closes it here.
     */
    private void uploadImage(String file) {
        showProgressDialog("请稍后");
        ImageApi.getInstance().uploadImg(new BaseCallback<ImageEntity>(ImageEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(ImageEntity beans) {
                if (beans.getData() != null && beans.getData().size() > 0){
                    //有地址在
                    if (bean == null){
                        newAdd(beans.getData().get(0));
                    }else {
                        updateInfo(beans.getData().get(0));
                    }
                }else {
                    disProgressDialog();
                    ToastUtils.show("图片上传失败");
                }

            }
        }, new File(file));
    }

    /**
     * Sends a new entry with the uploaded address, the captured name and phone, sex and type as
     * text, and houseId. Both outcomes close the dialog. On success the server's message is shown
     * and the screen stays open.
     */
    private void newAdd(String img) {
        HouseApi.getInstance().addFace(img, userName, "1", phone, sex+"", houseId, type+"", new BaseCallback<AddFaceBean>(AddFaceBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(AddFaceBean addFaceBean) {
                disProgressDialog();
                ToastUtils.show(addFaceBean.getMsg());

            }
        });
    }

    /**
     * Sends an edit for bean's id. img is either a freshly uploaded address or empty when no new
     * photo was picked. bean must be non-null, and both callers ensure it is.
     */
    private void updateInfo(String img) {
        HouseApi.getInstance().editFaceMes(bean.getId()+"",img, userName, phone, sex+"", houseId, type+"", new BaseCallback<AddFaceBean>(AddFaceBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(AddFaceBean addFaceBean) {
                disProgressDialog();
                ToastUtils.show(addFaceBean.getMsg());
            }
        });
    }


    /**
     * "男士" maps to 1 and "女士" to 2. The chosen label is copied to the row, so the text and the
     * value stay in step.
     */
    private void initGenderDialog() {
        dialog_gender = new ResidentDialog(this);
        dialog_gender.setIndex(2);
        dialog_gender.setStr_ga("男士");
        dialog_gender.setStr_tw("女士");
        dialog_gender.setMyClickListener(value -> {
            switch (value) {
                case "男士":
                    sex = 1;
                    break;
                case "女士":
                    sex = 2;
                    break;
            }
            tvFaceAddSex.setText(value);
        });
    }

    /**
     * The labels map to type codes: 本人 is 1, 家属 is 2, 租客 is 3 and 其他 is 4. Any other value updates
     * the row text but keeps the previous type.
     */
    private void initTypeDialog() {
        dialog_type = new ResidentDialog(this);
        dialog_type.setIndex(4);
        dialog_type.setStr_ga("本人");
        dialog_type.setStr_tw("家属");
        dialog_type.setStr_wg("租客");
        dialog_type.setMyClickListener(value -> {
            switch (value) {
                case "本人":
                    type = 1;
                    break;
                case "家属":
                    type = 2;
                    break;
                case "租客":
                    type = 3;
                    break;
                case "其他":
                    type = 4;
                    break;
            }
            tvFaceAddType.setText(value);
        });
    }


}

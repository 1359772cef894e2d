/*
 * Shows a read-only summary of one submitted face record along with its review state. initUI sets
 * up the title bar. initData reads the "bean" and "name" extras, picks the header icon and label
 * from the state, and fills in the photo, house, name, sex and phone. Nothing on this screen sends
 * data or changes state.
 */
package com.garralin.fsll_owner.activity.face;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garralin.fsll_owner.Entity.FaceListBean;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

/*
人脸添加与列表进入审核界面
 */

public class FaceRecognitionActivity extends BaseActivity {


    @BindView(R.id.iv_title_top)
    ImageView ivTitleTop;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_face_house_title)
    TextView tvFaceHouseTitle;
    @BindView(R.id.tv_face_house)
    TextView tvFaceHouse;
    @BindView(R.id.rl_face_house_title)
    RelativeLayout rlFaceHouseTitle;
    @BindView(R.id.tv_face_name_title)
    TextView tvFaceNameTitle;
    @BindView(R.id.et_face_name)
    TextView etFaceName;
    @BindView(R.id.tv_face_sex_title)
    TextView tvFaceSexTitle;
    @BindView(R.id.tv_face_sex)
    TextView tvFaceSex;
    @BindView(R.id.rl_face_sex_title)
    RelativeLayout rlFaceSexTitle;
    @BindView(R.id.tv_face_phone_title)
    TextView tvFacePhoneTitle;
    @BindView(R.id.et_face_phone)
    TextView etFacePhone;
    @BindView(R.id.iv_people_face)
    ImageView ivPeopleFace;
    @BindView(R.id.rl_face_upload)
    RelativeLayout rlFaceUpload;

    /**
     * Taken from the "bean" extra in initData. It must be present, because initData reads it
     * without a null check.
     */
    private FaceListBean.DataBean bean;
    private String houseName = "";

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_face_recognition);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("审核结果");//设置titi文字
        setTitlesColor(getResources().getColor(R.color.black));//title文字颜色
        setTitlesBg(getResources().getColor(R.color.white));//title背景颜色
        setStatusBarFullTransparent(this);

        setTitleRightTextColor(getResources().getColor(R.color.black_title));
    }

    @Override
    protected void initData() {
        bean = (FaceListBean.DataBean) getIntent().getSerializableExtra("bean");
        houseName = getIntent().getStringExtra("name");

        //根据透传过来的审核状态显示结果：待审核、审核通过、审核不通过
        switch (bean.getState()) {
            case 0:
                baseImgLoad(ivTitleTop, R.mipmap.icon_shenghe_ing);
                tvTitleTop.setText("待审核");
                break;
            case 1:
                baseImgLoad(ivTitleTop, R.mipmap.tongguo);
                tvTitleTop.setText("审核通过");
                break;
            case 2:
                baseImgLoad(ivTitleTop, R.mipmap.weitongguo);
                tvTitleTop.setText("申请失败");

                break;
        }
        //设置头像
        baseImgLoad(ivPeopleFace, bean.getImg());

        //设置房产名称
        tvFaceHouse.setText(houseName);
        //设置名字
        etFaceName.setText(bean.getUserName());
        //设置性别
        //s = 1 男 , 2 女
        if (bean.getSex().equals("1")) {
            tvFaceSex.setText("男士");
        }else {
            tvFaceSex.setText("女士");
        }
        //设置电话
        etFacePhone.setText(bean.getPhone());

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }
}

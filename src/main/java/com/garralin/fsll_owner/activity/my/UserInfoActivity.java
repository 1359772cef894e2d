/*
 * Shows the signed-in user's profile and lets them edit parts of it. Each onResume fetches the
 * profile through UserApi, keeps it in userInfoEntity and renders it in setViews. Row clicks open
 * one of two dialogs built in initUI, or start other activities. A new avatar comes back through
 * onActivityResult, is uploaded by ImageApi, and its URL is then saved through setUserInfo, the
 * same call the gender dialog uses. A progress dialog is shown before each upload or gender submit
 * and is closed by whichever callback ends that chain.
 */
package com.garralin.fsll_owner.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garralin.fsll_owner.Entity.ChangeNameBean;
import com.garralin.fsll_owner.Entity.ImageEntity;
import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.ImageApi;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.OrdinaryDialog;
import com.garralin.fsll_owner.dialog.ResidentDialog;
import com.garralin.fsll_owner.eventbus.EventDate;
import com.garralin.fsll_owner.eventbus.EventTag;
import com.garralin.fsll_owner.utils.PhotoChooseUtils;
import com.garralin.fsll_owner.utils.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户详情
 */

public class UserInfoActivity extends BaseActivity {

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
    @BindView(R.id.tv_user_info_name)
    TextView tvUserInfoName;
    @BindView(R.id.lin_user_info_name)
    LinearLayout linUserInfoName;
    @BindView(R.id.tv_user_info_village)
    TextView tvUserInfoVillage;
    @BindView(R.id.iv_user_info_head)
    ImageView ivUserInfoHead;
    @BindView(R.id.tv_user_info_authentication)
    TextView tvUserInfoAuthentication;
    @BindView(R.id.iv_user_info_authentication_right)
    ImageView ivUserInfoAuthenticationRight;
    @BindView(R.id.rl_user_info_authentication)
    RelativeLayout rlUserInfoAuthentication;
    @BindView(R.id.tv_user_info_nickname)
    TextView tvUserInfoNickname;
    @BindView(R.id.iv_user_info_nickname_right)
    ImageView ivUserInfoNicknameRight;
    @BindView(R.id.rl_user_info_nickname)
    RelativeLayout rlUserInfoNickname;
    @BindView(R.id.tv_user_info_gender)
    TextView tvUserInfoGender;
    @BindView(R.id.iv_user_info_gender_right)
    ImageView ivUserInfoGenderRight;
    @BindView(R.id.rl_user_info_gender)
    RelativeLayout rlUserInfoGender;
    @BindView(R.id.tv_user_info_phone)
    TextView tvUserInfoPhone;
    @BindView(R.id.iv_user_info_phone_right)
    ImageView ivUserInfoPhoneRight;
    @BindView(R.id.rl_user_info_phone)
    RelativeLayout rlUserInfoPhone;
    @BindView(R.id.iv_user_info_pswd_right)
    ImageView ivUserInfoPswdRight;
    @BindView(R.id.rl_user_info_pswd)
    RelativeLayout rlUserInfoPswd;
    @BindView(R.id.iv_user_info_setpswd_right)
    ImageView ivUserInfoSetpswdRight;
    @BindView(R.id.rl_user_info_setpswd)
    RelativeLayout rlUserInfoSetpswd;
    @BindView(R.id.iv_user_info_exit_right)
    ImageView ivUserInfoExitRight;
    @BindView(R.id.rl_user_info_exit)
    RelativeLayout rlUserInfoExit;

    /**
     * Logout confirmation, created once in initOrdinaryDialog from initUI; the exit-row click
     * assumes it already exists.
     */
    OrdinaryDialog dialog_ordinary;
    /**
     * Gender picker, created once in initGenderDialog; its listener both submits the choice and
     * updates tvUserInfoGender.
     */
    ResidentDialog dialog_gender;

    /**
     * Last profile returned by the server; null until the first successful fetch and replaced on
     * every later one, which is why the nickname click checks it.
     */
    UserInfoEntity userInfoEntity;


    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_userinfo);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);

        initGenderDialog();
        initOrdinaryDialog();
    }


    /**
     * Refetching on every resume, not once in initData, means edits made on screens started from
     * here show up when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getUserInfo();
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
     * 个人信息详情
     */
    private void getUserInfo() {
        // The request uses the user id saved in MyApplication; on success the entity is stored
        // before rendering, and on error the views keep whatever they last showed.
        UserApi.getInstance().getUserInfo(new BaseCallback<UserInfoEntity>(UserInfoEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(UserInfoEntity entity) {
                userInfoEntity = entity;
                setViews(userInfoEntity);
            }
        }, MyApplication.getInstance().getSavedUserId());
    }


    @OnClick({R.id.iv_user_info_head, R.id.rl_user_info_authentication, R.id.rl_user_info_nickname
            , R.id.rl_user_info_gender, R.id.rl_user_info_phone
            , R.id.rl_user_info_pswd, R.id.rl_user_info_setpswd, R.id.rl_user_info_exit})
    public void onViewClicked(View view) {
        // Each id here must also be listed in the @OnClick annotation above, or the binding never
        // routes its click to this method.
        switch (view.getId()) {
            case R.id.rl_user_info_exit:
                // 退出登录
                dialog_ordinary.show();
                break;
            case R.id.iv_user_info_head:
                PhotoChooseUtils.openAlbum(getActivity(),1);
                break;
            case R.id.rl_user_info_authentication:
                mystartActivity(AuthenticationActivity.class);
                break;
            case R.id.rl_user_info_nickname:
                // 用户信息尚未加载时不跳转
                if (userInfoEntity != null) {
                    // The current nickname is handed to the edit screen as its starting value.
                    ChangeNameActivity.startActivity(this, userInfoEntity.getData().getNickName());
                }
                break;
            case R.id.rl_user_info_gender:
                dialog_gender.show();
                break;
            case R.id.rl_user_info_phone:

                break;
            case R.id.rl_user_info_pswd:
                // Both password rows open ChangePswdActivity; only the "type" extra ("pswd" here,
                // "set" below) tells that screen which mode to use.
                Bundle bundle = new Bundle();
                bundle.putString("type", "pswd");
                mystartActivity(ChangePswdActivity.class, bundle);

                break;
            case R.id.rl_user_info_setpswd:
                Bundle payPwdBundle = new Bundle();
                payPwdBundle.putString("type", "set");
                mystartActivity(ChangePswdActivity.class, payPwdBundle);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera delivers one path under "result", and the album delivers a list under the
        // same key. Each path in the list is uploaded separately. Cancelled results and null data
        // are ignored.
        if (requestCode == PhotoChooseUtils.REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {
            uploadImage(data.getStringExtra("result"));
        }else if (requestCode == PhotoChooseUtils.REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            for (String path: data.getStringArrayListExtra("result") ) {
                uploadImage(path);
            }
        }
    }


    /**
     * 上传图片
     *
     * @param path
     */
    private void uploadImage(String path) {


        // Every path below closes this dialog: onError, the empty-result branch, or the callbacks
        // of setUserInfo after a successful upload. When several album paths arrive, each upload
        // shows it again.
        showProgressDialog("请稍后");

        ImageApi.getInstance().uploadImg(new BaseCallback<ImageEntity>(ImageEntity.class) {

            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(ImageEntity imageEntity) {
                // A null or empty URL list counts as failure; otherwise only the first URL is
                // used, and the avatar is redrawn locally before the server has stored it.
                if (imageEntity.getData() != null && imageEntity.getData().size() > 0) {
                    circleImgLoad(ivUserInfoHead, imageEntity.getData().get(0));
                    // An empty sex string is passed because only the head image changes in this
                    // request.
                    setUserInfo("", imageEntity.getData().get(0));
                } else {
                    disProgressDialog();
                    ToastUtils.show("图片上传失败");
                }

            }
        }, new File(path));
    }


    /**
     * 个人资料编辑
     */
    private void initGenderDialog() {
        dialog_gender = new ResidentDialog(this);
        dialog_gender.setIndex(2);
        dialog_gender.setStr_ga("男士");
        dialog_gender.setStr_tw("女士");
        // The listener gets the chosen label text, so the cases below must match the two labels
        // set above; for example, picking "女士" sends sex "1".
        dialog_gender.setMyClickListener(gender -> {

            showProgressDialog("提交中");

            switch (gender) {
                case "男士":
                    setUserInfo("0", "");
                    break;
                case "女士":
                    setUserInfo("1", "");
                    break;
                default:
                    break;
            }
            // The label is updated right away, before the server answers, and is not restored if
            // the request fails.
            tvUserInfoGender.setText(gender);
        });
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo(String sex, String headImg) {
        // The first argument and whichever of sex or headImg the caller leaves empty are sent as
        // ""; sex uses "0" for 男士 and "1" for 女士, the same codes setViews reads back.
        UserApi.getInstance().editPersonDate("", sex, headImg, new BaseCallback<ChangeNameBean>(ChangeNameBean.class) {

            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(ChangeNameBean changeNameBean) {
                // Closes the progress dialog opened by uploadImage or the gender listener,
                // whatever the result.
                disProgressDialog();
                // Only code 1001 posts EventDate(REFRENSH_USERINFO) to other subscribers. Any other
                // code shows the server's message instead.
                if (changeNameBean.getCode() == 1001) {
                    EventBus.getDefault().post(new EventDate(EventTag.REFRENSH_USERINFO));
                } else {
                    ToastUtils.show(changeNameBean.getMsg());
                }
            }
        });
    }


    /**
     * 退出登录确认弹窗
     */
    private void initOrdinaryDialog() {
        // The arguments are the left button text, right button text, title and message, in that
        // order.
        dialog_ordinary = new OrdinaryDialog(this, "取消",
                "确定", "温馨提示",
                "确认要退出登录吗?");
        dialog_ordinary.setMyClickListener(new OrdinaryDialog.MyClickListener() {
            @Override
            public void onLeftClicked() {
                dialog_ordinary.dismiss();
            }

            @Override
            public void onRightClicked() {
                dialog_ordinary.dismiss();
                // Clearing the saved id also empties the value that getUserInfo sends, before
                // showLogin leaves this screen.
                MyApplication.getInstance().saveUserName("");
                MyApplication.getInstance().saveUserPhone("");
                MyApplication.getInstance().saveToken("");
                MyApplication.getInstance().saveUserId("");
                showLogin();
            }
        });
    }


    /**
     * Fills every profile view from one entity. The nickname goes to both the header and the
     * nickname row.
     */
    private void setViews(UserInfoEntity userInfoEntity) {
        tvUserInfoName.setText(userInfoEntity.getData().getNickName());
        tvUserInfoNickname.setText(userInfoEntity.getData().getNickName());
        // A null or empty head image falls back to the app logo; both branches crop the image to a
        // circle.
        if (userInfoEntity.getData().getHeadImg() == null || userInfoEntity.getData().getHeadImg().equals("")) {
            Glide.with(this).load(R.mipmap.icon_app_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserInfoHead);
        } else {
            Glide.with(this).load(userInfoEntity.getData().getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserInfoHead);
        }
        // Any certification value other than 0 counts as certified and disables the row, so
        // AuthenticationActivity cannot be opened again; nothing here re-enables it.
        if (userInfoEntity.getData().getCertification() == 0) {
            tvUserInfoAuthentication.setText("未认证");
        } else {
            tvUserInfoAuthentication.setText("已认证");
            rlUserInfoAuthentication.setEnabled(false);
        }

        tvUserInfoPhone.setText(userInfoEntity.getData().getPhone());
        // Sex 0 shows 男士 and every other value shows 女士.
        if (userInfoEntity.getData().getSex() == 0) {
            tvUserInfoGender.setText("男士");
        } else {
            tvUserInfoGender.setText("女士");
        }
    }


}

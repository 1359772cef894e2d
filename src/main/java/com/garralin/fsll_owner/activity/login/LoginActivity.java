/*
 * Signs a user in either with phone and password or through a QQ or WeChat account via ShareSDK.
 * Password login calls doLogin directly. Third-party login records the chosen platform in name,
 * asks ShareSDK for the user's profile, and on completion stores the platform data in platDB and
 * posts a message to handler, which sends the platform token to the server. Both paths treat reply
 * code 1003 as success, saving the access token and user id and entering the main screen. When a
 * third-party login gets any other code, a dialog lets the user bind that token to an existing
 * account or register a new one.
 */
package com.garralin.fsll_owner.activity.login;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.garralin.fsll_owner.Entity.LoginEntity;
import com.garralin.fsll_owner.Entity.OtherLoginBean;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.appmanager.AppManager;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.OrdinaryDialog;
import com.garralin.fsll_owner.utils.ToastUtils;

import java.util.HashMap;

/**
 * 类名:LoginActivity
 * <p>
 * 描述: 登录
 */
public class LoginActivity extends BaseActivity {
    /**
     * Built once in initUI and reused. Its buttons read name and platDB at click time, so they
     * reflect the latest third-party attempt.
     */
    OrdinaryDialog ordinaryDialog;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.tv_do_login)
    TextView tvDoLogin;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.tv_login_tocode)
    TextView tvLoginTocode;
    Context context;
    //    判断登录方式
    private String name;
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

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_login);
        context = this;

    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("登录");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        initDialog();

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void startFunction() {

    }


    @OnClick({R.id.tv_do_login, R.id.tv_login_forget, R.id.tv_login_tocode, R.id.iv_login_wechat, R.id.iv_login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_do_login://点击登录
                // The phone check is only a length test after trimming. " 12345678901 " passes as
                // 11 characters, while a 10-digit entry, or one made 12 long by an inner space,
                // fails. Digits are not checked.
                if (etLoginPhone.getText().toString().trim().length() != 11) {
                    ToastMessage("请输入正确的手机号");
                    return;
                }
                // A password of only spaces trims to length 0 and is rejected.
                if (etLoginPwd.getText().toString().trim().length() <= 0) {
                    ToastMessage("请输入密码");
                    return;
                }
                // The same trimmed values that were checked above are sent to the server.
                doLogin(etLoginPhone.getText().toString().trim(), etLoginPwd.getText().toString().trim());


                break;
            case R.id.tv_login_forget://忘记密码
                mystartActivity(RetrieveAvtivity.class);
                break;
            case R.id.tv_login_tocode://验证码登录
                mystartActivity(VerificationActivity.class);
                break;
            case R.id.iv_login_wechat://微信登录
                // name must be set before otherPlatform, which looks the platform up by it. The
                // handler and the dialog read it later to choose the token type.
                name = Wechat.NAME;
                otherPlatform();
                break;
            case R.id.iv_login_qq://qq登录
                name = QQ.NAME;
                otherPlatform();
                break;
            default:
                break;
        }
    }

    //    账号密码登录
    private void doLogin(String phone, String pwd) {
        showProgressDialog("登录中");
        UserApi.getInstance().doLogin(new BaseCallback<LoginEntity>(LoginEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(LoginEntity entity) {
                disProgressDialog();
                // On 1003 the token and user id are saved before enterMainAty; the id becomes a
                // string by concatenating an empty string. Any other code only shows the server
                // message and leaves the screen open.
                if (entity.getCode() == 1003) {
                    ToastMessage(entity.getMsg());
                    MyApplication.getInstance().saveToken(entity.getData().getAccess_token());
                    MyApplication.getInstance().saveUserId(entity.getData().getAccess_id() + "");
                    enterMainAty();
                    AppManager.setLogin(false);
                } else {
                    ToastMessage(entity.getMsg());
                }
            }
        }, phone, pwd);
    }

    private void initDialog() {
        ordinaryDialog = new OrdinaryDialog(context, "老用户", "新用户", "绑定账户", "选择绑定账户");
        ordinaryDialog.setMyClickListener(new OrdinaryDialog.MyClickListener() {
            @Override
            public void onLeftClicked() {
                // The left button is the existing-user choice and opens BindActivity with the
                // platform token. The type is "0" for QQ and "1" for anything else, so WeChat gets
                // "1".
                BindActivity.startActivity(LoginActivity.this, platDB.getToken(), name.equals(QQ.NAME) ? "0" : "1");
                ordinaryDialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                // The right button is the new-user choice and sends the same token and type to
                // RegisterActivity.
                RegisterActivity.startActivity(LoginActivity.this, platDB.getToken(), name.equals(QQ.NAME) ? "0" : "1");
                ordinaryDialog.dismiss();
            }
        });
    }


    private void showDilaog() {
        // Skips the call when the dialog was never built or is already visible.
        if (ordinaryDialog != null && !ordinaryDialog.isShowing()) {
            ordinaryDialog.show();
        }
    }

    //第三方登录
    private void otherPlatform() {
        Platform plat = ShareSDK.getPlatform(name);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // 获取用户信息完成
                if (action == Platform.ACTION_USER_INFOR) {
                    // The platform data goes into a field before the message is posted because the
                    // message carries no payload and the handler reads platDB directly.
                    platDB = platform.getDb();
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // Errors are only logged and cancellation does nothing, which leaves no progress
                // dialog open because none has been shown at this stage.
                Log.e("HJQresult", "onError：" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int action) {

            }
        });
        // Starts the profile request that ends in onComplete or onError above.
        plat.showUser(null);

    }

    /**
     * Does not check msg.what, so any message posted to it starts a token login. The server call
     * is made from the handler's thread rather than from inside the ShareSDK callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showProgressDialog("登录中");
            UserApi.getInstance().loginByToken(platDB.getToken(), name.equals(QQ.NAME) ? "0" : "1", new BaseCallback<OtherLoginBean>(OtherLoginBean.class) {
                @Override
                protected void onError(Exception e) {
                    disProgressDialog();
                    ToastUtils.show("网络错误");
                }

                @Override
                protected void onSuccess(OtherLoginBean bean) {
                    disProgressDialog();
                    // Any code other than 1003 skips the server message and opens the dialog that
                    // offers bind or register.
                    if (bean.getCode() == 1003) {
                        ToastMessage(bean.getMsg());
                        MyApplication.getInstance().saveToken(bean.getData().getAccess_token());
                        MyApplication.getInstance().saveUserId(bean.getData().getAccess_id() + "");
                        enterMainAty();
                        AppManager.setLogin(false);
                    } else {
                        showDilaog();
                    }
                }
            });
        }
    };

    /**
     * Written by the ShareSDK listener and read by the handler and the dialog buttons. It stays
     * null until a user-info request completes.
     */
    private PlatformDb platDB;
}

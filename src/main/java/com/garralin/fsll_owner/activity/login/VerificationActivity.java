/*
 * Logs a user in with a phone number and a one-time code. onViewClicked validates the inputs and
 * calls sendCode or doLoginCode, each of which goes through UserApi with a callback. sendCode
 * starts the timeLoadUtil countdown on the send-code view unless the server answers 2004.
 * doLoginCode saves the returned token and user id and enters the main screen when the answer is
 * 1003. timeLoadUtil is built in initData and must exist before the first successful send and
 * before onDestroy cancels it.
 */
package com.garralin.fsll_owner.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.LoginEntity;
import com.garralin.fsll_owner.Entity.VerificationEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.appmanager.AppManager;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.TimeLoadUtil;

/**
 * 验证码登录
 */
public class VerificationActivity extends BaseActivity {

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
    @BindView(R.id.et_verification_phone)
    EditText etVerificationPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.tv_verification_login)
    TextView tvVerificationLogin;
    /**
     * Built in initData with 60000L, 1000L and the send-code view; started after a code is sent
     * and cancelled in onDestroy.
     */
    TimeLoadUtil timeLoadUtil;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_verification);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("验证码登录");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
    }

    @Override
    protected void initData() {
        timeLoadUtil = new TimeLoadUtil(60000L, 1000L, tvVerificationCode);
    }

    @Override
    protected void startFunction() {

    }

    @OnClick({R.id.tv_verification_code, R.id.tv_verification_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verification_code://发送验证码
                // A number passes only when its trimmed text has exactly 11 characters, and its
                // digits are not checked. trim removes only outer spaces, so " 13800000000 "
                // passes while "1380000000" (10 characters) is rejected with a toast.
                if (etVerificationPhone.getText().toString().trim().length() != 11) {
                    ToastMessage("请输入正确的手机号");
                    return;
                }
                sendCode(etVerificationPhone.getText().toString().trim());
                break;
            case R.id.tv_verification_login:

                if (etVerificationPhone.getText().toString().trim().length() != 11) {
                    ToastMessage("请输入正确的手机号");
                    return;
                }
                // Login also needs a non-empty code; its length is checked only for being
                // non-zero.
                if (etVerificationCode.getText().toString().trim().length() == 0) {
                    ToastMessage("请输入验证码");
                    return;
                }
                doLoginCode(etVerificationPhone.getText().toString().trim(), etVerificationCode.getText().toString().trim());

                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode(String phone) {
        UserApi.getInstance().sendLoginCode(new BaseCallback<VerificationEntity>(VerificationEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(VerificationEntity o) {

                // Code 2004 shows the server's message and leaves the countdown idle. Any other
                // code, including an unrecognised one, starts it.
                if (o.getCode() == 2004) {
                    ToastMessage(o.getMsg());
                } else {
                    // Started through runOnUiThread so the countdown works on the view from the UI
                    // thread, whatever thread delivers the callback.
                    runOnUiThread(() -> timeLoadUtil.start());
                }

            }
        }, phone);
    }

    /**
     * 登录
     *
     * @param phone
     * @param code
     */
    private void doLoginCode(String phone, String code) {
        // Each of the two callbacks dismisses this dialog first, whether the reply is an error or
        // a result.
        showProgressDialog("登录中");
        UserApi.getInstance().doLoginCode(new BaseCallback<LoginEntity>(LoginEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(LoginEntity o) {
                disProgressDialog();
                // The message is shown for every reply, success or not; only code 1003 logs the
                // user in.
                ToastMessage(o.getMsg());
                if (o.getCode() == 1003) {
                    MyApplication.getInstance().saveToken(o.getData().getAccess_token());
                    // Appending an empty string turns the id into its text form for saveUserId.
                    MyApplication.getInstance().saveUserId(o.getData().getAccess_id()+"");

                    enterMainAty();
                    AppManager.setLogin(false);
                }


            }
        }, phone, code);
    }

    /** The countdown ends with the screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeLoadUtil.cancel();
    }
}

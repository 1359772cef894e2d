/*
 * Resets a forgotten password in two server calls. A tap on the code button sends a code to the
 * phone number and starts a countdown on that button. A tap on the submit button checks the code
 * and both password entries before sending them. Both taps enter onViewClicked, which checks the
 * phone number first and then branches on the view id. The countdown is created in initData,
 * started only after the server accepts a code send, and cancelled in onDestroy.
 */
package com.garralin.fsll_owner.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.VerificationEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.TimeLoadUtil;

/**
 * 类名:RetrieveAvtivity
 * <p>
 * 描述: 找回密码
 */
public class RetrieveAvtivity extends BaseActivity {
    ImageView imgTitleLeft;
    LinearLayout linTitleLeft;
    TextView appTitle;
    LinearLayout linTitleCenter;
    ImageView imgTitleRight;
    TextView appTitleRight;
    LinearLayout linTitleRight;
    LinearLayout layoutTitleRel;
    LinearLayout titleBg;
    EditText etPhone;
    EditText etCode;
    TextView tvCode;
    EditText etPwd;
    EditText etPwd2;
    LinearLayout linLoginPassword;
    TextView tvDoRetrieve;
    /**
     * Built in initData with 60000 ms, 1000 ms and the code button; it must exist before any
     * sendCode answer arrives or onDestroy runs.
     */
    TimeLoadUtil timeLoadUtil;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_retrieve);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("找回密码");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
    }

    @Override
    protected void initData() {
        timeLoadUtil = new TimeLoadUtil(60000L, 1000L, tvCode);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void startFunction() {
    }

    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        // The trimmed number must have exactly 11 characters; spaces inside count, so an entry of
        // 11 digits with a space in it is refused.
        if (phone.length() != 11) {
            ToastMessage("请输入正确的手机号");
            return;
        }
        if (view.getId() == R.id.tv_code) {
            sendCode(phone);
            return;
        }
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String pwd2 = etPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastMessage("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastMessage("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            ToastMessage("请输入确认密码");
            return;
        }
        // Both fields are non-empty at this point, so after this check pwd and pwd2 are equal and
        // either can be sent.
        if (!pwd.equals(pwd2)) {
            ToastMessage("两次密码输入不一致");
            return;
        }
        doRetrieve(phone, code, pwd2);
    }

    // 发送找回密码验证码
    private void sendCode(String phone) {
        UserApi.getInstance().sendRetrieveCode(new BaseCallback<VerificationEntity>(VerificationEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(VerificationEntity bean) {
                // Code 2004 shows the server's message and leaves the button idle; any other code
                // starts the countdown.
                if (bean.getCode() == 2004) {
                    ToastMessage(bean.getMsg());
                } else {
                    timeLoadUtil.start();
                }
            }
        }, phone);
    }

    // 重置密码, then back to the login screen
    private void doRetrieve(String phone, String code, String pwd) {
        showProgressDialog("提交中");
        UserApi.getInstance().doRetrieve(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity bean) {
                disProgressDialog();
                ToastMessage(bean.getMsg());
                // The message is shown for every answer. Only a code other than 2004 closes the
                // screen; with 2004 the entries stay for correction.
                if (bean.getCode() != 2004) {
                    finish();
                }
            }
        }, phone, code, pwd);
    }

    /** The countdown ends with the screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeLoadUtil.cancel();
    }
}

/*
 * Lets a new user register by phone. One click handler checks the phone, then either requests a
 * code, or checks the code and password and submits them with the token and type carried in from a
 * third-party login. initUI must read the extras before any click, and initData must create
 * timeLoadUtil before a code is sent, because the code reply starts it.
 */
package com.garralin.fsll_owner.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.VerificationEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.TimeLoadUtil;

/**
 * 类名:RegisterActivity
 * <p>
 * 描述: 注册; token and type ("0" QQ, "1" WeChat, "" none) come from a third-party login.
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.tv_register_code)
    TextView tvRegisterCode;
    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.tv_do_register)
    TextView tvDoRegister;
    String token;
    String type;
    TimeLoadUtil timeLoadUtil;

    public static void startActivity(Context context, String token, String type) {
        context.startActivity(new Intent(context, RegisterActivity.class).putExtra("token", token).putExtra("type", type));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_register);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("注册");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        token = getIntent().getStringExtra("token");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initData() {
        // Built with 60000 and 1000 millisecond values and bound to the code button; sendCode
        // starts it and onDestroy cancels it.
        timeLoadUtil = new TimeLoadUtil(60000L, 1000L, tvRegisterCode);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void startFunction() {
    }

    @OnClick({R.id.tv_register_code, R.id.tv_do_register})
    public void onViewClicked(View view) {
        String phone = etRegisterPhone.getText().toString().trim();
        // Only the length is checked, after trimming the ends: "138 0000 0000" has 13 characters
        // and is refused, while any 11 characters pass. This check guards both buttons.
        if (phone.length() != 11) {
            ToastMessage("请输入正确的手机号");
            return;
        }
        if (view.getId() == R.id.tv_register_code) {
            sendCode(phone);
            return;
        }
        String code = etRegisterCode.getText().toString().trim();
        String pwd = etRegisterPwd.getText().toString().trim();
        // The password is trimmed, so one made only of spaces counts as empty.
        if (TextUtils.isEmpty(code)) {
            ToastMessage("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastMessage("请输入密码");
            return;
        }
        doRegister(phone, pwd, code);
    }

    // 发送注册验证码
    private void sendCode(String phone) {
        UserApi.getInstance().sendRegisterCode(new BaseCallback<VerificationEntity>(VerificationEntity.class) {
            @Override
            protected void onError(Exception e) {
                // A network failure starts no countdown, so the user can ask for a code again at
                // once.
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(VerificationEntity bean) {
                // Code 2004 shows the server's message and starts no countdown; any other code
                // starts the countdown.
                if (bean.getCode() == 2004) {
                    ToastMessage(bean.getMsg());
                } else {
                    timeLoadUtil.start();
                }
            }
        }, phone);
    }

    // 注册, then back to the screen that opened this one to log in
    private void doRegister(String phone, String pwd, String code) {
        showProgressDialog("注册中");
        UserApi.getInstance().doRegister(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity bean) {
                // The dialog is closed on both paths, so it never stays up after a reply.
                disProgressDialog();
                ToastMessage(bean.getMsg());
                // The server's message shows either way, and any code but 2004 closes this screen.
                if (bean.getCode() != 2004) {
                    finish();
                }
            }
        }, phone, pwd, code, token, type);
    }

    /** The countdown ends with the screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeLoadUtil.cancel();
    }
}

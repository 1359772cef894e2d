/*
 * Verifies a phone number with an SMS code, then either resets the password or moves on to setting
 * a payment password, based on the "type" extra. With "set", the password fields are hidden and
 * the code button calls sendCode. The submit button then hands phone and code to SetPayPwdActivity
 * through next. Otherwise, the code button calls updatePwdCode and submit checks the two passwords
 * before calling updatePwd. timeLoadUtil is created in initData and drives the code button's
 * countdown, which starts after each code request the server accepts.
 */
package com.garralin.fsll_owner.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.UpdatePwdBean;
import com.garralin.fsll_owner.Entity.VerificationEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.TimeLoadUtil;

/**
 * Description 修改密码
 */
public class ChangePswdActivity extends BaseActivity {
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
    @BindView(R.id.et_changepswd_phone)
    EditText etChangepswdPhone;
    @BindView(R.id.et_changepswd_code)
    EditText etChangepswdCode;
    @BindView(R.id.tv_changepswd_code)
    TextView tvChangepswdCode;
    @BindView(R.id.view_changepswd_code)
    View viewChangepswdCode;
    @BindView(R.id.et_changepswd_new)
    EditText etChangepswdNew;
    @BindView(R.id.view_changepswd_new)
    View viewChangepswdNew;
    @BindView(R.id.et_changepswd_sure)
    EditText etChangepswdSure;
    @BindView(R.id.view_changepswd_sure)
    View viewChangepswdSure;
    @BindView(R.id.tv_changepswd_do)
    TextView tvChangepswdDo;

    /**
     * Read once from the "type" extra; "set" and "pswd" set the title and button text, and any
     * value other than "set" takes the reset-password branches on click.
     */
    String str_type;
    /**
     * Counts down on the code text view; created with 60000 ms total and 1000 ms ticks, that is 60
     * one-second ticks.
     */
    TimeLoadUtil timeLoadUtil;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_changepswd);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        str_type = getIntent().getStringExtra("type");
        // equals is called on the extra itself, so the caller must always pass "type".
        if (str_type.equals("set")) {
            setTitleText("设置支付密码");
            tvChangepswdDo.setText("下一步");
            // Hides the password inputs, because setting a payment password collects them on the
            // next screen.
            setType();
        } else if (str_type.equals("pswd")) {
            setTitleText("修改密码");
            tvChangepswdDo.setText("提交");
        }
    }

    @Override
    protected void initData() {
        timeLoadUtil = new TimeLoadUtil(60000L, 1000L, tvChangepswdCode);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    @OnClick({R.id.tv_changepswd_code, R.id.tv_changepswd_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_changepswd_code:
                // The phone check is on length only: exactly 11 characters after trimming, with
                // digits not tested.
                if (etChangepswdPhone.getText().toString().trim().length() != 11) {
                    ToastMessage("请输入正确的手机号");
                    return;
                }
                if (str_type.equals("set")) {
                    sendCode(etChangepswdPhone.getText().toString().trim());
                } else {
                    updatePwdCode(etChangepswdPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_changepswd_do:
                String phone = etChangepswdPhone.getText().toString().trim();
                String code = etChangepswdCode.getText().toString().trim();
                String pswdNew = etChangepswdNew.getText().toString().trim();
                String pswdSure = etChangepswdSure.getText().toString().trim();

                if (phone.length() != 11) {
                    ToastMessage("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastMessage("请输入验证码");
                    return;
                }
                // In "set" mode the password fields are hidden, so only phone and code are
                // checked; next repeats those same two checks before leaving.
                if (str_type.equals("set")) {
                    next();
                } else {
                    if (TextUtils.isEmpty(pswdNew)) {
                        ToastMessage("请输入新密码");
                        return;
                    }
                    if (TextUtils.isEmpty(pswdSure)) {
                        ToastMessage("请输入确认密码");
                        return;
                    }
                    // Both entries are compared after trimming, so spaces at either end are
                    // ignored, and the trimmed new password is what gets sent.
                    if (!pswdNew.equals(pswdSure)) {
                        ToastMessage("两次密码输入不一致");
                        return;
                    }
                    updatePwd(phone, code, pswdNew);
                }
                break;
        }
    }

    // 设置支付密码验证码
    private void sendCode(String phone) {
        showProgressDialog("获取中");
        // The callback comes first and the phone second, unlike updatePwd, which takes the phone
        // first.
        UserApi.getInstance().sendByCodePaySecret(new BaseCallback<VerificationEntity>(VerificationEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(VerificationEntity bean) {
                disProgressDialog();
                // Code 2004 is treated as failure and only then is the server message shown; any
                // other code starts the countdown, posted to the UI thread.
                if (bean.getCode() == 2004) {
                    ToastMessage(bean.getMsg());
                } else {
                    runOnUiThread(() -> timeLoadUtil.start());
                }
            }
        }, phone);
    }

    // 修改密码确定
    private void updatePwd(String phone, String code, String pswd) {
        showProgressDialog("提交中");
        UserApi.getInstance().updatePwd(phone, code, pswd, new BaseCallback<UpdatePwdBean>(UpdatePwdBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(UpdatePwdBean bean) {
                disProgressDialog();
                // The server's message is shown; any code but 2004 confirms the change and closes
                // the screen.
                ToastMessage(bean.getMsg());
                if (bean.getCode() != 2004) {
                    finish();
                }
            }
        });
    }

    // 修改密码重置验证码
    private void updatePwdCode(String phone) {
        showProgressDialog("获取中");
        UserApi.getInstance().sendByFind(new BaseCallback<VerificationEntity>(VerificationEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(VerificationEntity bean) {
                disProgressDialog();
                // The server message is shown whatever the code; as in sendCode, any code but 2004
                // starts the countdown.
                ToastMessage(bean.getMsg());
                if (bean.getCode() != 2004) {
                    timeLoadUtil.start();
                }
            }
        }, phone);

    }

    // 设置支付密码下一步
    private void next() {
        // Same checks as onViewClicked already made, so they only fail if next is reached another
        // way.
        if (etChangepswdPhone.getText().toString().trim().length() != 11) {
            ToastMessage("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etChangepswdCode.getText().toString().trim())) {
            ToastMessage("请输入验证码");
            return;
        }
        // Passes the trimmed phone and code forward; this screen stays open behind the new one.
        SetPayPwdActivity.startActivity(this, etChangepswdPhone.getText().toString().trim(), etChangepswdCode.getText().toString().trim());
    }


    /**
     * Hides both password inputs and their divider views, leaving only phone and code visible.
     */
    private void setType() {
        etChangepswdNew.setVisibility(View.GONE);
        viewChangepswdNew.setVisibility(View.GONE);
        etChangepswdSure.setVisibility(View.GONE);
        viewChangepswdSure.setVisibility(View.GONE);
    }

    /** The countdown ends with the screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeLoadUtil.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 101 closes this screen; any other result or request
        // code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    finish();
                    break;
            }
        }
    }
}

/*
 * Lets a user who signed in through a third-party platform link that platform's token to an
 * existing phone-and-password account. startActivity packs the token and its type into the intent,
 * initUI reads them back into fields, and the bind button handler checks the two inputs and sends
 * all four values to the server. A reply code of 2004 shows the server message and keeps the
 * screen open; any other reply closes it.
 */
package com.garralin.fsll_owner.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.BindBean;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.ToastUtils;

/**
 * 类名:BindActivity
 * <p>
 * 描述: 绑定账号
 */
public class BindActivity extends BaseActivity {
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
    @BindView(R.id.et_bind_phone)
    EditText etBindPhone;
    @BindView(R.id.et_bind_pwd)
    EditText etBindPwd;
    @BindView(R.id.tv_do_bind)
    TextView tvDoBind;
    /**
     * Third-party access token and its type, read from the launching intent in initUI.
     * LoginActivity passes "0" for QQ and "1" otherwise. Both stay null if the activity is started
     * without these extras.
     */
    private String token;
    private String tokenType;

    /**
     * This is the entry point that supplies the extras initUI expects, so the keys here must match
     * the ones read back there.
     */
    public static void startActivity(Context context, String token, String tokenType) {
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("tokenType", tokenType);
        context.startActivity(intent);
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_bind);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("绑定账户");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        token = getIntent().getStringExtra("token");
        tokenType = getIntent().getStringExtra("tokenType");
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


    @OnClick(R.id.tv_do_bind)
    public void onViewClicked() {
        // Both inputs are trimmed, so a field holding only spaces counts as empty and is rejected
        // below. Unlike the password login screen, the phone length is not checked here.
        String phone = etBindPhone.getText().toString().trim();
        String pwd = etBindPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("请输入密码");
            return;
        }

        // Both callbacks dismiss this progress dialog, so every path after this point closes it.
        showProgressDialog("提交中");
        UserApi.getInstance().bindAccount(token, tokenType, phone, pwd, new BaseCallback<BindBean>(BindBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(BindBean bean) {
                disProgressDialog();
                // Only code 2004 is handled as a failure. Any other code is reported as success
                // and finishes the screen.
                if (bean.getCode() == 2004) {
                    ToastUtils.show(bean.getMsg());
                } else {
                    ToastUtils.show("绑定成功");
                    finish();
                }
            }
        });
    }


}

package com.garralin.fsll_owner.activity.login;

import android.content.Context;
import android.content.Intent;

import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

/**
 * 类名:RegisterActivity
 * <p>
 * 描述: 注册; token and type ("0" QQ, "1" WeChat, "" none) come from a third-party login.
 */
public class RegisterActivity extends BaseActivity {
    String token;
    String type;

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
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void startFunction() {
    }
}

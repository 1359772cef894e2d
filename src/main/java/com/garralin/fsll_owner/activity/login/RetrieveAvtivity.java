package com.garralin.fsll_owner.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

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
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void startFunction() {
    }

    public void onViewClicked(View view) {
    }
}

/*
 * Shows the account balance from a UserInfoEntity passed in the intent under "userInfo". The title
 * bar's right-hand "明细" text opens MyDetailedActivity, and the recharge button opens
 * BalanceRechargeActivity.
 */
package com.garralin.fsll_owner.activity.my;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

/***
 * <p>
 * 功能：我的账户
 */
public class MyAccountActivity extends BaseActivity {


    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.tv_account_recharge)
    TextView tvAccountRecharge;


    UserInfoEntity userInfoEntity;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_account);
    }

    @Override
    protected void initUI() {
        // Read in initUI because the balance is set at the end of this same method; the extra must
        // be present and carry data.
        userInfoEntity = (UserInfoEntity)getIntent().getSerializableExtra("userInfo");
        showTitleBack();
        setTitleText("我的账户");
        // The title-bar action opens the detail screen with no extras.
        setTitleRightText("明细",v -> mystartActivity(MyDetailedActivity.class));
        setTitleRightTextColor(getResources().getColor(R.color.black_title));
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        // Adding "" turns the value into a String, so a numeric account is shown as text rather
        // than read as a resource id.
        tvAccountBalance.setText(userInfoEntity.getData().getAccount()+"");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.tv_account_recharge)
    public void onViewClicked() {
        // Opens recharge with no extras.
        mystartActivity(BalanceRechargeActivity.class);
    }

    @Override
    protected void startFunction() {

    }
}

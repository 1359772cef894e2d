/*
 * Recharges the user's balance in two steps. recharge sends the typed amount to create a recharge
 * record, and the order number from that answer is passed to pay. pay asks the server for payment
 * data and hands it to PayUtils for Alipay or WeChat. The two radio buttons act as one choice
 * group kept by hand in onViewClicked, with Alipay checked in initUI. Which payment request is
 * made depends on the radio state when the first answer arrives.
 */
package com.garralin.fsll_owner.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.BaseResponse;
import com.garralin.fsll_owner.Entity.NoVehicleAliPayBean;
import com.garralin.fsll_owner.Entity.NoVehicleWxPayBean;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.PayUtils;

/**
 * 余额充值: the amount goes into a recharge record (/user/createRechangeLog), whose order is then
 * paid by Alipay or WeChat.
 */
public class BalanceRechargeActivity extends BaseActivity {

    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R.id.tv_wxpay)
    TextView tvWxpay;
    @BindView(R.id.rb_wxpay)
    RadioButton rbWxpay;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.tv_do_recharge)
    TextView tvDoRecharge;
    @BindView(R.id.et_money)
    EditText etMoney;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_balance_recharge);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("余额充值");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        // Without this default neither button is checked, and pay would fall through to WeChat.
        rbAlipay.setChecked(true);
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

    @OnClick({R.id.rb_alipay, R.id.rl_alipay, R.id.rb_wxpay, R.id.rl_wxpay, R.id.tv_do_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_alipay:
            // A tap on a button or on its whole row selects that method. Both states are set
            // explicitly so exactly one stays checked.
            case R.id.rl_alipay:
                rbAlipay.setChecked(true);
                rbWxpay.setChecked(false);
                break;
            case R.id.rb_wxpay:
            case R.id.rl_wxpay:
                rbWxpay.setChecked(true);
                rbAlipay.setChecked(false);
                break;
            case R.id.tv_do_recharge:
                recharge();
                break;
        }
    }

    private void recharge() {
        String money = etMoney.getText().toString().trim();
        // Only emptiness is checked; the amount goes to the server as typed, such as "50" or
        // "0.01".
        if (TextUtils.isEmpty(money)) {
            ToastMessage("请输入充值金额");
            return;
        }
        UserApi.getInstance().createRechangeLog(money, new BaseCallback<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                // data is the order number of the recharge record
                if (response.getCode() < 2000) {
                    // Codes below 2000 go on to payment, with the order number passed as text. Any
                    // other code only shows the server's message; for example, 2004 shows its
                    // message and no payment starts.
                    pay(String.valueOf(response.getData()));
                } else {
                    ToastMessage(response.getMsg());
                }
            }
        });
    }

    private void pay(String orderId) {
        // The choice is read now, after the record was created, so switching methods while the
        // first request runs changes which payment follows.
        if (rbAlipay.isChecked()) {
            UserApi.getInstance().alipay(orderId, new BaseCallback<NoVehicleAliPayBean>(NoVehicleAliPayBean.class) {
                @Override
                protected void onError(Exception e) {
                    ToastMessage("网络异常");
                }

                @Override
                protected void onSuccess(NoVehicleAliPayBean bean) {
                    if (bean.getCode() < 2000) {
                        // The Alipay payment data from the answer is passed to PayUtils together
                        // with this activity.
                        PayUtils.getInstance().doAliPay(BalanceRechargeActivity.this, bean.getData());
                    } else {
                        ToastMessage(bean.getMsg());
                    }
                }
            });
        } else {
            UserApi.getInstance().wxPay(orderId, new BaseCallback<NoVehicleWxPayBean>(NoVehicleWxPayBean.class) {
                @Override
                protected void onError(Exception e) {
                    ToastMessage("网络异常");
                }

                @Override
                protected void onSuccess(NoVehicleWxPayBean bean) {
                    if (bean.getCode() < 2000) {
                        // Same rule as the Alipay branch: a code below 2000 starts the WeChat
                        // payment, otherwise the message is shown.
                        PayUtils.getInstance().doWeChatPay(BalanceRechargeActivity.this, bean.getData());
                    } else {
                        ToastMessage(bean.getMsg());
                    }
                }
            });
        }
    }
}

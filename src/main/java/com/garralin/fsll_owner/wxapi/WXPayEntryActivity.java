/*
 * Turns WeChat's payment reply into a toast and a PayEvent on the default EventBus, then closes
 * the screen at once so the user returns to the paying screen.
 */
package com.garralin.fsll_owner.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.garralin.fsll_owner.utils.ToastUtils;
import com.garralin.fsll_owner.utils.pay.PayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's answer to a payment (WeChat opens {package}.wxapi.WXPayEntryActivity) and
 * posts it as a PayEvent, as PayUtils does for Alipay.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is the handler, so the payment reply arrives in onResp below.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ToastUtils.show("支付成功");
            // Type 0 with status 1 means paid; every other error code, such as a cancel, takes the
            // else branch and posts status 0.
            EventBus.getDefault().post(new PayEvent(0, 1, "微信支付成功"));
        } else {
            ToastUtils.show("支付失败");
            EventBus.getDefault().post(new PayEvent(0, 0, "微信支付失败"));
        }
    }
}

package com.garralin.fsll_owner.activity.my;

import android.os.Looper;
import android.widget.EditText;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Balance recharge: the payment services answer unpaid, so the balance stays. */
public class BalanceRechargeTest extends AppTest {

    @Test
    public void unpaidRechargeFailsAndKeepsBalance() {
        signIn("13800000001", "123456");
        BalanceRechargeActivity screen = start(BalanceRechargeActivity.class);
        screen.findViewById(R.id.tv_do_recharge).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_money)).setText("100");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_do_recharge).performClick();
        waitForToast("支付失败");
        ShadowToast.reset();
        screen.findViewById(R.id.rl_wxpay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_do_recharge).performClick();
        waitForToast("支付失败");
        assertEquals(2, serverLog.stream().filter(l -> l.startsWith("POST /user/createRechangeLog")).count());
        assertEquals(500.0, balance(), 0);
    }

    /** The signed-in user's balance as the server holds it. */
    static double balance() {
        double[] account = {-1};
        UserApi.getInstance().getUserInfo(new BaseCallback<UserInfoEntity>(UserInfoEntity.class) {
            @Override
            protected void onError(Exception e) {
            }

            @Override
            protected void onSuccess(UserInfoEntity entity) {
                account[0] = entity.getData().getAccount();
            }
        }, "1");
        waitFor(() -> account[0] >= 0);
        return account[0];
    }
}

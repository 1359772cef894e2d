/*
 * Checks that a recharge is refused with no amount, then tries 100 twice, first with the default
 * way to pay and then after tapping the rl_wxpay row. The payment side answers 0 each time, so a
 * recharge log is posted twice while user 1's balance stays at 500.
 */
package com.garralin.fsll_owner.activity.my;

import com.garralin.fsll_owner.FeesAppTest;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Balance recharge: the payment services answer unpaid, so the balance stays. */
public class BalanceRechargeTest extends FeesAppTest {

    @Test
    public void unpaidRechargeFailsAndKeepsBalance() {
        signIn("13800000001", "123456");
        BalanceRechargeActivity screen = start(BalanceRechargeActivity.class);
        click(screen.findViewById(R.id.tv_do_recharge));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_money, "100");
        click(screen.findViewById(R.id.tv_do_recharge));
        waitForToast("支付失败");
        // Clears the first failure toast, so the second wait can only pass on a new toast.
        ShadowToast.reset();
        click(screen.findViewById(R.id.rl_wxpay));
        click(screen.findViewById(R.id.tv_do_recharge));
        waitForToast("支付失败");
        // One pay event per attempt, each with the result 0.
        assertEquals(Arrays.asList(0, 0), payEvents);
        assertEquals(2, serverLog.stream().filter(l -> l.startsWith("POST /user/createRechangeLog")).count());
        assertEquals(500.0, profile("1").getAccount(), 0);
    }
}

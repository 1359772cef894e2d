/*
 * Tests RechargeActivity's three tabs for house 2: index 0 is a quarter, index 1 a year and index
 * 2 a custom number of months. Each tab is a RechargeFragment, and the tests wait on its
 * getPrice(). Paying two custom months from the balance moves the first unpaid month on by two and
 * takes 300 from the account. A year's 1800 is refused against a 500 balance. A failed WeChat
 * payment for a quarter leaves the list unchanged and no dialog open.
 */
package com.garralin.fsll_owner.activity.property;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.FeesAppTest;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.fragment.RechargeFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Paying property fees ahead (缴费充值) for house 2, last billed 2024-12, 150 a month. */
public class RechargeTest extends FeesAppTest {
    /**
     * Started by the first tab() call and reused, so later tab() calls in a test switch tabs on
     * one screen.
     */
    private RechargeActivity screen;

    private RechargeFragment tab(int index) {
        screen = screen != null ? screen : start(RechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("houseId", "2"));
        ((TabLayout) screen.findViewById(R.id.tb_house_hold)).getTabAt(index).select();
        // Relies on the fragment manager listing the fragments in tab order, so one index picks
        // both the tab and its fragment.
        return (RechargeFragment) screen.getSupportFragmentManager().getFragments().get(index);
    }

    private static String firstMonth(RechargeFragment fragment) {
        RecyclerView rows = fragment.getView().findViewById(R.id.rv_recharge);
        // Returns the month shown in the list's first row.
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_property_history_time)).getText().toString();
    }

    @Test
    public void chosenMonthsPaidByBalanceMoveTheListOn() {
        signIn("13800000001", "123456");
        RechargeFragment custom = tab(2);
        click(screen.findViewById(R.id.btn_pay));
        assertEquals("请选择支付月数", ShadowToast.getTextOfLatestToast());
        click(custom.getView().findViewById(R.id.ll_recharge_month));
        pick(screen, 1);
        // Picker index 1 gives two months: 2 × 150 = 300.
        waitFor(() -> custom.getPrice() == 300);
        assertEquals("2025年1月", firstMonth(custom));
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_yu_e);
        typePayPassword("123456");
        waitForToast("支付成功");
        // January and February 2025 are paid, so the list now starts at 2025年3月, and the balance
        // is 500 − 300 = 200.
        waitFor(() -> firstMonth(custom).equals("2025年3月"));
        assertEquals(200.0, profile("1").getAccount(), 0);
        RechargeFragment quarter = tab(0);
        // Selecting the quarter tab shows the same moved start month.
        waitFor(() -> firstMonth(quarter).equals("2025年3月"));
    }

    @Test
    public void yearBeyondTheBalanceIsRefused() {
        signIn("13800000001", "123456");
        RechargeFragment year = tab(1);
        // 12 × 150 = 1800, more than the 500 balance, which stays unchanged.
        waitFor(() -> year.getPrice() == 1800);
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_yu_e);
        waitForToast("余额不足");
        assertEquals(500.0, profile("1").getAccount(), 0);
    }

    @Test
    public void quarterByWeChatStaysUnpaidAndLeavesNoDialog() {
        signIn("13800000001", "123456");
        RechargeFragment quarter = tab(0);
        waitFor(() -> quarter.getPrice() == 450);
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_wx);
        waitForToast("支付失败");
        // Exactly one pay event, valued 0, is recorded for the failed WeChat attempt.
        assertEquals(Collections.singletonList(0), payEvents);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The first unpaid month is still 2025年1月, so nothing was marked paid.
        assertEquals("2025年1月", firstMonth(quarter));
    }
}

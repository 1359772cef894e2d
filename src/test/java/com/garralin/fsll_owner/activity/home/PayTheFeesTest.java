/*
 * Tests property-fee payment, reached through the house list with apply 1. Paying by balance
 * clears the owed months, lowers the balance, posts one PayEvent and adds a 物业费 log row; after
 * that, the same house leads to the pay-ahead screen. Alipay and WeChat fail and leave the months
 * owed. A user without a house is offered to add one, and a user without a pay password is sent to
 * set one.
 */
package com.garralin.fsll_owner.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garralin.fsll_owner.FeesAppTest;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.HousingChooseActivity;
import com.garralin.fsll_owner.activity.my.ChangePswdActivity;
import com.garralin.fsll_owner.activity.property.HouseRechargeActivity;
import com.garralin.fsll_owner.activity.property.PropertyHistoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 物业缴费: choosing a house, then paying its owed property fees (缴费明细) or paying ahead. */
public class PayTheFeesTest extends FeesAppTest {

    private PayTheFeesActivity open() {
        return start(PayTheFeesActivity.class, chooseHouse(1));
    }

    @Test
    public void balancePaysTheOwedMonths() {
        signIn("13800000001", "123456");
        PayTheFeesActivity screen = open();
        // The total is shown with a minus sign. Paying it by balance leaves 5.0, so the account
        // held 500 before: 500 − 495 = 5.
        assertEquals("合计：-495.0元", ((TextView) screen.findViewById(R.id.tv_total_price)).getText().toString());
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_yu_e);
        typePayPassword("123456");
        waitForToast("支付成功");
        assertEquals(Collections.singletonList(1), payEvents);
        assertTrue(screen.isFinishing());
        assertTrue(owed("1").getPropertyFee().getRecords().isEmpty());
        assertEquals(5.0, profile("1").getAccount(), 0);
        assertEquals("物业费", latestAccountLog().get("log"));

        // With nothing owed, the same choice of house opens HouseRechargeActivity, which shows the
        // house's type and area.
        Intent ahead = chooseHouse(1);
        assertEquals(HouseRechargeActivity.class.getName(), ahead.getComponent().getClassName());
        HouseRechargeActivity recharge = start(HouseRechargeActivity.class, ahead);
        assertEquals("住宅", text(recharge, R.id.tv_house_type));
        assertEquals("100.0平米", text(recharge, R.id.tv_house_area));
    }

    @Test
    public void userWithoutHouseIsOfferedToAddOne() {
        signIn("13800000002", "123456");
        RepairApplyActivity screen = start(RepairApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepairApplyActivity.class).putExtra("apply", 1));
        // User 2 has no house, so the list shows the add panel instead of rows.
        waitFor(() -> screen.findViewById(R.id.lin_myhouse).getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.tv_myhouse_add));
        assertEquals(HousingChooseActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void balanceWithoutPayPasswordAsksToSetOne() {
        signIn("13800000002", "123456");
        // The screen is started directly with house 1's owed fees, fetched as user 1, while user
        // 2, who has no pay password, is signed in.
        PayTheFeesActivity screen = start(PayTheFeesActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PayTheFeesActivity.class).putExtra("houseId", "1").putExtra("userId", 1).putExtra("data", owed("1")));
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_yu_e);
        // Waits for a pop-up that has a confirm button, since the latest pop-up can still be the
        // pay pop-up.
        waitFor(() -> popup().isShowing() && popup().getContentView().findViewById(R.id.btn_query) != null);
        assertEquals("请先设置支付密码", ((TextView) popup().getContentView().findViewById(R.id.tv_content)).getText().toString());
        popup().getContentView().findViewById(R.id.btn_query).performClick();
        Intent next = nextActivity();
        assertEquals(ChangePswdActivity.class.getName(), next.getComponent().getClassName());
        // The prompt leads to the password screen with the type set to "set".
        assertEquals("set", next.getStringExtra("type"));
    }

    @Test
    public void alipayAndWeChatLeaveTheFeesUnpaid() {
        signIn("13800000001", "123456");
        PayTheFeesActivity screen = open();
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_ali);
        waitForToast("支付失败");
        ShadowToast.reset();
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_wx);
        waitForToast("支付失败");
        // Each failed way posts a PayEvent of status 0. The screen stays open with the pop-up
        // closed, and house 1 still owes 3 records.
        assertEquals(Arrays.asList(0, 0), payEvents);
        assertFalse(screen.isFinishing() || popup().isShowing());
        assertEquals(3, owed("1").getPropertyFee().getRecords().size());

        click(screen.findViewById(R.id.lin_title_right));
        Intent history = nextActivity();
        assertEquals(PropertyHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The history link passes the house id as a string and the user id as an int.
        assertEquals("1", history.getStringExtra("houseId"));
        assertEquals(1, history.getIntExtra("userId", 0));
    }
}

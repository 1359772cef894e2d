/*
 * Drives the parking-fee screens end to end against the test server. openPay starts My vehicles,
 * waits for its list and follows a row's pay button into a VehiclePayActivity or
 * NoVehiclePayActivity. chooseMonths sets the number of months through the popup wheel, and pay
 * presses the pay button and then picks a way in the pay dialog. Each test signs in first, because
 * the list and the quote come from that account. Results are read from the screen, from toasts and
 * from the server log, or by reopening the screen to see what the server kept.
 */
package com.garralin.fsll_owner.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.garralin.fsll_owner.FeesAppTest;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.activity.my.ChangePswdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying parking: the quote, the months, paying by balance, Alipay and WeChat, the community. */
public class VehiclePayTest extends FeesAppTest {

    /** Opens the pay screen of a row of My vehicles. */
    private static <T extends Activity> T openPay(Class<T> type, int list, int row) {
        // The list is started fresh each time, so a reopened pay screen shows the period the
        // server now holds.
        MyCarActivity myCar = start(MyCarActivity.class);
        RecyclerView rows = myCar.findViewById(list);
        // The rows load asynchronously, and getChildAt would return null for a row that is not
        // shown yet.
        waitFor(() -> rows.getChildCount() > row);
        rows.getChildAt(row).findViewById(R.id.btn_pay).performClick();
        // The pay screen is built from the intent that the row's button fired, so it carries the
        // extras the list put in.
        T screen = start(type, nextActivity());
        return screen;
    }

    private static void chooseMonths(Activity screen, int index) {
        // btn_yujiao opens the popup that holds the wheel, and tv_defint confirms the choice. The
        // index is not a month count: index 2 means 3 months on the vehicle screen and 6 months on
        // the non-motor one.
        click(screen.findViewById(R.id.btn_yujiao));
        ((WheelView) popup().getContentView().findViewById(R.id.city)).setCurrentItem(index);
        popup().getContentView().findViewById(R.id.tv_defint).performClick();
    }

    /** Pay button, then a way in the pay dialog (btn_ali, btn_wx, btn_yu_e). */
    private static void pay(Activity screen, int way) {
        click(screen.findViewById(R.id.btn_pay));
        payWith(way);
    }

    @Test
    public void paysMonthsOfACarByBalance() {
        signIn("13800000001", "123456");
        VehiclePayActivity screen = openPay(VehiclePayActivity.class, R.id.rv_vehicle, 0);
        // The one-month quote comes from the server, and the start and end dates are only checked
        // once it has arrived.
        waitFor(() -> text(screen, R.id.tv_price).equals("150.0元"));
        assertEquals("2027-1-1", text(screen, R.id.tv_start_time));
        assertEquals("2027-1-31", text(screen, R.id.tv_end_time));
        // Three months at 150.0元 give 450.0元, and the end date moves from 2027-1-31 to 2027-3-31.
        chooseMonths(screen, 2);
        assertEquals("3个月", text(screen, R.id.tv_yujiao));
        assertEquals("450.0元", text(screen, R.id.tv_price));
        assertEquals("2027-3-31", text(screen, R.id.tv_end_time));

        pay(screen, R.id.btn_yu_e);
        typePayPassword("654321");
        waitForToast("支付密码错误");
        // A wrong pay password leaves the screen open, so the payment can be tried again.
        assertFalse(screen.isFinishing());
        pay(screen, R.id.btn_yu_e);
        typePayPassword("123456");
        waitForToast("支付成功");
        assertTrue(screen.isFinishing());

        // the period and the balance (500 - 450) changed on the server
        VehiclePayActivity again = openPay(VehiclePayActivity.class, R.id.rv_vehicle, 0);
        // The new period starts the day after the paid end of 2027-3-31. With 50 left in the
        // balance, the 150.0元 one-month quote cannot be paid.
        waitFor(() -> text(again, R.id.tv_start_time).equals("2027-4-1"));
        pay(again, R.id.btn_yu_e);
        waitForToast("余额不足");
    }

    @Test
    public void alipayAndWechatLeaveTheMonthsUnpaid() {
        signIn("13800000001", "123456");
        VehiclePayActivity screen = openPay(VehiclePayActivity.class, R.id.rv_vehicle, 0);
        waitFor(() -> text(screen, R.id.tv_price).equals("150.0元"));
        // Neither way completes in the test: Alipay reports failure at once, and WeChat only sends
        // its order request, so that request is checked in the server log.
        pay(screen, R.id.btn_ali);
        waitForToast("支付失败");
        pay(screen, R.id.btn_wx);
        waitFor(() -> serverLog.stream().anyMatch(line -> line.startsWith("POST /motPay/wxPay")));
        assertFalse(screen.isFinishing());
        VehiclePayActivity again = openPay(VehiclePayActivity.class, R.id.rv_vehicle, 0);
        // The start date is still 2027-1-1, so nothing was recorded as paid.
        waitFor(() -> text(again, R.id.tv_start_time).equals("2027-1-1"));
    }

    @Test
    public void balanceNeedsAPayPassword() {
        // Account 13800000002 has no pay password, so choosing balance asks the user to set one
        // instead of asking for it.
        signIn("13800000002", "123456");
        // The screen is started directly with its extras instead of through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehiclePayActivity.class)
                .putExtra("number", "京A12345").putExtra("name", "阳光花园");
        VehiclePayActivity screen = start(VehiclePayActivity.class, intent);
        pay(screen, R.id.btn_yu_e);
        // The prompt dialog appears only after a server round trip, hence the wait for its confirm
        // button.
        waitFor(() -> popup().getContentView().findViewById(R.id.btn_query) != null);
        assertEquals("请先设置支付密码", text(popup().getContentView(), R.id.tv_content));
        popup().getContentView().findViewById(R.id.btn_query).performClick();
        Intent next = nextActivity();
        assertEquals(ChangePswdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("set", next.getStringExtra("type"));
    }

    @Test
    public void carWithoutCommunityPicksTheHouseBeforePaying() {
        signIn("13800000001", "123456");
        // Row 1 is a car with no community, so paying is refused until a house is picked.
        VehiclePayActivity screen = openPay(VehiclePayActivity.class, R.id.rv_vehicle, 1);
        assertEquals("沪B67890", text(screen, R.id.tv_num));
        click(screen.findViewById(R.id.btn_pay));
        waitForToast("请选择小区");
        click(screen.findViewById(R.id.btn_xiaoqu));
        Intent pick = nextActivity();
        MyHouseActivity houses = start(MyHouseActivity.class, pick);
        RecyclerView rows = houses.findViewById(R.id.rv_myhouse);
        waitFor(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        // Descends through first children until it reaches the view that holds the click listener,
        // since the row root may not hold it.
        while (!row.hasOnClickListeners()) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        row.performClick();
        // Robolectric does not hand a finished activity's result back to its caller, so the house
        // screen's result is delivered to the pay screen by hand.
        shadowOf(screen).receiveResult(pick, shadowOf(houses).getResultCode(), shadowOf(houses).getResultIntent());
        assertEquals("阳光花园1栋1单元101", text(screen, R.id.tv_xiaoqu));
        click(screen.findViewById(R.id.btn_pay));
        assertNotNull(popup().getContentView().findViewById(R.id.btn_yu_e));
    }

    @Test
    public void paysANonMotorVehicleAndTheRecordsShowTheMonths() {
        signIn("13800000001", "123456");
        NoVehiclePayActivity screen = openPay(NoVehiclePayActivity.class, R.id.rv_no_vehicle, 0);
        // The non-motor quote is 20.0元 a month, so six months give 120.0元 and an end date of
        // 2027-6-30.
        waitFor(() -> text(screen, R.id.tv_price).equals("20.0元"));
        chooseMonths(screen, 2);
        assertEquals("6个月", text(screen, R.id.tv_yujiao));
        assertEquals("120.0元", text(screen, R.id.tv_price));
        assertEquals("2027-6-30", text(screen, R.id.tv_end_time));
        pay(screen, R.id.btn_yu_e);
        typePayPassword("123456");
        waitForToast("支付成功");
        assertTrue(screen.isFinishing());

        MyCarActivity myCar = start(MyCarActivity.class);
        // Waiting for the non-motor row ensures the screen has loaded before its record button is
        // used.
        waitFor(() -> ((RecyclerView) myCar.findViewById(R.id.rv_no_vehicle)).getChildCount() == 1);
        click(myCar.findViewById(R.id.btn_unvehicle_pay_record));
        CarPayRecordActivity records = start(CarPayRecordActivity.class, nextActivity());
        RecyclerView list = records.findViewById(R.id.rv_property_history);
        // After loading, the record list holds 7 rows. The newest paid month, 2027年6月, is on top
        // at the monthly price.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals("2027年6月", text(list.getChildAt(0), R.id.tv_property_history_time));
        assertEquals("本期合计费用20.0元", text(list.getChildAt(0), R.id.tv_property_history_price));
    }
}

/*
 * Tests the living-fees screen, opened through the house list with apply 3. One test pays the
 * water bill from the balance and finds it in the history. The other switches the bill type to
 * electricity, for which house 1 has no bill.
 */
package com.garralin.fsll_owner.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.FeesAppTest;
import com.garralin.fsll_owner.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Water and electricity bills of house 1 (缴费明细) and their payments (缴费记录). */
public class LivingTest extends FeesAppTest {

    /**
     * Goes through the house chooser, so the screen gets the extras that the chooser sends.
     */
    private LivingActivity open() {
        return start(LivingActivity.class, chooseHouse(3));
    }

    @Test
    public void waterBillPaidByBalanceShowsInTheRecord() {
        signIn("13800000001", "123456");
        LivingActivity screen = open();
        waitFor(() -> text(screen, R.id.tv_all_price).equals("52.5元"));
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_yu_e);
        typePayPassword("123456");
        waitForToast("支付成功");
        assertTrue(screen.isFinishing());
        // The asserted balance means the account held 500 before paying: 500 − 52.5 = 447.5.
        assertEquals(447.5, profile("1").getAccount(), 0);

        click(screen.findViewById(R.id.lin_title_right));
        HistoryLivingActivity history = start(HistoryLivingActivity.class, nextActivity());
        RecyclerView rows = history.findViewById(R.id.lv_history);
        // Waits for both the two history items in the adapter and at least one drawn row, because
        // the checks read the first child view.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        assertEquals("余额支付", text(rows.getChildAt(0), R.id.tv_pay_type));
        assertEquals("52.5元", text(rows.getChildAt(0), R.id.tv_pay_money));
        assertEquals("15.0吨", text(rows.getChildAt(0), R.id.tv_electricity_num));
    }

    @Test
    public void electricityWithoutBillShowsNoData() {
        signIn("13800000001", "123456");
        LivingActivity screen = open();
        waitFor(() -> screen.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.tv_pay_type));
        // Option 1 of the type picker is electricity, so the label then reads 电费. With no bill,
        // the content panel is hidden and the no-data view is shown.
        pick(screen, 1);
        waitFor(() -> screen.findViewById(R.id.tv_no_date).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_content).getVisibility());
        assertEquals("电费", text(screen, R.id.tv_pay_type));
    }
}

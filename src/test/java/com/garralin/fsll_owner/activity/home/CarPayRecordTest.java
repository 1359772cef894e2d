/*
 * Opens the payment-record screen from user 1's vehicle list and checks its tabs, its first row
 * and its paging.
 */
package com.garralin.fsll_owner.activity.home;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import static com.garralin.fsll_owner.activity.home.ClockCarTest.text;
import static org.junit.Assert.assertEquals;

/** Payment records: one tab per plate, the months paid with their fee, page by page. */
public class CarPayRecordTest extends AppTest {

    @Test
    public void showsTheMonthsPaidAndLoadsTheNextPage() {
        MyApplication.getInstance().saveUserId("1");
        MyCarActivity myCar = start(MyCarActivity.class);
        // The record button is tapped only after both cars have loaded. The record screen then
        // shows two tabs, one per car.
        waitFor(() -> ((RecyclerView) myCar.findViewById(R.id.rv_vehicle)).getChildCount() == 2);
        myCar.findViewById(R.id.btn_vehicle_pay_record).performClick();
        CarPayRecordActivity screen = start(CarPayRecordActivity.class, nextActivity());
        RecyclerView list = screen.findViewById(R.id.rv_property_history);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tb_house_hold)).getTabCount());
        assertEquals("2026年12月", text(list.getChildAt(0).findViewById(R.id.tv_property_history_time)));
        assertEquals("本期合计费用150.0元", text(list.getChildAt(0).findViewById(R.id.tv_property_history_price)));
        // The first page holds 10 rows. Loading more brings the total to 12, so the next page adds
        // 2.
        assertEquals(10, list.getAdapter().getItemCount());
        loadMore(list, screen.findViewById(R.id.refresh_property_history));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }
}

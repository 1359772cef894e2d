/*
 * Tests the decoration screen for three houses. For house 1, reached through the house list with
 * apply 2, an application is checked field by field and then waits for review. For id 99 the
 * server refuses the details request, so applying fails without sending anything. For house 2, the
 * approved fee is paid from the balance.
 */
package com.garralin.fsll_owner.activity.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.FeesAppTest;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Decoration: applying (house 1 has none), paying an approved application (house 2). */
public class RepairInfoTest extends FeesAppTest {

    /**
     * Starts the screen directly with the house id in the "id" extra, without going through the
     * house list.
     */
    private RepairInfoActivity open(int houseId) {
        return start(RepairInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairInfoActivity.class).putExtra("id", houseId));
    }

    @Test
    public void applicationWaitsForReviewAndShowsInHistory() {
        signIn("13800000001", "123456");
        RepairInfoActivity screen = start(RepairInfoActivity.class, chooseHouse(2));
        waitFor(() -> text(screen, R.id.tv_house_owner).equals("张三"));
        click(screen.findViewById(R.id.btn_apply));
        // Apply checks the content first and then the duration, each with its own toast.
        assertEquals("请选择装修内容", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.ll_repair_content));
        pick(screen, 0);
        click(screen.findViewById(R.id.btn_apply));
        assertEquals("请选择装修时长", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.ll_repair_time));
        pick(screen, 2);
        click(screen.findViewById(R.id.btn_apply));
        waitFor(() -> text(screen, R.id.tv_house_status).equals("待审核"));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_apply).getVisibility());

        click(screen.findViewById(R.id.lin_title_right));
        HistoryRepairActivity history = start(HistoryRepairActivity.class, nextActivity());
        RecyclerView rows = history.findViewById(R.id.lv_history);
        waitFor(() -> rows.getChildCount() == 1);
        // Content option 0 is the one saved, and the history shows it as 精装.
        assertEquals("精装", text(rows.getChildAt(0), R.id.tv_repair_content));
    }

    @Test
    public void refusedDetailsLeaveNothingToApplyWith() throws Exception {
        signIn("13800000001", "123456");
        RepairInfoActivity screen = open(99);
        // Waits until the server has logged the details request, then pauses so that the refused
        // reply reaches the screen before the pickers are used.
        waitFor(() -> serverLog.stream().anyMatch(line -> line.contains("/redecoratedCheck/detailed")));
        Thread.sleep(300);
        waitFor(() -> true);
        click(screen.findViewById(R.id.ll_repair_content));
        pick(screen, 0);
        click(screen.findViewById(R.id.ll_repair_time));
        pick(screen, 2);
        click(screen.findViewById(R.id.btn_apply));
        // Even with both picks made, apply only shows 网络异常, and the server logs no addOne request.
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertFalse(serverLog.stream().anyMatch(line -> line.contains("/redecoratedCheck/addOne")));
    }

    @Test
    public void approvedApplicationPaidByBalanceStartsTheWork() {
        signIn("13800000001", "123456");
        RepairInfoActivity screen = open(2);
        waitFor(() -> text(screen, R.id.tv_house_status).equals("审核通过，待支付"));
        assertEquals("¥280.0元", text(screen, R.id.tv_all_money));
        click(screen.findViewById(R.id.btn_apply));
        payWith(R.id.btn_yu_e);
        typePayPassword("123456");
        waitForToast("支付成功");
        assertTrue(screen.isFinishing());
        // 500 − 280 = 220, the same 500 starting balance as in the other balance tests. A reopened
        // screen for house 2 then reads 装修中.
        assertEquals(220.0, profile("1").getAccount(), 0);
        RepairInfoActivity again = open(2);
        waitFor(() -> text(again, R.id.tv_house_status).equals("装修中"));
    }
}

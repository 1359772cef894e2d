/*
 * Covers the list of finished service orders and rating one of them. User 1's list loads six
 * orders, the first still unrated; tapping it opens EvaluateActivity, which refuses a rating
 * without text and sends nothing, then posts one with text and finishes. Taking the list through a
 * stop and restart reloads it, so the first row shows the rated text. User 2 has no finished
 * orders and sees the empty view.
 */
package com.garralin.fsll_owner.activity.message;

import android.view.View;
import android.widget.TextView;

import com.garralin.fsll_owner.DoorTestBase;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Service evaluations (MeFragment → ServeEvaluateActivity) and rating an order. */
public class ServeEvaluateTest extends DoorTestBase {

    @Test
    public void ratingAFinishedOrderMarksItRated() {
        signIn("13800000001", "123456");
        // Built through a controller so that the same list screen can later be paused, stopped and
        // resumed.
        ActivityController<ServeEvaluateActivity> controller = Robolectric.buildActivity(ServeEvaluateActivity.class).setup();
        ServeEvaluateActivity list = controller.get();
        // The list fills from the server after setup, so the count is polled until all six rows
        // are there.
        waitFor(() -> list.rvRepair.getAdapter().getItemCount() == 6);
        loadMoreFails(list.rvRepair, list.refreshRepair);
        TextView content = rowView(list.rvRepair, 0, R.id.tv_serve_evaluate_content);
        assertEquals("本次服务已完成，您还满意吗？点击此处打个分吧！", content.getText().toString());
        rowView(list.rvRepair, 0, 0).performClick();

        EvaluateActivity rate = start(EvaluateActivity.class, nextActivity());
        assertEquals("本次为您服务的管家: 钱师傅", rate.tvEvaluateName.getText().toString());
        // Three stars with no text: the submit is refused before any request, which the server log
        // check confirms.
        click(rate.ivStartThree);
        click(rate.tvDoEnter);
        assertFalse(serverLog.stream().anyMatch(l -> l.contains("/evaluate/evaluate")));
        rate.etEvaluate.setText("修得很快");
        rate.tvDoEnter.performClick();
        waitForToast("操作成功");
        assertTrue(rate.isFinishing());

        // Returning to the list makes it load again, and row 0 now shows the rated text; the
        // reload finishes later, so the test polls for it.
        controller.pause().stop().restart().resume();
        waitFor(() -> "已完成打分, 谢谢".equals(DoorTestBase.<TextView>rowView(list.rvRepair, 0, R.id.tv_serve_evaluate_content).getText().toString()));
    }

    @Test
    public void noFinishedOrdersShowsTheEmptyState() {
        signIn("13800000002", "123456");
        ServeEvaluateActivity list = start(ServeEvaluateActivity.class);
        waitFor(() -> list.tvNone.getVisibility() == View.VISIBLE);
        // When there is nothing to list, the refresh layout is hidden and only tvNone shows.
        assertEquals(View.GONE, list.refreshRepair.getVisibility());
    }
}

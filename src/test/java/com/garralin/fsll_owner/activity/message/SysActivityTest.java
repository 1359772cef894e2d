/*
 * Opens SysActivity in two modes chosen by the boolean extra "notice": false lists system
 * messages, true lists the signed-in user's notices. The tests check the screen title, row fields,
 * paging of ten rows plus two on page 2, a reload of page 1 alone on return, and the empty view
 * for a user without notices. open returns the controller, so a test can drive the same screen's
 * lifecycle or simply take its activity.
 */
package com.garralin.fsll_owner.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The message lists: system messages, and community notices with the extra "notice". */
public class SysActivityTest extends AppTest {

    /**
     * Reads the text of a TextView by id, inside a list row or the whole window.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds the intent carrying the "notice" flag and runs setup, which creates, starts and
     * resumes the screen.
     */
    private static ActivityController<SysActivity> open(boolean notice) {
        return Robolectric.buildActivity(SysActivity.class, new Intent(RuntimeEnvironment.getApplication(), SysActivity.class)
                .putExtra("notice", notice)).setup();
    }

    @Test
    public void systemMessagesAreListedNewestFirst() {
        signIn("13800000001", "123456");
        SysActivity screen = open(false).get();
        RecyclerView list = screen.findViewById(R.id.rv_repair);
        // Rows arrive after the request returns, so the test waits for two laid-out children; row
        // 0 is the newest message.
        waitFor(() -> list.getChildCount() == 2);
        // The title sits outside the list, so it is looked up from the window's decor view.
        assertEquals("系统消息", text(screen.getWindow().getDecorView(), R.id.app_title));
        assertEquals("版本更新", text(list.getChildAt(0), R.id.tv_act_title));
        assertEquals("地址:新增访客邀请功能。", text(list.getChildAt(0), R.id.tv_act_adress));
        assertEquals("报名截止日期:2025-05-01 08:00", text(list.getChildAt(0), R.id.tv_act_time));
    }

    @Test
    public void noticesOfTheUsersCommunityPagedOrNone() {
        signIn("13800000001", "123456");
        ActivityController<SysActivity> controller = open(true);
        SysActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_repair);
        // Both conditions are needed: the adapter holds page 1's ten rows, and at least one row
        // has been laid out so getChildAt(0) is not null.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertEquals("社区公告", text(screen.getWindow().getDecorView(), R.id.app_title));
        assertEquals("电梯年检公告", text(list.getChildAt(0), R.id.tv_community_title));
        assertEquals("2025-04-02 10:00", text(list.getChildAt(0), R.id.tv_community_time));
        // a failed load-more ends, and the next one asks for page 2 again
        loadMoreFails(list, screen.findViewById(R.id.refresh_repair));
        // Page 2 holds two more notices, so the count goes 10 + 2 = 12.
        loadMore(list, screen.findViewById(R.id.refresh_repair));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // left and come back to: page 1 alone
        controller.pause().stop().restart().resume();
        // Returning reloads page 1 and replaces the rows, so the count drops back to 10 rather
        // than growing to 22.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // With the saved user id switched to 2, the new screen loads for a user who has no
        // notices.
        MyApplication.getInstance().saveUserId("2");
        SysActivity empty = open(true).get();
        waitFor(() -> empty.findViewById(R.id.tv_none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.refresh_repair).getVisibility());
    }
}

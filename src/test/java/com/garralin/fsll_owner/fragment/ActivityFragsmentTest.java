/*
 * Tests the activities tab of MainActivity. The first test checks paging: page 1 brings ten rows
 * and a load-more adds page 2's two rows. Returning to the tab resets the list to page 1, and a
 * pull from the top also goes back to ten. The second test points the app at a closed local port
 * and expects the tab to toast a network error.
 */
package com.garralin.fsll_owner.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The community activities tab of the main screen. */
public class ActivityFragsmentTest extends AppTest {

    @Test
    public void activitiesArePagedWithPullToRefreshAndLoadMore() {
        signIn("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_act).performClick();
        RecyclerView list = main.findViewById(R.id.rv_act);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_act);
        // Also waits for a laid-out child, since getChildAt(0) is read next.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("中秋游园会", ((TextView) row.findViewById(R.id.tv_act_title)).getText().toString());
        assertEquals("地址:活动室", ((TextView) row.findViewById(R.id.tv_act_adress)).getText().toString());
        assertEquals("报名截止日期:2025-12-20 18:00", ((TextView) row.findViewById(R.id.tv_act_time)).getText().toString());

        // a failed load-more ends, and the next one asks for page 2 again
        loadMoreFails(list, refresh);
        loadMore(list, refresh);
        // 12 is ten rows from page 1 plus two from page 2.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // shown again after another tab: page 1 alone
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_act).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMore(list, refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(0);
        // The pull drag only starts a refresh once the list cannot scroll up any further.
        waitFor(() -> !list.canScrollVertically(-1));
        drag(refresh, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void unreachableServerSaysNetworkError() {
        // A user id is set without signing in, and the server address below is unreachable.
        MyApplication.getInstance().saveUserId("1");
        // Port 1 on localhost refuses connections, so requests fail quickly.
        setServerUrl("http://127.0.0.1:1");
        MainActivity main = start(MainActivity.class);
        // the home tab's tips and banner fail first
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        // Clearing the earlier toasts makes waitForToast look only at the activities tab's error.
        ShadowToast.reset();
        main.findViewById(R.id.tab_act).performClick();
        waitForToast("网络异常");
    }
}

/*
 * Checks MyHouseActivity against server state that each test builds through HouseApi calls and the
 * apply helper, which sign in whichever account acts. The tests cover the owner's list, the empty
 * hint, pick mode started with result set to true, the notify dialog on a pending row, and
 * deregistering. The notify test keeps one ActivityController so it can cycle the same screen's
 * lifecycle and watch the list reload.
 */
package com.garralin.fsll_owner.activity.house;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My houses: the list, picking a house for another screen, notifying the owner, deregistering. */
public class MyHouseActivityTest extends HouseTestBase {

    @Test
    public void listsHousesWithRoleAndFetchesTheProfile() {
        signInAs("13800000001");
        MyHouseActivity screen = start(MyHouseActivity.class);
        // The list fills before the owner name appears in it, so both conditions are awaited.
        waitFor(() -> screen.rvMyhouse.getChildCount() == 1 && rows(screen.rvMyhouse).get(0).contains("张三"));
        assertEquals("13800000001", MyApplication.getInstance().getUserPhone());
        // The row's visible text includes the swipe button's 注销房屋 and the last four digits of the
        // phone.
        assertTrue(rows(screen.rvMyhouse).get(0).startsWith("阳光花园1栋1单元101 张三 产权人(手机尾号:0001) 注销房屋"));
        // 8 is View.GONE, so the add hint is hidden when a house exists.
        assertEquals(8, screen.linMyhouse.getVisibility());
    }

    @Test
    public void withoutHousesShowsTheAddHint() {
        signInAs("13800000002");
        MyHouseActivity screen = start(MyHouseActivity.class);
        // 0 is View.VISIBLE, and the hint appears once the empty list has loaded.
        waitFor(() -> screen.linMyhouse.getVisibility() == 0);
        screen.tvMyhouseAdd.performClick();
        assertEquals(HousingChooseActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void pickingLeavesOutRefusedHousesAndReturnsTheTappedOne() {
        // Account 2 applies to house 1, the owner refuses, and then account 2 applies to house 2
        // and stays signed in, so the list belongs to account 2.
        apply("13800000002", 1, 1);
        signInAs("13800000001");
        call(BaseEntity.class, cb -> HouseApi.getInstance().doExamineLiving(cb, "2", "1", "1", "不认识"));
        apply("13800000002", 2, 2);
        // The result extra puts the screen in pick mode, which leaves out the refused house 101.
        MyHouseActivity screen = start(MyHouseActivity.class, new Intent().putExtra("result", true));
        waitFor(() -> screen.rvMyhouse.getChildCount() == 1);
        assertTrue(rows(screen.rvMyhouse).get(0).startsWith("阳光花园1栋1单元102 "));
        tap(screen.rvMyhouse, 0, null);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The picked row goes back whole as the serializable houseBean, here for house 2.
        MyHouseEntity.DataBean house = (MyHouseEntity.DataBean) shadowOf(screen).getResultIntent().getSerializableExtra("houseBean");
        assertEquals(2, house.getHouse().getId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pendingAndRefusedRowsShowTheirStateAndThePendingOneNotifiesTheOwner() {
        apply("13800000002", 1, 1);
        // A controller is kept so the same screen can later be taken through its lifecycle.
        ActivityController<MyHouseActivity> controller = Robolectric.buildActivity(MyHouseActivity.class).setup();
        MyHouseActivity screen = controller.get();
        waitFor(() -> screen.rvMyhouse.getChildCount() == 1);
        assertTrue(rows(screen.rvMyhouse).get(0).contains("待审核"));
        tap(screen.rvMyhouse, 0, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_right_ordinary).performClick();
        // Notifying the owner is a server call, which is then found in the log.
        waitForToast("已通知");
        assertTrue(serverLog.contains("POST /roleApply/noticeUser"));

        signInAs("13800000001");
        call(BaseEntity.class, cb -> HouseApi.getInstance().doExamineLiving(cb, "2", "1", "1", "不认识"));
        signInAs("13800000002");
        // back on the list, the same row shows the refusal and no longer notifies
        controller.pause().stop().restart().start().resume();
        waitFor(() -> screen.rvMyhouse.getChildCount() == 1 && rows(screen.rvMyhouse).get(0).contains("已拒绝"));
        ((ViewGroup) screen.rvMyhouse.getChildAt(0)).getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deregisteringRemovesTheRowForGood() {
        signInAs("13800000001");
        MyHouseActivity screen = start(MyHouseActivity.class);
        waitFor(() -> screen.rvMyhouse.getChildCount() == 1);
        // Taps the swipe button found by its text rather than the row itself.
        tap(screen.rvMyhouse, 0, "注销房屋");
        waitForToast("删除成功");
        waitFor(() -> screen.rvMyhouse.getChildCount() == 0);
        // A fresh screen shows the hint and no rows, so the house is gone on the server as well.
        MyHouseActivity again = start(MyHouseActivity.class);
        waitFor(() -> again.linMyhouse.getVisibility() == 0);
        assertEquals(Arrays.asList(), rows(again.rvMyhouse));
    }
}

/*
 * Covers user 1's repair orders, with sign-in done before each test. The list loads ten orders
 * with their states; row 2's order opens RepairDetailActivity, where each progress line is blue or
 * gray. Paging adds one order from page 2, and a return reloads page 1 alone. Calling the repairer
 * goes through a confirm dialog and the CALL_PHONE permission: a denial shows a toast, and once
 * the permission is granted the screen starts an ACTION_CALL with a tel: address.
 */
package com.garralin.fsll_owner.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.garralin.fsll_owner.DoorTestBase;
import com.garralin.fsll_owner.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Repair orders (MeFragment → RepairActivity) and an order's progress. */
public class RepairTest extends DoorTestBase {

    @Before
    public void signInOwner() {
        signIn("13800000001", "123456");
    }

    @Test
    public void ordersShowStatusAndOpenTheirProgress() {
        RepairActivity screen = start(RepairActivity.class);
        // Ten orders are page 1; the rows fill after the request returns.
        waitFor(() -> screen.rvRepair.getAdapter().getItemCount() == 10);
        assertEquals("已提交", DoorTestBase.<TextView>rowView(screen.rvRepair, 0, R.id.tv_repair_state).getText().toString());
        TextView state = rowView(screen.rvRepair, 2, R.id.tv_repair_state);
        // Row 2 is a finished order waiting for a rating, and tapping it opens its detail.
        assertEquals("已修好,待评价", state.getText().toString());
        rowView(screen.rvRepair, 2, 0).performClick();

        Intent detail = nextActivity();
        RepairDetailActivity progress = start(RepairDetailActivity.class, detail);
        // The detail shows this order's number and address from the intent the list started.
        assertEquals("BX2024090009", progress.tvRepairDetailNumber.getText().toString());
        assertEquals("阳光花园1栋1单元101", progress.tvRepairDetailAddress.getText().toString());
        int blue = progress.getResources().getColor(R.color.repair_blue);
        // The line for the step the order has reached is blue, while a later step's line stays
        // gray.
        assertEquals(blue, ((ColorDrawable) progress.viewLineAlreadyLeft.getBackground()).getColor());
        assertEquals(progress.getResources().getColor(R.color.gray), ((ColorDrawable) progress.viewLineCompleteLeft.getBackground()).getColor());
    }

    @Test
    public void returningAfterLoadMoreShowsTheFirstPageOnce() {
        // Kept as a controller so the same screen can be taken through a stop and restart.
        ActivityController<RepairActivity> controller = Robolectric.buildActivity(RepairActivity.class).setup();
        RepairActivity screen = controller.get();
        waitFor(() -> screen.rvRepair.getAdapter().getItemCount() == 10);
        // a failed load-more ends, and the next one asks for page 2 again
        loadMoreFails(screen.rvRepair, screen.refreshRepair);
        loadMore(screen.rvRepair, screen.refreshRepair);
        // Page 2 holds one order, so the count goes 10 + 1 = 11.
        waitFor(() -> screen.rvRepair.getAdapter().getItemCount() == 11);

        controller.pause().stop().restart().resume();
        // The reload puts page 1 back alone, 10 rows with the same first order, not 21.
        waitFor(() -> screen.rvRepair.getAdapter().getItemCount() == 10);
        assertEquals("已提交", DoorTestBase.<TextView>rowView(screen.rvRepair, 0, R.id.tv_repair_state).getText().toString());
    }

    @Test
    public void callingTheRepairerNeedsThePhonePermission() {
        RepairActivity screen = start(RepairActivity.class);
        waitFor(() -> screen.rvRepair.getAdapter().getItemCount() == 10);
        View phone = rowView(screen.rvRepair, 2, R.id.iv_phone);
        phone.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_ordinary).performClick();
        // The denial is sent to the screen directly, with request code 5 and CALL_PHONE denied,
        // which shows the refusal toast.
        screen.onRequestPermissionsResult(5, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        waitForToast("拨打权限被禁止");

        // With the permission granted, confirming in the dialog places the call at once.
        shadowOf(screen).grantPermissions(Manifest.permission.CALL_PHONE);
        phone.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_ordinary).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number comes from row 2's order, passed as a tel: URI.
        assertEquals("tel:13600000002", call.getDataString());
    }
}

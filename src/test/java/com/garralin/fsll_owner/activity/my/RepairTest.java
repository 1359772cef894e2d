package com.garralin.fsll_owner.activity.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Repair orders (MeFragment → RepairActivity) and an order's progress. */
public class RepairTest extends AppTest {

    @Before
    public void signInOwner() {
        signIn("13800000001", "123456");
    }

    /** A drag of dy pixels over a list: down pulls to refresh, up loads more. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = dy > 0 ? 1 : view.getHeight() - 1;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], x, y + dy * Math.min(i, 2) / 2, 0));
        }
    }

    /** A tap that lets the main looper run after it, as ButterKnife ignores a second tap until then. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a view of the popup window shown last. */
    public static void clickPopup(int id) {
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /** Answers the image selector that the screen opened with one picture. */
    public static void pickPhoto(Activity screen) throws IOException {
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent selector = nextActivity();
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T rowText(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (T) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void ordersShowStatusAndOpenTheirProgress() {
        RepairActivity screen = start(RepairActivity.class);
        waitFor(() -> screen.rvRepair.getAdapter().getItemCount() == 10);
        assertEquals("已提交", RepairTest.<TextView>rowText(screen.rvRepair, 0, R.id.tv_repair_state).getText().toString());
        TextView state = rowText(screen.rvRepair, 2, R.id.tv_repair_state);
        assertEquals("已修好,待评价", state.getText().toString());
        ((View) state.getParent().getParent()).performClick();

        Intent detail = nextActivity();
        RepairDetailActivity progress = start(RepairDetailActivity.class, detail);
        assertEquals("BX2024090009", progress.tvRepairDetailNumber.getText().toString());
        assertEquals("阳光花园1栋1单元101", progress.tvRepairDetailAddress.getText().toString());
        int blue = progress.getResources().getColor(R.color.repair_blue);
        assertEquals(blue, ((ColorDrawable) progress.viewLineAlreadyLeft.getBackground()).getColor());
        assertEquals(progress.getResources().getColor(R.color.gray), ((ColorDrawable) progress.viewLineCompleteLeft.getBackground()).getColor());
    }

    @Test
    public void returningAfterLoadMoreShowsTheFirstPageOnce() {
        ActivityController<RepairActivity> controller = Robolectric.buildActivity(RepairActivity.class).setup();
        RepairActivity screen = controller.get();
        waitFor(() -> screen.rvRepair.getAdapter().getItemCount() == 10);
        screen.rvRepair.scrollToPosition(9);
        waitFor(() -> !screen.rvRepair.canScrollVertically(1));
        drag(screen.refreshRepair, -400);
        waitFor(() -> screen.rvRepair.getAdapter().getItemCount() == 11);

        controller.pause().stop().restart().resume();
        waitFor(() -> screen.rvRepair.getAdapter().getItemCount() == 10);
        assertEquals("已提交", RepairTest.<TextView>rowText(screen.rvRepair, 0, R.id.tv_repair_state).getText().toString());
    }

    @Test
    public void callingTheRepairerNeedsThePhonePermission() {
        RepairActivity screen = start(RepairActivity.class);
        waitFor(() -> screen.rvRepair.getAdapter().getItemCount() == 10);
        View phone = rowText(screen.rvRepair, 2, R.id.iv_phone);
        phone.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_ordinary).performClick();
        screen.onRequestPermissionsResult(5, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        waitForToast("拨打权限被禁止");

        shadowOf(screen).grantPermissions(Manifest.permission.CALL_PHONE);
        phone.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_ordinary).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13600000002", call.getDataString());
    }
}

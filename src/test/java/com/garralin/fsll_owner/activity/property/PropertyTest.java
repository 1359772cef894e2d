/*
 * Signs in the first owner before each test, then covers two home-screen features. The call test
 * registers a second house and reads the guard list of the first house. It grants the call
 * permission and checks that the dialog's right button dials the chosen guard. It then switches to
 * the second house and expects the empty view. The repair test walks PropertyRepairActivity
 * through each validation toast, including a time picker whose earliest moment has passed. It then
 * uploads a photo, submits, and finds the request first in the repair list.
 */
package com.garralin.fsll_owner.activity.property;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.garralin.fsll_owner.DoorTestBase;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;
import com.garralin.fsll_owner.activity.my.RepairActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** The one-touch call (HomeFragment lin_home_call) and a repair request (HomeFragment lin_home_repair). */
public class PropertyTest extends DoorTestBase {

    @Before
    public void signInOwner() {
        signIn("13800000001", "123456");
    }

    @Test
    public void theGuardsOfTheHouseCanBeCalled() {
        // applyForSecondHouse has to come first, because pickHouse with index 1 below needs a
        // second house to choose.
        applyForSecondHouse();
        start(MainActivity.class).findViewById(R.id.lin_home_call).performClick();
        ActivityController<OneTouchCallActivity> controller = Robolectric.buildActivity(OneTouchCallActivity.class, nextActivity()).setup();
        OneTouchCallActivity call = controller.get();
        assertEquals("阳光花园 1栋1单元101", call.tvOtcAddress.getText().toString());
        waitFor(() -> call.rvOneTouchCall.getAdapter().getItemCount() == 2);
        assertEquals("东门岗亭", ((TextView) rowView(call.rvOneTouchCall, 0, R.id.tv_call_door)).getText().toString());

        // Granted before the click, since the dial happens on the dialog's confirm that follows.
        shadowOf(call).grantPermissions(Manifest.permission.CALL_PHONE);
        rowView(call.rvOneTouchCall, 1, 0).performClick();
        // tv_right_ordinary confirms the dialog, which starts ACTION_CALL to row 1's number.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_ordinary).performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13700000002", dial.getDataString());

        click(call.linOtcAddress);
        pickHouse(call, 1);
        // Pause and resume are enough: the chosen house shows on resume, and its empty guard list
        // hides the RecyclerView.
        controller.pause().resume();
        assertEquals("翠湖小区 A座1单元301", call.tvOtcAddress.getText().toString());
        waitFor(() -> call.tvOneTouchNone.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, call.rvOneTouchCall.getVisibility());
    }

    @Test
    public void aRepairRequestIsCheckedSentAndListed() throws Exception {
        PropertyRepairActivity form = start(PropertyRepairActivity.class);
        submitShows(form, "请输入姓名");
        form.etRepairName.setText("张三");
        submitShows(form, "请选择房号");
        click(form.linRepairHouseNumber);
        pickHouse(form, 0);
        assertEquals("阳光花园1栋1单元101", form.tvRepairHouseNumber.getText().toString());
        submitShows(form, "请输入手机号");
        form.etRepairPhone.setText("13800000001");
        submitShows(form, "请选择期望维修时间");

        // a picker left open until its earliest time has passed
        click(form.rlRepairTime);
        // The sleep only needs the clock to move past the earliest time the picker captured when
        // it opened.
        Thread.sleep(5);
        // The picker's buttons and wheels are looked up by tag on the decor view, where the
        // picker's layout is attached.
        click(form.getWindow().getDecorView().findViewWithTag("btnSubmit"));
        assertEquals("选择时间必须大于当前时间", getTextOfLatestToast());
        // A refused time leaves the field empty, so the later submit would still stop at the time
        // check.
        assertEquals("", form.tvRepairTime.getText().toString());
        click(form.rlRepairTime);
        WheelView year = form.getWindow().getDecorView().findViewWithTag("year");
        // Moving the year wheel one step ahead makes the pick later than now. It is stored in the
        // yyyy-MM-dd HH:mm form, sixteen characters.
        year.setCurrentItem(year.getCurrentItem() + 1);
        click(form.getWindow().getDecorView().findViewWithTag("btnSubmit"));
        assertEquals(16, form.tvRepairTime.getText().length());

        submitShows(form, "请输入问题详情");
        form.etRepairDetail.setText("阳台水管爆裂");
        submitShows(form, "请上传图片");
        click(form.rlUploadImg);
        pickPhoto(form);
        // The photo is uploaded as soon as it is picked. Submit waits for both the logged POST and
        // form.url being set.
        waitFor(() -> serverLog.contains("POST /upload"));
        waitFor(() -> form.url != null);
        click(form.tvDoRepair);
        waitForToast("操作成功");
        // A successful request closes the form.
        assertTrue(form.isFinishing());

        RecyclerView orders = start(RepairActivity.class).findViewById(R.id.rv_repair);
        // The list shows ten rows, a full first page, with the new request as row 0 in state 已提交.
        waitFor(() -> orders.getAdapter().getItemCount() == 10);
        View row = rowView(orders, 0, 0);
        assertEquals("阳台水管爆裂", ((TextView) row.findViewById(R.id.tv_repair_detail)).getText().toString());
        assertEquals("已提交", ((TextView) row.findViewById(R.id.tv_repair_state)).getText().toString());
    }

    /**
     * Presses the repair button and requires the newest toast to be the given message, read at
     * once.
     */
    private static void submitShows(PropertyRepairActivity form, String toast) {
        click(form.tvDoRepair);
        assertEquals(toast, getTextOfLatestToast());
    }
}

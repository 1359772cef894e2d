/*
 * Drives the visitor screens against the test server, after a fixed owner account is signed in.
 * One test opens the single listed invitation and checks its expiry row. It then reads the key
 * screen's title, code and head count, and saves and shares the key. The other test walks the
 * new-invitation form through its validation toasts in order and fills it. It then checks the key
 * screen and expects the visitor list to grow from one row to two once that screen comes back.
 * Each next screen is started from the intent the previous click launched, as returned by
 * nextActivity().
 */
package com.garralin.fsll_owner.activity.my;

import android.widget.TextView;

import com.garralin.fsll_owner.DoorTestBase;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.home.NewInvitationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Visitors (HomeFragment → VisitorActivity), a new invitation and its key. */
public class VisitorTest extends DoorTestBase {

    /**
     * Runs before each test, so the visitor screens below load this account's invitations.
     */
    @Before
    public void signInOwner() {
        signIn("13800000001", "123456");
    }

    @Test
    public void anInvitationShowsItsKeyToSaveAndShare() {
        VisitorActivity visitors = start(VisitorActivity.class);
        waitFor(() -> visitors.rvVisitor.getAdapter().getItemCount() == 1);
        // A failed load-more must leave the one loaded row in place, because row 0 is read right
        // after.
        loadMoreFails(visitors.rvVisitor, visitors.refreshVisitor);
        TextView time = rowView(visitors.rvVisitor, 0, R.id.tv_visitor_time);
        assertEquals("有效期至:2030-01-01 10:00", time.getText().toString());
        // Clicking row 0 starts InvitationKeyActivity; nextActivity() below returns that intent.
        rowView(visitors.rvVisitor, 0, 0).performClick();

        InvitationKeyActivity key = start(InvitationKeyActivity.class, nextActivity());
        assertEquals("邀请李明男士于2030-01-01 10:00前到访", key.tvInvitationKeyTitle.getText().toString());
        assertEquals("482913", key.tvInvitationKey.getText().toString());
        assertEquals("2人", key.tvInvitationNumber.getText().toString());
        click(key.tvPreservationAlbum);
        assertEquals("保存成功", getTextOfLatestToast());
        click(key.tvShareVisitor);
        // The share popup's btn_wx completes the share, but its toast can come later, so
        // waitForToast is used instead of reading the latest toast.
        clickPopup(R.id.btn_wx);
        waitForToast("分享成功");
    }

    @Test
    public void aNewInvitationIsCheckedSentAndListed() throws Exception {
        // Built through a controller rather than start(), so the same visitor screen can be
        // stopped and resumed after the invitation is sent.
        ActivityController<VisitorActivity> controller = Robolectric.buildActivity(VisitorActivity.class).setup();
        waitFor(() -> controller.get().rvVisitor.getAdapter().getItemCount() == 1);
        click(controller.get().findViewById(R.id.lin_title_right));
        NewInvitationActivity form = start(NewInvitationActivity.class, nextActivity());

        // Each submitShows call presses submit with one more field filled. The toasts therefore
        // pin the check order: name, sex, number, purpose, date, plate, picture.
        submitShows(form, "请输入访客姓名");
        ((TextView) form.findViewById(R.id.et_nickname)).setText("王五");
        submitShows(form, "请选择性别");
        click(form.findViewById(R.id.btn_man));
        submitShows(form, "请选择来访人数");
        click(form.findViewById(R.id.btn_num));
        // Confirms the picker with its preselected value. The key screen later shows 1人 and 访友
        // from these defaults.
        clickPopup(R.id.tv_defint);
        submitShows(form, "请选择来访目的");
        click(form.findViewById(R.id.btn_objective));
        clickPopup(R.id.tv_defint);
        submitShows(form, "请选择来访日期");
        click(form.findViewById(R.id.btn_time));
        clickPopup(R.id.tv_defint);
        // Turning the car option on adds the plate check, so the next submit stops at the plate.
        click(form.findViewById(R.id.btn_is_car));
        submitShows(form, "请输入车牌号");
        TextView plate = form.findViewById(R.id.etPlateNumber);
        // The keys typed make 川A112345, one character per cell.
        for (String key : new String[]{"川", "A", "1", "1", "2", "3", "4", "5"}) {
            plate.setText(key);
        }
        // a cell tapped and deleted takes its character out; the later ones move up
        touch(form.findViewById(R.id.item_code_iv3), 1, 1);
        pressKey(form.findViewById(R.id.keyboard_view), -3);
        // Numbering the cells from 1, the third cell held the first 1. Once it is removed, the
        // fourth cell holds 2, and the key screen later shows 川A12345.
        assertEquals("2", ((TextView) form.findViewById(R.id.item_code_iv4)).getText().toString());
        submitShows(form, "请选择图片");
        click(form.findViewById(R.id.btn_image));
        pickPhoto(form);
        // With every field filled, submit no longer toasts; it starts the key screen.
        click(form.findViewById(R.id.btn_miyue));

        InvitationKeyActivity key = start(InvitationKeyActivity.class, nextActivity());
        assertTrue(key.tvInvitationKeyTitle.getText().toString().startsWith("邀请王五男士于"));
        assertEquals("1人", key.tvInvitationNumber.getText().toString());
        assertEquals("访友", key.tvInvitationType.getText().toString());
        assertEquals("川A12345", key.tvInvitationCar.getText().toString());
        // The test does not fix the new code's value, only its six-character length.
        assertEquals(6, key.tvInvitationKey.getText().length());

        // Stop, restart and resume bring the visitor screen back to the foreground, where the test
        // expects its list to reload. The new invitation is then row 0 of two.
        controller.pause().stop().restart().resume();
        waitFor(() -> controller.get().rvVisitor.getAdapter().getItemCount() == 2);
        assertEquals("王五", DoorTestBase.<TextView>rowView(controller.get().rvVisitor, 0, R.id.tv_visitor_name).getText().toString());
    }

    /**
     * Presses submit and requires the newest toast to be the given message. The toast is read at
     * once, so this only suits checks that toast before the method returns.
     */
    private static void submitShows(NewInvitationActivity form, String toast) {
        click(form.findViewById(R.id.btn_miyue));
        assertEquals(toast, getTextOfLatestToast());
    }
}

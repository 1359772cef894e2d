/*
 * Tests DoorFragsment, the door tab of MainActivity, against the faces on the test server.
 * openDoorTab signs in the first owner, opens the tab, and waits for the expected face count, two
 * for the first house. The tests follow an approved face to its detail screen and submit a new
 * face through its validation toasts. They also resend a refused face with a new photo, switch to
 * a second house with no faces, and sign in a user with no houses. After each submission, a pull
 * on the refresh layout reloads the list, where the changed face is row 0 and pending.
 */
package com.garralin.fsll_owner.fragment;

import android.view.View;
import android.widget.TextView;

import com.garralin.fsll_owner.DoorTestBase;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;
import com.garralin.fsll_owner.activity.face.AddFaceActivity;
import com.garralin.fsll_owner.activity.face.FaceRecognitionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** The door tab of MainActivity: the faces of a house, a new face, a face's review and a re-application. */
public class DoorTest extends DoorTestBase {

    /**
     * The fragment is read from main_content after the tab click. The count wait makes sure rvDoor
     * has its rows before callers read them.
     */
    private DoorFragsment openDoorTab(int faces) {
        signIn("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_door).performClick();
        DoorFragsment door = (DoorFragsment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        waitFor(() -> door.rvDoor.getAdapter().getItemCount() == faces);
        return door;
    }

    /**
     * Takes a root View, so it serves both list rows and an activity's decor view.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void facesOfTheFirstHouseShowTheirReview() {
        DoorFragsment door = openDoorTab(2);
        assertEquals("阳光花园1栋1单元101", door.tvPropertyAddress.getText().toString());
        // Row 0 is the refused face and row 1 the approved one; the resend test relies on row 0
        // being refused.
        assertEquals("申请失败", text(rowView(door.rvDoor, 0, 0), R.id.tv_door_state_info));
        assertEquals("审核通过", text(rowView(door.rvDoor, 1, 0), R.id.tv_door_state_info));
        // Clicking the approved row starts FaceRecognitionActivity, whose title repeats the review
        // state.
        rowView(door.rvDoor, 1, 0).performClick();

        View face = start(FaceRecognitionActivity.class, nextActivity()).getWindow().getDecorView();
        assertEquals("审核通过", text(face, R.id.tv_title_top));
        assertEquals("阳光花园", text(face, R.id.tv_face_house));
        assertEquals("张三 男士 13800000001", text(face, R.id.et_face_name) + " " + text(face, R.id.tv_face_sex) + " " + text(face, R.id.et_face_phone));
    }

    @Test
    public void aNewFaceIsCheckedSentAndListedPending() throws Exception {
        DoorFragsment door = openDoorTab(2);
        // a pull before the new face: it ends, so that a later pull asks again
        drag(door.refreshLayout, 400);
        // The first pull must end before the form opens, so the pull after submitting starts from
        // a closed header.
        waitFor(() -> !door.refreshLayout.getState().isOpening);
        click(door.linDoorBottom);
        AddFaceActivity form = start(AddFaceActivity.class, nextActivity());
        View submit = form.findViewById(R.id.lin_title_right);
        submitShows(submit, "请输入姓名");
        ((TextView) form.findViewById(R.id.et_face_add_name)).setText("赵六");
        submitShows(submit, "请输入手机号");
        ((TextView) form.findViewById(R.id.et_face_add_phone)).setText("13900000006");
        submitShows(submit, "请选择人脸类型");
        click(form.findViewById(R.id.rl_face_add_type_title));
        // tv_resident_other picks 其他, the label checked next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_resident_other));
        assertEquals("其他", text(form.getWindow().getDecorView(), R.id.tv_face_add_type));
        submitShows(submit, "请选择性别");
        click(form.findViewById(R.id.rl_face_add_sex_title));
        // The photo that follows is picked without a toast check of its own before the final
        // submit.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_resident_tw));
        click(form.findViewById(R.id.rl_face_add_upload));
        pickPhoto(form);
        click(submit);
        waitForToast("提交成功，请等待审核");

        drag(door.refreshLayout, 400);
        // Three faces now, with the new one first and pending.
        waitFor(() -> door.rvDoor.getAdapter().getItemCount() == 3);
        assertEquals("赵六", text(rowView(door.rvDoor, 0, 0), R.id.tv_door_name_info));
        assertEquals("待审核", text(rowView(door.rvDoor, 0, 0), R.id.tv_door_state_info));
    }

    @Test
    public void aRefusedFaceIsSentAgainWithItsNewPhoto() throws Exception {
        DoorFragsment door = openDoorTab(2);
        rowView(door.rvDoor, 0, 0).performClick();
        AddFaceActivity form = start(AddFaceActivity.class, nextActivity());
        View screen = form.getWindow().getDecorView();
        // The refused face's form opens filled with its stored name, type, sex and refusal reason.
        assertEquals("王芳 家属 女士 照片不清晰", text(screen, R.id.et_face_add_name) + " " + text(screen, R.id.tv_face_add_type)
                + " " + text(screen, R.id.tv_face_add_sex) + " " + text(screen, R.id.tv_face_add_reason));
        click(form.findViewById(R.id.rl_face_add_upload));
        pickPhoto(form);
        click(form.findViewById(R.id.lin_title_right));
        waitForToast("提交成功，请等待审核");
        // The new photo was uploaded before the face was sent again.
        assertTrue(serverLog.contains("POST /upload"));

        drag(door.refreshLayout, 400);
        // After the reload, row 0 turns from 申请失败 to 待审核.
        waitFor(() -> "待审核".equals(text(rowView(door.rvDoor, 0, 0), R.id.tv_door_state_info)));
    }

    @Test
    public void anotherHouseShowsItsOwnFaces() {
        signIn("13800000001", "123456");
        // The second house must exist before the tab loads; openDoorTab signs in again with the
        // same account.
        applyForSecondHouse();
        DoorFragsment door = openDoorTab(2);
        click(door.getView().findViewById(R.id.lin_property_address));
        // Index 1 is the second house, 翠湖小区, which has no faces.
        pickHouse(door.getActivity(), 1);
        assertEquals("翠湖小区A座1单元301", door.tvPropertyAddress.getText().toString());
        waitFor(() -> door.rvDoor.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aUserWithoutHousesIsTold() {
        // This account has no house, so the tab toasts instead of listing faces.
        signIn("13800000002", "123456");
        start(MainActivity.class).findViewById(R.id.tab_door).performClick();
        waitForToast("您还没有房子");
    }

    /**
     * Presses the given submit view and requires the newest toast to be the given message.
     */
    private static void submitShows(View submit, String toast) {
        click(submit);
        assertEquals(toast, getTextOfLatestToast());
    }
}

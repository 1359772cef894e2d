/*
 * Drives the add-non-motor-vehicle screen from the add pop-up of the vehicle list. It taps confirm
 * after each field is filled, so each toast names the next missing field. At the end it starts a
 * fresh list screen and checks that the new vehicle is there.
 */
package com.garralin.fsll_owner.activity.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.DoorTestBase;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.garralin.fsll_owner.activity.home.ClockCarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Adding a non-motor vehicle: community, number and picture, each checked in turn. */
public class AddUnVehicleTest extends DoorTestBase {

    @Test
    public void addsANonMotorVehicleAfterEachCheck() throws Exception {
        // User 1 is signed in. The list is expected to hold two non-motor vehicles after the add,
        // with the new one in row index 1.
        signIn("13800000001", "123456");
        MyCarActivity myCar = start(MyCarActivity.class);
        myCar.findViewById(R.id.btn_add).performClick();
        clickPopup(R.id.btn_unvehicle);
        AddUnVehicleActivity screen = start(AddUnVehicleActivity.class, nextActivity());
        assertEquals("添加非机动车", text(screen.findViewById(R.id.app_title)));
        View confirm = screen.findViewById(R.id.lin_title_right);
        click(confirm);
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.btn_xiaoqu));
        pickHouse(screen, 0);
        assertEquals("阳光花园1栋1单元101", text(screen.findViewById(R.id.tv_xiaoqu)));
        click(confirm);
        assertEquals("请输入非机动车编号", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_number)).setText(" DD0002 ");
        // The number was typed with a space on each side, and the list later shows "DD0002", so
        // the saved number is trimmed.
        click(confirm);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.btn_image));
        pickPhoto(screen);
        click(confirm);
        waitForToast("添加成功");
        assertTrue(screen.isFinishing());

        // Success only finishes the add screen, so a new list screen is started here rather than
        // returned to.
        MyCarActivity again = start(MyCarActivity.class);
        RecyclerView nonMotors = again.findViewById(R.id.rv_no_vehicle);
        waitFor(() -> nonMotors.getChildCount() == 2);
        assertEquals("DD0002", text(nonMotors.getChildAt(1).findViewById(R.id.tv_name)));
    }
}

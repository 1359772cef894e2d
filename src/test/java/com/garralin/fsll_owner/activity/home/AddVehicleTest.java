/*
 * Tests the add-car screen, reached either from the vehicle list or started directly with an empty
 * "bean" array. It covers typing a plate on the on-screen plate keyboard, deleting a box in the
 * middle, the back key while the keyboard shows, and the checks on confirm. A private helper opens
 * the keyboard from the first box and presses each character, and a package helper reads the
 * content of the latest pop-up.
 */
package com.garralin.fsll_owner.activity.home;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.garralin.fsll_owner.activity.home.ClockCarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a car: the plate on the plate keyboard, the size, and the car in the list on return. */
public class AddVehicleTest extends AppTest {

    @Test
    public void addedCarIsInTheListOnReturn() {
        MyApplication.getInstance().saveUserId("1");
        // The list is built through a controller rather than started, so the test can later take
        // it through stop and restart as if the user came back to it.
        ActivityController<MyCarActivity> controller = Robolectric.buildActivity(MyCarActivity.class).setup();
        RecyclerView cars = controller.get().findViewById(R.id.rv_vehicle);
        waitFor(() -> cars.getChildCount() == 2);
        controller.get().findViewById(R.id.btn_add).performClick();
        popup().findViewById(R.id.btn_vehicle).performClick();
        AddVehicleActivity screen = start(AddVehicleActivity.class, nextActivity());
        typePlate(screen, "粤B112345");
        // a box tapped and deleted takes its character out; the later ones move up
        touch(screen.findViewById(R.id.item_code_iv3), 1, 1);
        pressKey(screen.findViewById(R.id.keyboard_view), -3);
        // Trace: 粤 B 1 1 2 3 4 5 fill boxes 1 to 8. Deleting the first "1" in box 3 moves the rest
        // up, so box 3 holds the second "1", box 7 holds "5" and box 8 is empty, which leaves
        // 粤B12345.
        assertEquals("粤", text(screen.findViewById(R.id.item_code_iv1)));
        assertEquals("1", text(screen.findViewById(R.id.item_code_iv3)));
        assertEquals("5", text(screen.findViewById(R.id.item_code_iv7)));
        assertEquals("", text(screen.findViewById(R.id.item_code_iv8)));
        screen.findViewById(R.id.btn_add_car).performClick();
        popup().findViewById(R.id.btn_zhong).performClick();
        screen.findViewById(R.id.lin_title_right).performClick();
        waitForToast("添加成功");
        assertTrue(screen.isFinishing());
        // Replays pause, stop, restart, start and resume on the list screen, as when the add
        // screen closes. The list then has to grow from two cars to three, with the new car third.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> cars.getChildCount() == 3);
        assertEquals("粤B12345", text(cars.getChildAt(2).findViewById(R.id.tv_name)));
    }

    @Test
    public void backWithTheKeyboardShownOnlyHidesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddVehicleActivity.class).putExtra("bean", "[]");
        AddVehicleActivity screen = start(AddVehicleActivity.class, intent);
        typePlate(screen, "京C");
        // Two back presses: the first only hides the keyboard, so the screen is not finishing yet;
        // the second finishes it.
        for (int back = 0; back < 2; back++) {
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals(back == 1, screen.isFinishing());
        }
        assertEquals(View.GONE, screen.findViewById(R.id.keyboard_view).getVisibility());
    }

    @Test
    public void confirmAsksForThePlateThenTheSize() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddVehicleActivity.class).putExtra("bean", "[]");
        AddVehicleActivity screen = start(AddVehicleActivity.class, intent);
        screen.findViewById(R.id.lin_title_right).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        typePlate(screen, "京C0000");
        screen.findViewById(R.id.lin_title_right).performClick();
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the content view of the latest pop-up window, not the window itself, for use within
     * this package.
     */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the first box, then each character's key on the board the screen shows. */
    private static void typePlate(AddVehicleActivity screen, String plate) {
        // A touch at (1, 1) inside the first box brings up the keyboard, which must be visible
        // before any key is pressed.
        touch(screen.findViewById(R.id.item_code_iv1), 1, 1);
        KeyboardView keyboard = screen.findViewById(R.id.keyboard_view);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        for (char c : plate.toCharArray()) {
            pressKey(keyboard, c);
        }
    }
}

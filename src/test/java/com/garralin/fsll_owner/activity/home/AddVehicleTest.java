package com.garralin.fsll_owner.activity.home;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Adding a car: the plate on the plate keyboard, the size, and the car in the list on return. */
public class AddVehicleTest extends AppTest {

    @Test
    public void addedCarIsInTheListOnReturn() {
        MyApplication.getInstance().saveUserId("1");
        ActivityController<MyCarActivity> controller = Robolectric.buildActivity(MyCarActivity.class).setup();
        RecyclerView cars = controller.get().findViewById(R.id.rv_vehicle);
        waitFor(() -> cars.getChildCount() == 2);
        controller.get().findViewById(R.id.btn_add).performClick();
        popup().findViewById(R.id.btn_vehicle).performClick();
        AddVehicleActivity screen = start(AddVehicleActivity.class, nextActivity());
        typePlate(screen, "粤B12345");
        assertEquals("粤", text(screen.findViewById(R.id.item_code_iv1)));
        assertEquals("5", text(screen.findViewById(R.id.item_code_iv7)));
        screen.findViewById(R.id.btn_add_car).performClick();
        popup().findViewById(R.id.btn_zhong).performClick();
        screen.findViewById(R.id.lin_title_right).performClick();
        waitForToast("添加成功");
        assertTrue(screen.isFinishing());
        controller.pause().stop().restart().start().resume();
        waitFor(() -> cars.getChildCount() == 3);
        assertEquals("粤B12345", text(cars.getChildAt(2).findViewById(R.id.tv_name)));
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

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the first box, then each character's key on the board the screen shows. */
    private static void typePlate(AddVehicleActivity screen, String plate) {
        touch(screen.findViewById(R.id.item_code_iv1), 1, 1);
        KeyboardView keyboard = screen.findViewById(R.id.keyboard_view);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        for (char c : plate.toCharArray()) {
            Keyboard.Key key = null;
            for (Keyboard.Key k : keyboard.getKeyboard().getKeys()) {
                if (k.codes[0] == c) {
                    key = k;
                }
            }
            if (key == null) {
                fail("no key " + c + " on the board shown");
            }
            touch(keyboard, keyboard.getPaddingLeft() + key.x + key.width / 2, keyboard.getPaddingTop() + key.y + key.height / 2);
        }
    }

    private static void touch(View view, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}

package com.garralin.fsll_owner.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;

/** One-tap car lock: the cars with their lock state, and a tap flips it on the server. */
public class ClockCarTest extends AppTest {

    @Test
    public void tapLocksTheCarAndTheListShowsIt() {
        signIn("13800000001", "123456");
        ClockCarActivity screen = start(ClockCarActivity.class);
        RecyclerView list = screen.findViewById(R.id.lv_clock);
        waitFor(() -> list.getChildCount() == 2);
        waitFor(() -> text(screen.findViewById(R.id.tv_user_name)).equals("车主：张三"));
        View first = list.getChildAt(0);
        waitFor(() -> text(first.findViewById(R.id.tv_car_number)).equals("京A12345")
                && text(first.findViewById(R.id.tv_state)).equals("未锁"));
        first.findViewById(R.id.tv_clock).performClick();
        waitForToast("锁车成功！");
        waitFor(() -> text(list.getChildAt(0).findViewById(R.id.tv_state)).equals("已锁"));

        // the car is not the signed-in account's: the server refuses and says why
        ShadowToast.reset();
        signIn("13800000002", "123456");
        list.getChildAt(0).findViewById(R.id.tv_clock).performClick();
        waitForToast("车辆不存在");
        assertFalse(ShadowToast.showedToast("解锁成功！"));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}

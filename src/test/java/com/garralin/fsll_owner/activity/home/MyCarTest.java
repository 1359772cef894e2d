/*
 * Checks what the vehicle list shows for user 1, who has two cars and one non-motor vehicle, and
 * for user 2, who has none.
 */
package com.garralin.fsll_owner.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;

import org.junit.Test;

import static com.garralin.fsll_owner.activity.home.ClockCarTest.text;
import static org.junit.Assert.assertEquals;

/** My vehicles: the cars and the non-motor vehicles, or the empty panel. */
public class MyCarTest extends AppTest {

    @Test
    public void listsCarsAndNonMotorVehiclesWithPayButtons() {
        // Only the stored user id is set here; the list is checked without a sign-in.
        MyApplication.getInstance().saveUserId("1");
        MyCarActivity screen = start(MyCarActivity.class);
        RecyclerView cars = screen.findViewById(R.id.rv_vehicle);
        RecyclerView nonMotors = screen.findViewById(R.id.rv_no_vehicle);
        waitFor(() -> cars.getChildCount() == 2 && nonMotors.getChildCount() == 1);
        assertEquals("京A12345", text(cars.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("DD0001", text(nonMotors.getChildAt(0).findViewById(R.id.tv_name)));
        // The second car's pay button is visible, and the empty panel stays hidden while there are
        // vehicles.
        assertEquals(View.VISIBLE, cars.getChildAt(1).findViewById(R.id.btn_pay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void userWithoutVehiclesSeesTheEmptyPanel() {
        // For user 2, the test passes once the empty panel turns visible.
        MyApplication.getInstance().saveUserId("2");
        MyCarActivity screen = start(MyCarActivity.class);
        waitFor(() -> screen.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
    }
}

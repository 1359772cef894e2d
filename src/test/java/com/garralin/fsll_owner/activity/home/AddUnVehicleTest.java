package com.garralin.fsll_owner.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static com.garralin.fsll_owner.activity.home.AddVehicleTest.popup;
import static com.garralin.fsll_owner.activity.home.ClockCarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a non-motor vehicle: community, number and picture, each checked in turn. */
public class AddUnVehicleTest extends AppTest {

    @Test
    public void addsANonMotorVehicleAfterEachCheck() throws Exception {
        signIn("13800000001", "123456");
        MyCarActivity myCar = start(MyCarActivity.class);
        myCar.findViewById(R.id.btn_add).performClick();
        popup().findViewById(R.id.btn_unvehicle).performClick();
        AddUnVehicleActivity screen = start(AddUnVehicleActivity.class, nextActivity());
        assertEquals("添加非机动车", text(screen.findViewById(R.id.app_title)));
        View confirm = screen.findViewById(R.id.lin_title_right);
        confirm.performClick();
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());

        waitFor(() -> true);
        screen.findViewById(R.id.btn_xiaoqu).performClick();
        Intent pick = nextActivity();
        MyHouseActivity houses = start(MyHouseActivity.class, pick);
        RecyclerView rows = houses.findViewById(R.id.rv_myhouse);
        waitFor(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        while (!row.hasOnClickListeners()) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        row.performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(houses).getResultCode(), shadowOf(houses).getResultIntent());
        assertEquals("阳光花园1栋1单元101", text(screen.findViewById(R.id.tv_xiaoqu)));
        confirm.performClick();
        assertEquals("请输入非机动车编号", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_number)).setText(" DD0002 ");
        confirm.performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        waitFor(() -> true);
        screen.findViewById(R.id.btn_image).performClick();
        Intent album = nextActivity();
        File picture = File.createTempFile("bike", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        confirm.performClick();
        waitForToast("添加成功");
        assertTrue(screen.isFinishing());

        MyCarActivity again = start(MyCarActivity.class);
        RecyclerView nonMotors = again.findViewById(R.id.rv_no_vehicle);
        waitFor(() -> nonMotors.getChildCount() == 2);
        assertEquals("DD0002", text(nonMotors.getChildAt(1).findViewById(R.id.tv_name)));
    }
}

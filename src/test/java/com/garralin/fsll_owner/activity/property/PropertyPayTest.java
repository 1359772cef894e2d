/*
 * Exercises the property payment screen opened from the Me tab. The first test reads house 1's
 * owed months and their total, and checks that paying is refused while months are owed. It opens
 * the history, then switches to house 2 through the house picker. It checks that no request for
 * house 1 follows the switch and that pay now leads to RechargeActivity for house 2. The second
 * test starts the screen with no house, and rows appear only once the picker returns one. Picker
 * results are fed back with Robolectric's shadow activity, between restart and resume.
 */
package com.garralin.fsll_owner.activity.property;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.FeesAppTest;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 物业缴费 overview of a house, from the Me tab: its unpaid months, its history, another house, paying ahead. */
public class PropertyPayTest extends FeesAppTest {

    @Test
    public void owedMonthsHistoryAndAnotherHouse() throws Exception {
        signIn("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_me).performClick();
        click(main.findViewById(R.id.tv_info_pay));
        // A controller is kept so the screen can later be stopped and resumed around the picker's
        // result.
        ActivityController<PropertyPayActivity> controller = Robolectric.buildActivity(PropertyPayActivity.class, nextActivity()).setup();
        PropertyPayActivity screen = controller.get();
        assertEquals("阳光花园1栋1单元101", text(screen, R.id.tv_property_address));
        RecyclerView rows = screen.findViewById(R.id.rv_property);
        waitFor(() -> rows.getChildCount() == 3);
        // Three owed months at 165 each make 495.0. While that is nonzero, tapping pay only
        // toasts.
        assertEquals("495.0", text(screen, R.id.tv_property_price));
        click(screen.findViewById(R.id.tv_property_pay));
        assertEquals("请结清未缴纳的物业费", ShadowToast.getTextOfLatestToast());

        // The title's right button opens the history of the same house, where its three paid
        // months load.
        click(screen.findViewById(R.id.lin_title_right));
        PropertyHistoryActivity history = start(PropertyHistoryActivity.class, nextActivity());
        RecyclerView paid = history.findViewById(R.id.rv_property_history);
        waitFor(() -> paid.getChildCount() == 3);

        click(screen.findViewById(R.id.lin_property_address));
        Intent choose = nextActivity();
        assertEquals(MyHouseActivity.class.getName(), choose.getComponent().getClassName());
        // The picker is opened with result set to true, asking it to hand back a house.
        assertTrue(choose.getBooleanExtra("result", false));
        // Only the fields the screen uses are filled: house 2 in the same building, linked to user
        // 1.
        MyHouseEntity.DataBean other = new Gson().fromJson("{\"house\":{\"id\":2,\"communityName\":\"阳光花园\","
                + "\"buildingName\":\"1栋\",\"unitHouseName\":\"1单元102\"},\"userHouse\":{\"userId\":1}}", MyHouseEntity.DataBean.class);
        // back from the picker as Android returns: restart, the result, resume
        controller.pause().stop().restart();
        // Marks the log size before the switch, so the check below only sees requests made after
        // house 2 was returned.
        int sent = serverLog.size();
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("houseBean", other));
        controller.resume();
        assertEquals("阳光花园1栋1单元102", text(screen, R.id.tv_property_address));
        // House 2 owes nothing, so the empty view shows in place of rows.
        waitFor(() -> screen.findViewById(R.id.tv_property_none).getVisibility() == View.VISIBLE);
        // Gives a late request for the old house time to reach the log before the log is checked.
        Thread.sleep(300);
        // serverLog is locked while it is streamed, because lines can be added from another thread
        // during the scan.
        synchronized (serverLog) {
            // The pattern takes houseId=1 only as a whole query value, so houseId=10 or houseId=12
            // would not match.
            assertFalse(serverLog.subList(sent, serverLog.size()).stream().anyMatch(line -> line.matches(".*[?&]houseId=1(&.*)?")));
        }
        assertEquals("0.0", text(screen, R.id.tv_property_price));
        // With nothing owed, pay opens RechargeActivity, carrying the chosen house's id as a
        // string.
        click(screen.findViewById(R.id.tv_property_pay));
        Intent ahead = nextActivity();
        assertEquals(RechargeActivity.class.getName(), ahead.getComponent().getClassName());
        assertEquals("2", ahead.getStringExtra("houseId"));
    }

    @Test
    public void openedWithoutAHouseWaitsForOneToBeChosen() {
        signIn("13800000001", "123456");
        // Started with no extras, so no house is set and no fee rows load until the picker
        // answers.
        ActivityController<PropertyPayActivity> controller = Robolectric.buildActivity(PropertyPayActivity.class).setup();
        PropertyPayActivity screen = controller.get();
        click(screen.findViewById(R.id.lin_property_address));
        Intent choose = nextActivity();
        MyHouseEntity.DataBean house = new Gson().fromJson("{\"house\":{\"id\":1,\"communityName\":\"阳光花园\","
                + "\"buildingName\":\"1栋\",\"unitHouseName\":\"1单元101\"},\"userHouse\":{\"userId\":1}}", MyHouseEntity.DataBean.class);
        // Same order as a return from the picker: restart, then the result, then resume, after
        // which house 1's three rows load.
        controller.pause().stop().restart();
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("houseBean", house));
        controller.resume();
        RecyclerView rows = screen.findViewById(R.id.rv_property);
        waitFor(() -> rows.getChildCount() == 3);
    }
}

/*
 * Walks the add-house chain from the community search on HousingChooseActivity.
 * ChooseBuildingActivity is used twice, first for buildings and then for the units of the tapped
 * building, followed by the house type screen and the identity form, whose submission leaves a
 * pending row on My houses. Rows are compared as the text of their visible TextViews, each
 * followed by a space. Every next screen is started from the intent that the previous one fired.
 */
package com.garralin.fsll_owner.activity.house;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a house: community, building, unit, type, identity, then the pending row on My houses. */
public class AddHouseTest extends HouseTestBase {

    @Test
    public void communitiesAreGroupedByLetterAndSearchedOncePerEnter() {
        HousingChooseActivity screen = start(HousingChooseActivity.class);
        // Three communities arrive from the server and are shown in letter order.
        waitFor(() -> screen.rvHousechoose.getChildCount() == 3);
        assertEquals(Arrays.asList("碧水湾 江南大道6号 ", "翠湖小区 湖滨路12号 ", "阳光花园 滨江路88号 "), rows(screen.rvHousechoose));

        // enter sends both a key-down and a key-up event. With an empty box, the screen toasts
        // once rather than once per event and sends no search.
        enter(screen);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        screen.etHousechoose.setText("阳光");
        enter(screen);
        waitFor(() -> screen.rvHousechoose.getChildCount() == 1);
        assertEquals("阳光花园 滨江路88号 ", rows(screen.rvHousechoose).get(0));
        // Only the non-empty search reached the server, and it did so once for the down-and-up
        // pair.
        assertEquals(1, serverLog.stream().filter(line -> line.startsWith("GET /house/changeCom")).count());
    }

    @Test
    public void addingAHouseEndsWithAPendingRow() throws Exception {
        signInAs("13800000001");
        HousingChooseActivity communities = start(HousingChooseActivity.class);
        waitFor(() -> communities.rvHousechoose.getChildCount() == 3);
        // Row 2 is 阳光花园, and its buildings, then the units of building 1, load into the same
        // screen class.
        tap(communities.rvHousechoose, 2, null);
        ChooseBuildingActivity buildings = start(ChooseBuildingActivity.class, nextActivity());
        waitFor(() -> buildings.rvChooseBuilding.getChildCount() == 2);
        assertEquals(Arrays.asList("阳光花园1栋 ", "阳光花园2栋 "), rows(buildings.rvChooseBuilding));
        tap(buildings.rvChooseBuilding, 0, null);
        ChooseBuildingActivity units = start(ChooseBuildingActivity.class, nextActivity());
        waitFor(() -> units.rvChooseBuilding.getChildCount() == 2);
        // Unit row 1 leads to house 102, which the type screen shows as a full address.
        tap(units.rvChooseBuilding, 1, null);
        ChooseHouseTypeActivity type = start(ChooseHouseTypeActivity.class, nextActivity());
        assertEquals("阳光花园1栋1单元102", type.tvChooseHouseTypeAdress.getText().toString());
        type.linChooseHouseTypeFamily.performClick();
        waitFor(() -> true);
        // Choosing family sends applyIdentity 1 on to the identity form.
        type.tvDoChooseHouseType.performClick();
        Intent toAuthentication = nextActivity();
        assertEquals(1, toAuthentication.getIntExtra("applyIdentity", -1));

        HouseAuthenticationActivity form = start(HouseAuthenticationActivity.class, toAuthentication);
        // The title's right button submits the form. The form checks the name, then the ID number,
        // then the front photo, and toasts about the first one that is missing.
        form.linTitleRight.performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        form.etHouseAuthenticationName.setText("张三");
        form.linTitleRight.performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        form.evHouseAuthenticationNumber.setText("110101199001011234");
        form.linTitleRight.performClick();
        assertEquals("请上传证件正面照", ShadowToast.getTextOfLatestToast());

        form.rlHouseAuthenticationUpload.performClick();
        File photo = File.createTempFile("idcard", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The photo picker's result is faked with a three-byte temp file in the "result" list.
        // form.url becomes non-null once the upload has finished, and submitting before that would
        // trip the photo check.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        waitFor(() -> form.url != null);
        form.linTitleRight.performClick();
        waitForToast("提交成功,请等待审核");
        assertTrue(form.isFinishing());
        // A successful submission also sets the application's back-to-My-houses flag.
        assertTrue(MyApplication.getInstance().getBackToMyHouse());

        MyHouseActivity houses = start(MyHouseActivity.class);
        waitFor(() -> houses.rvMyhouse.getChildCount() == 2);
        // The new row comes second, after the owned house, as a pending family application ending
        // in the phone tail 0001.
        assertTrue(rows(houses.rvMyhouse).get(1).startsWith("阳光花园1栋1单元102 张三 家属(手机尾号:0001) 待审核"));
    }

    private static void enter(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}

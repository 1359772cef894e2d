/*
 * Tests HomeFragment, the tab MainActivity opens on. It checks the banner, the unpaid-fee tip, and
 * their reload on pull. An expired token must lead to ChooseActivity and an unreachable server to
 * a toast. The address line must take the first saved nearby place and read it again once location
 * permission is granted. Each entry must start its screen with the expected apply extra. Message
 * rows must open notices, system messages or the activities tab. requests() counts logged server
 * lines by path, to tell when a refresh has reached the server.
 */
package com.garralin.fsll_owner.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;
import com.garralin.fsll_owner.activity.home.ClockCarActivity;
import com.garralin.fsll_owner.activity.home.MyCarActivity;
import com.garralin.fsll_owner.activity.home.RepairApplyActivity;
import com.garralin.fsll_owner.activity.house.HouseholdActivity;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.activity.login.ChooseActivity;
import com.garralin.fsll_owner.activity.message.SysActivity;
import com.garralin.fsll_owner.activity.my.VisitorActivity;
import com.garralin.fsll_owner.activity.property.OneTouchCallActivity;
import com.garralin.fsll_owner.activity.property.PropertyRepairActivity;
import com.garralin.fsll_owner.webview.WebActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab of the main screen, which opens first. */
public class HomeFragmentTest extends AppTest {

    /**
     * Signs in the given phone with the shared test password and starts a new MainActivity.
     */
    private static MainActivity openHome(String phone) {
        signIn(phone, "123456");
        return start(MainActivity.class);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Locks serverLog while streaming it and counts the lines that contain the path.
     */
    private long requests(String path) {
        synchronized (serverLog) {
            return serverLog.stream().filter(line -> line.contains(path)).count();
        }
    }

    @Test
    public void bannerAndFeeReminderLoadAndRefresh() {
        MainActivity main = openHome("13800000001");
        ViewPager pages = (ViewPager) ((Banner) main.findViewById(R.id.banner_home)).getChildAt(0);
        // The banner's first child is its ViewPager. Its adapter may still be null until the
        // images load, hence the null check.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // Three owed months summing to 495.00, the same total the fee screens show.
        waitFor(() -> text(main, R.id.tv_tips).equals("您有3笔物业费未缴，共495.00元"));

        PagerAdapter first = pages.getAdapter();
        drag(main.findViewById(R.id.refresh_home), 400);
        // A new adapter instance and a second arrRemind request together show that the pull
        // reloaded both the banner and the tip.
        waitFor(() -> pages.getAdapter() != first && requests("/propertyManagementFee/arrRemind") == 2);
        assertEquals(3, pages.getAdapter().getCount());

        MainActivity nothingOwed = openHome("13800000002");
        // The second account owes nothing, so the tip reads 暂无.
        waitFor(() -> text(nothingOwed, R.id.tv_tips).equals("暂无"));
    }

    @Test
    public void anExpiredTokenLeadsToLoginAndAnUnreachableServerToAToast() {
        // The server rejects this token, and the test expects MainActivity to answer by starting
        // ChooseActivity.
        MyApplication.getInstance().saveToken("expired");
        MyApplication.getInstance().saveUserId("1");
        start(MainActivity.class);
        assertEquals(ChooseActivity.class.getName(), nextActivity().getComponent().getClassName());

        // A closed local port, so the home requests fail and toast.
        setServerUrl("http://127.0.0.1:1");
        start(MainActivity.class);
        waitForToast("网络异常");
    }

    @Test
    public void addressIsTheFirstPlaceNearbyAndFollowsThePermission() {
        // With location denied, the address comes from the stored poi string: the text is split on
        // the bar and the first place, 阳光花园, is shown.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RuntimeEnvironment.getApplication().getSharedPreferences("location", 0).edit().putString("poi", "阳光花园|滨江公园").commit();
        MainActivity main = openHome("13800000001");
        waitFor(() -> text(main, R.id.tv_address).equals("阳光花园"));

        // The stored places change before the grant, so the later text shows that the address was
        // read again.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", 0).edit().putString("poi", "滨江公园").commit();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant is delivered by calling onRequestPermissionsResult directly, with request code
        // 1.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> text(main, R.id.tv_address).equals("滨江公园"));
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity main = openHome("13800000001");
        assertEquals("http://www.taobao.com", next(main, R.id.iv_taobao).getStringExtra("url"));
        // Each entry is a view id, the expected screen and the expected int extra apply.
        // RepairApplyActivity is opened three ways, told apart by apply 3, 2 and 1. The other
        // entries pass no apply extra, which reads as 0.
        Object[][] entries = {{R.id.rl_home_house, MyHouseActivity.class, 0}, {R.id.rl_home_visitor, VisitorActivity.class, 0},
                {R.id.lin_home_parking, MyCarActivity.class, 0}, {R.id.lin_home_car_lock, ClockCarActivity.class, 0},
                {R.id.lin_home_repair, PropertyRepairActivity.class, 0}, {R.id.lin_home_living, RepairApplyActivity.class, 3},
                {R.id.lin_repair_apply, RepairApplyActivity.class, 2}, {R.id.lin_home_property, RepairApplyActivity.class, 1},
                {R.id.rl_home_bind, HouseholdActivity.class, 0}, {R.id.lin_home_call, OneTouchCallActivity.class, 0}};
        Intent next = null;
        for (Object[] entry : entries) {
            next = next(main, (int) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            assertEquals(entry[2], next.getIntExtra("apply", 0));
        }
        // the three last ones open on the user's first house
        assertEquals("阳光花园1栋1单元101", next.getStringExtra("address"));
        assertTrue(next.hasExtra("houseBean"));

        // A user with no house gets a toast instead of the call screen.
        openHome("13800000002").findViewById(R.id.lin_home_call).performClick();
        waitForToast("您还没有房子");
    }

    /**
     * Clicks the view and returns the intent it started.
     */
    private static Intent next(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return nextActivity();
    }

    @Test
    public void messageRowsOpenNoticesActivitiesAndSystemMessages() {
        MainActivity main = openHome("13800000001");
        RecyclerView rows = main.findViewById(R.id.rv_home_msg);
        // Three message rows: row 0 for notices, row 1 for activities, row 2 for system messages.
        waitFor(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).performClick();
        Intent notices = nextActivity();
        assertEquals(SysActivity.class.getName(), notices.getComponent().getClassName());
        assertTrue(notices.getBooleanExtra("notice", false));
        rows.getChildAt(2).performClick();
        // The default of true means this only passes if notice is present and false.
        assertFalse(nextActivity().getBooleanExtra("notice", true));

        rows.getChildAt(1).performClick();
        // The activities row switches tabs inside MainActivity instead of starting a new screen.
        assertTrue(main.findViewById(R.id.tab_act).isSelected());
        assertTrue(main.findViewById(R.id.rv_act).isShown());
    }
}

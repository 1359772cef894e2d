/*
 * Drives the Me tab of a signed-in MainActivity: it checks the balance and name it shows, that a
 * nickname saved on ChangeNameActivity reaches the tab, that each row starts its own activity, and
 * the customer service call under denied and then granted CALL_PHONE permission. Every test enters
 * through openMe, and the phone number passed there picks the account, so the same rows can behave
 * differently. The signIn, start, waitFor, nextActivity and waitForToast calls come from AppTest.
 */
package com.garralin.fsll_owner.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.activity.message.ServeEvaluateActivity;
import com.garralin.fsll_owner.activity.my.AboutUsActivity;
import com.garralin.fsll_owner.activity.my.ChangeNameActivity;
import com.garralin.fsll_owner.activity.my.FeedbackActivity;
import com.garralin.fsll_owner.activity.my.MyAccountActivity;
import com.garralin.fsll_owner.activity.my.RepairActivity;
import com.garralin.fsll_owner.activity.my.UserInfoActivity;
import com.garralin.fsll_owner.activity.property.PropertyPayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab of the main screen. */
public class MeFragmentTest extends AppTest {

    /**
     * Signs in with the given phone and the password "123456", starts MainActivity and clicks
     * tab_me. The phone picks the account: "13800000001" has a name, a balance and a house, while
     * "13800000002" gets the no-house toast on the pay row.
     */
    private static MainActivity openMe(String phone) {
        signIn(phone, "123456");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_me).performClick();
        return main;
    }

    /**
     * Casts the found view to TextView, so an id of a view that is not a TextView throws
     * ClassCastException here instead of failing an assertion.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndEachRowOpensItsScreen() {
        MainActivity main = openMe("13800000001");
        // The name is read only after the balance shows "500.00", so the tab's account data has
        // arrived before anything is asserted.
        waitFor(() -> text(main, R.id.tv_info_balance).equals("500.00"));
        assertEquals("张三", text(main, R.id.tv_info_title));
        // a new nickname reaches the tab through EventDate 10002
        ChangeNameActivity change = start(ChangeNameActivity.class, new Intent().putExtra("nickname", "张三"));
        ((EditText) change.findViewById(R.id.et_changename_name)).setText("老张");
        change.findViewById(R.id.tv_changename_do).performClick();
        // ChangeNameActivity is a separate activity, yet the check reads main's title, so it
        // passes only if the new name reaches the already open tab.
        waitFor(() -> text(main, R.id.tv_info_title).equals("老张"));

        // Each row pairs a clickable view id with the activity class it must start; Object[][]
        // holds both types, so they are cast back below.
        Object[][] rows = {{R.id.rl_title, UserInfoActivity.class}, {R.id.rl_info_account, MyAccountActivity.class},
                {R.id.rl_info_house, MyHouseActivity.class}, {R.id.tv_info_repair, RepairActivity.class},
                {R.id.tv_info_forus, AboutUsActivity.class}, {R.id.tv_info_opinion, FeedbackActivity.class},
                {R.id.tv_info_service_comment, ServeEvaluateActivity.class}, {R.id.tv_info_pay, PropertyPayActivity.class}};
        for (Object[] row : rows) {
            main.findViewById((int) row[0]).performClick();
            // The test compares class-name strings rather than Class objects, because the started
            // intent's component holds only a name.
            assertEquals(((Class<?>) row[1]).getName(), nextActivity().getComponent().getClassName());
        }

        // A second sign-in with the houseless account makes the same pay row show a toast instead
        // of starting PropertyPayActivity.
        openMe("13800000002").findViewById(R.id.tv_info_pay).performClick();
        waitForToast("您还没有房子");
    }

    @Test
    public void customerServiceIsCalledOnceThePermissionIsGranted() {
        MainActivity main = openMe("13800000001");
        View service = main.findViewById(R.id.tv_info_customer_service);
        service.performClick();
        // The dialog may appear later, so the test waits until the latest dialog both exists and
        // is showing before using it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("4008001234", ((TextView) dialog.findViewById(R.id.tv_title_ordinary)).getText().toString());
        dialog.findViewById(R.id.tv_right_ordinary).performClick();
        // Without CALL_PHONE, confirming asks for the permission, which Android starts as an
        // activity with this action instead of placing the call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextActivity().getAction());
        // The test answers the request itself, reusing the request code just asked for and
        // reporting a denial, which must give the "拨打权限被禁止" toast.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        waitForToast("拨打权限被禁止");

        shadowOf(main).grantPermissions(Manifest.permission.CALL_PHONE);
        service.performClick();
        // This reuses the dialog object found earlier, so the second click on the row must show
        // that same dialog again.
        dialog.findViewById(R.id.tv_right_ordinary).performClick();
        Intent call = nextActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes straight to the number shown as the dialog title, in the form
        // "tel:4008001234".
        assertEquals("tel:4008001234", call.getDataString());
    }
}

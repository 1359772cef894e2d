/*
 * ChangePswdActivity takes its mode from the "type" extra. With "pswd" it resets the login
 * password after an SMS code for the "find" scene, and the new password then logs in. With "set"
 * it checks a "pay" code and starts SetPayPwdActivity for a result; that screen takes six digits
 * from its own keyboard, stores them on the server and returns RESULT_OK, which closes the change
 * screen. A code the server never sent is refused and the pay secret stays empty.
 */
package com.garralin.fsll_owner.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garralin.fsll_owner.AccountAppTest;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;
import com.garralin.fsll_owner.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 and 8: the login password and the pay password, through ChangePswdActivity. */
public class PasswordTest extends AccountAppTest {

    /**
     * The type value picks the screen's mode; the tests use "pswd" and "set".
     */
    private ChangePswdActivity open(String type) {
        return start(ChangePswdActivity.class, new Intent().putExtra("type", type));
    }

    @Test
    public void changeLoginPassword() {
        signIn("13800000001", "123456");
        ChangePswdActivity change = open("pswd");
        type(change, R.id.et_changepswd_phone, "13800000001");
        click(change, R.id.tv_changepswd_code);
        waitForToast("验证码已发送");
        // The code button is disabled once a code is sent.
        assertFalse(change.findViewById(R.id.tv_changepswd_code).isEnabled());
        // sentCode gives the code the stub issued to this phone for the "find" scene.
        type(change, R.id.et_changepswd_code, sentCode("13800000001", "find"));
        click(change, R.id.tv_changepswd_do);
        // An empty new password is refused before any request, as is the mismatched confirmation
        // below.
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_changepswd_new, "n12345");
        type(change, R.id.et_changepswd_sure, "n12346");
        click(change, R.id.tv_changepswd_do);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_changepswd_sure, "n12345");
        click(change, R.id.tv_changepswd_do);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());

        // Logging in with the new password shows the server stored it.
        Activity login = start(LoginActivity.class);
        type(login, R.id.et_login_phone, "13800000001");
        type(login, R.id.et_login_pwd, "n12345");
        click(login, R.id.tv_do_login);
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void setPayPasswordWithCodeAndKeyboard() {
        signIn("13800000002", "123456");
        ChangePswdActivity change = open("set");
        type(change, R.id.et_changepswd_phone, "13800000002");
        click(change, R.id.tv_changepswd_code);
        String code = sentCode("13800000002", "pay");
        waitFor(() -> !change.findViewById(R.id.tv_changepswd_code).isEnabled());
        type(change, R.id.et_changepswd_code, code);
        click(change, R.id.tv_changepswd_do);
        // The change screen starts SetPayPwdActivity for a result; its intent is kept so the pay
        // screen gets the same extras and the result can be sent back to the change screen.
        Intent next = shadowOf(change).getNextStartedActivityForResult().intent;

        SetPayPwdActivity pay = start(SetPayPwdActivity.class, next);
        View keyboard = pay.findViewById(R.id.keyboard_view);
        // Digits go in one at a time; after the sixth, the sixth cell shows "*" and the keyboard
        // hides.
        for (char digit : "246810".toCharArray()) {
            type(pay, R.id.etPlateNumber, String.valueOf(digit));
        }
        assertEquals("*", ((TextView) pay.findViewById(R.id.item_code_iv6)).getText().toString());
        assertEquals(View.GONE, keyboard.getVisibility());
        // the field's touch handler brings the keyboard back
        long now = SystemClock.uptimeMillis();
        // A synthetic ACTION_DOWN at (1, 1), with the same down and event time, is enough for the
        // field's touch handler.
        pay.findViewById(R.id.etPlateNumber).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, keyboard.getVisibility());

        click(pay, R.id.btn_ok);
        waitForToast("设置成功");
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // Delivers the pay screen's RESULT_OK to the change screen, which then finishes.
        shadowOf(change).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(change.isFinishing());
        // The server keeps the six digits as typed.
        assertEquals("246810", profile("2").getPaySecret());
    }

    @Test
    public void payPasswordNeedsTheSentCode() {
        signIn("13800000002", "123456");
        // Opened directly with code "000000", which the server never sent to this phone.
        SetPayPwdActivity pay = start(SetPayPwdActivity.class, new Intent().putExtra("phone", "13800000002").putExtra("code", "000000"));
        for (char digit : "123456".toCharArray()) {
            type(pay, R.id.etPlateNumber, String.valueOf(digit));
        }
        click(pay, R.id.btn_ok);
        waitForToast("验证码错误");
        assertFalse(pay.isFinishing());
        assertEquals("", profile("2").getPaySecret());
    }
}

/*
 * Drives the app's start path under Robolectric: the splash screen routes on whether a token is
 * saved, and the login screen checks input, asks the stub server, saves the token and user id, and
 * opens the main screen. Each test launches screens through AppTest helpers and checks the intent
 * that was started next. fillLogin only types and clicks, so each caller decides whether to wait
 * for the server's answer or read a local check at once.
 */
package com.garralin.fsll_owner.activity.login;

import android.content.Intent;
import android.widget.EditText;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;
import com.garralin.fsll_owner.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash → choose → login → main screen. */
public class StartTest extends AppTest {

    @Test
    public void firstStartWithoutTokenGoesToChoose() {
        start(SplashActivity.class);
        // With no token saved, splash starts ChooseActivity, whose class name is read from the
        // next intent's component.
        assertEquals(ChooseActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void startWithTokenGoesToMain() {
        // A token saved before splash starts is enough to send it to MainActivity instead of
        // ChooseActivity.
        MyApplication.getInstance().saveToken("t");
        start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void loginWithSeededAccountOpensMain() {
        LoginActivity login = fillLogin("13800000001", "123456");
        Intent main = nextActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", MyApplication.getInstance().getSavedUserId());
        assertFalse(MyApplication.getInstance().getToken().isEmpty());
        assertTrue(login.isFinishing());
        // The intent login started is reused, so MainActivity gets the same extras that login put
        // in it.
        MainActivity screen = start(MainActivity.class, main);
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = fillLogin("13800000001", "654321");
        // This message comes back from the server, so the test waits for it rather than reading
        // the latest toast.
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
        // A failed login leaves the screen open and starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginChecksPhoneAndPassword() {
        // A 10-digit phone fails a local check, so the toast is there at once without waiting; the
        // empty password below does the same.
        fillLogin("1380000000", "123456");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        fillLogin("13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Starts a fresh LoginActivity on each call, types both fields and taps login; the activity is
     * returned so callers can check whether it finished.
     */
    private LoginActivity fillLogin(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.tv_do_login).performClick();
        return login;
    }
}

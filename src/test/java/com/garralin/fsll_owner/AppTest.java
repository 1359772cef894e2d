package com.garralin.fsll_owner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.LoginEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh server stand-in (stubs/server) on a free port of this machine,
 * with the app's "server_url" setting pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final List<String> serverLog = new ArrayList<>();
    private Process server;

    /** Extra command-line settings for the stand-in. */
    protected String[] serverArgs() {
        return new String[0];
    }

    @Before
    public void startServer() throws Exception {
        // The screens of earlier tests are never destroyed: a new default EventBus leaves their subscribers behind.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        List<String> command = new ArrayList<>(Arrays.asList("python3", "stubs/server/server.py", "--port", "0"));
        command.addAll(Arrays.asList(serverArgs()));
        server = new ProcessBuilder(command).directory(new File(System.getProperty("user.dir"))).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        String first = out.readLine();
        if (first == null || !first.startsWith("listening on ")) {
            fail("server stand-in did not start: " + first);
        }
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null; ) {
                    synchronized (serverLog) {
                        serverLog.add(line);
                    }
                }
            } catch (Exception ignored) {
                // the stand-in stopped
            }
        });
        reader.setDaemon(true);
        reader.start();
        setServerUrl("http://127.0.0.1:" + first.substring("listening on ".length()));
        // The main screen asks for the location when it starts: the user allowed it before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        // runs what the test left queued, such as ButterKnife's re-enabling of clicks
        shadowOf(Looper.getMainLooper()).idle();
        server.destroy();
    }

    protected static void setServerUrl(String url) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("server_url", url).commit();
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 20 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then lets the main looper run: ButterKnife takes one click per looper turn. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags across the view from its centre by dy pixels, as a finger does: down pulls to refresh, up loads more. */
    protected static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 4f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls the list to its last row, then drags up across the refresh layout around it: load more. */
    protected static void loadMore(RecyclerView list, View refresh) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> !list.canScrollVertically(1));
        drag(refresh, -400);
    }

    /** Runs the step while the server cannot be reached, then points the app at the server again. */
    protected static void whileUnreachable(Runnable step) {
        String url = MyApplication.getInstance().getServerUrl();
        setServerUrl("http://127.0.0.1:1");
        step.run();
        setServerUrl(url);
    }

    /** Loads more while the server cannot be reached: the load must end. */
    protected static void loadMoreFails(RecyclerView list, SmartRefreshLayout refresh) {
        whileUnreachable(() -> {
            loadMore(list, refresh);
            waitFor(() -> !refresh.getState().isOpening);
        });
    }

    /** A tap at (x, y) of the view. */
    protected static void touch(View view, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the key of this code (a character, or -3 for delete) on the board that the keyboard view shows. */
    protected static void pressKey(KeyboardView keyboard, int code) {
        for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                touch(keyboard, keyboard.getPaddingLeft() + key.x + key.width / 2, keyboard.getPaddingTop() + key.y + key.height / 2);
                return;
            }
        }
        fail("no key " + code + " on the board shown");
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the next activity that the app starts. */
    protected static Intent nextActivity() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** Signs an account in through the login request, as LoginActivity does. */
    protected static void signIn(String phone, String password) {
        MyApplication app = MyApplication.getInstance();
        app.saveToken("");
        UserApi.getInstance().doLogin(new BaseCallback<LoginEntity>(LoginEntity.class) {
            @Override
            protected void onError(Exception e) {
                fail(e.toString());
            }

            @Override
            protected void onSuccess(LoginEntity entity) {
                app.saveToken(entity.getData().getAccess_token());
                app.saveUserId(entity.getData().getAccess_id() + "");
            }
        }, phone, password);
        waitFor(() -> !app.getToken().isEmpty());
    }
}

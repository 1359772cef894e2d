/*
 * Starts WebActivity with a "url" extra and checks, through the shadow of its WebView, that the
 * WebView loads that URL. It also checks that a page title passed to the chrome client becomes the
 * app_title text. The second test drives the lifecycle step by step and checks that the WebView is
 * paused and then resumed along with the screen.
 */
package com.garralin.fsll_owner.webview;

import android.content.Intent;
import android.widget.TextView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen that the home tab's shop picture opens. */
public class WebActivityTest extends AppTest {

    @Test
    public void loadsTheUrlAndShowsThePageTitle() {
        WebActivity screen = start(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "http://www.taobao.com"));
        assertEquals("http://www.taobao.com", shadowOf(screen.activityWebWebview).getLastLoadedUrl());
        // Calls the WebChromeClient the activity registered, acting as the WebView does when a
        // page reports its title.
        shadowOf(screen.activityWebWebview).getWebChromeClient().onReceivedTitle(screen.activityWebWebview, "淘宝");
        assertEquals("淘宝", ((TextView) screen.findViewById(R.id.app_title)).getText().toString());
    }

    @Test
    public void aGamePageLeftAndReturnedToRunsAgain() {
        // An ActivityController is used instead of start so that pause, stop and the return can be
        // stepped one at a time.
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "http://127.0.0.1/game")).setup();
        controller.pause().stop();
        assertTrue(shadowOf(controller.get().activityWebWebview).wasOnPauseCalled());
        // Returning runs restart, start and resume in the order Android uses, which must resume
        // the WebView that was paused above.
        controller.restart().start().resume();
        assertTrue(shadowOf(controller.get().activityWebWebview).wasOnResumeCalled());
    }
}

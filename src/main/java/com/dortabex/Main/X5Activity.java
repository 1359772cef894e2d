/*
 * Hosts the X5 WebView for the start-up config's address. onCreate wires the views, records the
 * preload folder and this activity for link handling, subscribes to EventBus, then loads the first
 * page. The client's reports come back through onEventMainThread, which shows or hides the
 * progress and error views or loads a new address. onDestroy unsubscribes before destroying the
 * WebView.
 */
package com.dortabex.Main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dortabex.EventBus.WebViewErrorData;
import com.dortabex.EventBus.bridge.BroadcastEvent;
import com.dortabex.Util.BaseConstants;
import com.dortabex.Util.activityManager.ActivityMgr;
import com.dortabex.webview.CustWebviewClient;
import com.garralin.fsll_owner.R;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

import de.greenrobot.event.EventBus;

/**
 * The web shell: shows the address of the start-up config in the X5 WebView. Its CustWebviewClient
 * never navigates by itself; the pages it reports come back here as EventBus events.
 */
public class X5Activity extends Activity {
    private WebView webView;
    private View progress;
    private TextView error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5);
        webView = findViewById(R.id.x5_webview);
        progress = findViewById(R.id.x5_progress);
        error = findViewById(R.id.x5_error);
        // Set before the first loadUrl, so the folder path is in place before any page loads.
        BaseConstants.PreloadFile.preloadFilePath = new File(getFilesDir(), "preload").getPath();
        ActivityMgr.setTagActivity(this);
        // Registering before the first loadUrl lets events from that load reach this activity; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CustWebviewClient());
        // mUrlData must be set before this activity starts, or getUrl throws a
        // NullPointerException here.
        webView.loadUrl(BaseConstants.mUrlData.getUrl());
    }

    /**
     * Called on the main thread for each BroadcastEvent; unlisted names fall through and are
     * ignored. A start hides any earlier error before showing progress.
     */
    public void onEventMainThread(BroadcastEvent event) {
        switch (event.getEvent()) {
            case "EVENT_Webview_Seturl":
                webView.loadUrl((String) event.getData());
                break;
            case "EVENT_Webview_OnStart":
                error.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                break;
            case "EVENT_Webview_OnFinish":
                progress.setVisibility(View.GONE);
                break;
            case "EVENT_WEBVIEW_ONRECEIVED_ERROR":
                WebViewErrorData data = (WebViewErrorData) event.getData();
                error.setText(getString(R.string.x5_load_error, data.getErrorCode()));
                // The listener captures this error's data, so a tap retries the page that failed,
                // not whatever is loaded now.
                error.setOnClickListener(v -> webView.loadUrl(data.getUrl()));
                error.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregister first so no event reaches a WebView that destroy has released.
        EventBus.getDefault().unregister(this);
        webView.destroy();
        super.onDestroy();
    }
}

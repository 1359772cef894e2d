package com.dortabex.Main;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dortabex.Util.BaseConstants;
import com.dortabex.Util.SharePreferenceUtils;
import com.dortabex.webview.CustWebviewClient;
import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.login.SplashActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web shell: start-up config with a web address → X5Activity → CustWebviewClient. */
public class X5ActivityTest extends AppTest {
    private static final String HOME = "https://shell.example/home";

    @Override
    protected String[] serverArgs() {
        return new String[]{"--web-url", HOME};
    }

    /** Starts the app from the splash and opens the shell it goes to. */
    private X5Activity startShell() {
        start(SplashActivity.class);
        Intent next = nextActivity();
        // The splash must go straight to X5Activity, or the test fails here.
        assertEquals(X5Activity.class.getName(), next.getComponent().getClassName());
        return start(X5Activity.class, next);
    }

    private static WebView webView(X5Activity shell) {
        return shell.findViewById(R.id.x5_webview);
    }

    /** The client that the WebView under the X5 WebView calls. */
    private static WebViewClient systemClient(X5Activity shell) {
        // The shadow keeps the client set on the platform WebView, the one that receives page
        // events in these tests.
        return shadowOf((android.webkit.WebView) webView(shell).getView()).getWebViewClient();
    }

    private static android.webkit.WebView systemView(X5Activity shell) {
        return (android.webkit.WebView) webView(shell).getView();
    }

    @Test
    public void webStartShowsConfiguredAddress() {
        X5Activity shell = startShell();
        assertEquals(HOME, webView(shell).getUrl());
        assertTrue(webView(shell).getWebViewClient() instanceof CustWebviewClient);
        // The fetched config is also stored in preferences under MjStringData, which lets a later
        // start open the shell without the server.
        assertTrue(((String) SharePreferenceUtils.get("MjStringData", "")).contains(HOME));
    }

    @Test
    public void cachedConfigOpensShellWhenServerIsDown() {
        startShell();
        // Clearing the in-memory config and pointing at a closed port forces the second start to
        // use the stored config.
        BaseConstants.mUrlData = null;
        setServerUrl("http://127.0.0.1:1");
        X5Activity shell = startShell();
        assertEquals(HOME, webView(shell).getUrl());
    }

    @Test
    public void linksLoadThroughEventsAndPageStatesShow() {
        X5Activity shell = startShell();
        WebViewClient client = systemClient(shell);
        android.webkit.WebView view = systemView(shell);
        View progress = shell.findViewById(R.id.x5_progress);
        TextView error = shell.findViewById(R.id.x5_error);

        // True means the shell loads the link itself, so the X5 view's address changes to it.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://shell.example/next"));
        assertEquals("https://shell.example/next", webView(shell).getUrl());

        client.onPageStarted(view, "https://shell.example/next", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Code -2 arrives for the page that just started, so once it finishes the progress hides
        // and the error view shows the code.
        client.onReceivedError(view, -2, "host lookup", "https://shell.example/next");
        client.onPageFinished(view, "https://shell.example/next");
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().toString().contains("-2"));

        client.shouldOverrideUrlLoading(view, "https://shell.example/other");
        // Tapping the error view reloads the page that failed, not the link opened after it.
        error.performClick();
        assertEquals("https://shell.example/next", webView(shell).getUrl());
        client.onPageStarted(view, "https://shell.example/next", null);
        // Starting that page again hides the error view.
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void keywordAndNonWebLinksGoToOutsideApps() {
        X5Activity shell = startShell();
        WebViewClient client = systemClient(shell);
        // Both an Alipay link and a tel: link leave the shell as ACTION_VIEW intents with the same
        // address, and the shell stays on HOME.
        for (String url : new String[]{"https://qr.alipay.com/pay1", "tel:10086"}) {
            assertTrue(client.shouldOverrideUrlLoading(systemView(shell), url));
            Intent out = shadowOf(shell).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(url, out.getDataString());
        }
        assertEquals(HOME, webView(shell).getUrl());
    }

    @Test
    public void errorOfUnrecordedPageShowsNothing() {
        X5Activity shell = startShell();
        WebViewClient client = systemClient(shell);
        client.onPageStarted(systemView(shell), HOME, null);
        // The error belongs to an address other than the started page, so no error view appears.
        client.onReceivedError(systemView(shell), -2, "host lookup", "https://shell.example/img.png");
        assertEquals(View.GONE, shell.findViewById(R.id.x5_error).getVisibility());
    }

    @Test
    public void requestsAreServedFromCacheUnlessAlignedOnline() throws Exception {
        X5Activity shell = startShell();
        WebViewClient client = systemClient(shell);
        // The nanoTime value makes the address new, so nothing cached for it exists yet.
        String url = MyApplication.getInstance().getServerUrl() + "/app/config?packageName=" + System.nanoTime();
        WebResourceRequest request = request(url);
        // The first request gets null and loads normally; the wait then polls until the client has
        // a copy of the reply to serve.
        assertNull(client.shouldInterceptRequest(systemView(shell), request));
        WebResourceResponse[] copy = new WebResourceResponse[1];
        waitFor(() -> (copy[0] = client.shouldInterceptRequest(systemView(shell), request)) != null);
        assertEquals("application/json", copy[0].getMimeType());
        assertTrue(new Scanner(copy[0].getData(), "UTF-8").useDelimiter("\\A").next().contains(HOME));
        assertTrue(CustWebviewClient.getmLoadingList().contains(url));

        ((CustWebviewClient) webView(shell).getWebViewClient()).setIsAlignOnline(true);
        // With aligning online turned on, the copy is no longer served.
        assertNull(client.shouldInterceptRequest(systemView(shell), request));

        // A file under the preload path at the URL's own path is served as text/html.
        File preloaded = new File(BaseConstants.PreloadFile.preloadFilePath, "web/page.html");
        preloaded.getParentFile().mkdirs();
        Files.write(preloaded.toPath(), "<p>ahead</p>".getBytes(StandardCharsets.UTF_8));
        assertEquals("text/html", ((CustWebviewClient) webView(shell).getWebViewClient())
                .getWebResourceResponse("https://shell.example/web/page.html").getMimeType());
    }

    /**
     * A bare GET request with no headers, enough for shouldInterceptRequest to read its address.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}

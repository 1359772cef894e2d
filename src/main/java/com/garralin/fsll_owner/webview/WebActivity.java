/*
 * Shows a web page whose address arrives as the "url" intent extra, in a WebView that is built in
 * code and added to the bound LinearLayout rather than declared in the layout. initUI creates and
 * configures the view, and initData then loads the address, so initData depends on the view
 * already existing. Each page title the view reports becomes the screen title. For addresses
 * containing "game", the view and the timers are paused on stop and resumed on resume, and
 * onDestroy tears the view down and releases it.
 */
package com.garralin.fsll_owner.webview;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

public class WebActivity extends BaseActivity {
    @BindView(R.id.activity_lin)
    LinearLayout activityLin;
    /**
     * Not bound from the layout: addWebView creates it, and remove sets it back to null.
     */
    WebView activityWebWebview;
    /**
     * Stays null until initData reads the extra, so the lifecycle checks test it for null first.
     */
    String url;
    Context context;

    @Override
    protected void onStop() {
        super.onStop();
        if (url != null && url.contains("game")){
            activityWebWebview.onPause();
            // pauseTimers works globally and affects every WebView in the process, not only this
            // one.
            activityWebWebview.pauseTimers();//暂停整个WebView所有布局、解析、JS
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (url != null && url.contains("game")){
            // Undoes both pauses of onStop, under the same "game" check.
            activityWebWebview.onResume();
            activityWebWebview.resumeTimers();//恢复
        }
    }
    /**
     * The order matters: the cache, page and history are cleared first, then the view is detached
     * from its parent, and only then destroyed. The cast assumes the view still has a parent.
     */
    private void remove() {
        if (activityWebWebview != null) {
            activityWebWebview .clearCache(true);//清除webview缓存
            // Replaces the current document with an empty page, so the old page stops before
            // destroy.
            activityWebWebview .loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            activityWebWebview .clearHistory();//清除历史记录
            ((ViewGroup) activityWebWebview .getParent()).removeView(activityWebWebview );
            activityWebWebview .destroy();
            activityWebWebview = null;
        }
    }
    private void addWebView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Built with the application context instead of the activity.
        activityWebWebview = new WebView(getApplicationContext());
        activityWebWebview.setLayoutParams(params);
        activityLin.addView(activityWebWebview);
    }
    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_webview);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        addWebView();
        activityWebWebview.getSettings().setDefaultTextEncodingName("utf-8");
        activityWebWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitleText(title);
            }
        });
        // 设置web页面
        activityWebWebview.setWebViewClient(new WebViewClient() {
        });
        WebSettings settings = activityWebWebview.getSettings();
        // Images load automatically only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //是否支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // 是否进行自适应适配。
        settings.setLoadWithOverviewMode(true);
        // File access is disabled in all three forms.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 是否设置宽阔的viewport
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);//开启JavaScript支持
        //本地数据存储
        settings.setDomStorageEnabled(true);
        /* 设置混合模式，是否启用https 与 http 共存情况*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 这是请求头的UA，在当前UA后面加说明，便于h5请求，通过userAgent判断区分。
        settings.setUserAgentString(settings.getUserAgentString() + ";bfyAndroid");
        activityWebWebview.requestFocusFromTouch();
    }

    @Override
    protected void startFunction() {

    }

    @Override
    protected void initData() {
        context = this;
        // A missing extra leaves url null, and the view stays blank.
        url = getIntent().getStringExtra("url");
        //用网址加载网页,如果url为空，webView不加载网页，直接显示空白
        if (url != null) {
            activityWebWebview.loadUrl(url);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A game page closed from the back stack was paused by onStop: the timers of every other
        // WebView come back on.
        if (url != null && url.contains("game")) {
            activityWebWebview.resumeTimers();
        }
        // Runs after resumeTimers, because remove sets the field to null.
        remove();
    }
}

/*
 * Wraps an X5 request so code written against android.webkit.WebResourceRequest can read it. Every
 * method forwards to the wrapped request unchanged.
 */
package com.dortabex.webview;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.Map;

/** Presents a request of the X5 WebView as an android.webkit request. */
public class WebResourceRequestAdapter implements android.webkit.WebResourceRequest {
    private final WebResourceRequest request;

    private WebResourceRequestAdapter(WebResourceRequest request) {
        this.request = request;
    }

    /**
     * A null request gives null, so a missing request passes through; the private constructor
     * makes this the only way to wrap.
     */
    public static android.webkit.WebResourceRequest adapter(WebResourceRequest request) {
        return request == null ? null : new WebResourceRequestAdapter(request);
    }

    @Override
    public Uri getUrl() {
        return request.getUrl();
    }

    @Override
    public boolean isForMainFrame() {
        return request.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return request.isRedirect();
    }

    @Override
    public boolean hasGesture() {
        return request.hasGesture();
    }

    @Override
    public String getMethod() {
        return request.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return request.getRequestHeaders();
    }
}

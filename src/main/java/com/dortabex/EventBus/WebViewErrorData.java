package com.dortabex.EventBus;

/** A load error of a page that the web client recorded. */
public class WebViewErrorData {
    private final int errorCode;
    private final String url;

    public WebViewErrorData(int errorCode, String url) {
        this.errorCode = errorCode;
        this.url = url;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getUrl() {
        return url;
    }
}

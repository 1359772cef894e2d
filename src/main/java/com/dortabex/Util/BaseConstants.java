package com.dortabex.Util;

import com.dortabex.api.response.UrlData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start-up config that the shell runs on. */
public class BaseConstants {
    public static String mMjOrder;
    public static String mUrlOrder;
    public static UrlData mUrlData;

    /** Parts of payment links that the payment apps open rather than the WebView. */
    public static class Keyword {
        public static List<String> keywords = new ArrayList<>(Arrays.asList("alipays://", "weixin://", "qr.alipay.com"));
    }

    /** Folder of files downloaded ahead for the web pages, by their URL paths (set by X5Activity). */
    public static class PreloadFile {
        public static String preloadFilePath = "";
    }
}

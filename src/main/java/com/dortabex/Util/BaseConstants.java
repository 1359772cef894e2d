package com.dortabex.Util;

import com.dortabex.api.response.UrlData;

/** The start-up config that the shell runs on. */
public class BaseConstants {
    public static String mMjOrder;
    public static String mUrlOrder;
    public static UrlData mUrlData;
}

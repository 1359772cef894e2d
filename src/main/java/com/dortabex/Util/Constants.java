package com.dortabex.Util;

/** Switches of the web shell. */
public class Constants {
    /** Links whose scheme is not http or https go to the app that handles them, not to the WebView. */
    public static boolean IS_FORCE_LAUNCH_TO_LOAD_URL = true;
}

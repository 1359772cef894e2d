/*
 * Writes debug and info lines to Logcat, all under the single tag "dortabex".
 */
package com.dortabex.Util;

import android.util.Log;

/** Log of the web shell. */
public class LogUtil {
    private static final String TAG = "dortabex";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}

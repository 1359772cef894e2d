/*
 * init must run before put or get, since both use the static preferences it opens.
 */
package com.dortabex.Util;

import android.content.Context;
import android.content.SharedPreferences;

/** Text values of the shell kept in SharedPreferences "dortabex". */
public class SharePreferenceUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("dortabex", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        // Any value is stored as its String.valueOf text, e.g. 5 comes back from get as "5".
        sp.edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(String key, Object def) {
        // def is cast, so it must be a String or null.
        return sp.getString(key, (String) def);
    }
}

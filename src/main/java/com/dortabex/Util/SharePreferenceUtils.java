package com.dortabex.Util;

import android.content.Context;
import android.content.SharedPreferences;

/** Values of the shell kept in SharedPreferences "dortabex", typed by the value or the default. */
public class SharePreferenceUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("dortabex", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object get(String key, Object def) {
        if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        }
        return sp.getString(key, (String) def);
    }
}

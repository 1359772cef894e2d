/*
 * Shows a toast on the main thread; a call from any other thread posts itself to the main looper
 * instead.
 */
package com.garralin.fsll_owner.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.garralin.fsll_owner.MyApplication;

/** Shows a short toast from any thread. */
public class ToastUtils {
    public static void show(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // The posted call runs again on the main thread, where the first branch then shows the
            // toast.
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
        }
    }
}

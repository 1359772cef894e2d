package com.garralin.fsll_owner.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garralin.fsll_owner.MyApplication;

/** Hides the soft keyboard. */
public class KeywordsUtils {

    /** Hides the keyboard that is open for the view. */
    public static void hideSoftInput(Activity activity, View view) {
        hideKeyboard(activity, view.getWindowToken());
    }

    /** Hides the keyboard that is open for the focused view of the activity, if any. */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            hideKeyboard(activity, view.getWindowToken());
        }
    }

    /** True when the touch falls outside the focused view and that view is an EditText. */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        float x = event.getRawX(), y = event.getRawY();
        return x < location[0] || x > location[0] + v.getWidth() || y < location[1] || y > location[1] + v.getHeight();
    }

    /** Hides the keyboard of the window that the token belongs to. */
    public static void hideKeyboard(IBinder token) {
        hideKeyboard(MyApplication.getInstance(), token);
    }

    private static void hideKeyboard(Context context, IBinder token) {
        if (token != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

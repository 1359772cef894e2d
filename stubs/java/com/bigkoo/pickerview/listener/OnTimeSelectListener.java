// Replacement for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the chosen time when 确定 is clicked; v is the view given to show(View). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

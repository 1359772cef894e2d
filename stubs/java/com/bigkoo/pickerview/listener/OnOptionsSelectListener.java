// Replacement for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen index of each wheel (0 for absent wheels) when 确定 is clicked. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

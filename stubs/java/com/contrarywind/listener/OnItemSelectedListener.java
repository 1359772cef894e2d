// Replacement for Android-PickerView's wheel (com.contrarywind): only the members this app calls.
package com.contrarywind.listener;

/** Told the index a WheelView settles on after the user scrolls or flings it. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

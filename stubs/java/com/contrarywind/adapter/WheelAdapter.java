// Replacement for Android-PickerView's wheel (com.contrarywind): only the members this app calls.
package com.contrarywind.adapter;

/** Items shown by a WheelView. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}

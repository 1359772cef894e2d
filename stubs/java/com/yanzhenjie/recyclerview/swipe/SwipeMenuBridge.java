// Replacement for recyclerview-swipe (com.yanzhenjie.recyclerview.swipe): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

/** Tells a menu click's row and button, and closes that row's menu. */
public class SwipeMenuBridge {
    private final View row;
    private final int position, adapterPosition;

    SwipeMenuBridge(View row, int position, int adapterPosition) {
        this.row = row;
        this.position = position;
        this.adapterPosition = adapterPosition;
    }

    /** Index of the clicked button within the menu. */
    public int getPosition() {
        return position;
    }

    /** Adapter position of the row whose menu was clicked. */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void closeMenu() {
        row.scrollTo(0, 0);
    }
}

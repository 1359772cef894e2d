// Replacement for recyclerview-swipe (com.yanzhenjie.recyclerview.swipe): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/** Fills the menus of a row when the row is created. */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}

// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false), Refreshing(true), Loading(true);

    /** True while a refresh or a load-more is running and waits for its finish call. */
    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}

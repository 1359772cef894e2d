// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one content child (its first child). A vertical drag of more than 50dp that starts with
 * the content at its top and pulls down starts a refresh; one that starts with the content at its
 * bottom and pulls up starts a load-more. Either stays open until its finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int PULL_DP = 50;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private ClassicsFooter footer;
    private float downX, downY;
    private boolean atTop, atBottom;
    /** 1 while pulling down, -1 while pulling up, 0 when the touch belongs to the content. */
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public void finishRefresh() {
        if (state == RefreshState.Refreshing) state = RefreshState.None;
    }

    public void finishRefreshWithNoMoreData() {
        finishRefresh();
        noMoreData = true;
    }

    public void finishLoadMore() {
        if (state != RefreshState.Loading) return;
        state = RefreshState.None;
        if (footer != null) footer.setVisibility(GONE);
    }

    /** Ends the load-more; no load-more starts again until a refresh has started. */
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            pull = 0;
            atTop = content == null || !content.canScrollVertically(-1);
            atBottom = content == null || !content.canScrollVertically(1);
        }
        float dy = ev.getY() - downY;
        if (pull == 0 && action == MotionEvent.ACTION_MOVE && state == RefreshState.None
                && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
            if (dy > 0 && atTop && enableRefresh) pull = 1;
            else if (dy < 0 && atBottom && enableLoadMore && !noMoreData) pull = -1;
            if (pull != 0) {
                // The drag is ours from here on: the content gets a cancel and no further events.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (pull == 0) return super.dispatchTouchEvent(ev) || action == MotionEvent.ACTION_DOWN;
        if (content != null) content.setTranslationY(action == MotionEvent.ACTION_MOVE ? dy / 2 : 0);
        if (action == MotionEvent.ACTION_UP && dy * pull > PULL_DP * getResources().getDisplayMetrics().density) {
            if (pull > 0) {
                noMoreData = false;
                state = RefreshState.Refreshing;
                if (refreshListener != null) refreshListener.onRefresh(this);
            } else {
                state = RefreshState.Loading;
                if (footer != null) footer.setVisibility(VISIBLE);
                if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) pull = 0;
        return true;
    }
}

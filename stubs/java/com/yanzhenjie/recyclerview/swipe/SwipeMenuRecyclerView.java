// Replacement for recyclerview-swipe (com.yanzhenjie.recyclerview.swipe): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Each row of the given adapter is wrapped in a full-width row that holds the item view and, just
 * right of it, the right-hand menu built by the creator. Dragging a row left scrolls its menu into
 * view; a menu button click goes to the listener with the row's adapter position.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator creator;
    private SwipeMenuItemClickListener menuItemClickListener;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private class MenuAdapter extends Adapter<RowHolder> {
        private final Adapter inner;

        MenuAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder content = inner.createViewHolder(parent, viewType);
            SwipeMenu left = new SwipeMenu(), right = new SwipeMenu();
            if (creator != null) creator.onCreateMenu(left, right, viewType);
            // The left menu is filled by the creator but never shown, whereas recyclerview-swipe
            // shows it when a row is dragged right.
            return new RowHolder(new Row(parent.getContext(), content.itemView), content, right);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            holder.itemView.scrollTo(0, 0);
            inner.bindViewHolder(holder.content, position);
        }
    }

    private class RowHolder extends ViewHolder {
        final ViewHolder content;

        RowHolder(Row row, ViewHolder content, SwipeMenu right) {
            super(row);
            this.content = content;
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < right.items.size(); i++) {
                SwipeMenuItem item = right.items.get(i);
                TextView button = new TextView(row.getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.text);
                button.setTextColor(item.textColor);
                if (item.background != 0) button.setBackgroundResource(item.background);
                final int position = i;
                button.setOnClickListener(v -> {
                    if (menuItemClickListener != null) {
                        menuItemClickListener.onItemClick(new SwipeMenuBridge(row, position, getAdapterPosition()));
                    }
                });
                row.menu.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
            }
        }
    }

    /** The item view at full width, with the menu laid out to its right; scrollX opens the menu. */
    private static class Row extends ViewGroup {
        final View content;
        final LinearLayout menu;
        private final int touchSlop;
        private float downX, downY;
        private int startScroll;
        private boolean dragging;

        Row(Context context, View content) {
            super(context);
            this.content = content;
            menu = new LinearLayout(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            addView(content);
            addView(menu);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            int height = content.getMeasuredHeight();
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, width, content.getMeasuredHeight());
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return drag(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            drag(ev);
            return true;
        }

        /** A horizontal drag moves the menu with the finger; on release it snaps open or shut. */
        private boolean drag(MotionEvent ev) {
            float dx = ev.getX() - downX;
            int menuWidth = menu.getWidth();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    startScroll = getScrollX();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                        dragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (dragging) scrollTo(Math.max(0, Math.min(menuWidth, (int) (startScroll - dx))), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The menu snaps open or shut at once, whereas recyclerview-swipe animates it
                    // into place.
                    if (dragging) scrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
                    dragging = false;
                    break;
            }
            return dragging;
        }
    }
}

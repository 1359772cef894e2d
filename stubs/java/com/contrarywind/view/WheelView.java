// Replacement for Android-PickerView's wheel (com.contrarywind): only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the adapter's items in a vertical wheel; dragging or flinging it settles on one item,
 * which becomes the current item and is reported to the OnItemSelectedListener.
 * setCurrentItem selects without reporting.
 */
public class WheelView extends View {
    private static final int VISIBLE = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    private final Runnable step = this::step;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int current;
    /** Scroll position in items: current while at rest. */
    private float pos;
    private float lastY;
    private VelocityTracker tracker;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private String label;
    private boolean centerLabel = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        itemHeight = Math.max(1, (int) (paint.getTextSize() * 2));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Keeps the current index, limited to the new items. */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(current);
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        removeCallbacks(step);
        current = adapter == null ? index : Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        pos = current;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** Text drawn after each item, or after the centre item only (see isCenterLabel). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize(itemHeight * VISIBLE, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - itemHeight / 2f, getWidth(), cy - itemHeight / 2f, paint);
        canvas.drawLine(0, cy + itemHeight / 2f, getWidth(), cy + itemHeight / 2f, paint);
        int n = count();
        int base = (int) Math.floor(pos);
        int center = Math.round(pos);
        for (int i = base - VISIBLE / 2 - 1; n > 0 && i <= base + VISIBLE / 2 + 1; i++) {
            if (!cyclic && (i < 0 || i >= n)) {
                continue;
            }
            // Each item is shown through String.valueOf, unlike the library's wheel, which shows
            // an IPickerViewData item by its getPickerViewText and pads an Integer below ten to
            // two digits.
            String text = String.valueOf(adapter.getItem((i % n + n) % n));
            if (label != null && (!centerLabel || i == center)) {
                text += label;
            }
            paint.setColor(i == center ? textColorCenter : 0xFFA8A8A8);
            float y = cy + (i - pos) * itemHeight;
            canvas.drawText(text, getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int n = count();
        if (n == 0) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(step);
                lastY = e.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                pos += (lastY - e.getY()) / itemHeight;
                if (!cyclic) {
                    pos = Math.max(0, Math.min(pos, n - 1));
                }
                lastY = e.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                int max = cyclic ? Integer.MAX_VALUE / 2 : (n - 1) * itemHeight;
                scroller.fling(0, Math.round(pos * itemHeight), 0, -(int) tracker.getYVelocity(),
                        0, 0, cyclic ? -max : 0, max);
                // Ends the fling on an item.
                scroller.setFinalY(Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight);
                scroller.extendDuration(150);
                tracker.recycle();
                tracker = null;
                postOnAnimation(step);
                break;
        }
        return true;
    }

    private void step() {
        scroller.computeScrollOffset();
        pos = scroller.getCurrY() / (float) itemHeight;
        if (scroller.isFinished()) {
            int n = count();
            current = (Math.round(pos) % n + n) % n;
            pos = current;
            if (listener != null) {
                listener.onItemSelected(current);
            }
        } else {
            postOnAnimation(step);
        }
        invalidate();
    }
}

/*
 * Draws a list of letters as equal horizontal bands down the view and maps touches back to those
 * bands. setmLetters swaps in a copy of the list from any thread and asks for a redraw. onDraw and
 * onTouchEvent each read the field once into a local, so one pass always works on one list. While
 * a finger is down, the listener hears a letter only when the band under it changes. Lifting or
 * cancelling clears the remembered letter, so the next touch reports again even on the same
 * letter.
 */
package com.garralin.fsll_owner.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A column of letters; touching or dragging over one reports it to the listener. */
public class AZSideBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The list is replaced by a fresh copy and never changed in place, and volatile makes a list
     * set on another thread visible whole to the UI thread.
     */
    private volatile List<String> mLetters = new ArrayList<>();
    private OnLetterChangeListener onLetterChangeListener;
    private String current;

    public AZSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** May be called from any thread. */
    public void setmLetters(List<String> letters) {
        mLetters = new ArrayList<>(letters);
        postInvalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        onLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<String> letters = mLetters;
        if (letters.isEmpty()) {
            return;
        }
        // For example, a height of 520 px with 26 letters gives 20 px bands, and letter i is
        // centred at 20*i+10.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            // Ascent is negative, so subtracting the mean of ascent and descent puts the middle of
            // the glyph, not its baseline, at the band centre.
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<String> letters = mLetters;
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            current = null;
            return true;
        }
        if (!letters.isEmpty() && getHeight() > 0) {
            // Scales y to a band index and clamps it, so drags past either end report the first or
            // last letter. With a height of 520 and 26 letters, y=105 gives 105/520*26=5.25, which
            // becomes 5; y=-30 gives 0.
            int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / getHeight() * letters.size())));
            String letter = letters.get(index);
            if (!letter.equals(current) && onLetterChangeListener != null) {
                current = letter;
                onLetterChangeListener.onLetterChange(letter);
            }
        }
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}

/*
 * Adds a title strip above each row whose sort letters differ from the previous row's, on a
 * RecyclerView whose adapter must be an AZBaseAdapter. getItemOffsets reserves attributes.height
 * of space at the top of those rows, and onDraw paints the strip and the letter into that space
 * for each child on screen. Both go through titleAt, so the reserved gap and the drawn strip
 * agree. Colours and text size are copied into the paints at construction, while height and
 * padding are read from the attributes on every pass.
 */
package com.garralin.fsll_owner.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Draws a letter title above the first entry of each group of an AZBaseAdapter's list. */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes attributes;
    private final Paint background = new Paint(), text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        background.setColor(attributes.backgroundColor);
        text.setColor(attributes.textColor);
        text.setTextSize(attributes.textSize);
    }

    /** The look of the titles, sized for the screen of the context. */
    public static class TitleAttributes {
        int height, textSize, textPadding;
        int backgroundColor = Color.parseColor("#F2F2F2");
        int textColor = Color.parseColor("#666666");

        public TitleAttributes(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // Density turns dp into px: at density 3 the strip is 84 px high, the text 42 px and
            // the padding 48 px. The int casts drop any fraction.
            height = (int) (28 * density);
            textSize = (int) (14 * density);
            textPadding = (int) (16 * density);
        }
    }

    /** The letter if the entry at this position starts a group, else null. */
    private String titleAt(RecyclerView parent, int position) {
        // A view that is being removed or is not yet bound has no adapter position, so it gets no
        // title and no offset.
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        AZBaseAdapter<?, ?> adapter = (AZBaseAdapter<?, ?>) parent.getAdapter();
        String letters = adapter.getSortLetters(position);
        // Position 0 always starts a group, and any later row does when its letters differ from
        // the row above. For letters A, A, B, titles go at 0 and 2; a letter that appears in two
        // separate runs gets two titles.
        return position == 0 || !letters.equals(adapter.getSortLetters(position - 1)) ? letters : null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, titleAt(parent, parent.getChildAdapterPosition(view)) != null ? attributes.height : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = titleAt(parent, parent.getChildAdapterPosition(child));
            if (title != null) {
                // The strip fills the offset gap, from height pixels above the child's top down to
                // that top and between the parent's paddings. The text is centred vertically as in
                // AZSideBarView.
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - attributes.height, parent.getWidth() - parent.getPaddingRight(), bottom, background);
                c.drawText(title, parent.getPaddingLeft() + attributes.textPadding,
                        bottom - attributes.height / 2f - (text.ascent() + text.descent()) / 2, text);
            }
        }
    }
}

// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Footer shown at the bottom of the refresh layout while a load-more runs: an arrow and a short text. */
public class ClassicsFooter extends LinearLayout {
    private final ImageView arrow;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        arrow = new ImageView(context);
        addView(arrow);
        TextView text = new TextView(context);
        text.setText("正在加载...");
        addView(text);
    }

    public void setArrowDrawable(Drawable drawable) {
        arrow.setImageDrawable(drawable);
    }
}

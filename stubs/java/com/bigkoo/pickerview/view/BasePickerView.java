// Replacement for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * A panel at the bottom of the screen over a dimmed backdrop: a bar with 取消 (tag "btnCancel")
 * and 确定 (tag "btnSubmit") above a row of wheels. 确定 reports the choice and closes; 取消 or a
 * tap on the backdrop closes.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    /** The view given to show(View), handed to the select listener. */
    protected View clickView;
    private final ViewGroup decorView;
    private final FrameLayout root;
    private final LinearLayout wheels;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        decorView = options.decorView != null ? options.decorView
                : ((Activity) context).findViewById(android.R.id.content);
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.addView(button("取消", options.cancelColor, "btnCancel", v -> dismiss()));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button("确定", options.submitColor, "btnSubmit", v -> {
            onSubmit();
            dismiss();
        }));
        panel.addView(bar);
        wheels = new LinearLayout(context);
        panel.addView(wheels);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView button(String text, int color, String tag, View.OnClickListener click) {
        TextView button = new TextView(options.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        button.setTag(tag);
        button.setOnClickListener(click);
        return button;
    }

    /** Adds a non-cyclic wheel, findable by tag, sharing the row equally with the others. */
    protected WheelView addWheel(String tag) {
        WheelView wheel = new WheelView(options.context);
        wheel.setTag(tag);
        wheel.setCyclic(false);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Reports the current choice to the select listener. */
    protected abstract void onSubmit();

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        if (root.getParent() == null) {
            decorView.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void dismiss() {
        decorView.removeView(root);
    }
}

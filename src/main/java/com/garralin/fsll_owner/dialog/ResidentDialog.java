/*
 * Shows a bottom sheet of resident-type choices and hands the picked label to a listener the
 * caller supplies. The caller sets optional replacement labels, a visibility index and the
 * listener, then shows the dialog. onCreate reads all of them once: it relabels rows, hides rows
 * by index and wires the clicks. Each choice row reports its current text and then dismisses; the
 * cancel row only dismisses.
 */
package com.garralin.fsll_owner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garralin.fsll_owner.R;

/**
 * @describe 住户类型选择dialog
 */
public class ResidentDialog extends Dialog {
    /**
     * Only the first three rows can be relabeled; tv_other always keeps the text from the layout.
     */
    TextView tv_GA, tv_TW, tv_WG, tv_other, tv_cancel;
    String str_ga;
    String str_tw;
    String str_wg;
    String str_other;
    /**
     * Selects which rows stay visible: 1 hides the WG and TW rows, 2 hides only WG, 3 changes
     * nothing, 4 makes tv_other visible, and any other value leaves the layout's visibility as is.
     */
    int index = 3;//默认全部显示

    public void setStr_ga(String str_ga) {
        this.str_ga = str_ga;
    }

    public void setStr_tw(String str_tw) {
        this.str_tw = str_tw;
    }

    public void setStr_wg(String str_wg) {
        this.str_wg = str_wg;
    }

    /**
     * Like the label setters, this only takes effect if called before the dialog is first shown,
     * since onCreate reads the value.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public ResidentDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_resident);
        setWindow();

        tv_GA = findViewById(R.id.tv_resident_ga);
        tv_TW = findViewById(R.id.tv_resident_tw);
        tv_WG = findViewById(R.id.tv_resident_wg);
        tv_other = findViewById(R.id.tv_resident_other);
        tv_cancel = findViewById(R.id.tv_resident_cancel);
        setText();
        hideView();
        tv_cancel.setOnClickListener(view -> dismiss());

        // The listener is checked only here, so one set after the first show leaves the four
        // choice rows without click handlers.
        if (myClickListener != null) {
            tv_GA.setOnClickListener(view -> {
                // Sends the row's displayed text, so a label set through a setter is what the
                // caller receives.
                myClickListener.onSelector(tv_GA.getText().toString());
                dismiss();
            });
            tv_TW.setOnClickListener(view -> {
                myClickListener.onSelector(tv_TW.getText().toString());
                dismiss();
            });
            tv_WG.setOnClickListener(view -> {
                myClickListener.onSelector(tv_WG.getText().toString());
                dismiss();
            });
            tv_other.setOnClickListener(view -> {
                myClickListener.onSelector(tv_other.getText().toString());
                dismiss();
            });
        }

    }

    private boolean isCorrect(String s) {
        // Null or empty counts as unset, and the row then keeps its layout text.
        return s != null && !s.equals("");
    }

    private void setText() {
        if (isCorrect(str_ga)) {
            tv_GA.setText(str_ga);
        }
        if (isCorrect(str_tw)) {
            tv_TW.setText(str_tw);
        }
        if (isCorrect(str_wg)) {
            tv_WG.setText(str_wg);
        }

    }

    private void hideView() {
        switch (index) {
            case 1:
                tv_WG.setVisibility(View.GONE);
                tv_TW.setVisibility(View.GONE);
                break;
            case 2:
                tv_WG.setVisibility(View.GONE);
                break;
            case 3:
                break;
            case 4:
                tv_other.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setWindow() {
        Window window = getWindow();
        // Pins the window to the bottom edge, stretched to full width, with its height fitted to
        // the content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    private MyClickListener myClickListener;

    public interface MyClickListener {
        void onSelector(String tag);
    }
}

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
 * Two-button confirm dialog. Its texts can come from the constructor or the setters, before or
 * after the dialog is shown.
 */
public class OrdinaryDialog extends Dialog {

    private MyClickListener myClickListener;
    TextView tv_left;
    TextView tv_right;
    TextView tv_title;
    TextView tv_describe;
    String str_left;

    /**
     * This only updates the view once onCreate has found it. A value set before then is stored and
     * applied in onCreate.
     */
    public void setStr_left(String str) {
        this.str_left = str;
        if(tv_left!=null){
            tv_left.setText(str_left);
        }
    }

    public void setStr_right(String str) {
        this.str_right = str;
        if(tv_right!=null){
            tv_right.setText(str_right);
        }
    }

    public void setStr_title(String str) {
        this.str_title = str;
        if(tv_title!=null){
            tv_title.setText(str_title);
        }
    }

    public void setStr_describe(String str) {
        this.str_describe = str;
        if(tv_describe!=null){
            tv_describe.setText(str_describe);
        }
    }

    String str_right;
    String str_title;
    String str_describe;

    public OrdinaryDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public OrdinaryDialog(Context context, String str_left, String str_right, String str_title, String str_describe) {
        super(context, R.style.custom_dialog2);
        this.str_left = str_left;
        this.str_right = str_right;
        this.str_title = str_title;
        this.str_describe = str_describe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ordinary);

        tv_left = findViewById(R.id.tv_left_ordinary);
        tv_right = findViewById(R.id.tv_right_ordinary);
        tv_title = findViewById(R.id.tv_title_ordinary);
        tv_describe = findViewById(R.id.tv_describe_ordinary);

        setWindow();

        // A null or empty button text leaves the text from the layout in place.
        if (isCorrect(str_left)) {
            tv_left.setText(str_left);
        }
        if (isCorrect(str_right)) {
            tv_right.setText(str_right);
        }
        if (isCorrect(str_title)) {
            tv_title.setText(str_title);
        } else {
            tv_title.setText("");
        }
        if (isCorrect(str_describe)) {
            tv_describe.setText(str_describe);
        } else {
            // With no description, the view is GONE, so it takes no space.
            tv_describe.setVisibility(View.GONE);
        }

        // The listener is read only here. It must be set before the dialog is first shown, or the
        // buttons get no click handlers.
        if (myClickListener != null) {
            tv_left.setOnClickListener(view -> {
                myClickListener.onLeftClicked();
            });
            tv_right.setOnClickListener(view -> {
                myClickListener.onRightClicked();

            });
        }
    }

    /**
     * 判断字符串是否为null或空字符串,若为null或空字符串返回false,其它返回true
     */
    private boolean isCorrect(String str) {
        // Whitespace-only text counts as present.
        return str != null && !str.equals("");
    }

    private void setWindow() {
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full width, with height wrapping the content, centred on screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void onLeftClicked();

        void onRightClicked();
    }
}

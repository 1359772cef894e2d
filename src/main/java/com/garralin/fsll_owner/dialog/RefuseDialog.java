package com.garralin.fsll_owner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.appmanager.AppManager;

/**
 * Confirm dialog with an optional reason field. The right button hands the trimmed reason to the
 * listener.
 */
public class RefuseDialog extends Dialog {

    private MyClickListener myClickListener;
    TextView tv_left;
    TextView tv_right;
    TextView tv_title;
    TextView tv_describe;

    String str_left;
    String str_right;
    String str_title;
    String str_describe;
    /**
     * This only sets whether editText is shown.
     */
    boolean refuse;
    EditText editText;



    public RefuseDialog(Context context, String str_left, String str_right, String str_title, String str_describe, boolean refuse) {
        super(context, R.style.custom_dialog2);
        this.str_left = str_left;
        this.str_right = str_right;
        this.str_title = str_title;
        this.str_describe = str_describe;
        this.refuse = refuse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refuse);

        tv_left = findViewById(R.id.tv_left_ordinary);
        tv_right = findViewById(R.id.tv_right_ordinary);
        tv_title = findViewById(R.id.tv_title_ordinary);
        tv_describe = findViewById(R.id.tv_describe_ordinary);
        editText = findViewById(R.id.et_refuse_ordinary);

        setWindow();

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
            tv_describe.setVisibility(View.GONE);
        }
        // The reason field is shown only when refuse is true.
        if (refuse) {
            editText.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(View.GONE);
        }


        // The listener is read only here, so it must be set before the dialog is first shown.
        // Texts come only from the constructor.
        if (myClickListener != null) {
            tv_left.setOnClickListener(view -> {
                myClickListener.onLeftClicked();
            });
            tv_right.setOnClickListener(view -> {
                // With the reason field shown, the right button proceeds only with a non-blank
                // reason, e.g. "  ok " is passed as "ok". Otherwise a toast is shown.
                if(!refuse || editText.getText().toString().trim().length()!=0){
                    myClickListener.onRightClicked(editText.getText().toString().trim());
                }else {
                    // The toast uses the current activity from AppManager, not the dialog context.
                    Toast.makeText(AppManager.getAppManager().currentActivity(), "请输入拒绝理由(20字以内)", Toast.LENGTH_SHORT).show();
                }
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

        void onRightClicked(String refuseText);
    }
}

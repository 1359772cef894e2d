package com.garralin.fsll_owner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.intefaces.ItemClickListener;
import com.garralin.fsll_owner.utils.BigDecimalUtils;

/**
 * Six-box payment password entry driven by a custom KeyboardView. Each key goes through the hidden
 * EditText into stringBuffer. At six characters, clickListener gets the string and the dialog
 * dismisses.
 */
public class PayEditDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * This must equal VIEW_IDS.length and the textViews size; the index loops rely on all three
     * matching.
     */
    private static int ITEM_VIEW_COUNT = 6;

    private static final int[] VIEW_IDS = new int[]{R.id.item_code_iv1, R.id.item_code_iv2,
            R.id.item_code_iv3, R.id.item_code_iv4, R.id.item_code_iv5, R.id.item_code_iv6};

    /**
     * The box being retyped, valid only while isUpdateView is true.
     */
    private int updateViewPosition;

    private boolean isUpdateView = false;
    /**
     * This tracks stringBuffer.length() in most paths. onKeyDelete sets it to 6 when it is 0.
     */
    private int count = 0;
    private StringBuffer stringBuffer = new StringBuffer();

    private OnFrameTouchListener mTouchListener = new OnFrameTouchListener();
    private TextView textViews[];

    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_yu_e)
    TextView tvYuE;
    @BindView(R.id.etPlateNumber)
    EditText etPlateNumber;
    @BindView(R.id.item_code_iv1)
    TextView itemCodeIv1;
    @BindView(R.id.item_code_iv2)
    TextView itemCodeIv2;
    @BindView(R.id.item_code_iv3)
    TextView itemCodeIv3;
    @BindView(R.id.item_code_iv4)
    TextView itemCodeIv4;
    @BindView(R.id.item_code_iv5)
    TextView itemCodeIv5;
    @BindView(R.id.item_code_iv6)
    TextView itemCodeIv6;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.keyboard_view)
    KeyboardView mKeyboardView;

    private Keyboard keyboard;
    private double price;
    private double allPrice;
    private ItemClickListener clickListener;

    public PayEditDialog(Context context, double price, double allPrice, ItemClickListener clickListener) {
        super(context, R.style.keyboard_dialog);
        this.price = price;
        this.allPrice = allPrice;
        this.clickListener = clickListener;
        setCanceledOnTouchOutside(true);
    }

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature must come before setContentView, or the framework throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_pwd);
        unbinder = ButterKnife.bind(this);
        setOnDismissListener(this);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = display.getWidth();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //绑定键盘数据
        keyboard = new Keyboard(MyApplication.getInstance(), R.xml.number);
        mKeyboardView.setKeyboard(keyboard);
        //设置属性
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(listener);
        etPlateNumber.setCursorVisible(false); //设置输入框中的光标为不可见

        // The size must match VIEW_IDS.
        textViews = new TextView[ITEM_VIEW_COUNT];
        for (int i = 0, len = VIEW_IDS.length; i < len; i++) {
            textViews[i] = findViewById(VIEW_IDS[i]);
            textViews[i].setOnTouchListener(mTouchListener);
        }
        if (isUpdateView) {
            setTextViewsBackground(updateViewPosition);
        } else {
            setTextViewsBackground(count);
        }

        etPlateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText("") below fires this watcher again with empty text. This check stops
                // that pass from appending anything.
                if (!s.toString().equals("")) {
                    // With six characters already held, further input is thrown away.
                    if (stringBuffer.length() > ITEM_VIEW_COUNT - 1) {
                        etPlateNumber.setText("");
                        return;
                    }
                    // The field holds at most one key at a time, because it is cleared right after
                    // each append.
                    stringBuffer.append(s);
                    etPlateNumber.setText("");
                    count = stringBuffer.length();
                    // This runs before the boxes are starred. When the sixth character completes
                    // the entry, the callback and dismiss happen first.
                    editOver();
                    for (int j = 0; j < stringBuffer.length(); j++) {
                        textViews[j].setText("*");
                    }
                    setTextViewsBackground(count);
                }
            }
        });

        // Amounts are shown with two decimals, e.g. 12.5 gives "12.50元".
        tvPrice.setText(BigDecimalUtils.toDecimal(price, 2) + "元");
        tvYuE.setText("(总余额：" + BigDecimalUtils.toDecimal(allPrice, 2) + "元)");
    }

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Any other code is cast straight to a char, so the codes in R.xml.number must be
            // character codes, e.g. 49 gives "1".
            if (primaryCode == -3) {//删除键
                setEditContent("");
            } else if (primaryCode == 0) {//关闭键
                dismiss();
            } else {
                //设置按键内容
                setEditContent(Character.toString((char) primaryCode));
            }
        }
    };

    /**
     * An empty string means delete. Normal input goes through the EditText watcher. In retype mode
     * the chosen position is replaced directly.
     */
    private void setEditContent(String charStr) {
        if (!isUpdateView) {
            if (!TextUtils.isEmpty(charStr)) {
                etPlateNumber.setText(charStr);
            } else {
                onKeyDelete();
            }
        } else {
            // Delete in retype mode clears the box text. Only at the last position is the
            // character also removed from the buffer and retype mode left.
            if (TextUtils.isEmpty(charStr)) {
                textViews[updateViewPosition].setText("");
                if (updateViewPosition + 1 == ITEM_VIEW_COUNT) {
                    isUpdateView = !isUpdateView;
                    stringBuffer.delete(updateViewPosition, updateViewPosition + 1);
                    count--;
                }
                return;
            }
            textViews[updateViewPosition].setText("*");
            // Replace keeps the length, e.g. "123" at position 1 with "9" gives "193".
            stringBuffer.replace(updateViewPosition, updateViewPosition + 1, charStr);
            isUpdateView = !isUpdateView;
            count = stringBuffer.length();
            setTextViewsBackground(count);
            editOver();
        }
    }

    /**
     * i is the box to highlight, from 0 to 6. That box gets the blue line and the rest grey. At i
     * = 6 all boxes are grey and no index goes past 5.
     */
    private void setTextViewsBackground(int i) {
        //设置第一格
        if (i == 0) {
            textViews[0].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
        } else {
            textViews[0].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }
        //设置中间几格
        if (i >= ITEM_VIEW_COUNT - 2 || i < 1) {
            for (int j = 1; j < ITEM_VIEW_COUNT - 2; j++) {
                textViews[j].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
        } else {
            for (int j = 1; j < ITEM_VIEW_COUNT - 2; j++) {
                textViews[j].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
            if (i == 1) {
                textViews[i - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            } else {
                textViews[i - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
            textViews[i].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
        }
        //设置倒数第二格
        if (i == ITEM_VIEW_COUNT - 2) {
            textViews[i].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
            textViews[i + 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            textViews[i - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        } else {
            textViews[ITEM_VIEW_COUNT - 2].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }
        //设置倒数第一格
        if (i == ITEM_VIEW_COUNT - 1) {
            textViews[i].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
            textViews[i - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        } else {
            textViews[ITEM_VIEW_COUNT - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }
    }

    private void editOver() {
        // This fires only when the length reaches exactly six. It passes the password, position 0
        // and the EditText.
        if (stringBuffer.length() == ITEM_VIEW_COUNT) {
            clickListener.onItemClick(stringBuffer.toString(), 0, etPlateNumber);
            dismiss();
        }
    }

    private boolean onKeyDelete() {
        // Delete with count 0 only sets count to ITEM_VIEW_COUNT. The buffer and boxes are
        // untouched.
        if (count == 0) {
            count = ITEM_VIEW_COUNT;
            return true;
        }
        if (stringBuffer.length() > 0) {
            // This assumes count equals the buffer length, e.g. "123" becomes "12" and box 2 is
            // cleared.
            stringBuffer.delete(count - 1, count);
            count--;
            textViews[stringBuffer.length()].setText("");
            setTextViewsBackground(count);
        }
        return false;
    }

    @OnClick(R.id.rl_close)
    public void onClick() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Registered in onCreate; a dialog is dismissed once, so the bindings are cleared once.
        if (unbinder != null)
            unbinder.unbind();
    }

    private class OnFrameTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // This runs for every MotionEvent and always consumes it. Only boxes already filled
            // can be picked for retyping.
            if (v instanceof TextView) {
                TextView textView = (TextView) v;
                // An empty buffer resets to normal entry from box 0.
                if (stringBuffer.length() == 0) {
                    updateViewPosition = 0;
                    isUpdateView = false;
                }
                int viewId = textView.getId();
                for (int i = 0; i < stringBuffer.length(); i++) {
                    if (viewId == VIEW_IDS[i]) {
                        updateViewPosition = i;
                        isUpdateView = true;
                        setTextViewsBackground(i);
                    }
                }
            }
            return true;
        }
    }
}

/*
 * Collects a six-digit payment password through an on-screen number keyboard and sends it with the
 * phone and code taken from the launching intent. Key presses are written into a hidden EditText,
 * whose TextWatcher moves each character into stringBuffer and then clears the field. Six
 * TextViews show a "*" for each stored digit, and the current box gets a blue bottom line. Tapping
 * a filled box switches into edit mode (isUpdateView with updateViewPosition), so the next key
 * replaces or deletes that digit directly in the buffer instead of going through the EditText. The
 * confirm button posts the buffer to the server and, on a success code, returns RESULT_OK to the
 * caller.
 */
package com.garralin.fsll_owner.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.SetPayPwdBean;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.ToastUtils;

/*
 *  设置支付密码
 * */
public class SetPayPwdActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Number of password boxes. VIEW_IDS must hold the same count; the textViews array and
     * onKeyDelete's reset value use it too.
     */
    private static int ITEM_VIEW_COUNT = 6;
    private String phone, code;
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.lin_title_left)
    LinearLayout linTitleLeft;
    @BindView(R.id.app_title)
    TextView appTitle;
    @BindView(R.id.lin_title_center)
    LinearLayout linTitleCenter;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.app_title_right)
    TextView appTitleRight;
    @BindView(R.id.lin_title_right)
    LinearLayout linTitleRight;
    @BindView(R.id.layout_title_rel)
    LinearLayout layoutTitleRel;
    @BindView(R.id.etPlateNumber)
    EditText etPlateNumber;//输密码的edit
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
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.keyboard_view)
    KeyboardView mKeyboardView;

    private Keyboard keyboard;
    /**
     * Index of the box to highlight. It normally equals stringBuffer's length, but onKeyDelete
     * sets it to ITEM_VIEW_COUNT when a delete arrives with nothing entered.
     */
    private int count = 0;
    /**
     * Holds the digits entered so far, at most ITEM_VIEW_COUNT of them, and is what onClick sends
     * as the password.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    /**
     * True after a filled box has been tapped, so the next key acts on updateViewPosition instead
     * of appending; it is cleared after one key in setEditContent.
     */
    private boolean isUpdateView = false;
    private TextView[] textViews;
    private int updateViewPosition;
    //六个框的id
    private static final int[] VIEW_IDS = {R.id.item_code_iv1, R.id.item_code_iv2, R.id.item_code_iv3,
            R.id.item_code_iv4, R.id.item_code_iv5, R.id.item_code_iv6};

    /**
     * Launches with request code 101. The phone and code extras are read back in initUI and sent
     * with the password, and RESULT_OK is set only when the server accepts it.
     */
    public static void startActivity(Activity activity, String phone, String code) {
        Intent intent = new Intent(activity, SetPayPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_set_pay_pwd);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("设置支付密码");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        setStatusBarFullTransparent(this);

        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");

        // The digit keyboard comes from the number XML resource, and its key codes are handled by
        // listener.
        keyboard = new Keyboard(MyApplication.getInstance(), R.xml.number);
        mKeyboardView.setKeyboard(keyboard);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(listener);
        // The EditText only relays keyboard input, so its cursor is hidden and a touch on it opens
        // the custom keyboard through onTouch.
        etPlateNumber.setCursorVisible(false);
        etPlateNumber.setOnTouchListener(this);
        // Sized to match VIEW_IDS. A longer id list would overrun this array.
        textViews = new TextView[ITEM_VIEW_COUNT];
        for (int i = 0; i < VIEW_IDS.length; i++) {
            textViews[i] = findViewById(VIEW_IDS[i]);
            textViews[i].setOnTouchListener(mTouchListener);
        }

        // On first setup isUpdateView is false and count is 0, so box 0 gets the highlight.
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
            public void afterTextChanged(Editable editable) {
                // setText("") below re-enters this callback with empty text, and this check stops
                // that second pass from appending or recursing again.
                if (!editable.toString().equals("")) {
                    // With six digits already stored, further input is dropped and the field is
                    // cleared.
                    if (stringBuffer.length() > ITEM_VIEW_COUNT - 1) {
                        etPlateNumber.setText("");
                        return;
                    }
                    // The field's content is appended and the field is then emptied, so each key
                    // arrives as a fresh one-character edit.
                    stringBuffer.append(editable);
                    etPlateNumber.setText("");
                    count = stringBuffer.length();
                    editOver();
                    // Each stored position shows "*". Boxes past the buffer length are not touched
                    // here; the delete paths blank them.
                    for (int i = 0; i < stringBuffer.length(); i++) {
                        textViews[i].setText("*");
                    }

                    setTextViewsBackground(count);
                }
            }
        });
    }


    /**
     * Shared by all six boxes, a tap opens the keyboard and, if the tapped box already holds a
     * digit, enters edit mode for it and highlights it. With an empty buffer, edit mode is reset.
     * Returning true consumes the touch, so it never reaches onTouchEvent, which would hide the
     * keyboard again.
     */
    private class OnFrameTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v instanceof TextView) {
                if (!isShow()) {
                    showKeyboard();
                }
                TextView textView = (TextView) v;
                if (stringBuffer.length() == 0) {
                    updateViewPosition = 0;
                    isUpdateView = false;
                }
                int id = textView.getId();
                // Only indices below the buffer length are checked. With three digits stored, a
                // tap on the fifth box matches nothing and leaves the edit state unchanged.
                for (int i = 0; i < stringBuffer.length(); i++) {
                    if (id == VIEW_IDS[i]) {
                        updateViewPosition = i;
                        isUpdateView = true;
                        setTextViewsBackground(i);
                    }
                }
            }
            return true;
        }
    }

    private OnFrameTouchListener mTouchListener = new OnFrameTouchListener();

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Code -3 goes down the delete path as an empty value, and 0 hides the keyboard. Any
            // other code is used as the character with that code, for example 49 becomes "1".
            if (primaryCode == -3){
                setEditContent("");
            }else if (primaryCode == 0){
                if (isShow()) {
                    hideKeyboard();
                }
            }else {
                setEditContent(Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };


    /**
     * Keyboard visibility alone records whether it is shown, switching between VISIBLE and GONE.
     */
    public boolean isShow() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard() {
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
    }

    /**
     * Outside edit mode, a digit goes through the EditText so the TextWatcher appends it, and an
     * empty value deletes the last digit. In edit mode the buffer is changed in place without the
     * watcher, and edit mode ends after one key.
     */
    private void setEditContent(String value) {
        if (!isUpdateView) {
            if (!TextUtils.isEmpty(value)) {
                etPlateNumber.setText(value);
            } else {
                onKeyDelete();
            }
        } else {
            // Deleting in edit mode takes the chosen digit out and leaves edit mode. Every filled
            // box shows "*", so the last one is blanked.
            if (TextUtils.isEmpty(value)) {
                isUpdateView = !isUpdateView;
                stringBuffer.delete(updateViewPosition, updateViewPosition + 1);
                count = stringBuffer.length();
                textViews[count].setText("");
                setTextViewsBackground(count);
            } else {
                // Replacing keeps the buffer length, so count goes back to the end of the buffer.
                // With all six digits stored, editOver hides the keyboard.
                textViews[updateViewPosition].setText("*");
                stringBuffer.replace(updateViewPosition, updateViewPosition + 1, value);
                isUpdateView = !isUpdateView;
                count = stringBuffer.length();
                setTextViewsBackground(count);
                editOver();
            }
        }
    }


    /**
     * Gives box i the blue 00a0e9 underline and every other box the grey 999999 one. For i = 2:
     * box 0 is set grey, boxes 1 to 3 grey, then box 2 blue, and boxes 4 and 5 grey. With i equal
     * to ITEM_VIEW_COUNT (all six digits stored), no branch lights a box, so all six end up grey.
     */
    private void setTextViewsBackground(int i) {
        if (i == 0) {
            textViews[0].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
        } else {
            textViews[0].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }
        // Boxes 1 to ITEM_VIEW_COUNT - 3 are reset before box i is lit. The last two boxes are
        // handled by the two checks below.
        if (i < ITEM_VIEW_COUNT - 2 && i >= 1) {
            for (int j = 1; j < ITEM_VIEW_COUNT - 2; j++) {
                textViews[j].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
            if (i == 1) {
                textViews[i - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            } else {
                textViews[i - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
            textViews[i].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
        } else {
            for (int j = 1; j < ITEM_VIEW_COUNT - 2; j++) {
                textViews[j].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
        }
        if (i == ITEM_VIEW_COUNT - 2) {
            textViews[i].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
            textViews[i + 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            textViews[i - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        } else {
            textViews[ITEM_VIEW_COUNT - 2].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }
        if (i == ITEM_VIEW_COUNT - 1) {
            textViews[i].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
            textViews[i - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        } else {
            textViews[ITEM_VIEW_COUNT - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }
    }


    /**
     * Assumes count equals the buffer length, removing the character at count - 1. With nothing
     * entered, count is set to ITEM_VIEW_COUNT and nothing is removed; the next append resets
     * count from the buffer length.
     */
    private boolean onKeyDelete() {
        if (count == 0) {
            count = ITEM_VIEW_COUNT;
            return true;
        }
        // For "123" with count 3, the character at index 2 is removed and count becomes 2. Box 2
        // is then blanked and highlighted.
        if (stringBuffer.length() > 0) {
            stringBuffer.delete(count - 1, count);
            count--;
            textViews[stringBuffer.length()].setText("");
            setTextViewsBackground(count);
        }
        return false;
    }


    /**
     * Called after each append or replace, it hides the keyboard once ITEM_VIEW_COUNT digits are
     * stored.
     */
    private void editOver() {
        if (stringBuffer.length() == ITEM_VIEW_COUNT) {
            hideKeyboard();
        }
    }





    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void startFunction() {

    }

    /**
     * Sends phone, code and the buffer's current contents. Code 1000 in the reply counts as
     * success, any other code shows the server's message, and a failed request shows a network
     * error. The progress dialog is dismissed on every path.
     */
    @OnClick({R.id.btn_ok})
    public void onClick() {
        showProgressDialog("设置中");
        UserApi.getInstance().setPaySecret(phone, code, stringBuffer.toString(), new BaseCallback<SetPayPwdBean>(SetPayPwdBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(SetPayPwdBean response) {
                disProgressDialog();
                if (response.getCode() == 1000) {
                    ToastUtils.show("设置成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    /**
     * Registered on the password EditText, a touch on it opens the keyboard, and a touch on any
     * other view id hides it. Returning false lets the EditText still handle the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.etPlateNumber:
                if (!isShow()) {
                    showKeyboard();
                }
                break;
            default:
                if (isShow()) {
                    hideKeyboard();
                }
                break;
        }
        return false;
    }

    /**
     * Reached for touches that no view consumed, such as taps on empty screen areas, and hides the
     * keyboard there.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShow()) {
            hideKeyboard();
        }
        return super.onTouchEvent(event);
    }

    /**
     * A Back press with the keyboard visible only closes the keyboard and consumes the event. With
     * the keyboard hidden, Back falls through to normal handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShow()) {
                hideKeyboard();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}

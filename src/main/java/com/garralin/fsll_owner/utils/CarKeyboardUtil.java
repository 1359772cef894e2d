package com.garralin.fsll_owner.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garralin.fsll_owner.R;

/**
 * The plate keyboard in the screen's KeyboardView (R.id.keyboard_view): the province board for
 * the first character, letters for the second, letters and digits after, and the last board with
 * the tail characters (学, 警, 港, 澳, 挂...). Each key goes to the listener as its character code,
 * -3 for delete; the util itself writes nothing into the EditText and consumes the done key
 * (-4) by hiding the board.
 */
public class CarKeyboardUtil {

    public interface OnKeyListener {
        void onKey(int primaryCode, int index, Editable editable);
    }

    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;
    private final Keyboard letterDigitKeyboard;
    private final Keyboard tailKeyboard;

    public CarKeyboardUtil(Activity activity, EditText editText, OnKeyListener listener) {
        this.activity = activity;
        this.editText = editText;
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_province);
        letterKeyboard = new Keyboard(activity, R.xml.keyboard_letter);
        letterDigitKeyboard = new Keyboard(activity, R.xml.keyboard_letter_digit);
        tailKeyboard = new Keyboard(activity, R.xml.keyboard_tail);
        keyboardView = activity.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(provinceKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                if (primaryCode == Keyboard.KEYCODE_DONE) {
                    hideKeyboard();
                } else {
                    listener.onKey(primaryCode, editText.getSelectionStart(), editText.getText());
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
        });
    }

    /** The board of the first character: the province abbreviations, or letters and digits. */
    public void changeKeyboard(boolean withDigits) {
        keyboardView.setKeyboard(withDigits ? letterDigitKeyboard : provinceKeyboard);
    }

    /** The board of the middle characters: letters, with digits or without. */
    public void changeMiddleKeyboard(boolean withDigits) {
        keyboardView.setKeyboard(withDigits ? letterDigitKeyboard : letterKeyboard);
    }

    /** The board of the last characters: with the tail characters and digits, or letters only. */
    public void changeLastKeyboard(boolean withDigits) {
        keyboardView.setKeyboard(withDigits ? tailKeyboard : letterKeyboard);
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /** Keeps the system input method away from the EditText, so only the plate board shows. */
    public void hideSoftInputMethod() {
        editText.setShowSoftInputOnFocus(false);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}

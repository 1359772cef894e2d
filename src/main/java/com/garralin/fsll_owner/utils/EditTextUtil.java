package com.garralin.fsll_owner.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextUtil {

    public interface OnLengthChangedListener {
        /** changedType: 1 when the text grew, -1 when it shrank, 0 when its length stayed. */
        void onLengthChanged(CharSequence text, int changedType, int length);
    }

    /** Caps the field at maxLength characters and reports each change of its text. */
    public static void etAddLengthWatcher(EditText editText, int maxLength, OnLengthChangedListener listener) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onLengthChanged(s, Integer.signum(count - before), s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}

package com.garralin.fsll_owner.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Counts down on a code button: "Ns" while running and disabled, "重新获取" when done. */
public class TimeLoadUtil extends CountDownTimer {
    private final TextView view;

    public TimeLoadUtil(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText("重新获取");
    }
}

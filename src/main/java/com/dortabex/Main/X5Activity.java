package com.dortabex.Main;

import android.app.Activity;
import android.os.Bundle;

/** The web shell: shows the address of the start-up config. */
public class X5Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

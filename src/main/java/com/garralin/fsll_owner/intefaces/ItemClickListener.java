package com.garralin.fsll_owner.intefaces;

import android.view.View;

/** Told the choice made in a picker or dialog: its value, a position or code, and the view that confirmed it. */
public interface ItemClickListener {
    void onItemClick(Object item, int position, View v);
}

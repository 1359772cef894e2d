package com.garralin.fsll_owner.base;

/** Reports a tap on a list row by its position. */
public interface BaseAdapterInterface {
    void itemClicked(int position);
}

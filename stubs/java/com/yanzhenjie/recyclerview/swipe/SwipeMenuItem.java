// Replacement for recyclerview-swipe (com.yanzhenjie.recyclerview.swipe): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

/** Settings of one menu button; the row builds a TextView from them. */
public class SwipeMenuItem {
    int background;
    String text;
    int textColor = Color.BLACK;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
    }

    /** A drawable or colour resource id. */
    public SwipeMenuItem setBackground(int resId) {
        background = resId;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    /** In pixels, or a ViewGroup.LayoutParams constant. */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    /** In pixels, or a ViewGroup.LayoutParams constant. */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}

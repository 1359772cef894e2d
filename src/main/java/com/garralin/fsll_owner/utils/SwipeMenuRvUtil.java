/*
 * Builds a swipe-menu creator for a swipeable RecyclerView that adds one right-hand menu item per
 * label, each with the background at the same index. The width is a dimension resource id set
 * through setWidth and read each time the creator runs. Without it, a default dimension is used.
 */
package com.garralin.fsll_owner.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.garralin.fsll_owner.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.ArrayList;

/**
 * recyclewView 侧滑菜单
 */

public class SwipeMenuRvUtil {
    private Context context;

    /**
     * Holds a dimension resource id, not a pixel value. 0 means unset and selects R.dimen.dp_108.
     */
    int width_dp = 0;

    public SwipeMenuRvUtil(Context context) {
        this.context = context;
    }

    public void setWidth(int width) {
        this.width_dp = width;
    }

    public SwipeMenuCreator additem(ArrayList<String> texts, ArrayList<Integer> backs) {
        // Labels and backgrounds are paired by index, so null, empty or unequal-length lists
        // return null instead of a creator.
        if (texts == null || texts.size() == 0 || backs == null || backs.size() == 0 || backs.size() != texts.size()) {
            return null;
        }
        return (swipeLeftMenu, swipeRightMenu, viewType) -> {
            // The width is resolved on each run, so a later setWidth changes menus created
            // afterwards.
            int width = width_dp != 0 ? context.getResources().getDimensionPixelSize(width_dp) : context.getResources().getDimensionPixelSize(R.dimen.dp_108);
            for (int i = 0; i < texts.size(); i++) {
                // Each item has white text and fills the row height, and all items share the same
                // width.
                SwipeMenuItem item = new SwipeMenuItem(context)
                        .setBackground(backs.get(i))
                        .setText(texts.get(i))
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(item);
            }
        };
    }
}

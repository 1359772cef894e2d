package com.garralin.fsll_owner.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片选择器的加载器: draws the image at path into the selector's image views.
 */
public class ImageLoader implements com.yuyh.library.imgsel.common.ImageLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}

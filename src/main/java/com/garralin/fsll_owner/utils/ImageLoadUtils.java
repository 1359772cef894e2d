package com.garralin.fsll_owner.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture (a URL or a local file path) into an ImageView.
 */
public class ImageLoadUtils {

    public static void loadImage(ImageView imageView, String path) {
        Glide.with(imageView).load(path).into(imageView);
    }
}

// Replacement for ImageSelector (com.yuyh.library.imgsel): only the members this app calls.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

/** Draws the image at path into imageView. */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}

// Replacement for ImageSelector (com.yuyh.library.imgsel): only the members this app calls.
package com.yuyh.library.imgsel.common;

/** The app's image loader, handed to ISNav.init; the system picker used here draws its own images. */
public interface ImageLoader {
}

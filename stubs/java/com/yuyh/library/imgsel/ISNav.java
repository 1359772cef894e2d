// Replacement for ImageSelector (com.yuyh.library.imgsel): only the members this app calls.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.Serializable;

/**
 * Starts, for a result to source, ISListActivity (answers an ArrayList of file paths under
 * "result") or ISCameraActivity (answers one file path under "result"). The files are copies in
 * the app's cache dir.
 */
public class ISNav {
    private static final ISNav INSTANCE = new ISNav();

    public static ISNav getInstance() {
        return INSTANCE;
    }

    /** The loader drew the library's own gallery; the system picker used here draws its own. */
    public void init(ImageLoader loader) {
    }

    public void toListActivity(Activity source, ISListConfig config, int requestCode) {
        start(source, ISListActivity.class, config, requestCode);
    }

    public void toCameraActivity(Activity source, ISCameraConfig config, int requestCode) {
        start(source, ISCameraActivity.class, config, requestCode);
    }

    private static void start(Activity source, Class<?> activity, Serializable config, int requestCode) {
        source.startActivityForResult(new Intent(source, activity).putExtra(ISListActivity.EXTRA_CONFIG, config), requestCode);
    }
}

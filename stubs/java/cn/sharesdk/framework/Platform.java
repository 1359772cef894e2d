// Stand-in for ShareSDK (cn.sharesdk), a sign-in and share service that is not rebuilt here: a
// platform "authorises" at once with its own token and "shares" without leaving the app. Results
// arrive on the main thread, as the service's would.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_IMAGE = 2;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        db = new PlatformDb(name);
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        complete(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        complete(ACTION_SHARE);
    }

    private void complete(int action) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(this, action, new HashMap<>());
            }
        });
    }

    /** What to share; the stand-in shares nothing, so it keeps none of it. */
    public static class ShareParams {
        public void setImagePath(String imagePath) {
        }

        public void setShareType(int shareType) {
        }
    }
}

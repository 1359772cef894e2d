// Replacement for Permissions4M 2.x (com.joker.api): only the members this app calls.
package com.joker.api.wrapper;

import android.content.Intent;

public class ListenerWrapper {
    public interface PermissionRequestListener {
        void permissionGranted(int requestCode);

        void permissionDenied(int requestCode);

        void permissionRationale(int requestCode);
    }

    /** Gets the settings page to offer when a permission is denied. */
    public interface PermissionPageListener {
        void pageIntent(int requestCode, Intent page);
    }
}

// Replacement for Permissions4M 2.x (com.joker.api): only the members this app calls. It hands on to
// Android's runtime permissions, one permission at a time, and matches each result to the request
// by the object that asked (activity or fragment) and the request code.
package com.joker.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.joker.api.wrapper.ListenerWrapper;

import java.util.ArrayList;
import java.util.List;

public class Permissions4M {
    private static final List<Permissions4M> pending = new ArrayList<>();
    private final Object requester;
    private final Activity activity;
    private String[] permissions = {};
    private int[] codes = {};
    private int next;
    private ListenerWrapper.PermissionRequestListener listener;
    private ListenerWrapper.PermissionPageListener pageListener;

    private Permissions4M(Object requester, Activity activity) {
        this.requester = requester;
        this.activity = activity;
    }

    public static Permissions4M get(Activity activity) {
        return new Permissions4M(activity, activity);
    }

    public static Permissions4M get(Fragment fragment) {
        return new Permissions4M(fragment, fragment.getActivity());
    }

    public Permissions4M requestPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Permissions4M requestCodes(int... codes) {
        this.codes = codes;
        return this;
    }

    public Permissions4M requestListener(ListenerWrapper.PermissionRequestListener listener) {
        this.listener = listener;
        return this;
    }

    /** Only the app's own settings page (type 1) is offered. */
    public Permissions4M requestPageType(int type) {
        // The type argument is ignored here, whereas in Permissions4M 2.x a different page type
        // selects a different settings page.
        return this;
    }

    public Permissions4M requestPage(ListenerWrapper.PermissionPageListener pageListener) {
        this.pageListener = pageListener;
        return this;
    }

    public void request() {
        while (next < permissions.length) {
            String permission = permissions[next];
            int code = codes[next];
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                next++;
                listener.permissionGranted(code);
                continue;
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                listener.permissionRationale(code);
            }
            pending.add(this);
            if (requester instanceof Fragment) {
                ((Fragment) requester).requestPermissions(new String[]{permission}, code);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, code);
            }
            return;
        }
    }

    /** Hands a permission result to the request that the same requester made with that code. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        onResult(activity, requestCode, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, int[] grantResults) {
        onResult(fragment, requestCode, grantResults);
    }

    private static void onResult(Object requester, int requestCode, int[] grantResults) {
        for (Permissions4M request : new ArrayList<>(pending)) {
            if (request.requester == requester && request.codes[request.next] == requestCode) {
                pending.remove(request);
                request.next++;
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    request.listener.permissionGranted(requestCode);
                } else {
                    request.listener.permissionDenied(requestCode);
                    if (request.pageListener != null) {
                        request.pageListener.pageIntent(requestCode, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", request.activity.getPackageName(), null)));
                    }
                }
                request.request();
                return;
            }
        }
    }
}

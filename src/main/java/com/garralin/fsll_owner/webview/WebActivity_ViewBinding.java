/*
 * Binds the activity's activityLin field to the view with id activity_lin, found in the window's
 * decor view or in a given root. unbind clears that field, and calling unbind a second time
 * throws, because target has already been set to null.
 */
package com.garralin.fsll_owner.webview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;
        target.activityLin = Utils.findRequiredViewAsType(source, R.id.activity_lin, "field 'activityLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityLin = null;
    }
}

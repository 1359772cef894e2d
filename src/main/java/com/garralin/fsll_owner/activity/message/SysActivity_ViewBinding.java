/*
 * ButterKnife binding that fills SysActivity's three view fields from the given root view and
 * nulls them on unbind. Construction throws on any missing id or mismatched view type. No
 * listeners are attached, so unbind only clears fields, and it can run once.
 */
package com.garralin.fsll_owner.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.R;

public class SysActivity_ViewBinding implements Unbinder {
    private SysActivity target;

    @UiThread
    public SysActivity_ViewBinding(SysActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SysActivity_ViewBinding(SysActivity target, View source) {
        // The lookups use the same ids as ServeEvaluateActivity's binding, matching the shared
        // layout.
        this.target = target;

        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.rvRepair = Utils.findRequiredViewAsType(source, R.id.rv_repair, "field 'rvRepair'", RecyclerView.class);
        target.refreshRepair = Utils.findRequiredViewAsType(source, R.id.refresh_repair, "field 'refreshRepair'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SysActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNone = null;
        target.rvRepair = null;
        target.refreshRepair = null;
    }
}

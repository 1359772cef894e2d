/*
 * ButterKnife binding that fills ServeEvaluateActivity's three view fields from the given root
 * view and nulls them again on unbind. No click listeners are set, so unbind only clears fields.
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

public class ServeEvaluateActivity_ViewBinding implements Unbinder {
    private ServeEvaluateActivity target;

    @UiThread
    public ServeEvaluateActivity_ViewBinding(ServeEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServeEvaluateActivity_ViewBinding(ServeEvaluateActivity target, View source) {
        // Each lookup below is required and throws if its id is missing or the view has another
        // type.
        this.target = target;

        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.rvRepair = Utils.findRequiredViewAsType(source, R.id.rv_repair, "field 'rvRepair'", RecyclerView.class);
        target.refreshRepair = Utils.findRequiredViewAsType(source, R.id.refresh_repair, "field 'refreshRepair'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServeEvaluateActivity target = this.target;
        // The target doubles as the released flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNone = null;
        target.rvRepair = null;
        target.refreshRepair = null;
    }
}

/*
 * Binds MyDetailedActivity's three view fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType throws if an id is missing or the view has another type.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.R;

public class MyDetailedActivity_ViewBinding implements Unbinder {
  private MyDetailedActivity target;

  public MyDetailedActivity_ViewBinding(MyDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDetailedActivity_ViewBinding(MyDetailedActivity target, View source) {
    this.target = target;

    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.rvRepair = Utils.findRequiredViewAsType(source, R.id.rv_repair, "field 'rvRepair'", RecyclerView.class);
    target.refreshRepair = Utils.findRequiredViewAsType(source, R.id.refresh_repair, "field 'refreshRepair'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDetailedActivity target = this.target;
    // A second unbind fails here instead of doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNone = null;
    target.rvRepair = null;
    target.refreshRepair = null;
  }
}

/*
 * Binds RepairActivity's list, refresh layout and empty-view fields to the views with matching
 * ids, and nulls them on unbind. The single-argument constructor looks them up in the activity
 * window's decor view. A missing id or a wrong view type makes the lookup throw.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.R;

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  public RepairActivity_ViewBinding(RepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    this.target = target;

    target.rvRepair = Utils.findRequiredViewAsType(source, R.id.rv_repair, "field 'rvRepair'", RecyclerView.class);
    target.refreshRepair = Utils.findRequiredViewAsType(source, R.id.refresh_repair, "field 'refreshRepair'", SmartRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairActivity target = this.target;
    // Called twice, unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRepair = null;
    target.refreshRepair = null;
    target.tvNone = null;
  }
}

/*
 * Binds the building-list screen's RecyclerView into its field under a root view and clears it in
 * unbind, which may be called only once. The one-argument constructor uses the window's decor view
 * as that root.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class ChooseBuildingActivity_ViewBinding implements Unbinder {
  private ChooseBuildingActivity target;

  public ChooseBuildingActivity_ViewBinding(ChooseBuildingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ChooseBuildingActivity_ViewBinding(ChooseBuildingActivity target, View source) {
    this.target = target;

    target.rvChooseBuilding = Utils.findRequiredViewAsType(source, R.id.rv_choose_building, "field 'rvChooseBuilding'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseBuildingActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChooseBuilding = null;
  }
}

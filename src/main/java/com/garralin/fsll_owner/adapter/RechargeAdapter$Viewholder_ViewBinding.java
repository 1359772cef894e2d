/*
 * Connects a RechargeAdapter.Viewholder to its three views by id. The constructor looks up each
 * view in the row with ButterKnife's required-view helper, and unbind releases them. Construction
 * must come before unbind, and unbind may run only once.
 */
package com.garralin.fsll_owner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class RechargeAdapter$Viewholder_ViewBinding implements Unbinder {
  private RechargeAdapter.Viewholder target;

  public RechargeAdapter$Viewholder_ViewBinding(RechargeAdapter.Viewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row view or the view is not of the requested type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_property_history_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_property_history_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeAdapter.Viewholder target = this.target;
    // The first unbind call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTime = null;
    target.tvPrice = null;
  }
}

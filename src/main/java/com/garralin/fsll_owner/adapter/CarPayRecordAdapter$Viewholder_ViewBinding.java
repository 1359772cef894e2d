/*
 * Binds the two text views of a CarPayRecordAdapter row by id when it is constructed, and unbind
 * sets them back to null. The target reference is the one-shot guard between the two: a second
 * unbind throws.
 */
package com.garralin.fsll_owner.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class CarPayRecordAdapter$Viewholder_ViewBinding implements Unbinder {
  private CarPayRecordAdapter.Viewholder target;

  public CarPayRecordAdapter$Viewholder_ViewBinding(CarPayRecordAdapter.Viewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not a TextView, and
    // the quoted field name appears in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_property_history_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_property_history_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CarPayRecordAdapter.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPrice = null;
  }
}

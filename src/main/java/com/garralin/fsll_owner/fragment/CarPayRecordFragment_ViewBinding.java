/*
 * Links CarPayRecordFragment's RecyclerView and refresh layout fields to their views in the
 * layout, and nulls both on unbind.
 */
package com.garralin.fsll_owner.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.R;

public class CarPayRecordFragment_ViewBinding implements Unbinder {
  private CarPayRecordFragment target;

  public CarPayRecordFragment_ViewBinding(CarPayRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.rvPropertyHistory = Utils.findRequiredViewAsType(source, R.id.rv_property_history, "field 'rvPropertyHistory'", RecyclerView.class);
    target.refreshPropertyHistory = Utils.findRequiredViewAsType(source, R.id.refresh_property_history, "field 'refreshPropertyHistory'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarPayRecordFragment target = this.target;
    // target doubles as a cleared flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPropertyHistory = null;
    target.refreshPropertyHistory = null;
  }
}

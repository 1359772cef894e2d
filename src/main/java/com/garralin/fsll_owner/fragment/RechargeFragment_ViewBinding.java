/*
 * Binds RechargeFragment's four view fields and routes clicks on the month row to showMonth. Each
 * lookup throws when the id is missing or the view has the wrong type. The month row's view is
 * also kept for unbind, which nulls the fields, detaches its listener and throws if called a
 * second time.
 */
package com.garralin.fsll_owner.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  private View llRechargeMonthClickView;

  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_recharge_month, "field 'llRechargeMonth' and method 'showMonth'");
    target.llRechargeMonth = Utils.castView(view, R.id.ll_recharge_month, "field 'llRechargeMonth'", LinearLayout.class);
    llRechargeMonthClickView = view;
    // The listener is debounced, so a quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMonth();
      }
    });
    target.tvRechargeMonth = Utils.findRequiredViewAsType(source, R.id.tv_recharge_month, "field 'tvRechargeMonth'", TextView.class);
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RecyclerView.class);
    target.tvRechargeTotal = Utils.findRequiredViewAsType(source, R.id.tv_recharge_total, "field 'tvRechargeTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeFragment target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRechargeMonth = null;
    target.tvRechargeMonth = null;
    target.rvRecharge = null;
    target.tvRechargeTotal = null;

    // Detaching the listener keeps a view that survives from calling showMonth on a fragment whose
    // fields are already null.
    llRechargeMonthClickView.setOnClickListener(null);
    llRechargeMonthClickView = null;
  }
}

/*
 * Fills the name and pay-button fields of MyCarNonAdapter's row holder by looking up their ids in
 * the row view, failing if either is missing. unbind nulls them and the target, so a second call
 * throws.
 */
package com.garralin.fsll_owner.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class MyCarNonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCarNonAdapter.ViewHolder target;

  public MyCarNonAdapter$ViewHolder_ViewBinding(MyCarNonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCarNonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.btnPay = null;
  }
}

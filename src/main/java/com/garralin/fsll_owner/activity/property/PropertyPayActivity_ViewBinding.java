/*
 * Butter Knife binder for PropertyPayActivity. The constructor stores every bound view in its
 * activity field. For the address row, the pay text and the do-property text, it also keeps the
 * view here and attaches a DebouncingOnClickListener that forwards to onViewClicked, which tells
 * the three apart by id. unbind sets the activity fields to null, then removes those three
 * listeners and drops the kept views. It throws if called twice.
 */
package com.garralin.fsll_owner.activity.property;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class PropertyPayActivity_ViewBinding implements Unbinder {
  private PropertyPayActivity target;

  /**
   * These views are kept here because unbind still needs them after the activity fields are
   * cleared, in order to remove their listeners.
   */
  private View linPropertyAddressView;

  private View tvPropertyPayView;

  private View tvDoPropertyView;

  public PropertyPayActivity_ViewBinding(PropertyPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PropertyPayActivity_ViewBinding(final PropertyPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPropertyAddress = Utils.findRequiredViewAsType(source, R.id.tv_property_address, "field 'tvPropertyAddress'", TextView.class);
    // findRequiredView only checks that the view exists, and castView then checks its type. Both
    // errors quote the field and method text.
    view = Utils.findRequiredView(source, R.id.lin_property_address, "field 'linPropertyAddress' and method 'onViewClicked'");
    target.linPropertyAddress = Utils.castView(view, R.id.lin_property_address, "field 'linPropertyAddress'", LinearLayout.class);
    linPropertyAddressView = view;
    // The debouncing listener drops further clicks until a post to the main thread re-enables it
    // after an accepted click. A quick double tap therefore runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_property_pay, "field 'tvPropertyPay' and method 'onViewClicked'");
    target.tvPropertyPay = Utils.castView(view, R.id.tv_property_pay, "field 'tvPropertyPay'", TextView.class);
    tvPropertyPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPropertyPrice = Utils.findRequiredViewAsType(source, R.id.tv_property_price, "field 'tvPropertyPrice'", TextView.class);
    target.tvPropertyNone = Utils.findRequiredViewAsType(source, R.id.tv_property_none, "field 'tvPropertyNone'", TextView.class);
    target.rvProperty = Utils.findRequiredViewAsType(source, R.id.rv_property, "field 'rvProperty'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_do_property, "field 'tvDoProperty' and method 'onViewClicked'");
    target.tvDoProperty = Utils.castView(view, R.id.tv_do_property, "field 'tvDoProperty'", TextView.class);
    tvDoPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PropertyPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyAddress = null;
    target.linPropertyAddress = null;
    target.tvPropertyPay = null;
    target.tvPropertyPrice = null;
    target.tvPropertyNone = null;
    target.rvProperty = null;
    target.tvDoProperty = null;

    // The listeners capture the activity, so removing them stops these views from holding on to it
    // after unbind.
    linPropertyAddressView.setOnClickListener(null);
    linPropertyAddressView = null;
    tvPropertyPayView.setOnClickListener(null);
    tvPropertyPayView = null;
    tvDoPropertyView.setOnClickListener(null);
    tvDoPropertyView = null;
  }
}

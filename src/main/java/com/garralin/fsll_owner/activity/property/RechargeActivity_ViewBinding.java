/*
 * Binds the views of the RechargeActivity layout into the activity's fields and connects the pay
 * button to its onClick method. Each view is looked up as a required view, so a missing id or
 * wrong type fails at bind time instead of leaving a field null. unbind undoes this: it clears
 * every field and removes the click listener, and a second call throws.
 */
package com.garralin.fsll_owner.activity.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garralin.fsll_owner.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view instance.
   */
  private View btnPayView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The activity form binds against the window's decor view, so the whole content layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.tbHouseHold = Utils.findRequiredViewAsType(source, R.id.tb_house_hold, "field 'tbHouseHold'", TabLayout.class);
    target.vpHouseHold = Utils.findRequiredViewAsType(source, R.id.vp_house_hold, "field 'vpHouseHold'", ViewPager.class);
    View view;
    // One lookup serves both the field and the click handler, and the description names both so an
    // error message points at each use.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one pay dialog opens per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.tbHouseHold = null;
    target.vpHouseHold = null;
    target.btnPay = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // listener after unbinding.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}

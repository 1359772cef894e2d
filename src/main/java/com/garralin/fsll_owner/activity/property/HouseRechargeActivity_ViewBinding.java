/*
 * Connects HouseRechargeActivity's view fields to views looked up by resource id under a root
 * view, and attaches debounced click listeners that forward to the activity's onClick and
 * onViewClicked methods. Each lookup is required, and ButterKnife throws if an id is missing or
 * the view has the wrong type, so the constructor must run after the activity's layout is in
 * place. unbind reverses the work: it clears every view field on the activity and detaches the
 * listeners from the views kept in this object. It works only once per instance.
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

public class HouseRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value here is the marker that the bindings are already cleared.
   */
  private HouseRechargeActivity target;

  /**
   * These handle fields cover only the views that received a click listener, so unbind can detach
   * from exactly those instances; views bound without a listener need no handle.
   */
  private View btnPayView;

  private View titleBgView;

  private View tvHouseTypeView;

  private View tvHouseWyView;

  private View tvHouseLjView;

  private View tvHouseGtView;

  private View tvTotalPriceView;

  /**
   * The decor view is the root of the whole window, so every id in the activity's content layout
   * is reachable from it.
   */
  public HouseRechargeActivity_ViewBinding(HouseRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseRechargeActivity_ViewBinding(final HouseRechargeActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: the view is found once as a
    // plain View and then cast, so the field, the handle and the listener all refer to the same
    // instance.
    View view;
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
    // btn_pay forwards to the no-argument onClick, while the other clickable views below pass the
    // clicked view to onViewClicked so that the activity can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // click's reset has been posted back to the main thread, so a fast double tap calls the target
    // method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // titleBg and five of the text views all route to the same onViewClicked(View), so adding
    // another view to that handler means repeating this find, cast, store and listen block.
    view = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg' and method 'onViewClicked'");
    target.titleBg = Utils.castView(view, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    titleBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = Utils.castView(view, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    tvHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvHouseArea is display-only, so it has no listener and no handle field.
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_wy, "field 'tvHouseWy' and method 'onViewClicked'");
    target.tvHouseWy = Utils.castView(view, R.id.tv_house_wy, "field 'tvHouseWy'", TextView.class);
    tvHouseWyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_lj, "field 'tvHouseLj' and method 'onViewClicked'");
    target.tvHouseLj = Utils.castView(view, R.id.tv_house_lj, "field 'tvHouseLj'", TextView.class);
    tvHouseLjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_gt, "field 'tvHouseGt' and method 'onViewClicked'");
    target.tvHouseGt = Utils.castView(view, R.id.tv_house_gt, "field 'tvHouseGt'", TextView.class);
    tvHouseGtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice' and method 'onViewClicked'");
    target.tvTotalPrice = Utils.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    tvTotalPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable before the field is nulled, so the view fields can
    // still be cleared through it afterwards.
    HouseRechargeActivity target = this.target;
    // A second call to unbind fails here instead of running into null handles further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves it holding no references to views from the released
    // layout.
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
    target.titleBg = null;
    target.tvHouseType = null;
    target.tvHouseArea = null;
    target.tvHouseWy = null;
    target.tvHouseLj = null;
    target.tvHouseGt = null;
    target.tvTotalPrice = null;
    target.tvOtherName = null;

    // The anonymous listeners capture target, so they are removed from the stored views; otherwise
    // each view would keep the activity reachable.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    titleBgView.setOnClickListener(null);
    titleBgView = null;
    tvHouseTypeView.setOnClickListener(null);
    tvHouseTypeView = null;
    tvHouseWyView.setOnClickListener(null);
    tvHouseWyView = null;
    tvHouseLjView.setOnClickListener(null);
    tvHouseLjView = null;
    tvHouseGtView.setOnClickListener(null);
    tvHouseGtView = null;
    tvTotalPriceView.setOnClickListener(null);
    tvTotalPriceView = null;
  }
}

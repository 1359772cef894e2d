/*
 * Binds LivingActivity's fields to views found under a root, and routes clicks on the pay-type
 * label and the pay button to its onViewClicked. Both clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after the activity's fields have been
 * nulled. unbind is valid once; a second call throws.
 */
package com.garralin.fsll_owner.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class LivingActivity_ViewBinding implements Unbinder {
  private LivingActivity target;

  private View viewTvPayType;

  private View viewBtnPay;

  public LivingActivity_ViewBinding(LivingActivity target) {
    // Searching from the decor view requires the activity's content view to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LivingActivity_ViewBinding(final LivingActivity target, View source) {
    this.target = target;

    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    View view;
    // Lookup and cast are split because this one view both fills a field and receives a listener.
    // The message names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // Held here because unbind nulls target.tvPayType before it removes the listener.
    viewTvPayType = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // processed, which keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivContextNext = Utils.findRequiredViewAsType(source, R.id.iv_context_next, "field 'ivContextNext'", ImageView.class);
    target.llRepairContent = Utils.findRequiredViewAsType(source, R.id.ll_repair_content, "field 'llRepairContent'", LinearLayout.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvUpTime = Utils.findRequiredViewAsType(source, R.id.tv_up_time, "field 'tvUpTime'", TextView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tv_up_name, "field 'tvUpName'", TextView.class);
    target.tvUpWeight = Utils.findRequiredViewAsType(source, R.id.tv_up_weight, "field 'tvUpWeight'", TextView.class);
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
    target.tvNowName = Utils.findRequiredViewAsType(source, R.id.tv_now_name, "field 'tvNowName'", TextView.class);
    target.tvNowWeight = Utils.findRequiredViewAsType(source, R.id.tv_now_weight, "field 'tvNowWeight'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    // Same pattern as the pay-type label. Both views call the one onViewClicked, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_no_date, "field 'tvNoDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LivingActivity target = this.target;
    // A second unbind finds target already cleared and throws here.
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
    target.titleBg = null;
    target.tvPayType = null;
    target.ivContextNext = null;
    target.llRepairContent = null;
    target.tvHouseAddress = null;
    target.tvOwnerName = null;
    target.tvUpTime = null;
    target.tvUpName = null;
    target.tvUpWeight = null;
    target.tvNowTime = null;
    target.tvNowName = null;
    target.tvNowWeight = null;
    target.tvSinglePrice = null;
    target.tvAllPrice = null;
    target.btnPay = null;
    target.llContent = null;
    target.tvNoDate = null;

    // Listeners are removed through the saved references, since the activity fields were nulled
    // above. Removing them drops the listeners' hold on the activity they captured.
    viewTvPayType.setOnClickListener(null);
    viewTvPayType = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}

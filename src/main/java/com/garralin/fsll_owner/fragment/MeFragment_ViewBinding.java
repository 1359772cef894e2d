/*
 * Binds the views of MeFragment's layout to its fields and routes clicks from ten views to
 * target.onViewClicked. That method receives the clicked view, so it can tell them apart by id.
 * Each required lookup throws with the quoted description when the id is missing or the view has
 * the wrong type, so a layout mismatch shows at bind time. The clicked views are kept in their own
 * fields so unbind can remove their listeners. unbind also nulls the target's fields and can run
 * only once.
 */
package com.garralin.fsll_owner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check on it makes a second unbind throw.
   */
  private MeFragment target;

  /**
   * Kept only so unbind can detach the listener. The target's field may hold the same view under a
   * narrower type.
   */
  private View rlTitleClickView;
  private View rlInfoAccountClickView;
  private View rlInfoHouseClickView;
  private View tvInfoPayClickView;
  private View tvInfoEnterClickView;
  private View tvInfoRepairClickView;
  private View tvInfoForusClickView;
  private View tvInfoOpinionClickView;
  private View tvInfoCustomerServiceClickView;
  private View tvInfoServiceCommentClickView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each click-bound view: found once, cast into the target field, kept for unbind,
    // then given a listener.
    View view;
    // The description string becomes part of the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onViewClicked'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    rlTitleClickView = view;
    // DebouncingOnClickListener ignores a tap that comes right after one it has just handled, so
    // rapid repeat taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only displayed: their fields are set, they get no listener, and there is
    // nothing to detach later.
    target.ivInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_info_head, "field 'ivInfoHead'", ImageView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvInfoVillage = Utils.findRequiredViewAsType(source, R.id.tv_info_village, "field 'tvInfoVillage'", TextView.class);
    target.ivInfoSetting = Utils.findRequiredViewAsType(source, R.id.iv_info_setting, "field 'ivInfoSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_info_account, "field 'rlInfoAccount' and method 'onViewClicked'");
    target.rlInfoAccount = Utils.castView(view, R.id.rl_info_account, "field 'rlInfoAccount'", RelativeLayout.class);
    rlInfoAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfoBalance = Utils.findRequiredViewAsType(source, R.id.tv_info_balance, "field 'tvInfoBalance'", TextView.class);
    // Same pattern for the house row: a field, a kept click view and a debounced listener to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_info_house, "field 'rlInfoHouse' and method 'onViewClicked'");
    target.rlInfoHouse = Utils.castView(view, R.id.rl_info_house, "field 'rlInfoHouse'", RelativeLayout.class);
    rlInfoHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows from here on are TextViews. Each is bound the same way and ends up in
    // onViewClicked, where the view id decides the action.
    view = Utils.findRequiredView(source, R.id.tv_info_pay, "field 'tvInfoPay' and method 'onViewClicked'");
    target.tvInfoPay = Utils.castView(view, R.id.tv_info_pay, "field 'tvInfoPay'", TextView.class);
    tvInfoPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_enter, "field 'tvInfoEnter' and method 'onViewClicked'");
    target.tvInfoEnter = Utils.castView(view, R.id.tv_info_enter, "field 'tvInfoEnter'", TextView.class);
    tvInfoEnterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_repair, "field 'tvInfoRepair' and method 'onViewClicked'");
    target.tvInfoRepair = Utils.castView(view, R.id.tv_info_repair, "field 'tvInfoRepair'", TextView.class);
    tvInfoRepairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_forus, "field 'tvInfoForus' and method 'onViewClicked'");
    target.tvInfoForus = Utils.castView(view, R.id.tv_info_forus, "field 'tvInfoForus'", TextView.class);
    tvInfoForusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_opinion, "field 'tvInfoOpinion' and method 'onViewClicked'");
    target.tvInfoOpinion = Utils.castView(view, R.id.tv_info_opinion, "field 'tvInfoOpinion'", TextView.class);
    tvInfoOpinionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_customer_service, "field 'tvInfoCustomerService' and method 'onViewClicked'");
    target.tvInfoCustomerService = Utils.castView(view, R.id.tv_info_customer_service, "field 'tvInfoCustomerService'", TextView.class);
    tvInfoCustomerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is wired only for clicks. The target has no field for it, so unbind only detaches
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_info_service_comment, "method 'onViewClicked'");
    tvInfoServiceCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws instead of passing silently, and clearing target first marks the
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views once its view is gone, so code that
    // runs later must expect nulls.
    target.rlTitle = null;
    target.ivInfoHead = null;
    target.tvInfoTitle = null;
    target.tvInfoVillage = null;
    target.ivInfoSetting = null;
    target.rlInfoAccount = null;
    target.tvInfoBalance = null;
    target.rlInfoHouse = null;
    target.tvInfoPay = null;
    target.tvInfoEnter = null;
    target.tvInfoRepair = null;
    target.tvInfoForus = null;
    target.tvInfoOpinion = null;
    target.tvInfoCustomerService = null;

    // Removing the listeners stops views that outlive the binding from calling into the fragment.
    // Each field is then cleared to drop its view.
    rlTitleClickView.setOnClickListener(null);
    rlTitleClickView = null;
    rlInfoAccountClickView.setOnClickListener(null);
    rlInfoAccountClickView = null;
    rlInfoHouseClickView.setOnClickListener(null);
    rlInfoHouseClickView = null;
    tvInfoPayClickView.setOnClickListener(null);
    tvInfoPayClickView = null;
    tvInfoEnterClickView.setOnClickListener(null);
    tvInfoEnterClickView = null;
    tvInfoRepairClickView.setOnClickListener(null);
    tvInfoRepairClickView = null;
    tvInfoForusClickView.setOnClickListener(null);
    tvInfoForusClickView = null;
    tvInfoOpinionClickView.setOnClickListener(null);
    tvInfoOpinionClickView = null;
    tvInfoCustomerServiceClickView.setOnClickListener(null);
    tvInfoCustomerServiceClickView = null;
    tvInfoServiceCommentClickView.setOnClickListener(null);
    tvInfoServiceCommentClickView = null;
  }
}

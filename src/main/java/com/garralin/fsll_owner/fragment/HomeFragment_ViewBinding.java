/*
 * Connects a HomeFragment to the views of its inflated layout and sends clicks on twelve of them
 * to the fragment's one onViewClicked handler. The constructor looks up each id in the given root
 * view, stores typed references in the fragment's fields, and keeps every clickable view in a
 * field of its own. unbind later reverses both steps. unbind can run only once, because a second
 * call finds target already null and throws.
 */
package com.garralin.fsll_owner.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value is how unbind detects that the
   * bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * These fields hold the clickable views themselves, apart from the fragment. This lets unbind
   * detach their listeners, including the ones for lin_repair_apply and iv_taobao, which have no
   * field on the fragment.
   */
  private View rlHomeHouseView;
  private View rlHomeBindView;
  private View rlHomeVisitorView;
  private View linHomeLivingView;
  private View linHomeRepairView;
  private View linHomeParkingView;
  private View linHomeCallView;
  private View linHomePropertyView;
  private View linHomeCarLockView;
  private View linTipsView;
  private View linRepairApplyView;
  private View ivTaobaoView;

  /**
   * Every id is looked up inside source. A missing id, or a view of the wrong type, fails at once
   * with an error built from the description string, such as "field 'bannerHome'". Binding
   * therefore either completes in full or stops at the first bad id.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.refreshHome = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshHome'", SmartRefreshLayout.class);
    // Each clickable view follows the same four steps: find it once, cast it to LinearLayout for
    // the fragment's field, keep the raw view here, and attach the click listener. The description
    // names both the field and the method, so a failure points to both.
    View view =
        Utils.findRequiredView(source, R.id.rl_home_house, "field 'rlHomeHouse' and method 'onViewClicked'");
    target.rlHomeHouse = Utils.castView(view, R.id.rl_home_house, "field 'rlHomeHouse'", LinearLayout.class);
    rlHomeHouseView = view;
    // The listener captures the constructor's final target parameter, not this.target. It keeps
    // forwarding to the fragment until unbind removes it. DebouncingOnClickListener drops a click
    // that arrives while an earlier debounced click is still waiting to be released on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_bind, "field 'rlHomeBind' and method 'onViewClicked'");
    target.rlHomeBind = Utils.castView(view, R.id.rl_home_bind, "field 'rlHomeBind'", LinearLayout.class);
    rlHomeBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_visitor, "field 'rlHomeVisitor' and method 'onViewClicked'");
    target.rlHomeVisitor = Utils.castView(view, R.id.rl_home_visitor, "field 'rlHomeVisitor'", LinearLayout.class);
    rlHomeVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_living, "field 'linHomeLiving' and method 'onViewClicked'");
    target.linHomeLiving = Utils.castView(view, R.id.lin_home_living, "field 'linHomeLiving'", LinearLayout.class);
    linHomeLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_repair, "field 'linHomeRepair' and method 'onViewClicked'");
    target.linHomeRepair = Utils.castView(view, R.id.lin_home_repair, "field 'linHomeRepair'", LinearLayout.class);
    linHomeRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_parking, "field 'linHomeParking' and method 'onViewClicked'");
    target.linHomeParking = Utils.castView(view, R.id.lin_home_parking, "field 'linHomeParking'", LinearLayout.class);
    linHomeParkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_call, "field 'linHomeCall' and method 'onViewClicked'");
    target.linHomeCall = Utils.castView(view, R.id.lin_home_call, "field 'linHomeCall'", LinearLayout.class);
    linHomeCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_property, "field 'linHomeProperty' and method 'onViewClicked'");
    target.linHomeProperty = Utils.castView(view, R.id.lin_home_property, "field 'linHomeProperty'", LinearLayout.class);
    linHomePropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_car_lock, "field 'linHomeCarLock' and method 'onViewClicked'");
    target.linHomeCarLock = Utils.castView(view, R.id.lin_home_car_lock, "field 'linHomeCarLock'", LinearLayout.class);
    linHomeCarLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // slHome, tvTips, tvAddress and rvHomeMsg only get typed references. No listener is attached
    // to them.
    target.slHome = Utils.findRequiredViewAsType(source, R.id.sl_home, "field 'slHome'", ScrollView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_tips, "field 'linTips' and method 'onViewClicked'");
    target.linTips = Utils.castView(view, R.id.lin_tips, "field 'linTips'", LinearLayout.class);
    linTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvHomeMsg = Utils.findRequiredViewAsType(source, R.id.rv_home_msg, "field 'rvHomeMsg'", RecyclerView.class);
    // The description mentions only the method, because the fragment has no field for this view.
    // The reference kept in linRepairApplyView is the only one this class holds, and unbind uses
    // it.
    view = Utils.findRequiredView(source, R.id.lin_repair_apply, "method 'onViewClicked'");
    linRepairApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taobao, "method 'onViewClicked'");
    ivTaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any clearing. A second call then
    // hits the null check and throws, instead of clearing again.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen fragment fields the constructor filled, so the fragment stops pointing at
    // views of a layout that is being released.
    target.bannerHome = null;
    target.refreshHome = null;
    target.rlHomeHouse = null;
    target.rlHomeBind = null;
    target.rlHomeVisitor = null;
    target.linHomeLiving = null;
    target.linHomeRepair = null;
    target.linHomeParking = null;
    target.linHomeCall = null;
    target.linHomeProperty = null;
    target.linHomeCarLock = null;
    target.slHome = null;
    target.tvTips = null;
    target.linTips = null;
    target.tvAddress = null;
    target.rvHomeMsg = null;

    // Removing each listener matters because each one holds the fragment through the captured
    // target. The raw view reference is then dropped as well.
    rlHomeHouseView.setOnClickListener(null);
    rlHomeHouseView = null;
    rlHomeBindView.setOnClickListener(null);
    rlHomeBindView = null;
    rlHomeVisitorView.setOnClickListener(null);
    rlHomeVisitorView = null;
    linHomeLivingView.setOnClickListener(null);
    linHomeLivingView = null;
    linHomeRepairView.setOnClickListener(null);
    linHomeRepairView = null;
    linHomeParkingView.setOnClickListener(null);
    linHomeParkingView = null;
    linHomeCallView.setOnClickListener(null);
    linHomeCallView = null;
    linHomePropertyView.setOnClickListener(null);
    linHomePropertyView = null;
    linHomeCarLockView.setOnClickListener(null);
    linHomeCarLockView = null;
    linTipsView.setOnClickListener(null);
    linTipsView = null;
    linRepairApplyView.setOnClickListener(null);
    linRepairApplyView = null;
    ivTaobaoView.setOnClickListener(null);
    ivTaobaoView = null;
  }
}

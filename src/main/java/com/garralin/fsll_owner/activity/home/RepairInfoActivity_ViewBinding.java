/*
 * Binds the views of a RepairInfoActivity layout into the activity's fields and wires three
 * clickable rows to its onViewClicked handler. The constructor looks up each required view by id
 * under the given source, checks its type and stores it in the matching field. The three clickable
 * views get debounced listeners and are also kept here. unbind reverses this and may run only
 * once: it nulls every field it set and detaches the three listeners.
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

public class RepairInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RepairInfoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the two view fields below serve the
   * same purpose.
   */
  private View llRepairTimeView;

  private View btnApplyView;

  private View llRepairContentView;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be set on
   * the window before this runs.
   */
  public RepairInfoActivity_ViewBinding(RepairInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view has another type; the quoted
   * string names the field in that error message.
   */
  public RepairInfoActivity_ViewBinding(final RepairInfoActivity target, View source) {
    this.target = target;

    View view;
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    target.tvHouseOwner = Utils.findRequiredViewAsType(source, R.id.tv_house_owner, "field 'tvHouseOwner'", TextView.class);
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    target.tvRepairPrice = Utils.findRequiredViewAsType(source, R.id.tv_repair_price, "field 'tvRepairPrice'", TextView.class);
    target.tvRepairContent = Utils.findRequiredViewAsType(source, R.id.tv_repair_content, "field 'tvRepairContent'", TextView.class);
    target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
    target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'tvRepairTime'", TextView.class);
    // Clickable views are first found as plain View and then cast, so the same object can both
    // fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_repair_time, "field 'llRepairTime' and method 'onViewClicked'");
    target.llRepairTime = Utils.castView(view, R.id.ll_repair_time, "field 'llRepairTime'", LinearLayout.class);
    llRepairTimeView = view;
    // The debounced listener drops a quick repeat click instead of passing it on twice. All three
    // listeners forward to the same onViewClicked with the clicked view, so the handler has to
    // tell the rows apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYaPrice = Utils.findRequiredViewAsType(source, R.id.tv_ya_price, "field 'tvYaPrice'", TextView.class);
    target.llYaPrice = Utils.findRequiredViewAsType(source, R.id.ll_ya_price, "field 'llYaPrice'", LinearLayout.class);
    target.tvRepairMoney = Utils.findRequiredViewAsType(source, R.id.tv_repair_money, "field 'tvRepairMoney'", TextView.class);
    target.llRepairMoney = Utils.findRequiredViewAsType(source, R.id.ll_repair_money, "field 'llRepairMoney'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.llAllMoney = Utils.findRequiredViewAsType(source, R.id.ll_all_money, "field 'llAllMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    // The apply control only has to be a TextView to pass the cast; a Button also qualifies, since
    // it is a subclass.
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", TextView.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivContextNext = Utils.findRequiredViewAsType(source, R.id.iv_context_next, "field 'ivContextNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_repair_content, "field 'llRepairContent' and method 'onViewClicked'");
    target.llRepairContent = Utils.castView(view, R.id.ll_repair_content, "field 'llRepairContent'", LinearLayout.class);
    llRepairContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.ivTimeNext = Utils.findRequiredViewAsType(source, R.id.iv_time_next, "field 'ivTimeNext'", ImageView.class);
    target.llHouseStatus = Utils.findRequiredViewAsType(source, R.id.ll_house_status, "field 'llHouseStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepairInfoActivity target = this.target;
    // A second unbind call ends here with an exception rather than running against already-cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer holds the activity.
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
    target.tvHouseOwner = null;
    target.tvHouseArea = null;
    target.tvRepairPrice = null;
    target.tvRepairContent = null;
    target.tvHouseStatus = null;
    target.tvRepairTime = null;
    target.llRepairTime = null;
    target.tvYaPrice = null;
    target.llYaPrice = null;
    target.tvRepairMoney = null;
    target.llRepairMoney = null;
    target.tvAllMoney = null;
    target.llAllMoney = null;
    target.btnApply = null;
    target.ivContextNext = null;
    target.llRepairContent = null;
    target.tvTimeTitle = null;
    target.ivTimeNext = null;
    target.llHouseStatus = null;

    // Listeners are removed as well, because the views still reference the anonymous listeners,
    // and those capture target.
    llRepairTimeView.setOnClickListener(null);
    llRepairTimeView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    llRepairContentView.setOnClickListener(null);
    llRepairContentView = null;
  }
}

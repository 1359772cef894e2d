/*
 * Binds the views of VehiclePayActivity's layout into its fields and sends clicks on the community
 * row, the month row and the pay button to its onClick. Each view is looked up by id under the
 * source and type-checked. The three clickable views get debounced listeners and are kept here, so
 * that unbind can detach them after nulling the fields. unbind may run only once.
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

public class VehiclePayActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private VehiclePayActivity target;

  /**
   * Held only so unbind can remove the listener; the next two fields serve the same purpose.
   */
  private View btnXiaoquView;

  private View btnYujiaoView;

  private View btnPayView;

  /**
   * The decor view is the search root, so the activity's content view must already be set when
   * this runs.
   */
  public VehiclePayActivity_ViewBinding(VehiclePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws during construction; the quoted text names the field
   * in that message.
   */
  public VehiclePayActivity_ViewBinding(final VehiclePayActivity target, View source) {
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
    target.tvXiaoqu = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xiaoqu, "field 'btnXiaoqu' and method 'onClick'");
    target.btnXiaoqu = Utils.castView(view, R.id.btn_xiaoqu, "field 'btnXiaoqu'", LinearLayout.class);
    btnXiaoquView = view;
    // A quick second tap is dropped, so one gesture does not open the house picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvYujiao = Utils.findRequiredViewAsType(source, R.id.tv_yujiao, "field 'tvYujiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yujiao, "field 'btnYujiao' and method 'onClick'");
    target.btnYujiao = Utils.castView(view, R.id.btn_yujiao, "field 'btnYujiao'", LinearLayout.class);
    btnYujiaoView = view;
    // Forwards to the same onClick as the other two views; the handler switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_start_time_two, "field 'tvStartTimeTwo'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    // The pay control is bound as a TextView, matching the field's declared type.
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    // The same debouncing keeps a fast double tap from opening two payment dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehiclePayActivity target = this.target;
    // A second unbind throws here instead of running again.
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
    target.tvXiaoqu = null;
    target.btnXiaoqu = null;
    target.tvNum = null;
    target.tvStartTime = null;
    target.tvYujiao = null;
    target.btnYujiao = null;
    target.tvStartTimeTwo = null;
    target.tvEndTime = null;
    target.tvPrice = null;
    target.btnPay = null;

    // Listeners are removed as well, because the views still reference the anonymous listeners,
    // and those capture target.
    btnXiaoquView.setOnClickListener(null);
    btnXiaoquView = null;
    btnYujiaoView.setOnClickListener(null);
    btnYujiaoView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}

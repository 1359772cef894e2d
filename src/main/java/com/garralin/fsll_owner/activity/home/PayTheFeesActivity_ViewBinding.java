/*
 * Connects PayTheFeesActivity's view fields to the views in its layout and routes taps on the pay
 * button to onClick. The constructor looks up each view by id, assigns it to the matching activity
 * field and attaches a debounced click listener to the button. unbind later reverses this by
 * nulling every field and detaching that listener. A binding can be unbound only once; a second
 * call throws.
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

public class PayTheFeesActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PayTheFeesActivity target;

  /**
   * Held separately so unbind can still detach the listener after target.btnPay has been cleared.
   */
  private View btnPayView;

  public PayTheFeesActivity_ViewBinding(PayTheFeesActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public PayTheFeesActivity_ViewBinding(final PayTheFeesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type, so the layout and these fields must stay in step.
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    target.tvHouseWy = Utils.findRequiredViewAsType(source, R.id.tv_house_wy, "field 'tvHouseWy'", TextView.class);
    target.tvHouseLj = Utils.findRequiredViewAsType(source, R.id.tv_house_lj, "field 'tvHouseLj'", TextView.class);
    target.tvHouseStart = Utils.findRequiredViewAsType(source, R.id.tv_house_start, "field 'tvHouseStart'", TextView.class);
    target.tvHouseEnd = Utils.findRequiredViewAsType(source, R.id.tv_house_end, "field 'tvHouseEnd'", TextView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    target.tvHouseGt = Utils.findRequiredViewAsType(source, R.id.tv_house_gt, "field 'tvHouseGt'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The button is looked up as a plain View and then cast, so the same instance can be stored,
    // typed into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    // The debouncing listener ignores taps that come in rapid succession, so a quick double tap
    // calls onClick once and does not open two payment choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayTheFeesActivity target = this.target;
    // Reading the target before clearing it makes a second unbind throw IllegalStateException
    // instead of silently doing nothing.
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
    target.tvHouseType = null;
    target.tvHouseArea = null;
    target.tvHouseWy = null;
    target.tvHouseLj = null;
    target.tvHouseStart = null;
    target.tvHouseEnd = null;
    target.tvOtherName = null;
    target.tvHouseGt = null;
    target.tvTotalPrice = null;
    target.btnPay = null;

    // The listener captures the activity, so removing it stops the button from holding a reference
    // to it.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}

/*
 * Binds the recharge screen's views onto the activity's fields and sends clicks to the activity's
 * onViewClicked. Five views take clicks: the two payment radio buttons, their two rows and the
 * recharge button. The constructor finds each view by id under the source view and stores it in
 * the matching target field. It keeps its own reference to each clickable view so that unbind can
 * remove that view's listener later. unbind can run once; it nulls the activity's fields and
 * detaches the listeners.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class BalanceRechargeActivity_ViewBinding implements Unbinder {
  private BalanceRechargeActivity target;

  /**
   * Only views that got a click listener are kept here, so unbind can detach them; image, text and
   * edit fields need no listener and are not kept.
   */
  private View rbAlipayView;
  private View rlAlipayView;
  private View rbWxpayView;
  private View rlWxpayView;
  private View tvDoRechargeView;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be set
   * or every required lookup below fails.
   */
  public BalanceRechargeActivity_ViewBinding(BalanceRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceRechargeActivity_ViewBinding(final BalanceRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    // If the id is missing from the layout, the lookup throws IllegalStateException naming this
    // field and method; castView throws likewise if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay' and method 'onViewClicked'");
    target.rbAlipay = Utils.castView(view, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    rbAlipayView = view;
    // The radio button and its row both call the same onViewClicked, which must tell them apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
    target.tvWxpay = Utils.findRequiredViewAsType(source, R.id.tv_wxpay, "field 'tvWxpay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_wxpay, "field 'rbWxpay' and method 'onViewClicked'");
    target.rbWxpay = Utils.castView(view, R.id.rb_wxpay, "field 'rbWxpay'", RadioButton.class);
    rbWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClicked'");
    target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    rlWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_recharge, "field 'tvDoRecharge' and method 'onViewClicked'");
    target.tvDoRecharge = Utils.castView(view, R.id.tv_do_recharge, "field 'tvDoRecharge'", TextView.class);
    tvDoRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field is bound without a listener; its text is read by the activity itself.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    BalanceRechargeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAlipay = null;
    target.tvAlipay = null;
    target.rbAlipay = null;
    target.rlAlipay = null;
    target.ivWxpay = null;
    target.tvWxpay = null;
    target.rbWxpay = null;
    target.rlWxpay = null;
    target.tvDoRecharge = null;
    target.etMoney = null;

    // Removing each listener drops the captured target, so the views no longer refer back to the
    // activity.
    rbAlipayView.setOnClickListener(null);
    rbAlipayView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rbWxpayView.setOnClickListener(null);
    rbWxpayView = null;
    rlWxpayView.setOnClickListener(null);
    rlWxpayView = null;
    tvDoRechargeView.setOnClickListener(null);
    tvDoRechargeView = null;
  }
}

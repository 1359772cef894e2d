/*
 * Connects MyAccountActivity's balance text and recharge button from a source view tree. A
 * debounced click on the button goes to the activity's no-argument onViewClicked. unbind clears
 * the fields and the listener once; a second call throws.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field is nulled.
   */
  private View tvAccountRechargeView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // The window's decor view is the root of the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    // Fetched untyped because the view is both a field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_account_recharge, "field 'tvAccountRecharge' and method 'onViewClicked'");
    target.tvAccountRecharge = Utils.castView(view, R.id.tv_account_recharge, "field 'tvAccountRecharge'", TextView.class);
    tvAccountRechargeView = view;
    // The debouncing listener ignores rapid repeat taps, so recharge is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A null target means the bindings are already cleared, so this call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountBalance = null;
    target.tvAccountRecharge = null;

    // The listener is removed through the kept view, because the activity's field for it is now
    // null.
    tvAccountRechargeView.setOnClickListener(null);
    tvAccountRechargeView = null;
  }
}

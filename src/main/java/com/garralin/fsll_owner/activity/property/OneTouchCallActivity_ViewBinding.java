/*
 * Binds OneTouchCallActivity's four view fields by id under a root view and routes debounced
 * clicks on the address row to the activity's onViewClicked(); unbind clears the fields and that
 * listener, and it can run only once per instance.
 */
package com.garralin.fsll_owner.activity.property;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class OneTouchCallActivity_ViewBinding implements Unbinder {
  private OneTouchCallActivity target;

  /**
   * Only the address row gets a listener, so it is the only view whose handle is kept for unbind.
   */
  private View linOtcAddressView;

  public OneTouchCallActivity_ViewBinding(OneTouchCallActivity target) {
    // Looks the views up under the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OneTouchCallActivity_ViewBinding(final OneTouchCallActivity target, View source) {
    this.target = target;

    View view;
    target.tvOtcAddress = Utils.findRequiredViewAsType(source, R.id.tv_otc_address, "field 'tvOtcAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_otc_address, "field 'linOtcAddress' and method 'onViewClicked'");
    target.linOtcAddress = Utils.castView(view, R.id.lin_otc_address, "field 'linOtcAddress'", LinearLayout.class);
    linOtcAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvOneTouchCall = Utils.findRequiredViewAsType(source, R.id.rv_one_touch_call, "field 'rvOneTouchCall'", RecyclerView.class);
    target.tvOneTouchNone = Utils.findRequiredViewAsType(source, R.id.tv_one_touch_none, "field 'tvOneTouchNone'", TextView.class);
  }

  @Override
  public void unbind() {
    OneTouchCallActivity target = this.target;
    // A second unbind throws here instead of reaching the null handle below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOtcAddress = null;
    target.linOtcAddress = null;
    target.rvOneTouchCall = null;
    target.tvOneTouchNone = null;

    // The listener captures the activity, so it is detached to stop the row view keeping the
    // activity reachable.
    linOtcAddressView.setOnClickListener(null);
    linOtcAddressView = null;
  }
}

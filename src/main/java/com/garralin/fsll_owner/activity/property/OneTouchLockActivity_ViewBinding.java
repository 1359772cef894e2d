/*
 * Binds OneTouchLockActivity's four view fields by id under a root view and makes debounced clicks
 * on the lock row call the activity's onViewClicked(). unbind clears the fields and that listener,
 * and it can run only once per instance.
 */
package com.garralin.fsll_owner.activity.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garralin.fsll_owner.R;

public class OneTouchLockActivity_ViewBinding implements Unbinder {
  private OneTouchLockActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was attached to.
   */
  private View linLockCarView;

  public OneTouchLockActivity_ViewBinding(OneTouchLockActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OneTouchLockActivity_ViewBinding(final OneTouchLockActivity target, View source) {
    this.target = target;

    View view;
    target.tabOneLock = Utils.findRequiredViewAsType(source, R.id.tab_one_lock, "field 'tabOneLock'", TabLayout.class);
    target.ivLockCar = Utils.findRequiredViewAsType(source, R.id.iv_lock_car, "field 'ivLockCar'", ImageView.class);
    target.tvLockCar = Utils.findRequiredViewAsType(source, R.id.tv_lock_car, "field 'tvLockCar'", TextView.class);
    // The row is looked up once, then cast for the field and also used for the listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.lin_lock_car, "field 'linLockCar' and method 'onViewClicked'");
    target.linLockCar = Utils.castView(view, R.id.lin_lock_car, "field 'linLockCar'", LinearLayout.class);
    linLockCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OneTouchLockActivity target = this.target;
    // A null target means unbind already ran, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOneLock = null;
    target.ivLockCar = null;
    target.tvLockCar = null;
    target.linLockCar = null;

    // Detaching the listener, which captures the activity, stops the row view from keeping the
    // activity reachable.
    linLockCarView.setOnClickListener(null);
    linLockCarView = null;
  }
}

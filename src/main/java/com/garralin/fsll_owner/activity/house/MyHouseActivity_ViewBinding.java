/*
 * Connects MyHouseActivity's three view fields to views found by id under the given root, the
 * window's decor view by default, and routes clicks on tv_myhouse_add to onViewClicked through a
 * debouncing listener. unbind reverses this: it nulls the fields, detaches the listener and can
 * run only once.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyHouseActivity_ViewBinding implements Unbinder {
  private MyHouseActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has been cleared.
   */
  private View tvMyhouseAddView;

  public MyHouseActivity_ViewBinding(MyHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHouseActivity_ViewBinding(final MyHouseActivity target, View source) {
    this.target = target;

    View view;
    target.rvMyhouse = Utils.findRequiredViewAsType(source, R.id.rv_myhouse, "field 'rvMyhouse'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_myhouse_add, "field 'tvMyhouseAdd' and method 'onViewClicked'");
    target.tvMyhouseAdd = Utils.castView(view, R.id.tv_myhouse_add, "field 'tvMyhouseAdd'", TextView.class);
    tvMyhouseAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linMyhouse = Utils.findRequiredViewAsType(source, R.id.lin_myhouse, "field 'linMyhouse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyHouseActivity target = this.target;
    // A second call throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyhouse = null;
    target.tvMyhouseAdd = null;
    target.linMyhouse = null;

    tvMyhouseAddView.setOnClickListener(null);
    tvMyhouseAddView = null;
  }
}

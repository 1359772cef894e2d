/*
 * Finds OtherLivingActivity's recycler and refresh layout by id under the given root, the window's
 * decor view by default, and stores them in its fields; a missing or mistyped view throws. unbind
 * nulls both fields and throws if called a second time.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OtherLivingActivity_ViewBinding implements Unbinder {
  private OtherLivingActivity target;

  public OtherLivingActivity_ViewBinding(OtherLivingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherLivingActivity_ViewBinding(OtherLivingActivity target, View source) {
    this.target = target;

    target.rvOtherLiving = Utils.findRequiredViewAsType(source, R.id.rv_other_living, "field 'rvOtherLiving'", SwipeMenuRecyclerView.class);
    target.refreshOtherLiving = Utils.findRequiredViewAsType(source, R.id.refresh_other_living, "field 'refreshOtherLiving'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherLivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listener was set here, so clearing the two fields is all unbinding needs.
    target.rvOtherLiving = null;
    target.refreshOtherLiving = null;
  }
}

/*
 * Binds the list, its refresh layout and the empty-state text of VisitorActivity by the repair
 * layout's ids, with no click listeners. unbind clears the three fields once and throws if called
 * again.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitorActivity_ViewBinding implements Unbinder {
  private VisitorActivity target;


  public VisitorActivity_ViewBinding(VisitorActivity target) {
    // Lookups start at the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    this.target = target;

    target.rvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_repair, "field 'rvVisitor'", RecyclerView.class);
    target.refreshVisitor = Utils.findRequiredViewAsType(source, R.id.refresh_repair, "field 'refreshVisitor'", SmartRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVisitor = null;
    target.refreshVisitor = null;
    target.tvNone = null;
  }
}

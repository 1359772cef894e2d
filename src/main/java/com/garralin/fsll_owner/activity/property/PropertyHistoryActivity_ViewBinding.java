/*
 * Butter Knife binder for PropertyHistoryActivity. It fills the list and placeholder fields from
 * views found by id under the source root, and unbind sets them back to null. Unbinding twice
 * throws IllegalStateException.
 */
package com.garralin.fsll_owner.activity.property;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class PropertyHistoryActivity_ViewBinding implements Unbinder {
  private PropertyHistoryActivity target;

  public PropertyHistoryActivity_ViewBinding(PropertyHistoryActivity target) {
    // Because the decor view is the root, the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PropertyHistoryActivity_ViewBinding(PropertyHistoryActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a RecyclerView.
    target.rvPropertyHistory = Utils.findRequiredViewAsType(source, R.id.rv_property_history, "field 'rvPropertyHistory'", RecyclerView.class);
    target.tvPropertyHistoryNone = Utils.findRequiredViewAsType(source, R.id.tv_property_history_none, "field 'tvPropertyHistoryNone'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPropertyHistory = null;
    target.tvPropertyHistoryNone = null;
  }
}

/*
 * Butter Knife binder for PropertyDetailsActivity. The constructor looks up each of the five text
 * views by id under the source view and stores it in the matching activity field. unbind clears
 * those fields and its own target, so a binder can be unbound only once.
 */
package com.garralin.fsll_owner.activity.property;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class PropertyDetailsActivity_ViewBinding implements Unbinder {
  private PropertyDetailsActivity target;

  public PropertyDetailsActivity_ViewBinding(PropertyDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public PropertyDetailsActivity_ViewBinding(PropertyDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView. The quoted text names the field in
    // that error.
    target.tvPropertyDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_property_details_type, "field 'tvPropertyDetailsType'", TextView.class);
    target.tvPropertyDetailsArea = Utils.findRequiredViewAsType(source, R.id.tv_property_details_area, "field 'tvPropertyDetailsArea'", TextView.class);
    target.tvPropertyDetailsGarbage = Utils.findRequiredViewAsType(source, R.id.tv_property_details_garbage, "field 'tvPropertyDetailsGarbage'", TextView.class);
    target.tvPropertyDetailsProperty = Utils.findRequiredViewAsType(source, R.id.tv_property_details_property, "field 'tvPropertyDetailsProperty'", TextView.class);
    target.tvPropertyDetailsTotal = Utils.findRequiredViewAsType(source, R.id.tv_property_details_total, "field 'tvPropertyDetailsTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyDetailsActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyDetailsType = null;
    target.tvPropertyDetailsArea = null;
    target.tvPropertyDetailsGarbage = null;
    target.tvPropertyDetailsProperty = null;
    target.tvPropertyDetailsTotal = null;
  }
}

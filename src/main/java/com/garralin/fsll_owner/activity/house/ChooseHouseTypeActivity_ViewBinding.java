/*
 * Binds the views of ChooseHouseTypeActivity by id into the activity's fields, routes clicks on
 * seven of them to its onViewClicked(View), and undoes both in unbind. The constructor fills the
 * target's fields from the source view tree and keeps each clickable view in a private field.
 * unbind later reads those fields to detach the listeners, so it must run after construction and
 * only once. Three views named view_choose_house_type_* are bound as plain View, with no cast and
 * no listener.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class ChooseHouseTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already cleared.
   */
  private ChooseHouseTypeActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the other
   * six View fields below.
   */
  private View cbPropertyView;

  private View linPropertyView;

  private View cbFamilyView;

  private View linFamilyView;

  private View cbTenantView;

  private View linTenantView;

  private View doChooseView;

  @UiThread
  public ChooseHouseTypeActivity_ViewBinding(ChooseHouseTypeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window; the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHouseTypeActivity_ViewBinding(final ChooseHouseTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view is not a TextView, so a layout change shows up at bind time rather than
    // as a null later.
    target.tvChooseHouseTypeAdress = Utils.findRequiredViewAsType(source, R.id.tv_choose_house_type_adress, "field 'tvChooseHouseTypeAdress'", TextView.class);
    // Found once as a View so the same object can be cast for the field, stored for unbind and
    // given a listener; the description string names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.cb_choose_house_type_property, "field 'cbChooseHouseTypeProperty' and method 'onViewClicked'");
    target.cbChooseHouseTypeProperty = Utils.castView(view, R.id.cb_choose_house_type_property, "field 'cbChooseHouseTypeProperty'", CheckBox.class);
    cbPropertyView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. It passes on the clicked view so onViewClicked can tell the checkbox from its row
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row and its checkbox both route to the same handler, so a tap on either reaches
    // onViewClicked; the family and tenant pairs below repeat this pattern.
    view = Utils.findRequiredView(source, R.id.lin_choose_house_type_property, "field 'linChooseHouseTypeProperty' and method 'onViewClicked'");
    target.linChooseHouseTypeProperty = Utils.castView(view, R.id.lin_choose_house_type_property, "field 'linChooseHouseTypeProperty'", LinearLayout.class);
    linPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a cast or a listener, so any View subclass in the layout is accepted here.
    target.viewChooseHouseTypeProperty = Utils.findRequiredView(source, R.id.view_choose_house_type_property, "field 'viewChooseHouseTypeProperty'");
    view = Utils.findRequiredView(source, R.id.cb_choose_house_type_family, "field 'cbChooseHouseTypeFamily' and method 'onViewClicked'");
    target.cbChooseHouseTypeFamily = Utils.castView(view, R.id.cb_choose_house_type_family, "field 'cbChooseHouseTypeFamily'", CheckBox.class);
    cbFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_choose_house_type_family, "field 'linChooseHouseTypeFamily' and method 'onViewClicked'");
    target.linChooseHouseTypeFamily = Utils.castView(view, R.id.lin_choose_house_type_family, "field 'linChooseHouseTypeFamily'", LinearLayout.class);
    linFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewChooseHouseTypeFamily = Utils.findRequiredView(source, R.id.view_choose_house_type_family, "field 'viewChooseHouseTypeFamily'");
    view = Utils.findRequiredView(source, R.id.cb_choose_house_type_tenant, "field 'cbChooseHouseTypeTenant' and method 'onViewClicked'");
    target.cbChooseHouseTypeTenant = Utils.castView(view, R.id.cb_choose_house_type_tenant, "field 'cbChooseHouseTypeTenant'", CheckBox.class);
    cbTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_choose_house_type_tenant, "field 'linChooseHouseTypeTenant' and method 'onViewClicked'");
    target.linChooseHouseTypeTenant = Utils.castView(view, R.id.lin_choose_house_type_tenant, "field 'linChooseHouseTypeTenant'", LinearLayout.class);
    linTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewChooseHouseTypeTenant = Utils.findRequiredView(source, R.id.view_choose_house_type_tenant, "field 'viewChooseHouseTypeTenant'");
    // The seventh clickable view shares onViewClicked with the six option views, so that method
    // must branch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_do_choose_house_type, "field 'tvDoChooseHouseType' and method 'onViewClicked'");
    target.tvDoChooseHouseType = Utils.castView(view, R.id.tv_do_choose_house_type, "field 'tvDoChooseHouseType'", TextView.class);
    doChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHouseTypeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object counts as cleared even if a later step throws.
    this.target = null;

    // Nulls every field the constructor set on the activity, so the old views are no longer
    // reachable through it.
    target.tvChooseHouseTypeAdress = null;
    target.cbChooseHouseTypeProperty = null;
    target.linChooseHouseTypeProperty = null;
    target.viewChooseHouseTypeProperty = null;
    target.cbChooseHouseTypeFamily = null;
    target.linChooseHouseTypeFamily = null;
    target.viewChooseHouseTypeFamily = null;
    target.cbChooseHouseTypeTenant = null;
    target.linChooseHouseTypeTenant = null;
    target.viewChooseHouseTypeTenant = null;
    target.tvDoChooseHouseType = null;

    // Each listener is detached before its reference is dropped. The listeners capture target, so
    // leaving them attached would keep the activity reachable from the views.
    cbPropertyView.setOnClickListener(null);
    cbPropertyView = null;
    linPropertyView.setOnClickListener(null);
    linPropertyView = null;
    cbFamilyView.setOnClickListener(null);
    cbFamilyView = null;
    linFamilyView.setOnClickListener(null);
    linFamilyView = null;
    cbTenantView.setOnClickListener(null);
    cbTenantView = null;
    linTenantView.setOnClickListener(null);
    linTenantView = null;
    doChooseView.setOnClickListener(null);
    doChooseView = null;
  }
}

/*
 * Looks up the fragment's five views in the root view and stores them in its fields. It attaches
 * debouncing click listeners to the bottom bar and to the property address row, and both listeners
 * call onViewClicked. The address row is kept only in this object, for removing its listener, and
 * not in a fragment field. unbind nulls the fragment fields, detaches both listeners and drops the
 * held views. Calling unbind a second time throws IllegalStateException.
 */
package com.garralin.fsll_owner.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.R;

public class DoorFragsment_ViewBinding implements Unbinder {
  private DoorFragsment target;

  /**
   * Both held views exist so that unbind can detach the listeners set here.
   */
  private View linDoorBottomView;

  private View linPropertyAddressView;

  public DoorFragsment_ViewBinding(final DoorFragsment target, View source) {
    this.target = target;

    target.rvDoor = Utils.findRequiredViewAsType(source, R.id.rv_door, "field 'rvDoor'", RecyclerView.class);
    View view;
    // The description string goes into the exception message if the id is missing from the layout.
    // The view is then cast to LinearLayout separately, because it also needs a listener.
    view = Utils.findRequiredView(source, R.id.lin_door_bottom, "field 'linDoorBottom' and method 'onViewClicked'");
    target.linDoorBottom = Utils.castView(view, R.id.lin_door_bottom, "field 'linDoorBottom'", LinearLayout.class);
    linDoorBottomView = view;
    // The debouncing listener drops further taps until the current click has been handled, so a
    // double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPropertyAddress = Utils.findRequiredViewAsType(source, R.id.tv_property_address, "field 'tvPropertyAddress'", TextView.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    // Only the listener needs this view, so no cast is done and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.lin_property_address, "method 'onViewClicked'");
    linPropertyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DoorFragsment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoor = null;
    target.linDoorBottom = null;
    target.refreshLayout = null;
    target.tvPropertyAddress = null;
    target.layoutTitleRel = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    linDoorBottomView.setOnClickListener(null);
    linDoorBottomView = null;
    linPropertyAddressView.setOnClickListener(null);
    linPropertyAddressView = null;
  }
}

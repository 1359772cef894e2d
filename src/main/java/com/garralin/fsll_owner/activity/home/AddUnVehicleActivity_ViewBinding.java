/*
 * Binds AddUnVehicleActivity's thirteen view fields to its layout and routes clicks on btn_xiaoqu
 * and btn_image into the activity's onClick. The one-argument constructor uses the window's decor
 * view as the search root. The clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners after the activity's fields are nulled. A second unbind
 * throws.
 */
package com.garralin.fsll_owner.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class AddUnVehicleActivity_ViewBinding implements Unbinder {
  private AddUnVehicleActivity target;

  /**
   * Saved separately from target.btnXiaoqu because unbind nulls the activity field before removing
   * this view's listener.
   */
  private View btnXiaoquClickView;

  private View btnImageClickView;

  public AddUnVehicleActivity_ViewBinding(AddUnVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddUnVehicleActivity_ViewBinding(final AddUnVehicleActivity target, View source) {
    this.target = target;

    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    View view;
    // The view is first fetched as a plain View for the listener, then cast for the typed field;
    // the description names both the field and the method so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.btn_xiaoqu, "field 'btnXiaoqu' and method 'onClick'");
    target.btnXiaoqu = Utils.castView(view, R.id.btn_xiaoqu, "field 'btnXiaoqu'", LinearLayout.class);
    btnXiaoquClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so double taps do not start the house picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets onClick pick its branch by view id.
        target.onClick(v);
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.btnNumber = Utils.findRequiredViewAsType(source, R.id.btn_number, "field 'btnNumber'", LinearLayout.class);
    // Same pattern as btn_xiaoqu: the plain view is kept for listener removal, and the cast view
    // goes into the activity field.
    view = Utils.findRequiredView(source, R.id.btn_image, "field 'btnImage' and method 'onClick'");
    target.btnImage = Utils.castView(view, R.id.btn_image, "field 'btnImage'", ImageView.class);
    btnImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvXiaoQu = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu, "field 'tvXiaoQu'", TextView.class);
  }

  @Override
  public void unbind() {
    AddUnVehicleActivity target = this.target;
    // Nulling this.target right after the check makes any later call fail fast instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.btnXiaoqu = null;
    target.etNumber = null;
    target.btnNumber = null;
    target.btnImage = null;
    target.tvXiaoQu = null;

    // Listeners are removed through the saved views, since the activity's fields for them are
    // already null; afterwards the saved views are dropped as well.
    btnXiaoquClickView.setOnClickListener(null);
    btnXiaoquClickView = null;
    btnImageClickView.setOnClickListener(null);
    btnImageClickView = null;
  }
}

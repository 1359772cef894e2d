/*
 * Connects MyCarActivity's fields to the views of its layout by id and routes clicks on btnAdd,
 * btnVehiclePayRecord and btnUnvehiclePayRecord to target.onClick. Every lookup is required, so a
 * missing id or a view of another type throws while the binding is built, naming the field in the
 * message. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. unbind nulls the fields and removes the three listeners, and can succeed only
 * once.
 */
package com.garralin.fsll_owner.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class MyCarActivity_ViewBinding implements Unbinder {
  private MyCarActivity target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still reach them
   * after it has nulled those fields.
   */
  private View btnAddClickable;
  private View btnVehiclePayRecordClickable;
  private View btnUnvehiclePayRecordClickable;

  public MyCarActivity_ViewBinding(MyCarActivity target) {
    // Uses the whole window as the search root, which only finds the views once setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
    this.target = target;

    View view;
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.rvVehicle = Utils.findRequiredViewAsType(source, R.id.rv_vehicle, "field 'rvVehicle'", RecyclerView.class);
    target.rvNoVehicle = Utils.findRequiredViewAsType(source, R.id.rv_no_vehicle, "field 'rvNoVehicle'", RecyclerView.class);
    // Fetched as a plain View first so the same object can be cast into the field, remembered for
    // unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddClickable = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one it accepted, then
    // calls doClick, which hands the clicked view to onClick so it can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_vehicle_pay_record, "field 'btnVehiclePayRecord' and method 'onClick'");
    target.btnVehiclePayRecord = Utils.castView(view, R.id.btn_vehicle_pay_record, "field 'btnVehiclePayRecord'", TextView.class);
    btnVehiclePayRecordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unvehicle_pay_record, "field 'btnUnvehiclePayRecord' and method 'onClick'");
    target.btnUnvehiclePayRecord = Utils.castView(view, R.id.btn_unvehicle_pay_record, "field 'btnUnvehiclePayRecord'", TextView.class);
    btnUnvehiclePayRecordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCarActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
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
    target.rvVehicle = null;
    target.rvNoVehicle = null;
    target.btnAdd = null;
    target.imgNoData = null;
    target.tvReason = null;
    target.tvAdd = null;
    target.llNoData = null;
    target.btnVehiclePayRecord = null;
    target.btnUnvehiclePayRecord = null;

    // The listeners are anonymous classes holding target, so removing them stops these views from
    // keeping the activity reachable.
    btnAddClickable.setOnClickListener(null);
    btnAddClickable = null;
    btnVehiclePayRecordClickable.setOnClickListener(null);
    btnVehiclePayRecordClickable = null;
    btnUnvehiclePayRecordClickable.setOnClickListener(null);
    btnUnvehiclePayRecordClickable = null;
  }
}

/*
 * Wires PropertyRepairActivity to its layout. The constructor looks up each annotated view by id
 * under the given root and stores it in the activity's fields, and unbind undoes that. Five of
 * those views also get a click listener that forwards to onViewClicked, and their references are
 * kept here so unbind can detach the listeners. A missing id or a view of the wrong class fails at
 * bind time with the field name in the message. Binding needs the layout already set, and unbind
 * may run only once.
 */
package com.garralin.fsll_owner.activity.property;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class PropertyRepairActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private PropertyRepairActivity target;

  /**
   * These views are held only so unbind can remove the click listeners set on them.
   */
  private View linRepairHouseNumberView;
  private View rlRepairTimeView;
  private View ivPropertyRepairDeleteView;
  private View rlUploadImgView;
  private View tvDoRepairView;

  public PropertyRepairActivity_ViewBinding(PropertyRepairActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PropertyRepairActivity_ViewBinding(final PropertyRepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent, and it fails the same way when the view has the wrong type.
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    target.etRepairName = Utils.findRequiredViewAsType(source, R.id.et_repair_name, "field 'etRepairName'", EditText.class);
    target.tvRepairHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_house_number, "field 'tvRepairHouseNumber'", TextView.class);
    // Clickable views are found as a plain View, then cast for the field, and that same view
    // receives the listener. The description string names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.lin_repair_house_number, "field 'linRepairHouseNumber' and method 'onViewClicked'");
    target.linRepairHouseNumber = Utils.castView(view, R.id.lin_repair_house_number, "field 'linRepairHouseNumber'", LinearLayout.class);
    linRepairHouseNumberView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, which limits double taps, including on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view, and onViewClicked tells them apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.etRepairPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_phone, "field 'etRepairPhone'", EditText.class);
    target.ivRepairTime = Utils.findRequiredViewAsType(source, R.id.iv_repair_time, "field 'ivRepairTime'", ImageView.class);
    target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'tvRepairTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_repair_time, "field 'rlRepairTime' and method 'onViewClicked'");
    target.rlRepairTime = Utils.castView(view, R.id.rl_repair_time, "field 'rlRepairTime'", RelativeLayout.class);
    rlRepairTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRepairDetail = Utils.findRequiredViewAsType(source, R.id.et_repair_detail, "field 'etRepairDetail'", EditText.class);
    target.ivUploadImg = Utils.findRequiredViewAsType(source, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
    target.ivRepairAdd = Utils.findRequiredViewAsType(source, R.id.iv_repair_add, "field 'ivRepairAdd'", ImageView.class);
    target.tvRepairAdd = Utils.findRequiredViewAsType(source, R.id.tv_repair_add, "field 'tvRepairAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_property_repair_delete, "field 'ivPropertyRepairDelete' and method 'onViewClicked'");
    target.ivPropertyRepairDelete = Utils.castView(view, R.id.iv_property_repair_delete, "field 'ivPropertyRepairDelete'", ImageView.class);
    ivPropertyRepairDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_img, "field 'rlUploadImg' and method 'onViewClicked'");
    target.rlUploadImg = Utils.castView(view, R.id.rl_upload_img, "field 'rlUploadImg'", RelativeLayout.class);
    rlUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_repair, "field 'tvDoRepair' and method 'onViewClicked'");
    target.tvDoRepair = Utils.castView(view, R.id.tv_do_repair, "field 'tvDoRepair'", TextView.class);
    tvDoRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PropertyRepairActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.titleBg = null;
    target.etRepairName = null;
    target.tvRepairHouseNumber = null;
    target.linRepairHouseNumber = null;
    target.etRepairPhone = null;
    target.ivRepairTime = null;
    target.tvRepairTime = null;
    target.rlRepairTime = null;
    target.etRepairDetail = null;
    target.ivUploadImg = null;
    target.ivRepairAdd = null;
    target.tvRepairAdd = null;
    target.ivPropertyRepairDelete = null;
    target.rlUploadImg = null;
    target.tvDoRepair = null;

    // Listeners are removed before the references go, so the views no longer call back into the
    // activity.
    linRepairHouseNumberView.setOnClickListener(null);
    linRepairHouseNumberView = null;
    rlRepairTimeView.setOnClickListener(null);
    rlRepairTimeView = null;
    ivPropertyRepairDeleteView.setOnClickListener(null);
    ivPropertyRepairDeleteView = null;
    rlUploadImgView.setOnClickListener(null);
    rlUploadImgView = null;
    tvDoRepairView.setOnClickListener(null);
    tvDoRepairView = null;
  }
}

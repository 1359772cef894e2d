/*
 * Binds RepairDetailActivity's fourteen view fields to the views with matching ids and nulls them
 * again on unbind. The ten step-line views are found with findRequiredView because those fields
 * are declared as plain View. The four text fields use findRequiredViewAsType, which also checks
 * that they are TextViews. Either lookup throws when an id is missing from the searched view tree,
 * which for the one-argument constructor is the activity window's decor view.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field declaration order; each id must exist in source, or construction fails
   * before the later fields are set.
   */
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target, View source) {
    this.target = target;

    target.viewDotEnter = Utils.findRequiredView(source, R.id.view_dot_enter, "field 'viewDotEnter'");
    target.viewLineEnter = Utils.findRequiredView(source, R.id.view_line_enter, "field 'viewLineEnter'");
    target.viewLineReceiptLeft = Utils.findRequiredView(source, R.id.view_line_receipt_left, "field 'viewLineReceiptLeft'");
    target.viewDotReceipt = Utils.findRequiredView(source, R.id.view_dot_receipt, "field 'viewDotReceipt'");
    target.viewLineReceiptRight = Utils.findRequiredView(source, R.id.view_line_receipt_right, "field 'viewLineReceiptRight'");
    target.viewLineAlreadyLeft = Utils.findRequiredView(source, R.id.view_line_already_left, "field 'viewLineAlreadyLeft'");
    target.viewDotAlready = Utils.findRequiredView(source, R.id.view_dot_already, "field 'viewDotAlready'");
    target.viewLineAlreadyRight = Utils.findRequiredView(source, R.id.view_line_already_right, "field 'viewLineAlreadyRight'");
    target.viewLineCompleteLeft = Utils.findRequiredView(source, R.id.view_line_complete_left, "field 'viewLineCompleteLeft'");
    target.viewDotComplete = Utils.findRequiredView(source, R.id.view_dot_complete, "field 'viewDotComplete'");
    target.tvRepairDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_detail_number, "field 'tvRepairDetailNumber'", TextView.class);
    target.tvRepairDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_repair_detail_address, "field 'tvRepairDetailAddress'", TextView.class);
    target.tvRepairDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_detail_time, "field 'tvRepairDetailTime'", TextView.class);
    target.tvRepairDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_repair_detail_content, "field 'tvRepairDetailContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairDetailActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so reaching here again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no references to these views after
    // unbinding.
    target.viewDotEnter = null;
    target.viewLineEnter = null;
    target.viewLineReceiptLeft = null;
    target.viewDotReceipt = null;
    target.viewLineReceiptRight = null;
    target.viewLineAlreadyLeft = null;
    target.viewDotAlready = null;
    target.viewLineAlreadyRight = null;
    target.viewLineCompleteLeft = null;
    target.viewDotComplete = null;
    target.tvRepairDetailNumber = null;
    target.tvRepairDetailAddress = null;
    target.tvRepairDetailTime = null;
    target.tvRepairDetailContent = null;
  }
}

/*
 * Links ActivityFragsment's view fields to the views in its inflated layout and clears them again
 * on unbind. The constructor fills all eleven fields, and unbind sets the same eleven back to
 * null; unbind can run only once per binding.
 */
package com.garralin.fsll_owner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.R;

public class ActivityFragsment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as cleared.
   */
  private ActivityFragsment target;

  public ActivityFragsment_ViewBinding(ActivityFragsment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // name identifies the field in that error.
    target.rvAct = Utils.findRequiredViewAsType(source, R.id.rv_act, "field 'rvAct'", RecyclerView.class);
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    target.refreshAct = Utils.findRequiredViewAsType(source, R.id.refresh_act, "field 'refreshAct'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityFragsment target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment holds no views after unbind.
    target.rvAct = null;
    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.titleBg = null;
    target.refreshAct = null;
  }
}

/*
 * Fills and clears the view fields of CarPayRecordActivity. The constructor looks up each view by
 * id under a root view and assigns it to the matching field. unbind sets every field, and its own
 * target reference, back to null. unbind may run only once; a second call finds target already
 * null and throws IllegalStateException.
 */
package com.garralin.fsll_owner.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garralin.fsll_owner.R;

public class CarPayRecordActivity_ViewBinding implements Unbinder {
  private CarPayRecordActivity target;

  @UiThread
  public CarPayRecordActivity_ViewBinding(CarPayRecordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPayRecordActivity_ViewBinding(CarPayRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.tbHouseHold = Utils.findRequiredViewAsType(source, R.id.tb_house_hold, "field 'tbHouseHold'", TabLayout.class);
    target.vpHouseHold = Utils.findRequiredViewAsType(source, R.id.vp_house_hold, "field 'vpHouseHold'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPayRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which marks this binding as spent for any later unbind
    // call.
    this.target = null;

    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.tbHouseHold = null;
    target.vpHouseHold = null;
  }
}

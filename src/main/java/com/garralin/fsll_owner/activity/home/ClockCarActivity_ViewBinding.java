/*
 * Fills and clears the view fields of ClockCarActivity. The constructor looks up each bound view
 * by id under a root view and stores it in the matching field. unbind nulls every one of those
 * fields and the stored target. unbind works once only; a second call throws IllegalStateException
 * because target is already null.
 */
package com.garralin.fsll_owner.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class ClockCarActivity_ViewBinding implements Unbinder {
  private ClockCarActivity target;

  @UiThread
  public ClockCarActivity_ViewBinding(ClockCarActivity target) {
    // The decor view is used as the root, so the activity's content view must be set before this
    // runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockCarActivity_ViewBinding(ClockCarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted field name
    // is used in that error text.
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    target.lvClock = Utils.findRequiredViewAsType(source, R.id.lv_clock, "field 'lvClock'", RecyclerView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.titleBg = null;
    target.lvClock = null;
    target.tvUserName = null;
  }
}

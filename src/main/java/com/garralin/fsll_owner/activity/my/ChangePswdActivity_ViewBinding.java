/*
 * Connects ChangePswdActivity's view fields to views in a source tree and sends clicks on two
 * buttons to the activity's onViewClicked(View). The constructor fills every field and attaches
 * both listeners at once. unbind later clears the fields, detaches the listeners and drops the
 * target. Each lookup uses ButterKnife's required-view helpers, which throw if an id is not found
 * in the source, so the layout must contain every id listed here. Calls must come in the order
 * construct, then unbind once.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class ChangePswdActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; a null value here is how unbind tells that the bindings were
   * already cleared.
   */
  private ChangePswdActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the activity's own field has
   * been nulled.
   */
  private View tvChangepswdCodeView;

  private View tvChangepswdDoView;

  public ChangePswdActivity_ViewBinding(ChangePswdActivity target) {
    // The window's decor view is the root of everything the activity has inflated, so any id in
    // its layout can be found from there.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePswdActivity_ViewBinding(final ChangePswdActivity target, View source) {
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
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    // The view is first fetched untyped because it serves as both a field and a click source; the
    // message names both, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_changepswd_code, "field 'tvChangepswdCode' and method 'onViewClicked'");
    target.tvChangepswdCode = Utils.castView(view, R.id.tv_changepswd_code, "field 'tvChangepswdCode'", TextView.class);
    tvChangepswdCodeView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so one handler can tell the code button from the submit
        // button by id.
        target.onViewClicked(clicked);
      }
    });
    target.etChangepswdPhone = Utils.findRequiredViewAsType(source, R.id.et_changepswd_phone, "field 'etChangepswdPhone'", EditText.class);
    target.etChangepswdCode = Utils.findRequiredViewAsType(source, R.id.et_changepswd_code, "field 'etChangepswdCode'", EditText.class);
    // Bound as a plain View with no cast, so this id may be any view class in the layout.
    target.viewChangepswdCode = Utils.findRequiredView(source, R.id.view_changepswd_code, "field 'viewChangepswdCode'");
    target.etChangepswdNew = Utils.findRequiredViewAsType(source, R.id.et_changepswd_new, "field 'etChangepswdNew'", EditText.class);
    target.viewChangepswdNew = Utils.findRequiredView(source, R.id.view_changepswd_new, "field 'viewChangepswdNew'");
    target.etChangepswdSure = Utils.findRequiredViewAsType(source, R.id.et_changepswd_sure, "field 'etChangepswdSure'", EditText.class);
    target.viewChangepswdSure = Utils.findRequiredView(source, R.id.view_changepswd_sure, "field 'viewChangepswdSure'");
    // The second button uses the same handler; only the clicked view's id sets the two apart.
    view = Utils.findRequiredView(source, R.id.tv_changepswd_do, "field 'tvChangepswdDo' and method 'onViewClicked'");
    target.tvChangepswdDo = Utils.castView(view, R.id.tv_changepswd_do, "field 'tvChangepswdDo'", TextView.class);
    tvChangepswdDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the activity's views are still reachable
    // through it.
    ChangePswdActivity target = this.target;
    // This makes unbind single-use: a second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity holds no views after unbind.
    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.titleBg = null;
    target.tvChangepswdCode = null;
    target.etChangepswdPhone = null;
    target.etChangepswdCode = null;
    target.viewChangepswdCode = null;
    target.etChangepswdNew = null;
    target.viewChangepswdNew = null;
    target.etChangepswdSure = null;
    target.viewChangepswdSure = null;
    target.tvChangepswdDo = null;

    // The listeners are removed through the views kept here, because the activity's fields for
    // them are already null.
    tvChangepswdCodeView.setOnClickListener(null);
    tvChangepswdCodeView = null;
    tvChangepswdDoView.setOnClickListener(null);
    tvChangepswdDoView = null;
  }
}

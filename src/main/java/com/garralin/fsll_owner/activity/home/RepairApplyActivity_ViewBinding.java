/*
 * Connects RepairApplyActivity's view fields to its layout and sends taps on the add-house text to
 * onViewClicked. The constructor looks up each id, assigns the matching activity field and
 * attaches a debounced listener to that text. unbind nulls every field and detaches the listener,
 * and it throws if called a second time.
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

public class RepairApplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RepairApplyActivity target;

  /**
   * Kept so unbind can detach the listener after target.tvMyhouseAdd has been nulled.
   */
  private View tvMyhouseAddView;

  public RepairApplyActivity_ViewBinding(RepairApplyActivity target) {
    // The window's decor view is the search root, so every view in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public RepairApplyActivity_ViewBinding(final RepairApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so the layout must keep every one of these ids.
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    target.rvMyhouse = Utils.findRequiredViewAsType(source, R.id.rv_myhouse, "field 'rvMyhouse'", RecyclerView.class);
    // A single lookup serves both the field and the click method, so the stored view is the one
    // carrying the listener.
    view = Utils.findRequiredView(source, R.id.tv_myhouse_add, "field 'tvMyhouseAdd' and method 'onViewClicked'");
    target.tvMyhouseAdd = Utils.castView(view, R.id.tv_myhouse_add, "field 'tvMyhouseAdd'", TextView.class);
    tvMyhouseAddView = view;
    // The debouncing listener ignores taps in rapid succession, so a quick double tap opens house
    // selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This is the empty-state container that getRepairList shows or hides opposite rvMyhouse.
    target.linMyhouse = Utils.findRequiredViewAsType(source, R.id.lin_myhouse, "field 'linMyhouse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepairApplyActivity target = this.target;
    // Reading before clearing makes a repeated unbind throw IllegalStateException.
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
    target.titleBg = null;
    target.rvMyhouse = null;
    target.tvMyhouseAdd = null;
    target.linMyhouse = null;

    // The listener captures the activity, so removing it stops the text view from referencing it.
    tvMyhouseAddView.setOnClickListener(null);
    tvMyhouseAddView = null;
  }
}

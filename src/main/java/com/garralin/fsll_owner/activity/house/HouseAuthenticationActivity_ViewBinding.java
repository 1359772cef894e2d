/*
 * Binds HouseAuthenticationActivity's views by id into its fields, seventeen in all, nine of them
 * title-bar views. It also attaches one click listener that calls the activity's no-argument
 * onViewClicked when the upload area is tapped. The constructor must run before the activity reads
 * any bound field. unbind reverses it once: it nulls every field and detaches the listener from
 * the view kept in rlUploadView.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class HouseAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private HouseAuthenticationActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View rlUploadView;

  @UiThread
  public HouseAuthenticationActivity_ViewBinding(HouseAuthenticationActivity target) {
    // Binds against the window's decor view, so the ids may sit anywhere in the activity window,
    // including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAuthenticationActivity_ViewBinding(final HouseAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is absent or the view has
    // another type, so the layout must contain all seventeen ids.
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    target.tvHouseAuthenticationName = Utils.findRequiredViewAsType(source, R.id.tv_house_authentication_name, "field 'tvHouseAuthenticationName'", TextView.class);
    target.etHouseAuthenticationName = Utils.findRequiredViewAsType(source, R.id.et_house_authentication_name, "field 'etHouseAuthenticationName'", EditText.class);
    target.tvHouseAuthenticationNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_authentication_number, "field 'tvHouseAuthenticationNumber'", TextView.class);
    target.evHouseAuthenticationNumber = Utils.findRequiredViewAsType(source, R.id.ev_house_authentication_number, "field 'evHouseAuthenticationNumber'", EditText.class);
    target.tvHouseAuthenticationTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_authentication_title, "field 'tvHouseAuthenticationTitle'", TextView.class);
    target.ivHouseAuthenticationUpload = Utils.findRequiredViewAsType(source, R.id.iv_house_authentication_upload, "field 'ivHouseAuthenticationUpload'", ImageView.class);
    target.tvHouseAuthenticationUpload = Utils.findRequiredViewAsType(source, R.id.tv_house_authentication_upload, "field 'tvHouseAuthenticationUpload'", TextView.class);
    // Looked up as a plain View first, so the same instance serves the field, the stored reference
    // and the listener.
    view = Utils.findRequiredView(source, R.id.rl_house_authentication_upload, "field 'rlHouseAuthenticationUpload' and method 'onViewClicked'");
    target.rlHouseAuthenticationUpload = Utils.castView(view, R.id.rl_house_authentication_upload, "field 'rlHouseAuthenticationUpload'", RelativeLayout.class);
    rlUploadView = view;
    // The listener drops a click that arrives before the previous one is handled, which keeps a
    // double tap from opening the album twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since this activity has only one click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAuthenticationActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already nulled rlUploadView.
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
    target.tvHouseAuthenticationName = null;
    target.etHouseAuthenticationName = null;
    target.tvHouseAuthenticationNumber = null;
    target.evHouseAuthenticationNumber = null;
    target.tvHouseAuthenticationTitle = null;
    target.ivHouseAuthenticationUpload = null;
    target.tvHouseAuthenticationUpload = null;
    target.rlHouseAuthenticationUpload = null;

    // Removing the listener matters because it captures target; without this step the view would
    // keep the activity reachable.
    rlUploadView.setOnClickListener(null);
    rlUploadView = null;
  }
}

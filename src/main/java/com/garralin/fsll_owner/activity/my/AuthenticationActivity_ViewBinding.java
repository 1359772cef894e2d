/*
 * Connects AuthenticationActivity to its layout. The two text fields are looked up as required
 * views. The ID image and the submit button also get click listeners, and both call the activity's
 * onViewClicked, which branches on the view id. unbind may be called once; it clears the fields
 * and removes both listeners.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View ivAuthImgClickView;
  private View tvDoAuthClickView;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // The decor view is the root for all lookups, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.etAuthName = Utils.findRequiredViewAsType(source, R.id.et_auth_name, "field 'etAuthName'", EditText.class);
    target.etAuthIdcard = Utils.findRequiredViewAsType(source, R.id.et_auth_idcard, "field 'etAuthIdcard'", EditText.class);
    // One lookup serves both the field and the listener, and the view is kept so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_auth_img, "field 'ivAuthImg' and method 'onViewClicked'");
    target.ivAuthImg = Utils.castView(view, R.id.iv_auth_img, "field 'ivAuthImg'", ImageView.class);
    ivAuthImgClickView = view;
    // The debouncing listener drops repeat taps that follow too quickly, so a quick double tap
    // opens the album only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_auth, "field 'tvDoAuth' and method 'onViewClicked'");
    target.tvDoAuth = Utils.castView(view, R.id.tv_do_auth, "field 'tvDoAuth'", TextView.class);
    tvDoAuthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAuthName = null;
    target.etAuthIdcard = null;
    target.ivAuthImg = null;
    target.tvDoAuth = null;

    ivAuthImgClickView.setOnClickListener(null);
    ivAuthImgClickView = null;
    tvDoAuthClickView.setOnClickListener(null);
    tvDoAuthClickView = null;
  }
}

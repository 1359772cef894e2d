/*
 * Connects RegisterActivity to its layout. The constructor finds the phone, code and password
 * fields and the two text buttons under the given root view and stores them in the activity's
 * fields. Clicks on both buttons go to the activity's single onViewClicked, which tells them apart
 * by view id. unbind reverses this once, clearing the stored views and their listeners.
 */
package com.garralin.fsll_owner.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvRegisterCodeClickView;
  private View tvDoRegisterClickView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With only the activity given, views are looked up under its window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'tvRegisterCode' and method 'onViewClicked'");
    target.tvRegisterCode = Utils.castView(view, R.id.tv_register_code, "field 'tvRegisterCode'", TextView.class);
    tvRegisterCodeClickView = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_do_register, "field 'tvDoRegister' and method 'onViewClicked'");
    target.tvDoRegister = Utils.castView(view, R.id.tv_do_register, "field 'tvDoRegister'", TextView.class);
    tvDoRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPhone = null;
    target.etRegisterCode = null;
    target.tvRegisterCode = null;
    target.etRegisterPwd = null;
    target.tvDoRegister = null;

    // The listeners capture the activity, so removing them stops the views from holding on to it.
    tvRegisterCodeClickView.setOnClickListener(null);
    tvRegisterCodeClickView = null;
    tvDoRegisterClickView.setOnClickListener(null);
    tvDoRegisterClickView = null;
  }
}

/*
 * Binds LoginActivity's layout views to its fields and sends clicks on five views to
 * onViewClicked. The constructor looks up each view by id, failing if one is missing or has the
 * wrong type. It keeps the clickable views so that unbind can later clear both the fields and the
 * listeners. unbind may run only once per binding.
 */
package com.garralin.fsll_owner.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so that unbind can remove the click listeners; two of them, WeChat and QQ, have no
   * field in the activity.
   */
  private View tvDoLoginClickView;
  private View tvLoginForgetClickView;
  private View tvLoginTocodeClickView;
  private View ivLoginWechatClickView;
  private View ivLoginQqClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout or the view has another type.
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_do_login, "field 'tvDoLogin' and method 'onViewClicked'");
    target.tvDoLogin = Utils.castView(view, R.id.tv_do_login, "field 'tvDoLogin'", TextView.class);
    tvDoLoginClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onViewClicked'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    tvLoginForgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_tocode, "field 'tvLoginTocode' and method 'onViewClicked'");
    target.tvLoginTocode = Utils.castView(view, R.id.tv_login_tocode, "field 'tvLoginTocode'", TextView.class);
    tvLoginTocodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no activity field, so only their click handler is bound.
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "method 'onViewClicked'");
    ivLoginWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onViewClicked'");
    ivLoginQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.titleBg = null;
    target.etLoginPhone = null;
    target.etLoginPwd = null;
    target.tvDoLogin = null;
    target.tvLoginForget = null;
    target.tvLoginTocode = null;

    // Removing the listeners cuts the link from the views back to the target through the anonymous
    // listeners.
    tvDoLoginClickView.setOnClickListener(null);
    tvDoLoginClickView = null;
    tvLoginForgetClickView.setOnClickListener(null);
    tvLoginForgetClickView = null;
    tvLoginTocodeClickView.setOnClickListener(null);
    tvLoginTocodeClickView = null;
    ivLoginWechatClickView.setOnClickListener(null);
    ivLoginWechatClickView = null;
    ivLoginQqClickView.setOnClickListener(null);
    ivLoginQqClickView = null;
  }
}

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

public class VerificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private VerificationActivity target;

  private View tvVerificationCodeClickView;
  private View tvVerificationLoginClickView;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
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
    target.etVerificationPhone = Utils.findRequiredViewAsType(source, R.id.et_verification_phone, "field 'etVerificationPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // Looked up once as a plain View so the same object can be cast into the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeClickView = view;
    // ButterKnife's debouncing listener passes the clicked view to onViewClicked. That method
    // switches on the view's id to choose between sending a code and logging in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_login, "field 'tvVerificationLogin' and method 'onViewClicked'");
    target.tvVerificationLogin = Utils.castView(view, R.id.tv_verification_login, "field 'tvVerificationLogin'", TextView.class);
    tvVerificationLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind throw instead of running twice.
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
    target.etVerificationPhone = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.tvVerificationLogin = null;

    // The listeners capture the activity, so removing them stops these views from holding it and
    // calling it after unbind.
    tvVerificationCodeClickView.setOnClickListener(null);
    tvVerificationCodeClickView = null;
    tvVerificationLoginClickView.setOnClickListener(null);
    tvVerificationLoginClickView = null;
  }
}

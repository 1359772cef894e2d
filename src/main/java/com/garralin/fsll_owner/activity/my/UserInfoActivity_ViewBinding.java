/*
 * ButterKnife binder for UserInfoActivity that resolves each annotated view id into the activity's
 * fields. It wires the eight click ids to onViewClicked. The constructor looks up every view in a
 * source view and casts it to the field's type. For clickable views it also keeps the view, so
 * that unbind can detach the listener later. unbind reverses all of this once, clearing the
 * activity fields and listeners, and a second call fails. Ids, field names and types here must
 * stay in step with the @BindView and @OnClick declarations in UserInfoActivity.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private UserInfoActivity target;

  /**
   * This field and the seven below hold the clickable views only so that unbind can remove their
   * listeners after the activity fields are nulled.
   */
  private View ivUserInfoHeadView;

  private View rlUserInfoAuthenticationView;

  private View rlUserInfoNicknameView;

  private View rlUserInfoGenderView;

  private View rlUserInfoPhoneView;

  private View rlUserInfoSetpswdView;

  private View rlUserInfoPswdView;

  private View rlUserInfoExitView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView has
   * inflated aty_userinfo.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in layout order, and each clickable one gets its listener right after it is
   * found.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type fails the binding with an error naming the field
    // given in the description string.
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    target.tvUserInfoName = Utils.findRequiredViewAsType(source, R.id.tv_user_info_name, "field 'tvUserInfoName'", TextView.class);
    target.linUserInfoName = Utils.findRequiredViewAsType(source, R.id.lin_user_info_name, "field 'linUserInfoName'", LinearLayout.class);
    target.tvUserInfoVillage = Utils.findRequiredViewAsType(source, R.id.tv_user_info_village, "field 'tvUserInfoVillage'", TextView.class);
    // Clickable views are found as plain Views first, then cast, so the same reference can be both
    // stored in the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_user_info_head, "field 'ivUserInfoHead' and method 'onViewClicked'");
    target.ivUserInfoHead = Utils.castView(view, R.id.iv_user_info_head, "field 'ivUserInfoHead'", ImageView.class);
    ivUserInfoHeadView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserInfoAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_user_info_authentication, "field 'tvUserInfoAuthentication'", TextView.class);
    target.ivUserInfoAuthenticationRight = Utils.findRequiredViewAsType(source, R.id.iv_user_info_authentication_right, "field 'ivUserInfoAuthenticationRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_authentication, "field 'rlUserInfoAuthentication' and method 'onViewClicked'");
    target.rlUserInfoAuthentication = Utils.castView(view, R.id.rl_user_info_authentication, "field 'rlUserInfoAuthentication'", RelativeLayout.class);
    rlUserInfoAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserInfoNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_info_nickname, "field 'tvUserInfoNickname'", TextView.class);
    target.ivUserInfoNicknameRight = Utils.findRequiredViewAsType(source, R.id.iv_user_info_nickname_right, "field 'ivUserInfoNicknameRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_nickname, "field 'rlUserInfoNickname' and method 'onViewClicked'");
    target.rlUserInfoNickname = Utils.castView(view, R.id.rl_user_info_nickname, "field 'rlUserInfoNickname'", RelativeLayout.class);
    rlUserInfoNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserInfoGender = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gender, "field 'tvUserInfoGender'", TextView.class);
    target.ivUserInfoGenderRight = Utils.findRequiredViewAsType(source, R.id.iv_user_info_gender_right, "field 'ivUserInfoGenderRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_gender, "field 'rlUserInfoGender' and method 'onViewClicked'");
    target.rlUserInfoGender = Utils.castView(view, R.id.rl_user_info_gender, "field 'rlUserInfoGender'", RelativeLayout.class);
    rlUserInfoGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_info_phone, "field 'tvUserInfoPhone'", TextView.class);
    target.ivUserInfoPhoneRight = Utils.findRequiredViewAsType(source, R.id.iv_user_info_phone_right, "field 'ivUserInfoPhoneRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_phone, "field 'rlUserInfoPhone' and method 'onViewClicked'");
    target.rlUserInfoPhone = Utils.castView(view, R.id.rl_user_info_phone, "field 'rlUserInfoPhone'", RelativeLayout.class);
    rlUserInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The password rows bind only their arrow icon and container; no text view is bound for them.
    target.ivUserInfoPswdRight = Utils.findRequiredViewAsType(source, R.id.iv_user_info_pswd_right, "field 'ivUserInfoPswdRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_pswd, "field 'rlUserInfoPswd' and method 'onViewClicked'");
    target.rlUserInfoPswd = Utils.castView(view, R.id.rl_user_info_pswd, "field 'rlUserInfoPswd'", RelativeLayout.class);
    rlUserInfoPswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUserInfoSetpswdRight = Utils.findRequiredViewAsType(source, R.id.iv_user_info_setpswd_right, "field 'ivUserInfoSetpswdRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_setpswd, "field 'rlUserInfoSetpswd' and method 'onViewClicked'");
    target.rlUserInfoSetpswd = Utils.castView(view, R.id.rl_user_info_setpswd, "field 'rlUserInfoSetpswd'", RelativeLayout.class);
    rlUserInfoSetpswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUserInfoExitRight = Utils.findRequiredViewAsType(source, R.id.iv_user_info_exit_right, "field 'ivUserInfoExitRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_exit, "field 'rlUserInfoExit' and method 'onViewClicked'");
    target.rlUserInfoExit = Utils.castView(view, R.id.rl_user_info_exit, "field 'rlUserInfoExit'", RelativeLayout.class);
    rlUserInfoExitView = view;
    // The exit row's click leads to onViewClicked, which shows the logout dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor attached; it is meant to run once, when the activity is
   * torn down.
   */
  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is read into a local and cleared first, so the guard above trips on any later
    // call even while this one is still clearing.
    this.target = null;

    // Nulling the activity's fields drops its references to views from the old layout.
    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.titleBg = null;
    target.tvUserInfoName = null;
    target.linUserInfoName = null;
    target.tvUserInfoVillage = null;
    target.ivUserInfoHead = null;
    target.tvUserInfoAuthentication = null;
    target.ivUserInfoAuthenticationRight = null;
    target.rlUserInfoAuthentication = null;
    target.tvUserInfoNickname = null;
    target.ivUserInfoNicknameRight = null;
    target.rlUserInfoNickname = null;
    target.tvUserInfoGender = null;
    target.ivUserInfoGenderRight = null;
    target.rlUserInfoGender = null;
    target.tvUserInfoPhone = null;
    target.ivUserInfoPhoneRight = null;
    target.rlUserInfoPhone = null;
    target.ivUserInfoPswdRight = null;
    target.rlUserInfoPswd = null;
    target.ivUserInfoSetpswdRight = null;
    target.rlUserInfoSetpswd = null;
    target.ivUserInfoExitRight = null;
    target.rlUserInfoExit = null;

    // Listeners are removed through the retained views, because the matching activity fields were
    // already set to null above.
    ivUserInfoHeadView.setOnClickListener(null);
    ivUserInfoHeadView = null;
    rlUserInfoAuthenticationView.setOnClickListener(null);
    rlUserInfoAuthenticationView = null;
    rlUserInfoNicknameView.setOnClickListener(null);
    rlUserInfoNicknameView = null;
    rlUserInfoGenderView.setOnClickListener(null);
    rlUserInfoGenderView = null;
    rlUserInfoPhoneView.setOnClickListener(null);
    rlUserInfoPhoneView = null;
    rlUserInfoPswdView.setOnClickListener(null);
    rlUserInfoPswdView = null;
    rlUserInfoSetpswdView.setOnClickListener(null);
    rlUserInfoSetpswdView = null;
    rlUserInfoExitView.setOnClickListener(null);
    rlUserInfoExitView = null;
  }
}

/*
 * Connects a RetrieveAvtivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's field, and hooks two clickable views to the activity's
 * onViewClicked; unbind later reverses all of it. Every lookup is required and fails if an id is
 * missing or its view has another type, so the binding must be created after the activity's
 * content view is set. unbind may run once; a second call throws.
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

public class RetrieveAvtivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RetrieveAvtivity target;

  /**
   * The two click views are kept only so unbind can remove their listeners.
   */
  private View tvCodeClickView;
  private View tvDoRetrieveClickView;

  public RetrieveAvtivity_ViewBinding(RetrieveAvtivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RetrieveAvtivity_ViewBinding(final RetrieveAvtivity target, View source) {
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
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The description names both the field and the method, so the error for a missing view tells
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeClickView = view;
    // Each click goes through ButterKnife's debouncing listener and is handed on with the clicked
    // view. onViewClicked receives both the tv_code and tv_do_retrieve clicks and must tell them
    // apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.linLoginPassword = Utils.findRequiredViewAsType(source, R.id.lin_login_password, "field 'linLoginPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_do_retrieve, "field 'tvDoRetrieve' and method 'onViewClicked'");
    target.tvDoRetrieve = Utils.castView(view, R.id.tv_do_retrieve, "field 'tvDoRetrieve'", TextView.class);
    tvDoRetrieveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetrieveAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails fast with the exception
    // above instead of nulling everything again.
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
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.linLoginPassword = null;
    target.tvDoRetrieve = null;

    // Removing the listeners matters because each anonymous listener holds the activity it was
    // created for. Left in place, they would keep routing clicks to it after unbind.
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
    tvDoRetrieveClickView.setOnClickListener(null);
    tvDoRetrieveClickView = null;
  }
}

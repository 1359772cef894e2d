/*
 * Connects BindActivity's annotated fields to the views in its layout and routes taps on the bind
 * button to onViewClicked, then undoes both in unbind. The single-argument constructor searches
 * the activity's window decor view, so the content view must already be set when binding runs.
 * Every lookup is required, so a missing id or a wrong view type fails at bind time with the
 * quoted field name in the message.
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

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View tvDoBindView;

  public BindActivity_ViewBinding(BindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindActivity_ViewBinding(final BindActivity target, View source) {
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
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'etBindPhone'", EditText.class);
    target.etBindPwd = Utils.findRequiredViewAsType(source, R.id.et_bind_pwd, "field 'etBindPwd'", EditText.class);
    // The bind button is fetched as a plain View first because the same instance is both cast into
    // the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_do_bind, "field 'tvDoBind' and method 'onViewClicked'");
    target.tvDoBind = Utils.castView(view, R.id.tv_do_bind, "field 'tvDoBind'", TextView.class);
    tvDoBindView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // does not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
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
    target.etBindPhone = null;
    target.etBindPwd = null;
    target.tvDoBind = null;

    // Removing the listener drops the view's reference back to the activity held through the
    // anonymous listener.
    tvDoBindView.setOnClickListener(null);
    tvDoBindView = null;
  }
}

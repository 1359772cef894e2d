/*
 * Binds ChooseActivity's register and login text views and sends taps on either one to
 * onViewClicked with the tapped view, which switches on its id. unbind clears the fields, removes
 * both listeners and throws if called again.
 */
package com.garralin.fsll_owner.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  /**
   * Both views are kept so unbind can detach their listeners.
   */
  private View registerTvView;

  private View loginTvView;

  public ChooseActivity_ViewBinding(ChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choose_register_tv, "field 'chooseRegisterTv' and method 'onViewClicked'");
    target.chooseRegisterTv = Utils.castView(view, R.id.choose_register_tv, "field 'chooseRegisterTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the activity's single handler can tell the two
        // buttons apart by id, and the debouncing listener ignores rapid repeat taps.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_login_tv, "field 'chooseLoginTv' and method 'onViewClicked'");
    target.chooseLoginTv = Utils.castView(view, R.id.choose_login_tv, "field 'chooseLoginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseActivity target = this.target;
    // A second unbind throws instead of touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseRegisterTv = null;
    target.chooseLoginTv = null;

    registerTvView.setOnClickListener(null);
    registerTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
  }
}

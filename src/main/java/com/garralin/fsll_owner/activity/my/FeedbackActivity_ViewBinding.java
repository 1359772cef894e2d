/*
 * Connects FeedbackActivity's two input fields and its submit button from a source view tree. A
 * debounced click on the button is sent to the activity's no-argument onViewClicked. unbind
 * reverses all of this once; a second call throws.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View tvDoFeedbackView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.etFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_feedback_phone, "field 'etFeedbackPhone'", EditText.class);
    // Fetched untyped first because this view is both a field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_do_feedback, "field 'tvDoFeedback' and method 'onViewClicked'");
    target.tvDoFeedback = Utils.castView(view, R.id.tv_do_feedback, "field 'tvDoFeedback'", TextView.class);
    tvDoFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no argument, since only one view sends clicks to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A null target means unbind has already run, so this call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedback = null;
    target.etFeedbackPhone = null;
    target.tvDoFeedback = null;

    // The listener is detached through the view kept here, because the activity's field for it has
    // just been nulled.
    tvDoFeedbackView.setOnClickListener(null);
    tvDoFeedbackView = null;
  }
}

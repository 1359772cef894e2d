/*
 * ButterKnife binding for EvaluateActivity. The constructor looks up every bound id in the given
 * root view, stores the views in the activity's fields and attaches a debouncing click listener to
 * the six clickable ones. unbind reverses this. Every lookup is required, so the activity's layout
 * must already be set and must contain all eight ids, or construction throws. unbind works once
 * per binding object.
 */
package com.garralin.fsll_owner.activity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

/**
 * Binds the views of EvaluateActivity and routes all six clicks to onViewClicked. The clickable
 * views are also kept in the …View fields so that unbind can detach their listeners after the
 * target fields are nulled.
 */
public class EvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes it the released flag. A second unbind sees null and
     * throws.
     */
    private EvaluateActivity target;

    private View ivStartOneView;

    private View ivStartTwoView;

    private View ivStartThreeView;

    private View ivStartFourView;

    private View ivStartFiveView;

    private View tvDoEnterView;

    @UiThread
    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        // The one-argument form searches the activity's whole window, starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View first, so that the same
        // object can be cast into the field and given a listener.
        View view;
        // Throws, naming the quoted field in the message, when the id is missing or the view is
        // not a TextView.
        target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_start_one, "field 'ivStartOne' and method 'onViewClicked'");
        target.ivStartOne = Utils.castView(view, R.id.iv_start_one, "field 'ivStartOne'", ImageView.class);
        ivStartOneView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
        // quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_two, "field 'ivStartTwo' and method 'onViewClicked'");
        target.ivStartTwo = Utils.castView(view, R.id.iv_start_two, "field 'ivStartTwo'", ImageView.class);
        ivStartTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_three, "field 'ivStartThree' and method 'onViewClicked'");
        target.ivStartThree = Utils.castView(view, R.id.iv_start_three, "field 'ivStartThree'", ImageView.class);
        ivStartThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_four, "field 'ivStartFour' and method 'onViewClicked'");
        target.ivStartFour = Utils.castView(view, R.id.iv_start_four, "field 'ivStartFour'", ImageView.class);
        ivStartFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_five, "field 'ivStartFive' and method 'onViewClicked'");
        target.ivStartFive = Utils.castView(view, R.id.iv_start_five, "field 'ivStartFive'", ImageView.class);
        ivStartFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The EditText has no click handler, so it is only stored in the field and is not kept for
        // unbind.
        target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_do_enter, "field 'tvDoEnter' and method 'onViewClicked'");
        target.tvDoEnter = Utils.castView(view, R.id.tv_do_enter, "field 'tvDoEnter'", TextView.class);
        tvDoEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The target is checked and cleared first, then the activity's fields are nulled, and then the
     * listeners are removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        EvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvEvaluateName = null;
        target.ivStartOne = null;
        target.ivStartTwo = null;
        target.ivStartThree = null;
        target.ivStartFour = null;
        target.ivStartFive = null;
        target.etEvaluate = null;
        target.tvDoEnter = null;

        // Each listener holds the final target captured in the constructor. Clearing it releases
        // the activity from the view, which the saved view fields make possible even though the
        // activity's fields are already null.
        ivStartOneView.setOnClickListener(null);
        ivStartOneView = null;
        ivStartTwoView.setOnClickListener(null);
        ivStartTwoView = null;
        ivStartThreeView.setOnClickListener(null);
        ivStartThreeView = null;
        ivStartFourView.setOnClickListener(null);
        ivStartFourView = null;
        ivStartFiveView.setOnClickListener(null);
        ivStartFiveView = null;
        tvDoEnterView.setOnClickListener(null);
        tvDoEnterView = null;
    }
}

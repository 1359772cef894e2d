/*
 * Looks up LivingInvitationActivity's four text views, bottom spacer, and refuse and accept
 * buttons under a root view and assigns them to the activity's fields. Both buttons send clicks to
 * onViewClicked(View), which opens the matching dialog. unbind clears every field, detaches the
 * two listeners and can run only once.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class LivingInvitationActivity_ViewBinding implements Unbinder {
    private LivingInvitationActivity target;

    /**
     * The two clickable views are kept here so their listeners can still be removed after unbind
     * has nulled the activity's fields.
     */
    private View tvInvitationRefuseView;
    private View tvInvitationAcceptView;

    public LivingInvitationActivity_ViewBinding(LivingInvitationActivity target) {
        // Binds against the whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public LivingInvitationActivity_ViewBinding(final LivingInvitationActivity target, View source) {
        this.target = target;

        View view;
        target.tvLivingInvitationTitle = Utils.findRequiredViewAsType(source, R.id.tv_living_invitation_title, "field 'tvLivingInvitationTitle'", TextView.class);
        target.tvLivingInvitationName = Utils.findRequiredViewAsType(source, R.id.tv_living_invitation_name, "field 'tvLivingInvitationName'", TextView.class);
        target.tvLivingInvitationState = Utils.findRequiredViewAsType(source, R.id.tv_living_invitation_state, "field 'tvLivingInvitationState'", TextView.class);
        target.tvLivingInvitationHouse = Utils.findRequiredViewAsType(source, R.id.tv_living_invitation_house, "field 'tvLivingInvitationHouse'", TextView.class);
        // A single lookup serves both the field and the click handler, so the id is searched once
        // and the cast below checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_invitation_refuse, "field 'tvInvitationRefuse' and method 'onViewClicked'");
        target.tvInvitationRefuse = Utils.castView(view, R.id.tv_invitation_refuse, "field 'tvInvitationRefuse'", TextView.class);
        tvInvitationRefuseView = view;
        // The debouncing listener drops a click that comes too quickly after the last one, which
        // keeps a double tap from opening the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The spacer has no listener, so it needs only a typed lookup.
        target.viewInvitationBottom = Utils.findRequiredViewAsType(source, R.id.view_invitation_bottom, "field 'viewInvitationBottom'", Space.class);
        view = Utils.findRequiredView(source, R.id.tv_invitation_accept, "field 'tvInvitationAccept' and method 'onViewClicked'");
        target.tvInvitationAccept = Utils.castView(view, R.id.tv_invitation_accept, "field 'tvInvitationAccept'", TextView.class);
        tvInvitationAcceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LivingInvitationActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLivingInvitationTitle = null;
        target.tvLivingInvitationName = null;
        target.tvLivingInvitationState = null;
        target.tvLivingInvitationHouse = null;
        target.tvInvitationRefuse = null;
        target.viewInvitationBottom = null;
        target.tvInvitationAccept = null;

        // Detaching the listeners breaks their link to the activity, whose onViewClicked they
        // call.
        tvInvitationRefuseView.setOnClickListener(null);
        tvInvitationRefuseView = null;
        tvInvitationAcceptView.setOnClickListener(null);
        tvInvitationAcceptView = null;
    }
}

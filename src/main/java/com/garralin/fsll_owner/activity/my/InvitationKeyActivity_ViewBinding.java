/*
 * Connects InvitationKeyActivity's text views, key layout and image view from a source view tree.
 * Debounced clicks on the share and save buttons both go to onViewClicked(View). The constructor
 * does every lookup and listener setup. unbind then clears the fields and listeners and can run
 * only once.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class InvitationKeyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks that the bindings are cleared.
   */
  private InvitationKeyActivity target;

  /**
   * The two clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View tvPreservationAlbumView;

  private View tvShareVisitorView;

  public InvitationKeyActivity_ViewBinding(InvitationKeyActivity target) {
    // The window's decor view is the root of the activity's whole layout, so every id below can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationKeyActivity_ViewBinding(final InvitationKeyActivity target, View source) {
    this.target = target;

    View view;
    target.tvInvitationKeyTitle = Utils.findRequiredViewAsType(source, R.id.tv_invitation_key_title, "field 'tvInvitationKeyTitle'", TextView.class);
    target.tvInvitationKey = Utils.findRequiredViewAsType(source, R.id.tv_invitation_key, "field 'tvInvitationKey'", TextView.class);
    target.tvInvitationNumber = Utils.findRequiredViewAsType(source, R.id.tv_invitation_number, "field 'tvInvitationNumber'", TextView.class);
    target.tvInvitationType = Utils.findRequiredViewAsType(source, R.id.tv_invitation_type, "field 'tvInvitationType'", TextView.class);
    target.tvInvitationTime = Utils.findRequiredViewAsType(source, R.id.tv_invitation_time, "field 'tvInvitationTime'", TextView.class);
    target.tvInvitationCar = Utils.findRequiredViewAsType(source, R.id.tv_invitation_car, "field 'tvInvitationCar'", TextView.class);
    // Fetched untyped first because this view is both a field and a click source; the message
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tv_share_visitor, "field 'tvShareVisitor' and method 'onViewClicked'");
    target.tvShareVisitor = Utils.castView(view, R.id.tv_share_visitor, "field 'tvShareVisitor'", TextView.class);
    tvShareVisitorView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not take and
    // share two screenshots.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so the shared handler can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    // The save button goes to the same handler as share.
    view = Utils.findRequiredView(source, R.id.tv_preservation_album, "field 'tvPreservationAlbum' and method 'onViewClicked'");
    target.tvPreservationAlbum = Utils.castView(view, R.id.tv_preservation_album, "field 'tvPreservationAlbum'", TextView.class);
    tvPreservationAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The key layout is the view that both actions take a screenshot of.
    target.linInvitationKey = Utils.findRequiredViewAsType(source, R.id.lin_invitation_key, "field 'linInvitationKey'", LinearLayout.class);
    target.testIv = Utils.findRequiredViewAsType(source, R.id.test_iv, "field 'testIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvitationKeyActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvitationKeyTitle = null;
    target.tvInvitationKey = null;
    target.tvInvitationNumber = null;
    target.tvInvitationType = null;
    target.tvInvitationTime = null;
    target.tvInvitationCar = null;
    target.tvShareVisitor = null;
    target.tvPreservationAlbum = null;
    target.linInvitationKey = null;
    target.testIv = null;

    // Listeners are removed through the kept views because the activity's fields for them are
    // already null.
    tvShareVisitorView.setOnClickListener(null);
    tvShareVisitorView = null;
    tvPreservationAlbumView.setOnClickListener(null);
    tvPreservationAlbumView = null;
  }
}

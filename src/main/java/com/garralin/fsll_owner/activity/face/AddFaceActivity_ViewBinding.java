/*
 * Binds each view id in the face entry layout to its field on AddFaceActivity, and wires the sex,
 * type and upload rows to onViewClicked. The constructor resolves every view from a source view
 * and assigns the fields. The three clickable rows are also kept here so their listeners can be
 * removed later. unbind reverses all of this and may run only once per binding; after it, the
 * activity's view fields are null again.
 */
package com.garralin.fsll_owner.activity.face;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class AddFaceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddFaceActivity target;

  /**
   * These three references exist only so unbind can detach the click listeners it set.
   */
  private View rlFaceAddSexTitleView;

  private View rlFaceAddTypeTitleView;

  private View rlFaceAddUploadView;

  /**
   * Resolves views from the window's decor view, so every bound id must be somewhere in the
   * activity's content.
   */
  public AddFaceActivity_ViewBinding(AddFaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequired calls throw when an id is missing or has the wrong type, and the
   * quoted field name appears in the message, so a layout change that drops an id fails at bind
   * time.
   */
  public AddFaceActivity_ViewBinding(final AddFaceActivity target, View source) {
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
    target.tvFaceAddHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_face_add_house_title, "field 'tvFaceAddHouseTitle'", TextView.class);
    target.tvFaceAddHouse = Utils.findRequiredViewAsType(source, R.id.tv_face_add_house, "field 'tvFaceAddHouse'", TextView.class);
    target.rlFaceAddHouseTitle = Utils.findRequiredViewAsType(source, R.id.rl_face_add_house_title, "field 'rlFaceAddHouseTitle'", RelativeLayout.class);
    target.tvFaceAddNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_face_add_name_title, "field 'tvFaceAddNameTitle'", TextView.class);
    target.etFaceAddName = Utils.findRequiredViewAsType(source, R.id.et_face_add_name, "field 'etFaceAddName'", EditText.class);
    target.tvFaceAddSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_face_add_sex_title, "field 'tvFaceAddSexTitle'", TextView.class);
    target.tvFaceAddSex = Utils.findRequiredViewAsType(source, R.id.tv_face_add_sex, "field 'tvFaceAddSex'", TextView.class);
    // A clickable row is fetched untyped first, so the same view can be cast into its field,
    // stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_face_add_sex_title, "field 'rlFaceAddSexTitle' and method 'onViewClicked'");
    target.rlFaceAddSexTitle = Utils.castView(view, R.id.rl_face_add_sex_title, "field 'rlFaceAddSexTitle'", RelativeLayout.class);
    rlFaceAddSexTitleView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFaceAddTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_face_add_type_title, "field 'tvFaceAddTypeTitle'", TextView.class);
    target.tvFaceAddType = Utils.findRequiredViewAsType(source, R.id.tv_face_add_type, "field 'tvFaceAddType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_face_add_type_title, "field 'rlFaceAddTypeTitle' and method 'onViewClicked'");
    target.rlFaceAddTypeTitle = Utils.castView(view, R.id.rl_face_add_type_title, "field 'rlFaceAddTypeTitle'", RelativeLayout.class);
    rlFaceAddTypeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFaceAddPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_face_add_phone_title, "field 'tvFaceAddPhoneTitle'", TextView.class);
    target.etFaceAddPhone = Utils.findRequiredViewAsType(source, R.id.et_face_add_phone, "field 'etFaceAddPhone'", EditText.class);
    target.ivPeopleFaceAdd = Utils.findRequiredViewAsType(source, R.id.iv_people_face_add, "field 'ivPeopleFaceAdd'", ImageView.class);
    target.ivFaceAddUpload = Utils.findRequiredViewAsType(source, R.id.iv_face_add_upload, "field 'ivFaceAddUpload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_face_add_upload, "field 'rlFaceAddUpload' and method 'onViewClicked'");
    target.rlFaceAddUpload = Utils.castView(view, R.id.rl_face_add_upload, "field 'rlFaceAddUpload'", RelativeLayout.class);
    rlFaceAddUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFaceAddReason = Utils.findRequiredViewAsType(source, R.id.tv_face_add_reason, "field 'tvFaceAddReason'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  /**
   * Clears every field on the activity, then detaches the row listeners.
   */
  @Override
  public void unbind() {
    AddFaceActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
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
    target.tvFaceAddHouseTitle = null;
    target.tvFaceAddHouse = null;
    target.rlFaceAddHouseTitle = null;
    target.tvFaceAddNameTitle = null;
    target.etFaceAddName = null;
    target.tvFaceAddSexTitle = null;
    target.tvFaceAddSex = null;
    target.rlFaceAddSexTitle = null;
    target.tvFaceAddTypeTitle = null;
    target.tvFaceAddType = null;
    target.rlFaceAddTypeTitle = null;
    target.tvFaceAddPhoneTitle = null;
    target.etFaceAddPhone = null;
    target.ivPeopleFaceAdd = null;
    target.ivFaceAddUpload = null;
    target.rlFaceAddUpload = null;
    target.tvFaceAddReason = null;
    target.tvReason = null;

    // The listeners capture target, so removing them stops the rows from keeping the activity
    // reachable.
    rlFaceAddSexTitleView.setOnClickListener(null);
    rlFaceAddSexTitleView = null;
    rlFaceAddTypeTitleView.setOnClickListener(null);
    rlFaceAddTypeTitleView = null;
    rlFaceAddUploadView.setOnClickListener(null);
    rlFaceAddUploadView = null;
  }
}

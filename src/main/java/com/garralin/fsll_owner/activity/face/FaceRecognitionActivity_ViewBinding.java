/*
 * Looks up fourteen views of FaceRecognitionActivity's layout by id and stores them in the
 * activity's fields, then clears those fields again in unbind. The one-argument constructor
 * searches the window's decor view and hands it to the two-argument constructor, which does all
 * the lookups. Each lookup throws if the id is missing or the view has the wrong type. unbind may
 * run only once per binding, because a second call throws.
 */
package com.garralin.fsll_owner.activity.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class FaceRecognitionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared.
   */
  private FaceRecognitionActivity target;

  /**
   * Uses the whole window content as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public FaceRecognitionActivity_ViewBinding(FaceRecognitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description string that ButterKnife puts into its exception message when
   * the view is absent or of another class.
   */
  public FaceRecognitionActivity_ViewBinding(FaceRecognitionActivity target, View source) {
    this.target = target;

    target.tvFaceHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_face_house_title, "field 'tvFaceHouseTitle'", TextView.class);
    target.tvFaceHouse = Utils.findRequiredViewAsType(source, R.id.tv_face_house, "field 'tvFaceHouse'", TextView.class);
    target.rlFaceHouseTitle = Utils.findRequiredViewAsType(source, R.id.rl_face_house_title, "field 'rlFaceHouseTitle'", RelativeLayout.class);
    target.tvFaceNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_face_name_title, "field 'tvFaceNameTitle'", TextView.class);
    target.etFaceName = Utils.findRequiredViewAsType(source, R.id.et_face_name, "field 'etFaceName'", TextView.class);
    target.tvFaceSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_face_sex_title, "field 'tvFaceSexTitle'", TextView.class);
    target.tvFaceSex = Utils.findRequiredViewAsType(source, R.id.tv_face_sex, "field 'tvFaceSex'", TextView.class);
    target.rlFaceSexTitle = Utils.findRequiredViewAsType(source, R.id.rl_face_sex_title, "field 'rlFaceSexTitle'", RelativeLayout.class);
    target.tvFacePhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_face_phone_title, "field 'tvFacePhoneTitle'", TextView.class);
    target.etFacePhone = Utils.findRequiredViewAsType(source, R.id.et_face_phone, "field 'etFacePhone'", TextView.class);
    target.ivPeopleFace = Utils.findRequiredViewAsType(source, R.id.iv_people_face, "field 'ivPeopleFace'", ImageView.class);
    target.rlFaceUpload = Utils.findRequiredViewAsType(source, R.id.rl_face_upload, "field 'rlFaceUpload'", RelativeLayout.class);
    target.ivTitleTop = Utils.findRequiredViewAsType(source, R.id.iv_title_top, "field 'ivTitleTop'", ImageView.class);
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // repeated call hits the null check and throws instead of running twice.
    FaceRecognitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the layout once the binding is
    // released.
    target.tvFaceHouseTitle = null;
    target.tvFaceHouse = null;
    target.rlFaceHouseTitle = null;
    target.tvFaceNameTitle = null;
    target.etFaceName = null;
    target.tvFaceSexTitle = null;
    target.tvFaceSex = null;
    target.rlFaceSexTitle = null;
    target.tvFacePhoneTitle = null;
    target.etFacePhone = null;
    target.ivPeopleFace = null;
    target.rlFaceUpload = null;
    target.ivTitleTop = null;
    target.tvTitleTop = null;
  }
}

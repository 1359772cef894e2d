/*
 * Connects NewInvitationActivity's fields to the views of its layout by id, covering text inputs,
 * a scroll container, a keyboard view, eight code cells, four ShowInfoView rows and an image, and
 * sends clicks on ten of those views to target.onClick. Each clickable view is fetched once as a
 * plain View, cast into its field, remembered in a matching Clickable field and given a debouncing
 * listener. Every lookup is required, so a missing id or a mismatched type throws while the
 * binding is built. unbind reverses all of it and may run only once per binding.
 */
package com.garralin.fsll_owner.activity.home;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.view.ECornerImageView;
import com.garralin.fsll_owner.view.ShowInfoView;

public class NewInvitationActivity_ViewBinding implements Unbinder {
  private NewInvitationActivity target;

  /**
   * One entry per view wired to onClick, ten in all; unbind needs these because it nulls the
   * target's own fields before removing listeners.
   */
  private View btnWomanClickable;
  private View btnManClickable;
  private View btnNumClickable;
  private View btnObjectiveClickable;
  private View btnTimeClickable;
  private View btnIsCarClickable;
  private View btnImageClickable;
  private View imageClickable;
  private View btnQrClickable;
  private View btnMiyueClickable;

  public NewInvitationActivity_ViewBinding(NewInvitationActivity target) {
    // The decor view is used as the root, so this constructor only works after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public NewInvitationActivity_ViewBinding(final NewInvitationActivity target, View source) {
    this.target = target;

    View view;
    // Fields without click handling are found and cast in one call; the string names the field so
    // a failure points at it.
    target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.etPlateNumber, "field 'etPlateNumber'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_woman, "field 'btnWoman' and method 'onClick'");
    target.btnWoman = Utils.castView(view, R.id.btn_woman, "field 'btnWoman'", TextView.class);
    btnWomanClickable = view;
    // All ten listeners call the same onClick with the clicked view, so the handler has to tell
    // the sources apart, and rapid repeat clicks are filtered by DebouncingOnClickListener before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_man, "field 'btnMan' and method 'onClick'");
    target.btnMan = Utils.castView(view, R.id.btn_man, "field 'btnMan'", TextView.class);
    btnManClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_num, "field 'btnNum' and method 'onClick'");
    // castView checks that the view found under btn_num is a ShowInfoView; a layout holding
    // another type under that id fails with an exception naming btnNum.
    target.btnNum = Utils.castView(view, R.id.btn_num, "field 'btnNum'", ShowInfoView.class);
    btnNumClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnObjective, btnTime and btnIsCar follow the same pattern as btnNum: ShowInfoView rows
    // checked by castView and routed to onClick.
    view = Utils.findRequiredView(source, R.id.btn_objective, "field 'btnObjective' and method 'onClick'");
    target.btnObjective = Utils.castView(view, R.id.btn_objective, "field 'btnObjective'", ShowInfoView.class);
    btnObjectiveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'btnTime' and method 'onClick'");
    target.btnTime = Utils.castView(view, R.id.btn_time, "field 'btnTime'", ShowInfoView.class);
    btnTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_is_car, "field 'btnIsCar' and method 'onClick'");
    target.btnIsCar = Utils.castView(view, R.id.btn_is_car, "field 'btnIsCar'", ShowInfoView.class);
    btnIsCarClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The keyboard view is bound as the framework KeyboardView type, so the layout must hold that
    // class or a subclass under keyboard_view.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    // Eight separate TextView fields, one per code cell, each bound on its own id; adding a ninth
    // cell needs its own field and lookup here and in unbind.
    target.itemCodeIv1 = Utils.findRequiredViewAsType(source, R.id.item_code_iv1, "field 'itemCodeIv1'", TextView.class);
    target.itemCodeIv2 = Utils.findRequiredViewAsType(source, R.id.item_code_iv2, "field 'itemCodeIv2'", TextView.class);
    target.itemCodeIv3 = Utils.findRequiredViewAsType(source, R.id.item_code_iv3, "field 'itemCodeIv3'", TextView.class);
    target.itemCodeIv4 = Utils.findRequiredViewAsType(source, R.id.item_code_iv4, "field 'itemCodeIv4'", TextView.class);
    target.itemCodeIv5 = Utils.findRequiredViewAsType(source, R.id.item_code_iv5, "field 'itemCodeIv5'", TextView.class);
    target.itemCodeIv6 = Utils.findRequiredViewAsType(source, R.id.item_code_iv6, "field 'itemCodeIv6'", TextView.class);
    target.itemCodeIv7 = Utils.findRequiredViewAsType(source, R.id.item_code_iv7, "field 'itemCodeIv7'", TextView.class);
    target.itemCodeIv8 = Utils.findRequiredViewAsType(source, R.id.item_code_iv8, "field 'itemCodeIv8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_image, "field 'btnImage' and method 'onClick'");
    target.btnImage = Utils.castView(view, R.id.btn_image, "field 'btnImage'", LinearLayout.class);
    btnImageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnImage and image both report to onClick, so tapping either the LinearLayout or the
    // ECornerImageView reaches the same handler with a different view.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ECornerImageView.class);
    imageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnQr and btnMiyue are TextViews bound the same way; their clicks, like all others here, end
    // in the single onClick.
    view = Utils.findRequiredView(source, R.id.btn_qr, "field 'btnQr' and method 'onClick'");
    target.btnQr = Utils.castView(view, R.id.btn_qr, "field 'btnQr'", TextView.class);
    btnQrClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewInvitationBottom is bound as a Space, which draws nothing and takes no clicks.
    target.viewInvitationBottom = Utils.findRequiredViewAsType(source, R.id.view_invitation_bottom, "field 'viewInvitationBottom'", Space.class);
    view = Utils.findRequiredView(source, R.id.btn_miyue, "field 'btnMiyue' and method 'onClick'");
    target.btnMiyue = Utils.castView(view, R.id.btn_miyue, "field 'btnMiyue'", TextView.class);
    btnMiyueClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    // line is stored as a plain View, so findRequiredView is enough and no cast is checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    NewInvitationActivity target = this.target;
    // If the bindings were already cleared, a second call throws instead of running the removals
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled in the activity so its views can be freed even while the
    // activity object lives on.
    target.etPlateNumber = null;
    target.scrollView = null;
    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.tvName = null;
    target.etNickname = null;
    target.btnWoman = null;
    target.btnMan = null;
    target.btnNum = null;
    target.btnObjective = null;
    target.btnTime = null;
    target.btnIsCar = null;
    target.keyboardView = null;
    target.itemCodeIv1 = null;
    target.itemCodeIv2 = null;
    target.itemCodeIv3 = null;
    target.itemCodeIv4 = null;
    target.itemCodeIv5 = null;
    target.itemCodeIv6 = null;
    target.itemCodeIv7 = null;
    target.itemCodeIv8 = null;
    target.btnImage = null;
    target.image = null;
    target.btnQr = null;
    target.viewInvitationBottom = null;
    target.btnMiyue = null;
    target.rlCar = null;
    target.line = null;

    // Each listener is an anonymous class capturing target; removing it from the view and dropping
    // the view reference breaks that link in both directions.
    btnWomanClickable.setOnClickListener(null);
    btnWomanClickable = null;
    btnManClickable.setOnClickListener(null);
    btnManClickable = null;
    btnNumClickable.setOnClickListener(null);
    btnNumClickable = null;
    btnObjectiveClickable.setOnClickListener(null);
    btnObjectiveClickable = null;
    btnTimeClickable.setOnClickListener(null);
    btnTimeClickable = null;
    btnIsCarClickable.setOnClickListener(null);
    btnIsCarClickable = null;
    btnImageClickable.setOnClickListener(null);
    btnImageClickable = null;
    imageClickable.setOnClickListener(null);
    imageClickable = null;
    btnQrClickable.setOnClickListener(null);
    btnQrClickable = null;
    btnMiyueClickable.setOnClickListener(null);
    btnMiyueClickable = null;
  }
}

/*
 * Connects SetPayPwdActivity's @BindView fields and its @OnClick handler to the views in its
 * layout, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view. Each lookup is required, so a missing id or a view of the wrong type stops binding with an
 * exception naming the field. unbind may be called only once, because a second call finds target
 * cleared and throws.
 */
package com.garralin.fsll_owner.activity.my;

import android.inputmethodservice.KeyboardView;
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

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  /**
   * Kept so unbind can remove the click listener from the confirm button after the target's fields
   * are cleared.
   */
  private View btnOkView;

  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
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
    target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.etPlateNumber, "field 'etPlateNumber'", EditText.class);
    target.itemCodeIv1 = Utils.findRequiredViewAsType(source, R.id.item_code_iv1, "field 'itemCodeIv1'", TextView.class);
    target.itemCodeIv2 = Utils.findRequiredViewAsType(source, R.id.item_code_iv2, "field 'itemCodeIv2'", TextView.class);
    target.itemCodeIv3 = Utils.findRequiredViewAsType(source, R.id.item_code_iv3, "field 'itemCodeIv3'", TextView.class);
    target.itemCodeIv4 = Utils.findRequiredViewAsType(source, R.id.item_code_iv4, "field 'itemCodeIv4'", TextView.class);
    target.itemCodeIv5 = Utils.findRequiredViewAsType(source, R.id.item_code_iv5, "field 'itemCodeIv5'", TextView.class);
    target.itemCodeIv6 = Utils.findRequiredViewAsType(source, R.id.item_code_iv6, "field 'itemCodeIv6'", TextView.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    // btn_ok backs both a field and the onClick method, so it is found once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, which
    // limits duplicate setPaySecret requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    SetPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.imgTitleLeft = null;
    target.linTitleLeft = null;
    target.appTitle = null;
    target.linTitleCenter = null;
    target.imgTitleRight = null;
    target.appTitleRight = null;
    target.linTitleRight = null;
    target.layoutTitleRel = null;
    target.etPlateNumber = null;
    target.itemCodeIv1 = null;
    target.itemCodeIv2 = null;
    target.itemCodeIv3 = null;
    target.itemCodeIv4 = null;
    target.itemCodeIv5 = null;
    target.itemCodeIv6 = null;
    target.rlCar = null;
    target.btnOk = null;
    target.mKeyboardView = null;

    // The listener holds target, so removing it drops that reference along with the view.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}

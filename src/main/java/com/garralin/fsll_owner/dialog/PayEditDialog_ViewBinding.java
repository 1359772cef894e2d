package com.garralin.fsll_owner.dialog;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

/**
 * Assigns the views of PayEditDialog and wires the close click. unbind nulls them again.
 */
public class PayEditDialog_ViewBinding implements Unbinder {
  private PayEditDialog target;

  private View rlCloseView;

  public PayEditDialog_ViewBinding(PayEditDialog target) {
    // The decor view is the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PayEditDialog_ViewBinding(final PayEditDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The message names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onClick'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseView = view;
    // The debouncing listener drops rapid repeat clicks, so dismiss is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYuE'", TextView.class);
    target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.etPlateNumber, "field 'etPlateNumber'", EditText.class);
    target.itemCodeIv1 = Utils.findRequiredViewAsType(source, R.id.item_code_iv1, "field 'itemCodeIv1'", TextView.class);
    target.itemCodeIv2 = Utils.findRequiredViewAsType(source, R.id.item_code_iv2, "field 'itemCodeIv2'", TextView.class);
    target.itemCodeIv3 = Utils.findRequiredViewAsType(source, R.id.item_code_iv3, "field 'itemCodeIv3'", TextView.class);
    target.itemCodeIv4 = Utils.findRequiredViewAsType(source, R.id.item_code_iv4, "field 'itemCodeIv4'", TextView.class);
    target.itemCodeIv5 = Utils.findRequiredViewAsType(source, R.id.item_code_iv5, "field 'itemCodeIv5'", TextView.class);
    target.itemCodeIv6 = Utils.findRequiredViewAsType(source, R.id.item_code_iv6, "field 'itemCodeIv6'", TextView.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    PayEditDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClose = null;
    target.tvPrice = null;
    target.tvYuE = null;
    target.etPlateNumber = null;
    target.itemCodeIv1 = null;
    target.itemCodeIv2 = null;
    target.itemCodeIv3 = null;
    target.itemCodeIv4 = null;
    target.itemCodeIv5 = null;
    target.itemCodeIv6 = null;
    target.rlCar = null;
    target.mKeyboardView = null;

    // Clearing the listener stops the close view from keeping a reference to the dialog.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}

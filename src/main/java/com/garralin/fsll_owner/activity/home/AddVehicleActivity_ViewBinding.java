/*
 * Binds the activity's annotated view fields to views in its layout and later clears them. One
 * constructor uses the window's decor view as the search root, and the other looks up each id from
 * that root. Each required lookup goes through ButterKnife's Utils, which throws when a view is
 * missing or has the wrong type. unbind may be called only once, and it nulls the same fields the
 * constructor set. The activity's TextViews array is filled by its own findViewById calls, not
 * here, so unbind leaves it untouched.
 */
package com.garralin.fsll_owner.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.view.ShowInfoView;

public class AddVehicleActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private AddVehicleActivity target;

    @UiThread
    public AddVehicleActivity_ViewBinding(AddVehicleActivity target) {
        // Searches the whole window, so every id must be in the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddVehicleActivity_ViewBinding(AddVehicleActivity target, View source) {
        this.target = target;

        // Each message names the field, so a missing or mistyped view in the layout points to the
        // field that needed it.
        target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
        target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
        target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
        target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
        target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
        target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
        target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
        target.btnAddCar = Utils.findRequiredViewAsType(source, R.id.btn_add_car, "field 'btnAddCar'", ShowInfoView.class);
        target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.etPlateNumber, "field 'etPlateNumber'", EditText.class);
        target.itemCodeIv1 = Utils.findRequiredViewAsType(source, R.id.item_code_iv1, "field 'itemCodeIv1'", TextView.class);
        target.itemCodeIv2 = Utils.findRequiredViewAsType(source, R.id.item_code_iv2, "field 'itemCodeIv2'", TextView.class);
        target.itemCodeIv3 = Utils.findRequiredViewAsType(source, R.id.item_code_iv3, "field 'itemCodeIv3'", TextView.class);
        target.itemCodeIv4 = Utils.findRequiredViewAsType(source, R.id.item_code_iv4, "field 'itemCodeIv4'", TextView.class);
        target.itemCodeIv5 = Utils.findRequiredViewAsType(source, R.id.item_code_iv5, "field 'itemCodeIv5'", TextView.class);
        target.itemCodeIv6 = Utils.findRequiredViewAsType(source, R.id.item_code_iv6, "field 'itemCodeIv6'", TextView.class);
        target.itemCodeIv7 = Utils.findRequiredViewAsType(source, R.id.item_code_iv7, "field 'itemCodeIv7'", TextView.class);
        target.itemCodeIv8 = Utils.findRequiredViewAsType(source, R.id.item_code_iv8, "field 'itemCodeIv8'", TextView.class);
        target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
        target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddVehicleActivity target = this.target;
        // A second call fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views; the activity must not
        // touch them after this.
        target.imgTitleLeft = null;
        target.linTitleLeft = null;
        target.appTitle = null;
        target.linTitleCenter = null;
        target.imgTitleRight = null;
        target.appTitleRight = null;
        target.linTitleRight = null;
        target.layoutTitleRel = null;
        target.btnAddCar = null;
        target.etPlateNumber = null;
        target.itemCodeIv1 = null;
        target.itemCodeIv2 = null;
        target.itemCodeIv3 = null;
        target.itemCodeIv4 = null;
        target.itemCodeIv5 = null;
        target.itemCodeIv6 = null;
        target.itemCodeIv7 = null;
        target.itemCodeIv8 = null;
        target.rlCar = null;
        target.rvCar = null;
    }
}

/*
 * Finds the rv_all_living view in the given root, typed as a RecyclerView, and stores it in the
 * fragment's field. unbind clears that field again. It works once: a second unbind throws
 * IllegalStateException.
 */
package com.garralin.fsll_owner.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class DeleteLivingFragment_ViewBinding implements Unbinder {
  private DeleteLivingFragment target;

  public DeleteLivingFragment_ViewBinding(DeleteLivingFragment target, View source) {
    this.target = target;

    target.rvAllLiving = Utils.findRequiredViewAsType(source, R.id.rv_all_living, "field 'rvAllLiving'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeleteLivingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllLiving = null;
  }
}

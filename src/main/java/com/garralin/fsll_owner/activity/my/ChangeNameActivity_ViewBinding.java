/*
 * Binds the change-name screen's title bar and form views onto the activity's fields. It also
 * sends clicks on the clear icon and the submit button to the activity's onViewClicked. The
 * constructor looks each view up by id under the source view, and a missing id or wrong type makes
 * it throw. It keeps the two clickable views so that unbind can remove their listeners. unbind can
 * run once; it nulls every bound field on the activity.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  /**
   * References to the two clickable views, kept only so unbind can detach their listeners.
   */
  private View ivChangenameDeleteView;
  private View tvChangenameDoView;

  /**
   * Looks views up from the decor view, so the activity's layout must already be set before this
   * constructor runs.
   */
  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
    this.target = target;

    View view;
    // The title bar views are bound as fields only; none of them gets a click listener here.
    target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
    target.linTitleLeft = Utils.findRequiredViewAsType(source, R.id.lin_title_left, "field 'linTitleLeft'", LinearLayout.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.linTitleCenter = Utils.findRequiredViewAsType(source, R.id.lin_title_center, "field 'linTitleCenter'", LinearLayout.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.appTitleRight = Utils.findRequiredViewAsType(source, R.id.app_title_right, "field 'appTitleRight'", TextView.class);
    target.linTitleRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linTitleRight'", LinearLayout.class);
    target.layoutTitleRel = Utils.findRequiredViewAsType(source, R.id.layout_title_rel, "field 'layoutTitleRel'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", LinearLayout.class);
    // A missing id makes this throw IllegalStateException naming the field and method; castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_changename_delete, "field 'ivChangenameDelete' and method 'onViewClicked'");
    target.ivChangenameDelete = Utils.castView(view, R.id.iv_changename_delete, "field 'ivChangenameDelete'", ImageView.class);
    ivChangenameDeleteView = view;
    // The listener filters rapid repeat clicks before calling doClick, and onViewClicked then
    // picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name field is bound without a listener; the activity adds its own text watcher to it.
    target.etChangenameName = Utils.findRequiredViewAsType(source, R.id.et_changename_name, "field 'etChangenameName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_changename_do, "field 'tvChangenameDo' and method 'onViewClicked'");
    target.tvChangenameDo = Utils.castView(view, R.id.tv_changename_do, "field 'tvChangenameDo'", TextView.class);
    tvChangenameDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    // target is nulled on the first call, so a repeat unbind throws instead of touching null
    // fields.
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
    target.ivChangenameDelete = null;
    target.etChangenameName = null;
    target.tvChangenameDo = null;

    // Detaching the listeners drops the captured target, so the views stop referring to the
    // activity.
    ivChangenameDeleteView.setOnClickListener(null);
    ivChangenameDeleteView = null;
    tvChangenameDoView.setOnClickListener(null);
    tvChangenameDoView = null;
  }
}

/*
 * Binds the scene chooser's views to the SlaveSceneLinkageFragment fields in the ButterKnife
 * style. The constructor looks up the top bar views and the scene ListView and attaches a
 * debounced back listener to the rl_topbar_back view. unbind nulls those fields, detaches the
 * listener and clears the target. It must be called only once, because a second call throws
 * IllegalStateException.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class SlaveSceneLinkageBinding<T extends SlaveSceneLinkageFragment> implements Unbinder {
  protected T target;

  /**
   * The back view is kept only so unbind can remove its listener, because the fragment has no
   * field for it.
   */
  private View backView;

  public SlaveSceneLinkageBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.tv_topbar_add = finder.findRequiredViewAsType(source, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
    target.rv_topbar_add = finder.findRequiredViewAsType(source, R.id.rv_topbar_add, "field 'rv_topbar_add'", RippleView.class);
    target.slave_linkage_device = finder.findRequiredViewAsType(source, R.id.slave_linkage_device, "field 'slave_linkage_device'", ListView.class);
    // The back id here is rl_topbar_back, while the add-linkage screen binds layout_topbar_back.
    view = finder.findRequiredView(source, R.id.rl_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SlaveBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.tv_topbar_add = null;
    target.rv_topbar_add = null;
    target.slave_linkage_device = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}

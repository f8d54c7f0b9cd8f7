/*
 * Wires a SlaveDeviceLinkageFragment to its layout with ButterKnife: the constructor stores the
 * top bar views and the slave device ListView into the fragment's fields and hooks the back
 * control, and unbind clears those fields and the listener. findRequiredViewAsType throws when a
 * view is missing or of another class, so the layout must contain every id used here.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class SlaveDeviceLinkageFragmentBinding<T extends SlaveDeviceLinkageFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backView;

  public SlaveDeviceLinkageFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.tv_topbar_add = finder.findRequiredViewAsType(source, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
    target.rv_topbar_add = finder.findRequiredViewAsType(source, R.id.rv_topbar_add, "field 'rv_topbar_add'", RippleView.class);
    target.slave_linkage_device = finder.findRequiredViewAsType(source, R.id.slave_linkage_device, "field 'slave_linkage_device'", ListView.class);
    view = finder.findRequiredView(source, R.id.rl_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SlaveDeviceBackClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target null and throws.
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

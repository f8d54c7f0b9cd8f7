/*
 * Binds the house-defence fragment's back label, title, device list and empty-list tip, and wires
 * the back button to back(). The constructor must run after the fragment's view exists, because
 * each lookup is required and fails on a missing id. Unbind clears everything once and nulls
 * target, so a second unbind throws.
 */
package com.solsato.smarthome.anfang;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class HouseDefenceFragmentBinding<T extends HouseDefenceFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener, since the fragment has no field for the
   * back button.
   */
  private View backView;

  public HouseDefenceFragmentBinding(T target, Finder finder, Object source) {
    View view;
    this.target = target;

    target.tvBackWhere = finder.findRequiredViewAsType(source, R.id.tv_back_where, "field 'tvBackWhere'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvDevices = finder.findRequiredViewAsType(source, R.id.lv_devices, "field 'lvDevices'", ListView.class);
    target.tvNoDevicesTip = finder.findRequiredViewAsType(source, R.id.iv_add_big, "field 'tvNoDevicesTip'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new HouseDefenceBackClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackWhere = null;
    target.tvTitle = null;
    target.lvDevices = null;
    target.tvNoDevicesTip = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}

/*
 * Copies the bad-device screen's back label, title, device list and empty-list tip into the
 * activity's fields. It also makes the back label itself the click target for back. unbind nulls
 * those fields and detaches the listener, and a second call throws IllegalStateException.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class BadDevBinding<T extends BadDevActivity> implements Unbinder {

  protected T target;

  private View backView;

  public BadDevBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves as both the tvBack field and the back click target.
    view = finder.findRequiredView(source, R.id.tv_topbar_back_where, "field 'tvBack' and method 'back'");
    target.tvBack = finder.castView(view, R.id.tv_topbar_back_where, "field 'tvBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new BadDevBackClickListener(this,target));
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.lvBadDevices = finder.findRequiredViewAsType(source, R.id.lv_bad_devices, "field 'lvBadDevices'", ListView.class);
    // Every lookup is required, so the layout must define all four ids or construction throws.
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_bad_devices_no_devices_tip, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvBack = null;
    target.tvTitle = null;
    target.lvBadDevices = null;
    target.tvTips = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}

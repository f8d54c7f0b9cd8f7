/*
 * Binds SelectDevFragment's room name, title, device type grid and loading bar into its fields and
 * attaches SelectDevBackClickListener to the back view. DeviceTypeSetTask later fills the grid and
 * hides the bar set here, so binding must happen before that task runs. unbind clears everything
 * and may be called only once.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class SelectDevFragmentUnbinder<T extends SelectDevFragment> implements Unbinder {
  protected T target;

  private View backView;

  public SelectDevFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The room name is shown in the top bar's back text view.
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tvRoomName'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.gv_device_type = finder.findRequiredViewAsType(source, R.id.gv_device_type, "field 'gv_device_type'", GridView.class);
    target.pb_audio_device_scan = finder.findRequiredViewAsType(source, R.id.pb_audio_device_scan, "field 'pb_audio_device_scan'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SelectDevBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRoomName = null;
    target.tvTitle = null;
    target.gv_device_type = null;
    target.pb_audio_device_scan = null;

    // Detaching the listener lets the view drop its reference to the fragment.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}

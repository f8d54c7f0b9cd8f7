/*
 * Binds the icon and name views of one device-type grid cell into its ViewHolder and releases them
 * on unbind, following the ButterKnife Unbinder contract.
 */
package com.solsato.smarthome.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class DeviceTypeItemUnbinder<T extends SelectDevFragment$DeviceTypeAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public DeviceTypeItemUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing from source, so a cell layout without
    // either id fails at bind time.
    target.device_type_icon = finder.findRequiredViewAsType(source, R.id.device_type_icon, "field 'device_type_icon'", ImageView.class);
    target.device_type_name = finder.findRequiredViewAsType(source, R.id.device_type_name, "field 'device_type_name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is an error, not a no-op, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.device_type_icon = null;
    target.device_type_name = null;

    this.target = null;
  }
}

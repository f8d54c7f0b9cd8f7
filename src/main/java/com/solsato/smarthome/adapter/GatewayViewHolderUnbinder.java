/*
 * Holds the view bindings of a GatewayAdapter$ViewHolder. The constructor fetches the required
 * name TextView from the source through the Finder and assigns it to the holder. unbind clears
 * that field and drops the stored target.
 */
package com.solsato.smarthome.adapter;

import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class GatewayViewHolderUnbinder<T extends GatewayAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public GatewayViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType requires the view to exist in the source with a TextView type; the
    // field description is used in its error message.
    target.tvGatewayName = finder.findRequiredViewAsType(source, R.id.tv_gateway_name, "field 'tvGatewayName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; because the target is nulled afterwards, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGatewayName = null;
    this.target = null;
  }
}

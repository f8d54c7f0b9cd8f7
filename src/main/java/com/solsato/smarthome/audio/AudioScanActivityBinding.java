/*
 * Attaches a click listener to the scan activity's top-bar back view that calls the activity's
 * back(), and detaches it in unbind. No activity field is set, and a second unbind throws.
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class AudioScanActivityBinding<T extends AudioScanActivity> implements Unbinder {
  protected T target;

  private View backView;

  public AudioScanActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup fails if the view is missing, and the description names the back method in that
    // error.
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new ScanBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}

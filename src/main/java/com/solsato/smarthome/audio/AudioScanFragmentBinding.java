/*
 * Binds the scan fragment's animation image and title into its fields, and wires the top-bar back
 * view to the fragment's back(). unbind clears both fields, detaches the listener and drops the
 * target, so a second call throws.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class AudioScanFragmentBinding<T extends AudioScanFragment> implements Unbinder {
  protected T target;

  private View backView;

  public AudioScanFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its type, and fails if either step
    // fails.
    target.audio_scan_anim = finder.findRequiredViewAsType(source, R.id.audio_scan_anim, "field 'audio_scan_anim'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new ScanFragmentBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.audio_scan_anim = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}

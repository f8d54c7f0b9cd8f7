/*
 * Wires three click targets on the scan result fragment to its back, continueAdd and
 * backDeviceList methods. No fragment fields are set, so the held views exist only for unbind,
 * which detaches each listener and drops the target.
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class AudioScanResultFragmentBinding<T extends AudioScanResultFragment> implements Unbinder {
  protected T target;

  private View backView;

  private View continueAddView;

  private View backDeviceListView;

  public AudioScanResultFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each of the three views is required, so a layout without one of them fails at bind time with
    // the given description.
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new ResultBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.continue_add_audio_btn, "method 'continueAdd'");
    continueAddView = view;
    view.setOnClickListener(new ContinueAddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_devicelist_btn, "method 'backDeviceList'");
    backDeviceListView = view;
    view.setOnClickListener(new BackDeviceListClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backView.setOnClickListener(null);
    backView = null;
    continueAddView.setOnClickListener(null);
    continueAddView = null;
    backDeviceListView.setOnClickListener(null);
    backDeviceListView = null;

    this.target = null;
  }
}

/*
 * Binds the source dialog's list view and progress bar into its fields, and wires the dismiss
 * button to the dialog's dismiss(). unbind clears both fields, detaches the button's listener and
 * drops the target, and it can run only once.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class AudioSourceDialogBinding<T extends AudioSourceDialog> implements Unbinder {
  protected T target;

  private View dismissView;

  public AudioSourceDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Both lookups check the view's type, so the list and progress bar must be a ListView and a
    // ProgressBar in the layout.
    target.lv_audio_source = finder.findRequiredViewAsType(source, R.id.lv_audio_source, "field 'lv_audio_source'", ListView.class);
    target.pb_audio_device_scan = finder.findRequiredViewAsType(source, R.id.pb_audio_device_scan, "field 'pb_audio_device_scan'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.btn_dismiss, "method 'dismiss'");
    dismissView = view;
    // The button view is also held in dismissView, so unbind can remove this listener.
    view.setOnClickListener(new DismissClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_audio_source = null;
    target.pb_audio_device_scan = null;

    dismissView.setOnClickListener(null);
    dismissView = null;

    this.target = null;
  }
}

/*
 * Binds the Wi-Fi list dialog. The constructor stores the list view, progress bar and title text
 * on the target and routes the close button's clicks to DismissClickListener. unbind clears those
 * fields, detaches the listener and throws if it is called a second time.
 */
package com.solsato.smarthome.camera360;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class WIFIListDialogFragmentUnbinder<T extends WIFIListDialogFragment> implements Unbinder {
  protected T target;

  private View viewBtnAudioClose;

  public WIFIListDialogFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The target's lv_wifi field is bound to the view with id lv_audio_source, so the layout must
    // keep that id for the list to be found.
    target.lv_wifi = finder.findRequiredViewAsType(source, R.id.lv_audio_source, "field 'lv_wifi'", ListView.class);
    target.pb_audio_device_scan = finder.findRequiredViewAsType(source, R.id.pb_audio_device_scan, "field 'pb_audio_device_scan'", ProgressBar.class);
    target.tv_custom_title = finder.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tv_custom_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_audio_close, "method 'dismiss'");
    viewBtnAudioClose = view;
    view.setOnClickListener(new DismissClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled only at the end of unbind, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_wifi = null;
    target.pb_audio_device_scan = null;
    target.tv_custom_title = null;

    viewBtnAudioClose.setOnClickListener(null);
    viewBtnAudioClose = null;

    this.target = null;
  }
}

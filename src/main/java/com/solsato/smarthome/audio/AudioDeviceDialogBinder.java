/*
 * Butter Knife binder for AudioDeviceDialog. The constructor finds the device list, the scan
 * progress bar and the title in the source and writes them into the dialog's fields, then wires
 * the close view to dismiss the dialog. unbind undoes all of this and may run once.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AudioDeviceDialogBinder<T extends AudioDeviceDialog> implements Unbinder {
    protected T target;

    /**
     * The close view is kept so that unbind can remove its click listener.
     */
    private View viewBtnAudioClose;

    public AudioDeviceDialogBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.lv_audio_source = finder.findRequiredViewAsType(source, R.id.lv_audio_device, "field 'lv_audio_source'", ListView.class);
        target.pb_audio_device_scan = finder.findRequiredViewAsType(source, R.id.pb_audio_scan, "field 'pb_audio_device_scan'", ProgressBar.class);
        target.tv_custom_title = finder.findRequiredViewAsType(source, R.id.tv_moredialog_title, "field 'tv_custom_title'", TextView.class);
        // If the id is missing, the Finder throws and uses the quoted description in its error
        // message.
        view = finder.findRequiredView(source, R.id.item_audio_dismiss, "method 'dismiss'");
        viewBtnAudioClose = view;
        view.setOnClickListener(new AudioDeviceDialogDismissListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, before it could reach the close view that was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv_audio_source = null;
        target.pb_audio_device_scan = null;
        target.tv_custom_title = null;

        // Detaching the listener releases the listener's references to this binder and to the
        // dialog.
        viewBtnAudioClose.setOnClickListener(null);
        viewBtnAudioClose = null;

        this.target = null;
    }
}

/*
 * Butter Knife binder for AudioDeviceRenameDialog. It injects the name EditText and uses debounced
 * listeners to route the close view to dismiss and the submit button to btn_audio_submit. unbind
 * clears the listeners and fields and throws IllegalStateException if called a second time.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.EditText;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AudioDeviceRenameDialogBinder<T extends AudioDeviceRenameDialog> implements Unbinder {
    protected T target;

    /**
     * Close view, kept until unbind removes its listener.
     */
    private View viewBtnAudioClose;

    /**
     * Submit button, kept until unbind removes its listener.
     */
    private View viewBtnAudioSubmit;

    public AudioDeviceRenameDialogBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // If the view is missing, findRequiredViewAsType throws, and the quoted field description
        // goes into the error message.
        target.audio_devices_devicesname = finder.findRequiredViewAsType(source, R.id.audio_devices_devicesname, "field 'audio_devices_devicesname'", EditText.class);
        view = finder.findRequiredView(source, R.id.item_audio_dismiss, "method 'dismiss'");
        viewBtnAudioClose = view;
        view.setOnClickListener(new AudioDeviceRenameDismissListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_audio_device_submit, "method 'btn_audio_submit'");
        viewBtnAudioSubmit = view;
        view.setOnClickListener(new AudioDeviceRenameSubmitListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.audio_devices_devicesname = null;

        viewBtnAudioClose.setOnClickListener(null);
        viewBtnAudioClose = null;
        viewBtnAudioSubmit.setOnClickListener(null);
        viewBtnAudioSubmit = null;

        this.target = null;
    }
}

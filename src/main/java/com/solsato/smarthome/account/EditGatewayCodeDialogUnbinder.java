/*
 * Binds EditGatewayCodeDialog's title text, name input and two buttons from a view source. The
 * constructor stores the text views on the dialog and wires the submit and close buttons to
 * listeners that call submit and dismiss. Both button views are kept so unbind can detach them.
 * unbind nulls the fields, removes the listeners and clears the target, and throws if called
 * again.
 */
package com.solsato.smarthome.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class EditGatewayCodeDialogUnbinder<T extends EditGatewayCodeDialog> implements Unbinder {
    protected T target;

    private View submitView;

    private View dismissView;

    public EditGatewayCodeDialogUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tv_custom_title = finder.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tv_custom_title'", TextView.class);
        target.audio_devices_devicesname = finder.findRequiredViewAsType(source, R.id.audio_devices_devicesname, "field 'audio_devices_devicesname'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn_audio_submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new EditGatewayCodeSubmitListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_audio_close, "method 'dismiss'");
        dismissView = view;
        view.setOnClickListener(new DismissDialogListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since by then the button views below are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_custom_title = null;
        target.audio_devices_devicesname = null;

        submitView.setOnClickListener(null);
        submitView = null;
        dismissView.setOnClickListener(null);
        dismissView = null;

        this.target = null;
    }
}

/*
 * Wires the add-room dialog's cancel and confirm buttons to listeners that call back into the
 * target fragment, and detaches them again in unbind. The constructor needs the inflated views,
 * because findRequiredView throws when an id is missing. Calling unbind a second time throws
 * because target is already null.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class AddRoomDialogFragmentBinder<T extends AddRoomDialogFragment>
        implements Unbinder {
    protected T target;

    private View dismissView;

    private View addRoomView;

    public AddRoomDialogFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;


        dismissView = finder.findRequiredView(source, R.id.cancel_button, "method 'dismiss'");
        dismissView.setOnClickListener(new AddRoomDismissClickListener(this,target));

        addRoomView = finder.findRequiredView(source, R.id.confirm_button, "method 'addRoom'");
        addRoomView.setOnClickListener(new AddRoomClickListener(this,target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Removing each listener drops its reference to the fragment, so the button views stop
        // holding the fragment after unbinding.
        dismissView.setOnClickListener(null);
        dismissView = null;

        addRoomView.setOnClickListener(null);
        addRoomView = null;

        this.target = null;
    }
}

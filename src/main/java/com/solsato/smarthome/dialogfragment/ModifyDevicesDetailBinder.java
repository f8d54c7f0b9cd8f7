/*
 * Connects the modify-device dialog's cancel button, submit button and room-name view to listeners
 * that call into the target fragment. Cancel dismisses the dialog, while taps on submit and on the
 * room name go to ModifyDevicesClickListener and RoomListClickListener. The binder keeps each view
 * so unbind can remove its listener before it clears the target, and calling unbind twice throws
 * IllegalStateException.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class ModifyDevicesDetailBinder<T extends ModifyDevicesDetailDialogFragment>
        implements Unbinder {
    protected T target;

    private View dismissView;

    private View modifyView;

    private View roomListView;

    public ModifyDevicesDetailBinder(final T target, Finder finder, Object source) {
        this.target = target;


        dismissView = finder.findRequiredView(source, R.id.modify_devices_cancel_btn, "method 'dismiss'");
        dismissView.setOnClickListener(new DismissClickListener(this,target));

        modifyView = finder.findRequiredView(source, R.id.modify_devices_submit_btn, "method 'modifyDevices'");
        modifyView.setOnClickListener(new ModifyDevicesClickListener(this,target));

        // The room-name view is itself the click target, not a separate button.
        roomListView = finder.findRequiredView(source, R.id.modify_devices_room_name, "method 'showRoomListPopupWindow'");
        roomListView.setOnClickListener(new RoomListClickListener(this,target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        dismissView.setOnClickListener(null);
        dismissView = null;

        modifyView.setOnClickListener(null);
        modifyView = null;

        roomListView.setOnClickListener(null);
        roomListView = null;

        this.target = null;
    }
}

/*
 * Handles the rename item of the owner's popup: while the popup is showing, it closes it and opens
 * AudioDeviceRenameDialog with the owner's device under the key device.
 */
package com.solsato.smarthome.audio;

import android.os.Bundle;
import android.view.View;

class RenameDeviceClickListener implements View.OnClickListener {
    final AudioAddMenuClickListener menu;

    RenameDeviceClickListener(AudioAddMenuClickListener menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (this.menu.owner.morePopup != null && this.menu.owner.morePopup.isShowing()) {
            this.menu.owner.morePopup.dismiss();
            AudioDeviceRenameDialog dialog = new AudioDeviceRenameDialog();
            Bundle args = new Bundle();
            args.putParcelable("device", this.menu.owner.device);
            dialog.setArguments(args);
            // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 keeps the default theme.
            dialog.setStyle(1, 0);
            dialog.show(this.menu.owner.getActivity().getSupportFragmentManager(), "audioDeviceRenameDialog");
        }

    }
}

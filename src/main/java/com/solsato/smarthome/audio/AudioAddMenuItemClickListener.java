/*
 * Handles the "more device" menu item. If the add menu popup is showing, it closes the popup and
 * opens an AudioDeviceDialog. The dialog carries the fragment's device as the parcelable "device"
 * argument and is shown under the tag "audioDeviceDialog".
 */
package com.solsato.smarthome.audio;

import android.os.Bundle;
import android.view.View;

class AudioAddMenuItemClickListener implements View.OnClickListener {
    final AudioAddMenuClickListener menu;

    AudioAddMenuItemClickListener(AudioAddMenuClickListener audioAddMenuClickListener) {
        this.menu = audioAddMenuClickListener;
    }

    @Override
    public void onClick(View v) {
        // If the popup is already gone, nothing happens, so a late click opens no dialog.
        if (menu.owner.morePopup != null && menu.owner.morePopup.isShowing()) {
            menu.owner.morePopup.dismiss();
            AudioDeviceDialog dialog = new AudioDeviceDialog();
            Bundle args = new Bundle();
            args.putParcelable("device", menu.owner.device);
            dialog.setArguments(args);
            dialog.setStyle(AudioDeviceDialog.STYLE_NO_TITLE, 0);
            dialog.show(menu.owner.getActivity().getSupportFragmentManager(), "audioDeviceDialog");
        }
    }
}

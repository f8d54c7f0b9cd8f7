/*
 * Handles the source item of the owner's popup: while the popup is showing, it closes it and opens
 * AudioSourceDialog, passing the owner's device under the key device, which that dialog reads in
 * onCreate.
 */
package com.solsato.smarthome.audio;

import android.os.Bundle;
import android.view.View;

class SelectSourceClickListener implements View.OnClickListener {
    final AudioAddMenuClickListener menu;

    SelectSourceClickListener(AudioAddMenuClickListener menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (this.menu.owner.morePopup != null && this.menu.owner.morePopup.isShowing()) {
            this.menu.owner.morePopup.dismiss();
            AudioSourceDialog dialog = new AudioSourceDialog();
            Bundle args = new Bundle();
            args.putParcelable("device", this.menu.owner.device);
            dialog.setArguments(args);
            // Style 1 is DialogFragment.STYLE_NO_TITLE with the default theme.
            dialog.setStyle(1, 0);
            dialog.show(this.menu.owner.getActivity().getSupportFragmentManager(), "audioSourceDialog");
        }

    }
}

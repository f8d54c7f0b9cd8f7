/*
 * Click handler for a confirm dialog's negative button. It calls the Listener's onStop first and
 * then cancels the dialog, so the callback runs before the dialog closes.
 */
package com.solsato.smarthome.util;

import android.app.Dialog;
import android.view.View;

final class SingleDialogNegativeListener implements View.OnClickListener {

	final Listener callback;
	final Dialog dialog;

	SingleDialogNegativeListener(Listener callback, Dialog dialog) {
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		callback.onStop();
		dialog.cancel();
	}

}

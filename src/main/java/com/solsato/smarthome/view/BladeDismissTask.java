/*
 * Runnable that dismisses the BladeView's dialog, and does nothing when the dialog is null or not
 * showing.
 */
package com.solsato.smarthome.view;

class BladeDismissTask implements Runnable {
	final BladeView bladeView;
	BladeDismissTask(BladeView view) {
		super();
		this.bladeView = view;
	}

	@Override
	public void run() {
		if (null != bladeView.dialog && bladeView.dialog.isShowing()) {
			bladeView.dialog.dismiss();
		}
	}
	
}

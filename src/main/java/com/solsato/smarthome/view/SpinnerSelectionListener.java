/*
 * Declares a callback interface for section selection and section-to-position lookup.
 */
package com.solsato.smarthome.view;

import android.view.View;

public interface SpinnerSelectionListener {
	void onSectionSelected(View v, int position, int id);
	int getSectionPosition(int section);
}

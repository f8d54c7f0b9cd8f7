/*
 * Copies the radius at the chosen spinner position into the activity's location bundle.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class RadiusSelectedListener implements AdapterView.OnItemSelectedListener {
	final AddLocationActivity activity;
	final List radiusList;
	
	RadiusSelectedListener(AddLocationActivity name,List radiusList) {
		this.activity = name;
		this.radiusList = radiusList;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// radiusList must hold Double values in the same order as the spinner's items; for
		// example, position 1 picks radiusList.get(1).
		Double radius = (Double) radiusList.get(position);
		activity.locationBundle.setRadius(radius);
	}

	/**
	 * When nothing is selected, the previously chosen radius stays in the bundle.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
	
}

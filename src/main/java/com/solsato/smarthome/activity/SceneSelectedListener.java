/*
 * Stores the chosen scene's name and id in the activity's location bundle, reading both from lists
 * indexed by the spinner position.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

class SceneSelectedListener implements AdapterView.OnItemSelectedListener {
	final AddLocationActivity activity;
	final ArrayList sceneNames;
	final List sceneIds;
	
	SceneSelectedListener(AddLocationActivity activity,ArrayList sceneNames,List sceneIds) {
		this.activity = activity;
		this.sceneNames = sceneNames;
		this.sceneIds = sceneIds;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// sceneNames and sceneIds are parallel lists: position 2 takes the name at index 2 and the
		// id at index 2. Both lists must therefore match the spinner's item order and length.
		String scene = (String) sceneNames.get(position);
		activity.locationBundle.setScene(scene);
		String sceneId = (String) sceneIds.get(position);
		activity.locationBundle.setSceneId(sceneId);
	}

	/**
	 * When nothing is selected, the bundle keeps its last scene. The save listener refuses to save
	 * while that scene is still null.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
}

/*
 * Starts a linkage delete when onStart is called, sending the action ReqDelAssociated with the
 * activity's triggerId. The reply goes to a result callback that reaches the activity back through
 * this object, and onStop does nothing.
 */
package com.solsato.smarthome.activity;

import com.solsato.service.LinkageConfigService;
import com.solsato.smarthome.util.Listener;

import java.util.HashMap;

class ChainReactionListener implements Listener{
	final ChainReactionDetailActivity activity;
	
	ChainReactionListener(ChainReactionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		 HashMap<String, String> data = new HashMap<String, String>();
		 data.put("action", "ReqDelAssociated");
		 data.put("id", activity.triggerId);
		 LinkageConfigService.submitLinkage(activity.requestData, data,new ChainReactionDeleteResultCallback(this));
	}

	@Override
	public void onStop() {}
	
}

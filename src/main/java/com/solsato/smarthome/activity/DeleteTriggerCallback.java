/*
 * Listener whose onStart sends the delete request for one Trriger. It builds a ReqDelAssociated
 * action map with the trigger's id and submits it through LinkageConfigService with the owner's
 * requestData. The reply goes to DeleteTriggerResultCallback, which reads this object's owner and
 * activity to show a toast, and onStop does nothing.
 */
package com.solsato.smarthome.activity;

import android.support.v4.app.FragmentActivity;

import com.solsato.domain.Trriger;
import com.solsato.service.LinkageConfigService;
import com.solsato.smarthome.util.Listener;
import com.solsato.util.ResultCallback;

import java.util.HashMap;
import java.util.Map;

class DeleteTriggerCallback implements Listener {
    final DFDCR owner;
    final Trriger trigger;
    final FragmentActivity activity;

    DeleteTriggerCallback(DFDCR owner, Trriger trigger, FragmentActivity activity) {
        this.owner = owner;
        this.trigger = trigger;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "ReqDelAssociated");
        params.put("id", trigger.getTrrigerID());
        ResultCallback back = new DeleteTriggerResultCallback(this);

        LinkageConfigService.submitLinkage(owner.requestData, params, back);
    }

    @Override
    public void onStop() {
    }
}

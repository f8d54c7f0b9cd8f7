/*
 * Click handler for a trigger row's on/off switch. It shows the row's progress bar and submits a
 * ReqMdfAssociated request to LinkageConfigService that asks for the opposite of the trigger's
 * current state.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.solsato.domain.Trriger;
import com.solsato.service.LinkageConfigService;

import java.util.HashMap;
import java.util.Map;

class ToggleTriggerClickListener implements View.OnClickListener {
    final DFDCR owner;
    private Trriger trigger;
    private ProgressBar progressBar;

    public ToggleTriggerClickListener(DFDCR owner, Trriger trigger, ProgressBar progressBar) {
        this.owner = owner;
        this.trigger = trigger;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View v) {
        progressBar.setVisibility(View.VISIBLE);// 显示
        // vFlag is the target state: a trigger that is on sends "0", and one that is off sends
        // "1".
        String nextState = trigger.isON() ? "0" : "1";
        String trigerId = trigger.getTrrigerID();
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "ReqMdfAssociated");
        params.put("id", trigerId);
        params.put("vFlag", nextState);
        // No callback is passed, so the progress bar stays visible until
        // TriggerListAdapter.getView rebinds the row and hides it.
        LinkageConfigService.submitLinkage(owner.requestData, params, null);
    }
}

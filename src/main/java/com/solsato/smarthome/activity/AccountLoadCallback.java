/*
 * Starts the upload once the user confirms, using the activity's requestData and the userId that
 * was fixed when this listener was created.
 */
package com.solsato.smarthome.activity;

import com.solsato.service.AccountManager;
import com.solsato.smarthome.util.Listener;

/**
 * Confirming the review dialog grants the chosen sub-account; AccountApplyCallback handles the
 * reply.
 */
class AccountLoadCallback implements Listener {
    final ActivityAccountManage activity;
    final String userId;

    AccountLoadCallback(ActivityAccountManage activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onStart() {
        AccountManager.uploadPropertyType(activity.requestData, userId, new AccountApplyCallback(activity));
    }

    /**
     * Cancelling the dialog sends no request.
     */
    @Override
    public void onStop() {
    }
}

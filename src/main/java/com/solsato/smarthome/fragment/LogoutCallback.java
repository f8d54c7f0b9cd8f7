/*
 * From either onStart or onStop, logs the user out of the fragment it reaches through its
 * CheckNewPhoneResultCallback owner. It stops LongConnService and clears the fragment's
 * requestData property list. It then starts LoginActivity as the root of a fresh task, finishes
 * the current activity and exits the process.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;

import com.solsato.android.service.LongConnService;
import com.solsato.smarthome.LoginActivity;
import com.solsato.smarthome.util.Listener;

class LogoutCallback implements Listener {
    final CheckNewPhoneResultCallback owner;

    LogoutCallback(CheckNewPhoneResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        Intent intent1 = new Intent(owner.fragment.getActivity(), LongConnService.class);
        owner.fragment.getActivity().stopService(intent1);
        owner.fragment.requestData.clearPropertyList();
        Intent intent = new Intent(owner.fragment.getActivity(), LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the existing task, so
        // LoginActivity becomes its only entry.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.fragment.startActivity(intent);
        owner.fragment.getActivity().finish();
        // Terminates the process with status 2 after the service stop and the activity start have
        // been requested.
        System.exit(2);
    }

    @Override
    public void onStop() {
        Intent intent2 = new Intent(owner.fragment.getActivity(), LongConnService.class);
        owner.fragment.getActivity().stopService(intent2);
        owner.fragment.requestData.clearPropertyList();
        Intent intent1 = new Intent(owner.fragment.getActivity(), LoginActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.fragment.startActivity(intent1);
        owner.fragment.getActivity().finish();
        System.exit(2);
    }
}

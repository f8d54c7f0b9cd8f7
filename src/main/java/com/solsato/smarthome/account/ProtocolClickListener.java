/*
 * Opens DetailNoLogActivity from the activation fragment, passing typeString set to protocol as
 * the only extra.
 */
package com.solsato.smarthome.account;

import android.content.Intent;
import android.view.View;

import com.solsato.smarthome.activity.DetailNoLogActivity;

class ProtocolClickListener implements View.OnClickListener {
    private final ActivateFragment fragment;

    ProtocolClickListener(ActivateFragment activateFragment) {
        this.fragment = activateFragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's host activity serves as the Intent's context, so the fragment must be
        // attached when the click arrives.
        Intent intent = new Intent(fragment.getActivity(), DetailNoLogActivity.class);
        intent.putExtra("typeString", "protocol");
        this.fragment.startActivity(intent);
    }
}

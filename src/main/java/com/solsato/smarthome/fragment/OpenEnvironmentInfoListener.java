/*
 * Runs once the blur effect behind the screen finishes. It then opens the environment info
 * activity with the stored bundle under the "info" extra.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.faradaj.blurbehind.OnBlurCompleteListener;
import com.solsato.smarthome.activity.EnvronmentInfoActivity;

class OpenEnvironmentInfoListener implements OnBlurCompleteListener {
    final MainFragment fragment;
    final Bundle bundle;

    OpenEnvironmentInfoListener(MainFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public void onBlurComplete() {
        Intent	intent	=	new	Intent(fragment.getActivity(),	EnvronmentInfoActivity.class);
        // setFlags replaces any flags already on the intent; with FLAG_ACTIVITY_NO_ANIMATION no
        // transition animation plays when the activity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("info", bundle);
        fragment.startActivity(intent);
    }
}

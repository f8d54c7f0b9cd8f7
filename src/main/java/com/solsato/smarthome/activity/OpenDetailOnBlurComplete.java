/*
 * Once the blur-behind effect finishes, starts ChainReactionDetailActivity from the DFDCR owner
 * with no transition animation. The prepared bundle is passed under the detailBundle extra.
 */
package com.solsato.smarthome.activity;

import android.content.Intent;
import android.os.Bundle;

import com.faradaj.blurbehind.OnBlurCompleteListener;

class OpenDetailOnBlurComplete implements OnBlurCompleteListener {
    final DFDCR owner;
    final Bundle bundle;

    OpenDetailOnBlurComplete(DFDCR owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public void onBlurComplete() {
        Intent intent = new Intent(owner.getActivity(), ChainReactionDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("detailBundle", bundle);
        owner.startActivity(intent);
    }
}

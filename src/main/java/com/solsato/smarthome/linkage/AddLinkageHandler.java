/*
 * Android Handler that passes work to its AddLinkageFragment: a message whose what is 1 calls
 * initDatabase on the fragment, and any other code is ignored.
 */
package com.solsato.smarthome.linkage;

import android.os.Handler;
import android.os.Message;

class AddLinkageHandler extends Handler {

    final AddLinkageFragment addLinkageFragment;

    AddLinkageHandler(AddLinkageFragment addLinkage) {
        addLinkageFragment = addLinkage;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            addLinkageFragment.initDatabase();
        }
    }
}

/*
 * Turns a tap on a button into a learn-dialog request. It builds the key "<button text>
 * <modeName>" and passes the fragment's tempValueMap entry for that key to showLearnDialog.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.Button;

class AcCfgButtonClickListener implements View.OnClickListener {
    final String modeName;
    final FragmentAcCfgIR fragment;

    AcCfgButtonClickListener(FragmentAcCfgIR fragment, String modeName) {
        this.fragment = fragment;
        this.modeName = modeName;
    }

    @Override
    public void onClick(View v) {

        // Views that are not Buttons are ignored. For example, a button reading "26" with modeName
        // "cool" looks up "26 cool".
        if (v instanceof Button) {
            Button b = (Button) v;
            String bText = b.getText().toString();
            fragment.showLearnDialog(fragment.tempValueMap.get(bText + " "
                    + modeName));
        }

    }
}

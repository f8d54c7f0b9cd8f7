package com.solsato.smarthome.cooperate;

import android.os.Bundle;

import com.solsato.smarthome.base.BaseActivity;

/**
 * Shows the result dialog with resultCode false after the submit task throws or gets a non-2xx
 * reply, and closes the loading dialog.
 */
class SubmitFailureHandler implements Runnable {
    final InsuranceSubmitTask outer;

    SubmitFailureHandler(InsuranceSubmitTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        boolean resultCode = false;
        InsuranceDialog insuranceDialog = new InsuranceDialog();
        Bundle arguments = new Bundle();
        // The dialog reads this key, the same one SubmitSuccessHandler sets.
        arguments.putBoolean("resultCode", resultCode);
        insuranceDialog.setArguments(arguments);
        insuranceDialog.setStyle(InsuranceDialog.STYLE_NO_TITLE, 0);
        insuranceDialog.show(outer.fragment.getActivity().getSupportFragmentManager(), "insuranceDialog");
        ((BaseActivity) outer.activity).dismissLoadingDialog();
    }
}

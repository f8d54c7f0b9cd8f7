/*
 * Runs on the UI thread after a successful HTTP reply. It toasts the server's resultDesc, treats
 * resultCode "0" as success, shows the result dialog with that flag and dismisses the loading
 * dialog.
 */
package com.solsato.smarthome.cooperate;

import android.os.Bundle;

import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitSuccessHandler implements Runnable {
    final InsuranceSubmitTask outer;
    final String json;

    SubmitSuccessHandler(InsuranceSubmitTask outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        // Defaults to failure, so any parse problem leaves the dialog showing a failed result.
        boolean resultCode = false;
        try {
            JSONObject jsonResult = new JSONObject(json);
            // getString throws if resultDesc is absent, which skips the code check and keeps the
            // result false.
            ToastUtils.showToast(outer.fragment.getActivity().getApplicationContext(), jsonResult.getString("resultDesc"));
            String code = jsonResult.getString("resultCode");
            // Only the exact string "0" counts as success, and any other code yields false.
            if ("0".equals(code)) {
                resultCode = true;
            }
        } catch (JSONException e) {
            resultCode = false;
            e.printStackTrace();
        }
        // The dialog is shown on every path, including after a JSON error.
        InsuranceDialog insuranceDialog = new InsuranceDialog();
        Bundle arguments = new Bundle();
        arguments.putBoolean("resultCode", resultCode);
        insuranceDialog.setArguments(arguments);
        insuranceDialog.setStyle(InsuranceDialog.STYLE_NO_TITLE, 0);
        insuranceDialog.show(outer.fragment.getActivity().getSupportFragmentManager(), "insuranceDialog");
        ((BaseActivity) outer.activity).dismissLoadingDialog();
    }
}

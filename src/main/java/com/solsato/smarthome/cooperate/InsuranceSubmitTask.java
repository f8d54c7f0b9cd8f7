/*
 * Submits the insurance form as a signed POST and reports the outcome on the UI thread. It reads
 * the fragment's fields, builds key=value pairs and appends an uppercase MD5 signature of those
 * pairs plus a key. The request is sent synchronously, and then either a success handler with the
 * response body or a failure handler is posted.
 */
package com.solsato.smarthome.cooperate;

import android.app.Activity;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.solsato.util.Md5;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class InsuranceSubmitTask implements Runnable {
    final Activity activity;
    final InsuranceFragment fragment;

    InsuranceSubmitTask(InsuranceFragment fragment,Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * execute() blocks, so this must run off the main thread; results return through
     * runOnUiThread.
     */
    public void run() {
        try {
            Date date = new Date();
            // Current epoch milliseconds, which changes the signed string on every request.
            long random = date.getTime();
            List<String> params = new ArrayList<String>();
            params.add("partnerId=PARTNER_ID");
            params.add("productId=99900008");
            params.add("userName=" + fragment.insurance_name.getText().toString());
            params.add("userPhone=" + fragment.insurance_phone.getText().toString());
            params.add("userAddress=" + fragment.insurance_address.getText().toString());
            params.add("startDate=" + fragment.insurance_startDate.getText().toString());
            params.add("cardNo=" + fragment.insurance_pid.getText().toString());
            // The two ID dates are joined by "-" into a single value.
            params.add("cardDate=" + fragment.insurance_pid_start.getText().toString() + "-" + fragment.insurance_pid_end.getText().toString());
            params.add("random=" + random);
            // signature is computed over all parameters followed by the signing key
            StringBuffer signatureBuffer = new StringBuffer();
            // Pairs are concatenated in list order with no delimiter, for example
            // "partnerId=…productId=…", before the key is appended.
            for (String param : params) {
                signatureBuffer.append(param);
            }
            signatureBuffer.append("SIGNING_KEY");
            String signature = Md5.md5(signatureBuffer.toString()).toUpperCase();
            params.add("signature=" + signature);
            FormEncodingBuilder builder = new FormEncodingBuilder();
            for (String param : params) {
                // A limit of 2 splits only at the first '=', so "a=b=c" becomes key "a" and value
                // "b=c".
                String[] kv = param.split("=", 2);
                builder.add(kv[0],kv[1]);
            }
            Response okResponse = new OkHttpClient()
                    .newCall(new Request.Builder().url("https://eshop.insurer.example/interface/productActivation.jsp").post(builder.build())
                            .build()).execute();
            // Non-2xx replies and any thrown exception both route to the failure handler.
            if (okResponse.isSuccessful()) {
                String response = okResponse.body().string();
                activity.runOnUiThread(new SubmitSuccessHandler(this,response));
            } else {
                activity.runOnUiThread(new SubmitFailureHandler(this));
            }
        } catch (Exception e) {
            activity.runOnUiThread(new SubmitFailureHandler(this));
            e.printStackTrace();
        }
    }
}

// Stand-in for the iFlytek speech SDK (not served by any registry): createUtility keeps the
// "key=value,key=value" start parameters (appid, engine_mode); recognizers report init failure
// until it has been called.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechUtility {
    static SpeechUtility utility;
    final Map<String, String> params = new HashMap<String, String>();

    private SpeechUtility(String params) {
        for (String pair : params.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                this.params.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}

// Stand-in for the iFlytek speech SDK (not served by any registry): one chunk of a dictation
// (IAT) result, as JSON: {"sn":1,"ls":false,"ws":[{"cw":[{"w":"..."}]}]}.
package com.iflytek.cloud;

import org.json.JSONObject;

public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    /**
     * Builds chunk sn holding the words; ls marks the last chunk of the session.
     */
    public static RecognizerResult ofWords(int sn, boolean ls, String words) {
        String ws = words.isEmpty() ? "" : "{\"cw\":[{\"w\":" + JSONObject.quote(words) + "}]}";
        return new RecognizerResult("{\"sn\":" + sn + ",\"ls\":" + ls + ",\"ws\":[" + ws + "]}");
    }

    public String getResultString() {
        return json;
    }
}

/*
 * Extracts the spoken text from one dictation result by walking the ws array and taking the first
 * candidate of each cw array; the words are joined with no separator between them.
 */
package com.iflytek.speech.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of a dictation (IAT) result that the iFlytek recognizer returns as JSON:
 * {"sn":1,"ls":false,"ws":[{"cw":[{"w":"..."}]}]}.
 */
public class JsonParser {

    /**
     * Joins the first candidate word of every "ws" entry; malformed JSON gives the words read so far.
     */
    public static String parseIatResult(String json) {
        StringBuilder result = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                // Only index 0 of cw is read, so any later candidates are ignored; a JSONException
                // at this step leaves the words appended before it in the result.
                result.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}

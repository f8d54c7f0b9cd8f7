// Stand-in for the iFlytek speech SDK (not served by any registry). There is no microphone or
// cloud engine: a session hears the words handed in with setSpokenWords (a test, or the typing
// dialog of ui.RecognizerDialog) and reports them on the main thread as the SDK does: begin and
// end of speech, the words as an IAT result chunk (isLast false), then the closing chunk (isLast
// true). A session with no words reports ErrorCode.MSP_ERROR_NO_DATA.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static String spokenWords;
    private final Map<String, String> params = new HashMap<String, String>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        final int code = SpeechUtility.utility != null ? ErrorCode.SUCCESS : ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(code);
                }
            });
        }
        // A recognizer is returned even before createUtility. The SDK returns null then.
        return new SpeechRecognizer();
    }

    /**
     * Sets what the next session hears (consumed by that session).
     */
    public static synchronized void setSpokenWords(String words) {
        spokenWords = words;
    }

    /**
     * Returns the words set for the next session and clears them; null when none were set.
     */
    public static synchronized String takeSpokenWords() {
        String words = spokenWords;
        spokenWords = null;
        return words;
    }

    /**
     * Values are stored but no session reads them, so engine, language, VAD timeouts and audio
     * path change nothing here, unlike the SDK, which applies them.
     */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        if (SpeechUtility.utility == null) {
            return ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
        }
        final String words = takeSpokenWords();
        // onVolumeChanged and onEvent are never called, while the SDK reports the volume while it
        // records.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBeginOfSpeech();
                if (words == null || words.isEmpty()) {
                    listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA));
                    return;
                }
                listener.onEndOfSpeech();
                listener.onResult(RecognizerResult.ofWords(1, false, words), false);
                listener.onResult(RecognizerResult.ofWords(2, true, ""), true);
            }
        });
        return ErrorCode.SUCCESS;
    }

    /**
     * The words are heard whole when the session starts, so there is no recording left to stop.
     */
    public void stopListening() {
    }
}

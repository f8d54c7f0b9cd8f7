// Stand-in for the iFlytek speech SDK's listening dialog (not served by any registry). With no
// microphone, show() opens a dialog where the user types what they would say; "确定" reports it
// like the SDK: the words as an IAT result chunk (isLast false), then the closing chunk (isLast
// true); empty text reports ErrorCode.MSP_ERROR_NO_DATA. Words set beforehand with
// SpeechRecognizer.setSpokenWords are reported on the main thread, without the dialog.
package com.iflytek.cloud.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

public class RecognizerDialog {
    private final Context context;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        // Readiness is reported by the recognizer created with the same listener.
        this.context = context;
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        final String words = SpeechRecognizer.takeSpokenWords();
        if (words != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    report(words);
                }
            });
            return;
        }
        final EditText input = new EditText(context);
        input.setHint("输入要说的话");
        new AlertDialog.Builder(context)
                .setTitle("请说话")
                .setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        report(input.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void report(String words) {
        if (listener == null) {
            return;
        }
        if (words.isEmpty()) {
            listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA));
            return;
        }
        listener.onResult(RecognizerResult.ofWords(1, false, words), false);
        listener.onResult(RecognizerResult.ofWords(2, true, ""), true);
    }
}

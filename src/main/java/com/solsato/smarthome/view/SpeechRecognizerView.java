/*
 * Ripple view that wraps a speech recognizer. Each constructor runs initRecognizer, which creates
 * the recognizer and its dialog with a SpeechInitListener, opens the shared recognizer settings
 * and prepares a toast. Callers start recognition with their own dialog listener. setParam loads
 * the stored settings before each start, and stopRecognition stops the recognizer. Hints are
 * posted through a Handler, so they run on the thread that built the view.
 */
package com.solsato.smarthome.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class SpeechRecognizerView extends RippleView {
	private SpeechRecognizer recognizer;
	private RecognizerDialog recognizerDialog;
	private SharedPreferences prefs;
	private Handler handler = new Handler();
	private InitListener initListener = new SpeechInitListener(this);
	private RecognizerListener recognizerListener = new SpeechRecognizerListener(this);
	Toast toast;
	int resultCode = 0;

	public SpeechRecognizerView(Context context) {
		super(context);
		initRecognizer();
	}

	public SpeechRecognizerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initRecognizer();
	}

	public SpeechRecognizerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initRecognizer();
	}

	void showMessage(final String string) {
		handler.post(new ShowResultRunnable(this, string));
	}

	private void initRecognizer() {
		recognizer = SpeechRecognizer.createRecognizer(getContext(),initListener);
		recognizerDialog = new RecognizerDialog(getContext(), initListener);
		prefs = getContext().getSharedPreferences("com.iflytek.setting",Context.MODE_PRIVATE);
		toast = Toast.makeText(getContext().getApplicationContext(), "",
				Toast.LENGTH_SHORT);
	}

	public void stopRecognition() {
		if (null != recognizer) {
			recognizer.stopListening();
		}
	}

	/**
	 * The given listener is used only on the dialog path. When the show-dialog preference is
	 * false, results go to the internal SpeechRecognizerListener and the caller's listener is
	 * ignored. The preference defaults to true.
	 */
	public void startRecognition(RecognizerDialogListener listener) {
		setParam();
		boolean isShowDialog = prefs.getBoolean(getContext().getString(R.string.pref_key_iat_show), true);
		if (isShowDialog) {
			recognizerDialog.setListener(listener);
			recognizerDialog.show();
			showMessage(getContext().getString(R.string.text_begin));
		} else {
			// Any return code other than SUCCESS is shown as a failure hint with the code
			// appended.
			resultCode = recognizer.startListening(recognizerListener);
			if (resultCode != ErrorCode.SUCCESS) {
				showMessage("听写失败,错误码：" + resultCode);
			} else {
				showMessage(getContext().getString(R.string.text_begin));
			}
		}
	}

	/**
	 * Language en_us sets only LANGUAGE. Any other stored value sets zh_cn and becomes the ACCENT,
	 * e.g. the default mandarin.
	 */
	public void setParam() {
		recognizer.setParameter(SpeechConstant.PARAMS, null);
		String lag = prefs.getString("iat_language_preference", "mandarin");
		recognizer.setParameter(SpeechConstant.ENGINE_TYPE,
				SpeechConstant.TYPE_CLOUD);
		if (lag.equals("en_us")) {
			recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
		} else {
			recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			recognizer.setParameter(SpeechConstant.ACCENT, lag);
		}
		recognizer.setParameter(SpeechConstant.VAD_BOS,
				prefs.getString("iat_vadbos_preference", "4000"));
		recognizer.setParameter(SpeechConstant.VAD_EOS,
				prefs.getString("iat_vadeos_preference", "1000"));
		recognizer.setParameter(SpeechConstant.ASR_PTT,
				prefs.getString("iat_punc_preference", "1"));
		recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH,
				Environment.getExternalStorageDirectory()
						+ "/iflytek/wavaudio.pcm");
	}
}

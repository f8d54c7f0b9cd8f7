/*
 * Image view that turns speech into a smart-home scene run. Every constructor calls init. init
 * takes the request data from the application object, creates the recognizer and its dialog with a
 * shared init listener, opens the recognizer settings and installs the click listener.
 * startRecognition applies the stored settings through setParam, then listens either through the
 * dialog or directly. handleVoiceCommand maps keywords in recognized text to a scene name, looks
 * up the id among the decorated scenes and submits a run. Hints are posted through a Handler.
 */
package com.solsato.smarthome.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.solsato.SolsatoApplication;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.SWScene;
import com.solsato.service.SceneRunRequest;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.ToastUtils;

import java.util.ArrayList;

public class SolsatoSpeechRecognizerView extends ImageView {

	SpeechRecognizer recognizer;
	Context context;
	Toast toast;
	SWRequestData request;

	/**
	 * Created during construction, so it is bound to the looper of the thread that built the view.
	 * showMessage posts here, so hints raised from other callbacks run on that thread.
	 */
	Handler handler = new Handler();

	private RecognizerDialog recognizerDialog;
	private InitListener initListener = new SolsatoInitListener(this);
	private RecognizerListener recognizerListener = new SolsatoRecognizerListener(this);
	private RecognizerDialogListener dialogListener = new SolsatoDialogListener(this);
	private SharedPreferences prefs;

	int resultCode = 0;

	public SolsatoSpeechRecognizerView(Context context) {
		super(context);
		init(context);
	}

	public SolsatoSpeechRecognizerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public SolsatoSpeechRecognizerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
		
	/**
	 * Returns the id of the first scene, in list order, whose name contains the given text, or -1
	 * when none does. For example, names 客厅回家 then 回家模式 searched with 回家 give the first scene's
	 * id.
	 */
	private int findSceneId(ArrayList<SWScene> scenes, String name) {
		int result = -1;
		for (SWScene scene : scenes) {
			if (scene.getName().contains(name)) {
				result = scene.getId();
				break;
			}
		}
		return result;
	}
	
	private void executeScene(int id) {
		SceneRunRequest.submitSceneRun(request, id, new SolsatoResultCallback(this));
	}

	private void init(Context context) {
		this.context = context;
		// The application object must be a SolsatoApplication. Its request data is used both to
		// list scenes and to submit runs.
		request = ((SolsatoApplication)getContext().getApplicationContext()).getRequestData();
		recognizer = SpeechRecognizer.createRecognizer(this.context, initListener);
		recognizerDialog = new RecognizerDialog(this.context, initListener);
		// This is the same preferences file that SpeechRecognizerView reads, so both views share
		// the language and other recognizer settings.
		prefs = context.getSharedPreferences("com.iflytek.setting", Context.MODE_PRIVATE);
		toast = Toast.makeText(this.context, "", Toast.LENGTH_SHORT);
		this.setOnClickListener(new SolsatoClickListener(this));
	}
	
	void showMessage(final String message) {
		handler.post(new ShowHintRunnable(this, message));
	}
	
	/**
	 * 根据识别出的语句匹配场景关键字，找到场景后执行
	 */
	final void handleVoiceCommand(String command) {
		int sceneId = -1;
		ArrayList<SWScene> scenes = SceneHelper.decorateScenes(request);
		if (null == scenes || scenes.size() < 1) {
			ToastUtils.showToast(context.getApplicationContext(), "当前房间中没有场景");
		} else {
			// Branches are tried in order and the first keyword group that matches wins. A command
			// containing both 下班 and 电影 runs the 回家 scene, never 娱乐. Each group searches scene
			// names for one fixed text that need not be one of its keywords, e.g. 看书 searches for
			// 阅读.
			if (command.contains("回家")
					|| command.contains("回来")
					|| command.contains("下班")) {
				sceneId = findSceneId(scenes, "回家");
			} else if (command.contains("离家")
					|| command.contains("走了")
					|| command.contains("上班")
					|| command.contains("拜拜")) {
				sceneId = findSceneId(scenes, "离家");
			} else if (command.contains("娱乐")
					|| command.contains("游戏")
					|| command.contains("玩耍")
					|| command.contains("电影")) {
				sceneId = findSceneId(scenes, "娱乐");
			} else if (command.contains("设防")
					|| command.contains("上锁")) {
				sceneId = findSceneId(scenes, "设防");
			} else if (command.contains("撤防")
					|| command.contains("开锁")) {
				sceneId = findSceneId(scenes, "撤防");
			} else if (command.contains("看书")
					|| command.contains("阅读")) {
				sceneId = findSceneId(scenes, "阅读");
			} else if (command.contains("吃饭")
					|| command.contains("就餐")
					|| command.contains("饿了")) {
				sceneId = findSceneId(scenes, "就餐");
			} else if (command.contains("睡眠")
					|| command.contains("睡觉")
					|| command.contains("困了")) {
				sceneId = findSceneId(scenes, "睡觉");
			} else if (command.contains("会客")
					|| command.contains("客人")
					|| command.contains("朋友")) {
				sceneId = findSceneId(scenes, "会客");
			} else if (command.contains("全开")) {
				sceneId = findSceneId(scenes, "全开");
			} else if (command.contains("全关")) {
				sceneId = findSceneId(scenes, "全关");
			} else if (command.contains("早起")
					|| command.contains("起来")
					|| command.contains("起床")
					|| command.contains("醒")) {
				// This is the only group with a second choice: if no scene name contains 早起, a
				// name containing 起床 is tried.
				sceneId = findSceneId(scenes, "早起");
				if (sceneId == -1) {
					sceneId = findSceneId(scenes, "起床");
				}
			} else if (command.contains("初始")) {
				sceneId = findSceneId(scenes, "初始");
			} else if (command.contains("解除")
					|| command.contains("报警")) {
				sceneId = findSceneId(scenes, "解除");
			} else{
				// With no keyword, the whole recognized command is used as the name fragment. It
				// then matches only a scene whose name contains that exact text, punctuation
				// included.
				sceneId = findSceneId(scenes, command);
			}
			if (sceneId != -1) {
				executeScene(sceneId);
			} else {
				ToastUtils.showToast(context.getApplicationContext(), "当前房间没有该场景，要不你直接说场景名称试试？", true);
			}
		}
	}
	
	public void startRecognition() {
		setParam();
		// Showing the dialog is the default when the preference is unset. The dialog path reports
		// results to dialogListener and the direct path to recognizerListener. Only the direct
		// path returns a code to check.
		boolean isShowDialog = prefs.getBoolean(context.getString(R.string.pref_key_iat_show), true);
		if (isShowDialog) {
			recognizerDialog.setListener(dialogListener);
			recognizerDialog.show();
			showMessage(context.getString(R.string.text_begin));
		} else {
			resultCode = recognizer.startListening(recognizerListener);
			if (resultCode != ErrorCode.SUCCESS) {
				showMessage("听写失败,错误码：" + resultCode);
			} else {
				showMessage(context.getString(R.string.text_begin));
			}
		}
	}

	/**
	 * Reads the preferences again on every start, so changed settings apply to the next
	 * recognition. PARAMS is set to null first, ahead of the individual values. Language en_us
	 * sets only LANGUAGE. Any other value, including the default mandarin, sets LANGUAGE to zh_cn
	 * and passes the value itself as ACCENT. The remaining values are passed as stored strings,
	 * with defaults 4000, 1000 and 1.
	 */
	public void setParam() {
		recognizer.setParameter(SpeechConstant.PARAMS, null);
		String lag = prefs.getString("iat_language_preference", "mandarin");
		recognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
		if (lag.equals("en_us")) {
			recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
		} else {
			recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			recognizer.setParameter(SpeechConstant.ACCENT, lag);
		}
		recognizer.setParameter(SpeechConstant.VAD_BOS, prefs.getString("iat_vadbos_preference", "4000"));
		recognizer.setParameter(SpeechConstant.VAD_EOS, prefs.getString("iat_vadeos_preference", "1000"));
		recognizer.setParameter(SpeechConstant.ASR_PTT, prefs.getString("iat_punc_preference", "1"));
		recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");
	}

}

/*
 * Turns a spoken command into a home action. The constructor prepares an iFlytek SpeechRecognizer
 * and RecognizerDialog, and voiceControl applies the stored settings before it starts one of them.
 * The dialog reports back to this class's onResult, while the dialog-free recognizer's listener
 * only logs and shows tips. onResult tries security devices first (launching a camera viewer),
 * then devices from the curtain list (sending play or pause), then scenes matched by keyword or
 * name; a match that acts stops the recognizer, and text matching nothing ends in a toast. The
 * SWRequestData passed in feeds every device and scene lookup and every control request.
 */
package com.iflytek.speech;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.speech.util.JsonParser;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.SWScene;
import com.solsato.domain.VirtualDevice;
import com.solsato.service.DeviceControlSender;
import com.solsato.service.SceneRunRequest;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

import java.util.ArrayList;

/**
 * Registered on the dialog in voiceControl, so dialog results arrive here; music control casts the
 * stored context to Activity.
 */
public class ZeewRadioRecognizerDialogListener implements RecognizerDialogListener {
    private static final String TAG = "ZeewRecognizerDialogListener";

    /**
     * Handed unchanged to DeviceUtil, SceneHelper, DeviceControlSender and SceneRunRequest.
     */
    private SWRequestData mSWRequestData;
    Context mContext;
    /**
     * Created when the object is built, so it binds to the constructing thread's Looper; that
     * thread must have one or construction throws.
     */
    private Handler mHandler = new Handler();

    private SpeechRecognizer mIat;
    Toast mToast;
    private SharedPreferences mSharedPreferences;
    /**
     * Holds the code startListening returned in the dialog-free mode.
     */
    int ret = 0;


    private RecognizerDialog iatDialog;


    /**
     * initSpeech runs here, so the recognizer, dialog and preferences exist before voiceControl or
     * setParam use them.
     */
    public ZeewRadioRecognizerDialogListener(Context context, SWRequestData mSWRequestData){
        this.mContext = context;
        this.mSWRequestData = mSWRequestData;
        initSpeech();
    }

    private void initSpeech() {
        // Both get mInitListener, so an engine start-up failure is shown as a tip with its code.
        mIat = SpeechRecognizer.createRecognizer(mContext, mInitListener);
        iatDialog = new RecognizerDialog(mContext, mInitListener);
        // The same preferences file that voiceControl and setParam read their settings from.
        mSharedPreferences = mContext.getSharedPreferences("com.iflytek.setting",
                Activity.MODE_PRIVATE);
        // One Toast kept for showTip, which replaces its text on each call.
        mToast = Toast.makeText(mContext.getApplicationContext(),"",Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(SpeechError e) {
        // Dialog errors go through ToastUtils, not through showTip.
        ToastUtils.showToast(mContext.getApplicationContext(), e.getPlainDescription(true));
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        // Only results with isLast false are acted on; a result flagged as last is ignored.
        if(isLast == false) {
            LogUtils.logError(TAG, "recognizer result：" + recognizerResult.getResultString());
            String iatResult = JsonParser.parseIatResult(recognizerResult.getResultString());

            String resultDate = iatResult;
            LogUtils.logError(TAG, "语音识别结果：" + resultDate + ",isLast:" + isLast);
            // The reordering below changes this returned list in place.
            ArrayList<BaseDevice> devices = DeviceUtil.getSecurityDevices(mSWRequestData);
            // A camera named in the words goes first, so the generic phrases open that one.
            for (int i = 0; i < devices.size(); i++) {
                if (resultDate.contains(devices.get(i).getName())) {
                    // With devices [A, B, C] and words holding C's name, the list becomes [C, A,
                    // B]; the break means only the first named device moves.
                    devices.add(0, devices.remove(i));
                    break;
                }
            }
            for (BaseDevice device : devices) {
                // Devices that are not VirtualDevice are skipped.
                if (device instanceof VirtualDevice) {
                    VirtualDevice virtual = (VirtualDevice) device;
                    // A generic phrase matches every device, so the first VirtualDevice in the
                    // reordered list with type -7 or 39 is opened; a matching device of any other
                    // type falls through and the loop moves on.
                    if (resultDate.contains(device.getName()) ||
                            (resultDate.contains("打开") && resultDate.contains("摄像头")) ||
                            (resultDate.contains("开启") && resultDate.contains("摄像头")) ||
                            (resultDate.contains("我要看") && resultDate.contains("摄像头")) ||
                            (resultDate.contains("开") && resultDate.contains("摄像头")) ||
                            (resultDate.contains("启动") && resultDate.contains("摄像头")) ||
                            (resultDate.contains("我想看") && resultDate.contains("摄像头")) ||
                            resultDate.contains("摄像头打开") ||
                            resultDate.contains("摄像头开启") ||
                            resultDate.contains("摄像头启动")
                            ) {
                        // STR_DID takes the IP when it is non-empty and the URL otherwise.
                        if (device.getType() == -7) {
                            Intent intent = new Intent("com.fiend.camera.hanshi.solsato");
                            // It carries the camera's login, so only this app's viewer may take it.
                            intent.setPackage(mContext.getPackageName());
                            String ip = virtual.getIp();
                            intent.putExtra("STR_DID", TextUtils.isEmpty(virtual.getIp()) ?
                                    virtual.getUrl() : "" + ip);
                            intent.putExtra("DEVICENAME", device.getName());
                            intent.putExtra("USERNAME", "admin");
                            intent.putExtra("PASSWORD", "123456");
                            LogUtils.logError(TAG, "摄像头ID：" + virtual.getIp());
                            mContext.startActivity(intent);
                            // Stopping and returning here keeps the music and scene checks from
                            // also running on the same words.
                            stopListening();
                            return;
                        } else if (device.getType() == 39) {
                            Intent intent = new Intent("com.fiend.camera.360.solsato");
                            // For this type the URL is passed as the sn extra.
                            String sn = virtual.getUrl();
                            intent.putExtra("sn", sn);
                            intent.putExtra("cameraName", device.getName());
                            LogUtils.logError(TAG, "360摄像头sn：" + sn);
                            mContext.startActivity(intent);
                            stopListening();
                            return;
                        }
                    }
                }
            }

            // Each device is tested against the same phrases, so a generic phrase sends the
            // command to the first device in this list.
            ArrayList<BaseDevice> devices2 = DeviceUtil.getCurtainDevices(mSWRequestData);
            for (BaseDevice device : devices2) {
                // Play phrases are tested before pause phrases; words that hold 关, 不 or 停, such
                // as "不要音乐" or "停止播放音乐", are left to the pause phrases.
                if (resultDate.equals(device.getName()) || !resultDate.matches(".*[关不停].*") && (
                        (resultDate.contains("开") && resultDate.contains("音乐")) ||
                        (resultDate.contains("播") && resultDate.contains("音乐")) ||
                        (resultDate.contains("要") && resultDate.contains("音乐")) ||
                        (resultDate.contains("想") && resultDate.contains("音乐")) ||
                        (resultDate.contains("启") && resultDate.contains("音乐")) ||
                        resultDate.contains("音乐打开") ||
                        resultDate.contains("音乐开启") ||
                        resultDate.contains("音乐播放")
                        )) {
                    try {
                        // A failed cast or send is caught and printed, and the loop goes on to the
                        // next device, ending in controlScene if none succeeds.
                        new DeviceControlSender((Activity) mContext, mSWRequestData, (VirtualDevice)
                                device).sendControl("46", "AllPlay", "播放", true);
                        stopListening();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ((resultDate.contains("关") && resultDate.contains("音乐")) ||
                        (resultDate.contains("不") && resultDate.contains("音乐")) ||
                        (resultDate.contains("停") && resultDate.contains("音乐")) ||
                        resultDate.contains("音乐暂停") ||
                        resultDate.contains("音乐停止")
                        ) {
                    try {
                        new DeviceControlSender((Activity) mContext, mSWRequestData, (VirtualDevice)
                                device).sendControl("46", "AllPause", "暂停", true);
                        stopListening();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only when no camera was opened and no music command was sent.
            controlScene(resultDate);
        }
    }

    private void controlScene(String resultDate) {
        ArrayList<SWScene> scenes = SceneHelper.decorateScenes(mSWRequestData);
        // A null or empty scene list gets the no-scenes toast and sends nothing.
        if (scenes != null && scenes.size() >= 1) {
            int id = -1;
            // Keyword groups are tried in this order and the first hit decides: "我回来了准备吃饭" holds
            // 回来, so it looks up 回家 even though 吃饭 also appears.
            if (resultDate.contains("回家") || resultDate.contains("回来") || resultDate.contains("下班")) {
                id = getSceneID(scenes, "回家");
            } else if (resultDate.contains("离家") || resultDate.contains("走了") || resultDate.contains("上班") || resultDate.contains("拜拜")) {
                id = getSceneID(scenes, "离家");
            } else if (resultDate.contains("娱乐") || resultDate.contains("游戏") || resultDate.contains("玩耍") || resultDate.contains("电影")) {
                id = getSceneID(scenes, "娱乐");
            } else if (resultDate.contains("设防") || resultDate.contains("上锁")) {
                id = getSceneID(scenes, "设防");
            } else if (resultDate.contains("撤防") || resultDate.contains("开锁")) {
                id = getSceneID(scenes, "撤防");
            } else if (resultDate.contains("看书") || resultDate.contains("阅读")) {
                id = getSceneID(scenes, "阅读");
            } else if (resultDate.contains("吃饭") || resultDate.contains("就餐") || resultDate.contains("饿了")) {
                id = getSceneID(scenes, "就餐");
            } else if (resultDate.contains("睡眠") || resultDate.contains("睡觉") || resultDate.contains("困了")) {
                id = getSceneID(scenes, "睡觉");
            } else if (resultDate.contains("会客") || resultDate.contains("客人") || resultDate.contains("朋友")) {
                id = getSceneID(scenes, "会客");
            } else if (resultDate.contains("全开")) {
                id = getSceneID(scenes, "全开");
            } else if (resultDate.contains("全关")) {
                id = getSceneID(scenes, "全关");
            } else if (resultDate.contains("早起") || resultDate.contains("起来") || resultDate.contains("起床") || resultDate.contains("醒")) {
                id = getSceneID(scenes, "早起");
                // 找不到时改用另一个场景名称
                if (id == -1) {
                    id = getSceneID(scenes, "起床");
                }
            } else if (resultDate.contains("初始")) {
                id = getSceneID(scenes, "初始");
            } else if (resultDate.contains("解除") || resultDate.contains("报警")) {
                id = getSceneID(scenes, "解除");
            } else {
                // With no keyword, the whole text must appear inside a scene name; with
                // punctuation on (the ASR_PTT default of 1), a trailing mark becomes part of that
                // fragment.
                id = getSceneID(scenes, resultDate);
            }

            // -1 is getSceneID's not-found marker, so a scene whose id is -1 would also count as
            // missing.
            if (id == -1) {
                ToastUtils.showToast(mContext.getApplicationContext().getApplicationContext(), "当前房间没有该场景，要不你直接说场景名称试试？", true);
            } else {
                controlSceneByID(id);
                // The recognizer is stopped only once a scene was found and submitted.
                stopListening();
            }
        } else {
            ToastUtils.showToast(mContext.getApplicationContext(), "当前房间中没有场景或设备");
        }
    }

    /**
     * Submits the run and reports the outcome; toasts are posted through handler so they show on
     * the constructing thread whichever thread calls result.
     */
    private void controlSceneByID(int id) {
        // 这里进行场景的运行控制
        SceneRunRequest.submitSceneRun(mSWRequestData, id, new ResultCallback() {
            @Override
            public void result(Result result) {
                // Only code "0000" counts as success; any other code, null included, appears in
                // the failure toast.
                if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(mContext.getApplicationContext(), "控制成功");
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(mContext.getApplicationContext(), "控制失败:" + result.getCode());
                        }
                    });
                }
            }
        });
    }

    /**
     * Built at construction like mHandler, so both post to the same thread.
     */
    Handler handler = new Handler();

    /**
     * Returns the id of the first scene, in list order, whose name contains the fragment: with
     * scenes "回家模式" (id 3) and "回家2" (id 5), "回家" gives 3.
     */
    private int getSceneID(ArrayList<SWScene> scenes, String sceneName) {
        for (SWScene scene : scenes) {
            if (scene.getName().contains(sceneName)) {
                return scene.getId();
            }
        }
        return -1;
    }


    /**
     * Shared by the recognizer and the dialog; only a non-success code produces a tip.
     */
    private InitListener mInitListener = new InitListener() {


        @Override

        public void onInit(int code) {

            LogUtils.logError(TAG, "SpeechRecognizer init() code = " + code);

            if (code != ErrorCode.SUCCESS) {

                showTip("初始化失败,错误码："+code);

            }

        }

    };



    /**
     * Used only in the dialog-free mode; its onResult only logs, so spoken commands run devices or
     * scenes only when the dialog is shown.
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {



        @Override

        public void onBeginOfSpeech() {

            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入

            showTip("开始说话");

        }



        @Override

        public void onError(SpeechError error) {

            // Errors in the dialog-free mode use showTip, unlike the dialog's onError.
            showTip(error.getPlainDescription(true));

        }



        @Override

        public void onEndOfSpeech() {

            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入

            showTip("结束说话");

        }



        @Override

        public void onResult(RecognizerResult results, boolean isLast) {

           // The parsed text is logged but no device or scene is driven from it.
           LogUtils.logError(TAG,"语音识别结果recognizerListener: " + JsonParser.parseIatResult(results.getResultString()));

        }

        @Override

        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }



        @Override

        public void onVolumeChanged(int arg0, byte[] arg1) {

        }

    };



    /**
     * setParam runs first so either mode uses the current settings; the show-dialog preference
     * defaults to true when unset.
     */
    public void voiceControl() {
        setParam();

        boolean isShowDialog =
                mSharedPreferences.getBoolean(mContext.getString(R.string.pref_key_iat_show), true);

        if (isShowDialog) {
            // 显示听写对话框
            iatDialog.setListener(this);
            iatDialog.show();
            showTip(mContext.getString(R.string.text_begin));
        } else {
            // 不显示听写对话框
            ret = mIat.startListening(recognizerListener);
            // A non-success code is only reported as a tip; nothing is retried.
            if (ret != ErrorCode.SUCCESS) {
                showTip("听写失败,错误码：" + ret);
            } else {
                showTip(mContext.getString(R.string.text_begin));
            }

            }
    }

    /**
     * Posting to mHandler lets tips be raised from any thread while the Toast is touched on the
     * constructing thread.
     */
    final void showTip(final String str) {

        mHandler.post(new Runnable() {

            public void run() {

                mToast.setText(str);

                mToast.show();

            }

        });

    }


    /**
     * The null check makes this a no-op if no recognizer exists.
     */
    private void stopListening() {
        if (mIat != null) {
            mIat.stopListening();
        }
    }

    /**

     * 参数设置

     */
    private void setParam() {

        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE,SpeechConstant.TYPE_CLOUD);

        // Defaults to "mandarin" when unset.
        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        // Only "en_us" sets English without an accent; any other value, such as the default
        // "mandarin", selects zh_cn and is passed as the ACCENT.
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "4000"));
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "1000"));
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory()+"/iflytek/wavaudio.pcm");
    }
}

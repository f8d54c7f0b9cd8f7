/*
 * Live view and controls for one P2P camera. onCreate reads the device id, name and credentials
 * from the launching intent, initialises the SDK, creates the shared camObjs[0], starts
 * CallbackService and asks the camera to connect. SDK callbacks arrive through the IEvent,
 * ILANSearch and IAVListener methods and are queued as Messages on searchHandler or updateHandler.
 * Taps go to btnClick, which toggles recording and audio, flags a snapshot and sends pan/tilt
 * commands, while the talk button is driven by TalkTouchListener. camObjs is static so other
 * screens and listeners reach the same connection; this activity must therefore create it first,
 * and its onDestroy disconnects it for all of them.
 */
package com.solsato.smarthome.ipcamera;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.samplesep2p_appsdk.CallbackService;
import com.example.samplesep2p_appsdk.CallbackService.IEvent;
import com.example.samplesep2p_appsdk.CallbackService.ILANSearch;
import com.example.samplesep2p_appsdk.CamObj;
import com.example.samplesep2p_appsdk.IAVListener;
import com.example.samplesep2p_appsdk.TouchedView;
import com.p2p.AlarmBean;
import com.p2p.SEARCH_RESP;
import com.p2p.WifiBean;
import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.util.ToastUtils;

import java.io.File;

@SuppressLint({"ShowToast", "HandlerLeak"})
public class IPCameraActivity extends AppCompatActivity implements IEvent, ILANSearch, IAVListener {
    // Indexed like camObjs; onResume attaches videoViews[0] to camObjs[0].
    TouchedView[] videoViews = new TouchedView[2];
    // Static so PlayBackActivity, VideoPlayBackActivity and the listeners reach the connection
    // opened here; slot 0 exists only after onCreate has run.
    public static CamObj[] camObjs = new CamObj[2];
    protected String did;
    protected String deviceName;
    protected String userName;
    protected String password;
    // videoRequested decides whether onResume starts video; streaming records that video was
    // started and gates the pan/tilt buttons in btnClick.
    boolean videoRequested = false;
    boolean streaming = false;
    private TextView titleText;
    private ImageButton audioButton;
    private ImageButton recordButton;
    private ImageButton snapshotButton;
    ImageButton talkButton;
    // Toggle states for btnClick; each flips on every tap of its button.
    private boolean audioOn = false;
    private boolean recording = false;
    private ImageButton ptzUpButton;
    private ImageButton ptzDownButton;
    private ImageButton ptzLeftButton;
    private ImageButton ptzRightButton;

    // Called by IPCameraHandler with true after a successful connection and false after a failure,
    // and with false from onDestroy. Every button field must already be filled by onCreate, or
    // this throws NullPointerException.
    public void setControlsEnabled(boolean isEnabled) {
        ptzUpButton.setEnabled(isEnabled);
        ptzDownButton.setEnabled(isEnabled);
        ptzLeftButton.setEnabled(isEnabled);
        ptzRightButton.setEnabled(isEnabled);
        audioButton.setEnabled(isEnabled);
        recordButton.setEnabled(isEnabled);
        snapshotButton.setEnabled(isEnabled);
        talkButton.setEnabled(isEnabled);
    }

    // Only MEDIA_MOUNTED counts; a card mounted read-only reports a different state and is treated
    // as absent.
    private boolean isSdCardMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint("ShowToast")
    public void btnClick(View v) {
        // The branch is chosen by the tapped view's id; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.btn_monitor_record: {
                if (recording == false) {
                    recording = true;
                    if (isSdCardMounted()) {
                        String filename = camObjs[0].getRecordFilename();
                        // The result of startRecord only decides whether the file path is shown; a
                        // negative value shows nothing.
                        if (camObjs[0].startRecord(filename) >= 0) {
                            ToastUtils.showToast(this, "录像路径:" + filename + "\n再按一次停止录像", 1);
                        }
                    } else {
                        ToastUtils.showToast(this, "检查sdcard", 0);
                    }
                } else {
                    recording = false;
                    camObjs[0].stopRecord();
                    ToastUtils.showToast(this, "停止录像", 0);
                }
                break;
            }
            case R.id.btn_monitor_audio: {
                if (audioOn == false) {
                    audioOn = true;
                    camObjs[0].startAudio();
                    ToastUtils.showToast(getApplicationContext(), "开启声音");
                } else {
                    audioOn = false;
                    camObjs[0].stopAudio();
                    ToastUtils.showToast(getApplicationContext(), "关闭声音");
                }
                break;
            }
            case R.id.btn_monitor_takepic: {
                if (isSdCardMounted()) {
                    // No snapshot is taken in this method: it only sets the static
                    // CamObj.isTakepic flag and shows a folder path built from external storage
                    // plus IPcamer/pic.
                    CamObj.isTakepic = true;
                    File rootPath = new File(Environment.getExternalStorageDirectory(), "IPcamer/pic");
                    ToastUtils.showToast(getApplicationContext(), "照片已保存到：" + rootPath.getAbsolutePath());
                } else {
                    ToastUtils.showToast(getApplicationContext(), "未检测到SD卡，不可拍照");
                }
                break;
            }
            case R.id.btn_monitor_up:
                // Pan/tilt commands are sent only while streaming is true; each direction button
                // passes its own first argument, 1 to 4, with 0 as the second.
                if (streaming) {
                    camObjs[0].PTZCtrol(1, 0);
                }
                break;
            case R.id.btn_monitor_down:
                if (streaming) {
                    camObjs[0].PTZCtrol(2, 0);
                }
                break;
            case R.id.btn_monitor_left:
                if (streaming) {
                    camObjs[0].PTZCtrol(3, 0);
                }
                break;
            case R.id.btn_monitor_right:
                if (streaming) {
                    camObjs[0].PTZCtrol(4, 0);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_camera);
        did = getIntent().getStringExtra("STR_DID");
        deviceName = getIntent().getStringExtra("DEVICENAME");
        userName = getIntent().getStringExtra("USERNAME");
        password = getIntent().getStringExtra("PASSWORD");
        // Each missing or empty extra falls back to a fixed default, so none of these four fields
        // is null or empty after this block.
        did = TextUtils.isEmpty(did)?"YOUR_DEVICE_DID":did;
        deviceName = TextUtils.isEmpty(deviceName)?"hello":deviceName;
        userName =TextUtils.isEmpty(userName)? "admin":userName;
        password =TextUtils.isEmpty(password)? "YOUR_PASSWORD":password;
        ptzUpButton = (ImageButton) findViewById(R.id.btn_monitor_up);
        ptzDownButton = (ImageButton) findViewById(R.id.btn_monitor_down);
        ptzLeftButton = (ImageButton) findViewById(R.id.btn_monitor_left);
        ptzRightButton = (ImageButton) findViewById(R.id.btn_monitor_right);
        audioButton = (ImageButton) findViewById(R.id.btn_monitor_audio);
        recordButton = (ImageButton) findViewById(R.id.btn_monitor_record);
        snapshotButton = (ImageButton) findViewById(R.id.btn_monitor_takepic);
        talkButton = (ImageButton) findViewById(R.id.btn_monitor_talk);
        // Talk is push-to-talk, driven by touch down and up rather than a click, so it gets an
        // OnTouchListener instead of going through btnClick.
        talkButton.setOnTouchListener(new TalkTouchListener(this));
        videoViews[0] = (TouchedView) findViewById(R.id.cameraFrame0);
        videoViews[1] = (TouchedView) findViewById(R.id.cameraFrame1);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("录像");
        RippleView rippleView = (RippleView) findViewById(R.id.backRightView);
        rippleView.setOnRippleCompleteListener(new OpenPlaybackListener(this));
        findViewById(R.id.iv_left).setOnClickListener(new FinishClickListener(this));
        TextView rightText = (TextView) findViewById(R.id.tv_right);
        rightText.setText("");
        TextView subTitleText = (TextView) findViewById(R.id.title_layout_title);
        subTitleText.setText(deviceName);
        // The SDK version is printed in hex; a value of 255, for example, prints as FF.
        int ver = CamObj.getAPIVer();
        String version = String.format("%X", ver);
        System.out.println("SEP2P_AppSDK 0x" + version);
        // initAPI runs before the CamObj is constructed and connected.
        CamObj.initAPI(getPackageName());
        camObjs[0] = new CamObj();
        // Registering this activity is what lets updateMsg receive the SDK's messages for
        // camObjs[0].
        camObjs[0].regAVListener(this);
        alarmBean = new AlarmBean();

        // CallbackService is started, then its static LAN-search and event interfaces are pointed
        // at this activity, which routes onLANSearch and onEvent here.
        Intent intent = new Intent();
        intent.setClass(this, CallbackService.class);
        startService(intent);

        CallbackService.setLANSearchInterface(this);
        CallbackService.setEventInterface(this);
        // Device id, user and password are set before connectDev, so the attempt uses the values
        // resolved above; the returned code is only printed.
        camObjs[0].setDid(did);
        camObjs[0].setUser(userName);
        camObjs[0].setPwd(password);
        camObjs[0].setName("abcd");
        int res = camObjs[0].connectDev();
        System.out.println("m_arrObjCam[0].connectDev()=" + res);
    }

    // Stops streaming and disables the controls, then stops LAN search, recording, talk, audio and
    // video and disconnects before deinitAPI and stopping CallbackService. Because camObjs is
    // static, any other screen still holding camObjs[0] is disconnected here as well.
    @Override
    protected void onDestroy() {
        streaming = false;
        camObjs[0].stopVideo();
        videoRequested = false;
        camObjs[0].disconnectDev();
        setControlsEnabled(false);
        CamObj.stopSearchInLAN();
        camObjs[0].stopRecord();
        camObjs[0].stopTalk();
        camObjs[0].stopAudio();
        camObjs[0].stopVideo();
        camObjs[0].disconnectDev();
        CamObj.deinitAPI();
        Intent intent = new Intent();
        intent.setClass(this, CallbackService.class);
        stopService(intent);
        super.onDestroy();
    }

    @Override
    public void onEvent(String did, int event, int param_int) {
        // Events for any other device id are dropped; this.did cannot be null here because
        // onCreate replaced a missing value with a default.
        if (this.did.equals(did) == false) {
            return;
        }

        // Only codes 1 to 3 are recognised; each records a label in statusText and prints it, and
        // param_int is not used.
        switch (event) {
            case 1:
                statusText = "EVENT_TYPE_MOTION_ALARM";
                System.out.println(statusText);
                break;
            case 2:
                statusText = "EVENT_TYPE_INPUT_ALARM";
                System.out.println(statusText);
                break;
            case 3:
                statusText = "EVENT_TYPE_AUDIO_ALARM";
                System.out.println(statusText);
                break;
            default:
                break;
        }
    }

    // statusText is shared with IPCameraHandler, which overwrites it for its own status codes.
    String statusText = "";
    String lastStatus = null;
    WifiBean wifiBean = null;
    // Both handlers are created while the activity is being constructed on the main thread, so
    // messages sent to them from SDK callbacks are handled on that thread.
    @SuppressLint("HandlerLeak")
    Handler searchHandler = new IPCameraHandler(this);
    Handler updateHandler = new IPCameraMessageHandler(this);

    @Override
    public void updateBmpFrame(Object ref, byte[] bmpData, Bitmap bmp) {

    }

    @Override
    public void updateMsg(Object ref, int msgId, byte[] bmpData, int width, int height) {
        // obtainMessage reuses a pooled Message; only msgId and the byte payload are passed on,
        // and width and height are dropped.
        Message msg = this.updateHandler.obtainMessage();
        msg.what = msgId;
        msg.obj = bmpData;
        this.updateHandler.sendMessage(msg);
    }

    @Override
    public void updateFrameInfo(Object ref, int width, int height) {

    }

    @Override
    public void updateFrameTimestamp(Object ref, long pts, long timestamp, int port) {

    }

    @Override
    public void onLANSearch(byte[] strDID, int len) {
        // The raw bytes are parsed into SEARCH_RESP and len is not used; the DID is then sent as
        // what 6, which IPCameraHandler handles.
        SEARCH_RESP dev = new SEARCH_RESP(strDID);
        System.out.println("Searched: DID=" + dev.getDID() + ", ip=" + dev.getIpAddr());

        Message m = new Message();
        m.what = 6;
        m.obj = dev.getDID();
        searchHandler.sendMessage(m);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Video is stopped while the screen is hidden only if it was streaming; onResume restarts
        // it when videoRequested is set.
        if (streaming) {
            camObjs[0].stopVideo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers this activity and reattaches videoViews[0] before startVideo, so frames
        // have both a listener and a surface.
        if (videoRequested) {
            streaming = true;
            camObjs[0].regAVListener(this);
            videoViews[0].attachCamera(camObjs[0]);
            camObjs[0].startVideo();
        }
    }
    /**
     * 报警消息对象
     */
    public  AlarmBean alarmBean = null;
}

/*
 * Full-screen player for one recording stored on the camera, using the shared
 * IPCameraActivity.camObjs[0]. onCreate reads the file path and length from the intent and calls
 * startPlayback; onStop and onDestroy call stopPlayback with the same path. SDK progress and
 * connection callbacks are turned into Messages for statusHandler, and progressUpdater is posted
 * on progressHandler only while playback runs. The seek bar and the play/pause button each get
 * their own listener holding this activity.
 */
package com.solsato.smarthome.ipcamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.samplesep2p_appsdk.CamObj;
import com.example.samplesep2p_appsdk.IAVListener;
import com.example.samplesep2p_appsdk.TouchedView;
import com.p2p.MSG_CONNECT_STATUS;
import com.solsato.smarthome.R;

public class VideoPlayBackActivity extends AppCompatActivity implements IAVListener {
    private TouchedView videoView = null;
    private TextView fileNameText = null;
    boolean playing = false;
    SeekBar progressBar = null;
    TextView currentTimeText;
    private TextView totalTimeText;

    /**
     * Kept so onStop and onDestroy stop the same file that onCreate started.
     */
    String filePath;
    public CamObj camObj = null;
    private Button playPauseButton;
    /**
     * Created on the main thread, so progressUpdater runs there; startPlayback posts it and
     * stopPlayback removes it.
     */
    Handler progressHandler = new Handler();
    /**
     * Position in seconds that onStop and onDestroy hand to stopPlayback.
     */
    int playedSeconds = 0;

    Runnable progressUpdater = new VideoProgressRunnable(this);

    /**
     * Treats value as seconds, and zero or negative gives 00:00:00. For 3725: 3725/3600 = 1 hour,
     * 3725%3600 = 125 and 125/60 = 2 minutes, 3725%60 = 5 seconds, giving 01:02:05.
     */
    final String formatTime(int value) {
        String strTime = "00:00:00";
        if (value > 0) {
            int hour = value / 3600;
            int miniute = value % 3600 / 60;
            int second = value % 60;
            strTime = String.format("%02d:%02d:%02d", hour, miniute, second);
        }
        return strTime;
    }

    /**
     * The listener is registered and the view attached before starting, so the first frames have
     * somewhere to go. A negative result from startPlayback undoes both and leaves the controls as
     * they were.
     */
    public void startPlayback(String filepath, int pos) {
        camObj.regAVListener(this);
        videoView.attachCamera(camObj);
        progressBar.setProgress(pos);
        int res = camObj.startPlayback(0, pos, filepath);
        if (res < 0) {
            camObj.unregAVListener(this);
            videoView.deattachCamera();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            playPauseButton.setBackgroundResource(R.drawable.video_btn_pause_icon);
            playing = true;
            progressHandler.post(progressUpdater);
            // Only the part after the last slash is shown; a path without a slash shows an empty
            // name.
            int start = filepath.lastIndexOf('/');
            String filename = "";
            if (start >= 0) {
                filename = filepath.substring(start + 1);
            }
            fileNameText.setText(filename);
            if (filepath != null) {
                Toast.makeText(getApplicationContext(), "playing", Toast.LENGTH_LONG).show();
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Undoes startPlayback: the listener, the view and the progress callbacks are released
     * whatever stopPlayback returns, then the seek bar and time label are set to pos and the
     * button shows the play icon again.
     */
    public void stopPlayback(String filepath, int pos) {
        int res = camObj.stopPlayback(filepath);
        camObj.unregAVListener(this);
        videoView.deattachCamera();
        progressHandler.removeCallbacks(progressUpdater);
        progressBar.setProgress(pos);
        currentTimeText.setText(formatTime(pos));
        playPauseButton.setBackgroundResource(R.drawable.video_btn_play_icon);
        playing = false;
        if (res >= 0) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private Handler statusHandler = new VideoMessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires requestWindowFeature to be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_video_play_back);
        videoView = (TouchedView) findViewById(R.id.videoView);
        playPauseButton = (Button) findViewById(R.id.btn_play_pause);
        currentTimeText = (TextView) findViewById(R.id.tv_current_time);
        totalTimeText = (TextView) findViewById(R.id.tv_total_time);
        fileNameText = (TextView) findViewById(R.id.tv_file_name);
        progressBar = (SeekBar) findViewById(R.id.pb);
        Intent intent = getIntent();
        filePath = intent.getStringExtra("filepath");
        int timelen = intent.getIntExtra("timelen", 0);
        camObj = IPCameraActivity.camObjs[0];
        // Without a camera created by IPCameraActivity nothing plays, and onStop and onDestroy
        // skip stopPlayback; the time label and seek bar are still set up.
        if (camObj != null) {
            camObj.regAVListener(this);
            startPlayback(filePath, 0);
        }
        totalTimeText.setText(formatTime(timelen));
        // The seek bar's maximum is the intent's timelen, in the same seconds formatTime shows; a
        // missing extra gives 0.
        progressBar.setMax(timelen);
        progressBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        playPauseButton.setOnClickListener(new VideoPlayPauseListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (camObj != null) {
            stopPlayback(filePath, playedSeconds);
        }
    }

    @Override
    protected void onStop() {
        if (camObj != null) {
            stopPlayback(filePath, playedSeconds);
        }
        super.onStop();
    }

    @Override
    public void updateFrameInfo(Object ref, int width, int height) {

    }

    @Override
    public void updateMsg(Object ref, int pMsg, byte[] data, int param1, int param2) {
        // Ids 427 and 429 are skipped. Of the rest only 256 is handled, and within it only connect
        // status 4, which is sent to statusHandler as what 2.
        if( pMsg != 427 && pMsg != 429) {
            switch (pMsg) {
                case 256:
                    MSG_CONNECT_STATUS msgStatus = new MSG_CONNECT_STATUS(
                            data);
                    int status = msgStatus.getConnectStatus();
                    switch (status) {
                        case 4:
                            Message msg = new Message();
                            msg.what = 2;
                            statusHandler.sendMessage(msg);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void updateFrameTimestamp(Object ref, long playduration, long timestamp,
                                     int fElpased) {
        // Moves each SDK timestamp callback onto statusHandler as what 1; the long duration is
        // cast to int for arg1, and the last argument goes into arg2.
        Message m = new Message();
        m.what = 1;
        m.arg1 = (int)playduration;
        m.arg2 = fElpased;
        statusHandler.sendMessage(m);
    }

    @Override
    public void updateBmpFrame(Object ref, byte[] bmpData, Bitmap bmp) {

    }
}

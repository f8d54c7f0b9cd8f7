/*
 * Guides adding a camera. onCreate binds the title bar, reads room and deviceType from the intent,
 * and submits Camera360LoginTask to the shared thread pool. The play button plays a local WAV at
 * full music volume and restores the previous volume when playback completes or fails. Next stops
 * playback and passes room and deviceType to DetailActivity in add-device mode before finishing.
 * onDestroy logs out of and tears down the Qihoo360Camera SDK.
 */
package com.solsato.smarthome.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.entity.UserToken;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRoom;
import com.solsato.domain.ThreadsPool;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;

import java.io.File;
import java.io.IOException;

public class Config360CameraActivity extends BaseActivity {

    String account, password;
    UserToken userToken;

    Camera360Callback cameraCallback;

    private SWRoom room;
    private DeviceType deviceType; // 从Intent中获取

    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private void initSdk() {
        // The login runs on ThreadsPool.executorService, off the main thread, and is given this
        // activity.
        ThreadsPool.executorService.submit(new Camera360LoginTask(this));
    }

    public void initDatabase() {
        tvBack.setText("返回");
        tvTitle.setText("添加摄像头");
    }

    @OnClick(R.id.ripple_topbar_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tvNext)
    public void next() {
        // mediaPlayer is null until play is pressed, and again after a failed play attempt.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        Intent detailIntent = new Intent(Config360CameraActivity.this, DetailActivity.class);
        // DetailActivity receives "addDevice" as typeString, plus the same room and deviceType
        // this screen got; these may be null if the starting intent lacked them.
        detailIntent.putExtra("typeString","addDevice");
        detailIntent.putExtra("deviceType", deviceType);
        detailIntent.putExtra("room", room);
        startActivity(detailIntent);
        finish();
    }

    /**
     * Holds the player created by the most recent play press, which next stops.
     */
    private MediaPlayer mediaPlayer;

    @OnClick(R.id.btnPlay)
    public void onClickPlayWav(final View v) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Saved before raising the volume so that both the completion listener and the catch block
        // can put it back.
        final int originalSys = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        try {
            int maxSys = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // FLAG_PLAY_SOUND makes the system play its volume-change sound as the stream jumps to
            // maximum.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxSys, AudioManager.FLAG_PLAY_SOUND);


            mediaPlayer = new MediaPlayer();
            // The button stays disabled during playback, blocking a second press, until
            // RestoreVolumeOnCompletion or the catch block re-enables it. The listener is given
            // the view, the audio manager and the saved volume.
            v.setEnabled(false);
            mediaPlayer.setOnCompletionListener(new RestoreVolumeOnCompletion(this, v, audioManager, originalSys));
            // Fixed path under external storage. A missing or unreadable file throws IOException,
            // after which the volume and the button are restored.
            String filePath = Environment.getExternalStorageDirectory() + File.separator + "SmartHomeApp" + File.separator + "sound_wav.wav";
            mediaPlayer.setDataSource(filePath);
            // prepare is synchronous, so a bad file fails here or at setDataSource before start is
            // reached.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Passing 0 as the flags restores the saved level without the feedback sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalSys, 0);
            v.setEnabled(true);
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config360_camera);
        ButterKnife.bind(this);
        initDatabase();
        // Both extras are read as Parcelables and stay null if absent; in this class they are used
        // only by next.
        room = getIntent().getParcelableExtra("room");
        deviceType = getIntent().getParcelableExtra("deviceType");
        initSdk();
    }

    @Override
    protected void onDestroy() {
        // The SDK is logged out before it is destroyed, ahead of the base class teardown.
        Qihoo360Camera.logoutSDK();
        Qihoo360Camera.destroy();
        super.onDestroy();

    }
}

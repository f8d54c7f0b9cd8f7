/*
 * Plays recorded video from a camera through a VodSession obtained from the base class's
 * playEngine. play stores the address, port and token and calls openSession. If initialization has
 * not yet succeeded, openSession only sets playRequested, and createSession opens the session once
 * the engine exists. VodSessionListener receives the session's callbacks and moves playStatus
 * forward; releaseSession closes and destroys the session and drops the callback.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.jnibase.VodSession;
import com.qihoo.jia.play.jnibase.VodSession.VodSessionCallback;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.play.PlayEnums.PlayStatus;
import com.qihoo.jiasdk.play.PlayEnums.PlayTypes;
import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.LogUtil;

/**
 * 点播播放
 */
public final class VodPlayer extends APlayManager {
    VodSession session;
    private VodSessionCallback callback;

    /** 视频时长(毫秒) */
    int duration;
    /** 当前播放的位置(毫秒) */
    public int position;

    private String url;
    private int port;
    private String token;
    /**
     * Set when an open is asked for before initStatus reaches InitSucceed, so that createSession
     * can repeat it later.
     */
    private boolean playRequested;

    public VodPlayer(Camera camera, PlayTypes playMode) {
        super(playMode);
        sn = camera.getSn();
    }

    @Override
    protected void dispatchEvent(String event, Object... value) {

    }

    @Override
    protected void attachVideoView() {
        // Before the session is open the view is not attached here; onVodSessionOpen attaches it
        // once the open succeeds.
        if (isSessionOpened()) {
            session.setVideoView(videoView, getRenderMode());
        }

    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {
    }

    @Override
    protected void createSession() {
        if (playEngine != null) {
            session = playEngine.createVodSession();
            callback = new VodSessionListener(this);
            session.setCallback(callback);
            // Repeats a play call that arrived before initialization finished, using the url, port
            // and token stored by play.
            if (playRequested)
                openSession();
        }
    }

    private void openSession() {
        if (initStatus == InitStatus.InitSucceed) {
            playRequested = false;
            setPlayStatus(PlayStatus.PlayerConnecting, "");
            if (AppContext.isNetworkAvailable(AppContext.context)) {
                if (playRequested == false) {
                    // An already open session is closed first, so each play call starts a new
                    // connection with the new address and token.
                    if (session.isOpened())
                        session.close();
                    session.open(url, port, token);
                    LogUtil.logDebug("Debug Play - startPlay mUrl:" + url);
                }
                playRequested = true;
            }
            else {
                setPlayStatus(PlayStatus.MasterFailed, "Network is available");
            }
        }
        else {
            // 初始化完成后在 createSession 中再开启
            playRequested = true;
        }
    }

    @Override
    protected void closeSession() {
        if (isSessionOpened()) {
            session.close();
        }
    }

    @Override
    protected void releaseSession() {
        if (session != null) {
            session.close();
            playEngine.destroyVodSession(session);
            callback = null;
            session = null;
        }

    }

    @Override
    protected void onReset() {

    }

    /**
     * setMute, snapshot, pause, resume and seekTo use session directly, so they need createSession
     * to have run; before that, or after releaseSession, they throw NullPointerException.
     */
    @Override
    protected void setMute(boolean mute) {
        session.setMute(mute);
    }

    @Override
    protected void snapshot(String path) {
        session.snapshot(path);
    }

    public void pause() {
        session.pause(true);
    }

    public void resume() {
        session.pause(false);
    }

    public void seekTo(int pos) {
        // position takes the requested value at once, so getPosition reports the seek target even
        // before onVodSeekResult arrives.
        position = pos;
        session.seekTo(pos);
    }

    public int getPosition() {
        return position;
    }

    public int getDuration() {
        // 时长未知时默认两小时
        return duration < 0 ? 7200000 : duration;
    }

    /**
     * 是否会话 已开启？
     * @return 布尔
     */
    public boolean isSessionOpened() {
        return session != null && session.isOpened();
    }

    /**
     * 播放
     */
    public final void play(String url, int port, String token) {
        setPlayStatus(PlayStatus.MasterConnecting, "");
        // initPlayer runs before the connection details are stored; openSession then either opens
        // now or defers to createSession.
        initPlayer() ;

        this.url = url;
        this.port = port;
        this.token = token;

        if (AppContext.isNetworkAvailable(AppContext.context)) {
            openSession();
        }
        else {
            setPlayStatus(PlayStatus.MasterFailed, "Network is available");
        }
    }
}

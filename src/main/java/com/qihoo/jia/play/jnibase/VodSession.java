/*
 * Wraps one native video-on-demand session and runs every command on the Looper given to the
 * constructor. Public calls such as open, seekTo or pause only pack their arguments into a
 * Message. handleMessage then makes the native call on that looper's thread and reports the result
 * through the registered VodSessionCallback. Native events come in through handleNativeEvent, are
 * matched against this session's handle, and are posted again as messages, so callback methods
 * also run on the looper thread. mVodHandle is the shared state: open sets it, close resets it to
 * 0, and the other commands pass it to native code.
 */
package com.qihoo.jia.play.jnibase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qihoo.jia.play.oper.GL2VideoView;

public class VodSession extends Handler {
    private static final String TAG = "VodSession";

    /**
     * Handle of the parent player, set at construction and passed to nativeOpen; the session never
     * changes it.
     */
    private long mJPHandle = 0;
    /**
     * Native session handle, where 0 means not opened. It is written only in handleMessage on the
     * looper thread, but isOpened and handleNativeEvent read it on whatever thread calls them.
     */
    private long mVodHandle = 0;

    private VodSessionCallback mCallback = null;

    /**
     * Carries open()'s three arguments in Message.obj, because a Message has only two int slots.
     */
    class VodInfo {
        String mUrl;
        int mStartAt;
        String mDecryptKey;
    }

    public interface VodSessionCallback {
        public void onVodSessionStatusChanged(int status);
        public void onVodPlayProgress(long progressMs);
        public void onVodTotalDuration(long durationMs);
        public void onVodPlayOver();
        public void onVodSessionOpen(boolean success);
        public void onVodSessionOpenResult(int errorCode, int reason);
        public void onVodSessionCloseResult(int errorCode);
        public void onVodSeekResult(int errorCode);
        public void onVodPauseResult(boolean pause, int errorCode);
        public void onVodSnapshotResult(int errorCode);
    }

    private native int nativeClose(long handle);
    private native int nativeSeekTo(long handle, int positionMs);
    private native long nativeOpen(long jpHandle, String mRecordPath, int pos, String decryptKey);
    private native int nativePause(long handle, boolean pause);
    private native int nativeSetVideoView(long handle, long videoViewHandle, int flag);
    private native int nativeSnapshot(long handle, String path);
    private native void nativeSetMute(long handle, boolean mute);

    public VodSession(Looper looper, long jpHandle) {
        super(looper);
        mJPHandle = jpHandle;
    }

    /**
     * Opening is asynchronous: the result arrives later through onVodSessionOpen, and isOpened
     * stays false until message 40 has been handled.
     */
    public void open(String url, int startAt, String decryptKey) {
        VodInfo info = new VodInfo();
        info.mUrl = url;
        info.mStartAt = startAt;
        info.mDecryptKey = decryptKey;

        Message message = obtainMessage();
        message.what = 40;
        message.obj = info;
        sendMessage(message);
    }

    /**
     * Queued behind any commands already posted, so a seek or pause sent earlier still runs
     * against the open handle before it is cleared.
     */
    public void close() {
        sendEmptyMessage(41);
    }

    public void setCallback(VodSessionCallback callback) {
        mCallback = callback;
    }

    /**
     * Equivalent to mVodHandle != 0, so it reflects only opens and closes the looper has already
     * handled.
     */
    public boolean isOpened() {
        if (mVodHandle != 0) {
            return true;
        } else {
            return false;
        }
    }

    public void seekTo(int positionMs) {
        Message message = obtainMessage();
        message.what = 42;
        message.arg1 = positionMs;
        sendMessage(message);
    }

    public void pause(boolean pause) {
        Message message = obtainMessage();
        message.what = 43;
        message.arg1 = (pause ? 1 : 0);
        sendMessage(message);
    }

    /**
     * The native handle is read here on the caller's thread and boxed into obj as a Long. A handle
     * of 0 is dropped later in handleMessage.
     */
    public void setVideoView(GL2VideoView videoView, int flag) {
        Message message = obtainMessage();
        message.what = 46;
        message.obj = videoView.getNativeHandle();
        message.arg1 = flag;
        sendMessage(message);
    }

    public void snapshot(String path) {
        Message message = obtainMessage();
        message.what = 51;
        message.obj = path;
        sendMessage(message);
    }

    /**
     * Passing true mutes; it is encoded in arg1 as 1 or 0, the same way pause() encodes its flag.
     */
    public void setMute(boolean enable) {
        Message message = obtainMessage();
        message.what = 44;
        message.arg1 = (enable ? 1 : 0);
        sendMessage(message);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 40: {
                VodInfo info = (VodInfo) msg.obj;
                // A return of 0 means the open failed. It is stored anyway, so isOpened reports
                // false and the callback receives success == false.
                mVodHandle = nativeOpen(mJPHandle, info.mUrl, info.mStartAt, info.mDecryptKey);
                if (mCallback != null) {
                    mCallback.onVodSessionOpen(mVodHandle != 0);
                }
                break;
            }
            case 41: {
                nativeClose(mVodHandle);
                // Reset so that isOpened returns false and later native events no longer match
                // this session.
                mVodHandle = 0;
                break;
            }
            case 42: {
                int res = nativeSeekTo(mVodHandle, msg.arg1);
                if (mCallback != null) {
                    mCallback.onVodSeekResult(res);
                }
                break;
            }
            case 43: {
                // Only 1 counts as a pause, matching how pause() encodes true as 1 and false as 0.
                boolean pause = (msg.arg1 == 1);
                int res = nativePause(mVodHandle, pause);
                if (mCallback != null) {
                    mCallback.onVodPauseResult(pause, res);
                }
                break;
            }
            case 46: {
                // Unboxes the Long that setVideoView put in obj; a zero handle is skipped rather
                // than passed to native code.
                long videoViewHandle = (Long) msg.obj;
                if (videoViewHandle != 0) {
                    int flag = msg.arg1;
                    nativeSetVideoView(mVodHandle, videoViewHandle, flag);
                }
            }
            break;
            case 51: {
                String name = (String) msg.obj;
                int res = nativeSnapshot(mVodHandle, name);
                if (mCallback != null) {
                    mCallback.onVodSnapshotResult(res);
                }
            }
            break;
            case 44: {
                boolean enable = (msg.arg1 == 1);
                nativeSetMute(mVodHandle, enable);
            }
            break;
            // messages 47-53 are posted from handleNativeEvent
            case 47: {
                if (mCallback != null) {
                    mCallback.onVodSessionStatusChanged(msg.arg1);
                }
            }
            break;
            case 48: {
                if (mCallback != null) {
                    mCallback.onVodPlayProgress((Long) msg.obj);
                }
            }
            break;
            case 49: {
                if (mCallback != null) {
                    mCallback.onVodTotalDuration((Long) msg.obj);
                }
            }
            break;
            case 50: {
                if (mCallback != null) {
                    mCallback.onVodPlayOver();
                }
            }
            break;
            case 52: {
                if (mCallback != null) {
                    mCallback.onVodSessionOpenResult(msg.arg1, msg.arg2);
                }
            }
            break;
            case 53: {
                if (mCallback != null) {
                    mCallback.onVodSessionCloseResult(msg.arg1);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Returns true only when handle matches this session and event is one of the six codes below.
     * For any other handle, or an unknown event on this handle, it returns false so the caller can
     * route the event elsewhere. Each recognized event becomes a message that is delivered on the
     * looper thread.
     */
    public boolean handleNativeEvent(int event, long param1, long param2, int handle) {
        boolean handled = false;
        // The native side hands the handle on as an int, so the handle's int value is compared.
        if (handle == (int) mVodHandle) {
            handled = true;
            switch (event) {
                case 1002: {
                    Message message = obtainMessage();
                    message.what = 47;
                    // The status fits in arg1 after a narrowing cast, whereas progress and
                    // duration stay long and travel boxed in obj.
                    message.arg1 = (int) param1;
                    sendMessage(message);
                }
                break;
                case 1003: {
                    Message message = obtainMessage();
                    message.what = 48;
                    // param1 is autoboxed to a Long here, and handleMessage unboxes it for
                    // onVodPlayProgress.
                    message.obj = param1;
                    sendMessage(message);
                }
                break;
                case 1101: {
                    Message message = obtainMessage();
                    message.what = 49;
                    message.obj = (Long) param1;
                    sendMessage(message);
                }
                break;
                case 1102: {
                    sendEmptyMessage(50);
                }
                break;
                case 1103: {
                    Message message = obtainMessage();
                    message.what = 52;
                    // For the open result, param1 becomes the error code and param2 the reason,
                    // both narrowed to int.
                    message.arg1 = (int) param1;
                    message.arg2 = (int) param2;
                    sendMessage(message);
                }
                break;
                case 1104: {
                    Message message = obtainMessage();
                    message.what = 53;
                    message.arg1 = (int) param1;
                    sendMessage(message);
                }
                break;
                default:
                    handled = false;
                    break;
            }
        }
        return handled;
    }
}

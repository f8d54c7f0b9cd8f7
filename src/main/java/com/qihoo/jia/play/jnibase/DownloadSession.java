/*
 * Wraps one native download behind an Android Handler, so every native call and every callback
 * runs on the looper passed to the constructor. open, close and pause only post messages.
 * handleMessage then calls nativeOpen, nativeClose or nativePause and keeps the returned handle
 * and context. Native events arrive through handleNativeEvent, are filtered by the stored context,
 * re-posted as result messages and delivered to the callback from handleMessage. The open message
 * must therefore be processed before later events can match.
 */
package com.qihoo.jia.play.jnibase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DownloadSession extends Handler {
	private static final String TAG = "DownloadSession";
	private long mJPHandle = 0;
	/**
	 * Stays zero until nativeOpen returns a nonzero handle, and close resets it to zero; isOpened
	 * reports exactly this.
	 */
	private long mDlHandle = 0;
	/**
	 * Context id used to match incoming native events; close does not clear it, so late events
	 * carrying it still reach the callback.
	 */
	private long mDlContext = 0;
	private DownloadSessionCallback mCallback = null;
	private native long nativeOpen(long jphandle, String url, int startAt,
			String decryptKey, String filePath);

	private native int nativeClose(long dlhandle);

	private native int nativePause(long dlhandle, boolean pause);

	private native long nativeGetContext(long dlhandle);

	public DownloadSession(Looper looper, long jphandle) {
		super(looper);
		mJPHandle = jphandle;
	}

	/**
	 * Packs the arguments into a DownloadInfo and posts it, so nativeOpen runs later on the
	 * handler thread, not in the caller.
	 */
	public void open(String url, int startAt, String decryptKey, String filePath) {
		DownloadInfo dlInfo = new DownloadInfo();
		dlInfo.mUrl = url;
		dlInfo.mStartAt = startAt;
		dlInfo.mDecryptKey = decryptKey;
		dlInfo.mFilePath = filePath;
		Message msg = obtainMessage();
		msg.what = DOWNLOAD_OPEN;
		msg.obj = dlInfo;
		sendMessage(msg);
	}

	public void close() {
		sendEmptyMessage(DOWNLOAD_CLOSE);
	}

	public void pause(boolean pause) {
		Message msg = obtainMessage();
		msg.what = DOWNLOAD_PAUSE;
		msg.arg1 = pause ? 1 : 0;
		sendMessage(msg);
	}

	public void setCallback(DownloadSessionCallback callback) {
		mCallback = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case DOWNLOAD_OPEN:
			DownloadInfo info = (DownloadInfo) msg.obj;
			mDlHandle = nativeOpen(mJPHandle, info.mUrl, info.mStartAt,
					info.mDecryptKey, info.mFilePath);
			// The open callback runs before the context is fetched, so getContext() inside it
			// still returns the previous value, which is zero on a first open.
			if (mCallback != null) {
				mCallback.onDownloadSessionOpen(mDlHandle != 0);
			}
			if (mDlHandle != 0)
				mDlContext = nativeGetContext(mDlHandle);
			break;
		case DOWNLOAD_CLOSE:
			nativeClose(mDlHandle);
			mDlHandle = 0;
			break;
		case DOWNLOAD_PAUSE:
			nativePause(mDlHandle, msg.arg1 == 1);
			break;
		case DOWNLOAD_OPEN_RESULT:
			if (mCallback != null) {
				mCallback.onDownloadSessionOpenResult((Long) msg.obj, msg.arg2);
			}
			break;
		case DOWNLOAD_CLOSE_RESULT:
			if (mCallback != null) {
				mCallback
						.onDownloadSessionCloseResult((Long) msg.obj, msg.arg2);
			}
			break;
		case DOWNLOAD_PROGRESS:
			if (mCallback != null) {
				mCallback.onDownloadSessionProgress((Long) msg.obj, msg.arg2);
			}
			break;
		case DOWNLOAD_OVER:
			if (mCallback != null) {
				// Any nonzero arg2 counts as true, e.g. param 0 gives false and param 3 gives
				// true.
				mCallback
						.onDownloadSessionOver((Long) msg.obj, msg.arg2 != 0);
			}
			break;
		case DOWNLOAD_ERROR:
			if (mCallback != null) {
				mCallback.onDownloadSessionError((Long) msg.obj, msg.arg2);
			}
			break;
		default:
			break;
		}
	}

	public boolean isOpened() {
		return mDlHandle != 0;
	}

	// Native download event ids are forwarded to this handler's own thread
	public boolean handleNativeEvent(int evt, long ctx, long param, int jphandle) {
		// Before any successful open mDlContext is 0, so only events with ctx 0 match here;
		// unmatched or unknown events return false so the caller can offer them to another
		// session.
		if (ctx == mDlContext) {
			Message msg;
			switch (evt) {
			case 1300:
				msg = this.obtainMessage();
				msg.what = DOWNLOAD_OPEN_RESULT;
				msg.obj = ctx;
				// The long param is narrowed to its low 32 bits, e.g. 0x100000005 becomes 5.
				msg.arg2 = (int) param;
				this.sendMessage(msg);
				return true;

			case 1301:
				msg = this.obtainMessage();
				msg.what = DOWNLOAD_CLOSE_RESULT;
				msg.obj = ctx;
				msg.arg2 = (int) param;
				this.sendMessage(msg);
				return true;

			case 1302:
				msg = this.obtainMessage();
				msg.what = DOWNLOAD_PROGRESS;
				msg.obj = ctx;
				msg.arg2 = (int) param;
				this.sendMessage(msg);
				return true;

			case 1303:
				msg = this.obtainMessage();
				msg.what = DOWNLOAD_OVER;
				msg.obj = ctx;
				msg.arg2 = (int) param;
				this.sendMessage(msg);
				return true;

			case 1304:
				msg = this.obtainMessage();
				msg.what = DOWNLOAD_ERROR;
				msg.obj = ctx;
				msg.arg2 = (int) param;
				this.sendMessage(msg);
				return true;

			default:
				break;
			}
		}
		return false;
	}

	public long getContext() {
		return mDlContext;
	}

	private static final int DOWNLOAD_OPEN = 60;
	private static final int DOWNLOAD_CLOSE = 61;
	private static final int DOWNLOAD_PAUSE = 62;
	private static final int DOWNLOAD_OPEN_RESULT = 65;
	private static final int DOWNLOAD_CLOSE_RESULT = 66;
	private static final int DOWNLOAD_PROGRESS = 67;
	private static final int DOWNLOAD_OVER = 68;
	private static final int DOWNLOAD_ERROR = 69;

	/**
	 * Carries the open arguments from the caller to the handler thread inside msg.obj.
	 */
	class DownloadInfo {
		String mUrl;
		int mStartAt;
		String mDecryptKey;
		String mFilePath;
	}

	public interface DownloadSessionCallback {
		public void onDownloadSessionOpen(boolean rst);
		public void onDownloadSessionOpenResult(long mDlContextId, int result);
		public void onDownloadSessionCloseResult(long mDlContextId, int result);

		public void onDownloadSessionProgress(long mDlContextId, int progress);
		public void onDownloadSessionOver(long mDlContextId, boolean over);
		public void onDownloadSessionError(long mDlContextId, int errcode);
	}
}

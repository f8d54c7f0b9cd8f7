/*
 * Owns one native player handle and a worker HandlerThread whose looper runs initialization,
 * release, native event dispatch and every session this class creates. The constructor starts the
 * thread and posts MSG_INIT, so mJPHandle becomes nonzero only later, and until then the create
 * methods return null; onJPlayerInitResult reports the outcome. Created live, VOD and download
 * sessions are kept in three lists guarded by this object's lock. Events posted through
 * onPlayerEvent are offered to those sessions in list order. release closes open sessions before
 * posting MSG_RELEASE to free the handle and stop the thread.
 */
package com.qihoo.jia.play.jnibase;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class JPlayer {
	private static final String TAG = "JPlayerSession";

	/**
	 * Keys passed as the key argument of setVqeParam.
	 */
	public static final int VQE_KEY_FAR_CACHE_SIZE = 0;
	public static final int VQE_KEY_FAR_ADJ = 1;
	public static final int VQE_KEY_NEAR_NS = 2;
	public static final int VQE_KEY_NEAR_ADJ = 3;
	public static final int VQE_KEY_NEAR_VAD = 4;

	long mJPHandle = 0;
	IJPlayerEventListener mListener = null;
	private ArrayList<LiveSession> mLiveSessionList = new ArrayList<LiveSession>();
	private ArrayList<VodSession> mVodSessionList = new ArrayList<VodSession>();
	private ArrayList<DownloadSession> mDlSessionList = new ArrayList<DownloadSession>();

	final native long nativeInit();

	final native void nativeRelease(long jphandle);

	private static native void nativeEnableFeature(int feature, boolean enable);
	private static native void nativeSetLogPrint(boolean enable, boolean wp_enable, String wp_name);
	private static native void nativeSetDeviceInfo(String info, String soc);
	private static native void nativeSetVqeParam(int key, int value);
	
	private HandlerThread mHandlerThread = new HandlerThread("JPlayer");
	private EventHandler mEventHandler = null;

	static {
		// Loaded in this order when the class is first initialized, before any native method here
		// can be called.
		System.loadLibrary("upixels_pano150_core");
		System.loadLibrary("mwVqeDemo");
		System.loadLibrary("SnxAEC");
		System.loadLibrary("jplayer");
	}

	public JPlayer(IJPlayerEventListener listener) {
		mListener = listener;
		mHandlerThread.start();
		mEventHandler = new EventHandler(mHandlerThread.getLooper());
		mEventHandler.sendEmptyMessage(MSG_INIT);
	}
	
	public static void enableFeature(int feature, boolean enable) {
		nativeEnableFeature(feature, enable);
	}
	
	public static void setDeviceInfo(String info, String soc) {
		nativeSetDeviceInfo(info, soc);
	}
	
	public static void setLogPrint(boolean enable, boolean wp_enable, String wp_name) {
		nativeSetLogPrint(enable, wp_enable, wp_name);
	}
	
	public static void setVqeParam(int key, int value) {
		nativeSetVqeParam(key, value);
	}

	public LiveSession createLiveSession() {
		if (mJPHandle == 0) {
			return null;
		}
		// The session shares this player's looper, so its native calls and callbacks run on the
		// same thread as event dispatch.
		LiveSession live = new LiveSession(mHandlerThread.getLooper(), mJPHandle);
		synchronized (this) {
			mLiveSessionList.add(live);
		}
		return live;
	}

	/**
	 * Only drops the session from the list without closing it, as do the VOD and download
	 * variants, so an open session removed here is no longer reached by release or event dispatch.
	 */
	public void destroyLiveSession(LiveSession live) {
		synchronized (this) {
			if (mLiveSessionList.contains(live))
				mLiveSessionList.remove(live);
		}
	}
	
	public VodSession createVodSession() {
		if (mJPHandle == 0) {
			return null;
		}
		VodSession vod = new VodSession(mHandlerThread.getLooper(),
				mJPHandle);
		synchronized (this) {
			mVodSessionList.add(vod);
		}
		return vod;
	}

	public void destroyVodSession(VodSession vod) {
		synchronized (this) {
			if (mVodSessionList.contains(vod))
				mVodSessionList.remove(vod);
		}
	}
	
	public DownloadSession createDownloadSession() {
		if (mJPHandle == 0) {
			return null;
		}
		DownloadSession dl = new DownloadSession(mHandlerThread.getLooper(),
				mJPHandle);
		synchronized (this) {
			mDlSessionList.add(dl);
		}
		return dl;
	}

	public void destroyDownloadSession(DownloadSession dl) {
		synchronized (this) {
			if (mDlSessionList.contains(dl))
				mDlSessionList.remove(dl);
		}
	}

	public void release() {
		// Only sessions reporting isOpened are closed and removed; unopened ones stay in the
		// lists.
		synchronized (this) {
			Iterator<LiveSession> i = mLiveSessionList.iterator();
			while (i.hasNext()) {
				LiveSession s = i.next();
				if (s != null && s.isOpened()) {
					s.close();
					i.remove();
				}
			}
			Iterator<VodSession> j = mVodSessionList.iterator();
			while (j.hasNext()) {
				VodSession v = j.next();
				if (v != null && v.isOpened()) {
					v.close();
					j.remove();
				}
			}
			Iterator<DownloadSession> k = mDlSessionList.iterator();
			while (k.hasNext()) {
				DownloadSession v = k.next();
				if (v != null && v.isOpened()) {
					v.close();
					k.remove();
				}
			}
		}
		// The sessions' close messages were posted to the same looper first, so their native
		// closes run before nativeRelease; quitting the looper then drops any later messages,
		// including player events.
		mEventHandler.sendEmptyMessage(MSG_RELEASE);
	}

	public void onPlayerEvent(int evt, long ctx, long param, int jphandle) {
		// Packs the four values into a JPlayerEvent and posts it, so handlePlayerEvent runs on the
		// handler thread rather than the calling thread.
		Message msg = mEventHandler.obtainMessage();
		msg.what = MSG_PLAYER_EVENT;
		JPlayerEvent pvt = new JPlayerEvent();
		pvt.event = evt;
		pvt.param1 = ctx;
		pvt.param2 = param;
		pvt.handle = jphandle;
		msg.obj = pvt;
		mEventHandler.sendMessage(msg);
	}

	// Hands the event to the first session that accepts it
	public void handlePlayerEvent(int evt, long ctx, long param, int jphandle) {
		// Live sessions are tried first, then VOD, then download; the first handleNativeEvent
		// returning true ends the search, and an event no session accepts is dropped.
		synchronized (this) {
			Iterator<LiveSession> i = mLiveSessionList.iterator();
			while (i.hasNext()) {
				LiveSession s = i.next();
				if (s != null && s.handleNativeEvent(evt, ctx, param, jphandle)) {
					return;
				}
			}
			Iterator<VodSession> j = mVodSessionList.iterator();
			while (j.hasNext()) {
				VodSession v = j.next();
				if (v != null && v.handleNativeEvent(evt, ctx, param, jphandle)) {
					return;
				}
			}
			Iterator<DownloadSession> k = mDlSessionList.iterator();
			while (k.hasNext()) {
				DownloadSession v = k.next();
				if (v != null && v.handleNativeEvent(evt, ctx, param, jphandle)) {
					return;
				}
			}
		}
		if (jphandle != mJPHandle) {
		}
	}

	static final int MSG_INIT = 1;
	static final int MSG_RELEASE = 2;
	/**
	 * Message ids for EventHandler; MSG_PLAYER_EVENT carries a JPlayerEvent in obj.
	 */
	static final int MSG_PLAYER_EVENT = 0;

	class EventHandler extends Handler {
		public EventHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PLAYER_EVENT:
				JPlayerEvent pvt = (JPlayerEvent)msg.obj;
				handlePlayerEvent(pvt.event, pvt.param1, pvt.param2, pvt.handle);
				break;
			case MSG_INIT:
				// Runs on the handler thread; a zero result means init failed, and the create
				// methods then keep returning null.
				mJPHandle = nativeInit();
				if (mListener != null) {
					mListener.onJPlayerInitResult(mJPHandle != 0);
				}
				break;
			case MSG_RELEASE:
				nativeRelease(mJPHandle);
				mHandlerThread.quit();
				break;
			default:
				Log.e("JPlayerSession", "Unexpected message type: " + msg.what);
				break;
			}
		}
	}

	public static class FeatureType {
		/**
		 * Feature id passed to enableFeature.
		 */
		public static final int FEATURE_AEC = 1;
	}

	public interface IJPlayerEventListener {
		public void onJPlayerInitResult(boolean rst);
	}

	public static class JPlayerEvent {
		/**
		 * Holds one posted event: param1 carries the context and param2 the event parameter given
		 * to onPlayerEvent.
		 */
		public int event;
		public long param1;
		public long param2;
		public int handle;
	}

	public static class LatencyType {
		public static final int TYPE_REALTIME = 0;
		public static final int TYPE_SMOOTH = 1;
		public static final int TYPE_VERY_SMOOTH = 2;
	}
}

/*
 * Wraps one native live-streaming session in an Android Handler, so every native session command
 * runs on the looper given to the constructor. The public command methods such as open, startTalk
 * or snapshot only post numbered messages. handleMessage later makes the native call and reports
 * the result through LiveSessionCallback. Native events enter through handleNativeEvent, which
 * filters them by handle and re-posts them as further messages, so their callbacks also arrive on
 * the looper thread. mLsHandle is zero until open succeeds and is cleared by close, and every
 * command after open acts on whatever handle is current.
 */
package com.qihoo.jia.play.jnibase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qihoo.jia.play.oper.GL2VideoView;

/**
 * Message codes 10 to 21, 33 and 80 are commands posted by the public methods, and 22 to 32 are
 * native events re-posted by handleNativeEvent. The numbers used when posting must match the cases
 * in handleMessage.
 */
public class LiveSession extends Handler
{
	private static final String TAG = "LiveSession";
	
	/**
	 * Push-to-talk mode passed as pttType to open; only PTT_DUPLEX selects the duplex encode
	 * format, and any other value, this one included, gets the half-duplex format.
	 */
	public static final int PTT_HALF_DUPLEX = 1;
	
	public static final int PTT_DUPLEX = 2;

	/**
	 * Handle of the owning player, fixed at construction; it is passed to nativeOpen and also
	 * counts as a match in handleNativeEvent.
	 */
	private long mJPHandle = 0;
	/**
	 * Native session handle from nativeOpen; zero means not opened, which is what isOpened tests.
	 */
	private long mLsHandle = 0;
	/**
	 * Handle from the last nativeStartRecordVideo; record events whose arg1 differs from it are
	 * rejected in handleNativeEvent.
	 */
	private long mRecordHandle = 0;

	private LiveSessionCallback mCallback = null;

	private Context mAppContext = null;

	public void setAppContext(Context context)
	{
		mAppContext = context;
	}

	public Context getAppContext()
	{
		return mAppContext;
	}
	
	/**
	 * Values for audioSourceType in open, which reaches nativeOpen as recordAudioSource and is
	 * also handed to AudioTalk; these fields are not final.
	 */
	public static class AudioRecordSourceType
	{
		public static int TYPE_NONE = 0;
		public static int TYPE_VOICE_COMMUNICATION = 1;
		public static int TYPE_VOICE_RECOGNITION = 2;
		public static int TYPE_MIC = 3;
	}
	
	/**
	 * Mono, 8000 Hz values passed to nativeOpen for the send audio format and channel counts; fps
	 * goes in the recvVideoFormat_fps position.
	 */
	public static class AudioFormat
	{
		public static final int channels = 1;
		public static final int sampleRate = 8000;
		public static final int bitsPerSample = 16;
		public static final int fps = 25;
	}
	
	/**
	 * Chosen in open whenever pttType is not PTT_DUPLEX; sampleRate goes to both nativeOpen and
	 * AudioTalk, bitrate only to nativeOpen.
	 */
	public static class AudioEncodeFormatOfHalfDuplex
	{
		public static final int sampleRate = 16000;
		public static final int bitrate = 32000;
	}
	
	public static class AudioEncodeFormatOfDuplex
	{
		public static final int sampleRate = 8000;
		public static final int bitrate = 16000;
	}
	
	/**
	 * Connection parameters copied field by field into nativeOpen and nativeSetSession, with
	 * mIsRecord sent as 1 or 0.
	 */
	public static class JSessionInfo
	{
		public String mSN = null;
		public String mStreamKey = null;
		public String mRelayId = null;
		public String mRelayKey = null;
		public String mSrvListKey = null;
		public boolean mIsRecord = false;
		public int mSrcType = 0;
		public int mStreamVersion = 0;
		
		public JSessionInfo ()
		{
		}
	}
	
	/**
	 * Created only when nativeOpen returns a non-zero handle; the talk commands 13 and 14 use it.
	 */
	private AudioTalk mAudioTalk = null;

	/**
	 * The looper decides which thread runs handleMessage, and so runs every native command and
	 * most callbacks.
	 */
	public LiveSession(Looper looper, long jpHandle)
	{
		super(looper);
		mJPHandle = jpHandle;
	}

	public void setCallback(LiveSessionCallback callback)
	{
		mCallback = callback;
	}
		
	/**
	 * Asynchronous: the result arrives later as onLiveSessionOpenResult; audioSourceType travels
	 * in arg1 and pttType in arg2.
	 */
	public void open(JSessionInfo si, int audioSourceType, int pttType)
	{
		Message msg = obtainMessage();
		msg.what = 10;
		msg.obj = si;
		msg.arg1 = audioSourceType;
		msg.arg2 = pttType;
		sendMessage(msg);
	}
	
	/**
	 * The close callback fires after nativeClose even if the session was never opened.
	 */
	public void close()
	{
		sendEmptyMessage(11);
	}
	
	public void mute(boolean isSilent)
	{
		Message msg = obtainMessage();
		msg.what = 12;
		msg.arg1 = (isSilent ? 1 : 0);
		sendMessage(msg);
	}
	
	public void startTalk()
	{
		sendEmptyMessage(13);
	}
	
	public void stopTalk()
	{
		sendEmptyMessage(14);
	}
	
	public void startLive()
	{
		sendEmptyMessage(15);
	}
	
	public void stopLive()
	{
		sendEmptyMessage(16);
	}
	
	public void setLatencyType(int latencyType)
	{
		Message msg = obtainMessage();
		msg.what = 17;
		msg.arg1 = latencyType;
		sendMessage(msg);
	}
	
	public void startRecord(String recordPath)
	{
		Message msg = obtainMessage();
		msg.what = 18;
		msg.obj = recordPath;
		sendMessage(msg);
	}
	
	public void stopRecord()
	{
		sendEmptyMessage(19);
	}
	
	public void snapshot(String imgSavePath)
	{
		Message msg = obtainMessage();
		msg.what = 20;
		msg.obj = imgSavePath;
		sendMessage(msg);
	}
	
	/**
	 * The view's native handle is read now, on the caller's thread; if it is zero,
	 * onLiveSetVideoViewResult(false) is reported later without any native call.
	 */
	public void setVideoView(GL2VideoView view, int viewMode)
	{
		Message msg = obtainMessage();
		msg.what = 21;
		msg.obj = view.getNativeHandle();
		msg.arg1 = viewMode;
		sendMessage(msg);
	}
	
	public void checkLastError()
	{
		sendEmptyMessage(80);
	}
	
	/**
	 * Reads mLsHandle directly, so it reflects only messages the looper has already handled; right
	 * after open() it is still false.
	 */
	public boolean isOpened()
	{
		return (mLsHandle != 0l);
	}
	
	/**
	 * Not posted: it runs on the caller's thread with whatever handle is current at that moment.
	 */
	public void sendAudioData(byte[] buffer, int size, long timestamp, double volume)
	{
		nativeSendAudioData(mLsHandle, buffer, size, timestamp, volume);
	}
	
	/**
	 * Called directly, so the callback runs on the calling thread rather than the looper.
	 */
	public void onAudioTalkResult(int result)
	{
		if (mCallback != null) {
			mCallback.onLiveStartTalkResult(result);
		}
	}
	
	public void onAudioTalkError()
	{
		if (mCallback != null) {
			mCallback.onLiveTalkRecordError();
		}
	}
	
	/**
	 * Replaces the connection parameters of the open session without reopening it; the fields map
	 * as in open, without the audio settings.
	 */
	public void setSession(JSessionInfo si)
	{
		Message msg = obtainMessage();
		msg.what = 33;
		msg.obj = si;
		sendMessage(msg);
	}

	// Forwards native events of this session to the handler's looper;
	// returns false if the event is not handled here;
	public boolean handleNativeEvent(int eventType, long arg1, long arg2, int jplayer)
	{
		// ignore events that belong to other instances; the native side hands the handle on as an
		// int, so it is compared with the handles' int values;
		if ((jplayer != (int) mLsHandle) && (jplayer != (int) mJPHandle)) {
			return false;
		}
		
		// Each case repacks the event into a message: values put in msg.arg1 are narrowed to int,
		// and values put in obj stay whole as a boxed Long or Float.
		switch (eventType)
		{
		case PlayerConsts.Event.EVENT_SESSION_CONNECTED:
			sendEmptyMessage(22);
			break;
		case PlayerConsts.Event.EVENT_VIDEO_RESOLUTION: {
			Message msg = obtainMessage();
			msg.what = 23;
			msg.arg1 = (int)arg1;
			sendMessage(msg);
			}
			break;
		case PlayerConsts.Event.EVENT_VIDEO_STATUS_CHANGED: {
			Message msg = obtainMessage();
			msg.what = 24;
			msg.arg1 = (int)arg1;
			sendMessage(msg);
			}
			break;
		case PlayerConsts.Event.EVENT_VIDEO_PLAY_PROGRESS: {
			Message msg = obtainMessage();
			msg.what = 25;
			msg.obj = arg1;
			sendMessage(msg);
			}
			break;
		case PlayerConsts.Event.EVENT_AUDIO_IS_SILENT: {
			Message msg = obtainMessage();
			msg.what = 26;
			msg.arg1 = (int)arg1;
			sendMessage(msg);
			}
			break;
		case PlayerConsts.Event.EVENT_IS_CLOUD_RECORD: {
			Message msg = obtainMessage();
			msg.what = 27;
			msg.arg1 = (int)arg1;
			sendMessage(msg);
			}
			break;
		case PlayerConsts.Event.EVENT_RECORD_ENDSTREAM: {
			// Record events carry the record handle in arg1; an event for any other recording
			// returns false, just like an unknown event type.
			if (arg1 != mRecordHandle) {
				return false;
			}
			Message msg = obtainMessage();
			msg.what = 28;
			msg.obj = arg1;
			msg.arg2 = (int)arg2;
			sendMessage(msg);
			}
			break;
		case PlayerConsts.Event.EVENT_RECORD_TIMER: {
			if (arg1 != mRecordHandle) {
				return false;
			}
			Message msg = obtainMessage();
			msg.what = 29;
			msg.obj = arg1;
			msg.arg2 = (int)arg2;
			sendMessage(msg);
			}
			break;
		case PlayerConsts.Event.EVENT_RECORD_ERROR: {
			if (arg1 != mRecordHandle) {
				return false;
			}
			Message msg = obtainMessage();
			msg.what = 30;
			msg.obj = arg1;
			msg.arg2 = (int)arg2;
			sendMessage(msg);
			}
			break;
		case PlayerConsts.Event.EVENT_AUDIO_TALK_VOLUME: {
			Message msg = obtainMessage();
			msg.what = 31;
			// Converts the numeric value, not its bits; for example, arg1 75 becomes 75.0f.
			msg.obj = (float)arg1;
			sendMessage(msg);
			}
			break;
		case PlayerConsts.Event.EVENT_BANDWIDTH_STATISTIC: {
			Message msg = obtainMessage();
			msg.what = 32;
			// Splits the 64-bit arg1 so the high half goes to msg.arg1 as upload speed and the low
			// half to msg.arg2 as download speed; for example, (5L << 32) | 7 gives 5 and 7. arg2
			// is passed whole in obj and split in handleMessage.
			msg.arg1 = (int)(arg1 >> 32);
			msg.arg2 = (int)arg1;
			msg.obj = arg2;
			sendMessage(msg);
			}
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * Runs on the constructor's looper; callbacks are skipped while mCallback is null, but the
	 * native commands still run.
	 */
	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 10: {
			JSessionInfo si = (JSessionInfo)msg.obj;
			// With duplex the rates are 8000 Hz and 16000 bit/s; otherwise they are 16000 Hz and
			// 32000 bit/s.
			boolean isDuplex = (msg.arg2 == LiveSession.PTT_DUPLEX);
			int sampleRate = (isDuplex ? AudioEncodeFormatOfDuplex.sampleRate : AudioEncodeFormatOfHalfDuplex.sampleRate);
			int bitrate = (isDuplex ? AudioEncodeFormatOfDuplex.bitrate : AudioEncodeFormatOfHalfDuplex.bitrate);
			
			mLsHandle = nativeOpen(mJPHandle, si.mStreamVersion, si.mSN, si.mStreamKey, si.mRelayId, si.mRelayKey, si.mSrvListKey,
					(si.mIsRecord ? 1 : 0), si.mSrcType,
					AudioFormat.sampleRate, AudioFormat.channels, msg.arg1, sampleRate, AudioFormat.channels, AudioFormat.fps, bitrate, msg.arg2);
			// A zero handle leaves mAudioTalk as it was, and the callback reports success as
			// handle != 0.
			if (mLsHandle != 0l) {
				mAudioTalk = new AudioTalk(this, msg.arg2, sampleRate, msg.arg1);
			}
			if (mCallback != null) {
				mCallback.onLiveSessionOpenResult(mLsHandle != 0l);
			}
			}
			break;
		case 11:
			nativeClose(mLsHandle);
			// Clearing the handle makes isOpened false, and later native calls receive zero.
			mLsHandle = 0l;
			if (mCallback != null) {
				mCallback.onLiveSessionCloseResult();
			}
			break;
		case 12:
			nativeSetMute(mLsHandle, (msg.arg1 == 1));
			break;
		case 13:
			// The local AudioTalk is started before the native talk, and case 14 stops them in the
			// same order.
			mAudioTalk.startTalk();
			nativeStartTalk(mLsHandle);
			break;
		case 14:
			mAudioTalk.stopTalk();
			nativeStopTalk(mLsHandle);
			break;
		case 15: {
			int ret = nativeStartLive(mLsHandle);
			if (mCallback != null) {
				mCallback.onLiveStartResult(ret);
			}
			}
			break;
		case 16:
			nativeStopLive(mLsHandle);
			break;
		case 17:
			nativeSetLatencyType(mLsHandle, msg.arg1);
			break;
		case 18:
			// Stored before the callback, so record events are matched against the new handle from
			// this point on.
			mRecordHandle = nativeStartRecordVideo(mLsHandle, (String)msg.obj);
			if (mCallback != null) {
				mCallback.onLiveRecordStartResult(mRecordHandle);
			}
			break;
		case 19:
			nativeStopRecordVideo(mLsHandle);
			break;
		case 20: {
			int ret = nativeSnapshot(mLsHandle, (String)msg.obj);
			if (mCallback != null) {
				mCallback.onLiveSnapshotResult(ret);
			}
			}
			break;
		case 21: {
			boolean isSuccess = false;
			// Unboxes the Long put in obj by setVideoView.
			long viewHandle = (Long)msg.obj;
			if (viewHandle != 0l) {
				int ret = nativeSetVideoView(mLsHandle, viewHandle, msg.arg1);
				// A native return value of 0 counts as success.
				isSuccess = (ret == 0);
			}
			if (mCallback != null) {
				mCallback.onLiveSetVideoViewResult(isSuccess);
			}
			}
			break;
		case 22:
			if (mCallback != null) {
				mCallback.onLiveSessionConnected();
			}
			break;
		case 23:
			if (mCallback != null) {
				mCallback.onLiveVideoResolutionChanged(msg.arg1);
			}
			break;
		case 24:
			if (mCallback != null) {
				mCallback.onLiveVideoStatusChanged(msg.arg1);
			}
			break;
		case 25:
			if (mCallback != null) {
				mCallback.onLiveVideoPlayProgress((Long)msg.obj);
			}
			break;
		case 26:
			if (mCallback != null) {
				mCallback.onLiveAudioIsSilent((msg.arg1 != 0));
			}
			break;
		case 27:
			if (mCallback != null) {
				mCallback.onLiveIsCloudRecord(msg.arg1);
			}
			break;
		case 28:
			if (mCallback != null) {
				mCallback.onLiveRecordEndStream((Long)msg.obj, (msg.arg2 != 0));
			}
			break;
		case 29:
			if (mCallback != null) {
				mCallback.onLiveRecordProgress((Long)msg.obj, msg.arg2);
			}
			break;
		case 30:
			if (mCallback != null) {
				mCallback.onLiveRecordError((Long)msg.obj, msg.arg2);
			}
			break;
		case 31:
			if (mCallback != null) {
				float volume = (Float)msg.obj;
				mCallback.onLiveVoiceTalkVolume(volume);
			}
			break;
		case 32:
			if (mCallback != null) {
				long sid = (Long)msg.obj;
				int uploadSpeed = msg.arg1;
				int downloadSpeed = msg.arg2;
				// obj holds the event's arg2, whose high 32 bits become the third callback
				// argument and low 32 bits the fourth; for example, (3L << 32) | 9 gives 3 and 9.
				int onlineUsers = (int)(sid >> 32);
				int redPoints = (int)sid;
				mCallback.onLiveBandWidthStatistic(uploadSpeed, downloadSpeed, onlineUsers, redPoints);
			}
			break;
		case 33: {
			JSessionInfo si = (JSessionInfo)msg.obj;
			nativeSetSession(mLsHandle, si.mStreamVersion, si.mSN, si.mStreamKey, si.mRelayId, si.mRelayKey, si.mSrvListKey,
					(si.mIsRecord ? 1 : 0), si.mSrcType);
			}
			break;
		case 80: {
			int ret = nativeGetLastError(mLsHandle);
			if (mCallback != null) {
				mCallback.onLiveLastError(ret);
			}
			}
			break;
		}
	}
	
	/**
	 * Returns the session handle, and handleMessage treats zero as failure; every other native
	 * method takes that handle as its first argument.
	 */
	private native long nativeOpen(long jplayerHandle,
			int streamVer, String sn, String streamKey, String relayID, String relayKey, String srvListKey, int isRecord, int liveSrcType,
			int sendAudioFormat_freq, int sendAudioFormat_channel, int recordAudioSource,
			int recvAudioFormat_freq, int recvAudioFormat_channel,
			int recvVideoFormat_fps, int recvVideoFormat_bitrate, int pttType);
	
	private native void nativeClose(long lsHandle);
	private native void nativeSetMute(long lsHandle, boolean isMute);
	private native int nativeStartTalk(long lsHandle);
	private native void nativeStopTalk(long lsHandle);
	private native int nativeStartLive(long lsHandle);
	private native void nativeStopLive(long lsHandle);
	private native void nativeSetLatencyType(long lsHandle, int latencyType);
	private native long nativeStartRecordVideo(long lsHandle, String recordPath);
	private native void nativeStopRecordVideo(long lsHandle);
	private native int nativeSnapshot(long lsHandle, String imgSavePath);
	private native int nativeSetVideoView(long lsHandle, long viewHandle, int viewMode);
	private native int nativeGetLastError(long lsHandle);
	private native void nativeSetSession(long lsHandle, int streamVer, String sn, String streamKey, String relayID, String relayKey, String srvListKey, int isRecord, int srcType);
	private native void nativeSendAudioData(long lsHandle, byte[] buffer, int len, long timestamp, double volume);

	
	/**
	 * Most methods are called from handleMessage on the looper thread; onLiveStartTalkResult and
	 * onLiveTalkRecordError run on whichever thread calls onAudioTalkResult or onAudioTalkError.
	 */
	public interface LiveSessionCallback
	{
		// Notify client that live-session opened successfully or not;
		void onLiveSessionOpenResult(boolean isSuccess);
		
		// Notify client that live-session was closed;
		void onLiveSessionCloseResult();
		
		/**
		 * Receives the result passed to onAudioTalkResult, unchanged.
		 */
		void onLiveStartTalkResult(int ret);
		
		// Will be called on EVENT_VIDEO_STATUS_CHANGED event;
		void onLiveVideoStatusChanged(int status);
		
		// Will be called on EVENT_VIDEO_RESOLUTION event;
		void onLiveVideoResolutionChanged(int resolution);

		void onLiveStartResult(int ret);
		
		void onLiveSnapshotResult(int ret);
		
		void onLiveSetVideoViewResult(boolean isSuccess);
		
		void onLiveLastError(int error);
		
		// Will be called on EVENT_SESSION_CONNECTED event;
		void onLiveSessionConnected();
		
		/**
		 * Receives the event's arg1 as a long, unchanged.
		 */
		void onLiveVideoPlayProgress(long ms);
		
		void onLiveAudioIsSilent(boolean isSilent);
		
		void onLiveIsCloudRecord(int cloudRecordVer);
		
		/**
		 * Receives the value nativeStartRecordVideo returned, which is the handle that later
		 * record events must carry.
		 */
		void onLiveRecordStartResult(long recordHandle);
		
		// Will be called on EVENT_RECORD_ENDSTREAM event;
		void onLiveRecordEndStream(long recordHandle, boolean isSuccess);
		
		// Will be called on EVENT_RECORD_TIMER event;
		void onLiveRecordProgress(long recordHandle, int recordSeconds);
		
		// Will be called on EVENT_RECORD_ERROR event;
		// The error-code is defined by PlayerConsts.ErrorCode;
		void onLiveRecordError(long recordHandle, int errCode);
		
		// Will be called on EVENT_AUDIO_TALK_VOLUME event;
		void onLiveVoiceTalkVolume(float volume);
		
		// Will be called on EVENT_BANDWIDTH_STATISTIC event;
		void onLiveBandWidthStatistic(int sendRate, int recvRate, int streamType, int redPoints);
		
		// Will be called when audio talk reports an error;
		void onLiveTalkRecordError();
	};
}

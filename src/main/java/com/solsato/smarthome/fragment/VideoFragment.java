/*
 * Shows a camera's live or recorded video through a CameraPlayer and lets the user talk, mute,
 * record and take snapshots. onCreate reads the Camera from the "camera" argument. onCreateView
 * builds the player before inflating and binding the layout. onViewCreated then attaches a
 * CameraVideoView and overlay views to that player. onResume starts play and onPause stops it, so
 * video runs only while the fragment is resumed, and playback picks between startPlay() and
 * startPlay(playTime).
 */
package com.solsato.smarthome.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.play.CameraPlayer;
import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.SegmentControl;
import com.solsato.smarthome.util.DensityUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import java.io.File;
import java.util.UUID;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoFragment extends Fragment {

	@BindView(R.id.seg_control)
	SegmentControl mSegmentControl;
	@BindView(R.id.et_hour)
	EditText etHour;
	@BindView(R.id.iv_record)
	ImageView ivRecord;
	@BindView(R.id.iv_listen)
	ImageView ivListen;
	@BindView(R.id.iv_speak)
	ImageView ivSpeak;

	private View rootView;
	private CameraVideoView videoView;
	/**
	 * These overlays are built in code rather than from the layout, and are stacked on the video
	 * inside video_container.
	 */
	ProgressBar progressBar;
	TextView tvStatus;
	TextView tvRecordHint;
	Camera camera;
	/**
	 * This stays null when createCameraPlayer threw. The lifecycle methods check for that, while
	 * the click handlers expect the player to exist.
	 */
	CameraPlayer cameraPlayer;
	long playTime;
	String statusText = "";
	boolean playback = false;
	private VideoPlayerCallback cameraListener;
	private boolean listening = true;
	/**
	 * Flipped by record(); it decides whether the next click ends a recording or begins one.
	 */
	private boolean recording = false;

	/**
	 * Press-and-hold to talk: ACTION_DOWN begins talking, and ACTION_UP or ACTION_CANCEL ends it,
	 * so an interrupted gesture still ends the talk.
	 */
	@OnTouch(R.id.iv_speak)
	public boolean speekTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			cameraPlayer.beginTalk();
			ivSpeak.setImageResource(R.drawable.microphone_pressed);
			ToastUtils.showToast(getActivity(), "已打开对讲功能");
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			cameraPlayer.endTalk();
			ivSpeak.setImageResource(R.drawable.microphone);
			ToastUtils.showToast(getActivity(), "已关闭对讲功能");
		}
		// Returning true for every event, including ACTION_DOWN, keeps the later UP and CANCEL
		// events coming to this view.
		return true;
	}

	@OnClick(R.id.iv_listen)
	public void listen() {
		if (listening) {
			cameraPlayer.setMute(true);
			ivListen.setImageResource(R.drawable.listen_mute);
			listening = false;
			ToastUtils.showToast(getActivity(), "已停止接收摄像头声音");
		} else {
			cameraPlayer.setMute(false);
			ivListen.setImageResource(R.drawable.listen_open);
			listening = true;
			ToastUtils.showToast(getActivity(), "已开始接收摄像头声音");
		}
	}

	@OnClick(R.id.iv_record)
	public void record() {
		// Recordings and snapshots share the Solsato folder at the external storage root, which is
		// created on demand.
		File recordDir = new File(Environment.getExternalStorageDirectory(), "Solsato");
		if (recording) {
			cameraPlayer.endRecord();
			ivRecord.setImageResource(R.drawable.ic_recored);
			recording = false;
		} else {
			if (recordDir != null) {
				ivRecord.setImageResource(R.drawable.ic_recording);
				recording = true;
				if (!recordDir.exists()) {
					recordDir.mkdirs();
				}
				// A random UUID names each file, so repeated recordings get distinct names.
				cameraPlayer.beginRecord(recordDir.getAbsolutePath(), UUID.randomUUID().toString());
				ToastUtils.showToast(getActivity(), "开始录像...");
			}
		}
	}

	@OnClick(R.id.iv_photo)
	public void takePhoto() {
		File photoDir = new File(Environment.getExternalStorageDirectory(), "Solsato");
		if (photoDir != null) {
			if (!photoDir.exists()) {
				photoDir.mkdirs();
			}

			cameraPlayer.snapShot(photoDir.getAbsolutePath(), UUID.randomUUID().toString());
		}
	}

	@OnClick(R.id.tv_get_hour)
	public void setHour() {
		// One hour before now, in epoch milliseconds. 3600 * 1000 = 3,600,000 fits in an int
		// before it is widened for the subtraction.
		long currentTimeMillis = System.currentTimeMillis() - 3600 * 1000;

		etHour.setText(String.valueOf(currentTimeMillis));
	}

	@OnClick(R.id.btn_play)
	public void play() {
		// Expects etHour to hold a decimal millisecond timestamp, such as the one setHour writes.
		// setPlayTime receives it unchanged.
		String text = etHour.getText().toString();
		Long timestamp = Long.valueOf(text);
		cameraPlayer.setPlayTime(timestamp);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The player is built before the layout is inflated. If building fails, the activity is
		// finished and no view is returned, so the binding and onViewCreated never run.
		cameraListener = new VideoPlayerCallback(this);
		try {
			cameraPlayer = Qihoo360Camera.createCameraPlayer(camera, cameraListener);
		} catch (RuntimeException e) {
			ToastUtils.showToast(getActivity(), "无法访问摄像头，请检查网络");
			getActivity().finish();
			e.printStackTrace();
			return null;
		}

		rootView = inflater.inflate(R.layout.fragment_video, container, false);

		ButterKnife.bind(this, rootView);
		mSegmentControl.setOnSegmentControlClickListener(new VideoQualityChoiceHandler(this));
		return rootView;
	}

	public void startCameraThread() {

		new VideoInversionToggler(this).start();

	}

	public void requestCameraInfo() {
		// The VideoRecordIndexLoader mapping of camera runs on an RxJava io thread, and
		// VideoRecordSubscriber receives the result on the Android main thread.
		Observable.just(camera).map(new VideoRecordIndexLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new VideoRecordSubscriber(this));
	}

	public boolean isPlayback() {
		return playback;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.video_container);
		// the video area keeps a 16:9 ratio to the screen width
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				DensityUtil.getScreenWidth(getActivity()) * 9 / 16);
		// Example: a 1080-pixel-wide screen gives 1080 * 9 / 16 = 607 pixels of height, because
		// integer division drops the .5.
		frameLayout.setLayoutParams(params);

		progressBar = new ProgressBar(getActivity());
		tvStatus = new TextView(getActivity());
		tvRecordHint = new TextView(getActivity());

		videoView = new CameraVideoView(getActivity(), null);
		// Needs the cameraPlayer from onCreateView. This method runs only when onCreateView
		// returned a view.
		cameraPlayer.setVideoView(videoView);
		FrameLayout.LayoutParams videoLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		frameLayout.addView(videoView, videoLayoutParams);

		// FrameLayout draws children in the order they are added, so the progress bar, status text
		// and record hint appear over the video.
		FrameLayout.LayoutParams
				progressbarParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		frameLayout.addView(progressBar, progressbarParams);

		FrameLayout.LayoutParams statusTextViewParams = new FrameLayout.LayoutParams(FrameLayout
				.LayoutParams
				.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END);

		tvStatus.setTextColor(Color.WHITE);
		tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f);
		frameLayout.addView(tvStatus, statusTextViewParams);
		// Both text overlays start hidden.
		tvStatus.setVisibility(View.GONE);

		tvRecordHint.setTextColor(Color.RED);
		tvRecordHint.setText("录像");
		tvRecordHint.setVisibility(View.GONE);
		frameLayout.addView(tvRecordHint);

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			this.camera = (Camera) getArguments().getSerializable("camera");
		}
	}

	@Override
	public void onDestroyView() {
		if (cameraPlayer != null) {
			cameraPlayer.onDestroy();
			LogUtils.logError("VideoFragment", "mCameraPlayer.onDestroy()");
		}

		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		if (cameraPlayer != null) {
			cameraPlayer.onDestroy();
		}
		LogUtils.logError("VideoFragment", "mCameraPlayer.onDestroy()");
		super.onDestroy();
	}

	@Override
	public void onResume() {
		if (videoView != null) {
			videoView.setVisibility(View.VISIBLE);
			videoView.onResume();
		}

		if (cameraPlayer != null) {
			if (playback) {
				cameraPlayer.startPlay(playTime);
			} else {
				cameraPlayer.startPlay();
			}
		}

		super.onResume();
	}

	@Override
	public void onPause() {
		if (cameraPlayer != null) {
			// Pairs with onResume's startPlay so the stream stops whenever the fragment leaves the
			// foreground.
			cameraPlayer.stopPlay();
		}
		LogUtils.logError("VideoFragment", "mCameraPlayer.stopPlay()");
		super.onPause();
	}

	/**
	 * A package-visible helper that unmutes the player, shows the open-listen icon and ends
	 * recording and talking. It needs cameraPlayer and the bound ivListen to exist.
	 */
	final void releaseAudio() {
		cameraPlayer.setMute(false);
		ivListen.setImageResource(R.drawable.listen_open);
		cameraPlayer.endRecord();
		cameraPlayer.endTalk();
	}
}

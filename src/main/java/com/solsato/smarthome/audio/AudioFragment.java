/*
 * Shows and controls one audio device: its sorted track list with letter sections and an index
 * bar, play and pause, previous and next, a seek bar and a volume popup. Device state is read from
 * VirtualDevice values by numeric id. Commands go out through DeviceControlSender or
 * BaseSocketService requests, whose callbacks receive this fragment. onCreate resolves the device
 * and controller, and onCreateView binds views, sets them up and starts a device info task. While
 * started, UpdateAudioUIEvent refreshes playback state or the title, and bindAudioList builds the
 * indexer and adapter once tracks arrive.
 */
package com.solsato.smarthome.audio;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.Audio;
import com.solsato.domain.AudioInfo;
import com.solsato.domain.ThreadsPool;
import com.solsato.domain.VirtualDevice;
import com.solsato.event.UpdateAudioUIEvent;
import com.solsato.service.BaseSocketService;
import com.solsato.service.DeviceControlSender;
import com.solsato.service.TypeOfServiceEmun;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.util.DensityUtil;
import com.solsato.smarthome.util.PinyinConverter;
import com.solsato.smarthome.view.BladeView;
import com.solsato.smarthome.view.CountSectionIndexer;
import com.solsato.smarthome.view.PinnedHeaderListView;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class AudioFragment  extends BaseFragment {
    /**
     * Volume-up sends only while the level is below this, so a key press never sends more than 28;
     * volume-down stops at 2.
     */
    private static final int VOLUME_MAX_VALUE = 28;

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.btn_share)
    ImageButton playButton;

    @BindView(R.id.headerbar_add)
    RippleView rv_topbar_add; // 右边的添加图标
    @BindView(R.id.tv_headerbar_add)
    TextView tv_topbar_add; // 右边的添加文字

    @BindView(R.id.tv_time_coming)
    TextView play_progress_now;
    @BindView(R.id.tv_time_total)
    TextView play_progress_count;

    @BindView(R.id.btn_volume)
    View audio_contol_layout;

    @BindView(R.id.pb_audio_scan)
    ProgressBar pb_audio_scan;
    @BindView(R.id.btn_time_anim)
    SeekBar audio_seekBar;
    @BindView(R.id.tv_audio_no_tip)
    View tv_audio_no_tip;

    VirtualDevice device;
    Audio currentAudio;
    private View rootView5;
    List<AudioInfo> audioInfos;
    List<Audio> audios;
    @BindView(R.id.listView)
    PinnedHeaderListView audioListView;

    CountSectionIndexer sectionIndexer;
    @BindView(R.id.pinnedHeaderListView_head)
    View pinnedHeaderListView_head;

    private int[] sectionCounts;
    /**
     * Section order of the index: A to Z, then '#'. bindAudioList counts rows into sectionCounts
     * in this same order.
     */
    private String[] sectionLetters = { "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#" };

    /**
     * Label the pinned header shows for row 0. It is '#' until bindAudioList sets it from the
     * first sorted track.
     */
    String currentSection = "#";

    @BindView(R.id.blade_view)
    BladeView mLetterListView;

    AudioAdapter adapter;
    PopupWindow morePopup;
    PopupWindow volumePopup;

    Handler progressHandler = new AudioVolumeHandler(AudioFragment.this);
    Handler updateHandler = new AudioProgressHandler(AudioFragment.this);

    /**
     * 把毫秒数格式化为时间点
     *
     * @param time 毫秒数
     * @return 格式00:00
     */
    public static String formatTime(long time) {
        String mm = time / 60000 + "";
        String ss = time % 60000 + "";
        // Minutes are padded to at least two digits but not capped, so 6,000,000 ms gives
        // '100:00'.
        if (mm.length() < 2) {
            mm = "0" + time / 60000;
        } else {
            mm = "" + time / 60000;
        }
        // The leftover milliseconds are padded to five digits, and the first two digits are the
        // seconds. For 125000, minutes are 2 and the remainder 5000 becomes '05000', giving
        // '02:05'; a remainder of 0 becomes '00000', giving '00'.
        if (ss.length() == 4) {
            ss = "0" + time % 60000;
        } else if (ss.length() == 3) {
            ss = "00" + time % 60000;
        } else if (ss.length() == 2) {
            ss = "000" + time % 60000;
        } else if (ss.length() == 1) {
            ss = "0000" + time % 60000;
        }
        String currentTime = mm + ":" + ss.trim().substring(0, 2);
        return currentTime;
    }

    /**
     * Sends a ReqStartMusic request with state as misState; the reply goes to
     * AudioStartMusicCallback, and XML building errors reach the caller.
     */
    void sendMusicState(String state) throws ParserConfigurationException, TransformerException {
        BaseSocketService service = new BaseSocketService(requestData,new AudioStartMusicCallback(this));
        service.putParam("action", "ReqStartMusic");

        service.putParam("misState",state);

        service.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
    }


    private void initDatabase(){
        // Does nothing once initialized is set; otherwise runs StatusTask on the shared pool.
        // onStart and onStop assign action before calling this, so the field already holds
        // 'MusStart' or 'MusEnd' when the task is submitted.
        if(initialized) return;
        ThreadsPool.executorService.submit(new StatusTask(AudioFragment.this));
    }

    private void saveViewState() {
        // Value 49 is an alias title; with none, the device name set in createViewState stays.
        String aliasName = device.getValueById(49);
        if(aliasName!=null){
            tvTitle.setText(aliasName);
        }

        // Device details are fetched off the main thread by DeviceInfoTask.
        ThreadsPool.executorService.submit(new DeviceInfoTask(AudioFragment.this));
    }

    private void restoreViewState() {
        // Values 47 and 52 are elapsed and total time, treated as milliseconds by formatTime. A
        // missing or non-numeric value makes parseInt throw NumberFormatException.
        int time = Integer.parseInt( device.getValueById(47));
        int totalTime = Integer.parseInt( device.getValueById(52));
        audio_seekBar.setMax(totalTime);
        audio_seekBar.setProgress(time);

        String timeNow = formatTime(time);
        String timeCount =  formatTime(totalTime);

        play_progress_now.setText(timeNow);
        play_progress_count.setText(timeCount);

        // Status 46 of '0' shows the play icon and '1' the pause icon; any other value leaves the
        // icon unchanged.
        String status = device.getValueById(46);
        if("0".equals(status)){ // 暂停
            playButton.setImageResource(R.mipmap.play);
        }else if("1".equals(status)){ // 播放
            playButton.setImageResource(R.mipmap.icon_pause);
        }
    }

    /**
     * 申请音乐列表
     * @throws ParserConfigurationException
     * @throws TransformerException
     */
    final void applyViewState() throws ParserConfigurationException, TransformerException {
        BaseSocketService service = new BaseSocketService(requestData, new AudioListCallback(AudioFragment.this));

        // Value 42 is parsed as an index into AudioSourceDialog.SOURCE_NAME_BY_INDEX to name the
        // source, and value 41 names the device. The reply goes to AudioListCallback.
        String value = device.getValueById(42);
        service.putParam("action", "ReqGetMusList");

        String musDevice = device.getValueById(41);
        service.putParam("musDevice", musDevice);

        service.putParam("musSource",   AudioSourceDialog.SOURCE_NAME_BY_INDEX.get(Integer.parseInt(value)));
        service.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
    }


    /**
     * Touches bound views, so it must run after ButterKnife.bind in onCreateView.
     */
    private void createViewState() {
        tvBack.setText("返回");
        tvTitle.setText(device.getName());

        mLetterListView.setVisibility(View.GONE);
        mLetterListView.setVisibility(View.GONE);

        tv_topbar_add.setText("更多");
        tv_topbar_add.setVisibility(View.VISIBLE);
        rv_topbar_add.setOnRippleCompleteListener(new AudioAddMenuClickListener(AudioFragment.this));

        audio_seekBar.setOnSeekBarChangeListener(new  VolumeSeekBarListener(AudioFragment.this));
    }

    final void bindAudioList(){
        // A null or empty list shows the empty tip instead, hides the scan spinner and shows a
        // toast.
        if(audios!=null&& audios.size()!=0){
            audioListView.setVisibility(View.VISIBLE);
            mLetterListView.setVisibility(View.VISIBLE);
            tv_audio_no_tip.setVisibility(View.GONE);

            restoreViewState();

            audioListView.setPinnedHeaderView(pinnedHeaderListView_head);
            audioListView.setOnItemClickListener(new AudioItemClickListener(AudioFragment.this));
            mLetterListView.setOnItemClickListener(new AudioIndexBarListener(AudioFragment.this));

            // Sorting a copy leaves the audios field in the order it was received.
            List<Audio> sortedList = new ArrayList<>();
            sortedList.addAll(audios);
            // 排序
            Collections.sort(sortedList, new AudioNameComparator(AudioFragment.this));

            // A fresh count array on each bind, so binding again does not add to old counts.
            sectionCounts = new int[sectionLetters.length];
            int position = 0;
            String currentId = device.getValueById(48);

            for (int i = 0; i < sortedList.size(); ++i) {
                Audio audio = sortedList.get(i);
                // 计算每个分组的数目
                // 如有N首B打头的，则sectionCounts[1]的值为N
                int category = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(getSectionLabel(audio.getSortName()));
                // getSectionLabel yields only A to Z or '#', and all of these are in the search
                // string, so the index stays within 0 to 26.
                sectionCounts[category]++;

                // Remembers the sorted row of the playing track (value 48). With no match the list
                // starts at row 0; with several matches the last one wins.
                if((""+audio.getId()).equals(currentId)){
                    position = i;
                }
            }

            if(sortedList.size()!=0){ // 记录顶部
                 Audio sectionAudio = sortedList.get(0);
                 // The first item's sortName is rebuilt as the uppercase pinyin of its name before
                 // its label becomes currentSection, the pinned header text for row 0.
                 sectionAudio.setSortName(pinyinConverter.toPinyin(sectionAudio.getName()).toUpperCase());
                 currentSection = getSectionLabel(sectionAudio.getSortName());
            }

            // Counts follow sectionLetters order, so each letter maps to a contiguous run of rows
            // only when the comparator sorts in that same order.
            sectionIndexer = new CountSectionIndexer(sectionLetters, sectionCounts);

            // A new adapter on each bind; setItems runs before setAdapter so the indexer is in
            // place when rows are drawn.
            adapter = new AudioAdapter(AudioFragment.this, getActivity());
            adapter.setItems(sortedList, sectionIndexer);
            audioListView.setAdapter(adapter);
            audioListView.setOnScrollListener(adapter);
            audioListView.setSelection(position);
        }else{
            audioListView.setVisibility(View.GONE);
            mLetterListView.setVisibility(View.GONE);

            tv_audio_no_tip.setVisibility(View.VISIBLE);
            pb_audio_scan.setVisibility(View.GONE);
            ToastUtils.showToast(getActivity(),"未找到音乐，请检查音乐设备");
        }
    }

    PinyinConverter pinyinConverter = PinyinConverter.getInstance();
    private boolean initialized = false;


    public String getSectionLabel(String sectionName) {
        String sectionNewName = "#";
        // Takes the first character of the untrimmed name: 'beat' gives 'B' and 'zoo' gives 'Z'.
        // '3am' or ' a' (leading space) give '#', and so do null and blank names, so the result is
        // always one of sectionLetters.
        if (sectionName != null && sectionName.trim().length() > 0) {
            sectionNewName = sectionName.substring(0, 1);
            Pattern p = Pattern.compile("^[A-Za-z]+$");
            if (p.matcher(sectionNewName).matches()) {
                sectionNewName = sectionNewName.toUpperCase();
            } else {
                sectionNewName = "#";
            }
        }
        return sectionNewName;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // 当前音量加
                String volumeStr = device.getValueById(44);
                int volume = Integer.parseInt(volumeStr);
                if(volume<VOLUME_MAX_VALUE){
                    volume+=1;
                    controller.sendControl("44",volume+"","音量+");
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // 当前音量减
                String volumeStr2 = device.getValueById(44);
                int volume2 = Integer.parseInt(volumeStr2);
                // The lowest level a key press can send is 2.
                if(volume2>2){
                    volume2-=1;
                    controller.sendControl("44",volume2+"","音量-");
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.tv_back)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public boolean interceptsBackPress() {
        // Closes the more popup first, then the volume popup, one per back press; true means a
        // popup was closed.
        if(morePopup!=null&&morePopup.isShowing()){
            morePopup.dismiss();
            return true;
        }
        if(volumePopup!=null&&volumePopup.isShowing()){
            volumePopup.dismiss();
            return true;
        }
        return false;
    }

    @OnClick(R.id.btn_setting)
    public void moreButton() {
        MoreDialogFragment dialogFragment = new MoreDialogFragment();
        Bundle args = new Bundle();
        // The device goes to the dialog as a Parcelable under 'device'.
        args.putParcelable("device",device);
        dialogFragment.setArguments(args);
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "moreDialog");
    }

    /**
     * 下一首
     */
    @OnClick(R.id.btTimeDel30)
    public void nextButton() {
        // Track changes use control id 54; this sends 'Next' and preButton sends 'Prev' on the
        // same id.
        controller.sendControl("54","Next","下一首");
    }

    DeviceControlSender controller;
    String action;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without 'audioDeviceId', the id defaults to 0 and the lookup uses that.
        int deviceId = getArguments().getInt("audioDeviceId", 0);
        device = requestData.getCurrentPropertyInfoEntity().getVirtualDevice(deviceId);
        controller = new DeviceControlSender(getActivity(),requestData,device);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LogUtils.logError("AudioFragment","onCreateView()");
        rootView5 = inflater.inflate(R.layout.audio_page, container, false);
        // Views must be bound before createViewState and saveViewState touch them.
        ButterKnife.bind(AudioFragment.this,rootView5);

        createViewState();

        saveViewState();

        return rootView5;
    }


    public void onEventMainThread(UpdateAudioUIEvent event) {
        // An empty source value 42 means the module data is missing, so the user is told and the
        // fragment goes back.
        String musSource = device.getValueById(42);
        if(TextUtils.isEmpty(musSource)){
            ToastUtils.showToast(getActivity(),"无法获取音乐控制模块数据");
            back();
            return;
        }
        // A true flag refreshes playback state only; false reapplies the title and fetches device
        // info again.
        if (event.isFlag()) {
            restoreViewState();
        } else {
            saveViewState();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events sent while stopped are not delivered here.
        EventBus.getDefault().register(this);
        action = "MusStart";
        initDatabase();
    }


    @Override
    public void onStop() {
        action = "MusEnd";
        initDatabase();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * 播放或暂停按钮
     */
    @OnClick(R.id.btn_share)
    public void playButton() {
        String status = device.getValueById(46);
        // Sends Resume when paused and Pause when playing; other status values send nothing.
        if("0".equals(status)){
          controller.sendControl("46","Resume","播放");
        }else if("1".equals(status)){
          controller.sendControl("46","Pause","暂停");
        }
    }

    /**
     * 上一首
     */
    @OnClick(R.id.btn_prev)
    public void preButton() {
        controller.sendControl("54","Prev","下一首");
    }

    /**
     * 音量控制条
     */
    @OnClick(R.id.btaddcontact)
    public void volumeButton() {
        // A second tap closes an open popup instead of stacking a new one.
        if(volumePopup!=null && volumePopup.isShowing()){
            volumePopup.dismiss();
            return;
        }

        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.audio_volume_popup, null);

        // Full screen and not focusable, so key events stay with the window below while it shows.
        volumePopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);
        volumePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        volumePopup.setTouchable(true);
        volumePopup.setOutsideTouchable(true);
        // Offsets of 60 by 40 dp are converted to pixels, with the vertical offset measured from
        // the bottom.
        int offsetX = DensityUtil.dip2px(getActivity(),60.0F);
        int offsetY =DensityUtil.dip2px(getActivity(),40.0F);
        volumePopup.showAtLocation((View) rootView5.findViewById(R.id.btaddcontact), Gravity.BOTTOM,offsetX,offsetY);
        volumePopup.setBackgroundDrawable(new ColorDrawable(0));
        popView.setOnClickListener(new AudioPopupDismissListener(AudioFragment.this));

        SeekBar volumeSeekBar = (SeekBar) popView.findViewById(R.id.seekBar3);
        // The slider starts at the device's volume (value 44); a non-numeric value makes parseInt
        // throw.
        volumeSeekBar.setProgress(Integer.parseInt(device.getValueById(44)));
        volumeSeekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(AudioFragment.this));
    }
}

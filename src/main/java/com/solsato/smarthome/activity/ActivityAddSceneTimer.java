/*
 * Lets the user pick a scene and a time of day and send a scene timer request, either starting
 * blank or prefilled from intent extras for an existing timer. onCreate reads the extras, finds
 * the views, fills the scene spinner and time picker in loadData, and only then attaches the time
 * listener. Each time change recomputes triggerTime and a countdown to the next occurrence of that
 * time. The repeat dialog returns its seven day flags through an EventBus event while the activity
 * is started. The add button packs the scene id, triggerTime and the day flags into a parameter
 * map for TimerRequest.schedule.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.SWScene;
import com.solsato.event.SceneTimerRepeatEvent;
import com.solsato.service.TimerRequest;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.dialogfragment.SelectSceneTimerPeriodDF;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.smarthome.util.TimeUtil;
import com.solsato.smarthome.view.MySpinner;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ActivityAddSceneTimer extends BaseActivity implements TimePicker.OnTimeChangedListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back_where)
    TextView tvBackWhere;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_repeat)
    RelativeLayout rlRepeat;
    @BindView(R.id.tv_repeat)
    TextView tvRepeat;
    /**
     * Seven 0/1 repeat flags; updateRepeatText reads index 0 as Sunday and 1 to 6 as Monday to
     * Saturday. The whole array is replaced when a repeat event arrives.
     */
    private int[] checkedDays = new int[7];
    private MySpinner spinner;
    private TextView tvCountdown;
    private TimePicker timePicker;
    private int currentHour;
    private int currentMinute;
    private long currentTimeMillis;
    private ArrayList<String> sceneNames;
    /**
     * Chosen time of day in milliseconds. It comes from parsing an HH:mm:ss string, so its date
     * part is the parser's default day (1 January 1970, local time), not today.
     */
    private long triggerTime;
    /**
     * Current time string captured once in loadData; the countdown is measured against it, not
     * against the clock at each change.
     */
    private String todayDate;
    /**
     * A non-empty value from the timerID extra makes loadData prefill the screen from the
     * sceneName, time and frequencyFlag extras.
     */
    private String timerId;
    private String sceneName;
    private ProgressBar progressBar;

    /**
     * 初始化标题栏
     */
    private void initDatabase() {
        // Sets only the title bar: back label, title, and the visible add button.
        tvBackWhere.setText("返回");
        tvTitle.setText("场景定时");
        tvAdd.setVisibility(View.VISIBLE);
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        this.timePicker.setOnTimeChangedListener(this);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Scene names keep the order decorateScenes returns; when it returns null or an empty
        // list, sceneNames is not rebuilt here.
        ArrayList<SWScene> scenes = SceneHelper.decorateScenes(requestData);
        if (scenes != null && scenes.size() > 0) {
            this.sceneNames = new ArrayList<>();
            for (SWScene scene : scenes) {
                String name = scene.getName();
                this.sceneNames.add(name);
            }
        }
        this.spinner.setData(sceneNames);
        // The picker defaults to the current hour and minute in 24-hour mode; editing a timer
        // overwrites them below.
        this.timePicker.setIs24HourView(true);
        Calendar calendar = Calendar.getInstance();
        this.currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        this.currentMinute = calendar.get(Calendar.MINUTE);
        this.timePicker.setCurrentHour(currentHour);
        this.timePicker.setCurrentMinute(currentMinute);
        this.currentTimeMillis = System.currentTimeMillis();
        this.todayDate = TimeUtil.getCurrentTime();
        if (!TextUtils.isEmpty(timerId)) {
            this.spinner.setText(sceneName);
            // time must hold at least an hour and a minute separated by colons, e.g. "7:05" sets
            // 07:05; triggerTime is then rebuilt from those two numbers with seconds at 00.
            String[] s = time.split(":");
            this.timePicker.setCurrentHour(Integer.parseInt(s[0]));
            this.timePicker.setCurrentMinute(Integer.parseInt(s[1]));
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(new SimpleDateFormat("HH:mm:ss").parse(Integer.parseInt(s[0]) + ":" + Integer.parseInt(s[1]) + ":00"));
                triggerTime = c.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The stored repeat days, seven comma-separated 0/1 flags as in SceneTimer, start the
            // repeat choice.
            if (frequencyFlag != null && frequencyFlag.contains(",")) {
                String[] days = frequencyFlag.split(",");
                // The loop covers all seven slots, so days needs at least seven entries.
                for (int i = 0; i < checkedDays.length; i++) {
                    checkedDays[i] = Integer.parseInt(days[i]);
                }
                updateRepeatText();
            }
        } else {
            // For a new timer, triggerTime starts at the current hour and minute with seconds at
            // 00, parsed the same way as in onTimeChanged.
            String timeStr = currentHour + ":" + currentMinute + ":00";
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            Date date = null;
            try {
                date = format.parse(timeStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.setTime(date);
            triggerTime = c.getTimeInMillis();
        }
    }

    private String time;
    private String frequencyFlag;

    /**
     * 找控件
     */
    private void findViews() {
        this.spinner = (MySpinner) findViewById(R.id.spinner_select_scene);
        this.timePicker = (TimePicker) findViewById(R.id.timePicker);
        this.tvCountdown = (TextView) findViewById(R.id.tv_countdown);
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        // Blocks focus for the picker's inner fields, so they cannot take keyboard focus for
        // typing.
        this.timePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 拼定时周期字符串
     */
    private String buildDaysString() {
        // Joins the seven flags with commas and drops the trailing one, e.g. {0,1,1,1,1,1,0} gives
        // "0,1,1,1,1,1,0". onClick sends this as the day parameter.
        String days = "";
        for (int i = 0; i < checkedDays.length; i++) {
            days += checkedDays[i] + ",";
        }
        return days.substring(0, days.length() - 1);
    }

    /**
     * 更新重复文本框
     */
    private void updateRepeatText() {
        // Builds a comma-separated label from Monday through Saturday, with Sunday (index 0) last,
        // e.g. flags {1,1,0,0,0,0,0} give "周一,周日". The checks at the end replace the label with 每天
        // when all seven are set and with 一律不 when none are.
        String period = "";
        if (checkedDays[1] == 1) {
            period += "周一";
        }
        if (checkedDays[2] == 1) {
            if (TextUtils.isEmpty(period)) {
                period += "周二";
            } else {
                period += ",周二";
            }
        }
        if (checkedDays[3] == 1) {
            if (TextUtils.isEmpty(period)) {
                period += "周三";
            } else {
                period += ",周三";
            }
        }
        if (checkedDays[4] == 1) {
            if (TextUtils.isEmpty(period)) {
                period += "周四";
            } else {
                period += ",周四";
            }
        }
        if (checkedDays[5] == 1) {
            if (TextUtils.isEmpty(period)) {
                period += "周五";
            } else {
                period += ",周五";
            }
        }
        if (checkedDays[6] == 1) {
            if (TextUtils.isEmpty(period)) {
                period += "周六";
            } else {
                period += ",周六";
            }
        }
        if (checkedDays[0] == 1) {
            if (TextUtils.isEmpty(period)) {
                period += "周日";
            } else {
                period += ",周日";
            }
        }
        if (checkedDays[0] == 1 && checkedDays[1] == 1
                && checkedDays[2] == 1 && checkedDays[3] == 1
                && checkedDays[4] == 1 && checkedDays[5] == 1 && checkedDays[6] == 1) {
            period = "每天";
        }
        if (checkedDays[0] == 0 && checkedDays[1] == 0
                && checkedDays[2] == 0 && checkedDays[3] == 0
                && checkedDays[4] == 0 && checkedDays[5] == 0 && checkedDays[6] == 0) {
            period = "一律不";
        }
        tvRepeat.setText(period);
    }

    /**
     * 格式化时间
     */
    public String formatDuration(int seconds) {
        // Returns hh:mm:ss text. Under an hour the hours stay 00, 100 hours or more is capped at
        // 99:59:59, and zero or negative gives the two-part "00:00". E.g. 3725 s gives 62 minutes,
        // so 1 hour, 2 minutes and 5 seconds, which is "01:02:05".
        String countDown = "";
        if (seconds <= 0) {
            countDown = "00:00";
        } else {
            int minutes = seconds / 60;
            if (minutes < 60) {
                int leftSecond = seconds % 60;
                countDown = "00:" + padTwoDigits(minutes) + ":" + padTwoDigits(leftSecond);
            } else {
                int hours = minutes / 60;
                if (hours > 99) {
                    countDown = "99:59:59";
                } else {
                    minutes = minutes % 60;
                    int leftSecond = seconds - hours * 3600 - minutes * 60;
                    countDown = padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(leftSecond);
                }
            }
        }
        return countDown;
    }

    /**
     * Pads only 0 to 9 with a leading zero; negatives and values of 10 or more come back
     * unchanged.
     */
    public String padTwoDigits(int digit) {
        if (digit >= 0 && digit < 10) {
            return "0" + Integer.toString(digit);
        } else {
            return "" + digit;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_scene_timer);
        ButterKnife.bind(this);
        initDatabase();
        this.timerId = getIntent().getStringExtra("timerID");
        this.sceneName = getIntent().getStringExtra("sceneName");
        this.frequencyFlag = getIntent().getStringExtra("frequencyFlag");
        this.time = getIntent().getStringExtra("time");
        // Extras must be read before loadData, which uses them, and findViews must run before it
        // because loadData writes into the spinner and picker. The listener is attached last, so
        // loadData's own setCurrentHour and setCurrentMinute calls do not fire onTimeChanged.
        findViews();
        loadData();
        setListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so repeat events are received only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        LogUtils.logError("ActivityAddSceneTimer", "当前小时：" + currentHour + ", 改变后的：" + hourOfDay);
        // The chosen time is parsed with the HH:mm:ss pattern and stored as triggerTime before
        // todayDate is parsed. If todayDate fails to parse, the new triggerTime is kept but the
        // countdown text stays as it was.
        String timeStr = hourOfDay + ":" + minute + ":00";
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        try {
            c.setTime(format.parse(timeStr));
            triggerTime = c.getTimeInMillis();
            LogUtils.logError("ActivityAddSceneTimer", "日期+时间：" + TimeUtil.formatDateTime(triggerTime));
            c.setTime(format.parse(todayDate));
            long todayUseTime = c.getTimeInMillis();
            String diffText = "";
            int leftSeconds;
            String[] diffArray;
            // The countdown shows hours and minutes from formatDuration's first two fields;
            // seconds are dropped.
            if (triggerTime > todayUseTime) {
                leftSeconds = (int) ((triggerTime - todayUseTime) / 1000);
                diffText = formatDuration(leftSeconds);
                diffArray = diffText.split(":");
                tvCountdown.setText(diffArray[0] + " 小时" + diffArray[1] + "分钟后触发场景");
            } else if (triggerTime < todayUseTime) {
                // 所选时间已过，按第二天计算
                leftSeconds = (int) ((1000 * 60 * 60 * 24 - (todayUseTime - triggerTime)) / 1000);
                // E.g. chosen 08:00 with todayDate 22:30: 86,400,000 − 52,200,000 = 34,200,000 ms,
                // which is 34,200 s, formatted as "09:30:00" and shown as 09 hours 30 minutes.
                diffText = formatDuration(leftSeconds);
                diffArray = diffText.split(":");
                tvCountdown.setText(diffArray[0] + " 小时" + diffArray[1] + "分钟后触发场景");
            } else {
                // When the chosen time equals todayDate, a fixed full-day countdown is shown
                // instead of zero.
                tvCountdown.setText("23 小时59 分钟后触发场景");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_back_where)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.rl_repeat)
    public void selectRepeatPeriod() {
        SelectSceneTimerPeriodDF repeatDF = new SelectSceneTimerPeriodDF();
        repeatDF.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle args = new Bundle();
        // The current flags go to the dialog under "checked"; the result comes back through
        // onEventMainThread, not as a return value.
        args.putIntArray("checked", checkedDays);
        repeatDF.setArguments(args);
        repeatDF.show(getSupportFragmentManager(), "dfRepeat");
    }

    /**
     * greenrobot EventBus calls this on the main thread for each SceneTimerRepeatEvent posted
     * while the activity is registered. The event's array becomes checkedDays, and the label is
     * rebuilt.
     */
    public void onEventMainThread(SceneTimerRepeatEvent event) {
        this.checkedDays = event.getChecked();
        updateRepeatText();
    }

    @OnClick(R.id.tv_add)
    public void onClick(View v) {
        String sceneName = spinner.getText().toString().trim();
        // If the spinner text still contains the 请选择场景 prompt, no scene was picked.
        if (!TextUtils.isEmpty(sceneName) && !sceneName.contains("请选择场景")) {
            String sceneId = SceneHelper.getSceneIdByName(requestData, sceneName);
            LogUtils.logError("ActivityAddSceneTimer", "当前时间：" + TimeUtil.getCurrentTime());
            // The time parameter is triggerTime's millisecond value as a decimal string, so it
            // carries the parser's default date rather than today's.
            String time = "" + triggerTime;
            HashMap<String, String> paramsMap = new HashMap<>();
            String days = buildDaysString();
            // The progress bar is shown before scheduling; nothing in this method hides it again.
            progressBar.setVisibility(View.VISIBLE);
            paramsMap.put("sc_id", sceneId);
            paramsMap.put("flag", "1");
            paramsMap.put("time", time);
            paramsMap.put("day", days);
            paramsMap.put("id", "2");
            paramsMap.put("action", "ReqAddSecneTimer");
            TimerRequest.schedule(ActivityAddSceneTimer.this.requestData, paramsMap, new SceneTimerCallback(ActivityAddSceneTimer.this));
        } else {
            ToastUtils.showToast(getApplicationContext(), "请选择要定时的场景");
        }
    }
}

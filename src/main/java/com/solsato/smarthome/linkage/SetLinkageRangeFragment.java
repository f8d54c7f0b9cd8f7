/*
 * Edits a linkage's valid period: a set of weekdays plus a start and an end time shown as HH:mm.
 * onCreate reads SELECT_WEEKS, START_TIME and END_TIME from the arguments, defaulting to seven
 * unselected days and zero times. initViews builds timePicker through a chain of calls on
 * com.jzxiang.pickerview.g, styles each weekday view found by reflection on its generated id, and
 * shows each time or 未设置 when it is zero. Both time rows set pickingStart before showing the one
 * shared picker, and the overridden a(...) stores picker.b() into startTime or endTime according
 * to that flag.
 */
package com.solsato.smarthome.linkage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.data.Type;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SetLinkageRangeFragment extends BaseFragment implements com.jzxiang.pickerview.c.a {
    @BindView(R.id.linkage_range_starttime)
    TextView linkage_range_starttime;
    @BindView(R.id.linkage_range_endtime)
    TextView linkage_range_endtime;
    @BindView(R.id.rv_topbar_add)
    RippleView rv_topbar_add;
    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;

    /**
     * 选择开始还是结束
     */
    private boolean pickingStart;
    private com.jzxiang.pickerview.f timePicker;
    /**
     * One flag per weekday, indexed from 0 to match the ids linkage_dayofweeks_<i>; onCreate
     * guarantees it is non-null.
     */
    boolean[] selectedWeeks;
    /**
     * Milliseconds handed to Date, of which only the hour and minute are shown; 0 means unset.
     */
    long startTime;
    long endTime;
    private SimpleDateFormat timeFormat;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_linkage_range;
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("有效时段");
        tv_topbar_add.setText("确定");
        tv_topbar_add.setVisibility(View.VISIBLE);
        rv_topbar_add.setOnRippleCompleteListener(new SetLinkageRangeRippleListener(this));

        timePicker = new com.jzxiang.pickerview.g()
                .a("")
                .a(Type.HOURS_MINS)
                .a(getResources().getColor(R.color.main_ui_topnum))
                .b(getResources().getColor(R.color.main_ui_text))
                .c(getResources().getColor(R.color.main_ui_topnum))
                .a(this)
                .a();
        // HH:mm uses the default time zone, e.g. 3600000 ms shows 01:00 only under UTC and shifts
        // with the device's offset elsewhere.
        timeFormat = new SimpleDateFormat("HH:mm");
        for (int i = 0; selectedWeeks != null && i < selectedWeeks.length; i++) {
            try {
                // Maps index i to a generated id field, e.g. i = 2 reads
                // R.id.linkage_dayofweeks_2; a missing field is printed and that day is skipped.
                Field field = R.id.class.getField("linkage_dayofweeks_" + i);
                field.setAccessible(true);
                int id = field.getInt(null);
                TextView weekday = (TextView) rootView.findViewById(id);
                if (weekday != null) {
                    // Selected days get white text on one background, unselected days blue text on
                    // the other, so the colors mirror selectedWeeks.
                    if (selectedWeeks[i]) {
                        weekday.setTextColor(0xffffffff);
                        weekday.setBackgroundResource(R.drawable.scene_dayoft_ves);
                    } else {
                        weekday.setTextColor(0xff29b0ff);
                        weekday.setBackgroundResource(R.drawable.scene_dayofwe_ek);
                    }
                }
                weekday.setOnClickListener(new WeekToggleListener(this, i, weekday));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (startTime != 0) {
            linkage_range_starttime.setText(timeFormat.format(new Date(startTime)));
        } else {
            linkage_range_starttime.setText("未设置");
        }
        if (endTime != 0) {
            linkage_range_endtime.setText(timeFormat.format(new Date(endTime)));
        } else {
            linkage_range_endtime.setText("未设置");
        }
    }

    public static boolean anySelected(boolean[] selectedWeeks) {
        boolean anySelected = false;
        // Stops at the first true entry; an empty array gives false, and a null array throws
        // NullPointerException from the loop.
        for (boolean week : selectedWeeks) {
            if (week) {
                anySelected = true;
                break;
            }
        }
        return anySelected;
    }

    @OnClick(R.id.back)
    public void back() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.linkage_range_start_layout)
    public void linkage_range_start_layout() {
        // 选择开始时间
        pickingStart = true;
        // pickingStart is set before show because a single picker serves both rows and a(...)
        // branches on the flag.
        timePicker.show(getActivity().getSupportFragmentManager(), "hour_minute");
    }

    @OnClick(R.id.linkage_range_end_layout)
    public void linkage_range_end_layout() {
        pickingStart = false;
        // Clearing the flag routes the next picked time to endTime.
        timePicker.show(getActivity().getSupportFragmentManager(), "hour_minute");
    }

    @Override
    public void a(com.jzxiang.pickerview.f picker, long millis) {
        // The time is read from picker.b(), not from the millis parameter, and the label is
        // updated at once.
        if (pickingStart) {
            startTime = picker.b();
            linkage_range_starttime.setText(timeFormat.format(new Date(startTime)));
        } else {
            endTime = picker.b();
            linkage_range_endtime.setText(timeFormat.format(new Date(endTime)));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing array becomes seven false days, and missing times read as 0 from getLong's
        // default, which initViews shows as unset.
        selectedWeeks = getArguments().getBooleanArray("SELECT_WEEKS");
        if (selectedWeeks == null) {
            selectedWeeks = new boolean[7];
        }
        startTime = getArguments().getLong("START_TIME");
        endTime = getArguments().getLong("END_TIME");
    }
}

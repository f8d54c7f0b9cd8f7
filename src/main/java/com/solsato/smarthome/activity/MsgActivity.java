/*
 * Shows a blurred overlay listing alarm logs in a ListView, with a tip text when the list is
 * empty. onCreate starts AlarmLogService.fetchAlarmLog with "5" and a MsgAlarmLoadCallback, then
 * builds the adapter straight away. Because of that order, the empty check in setupAlarmList
 * reflects the adapter's count at that moment only. EventBus registration lasts from onStart to
 * onStop.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.faradaj.blurbehind.BlurBehind;
import com.solsato.domain.AlarmLog;
import com.solsato.event.HomeInfoEvent;
import com.solsato.service.AlarmLogService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MsgActivity extends BaseActivity {

    @BindView(R.id.lv_activity_msg)
    ListView lvMsg;
    @BindView(R.id.tv_activity_msg_tip)
    TextView tvTips;
    private AlarmLogAdapter adapter;
    /**
     * Static, so it outlives any single instance of this activity and other classes can reach it.
     */
    public static ArrayList<AlarmLog> alarmLogs;

    private void initDatabase() {
        AlarmLogService.fetchAlarmLog(requestData, "5", new MsgAlarmLoadCallback(this));
    }

    @OnClick(R.id.btn_activity_msg_close)
    public void close(){
        finish();
    }

    private void setupAlarmList() {
        adapter = new AlarmLogAdapter(this);
        lvMsg.setAdapter(adapter);
        // A count below 1, meaning zero rows, shows the tip; otherwise the tip is removed from the
        // layout.
        if(adapter.getCount() < 1){
            tvTips.setVisibility(View.VISIBLE);
        }else
            tvTips.setVisibility(View.GONE);

    }

    /**
     * 接收到homeinfo的回调事件
     * @param event
     */
    public void onEventMainThread(HomeInfoEvent event){
        event.getResult();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        BlurBehind.getInstance().setBackground(this);
        ButterKnife.bind(this);
        initDatabase();
        setupAlarmList();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, matching the registration made in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

/*
 * Browses recordings day by day. selectedDate starts at today, the arrow buttons move it one day
 * and CalendarDialog can replace it; every change goes through refreshRecordList, which updates
 * the date label and sends a new request for that day. Item clicks and the back button go to their
 * own listener classes.
 */
package com.solsato.smarthome.ipcamera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.samplesep2p_appsdk.IAVListener;
import com.p2p.REC_FILE_INFO;
import com.solsato.smarthome.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Lists the recordings stored on the camera for one day. It uses IPCameraActivity.camObjs[0], so
 * that activity must have created the camera first. Replies come back through updateMsg to
 * PlayBackMessageHandler.
 */
public class PlayBackActivity extends AppCompatActivity implements IAVListener {
    private ListView recordListView;
    private TextView dateText;
    /**
     * Passed unchanged as the second argument of every list request.
     */
    private int recordType = 3;
    RecordListAdapter adapter;
    List<REC_FILE_INFO> recordFiles = new ArrayList<REC_FILE_INFO>();
    private SimpleDateFormat compactDateFormat;
    SimpleDateFormat displayDateFormat;
    /**
     * Package-visible so DateSelectedListener can set it before calling refreshRecordList.
     */
    Date selectedDate;

    void refreshRecordList() {
        // The day is sent as an eight-digit number made by formatting with yyyyMMdd and parsing as
        // int. This call returns before any answer; replies arrive later through updateMsg.
        dateText.setText(displayDateFormat.format(selectedDate));
        IPCameraActivity.camObjs[0].getRemote_rec_file_by_yyyymmdd(Integer.parseInt(compactDateFormat.format(selectedDate)), recordType, 0, 0);
    }

    public void btnClick(View v) {
        if (R.id.btn_play_back_left_arror == v.getId()) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(selectedDate);
            // Calendar is lenient by default, so day 0 rolls back to the last day of the previous
            // month and a day past the month's end rolls into the next one; the time of day is
            // kept.
            ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) - 1);
            selectedDate = ca.getTime();
            refreshRecordList();
        } else if (R.id.btn_play_back_right_arror == v.getId()) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(selectedDate);
            ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) + 1);
            selectedDate = ca.getTime();
            refreshRecordList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_back);
        dateText = (TextView) findViewById(R.id.tv_date);
        recordListView = (ListView) findViewById(R.id.lv_record_list);
        (((TextView) findViewById(R.id.tv_right)))
                .setText("");
        // 标题
        (((TextView) findViewById(R.id.title_layout_title)))
                .setText("录像列表");
        findViewById(R.id.iv_left).setOnClickListener(new PlayBackBackClickListener(this));
        adapter = new RecordListAdapter(this);
        recordListView.setAdapter(adapter);
        recordListView.setOnItemClickListener(new PlayBackItemClickListener(this));
        dateText.setOnClickListener(new CalendarClickListener(this));
        // Registered before refreshRecordList so the reply to the first request reaches updateMsg;
        // onDestroy removes the registration.
        IPCameraActivity.camObjs[0].regAVListener(this);

        // Both formats must exist before refreshRecordList runs below, since it applies them to
        // selectedDate.
        compactDateFormat = new SimpleDateFormat("yyyyMMdd");
        displayDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        selectedDate = new Date();

        refreshRecordList();

    }

    @Override
    protected void onDestroy() {
        IPCameraActivity.camObjs[0].unregAVListener(this);
        super.onDestroy();
    }

    @Override
    public void updateFrameInfo(Object ref, int width, int height) {

    }

    Handler messageHandler = new PlayBackMessageHandler(this);

    @Override
    public void updateMsg(Object ref, int msgId, byte[] bmpData, int width, int height) {
        // Forwards the SDK message id and payload to messageHandler so they are handled on the
        // main thread; width and height are not passed on.
        Message msg = this.messageHandler.obtainMessage();
        msg.what = msgId;
        msg.obj = bmpData;
        this.messageHandler.sendMessage(msg);
    }

    @Override
    public void updateFrameTimestamp(Object ref, long pts, long timestamp, int port) {

    }

    @Override
    public void updateBmpFrame(Object ref, byte[] bmpData, Bitmap bmp) {

    }
}

/*
 * Shows the devices from requestData that are SWLuupDevice instances reporting isBadDevice, as a
 * list with a tip shown when it is empty. The list is built once in onCreate, before the adapter
 * is created. While started, the activity is subscribed to EventBus. CRUDEvent result codes become
 * hint dialogs. An UpdateBadDevUIEvent with result 0 shows a success toast and schedules
 * BadDevRefreshRunnable three seconds later.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWLuupDevice;
import com.solsato.event.CRUDEvent;
import com.solsato.event.UpdateBadDevUIEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BadDevActivity extends BaseActivity {
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lvBadDevices)
    ListView lvBadDevices;
    @BindView(R.id.tvTips)
    TextView tvTips;

    /**
     * Created along with the activity on the main thread, so runnables posted to it run on the
     * main looper.
     */
    Handler handler = new Handler();

    /**
     * Filled by loadBadDevices; after onCreate it is an empty list rather than null when nothing
     * qualifies.
     */
    List<SWLuupDevice> badDevices;
    BadDevAdapter adapter;

    @OnClick(R.id.tvBack)
    public void back() {
        onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bad_dev);
        ButterKnife.bind(this);
        // Runs before initViews, so badDevices is already populated when the adapter is built and
        // its count checked.
        loadBadDevices();
        initViews();
    }

    private void initViews() {
        tvBack.setText("返回");
        tvTitle.setText("异常设备");
        adapter = new BadDevAdapter(this);
        lvBadDevices.setAdapter(adapter);
        // The tip becomes visible only when the adapter reports zero rows at creation time.
        if (adapter.getCount() < 1) {
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    final void loadBadDevices() {
        // A null result leaves badDevices as an empty list and skips the log line. Only
        // SWLuupDevice entries whose isBadDevice is true are kept, in source order.
        List<BaseDevice> devices = DeviceUtil.getCategorizedDevices(requestData);
        badDevices = new ArrayList<>();
        if (devices != null) {
            for (BaseDevice device : devices) {
                if (device instanceof SWLuupDevice) {
                    SWLuupDevice lDevice = (SWLuupDevice) device;
                    if (lDevice.isBadDevice()) {
                        badDevices.add((SWLuupDevice) device);
                    }
                }
            }
            LogUtils.logError("BadDevActivity", "坏设备数量：" + badDevices.size());
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means both onEventMainThread handlers
        // receive events only while the activity is started. EventBus delivers them on the main
        // thread because of the method name.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Maps the event's result code to a fixed hint dialog and ignores codes not listed. Code 10
     * also calls onBackPressed right after showing its hint.
     */
    public void onEventMainThread(CRUDEvent event) {

        switch (event.getResult()) {
            case 0: {
                showHintDialog("设备添加成功");
                break;
            }
            case 1: {
                showHintDialog("设备添加失败");
                break;
            }
            case 2: {
                showHintDialog("设备添加超时");
                break;
            }
            case 30: {
                showHintDialog("当前房间中没有可用于添加场景的设备，请先添加设备吧");
                break;
            }
            case 3: {
                showHintDialog("请再次触发设备");
                break;
            }
            case 26:
                showHintDialog("玩命创建场景中,请给我点时间");
                break;
            case 27:
                showHintDialog("已经完成50%了,再给我几秒钟");
                break;
            case 28: {
                showHintDialog("正在干掉场景，请给我点时间");
                break;
            }
            case 29: {
                showHintDialog("收拾战场中，再给我几秒钟");
                break;
            }
            case 4: {
                showHintDialog("修改设备成功");
                break;
            }
            case 7: {
                showHintDialog("删除设备成功");
                break;
            }
            case 8: {
                showHintDialog("删除设备失败");
                break;
            }
            case 16: {
                showHintDialog("已经成功干掉场景啦");
                break;
            }
            case 17: {
                showHintDialog("删除场景失败");
                break;
            }
            case 9: {
                showHintDialog("删除设备超时");
                break;
            }
            case 10: {
                showHintDialog("创建成功啦，快去试试新场景吧");
                onBackPressed();
                break;
            }
            case 11: {
                showHintDialog("添加场景失败");
                break;
            }
        }
    }

    /**
     * Result 0 starts the delayed refresh through initDatabase, result 1 shows a failure toast,
     * and any other value does nothing.
     */
    public void onEventMainThread(UpdateBadDevUIEvent event) {
        switch (event.getResult()) {
            case 0:
                initDatabase();
                break;
            case 1:
                ToastUtils.showToast(getApplicationContext(), "删除失败，请稍后再试", true);
                break;
        }
    }

    private void initDatabase() {
        ToastUtils.showToast(getApplicationContext(), "删除成功");
        // The refresh runnable is given this activity and runs on the main thread 3000 ms after
        // the success toast.
        handler.postDelayed(new BadDevRefreshRunnable(this), 3000);
    }

}

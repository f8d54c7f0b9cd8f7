/*
 * Dialog that lists audio devices so the user can pick one for playback. onCreate resolves the
 * passed device to the current property's own instance with the same id, builds a control sender
 * for it and starts a scan task on the shared pool. onCreateView inflates the layout and binds the
 * views. requestDeviceList sends a ReqGetMusDeviceList request whose reply goes to
 * AudioDeviceListCallback. setupListView connects the list to an adapter over audioDevices plus an
 * item-click listener, and it needs the bound list view, so it must run after onCreateView.
 */
package com.solsato.smarthome.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.AudioDevice;
import com.solsato.domain.ThreadsPool;
import com.solsato.domain.VirtualDevice;
import com.solsato.service.BaseSocketService;
import com.solsato.service.DeviceControlSender;
import com.solsato.service.TypeOfServiceEmun;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class AudioDeviceDialog extends BaseDialogFragment {

    private View rootView3;

    @BindView(R.id.tv_moredialog_title)
    TextView tv_custom_title;

    /**
     * Nothing in this class assigns this list. setupListView passes it to the adapter as it
     * stands, so it must be filled before that call.
     */
    List<AudioDevice> audioDevices;
    DeviceControlSender controller;
    @BindView(R.id.pb_audio_scan)
    ProgressBar pb_audio_device_scan;
    @BindView(R.id.lv_audio_device)
    ListView lv_audio_source;

    /**
     * onCreate replaces this with the instance looked up by id in the current property, so the
     * adapter and controller work on that instance.
     */
    VirtualDevice device;

    final void setupListView() {
        final AudioDeviceDialog$AudioDeviceAdapter adapter = new AudioDeviceDialog$AudioDeviceAdapter(this, getActivity(), audioDevices);
        lv_audio_source.setAdapter(adapter);
       // 音乐设备更改点击事件
        lv_audio_source.setOnItemClickListener(new AudioDeviceItemClickListener(this, adapter));
    }

    final void requestDeviceList() {
        // If building or sending the XML command fails, the error is printed and the list request
        // is dropped. Nothing retries it.
        try {
            BaseSocketService service = new BaseSocketService(requestData, new AudioDeviceListCallback
                    (this));
            service.putParam("action", "ReqGetMusDeviceList");
            service.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound as the click handler of the dismiss item, so tapping that item closes the dialog
     * through the base class.
     */
    @OnClick({R.id.item_audio_dismiss})
    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the id of the unparcelled device is used, and the next line swaps it for the
        // property's instance. A missing "device" argument makes getId throw.
        device = getArguments().getParcelable("device");
        device = this.requestData.getCurrentPropertyInfoEntity().getVirtualDevice(device.getId());
        controller = new DeviceControlSender(getActivity(), requestData, device);
        // The scan is submitted once per creation and runs off the UI thread.
        ThreadsPool.executorService.submit(new AudioDeviceScanTask(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView3 = inflater.inflate(R.layout.dialog_audio_device_list, container,
                false);
        ButterKnife.bind(this, rootView3);
        tv_custom_title.setText("\u66f4\u6539\u97f3\u4e50\u8bbe\u5907");
        return rootView3;
    }
}

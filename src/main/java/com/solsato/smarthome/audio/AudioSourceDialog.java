/*
 * Dialog that lists the music sources of one audio device. onCreate swaps the passed device for
 * the live one with the same id, builds a control sender and submits a scan task to the shared
 * pool; requestSourceList sends ReqGetMusSourceList with the device's value 41, and the reply goes
 * to AudioSourceResponseHandler; setupList then puts sources into the list. The static maps
 * convert between a source name and its position in SOURCE_NAMES.
 */
package com.solsato.smarthome.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.domain.AudioSource;
import com.solsato.domain.ThreadsPool;
import com.solsato.domain.VirtualDevice;
import com.solsato.service.BaseSocketService;
import com.solsato.service.DeviceControlSender;
import com.solsato.service.TypeOfServiceEmun;
import com.solsato.smarthome.fragment.BaseDialogFragment;

import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class AudioSourceDialog extends BaseDialogFragment {
    private static final String[] SOURCE_NAMES = {"LOCAL", "SD", "USB", "AUX1", "DLNA", "BT", "FAVORITE"};
    /**
     * Both maps exist before the static block fills them, because static initializers run in
     * textual order; that block maps LOCAL to 0 and so on up to FAVORITE at 6.
     */
    public static final HashMap<String, Integer> SOURCE_INDEX_BY_NAME = new HashMap();
    public static final HashMap<Integer, String> SOURCE_NAME_BY_INDEX = new HashMap();
    VirtualDevice device;
    DeviceControlSender controller;
    @BindView(R.id.lv_audio_source)
    ListView lv_audio_source;
    @BindView(R.id.pb_audio_device_scan)
    ProgressBar pb_audio_device_scan;
    List<AudioSource> sources;
    private View rootView;

    final void setupList() {
        // Runs only after sources is filled and lv_audio_source has been bound in onCreateView.
        AudioSourceDialog$AudioSourceAdapter adapter = new AudioSourceDialog$AudioSourceAdapter(this, this.getActivity(), this.sources);
        this.lv_audio_source.setAdapter(adapter);
        this.lv_audio_source.setOnItemClickListener(new AudioSourceItemClickListener(this, adapter));
    }

    final void requestSourceList() {
        try {
            BaseSocketService service = new BaseSocketService(this.requestData, new AudioSourceResponseHandler(this));
            service.putParam("action", (Object) "ReqGetMusSourceList");
            service.putParam("musDevice", (Object) this.device.getValueById(41));
            // If XML handling throws either exception, the stack trace is printed and no request
            // goes out.
            service.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }

    }

    @Override
    @OnClick({R.id.btn_audio_close})
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.device = (VirtualDevice) this.getArguments().getParcelable("device");
        // Requires a current property info entity; the parcelled copy is used only for its id.
        this.device = this.requestData.getCurrentPropertyInfoEntity().getVirtualDevice(this.device.getId());
        this.controller = new DeviceControlSender(this.getActivity(), this.requestData, this.device);
        ThreadsPool.executorService.submit(new AudioSourceDialogScanRunnable(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.dialog_audio_source, container, false);
        ButterKnife.bind(this, this.rootView);
        return this.rootView;
    }

    static {
        String[] names = SOURCE_NAMES;
        int count = names.length;

        for (int i = 0; i < count; ++i) {
            SOURCE_INDEX_BY_NAME.put(names[i], i);
            SOURCE_NAME_BY_INDEX.put(i, names[i]);
        }

    }
}

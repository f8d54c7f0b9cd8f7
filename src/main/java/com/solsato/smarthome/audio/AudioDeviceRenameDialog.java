/*
 * Dialog for renaming an audio device. onCreate swaps the passed device for the current property's
 * instance with the same id and builds a control sender for it. onCreateView pre-fills the name
 * field with that device's value for id 49. The submit button sends the edited text as a control
 * with id "49" and a fixed label, and AudioDeviceRenameCallback receives the result.
 */
package com.solsato.smarthome.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.VirtualDevice;
import com.solsato.service.DeviceControlSender;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

public class AudioDeviceRenameDialog extends BaseDialogFragment {
    private VirtualDevice device;
    private View rootView4;
    private DeviceControlSender controller;
    @BindView(R.id.audio_devices_devicesname)
    EditText audio_devices_devicesname;


    @OnClick(R.id.btn_audio_device_submit)
    public void btn_audio_submit(){
        // The text is sent as typed, including empty text. No trimming or check happens here.
        String updateName = audio_devices_devicesname.getText().toString();
        // The callback is set on each submit, just before sending, so the reply to this send goes
        // to the current dialog.
        controller.setCallback(new AudioDeviceRenameCallback(this));
        controller.sendControl("49", updateName, "\u91cd\u547d\u540d");
    }
    @OnClick({R.id.item_audio_dismiss})
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = getArguments().getParcelable("device");
        // Only the parcelled device's id is used. From here on, the field refers to the property's
        // own instance, which onCreateView reads.
        device = this.requestData.getCurrentPropertyInfoEntity().getVirtualDevice(device.getId());
        controller = new DeviceControlSender(getActivity(), requestData, device);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView4 = inflater.inflate(R.layout.dialog_audio_device_rename, container,
                false);
        ButterKnife.bind(this, rootView4);

        String deviceName = device.getValueById(49);

        // A null value leaves the field as inflated, so whatever the layout sets by default is
        // shown.
        if (deviceName != null) {
            this.audio_devices_devicesname.setText(deviceName);
        }
        return rootView4;
    }
}

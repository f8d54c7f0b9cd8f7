/*
 * Confirmation dialog for removing a faulty slave device from its gateway. Confirming sends
 * ReqDelAbnormalSlave with the device id and gateway code from the arguments through
 * DeviceEditService, with DelDongleResultListener handling the reply. The dialog then closes at
 * once; cancel only closes it.
 */
package com.solsato.smarthome.device;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.DeviceEditService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 删除异常
 * 网关从设备
 */

public class DelDongleDevicesDialogFragment  extends BaseDialogFragment {

    private View rootView9;

    @OnClick(R.id.tv_del_devices)
    public void delDevices() {
        // Bundle.getInt yields 0 when "devID" is missing. The id is sent as a string, e.g. 12
        // becomes "12".
        int devId = getArguments().getInt("devID");
        String gwCode = getArguments().getString("devGWCode");
        Map luuDevMap = new HashMap();
        luuDevMap.put("action", "ReqDelAbnormalSlave");
        luuDevMap.put("did",devId+"");
        luuDevMap.put("gwid",gwCode);

        DeviceEditService.submitDelete(requestData,luuDevMap,new DelDongleResultListener(this));

        // Closes without waiting, so only the listener sees the result.
        dismiss();
    }


    /**
     * Binding the click to the overridden dismiss lets the cancel view close the dialog.
     */
    @OnClick(R.id.tv_cancel)
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView9 = inflater.inflate(R.layout.fragment_del_dongle_devices_dialog,container,false);
        // Views are bound by hand here because this class inflates its own layout.
        ButterKnife.bind(this, rootView9);

        return rootView9;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, when the dialog's window exists, so the window behind the layout is
        // transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

/*
 * Lists the fan-speed choices from ACControllFragment.fanLabels and sends the tapped one to the
 * gateway. The unbinder forwards list clicks to onItemClick, which submits the row's key for the
 * device passed in the arguments and closes the dialog at once. FansModeResultCallback records the
 * new value and refreshes the target fragment when the reply arrives.
 */
package com.solsato.smarthome.aircondition;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.solsato.domain.SWLuupDevice;
import com.solsato.service.DeviceOperationRequest;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansDialogFragment extends BaseDialogFragment {

    @BindView(R.id.mode_listview)
    ListView mode_listview;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_menu_list;
    }

    @Override
    protected void onContentReady() {
        List<Map<String, String>> list = new ArrayList<>();
        // Each row keeps the device key under "key" and the displayed label under "header"; only
        // "header" is shown.
        for (String key : ACControllFragment.fanLabels.keySet()) {
            Map<String, String> map = new HashMap<>();
            map.put("key", key);
            map.put("header", ACControllFragment.fanLabels.get(key));
            list.add(map);
        }
        String[] from = {"header"};
        int[] to = {R.id.textView6};
        SimpleAdapter sim = new SimpleAdapter(getActivity(), list, R.layout.item_aircondition_selectlist,
                from, to);

        mode_listview.setAdapter(sim);
    }

    SWLuupDevice device;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = getArguments().getParcelable("device");
    }

    @OnItemClick(R.id.mode_listview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because every row was built as a HashMap in onContentReady.
        HashMap<String, String> map = (HashMap<String, String>) parent.getAdapter().getItem(position);
        LogUtils.logError("ACControllFragment", "mode:" + map.get("key"));
        // The request is sent with the fixed codes 5 and 21; the mode list uses 22 in the same
        // call.
        DeviceOperationRequest.submitDeviceOperation(requestData, device.getGwCode(), device.getId(), 5, 21, map.get("key").toString(), new FansModeResultCallback(this, map));
        dismiss();
    }
}

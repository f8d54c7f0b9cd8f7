/*
 * Edits the air-conditioner action stored on a scene device through four checkbox-and-spinner
 * rows: on/off, mode, fan speed and temperature. onCreate fetches the device and the list adapter
 * from the hosting activity's extras. onContentReady fills the spinners, attaches the row
 * listeners and preselects the row that matches the device's current values. The submit handler
 * copies one selected value into the device, clears the other fields, refreshes the adapter and
 * closes the dialog. Mode and fan labels come from ACControllFragment's key-to-label maps.
 */
package com.solsato.smarthome.aircondition;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.SWLuupDevice;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.util.ToastUtils;
import com.solsato.util.text.RegexUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ACSceneConfigDialogFragment extends BaseDialogFragment {

    /**
     * These are static, so they are built once per process and shared by every dialog. Each label
     * maps back to the key stored on the device, and the lists keep the controller maps' iteration
     * order, which becomes the spinner order.
     */
    static Map<String, String> modeKeysByLabel = new LinkedHashMap<>();
    static List<String> modeLabels = new ArrayList<>();
    static Map<String, String> fanKeysByLabel = new LinkedHashMap<>();
    static List<String> fanLabels = new ArrayList<>();

    private BaseAdapter adapter;

    // Builds label-to-key lookups and ordered label lists from the controller's key-to-label maps
    static {
        // If two keys share a label, the label map keeps only the later key while the list holds
        // the label twice.
        for (String key : ACControllFragment.modeLabels.keySet()) {
            modeKeysByLabel.put(ACControllFragment.modeLabels.get(key), key);
            modeLabels.add(ACControllFragment.modeLabels.get(key));
        }
        for (String key : ACControllFragment.fanLabels.keySet()) {
            fanKeysByLabel.put(ACControllFragment.fanLabels.get(key), key);
            fanLabels.add(ACControllFragment.fanLabels.get(key));
        }
    }

    @BindView(R.id.cb_scene_ac_oc)
    CheckBox cb_scene_ac_oc;
    @BindView(R.id.tv_scene_ac_oc)
    TextView tv_scene_ac_oc;
    @BindView(R.id.scene_ac_oc_spinner)
    Spinner scene_ac_oc_spinner;
    @BindView(R.id.cb_scene_ac_mode)
    CheckBox cb_scene_ac_mode;
    @BindView(R.id.tv_scene_ac_mode)
    TextView tv_scene_ac_mode;
    @BindView(R.id.scene_ac_mode_spinner)
    Spinner scene_ac_mode_spinner;
    @BindView(R.id.cb_scene_ac_fans)
    CheckBox cb_scene_ac_fans;

    @BindView(R.id.tv_scene_ac_fans)
    TextView tv_scene_ac_fans;
    @BindView(R.id.scene_ac_fans_spinner)
    Spinner scene_ac_fans_spinner;

    @BindView(R.id.cb_scene_ac_temp)
    CheckBox cb_scene_ac_temp;
    @BindView(R.id.tv_scene_ac_temp)
    TextView tv_scene_ac_temp;

    @BindView(R.id.scene_ac_temp_spinner)
    Spinner scene_ac_temp_spinner;
    /**
     * This object belongs to the caller's list: submit changes it in place and then notifies
     * adapter so the list redraws.
     */
    SWLuupDevice device;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_config_aircondition;
    }

    /**
     * These are the values written to the device on submit. Each starts at the first entry of its
     * spinner; for example, selectedOcMode is "Off" for position 0.
     */
    String selectedOcMode;
    String selectedModeLabel;
    String selectedFanMode;
    String selectedTemp;


    @Override
    protected void onContentReady() {
        super.onContentReady();
        ArrayAdapter<String> oc_adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner);
        oc_adapter.add("关闭");
        oc_adapter.add("打开");
        scene_ac_oc_spinner.setAdapter(oc_adapter);
        selectedOcMode = "Off";
        scene_ac_oc_spinner.setOnItemSelectedListener(new ACSceneOcSpinnerListener(this));
        cb_scene_ac_oc.setOnCheckedChangeListener(new ACSceneOcCheckListener(this));
        ((View) cb_scene_ac_oc.getParent()).setOnClickListener(new ACSceneOcClickListener(this));

        ArrayAdapter<String> mode_adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner);
        for (String label : modeLabels) {
            mode_adapter.add(label);
        }
        selectedModeLabel = modeKeysByLabel.get(modeLabels.get(0));
        scene_ac_mode_spinner.setAdapter(mode_adapter);
        scene_ac_mode_spinner.setOnItemSelectedListener(new ACSceneModeSpinnerListener(this));
        cb_scene_ac_mode.setOnCheckedChangeListener(new ACSceneModeCheckListener(this));
        ((View) cb_scene_ac_mode.getParent()).setOnClickListener(new ACSceneModeClickListener(this));

        ArrayAdapter<String> fans_adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner);
        for (String label : fanLabels) {
            fans_adapter.add(label);
        }
        selectedFanMode = fanKeysByLabel.get(fanLabels.get(0));
        scene_ac_fans_spinner.setAdapter(fans_adapter);
        scene_ac_fans_spinner.setOnItemSelectedListener(new ACSceneFansSpinnerListener(this));
        cb_scene_ac_fans.setOnCheckedChangeListener(new ACSceneFansCheckListener(this));
        ((View) cb_scene_ac_fans.getParent()).setOnClickListener(new ACSceneFansClickListener(this));

        ArrayAdapter<String> temp_adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner);
        // The spinner gets fifteen entries, 16 through 30, so position equals temperature minus
        // 16. This matches the default "16" and the prefill below.
        for (int i = 16; i <= 30; i++) {
            temp_adapter.add(i + "℃");
        }
        selectedTemp = "16";
        scene_ac_temp_spinner.setAdapter(temp_adapter);
        scene_ac_temp_spinner.setOnItemSelectedListener(new ACSceneTempSpinnerListener(this));
        cb_scene_ac_temp.setOnCheckedChangeListener(new ACSceneTempCheckListener(this));
        ((View) cb_scene_ac_temp.getParent()).setOnClickListener(new ACSceneTempClickListener(this));
        // Only one row is preselected, checking mode first, then fan mode, then temperature. This
        // mirrors submit, which leaves just one of these fields non-null. "Off" and "Resume" are
        // stored as modes but belong to the on/off row.
        if (device.getMode() != null) {
            if ("Off".equals(device.getMode())) {
                scene_ac_oc_spinner.setSelection(0);
                cb_scene_ac_oc.setChecked(true);
            } else if ("Resume".equals(device.getMode())) {
                scene_ac_oc_spinner.setSelection(1);
                cb_scene_ac_oc.setChecked(true);
            } else {
                // The stored key is mapped to its label and the label to a spinner position. When
                // no position is found, the mode row stays unchecked.
                int index = modeLabels.indexOf(ACControllFragment.modeLabels.get(device.getMode()));
                if (index != -1) {
                    cb_scene_ac_mode.setChecked(true);
                    scene_ac_mode_spinner.setSelection(index);
                }
            }
        } else if (device.getFanmode() != null) {
            int index = fanLabels.indexOf(ACControllFragment.fanLabels.get(device.getFanmode()));
            if (index != -1) {
                cb_scene_ac_fans.setChecked(true);
                scene_ac_fans_spinner.setSelection(index);
            }
        } else if (device.getCoolHot() != null) {
            if (RegexUtils.isRegexMatch(device.getCoolHot(), "^-?[0-9_]{1,18}")) {
                cb_scene_ac_temp.setChecked(true);
                // For example, a stored "24" selects position 8, the "24℃" entry.
                scene_ac_temp_spinner.setSelection(Integer.parseInt(device.getCoolHot()) - 16);
            }
        }
    }

    @OnClick(R.id.btn_tip_dbtn_submit)
    public void btn_tip_dbtn_submit() {
        // Rows are tested in the order on/off, mode, fan, temperature, so if several boxes are
        // checked only the first one is applied. Each branch nulls the other two fields so the
        // device carries a single action.
        if (cb_scene_ac_oc.isChecked()) {
            device.setMode(selectedOcMode);
            device.setFanmode(null);
            device.setCoolHot(null);
            adapter.notifyDataSetChanged();
            dismiss();
        } else if (cb_scene_ac_mode.isChecked()) {
            device.setMode(selectedModeLabel);
            device.setFanmode(null);
            device.setCoolHot(null);
            adapter.notifyDataSetChanged();
            dismiss();
        } else if (cb_scene_ac_fans.isChecked()) {
            device.setMode(null);
            device.setFanmode(selectedFanMode);
            device.setCoolHot(null);
            adapter.notifyDataSetChanged();
            dismiss();
        } else if (cb_scene_ac_temp.isChecked()) {
            device.setMode(null);
            device.setFanmode(null);
            device.setCoolHot(selectedTemp);
            adapter.notifyDataSetChanged();
            dismiss();
        } else {
            // With no box checked, a toast asks for a choice and the dialog stays open.
            ToastUtils.showToast(getActivity(), "请选择操作");
        }
    }

    /**
     * ButterKnife binds the cancel button directly to dismiss.
     */
    @OnClick(R.id.btn_tip_dbtn_cancel)
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity whose extras hold "device" and "baseAdapter".
        // onContentReady dereferences device, so this must run first.
        device = (SWLuupDevice) ((BaseActivity) getActivity()).getExtras2().get("device");
        adapter = (BaseAdapter) ((BaseActivity) getActivity()).getExtras2().get("baseAdapter");
    }
}

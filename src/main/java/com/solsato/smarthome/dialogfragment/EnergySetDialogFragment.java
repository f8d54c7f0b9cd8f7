/*
 * Shows a dialog for setting the monthly energy alarm value. onCreateView asks EnergyAlarmService
 * for the current value through requestData, inflates and binds the layout, and prefills the input
 * from the "energyAlarm" preferences. While the fragment is between onStart and onStop, it is
 * registered on the default EventBus, and an EnergyValueEvent updates the input's hint. Confirm
 * sends the trimmed text to EnergyAlarmService and closes the dialog, and the cancel button closes
 * it.
 */
package com.solsato.smarthome.dialogfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.event.EnergyValueEvent;
import com.solsato.service.EnergyAlarmService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

public class EnergySetDialogFragment extends BaseDialogFragment {
    private View rootView19;
    private EditText energyInput;
    private Button cancelButton;
    private Button confirmButton;

    //获取能耗显示的值
    private void initViews() {
        energyInput = (EditText) rootView19.findViewById(R.id.et_energy_alarm_input);
        cancelButton = (Button) rootView19.findViewById(R.id.bt_energy_cancel);
        confirmButton = (Button) rootView19.findViewById(R.id.bt_energy_confirm);

        SharedPreferences energyPref = this.getActivity().getSharedPreferences("energyAlarm", Context.MODE_PRIVATE);
        // A stored 0 is treated as "no limit saved". It is also the default when the key is
        // missing.
        float mounthEnergyLimit = energyPref.getFloat("mounthEnergyLimit", 0);
        // The field is filled only when a limit exists, so an empty field lets the hint show. A
        // stored 120f appears as "120.0".
        if (mounthEnergyLimit != 0) {
            energyInput.setText(mounthEnergyLimit + "");
        }
    }

    /**
     * The cancel button is bound straight to this override, so tapping it just dismisses the
     * dialog.
     */
    @OnClick(R.id.bt_energy_cancel)
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.bt_energy_confirm)
    public void energySet() {
        String alarmValue = energyInput.getText().toString().trim();
        // Only emptiness after trimming is checked here, so input of "  " becomes "" and gets the
        // toast.
        if (TextUtils.isEmpty(alarmValue)) {
            ToastUtils.showToast(getActivity(), "只能为数字且不能为空！");
        } else {
            EnergyAlarmService.setEnergyAlarmValue2(requestData, alarmValue);
            dismiss();
            ToastUtils.showToast(getActivity(), "能耗报警设置成功");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        EnergyAlarmService.getEnergyAlarmValue2(requestData);

        rootView19 = inflater.inflate(R.layout.fragment_energy_set_dialog, container, false);
        ButterKnife.bind(this, rootView19);

        initViews();

        return rootView19;
    }

    /**
     * Following the EventBus naming rule, this runs on the main thread for each EnergyValueEvent
     * posted while the fragment is registered.
     */
    public void onEventMainThread(EnergyValueEvent energyValueEvent) {
        String energyValue = energyValueEvent.getEnergyValue();
        // For an event value of "300", the hint reads 当前能耗超标值：300kw(度). It is visible only while
        // the input is empty.
        energyInput.setHint("当前能耗超标值：" + energyValue + "kw(度)");
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}

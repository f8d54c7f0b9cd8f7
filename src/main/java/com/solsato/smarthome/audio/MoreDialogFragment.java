/*
 * Dialog that shows a device's current source, EQ and play order as labels, and lets each button
 * step one of them to its next value. Each button reads the device value, advances it with
 * wrap-around and sends it through the control sender. The labels change only when an
 * UpdateAudioUIEvent, received while the dialog is started, calls updateStatus again.
 */
package com.solsato.smarthome.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.domain.VirtualDevice;
import com.solsato.event.UpdateAudioUIEvent;
import com.solsato.service.DeviceControlSender;
import com.solsato.smarthome.fragment.BaseDialogFragment;

import de.greenrobot.event.EventBus;

public class MoreDialogFragment extends BaseDialogFragment {
    private static final String[] SOURCE_LABELS = {"LOCAL", "SD", "USB", "AUX1", "DLNA", "BT", "FAVORITE"};
    private static final String[] EQ_LABELS = {"普通", "古典", "爵士", "摇滚", "流行"};
    private static final String[] ORDER_LABELS = {"顺序播放", "随机播放", "单曲循环", "循环播放"};
    @BindView(R.id.tv_custom_title)
    TextView tvTitle;
    @BindView(R.id.audio_status_source)
    TextView audio_status_source;
    @BindView(R.id.audio_status_eq)
    TextView audio_status_eq;
    @BindView(R.id.audio_status_order)
    TextView audio_status_order;
    private View rootView;
    private VirtualDevice device;
    private DeviceControlSender controller;

    // Falls back to the first label when the index is out of range.
    private String pickLabel(int index, String[] array) {
        // Example: pickLabel(9, EQ_LABELS) finds no match and returns EQ_LABELS[0]; a negative
        // index does the same.
        String selectedName = array[0];

        for (int i = 0; i < array.length; ++i) {
            if (index == i) {
                selectedName = array[i];
                break;
            }
        }

        return selectedName;
    }

    private void updateStatus() {
        this.tvTitle.setText("更多");
        // Values 42, 45 and 43 must be numeric strings; unlike the source adapter, an empty or
        // null value makes parseInt throw here.
        int sourceIndex = Integer.parseInt(this.device.getValueById(42));
        int eqIndex = Integer.parseInt(this.device.getValueById(45));
        int orderIndex = Integer.parseInt(this.device.getValueById(43));
        this.audio_status_source.setText(this.pickLabel(sourceIndex, SOURCE_LABELS));
        this.audio_status_eq.setText(this.pickLabel(eqIndex, EQ_LABELS));
        this.audio_status_order.setText(this.pickLabel(orderIndex, ORDER_LABELS));
    }

    @OnClick({R.id.btn_audio_effect})
    public void btn_audio_effect() {
        // Example: with five EQ labels, value 4 wraps to 0 and value 2 sends 3; only the last
        // index wraps.
        int value = Integer.parseInt(this.device.getValueById(45));
        int selectedValue;
        if (EQ_LABELS.length == value + 1) {
            selectedValue = 0;
        } else {
            selectedValue = value + 1;
        }

        this.controller.sendControl("45", selectedValue + "", "音效");
    }

    @OnClick({R.id.btn_audio_order})
    public void btn_audio_order() {
        int value = Integer.parseInt(this.device.getValueById(43));
        int selectedValue;
        // With four order labels, value 3 wraps to 0 and any lower value advances by one.
        if (ORDER_LABELS.length == value + 1) {
            selectedValue = 0;
        } else {
            selectedValue = value + 1;
        }

        this.controller.sendControl("43", selectedValue + "", "播放顺序");
    }

    @OnClick({R.id.btn_audio_source})
    public void btn_audio_source() {
        int value = Integer.parseInt(this.device.getValueById(42));
        int selectedValue;
        // With seven source labels, 6 wraps to 0.
        if (SOURCE_LABELS.length == value + 1) {
            selectedValue = 0;
        } else {
            selectedValue = value + 1;
        }

        this.controller.sendControl("42", selectedValue + "", "音源");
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
        // Requires a current property info entity; the parcelled device supplies only its id, and
        // the live device is then read by that id.
        this.device = this.requestData.getCurrentPropertyInfoEntity().getVirtualDevice(this.device.getId());
        this.controller = new DeviceControlSender(this.getActivity(), this.requestData, this.device);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_more_dialog, container, false);
        ButterKnife.bind(this, this.rootView);
        // Runs after binding because updateStatus writes to the bound text views.
        this.updateStatus();
        return this.rootView;
    }

    /**
     * EventBus calls this on the main thread because of its method name, which is what lets it
     * touch the views.
     */
    public void onEventMainThread(UpdateAudioUIEvent event) {
        this.updateStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering in onStop pairs with registering in onStart, so events that arrive while
        // the dialog is stopped are not delivered here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

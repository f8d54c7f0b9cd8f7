/*
 * Fragment that lists TV infrared entries for a gateway-attached device and lets the user teach
 * the module a remote's code for each entry. onCreate resolves the device passed in its arguments
 * against the current property data and keeps it only if it is an SWLuupDevice; otherwise it
 * closes the activity. initViews fills the list from a string array and sends an initial
 * configuration update. Tapping a row opens a dialog whose confirm button sends the learn command
 * for that row's position.
 */
package com.solsato.smarthome.acmodule;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWLuupDevice;
import com.solsato.service.ConfigInfoUpdateService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;

public class ACTVConfig extends BaseFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.gv_ac_brand)
    ListView gv_ac_brand;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;

    /**
     * Set only in onCreate; it stays null when the device is not an SWLuupDevice, and initViews
     * then leaves the screen unset.
     */
    SWLuupDevice luupDevice;
    /**
     * Row labels read by BrandAdapter; null until initViews loads them.
     */
    String[] brands;

    private BaseDevice device;
    private BrandAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.actv_config_fragment;
    }

    @Override
    protected void initViews() {
        if (luupDevice != null) {
            tv_topbar_back_where.setText("返回");
            tv_topbar_title.setText("电视红外配置");

            brands = getResources().getStringArray(R.array.tvConfigList);
            adapter = new BrandAdapter(this);
            gv_ac_brand.setAdapter(adapter);
            gv_ac_brand.setOnItemClickListener(this);

            // The device id is turned into a string by concatenation before it is sent with the
            // gateway code.
            ConfigInfoUpdateService.submitConfigUpdate(requestData, luupDevice.getGwCode(), luupDevice.getId() + "", "27", "000", new ConfigCallback(this));
        }
    }

    private void showLearnDialog(int index) {
        final Dialog dialog;
        dialog = new Dialog(getActivity());
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_learn_coding, null);
        final TextView learncodingtext = (TextView) view.findViewById(R.id.et_learn_coding);
        Button btn_learn_coding_confirm = (Button) view.findViewById(R.id.btn_learn_coding_confirm);
        learncodingtext.setText("请点击「确定」，红外模块闪烁1次后，将需要学习的遥控对准红外模块正上方，点击对应按钮即可，红外模块闪烁2次表示学习成功，快速闪烁3次表示失败，如若失败，请多试几次。");
        btn_learn_coding_confirm.setOnClickListener(new LearnConfirmClick(this, index, dialog));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);
        dialog.show();
    }

    @OnClick(R.id.includ_ib_back)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = getArguments().getParcelable("device");
        // Replaces the parcelled copy with the instance held in the current property data, matched
        // by id and type; if the lookup yields null, the instanceof test below fails and the
        // activity finishes.
        device = requestData.getCurrentPropertyInfoEntity().getDeviceById(device.getId(), device.getType());
        if (device instanceof SWLuupDevice) {
            luupDevice = (SWLuupDevice) device;
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row position doubles as the learn index, so tapping the third row sends "2".
        showLearnDialog(i);
    }
}

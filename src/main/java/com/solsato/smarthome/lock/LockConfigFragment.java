/*
 * Shows the lock's new-user configuration screen: a back control and one button that sends the
 * configuration command. A tap disables the button and submits SendLockConfigRunnable to the
 * shared pool. LockConfigCallback later posts ConfigFinishRunnable, which re-enables the button
 * and finishes the activity. The device arrives in the arguments, and onCreate swaps it for the
 * current property's entry with the same id.
 */
package com.solsato.smarthome.lock;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.ThreadsPool;
import com.solsato.domain.VirtualDevice;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;

public class LockConfigFragment extends BaseFragment {

    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.lock_config_btn)
    Button lock_config_btn;
    VirtualDevice device;

    @OnClick(R.id.lock_config_btn)
    public void lock_config_btn() {
        // The button is disabled first so that more taps cannot queue duplicate requests while one
        // is in flight.
        lock_config_btn.setEnabled(false);
        ThreadsPool.executorService.submit(new SendLockConfigRunnable(this));
    }

    @OnClick(R.id.ripple_topbar_back)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lock_config;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = getArguments().getParcelable("device");
        device = requestData.getCurrentPropertyInfoEntity().getVirtualDevice(device.getId());
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("新用户配置");
    }
}

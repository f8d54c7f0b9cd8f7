/*
 * Shows the lock control screen for one device, with open and close buttons, a back control and a
 * configuration link. The device comes from the arguments, and onCreate replaces it with the
 * current property's device of the same id, which may be null. Every action checks for that null.
 * Open and close each disable their button and submit UnlockRunnable or LockRunnable to the shared
 * pool; the matching callback re-enables the button. onDestroy queues
 * EndVirtualLockControlRunnable, which sends the end request for the property.
 */
package com.solsato.smarthome.lock;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.android.service.LongConnService;
import com.solsato.domain.ThreadsPool;
import com.solsato.domain.VirtualDevice;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;

public class LockControllFragment extends BaseFragment {

    VirtualDevice device;

    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;

    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;

    @BindView(R.id.lock_controll_open)
    ImageButton lock_controll_open;
    @BindView(R.id.lock_controll_close)
    ImageButton lock_controll_close;

    @OnClick(R.id.lock_controll_open)
    public void lock_controll_open() {
        // Assumes the host activity is a BaseActivity. With no connection service, or no such
        // device in the current property, the tap does nothing and the button stays enabled.
        LongConnService connService = ((BaseActivity) getActivity()).getConnService();

        if (connService != null && device != null) {
            lock_controll_open.setEnabled(false);
            ThreadsPool.executorService.submit(new UnlockRunnable(this, connService));
        }
    }

    @OnClick(R.id.lock_controll_close)
    public void lock_controll_close() {
        LongConnService connService = ((BaseActivity) getActivity()).getConnService();
        // This uses the same guard as the open button. Disabling before submitting stops repeated
        // taps from queuing more close commands until LockCallback re-enables the button.
        if (connService != null && device != null) {
            lock_controll_close.setEnabled(false);
            ThreadsPool.executorService.submit(new LockRunnable(this, connService));
        }
    }

    @OnClick(R.id.ripple_topbar_back)
    public void back() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.tv_topbar_add)
    public void tv_topbar_add() {
        // Opens the configuration screen through DetailActivity, passing the current device and
        // the "lockConfig" type. With no such device in the current property the tap does nothing.
        if (device != null) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("device", device);
            intent.putExtra("typeString", "lockConfig");
            getActivity().startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lock_controll;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = getArguments().getParcelable("device");
        // This replaces the parcelled copy with the live entry from the current property. A null
        // result means the property holds no device with that id.
        device = requestData.getCurrentPropertyInfoEntity().getVirtualDevice(device.getId());
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        // The title falls back to a fixed text when the device was not found in the property.
        tv_topbar_title.setText(device == null ? "门锁" : device.getName());
        tv_topbar_add.setVisibility(View.VISIBLE);
        tv_topbar_add.setText("配置");
    }

    @Override
    public void onDestroy() {
        // This is submitted before super.onDestroy, and the task runs later on a pool thread using
        // this fragment's requestData.
        ThreadsPool.executorService.submit(new EndVirtualLockControlRunnable(this));
        super.onDestroy();
    }
}

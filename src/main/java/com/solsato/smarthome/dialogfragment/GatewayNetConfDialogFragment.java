/*
 * Lists Wi-Fi networks so the user can set up the gateway's network. onCreate reads vFlag and
 * gateway_code, and onCreateView inflates and binds the layout. saveViewState then looks up the
 * list and progress bar, and initDatabase sets the titles, turns Wi-Fi on, attaches
 * WifiListAdapter and submits GatewayWifiRequestTask to the shared thread pool. Tapping a network
 * opens a password dialog prefilled with its name, and that dialog's confirm and cancel listeners
 * get this fragment and the dialog. sendConfig shows a loading toast, then sends the name and
 * password through WifiConfigService, and NetConfResultCallback receives the result.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.ThreadsPool;
import com.solsato.domain.WifiInfo;
import com.solsato.service.WifiConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DensityUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 网关配置弹出Fragment
 */

public class GatewayNetConfDialogFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private View rootView20;

    private ListView listView;
    List<WifiInfo> wifiList;
    WifiManager wifiManager;
    net.steamcrafted.loadtoast.LoadToast loadToast;
    WifiListAdapter adapter;
    ProgressBar progressBar;
    @BindView(R.id.ap_list_tips)
    TextView ap_list_tips;
    String gatewayCode;
    int viewFlag;

    @BindView(R.id.base_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;

    //网关配置
    void sendConfig(String ifssid, String p) {
        // restoreViewState builds and shows the "正在配置..." toast before the request starts.
        restoreViewState();
        HashMap<String, String> params = new HashMap<>();
        // The network name is sent under "pnumber" and the password under "cvalue".
        params.put("pnumber", ifssid);
        params.put("cvalue", p);

        WifiConfigService.configureWifi(requestData, params, new NetConfResultCallback(this, ifssid, p));
    }

    private void initDatabase() {
        tvBack.setText("返回");
        // A vFlag of 0 gives 网关网络配置 and 2 gives 选择WIFI. Any other value keeps the layout's title.
        if (viewFlag == 0 || viewFlag == 2) {
            if (viewFlag == 0) {
                tvTitle.setText("网关网络配置");
            } else {
                tvTitle.setText("选择WIFI");
            }
        }
        wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is switched on if it is off, before the scan task is started.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        adapter = new WifiListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // The progress bar is shown here, and the task runs on a pool thread, not the main thread.
        progressBar.setVisibility(View.VISIBLE);
        ThreadsPool.executorService.submit(new GatewayWifiRequestTask(this));
    }

    private void saveViewState() {
        // This must run before initDatabase, which uses listView and progressBar.
        listView = (ListView) rootView20.findViewById(R.id.list_wifi);
        progressBar = (ProgressBar) rootView20.findViewById(R.id.pb_scan_wifi);
    }

    private void restoreViewState() {
        // Each call makes a new LoadToast tied to the current activity.
        loadToast = new net.steamcrafted.loadtoast.LoadToast(getActivity());
        loadToast.setText("正在配置...");
        loadToast.a(DensityUtil.dp2px(getActivity(), 100.0F));
        loadToast.b(getResources().getColor(R.color.white));
        loadToast.a();
    }

    @OnClick(R.id.top_back)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // getInt returns 0 when "vFlag" is absent, which selects the gateway title.
            viewFlag = getArguments().getInt("vFlag");
            gatewayCode = getArguments().getString("gateway_code");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView20 = inflater.inflate(R.layout.fragment_gateway_netconf_dialog, container, false);
        ButterKnife.bind(this, rootView20);
        saveViewState();
        initDatabase();
        return rootView20;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View parentView, int position, long id) {
        // The tapped position indexes wifiList, so that list must hold the same entries, in the
        // same order, that the adapter shows.
        WifiInfo wifiInfo = wifiList.get(position);
        String name = wifiInfo.getName();

        final Dialog pwdDialog = new Dialog(getActivity());
        pwdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_wifi_password, null);
        EditText ssid = (EditText) view.findViewById(R.id.edit_wifi_ssid);
        EditText password = (EditText) view.findViewById(R.id.edit_wifi_password);
        Button bt_confirm = (Button) view.findViewById(R.id.bt_wifi_password_confirm);
        Button bt_cancel = (Button) view.findViewById(R.id.bt_wifi_password_cancel);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_wifi_password);

        ssid.setText(name);
        // The confirm listener receives the password EditText itself, along with the network name
        // and the dialog it belongs to.
        bt_confirm.setOnClickListener(new NetConfConfirmClickListener(this, pwdDialog, name, password));
        bt_cancel.setOnClickListener(new NetConfCancelClickListener(this, pwdDialog));
        // The transparent background is set on the window before the content view is attached.
        pwdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        pwdDialog.setContentView(view);
        pwdDialog.show();
    }
}

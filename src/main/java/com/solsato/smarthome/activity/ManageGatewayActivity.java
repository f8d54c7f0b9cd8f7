/*
 * Lists the current property's gateways and reacts to EventBus events. A ModifyDelGatewayEvent
 * opens the rename dialog (type 0) or the delete path (type 1). An UpdateManageGatewayUIEvent
 * reloads the list from requestData and notifies the adapter. Registration lasts only from onStart
 * to onStop, so events posted while the activity is stopped are not delivered here. Views must be
 * bound before initDatabase sets their text and adapter.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.Gateway;
import com.solsato.event.ModifyDelGatewayEvent;
import com.solsato.event.UpdateManageGatewayUIEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.dialogfragment.ModifyGatewayDialogFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ManageGatewayActivity extends BaseActivity {
    @BindView(R.id.gateway_list)
    ListView lvGateway;
    @BindView(R.id.back)
    TextView tvBack;
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Replaced, not mutated, on each refresh; the adapter is constructed with the activity only,
     * not with this list.
     */
    ArrayList<Gateway> gateways;

    private GatewayListAdapter adapter;

    private void initDatabase() {
        tvBack.setText("返回");
        tvTitle.setText("网关管理");
        gateways = requestData.getCurrentPropertyInfoEntity().getGatewayList();
        adapter = new GatewayListAdapter(this);
        lvGateway.setAdapter(adapter);
    }

    @OnClick(R.id.view_back)
    public void back() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_gateway);
        ButterKnife.bind(this);
        initDatabase();
    }

    /**
     * 处理注销网关，修改昵称
     * @param event
     */
    public void onEventMainThread(ModifyDelGatewayEvent event) {
        int type = event.getType();
        Gateway gateway = event.getGateway();
        // Type values other than 0 and 1 match no case and are ignored.
        switch (type) {
            case 0:
                showModifyGatewayDialog(gateway);
                break;
            case 1:
                confirmDeleteGateway(gateway);
                break;
        }
    }

    private void confirmDeleteGateway(Gateway gateway) {
        // Online gateways are refused with a message; only offline ones reach a confirmation
        // dialog, which carries a DeleteGatewayAction built for this gateway.
        if (gateway.isOnline()) {
            showMessageDialog("\"" + gateway.getName() + "\"处于在线状态，不能删除");
        } else
            showConfirmDialog("删除网关", "确定要删除该网关吗？", new DeleteGatewayAction(this, gateway));
    }


    private void showModifyGatewayDialog(Gateway gateway) {
        String adviseName = gateway.getName();
        String gatewayId = gateway.getId();
        ModifyGatewayDialogFragment dialogFragment = new ModifyGatewayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", adviseName);
        bundle.putString("id", gatewayId);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 keeps the default theme for that
        // style.
        dialogFragment.setStyle(1, 0);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "modifyGateway");
    }


    /**
     * 刷新网关列表
     * @param event
     */
    public void onEventMainThread(UpdateManageGatewayUIEvent event) {
         // Reloads the list from requestData before notifying, so the adapter is told to redraw
         // after the new list is in place.
         gateways = requestData.getCurrentPropertyInfoEntity().getGatewayList();
         adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregisters before super.onStop, mirroring the registration made after super.onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

/*
 * Screen for picking a trigger condition for one device in a linkage. onCreate reads the Condi
 * argument, resolves the device by the Condi's id and type, and computes selectedIndex by matching
 * a LinkageConditionType built from cid, level and value, then falling back to cid and level
 * alone. initViews lists the device type's conditions through ConditionListAdapter and wires item
 * clicks and the confirm ripple to their listeners. onActivityResult writes a returned value into
 * the shared condi and refreshes the list, so onCreate must have run first.
 */
package com.solsato.smarthome.linkage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.Condi;
import com.solsato.domain.DeviceType;
import com.solsato.domain.LinkageConditionType;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;

import java.util.List;

public class DeviceConditionFragment extends BaseFragment {
    @BindView(R.id.condition_listview)
    ListView condition_listview;
    @BindView(R.id.rv_topbar_add)
    RippleView rv_topbar_add;
    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    /**
     * -1 means no condition matched; onCreate resets it to -1 before recomputing, so a stale index
     * never survives recreation.
     */
    int selectedIndex = -1;
    List<LinkageConditionType> conditionTypes;
    private ConditionListAdapter adapter;
    /**
     * Shared with onActivityResult, which overwrites its value in place rather than replacing the
     * object.
     */
    Condi condi;
    private BaseDevice device;

    /**
     * 递归收集 ViewGroup 中所有的 CheckBox
     */
    static void collectCheckBoxes(ViewGroup group, List<CheckBox> list) {
        // Depth-first walk: a CheckBox is added and not searched further, and any other ViewGroup
        // is searched recursively, so boxes are appended in layout order.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CheckBox) {
                list.add((CheckBox) child);
            } else if (child instanceof ViewGroup) {
                collectCheckBoxes((ViewGroup) child, list);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_condition_edit;
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("选择触发条件");
        tv_topbar_add.setText("确定");
        tv_topbar_add.setVisibility(View.VISIBLE);
        rv_topbar_add.setOnRippleCompleteListener(new ConditionConfirmListener(this));
        // With no device type there is no condition list, so the adapter stays null and the list
        // view gets no adapter or click listener.
        if (device.getDeviceType() != null) {
            conditionTypes = device.getDeviceType().getConditions();
            adapter = new ConditionListAdapter(this, conditionTypes);
            condition_listview.setAdapter(adapter);
            condition_listview.setDividerHeight(1);
            condition_listview.setOnItemClickListener(new ConditionItemClickListener(this));
        }
    }

    @OnClick(R.id.back)
    public void back() {
        getActivity().onBackPressed();
    }

    /**
     * 接收选择的条件值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled: the CONDITION_VALUE extra is stored on condi, and the
        // adapter is refreshed so the rows reflect it.
        if (requestCode == 0) {
            String val = data.getStringExtra("CONDITION_VALUE");
            condi.setValue(val);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        condi = getArguments().getParcelable("deviceConditionObject");
        // requestData comes from BaseFragment; the lookup needs both id and type, so the Condi
        // argument must be present before this line.
        device = requestData.getCurrentPropertyInfoEntity().getDeviceById(condi.getId(), condi.getType());
        DeviceType type = device.getDeviceType();
        selectedIndex = -1;
        if (type != null) {
            // indexOf relies on LinkageConditionType.equals; e.g. a Condi with cid, level and a
            // stored value first tries an exact three-field match, and if that gives -1 it retries
            // with an item built from cid and level only, leaving -1 if neither matches.
            LinkageConditionType item = new LinkageConditionType(condi.getCid(), condi.getLevel(), condi.getValue());
            selectedIndex = type.getConditions().indexOf(item);
            if (selectedIndex == -1){
                LinkageConditionType item_2 = new LinkageConditionType(condi.getCid(), condi.getLevel());
                selectedIndex = type.getConditions().indexOf(item_2);
            }
        }
    }
}

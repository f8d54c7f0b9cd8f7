/*
 * Lists scenes so one can be chosen as what a linkage runs. initViews fills scenes from
 * SceneHelper.decorateScenes(requestData), creates a SceneAdapter over this fragment and routes
 * item clicks to SceneItemClickListener. It reuses the slave-linkage layout and its list view id.
 */
package com.solsato.smarthome.linkage;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.SWScene;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.util.SceneHelper;

import java.util.ArrayList;

public class SlaveSceneLinkageFragment extends BaseFragment {
    @BindView(R.id.slave_linkage_device)
    ListView slave_linkage_device;
    @BindView(R.id.rv_topbar_add)
    RippleView rv_topbar_add;
    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    SWScene selectedScene;
    ArrayList<SWScene> scenes;
    private SceneAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slave_linkage;
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("执行场景");
        // Filled before the adapter is built, since the adapter receives only this fragment and
        // not the list.
        scenes = SceneHelper.decorateScenes(requestData);
        adapter = new SceneAdapter(this);
        slave_linkage_device.setAdapter(adapter);
        slave_linkage_device.setDividerHeight(1);
        slave_linkage_device.setOnItemClickListener(new SceneItemClickListener(this));
    }


    @OnClick(R.id.rl_topbar_back)
    public void back() {
        getActivity().onBackPressed();
    }
}

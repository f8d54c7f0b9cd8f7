/*
 * Shows the current property's linkages in a list and lets the user delete one. linkages is a
 * local list refilled from requestData's current property on every onStart and on each
 * UpdateDevicesUIEvent, after which the adapter is told to redraw. The fragment is registered on
 * the default EventBus from onStart to onStop, so refresh events arrive only while it is started.
 * A long press opens an action dialog whose delete and cancel buttons get their own listeners, and
 * confirmDeleteLinkage shows a confirmation whose answer goes to DeleteLinkageCallback.
 */
package com.solsato.smarthome.linkage;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.solsato.domain.Linkage;
import com.solsato.event.UpdateDevicesUIEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DialogUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LinkageListFragment extends BaseFragment {
    @BindView(R.id.linkage_list)
    ListView linkage_list;
    /**
     * One list instance that is cleared and refilled but never reassigned, so holders of this
     * reference see each refresh.
     */
    List<Linkage> linkages = new ArrayList<>();
    LinkageListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_linkage_list;
    }

    @Override
    protected void initViews() {
        adapter = new LinkageListAdapter(this);
        linkage_list.setAdapter(adapter);
        linkage_list.setDividerHeight(1);
        linkage_list.setOnItemClickListener(new LinkageItemClickListener(this));
        linkage_list.setOnItemLongClickListener(new LinkageItemLongClickListener(this));
    }

    /**
     * 显示联动管理
     */
    void showLinkageActions(int position) {
        // Positions outside the list are ignored, e.g. with 3 linkages a position of 3 or -1 shows
        // no dialog.
        if (linkages.size() > position && position >= 0) {
            final Linkage linkage = linkages.get(position);
            final View manageView = View.inflate(getActivity(), R.layout.dialog_action, null);
            final DialogPlus dialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(manageView)).setCancelable(true).create();
            View v = dialog.getHolderView();
            Button queren = (Button) v.findViewById(R.id.dialog_queren);
            Button delete = (Button) v.findViewById(R.id.dialog_delete);
            Button qvxiao = (Button) v.findViewById(R.id.dialog_qvxiao);
            // The shared dialog_action layout has a confirm button that this screen hides, leaving
            // only delete and cancel.
            queren.setVisibility(View.GONE);
            // Captured here and handed to the delete listener together with the dialog and the
            // chosen linkage.
            final FragmentActivity activity = getActivity();
            // 进行删除联动
            delete.setOnClickListener(new LinkageDeleteClickListener(LinkageListFragment.this, dialog, activity, linkage));
            // 取消弹窗
            qvxiao.setOnClickListener(new LinkageCancelClickListener(LinkageListFragment.this, dialog));
            dialog.show();
        }
    }


    /**
     * 收到设备更新事件后刷新联动列表
     */
    public void onEventMainThread(UpdateDevicesUIEvent refreshDevices) {
        // Clearing before copying makes the list mirror the property exactly; a null list from the
        // property leaves it empty.
        linkages.clear();
        ArrayList<Linkage> savedLinkages = requestData.getCurrentPropertyInfoEntity().getLinkages();
        if (savedLinkages != null){
            linkages.addAll(savedLinkages);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unregistering first prevents a second registration, which EventBus rejects by throwing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
        LogUtils.logError("LinkageListFragment", "LinkageListFragment-onStart()");
        linkages.clear();
        ArrayList<Linkage> savedLinkages = requestData.getCurrentPropertyInfoEntity().getLinkages();
        if (savedLinkages != null){
            linkages.addAll(savedLinkages);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no event is delivered to a stopped fragment.
        EventBus.getDefault().unregister(this);
        LogUtils.logError("LinkageListFragment", "LinkageListFragment-onStop()");
        super.onStop();
    }

    void confirmDeleteLinkage(FragmentActivity activity, final Linkage linkage) {
        // The callback receives this fragment, the activity and the linkage so the chosen answer
        // can act on that linkage.
        DialogUtil.showConfirmDialog(activity,
                "删除联动"
                , "确定要删除该联动?"
                , new DeleteLinkageCallback(this, activity, linkage)
        );
    }

    void showDeleteResult(FragmentActivity activity, String message) {
        ToastUtils.showToast(activity, message);
    }
}

/*
 * Shows all whole-house scenes in a grid inside a dialog and reloads them when an
 * UpdateHomeSceneUIEvent arrives while the fragment is started. A tap runs the scene through
 * SceneRunRequest, and a long press opens the scene edit dialog. The add button opens
 * DetailActivity to create a scene. Tap and add both check first that the gateway is online. The
 * scenes field is the grid's data: initViews and updateSceneGridUI replace it and then use the tip
 * view to reflect whether it is empty. The adapter is constructed with this fragment rather than a
 * list.
 */
package com.solsato.smarthome.dialogfragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemLongClick;

import com.solsato.service.SceneRunRequest;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DevinScene;
import com.solsato.domain.SWScene;
import com.solsato.event.UpdateHomeSceneUIEvent;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.fragment.BaseDialogFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 全屋场景弹框
 *
 */
public class SceneGridDialogFragment extends BaseDialogFragment
        implements AdapterView.OnItemClickListener {
    @BindView(R.id.tvScene_tip)
    TextView tvTip;
    private View rootView;
    private GridView gridView;
    private String flag;
    private SceneGridAdapter adapter;
    ArrayList<SWScene> scenes;

    private void initViews() {
        gridView = (GridView) rootView.findViewById(R.id.gv_scene);
        scenes = SceneHelper.getScenesInRoom(requestData, "全部房间");
        // initViews only ever shows the empty tip and never hides it. updateSceneGridUI, which
        // runs from onResume, also hides the tip when scenes exist.
        if (scenes == null || scenes.size() < 1) {
            tvTip.setVisibility(View.VISIBLE);
        }
        adapter = new SceneGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    @OnClick(R.id.tvAdd_scene)
    public void addScene() {
        // An offline gateway shows the notice and goes no further. A null or empty device list
        // blocks adding and shows a toast.
        if (!requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            ((BaseActivity) getActivity()).showGatewayOfflineNotice();
        } else {
            ArrayList<BaseDevice> list = DeviceUtil.getSceneDevices(requestData);
            if (list == null || list.size() < 1) {
                ToastUtils.showToast(getActivity(), "没有可用于添加场景的设备，请先添加设备", true);
            } else {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        }
    }

    /**
     * 此方法随着全屋场景的添加修改和删除会被通知，接收到消息重新加载，刷新UI
     */
    public void updateSceneGridUI() {
        // Replaces the list instead of editing it, then sets the tip: null or size 0 shows it, and
        // size 1 or more hides it.
        LogUtils.logError("SceneGridDialogFragment", "SceneGridDialogFragment-updateSceneGridUI()-接收到更新全屋场景消息");
        scenes = SceneHelper.getScenesInRoom(requestData, "全部房间");
        if (scenes != null && scenes.size() >= 1) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
        }
        // Needed after every reload so the grid redraws with the replaced list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logError("SceneGridDialogFragment", "SceneGridDialogFragment-onCreate()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_content_grid, container,
                false);
        ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            flag = bundle.getString("flag");
        }
        initViews();

        return rootView;
    }

    /**
     * By EventBus naming, this runs on the main thread. It is only called between onStart and
     * onStop, while the fragment is registered.
     */
    public void onEventMainThread(UpdateHomeSceneUIEvent event) {
        updateSceneGridUI();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (!requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            ((BaseActivity) getActivity()).showGatewayOfflineNotice();
        } else {
            SWScene scene = scenes.get(position);
            // Only a device list that is non-null but empty is refused. For example, a list of
            // size 0 shows the message, while a null list goes on to run the scene.
            if (scene != null && scene.getDevList() != null && scene.getDevList().size() < 1) {
                ((BaseActivity) getActivity()).showMessageDialog("该场景中的设备已被移除，请重新添加");
            } else {
                ToastUtils.showToast(getActivity(), "控制中···", true);
                String sceneId = "" + scene.getId();
                // The scene id is turned into a string and parsed back to an int before the
                // request is submitted.
                SceneRunRequest.submitSceneRun(requestData, Integer.valueOf(sceneId).intValue(), new SceneGridControlResultCallback(this));
            }
        }
    }

    /**
     * Opens the edit dialog with the id as a string, the name, the device list and the scene.
     * Returning true consumes the press, so onItemClick does not also fire.
     */
    @OnItemLongClick(R.id.gv_scene)
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2,
                                   long arg3) {
        // Unlike a tap, the long press does not check whether the gateway is online.
        HomeSceneEditDialogFragment dialog = new HomeSceneEditDialogFragment();
        SWScene scene = scenes.get(arg2);
        ArrayList<DevinScene> devList = scene.getDevList();
        String sceneId = "" + scene.getId();
        String sceneName = scene.getName();
        Bundle bundle = new Bundle();
        bundle.putString("sceneId", sceneId);
        bundle.putString("sceneName", sceneName);
        // The device list is sent on its own and also travels inside the parcelled scene.
        bundle.putSerializable("devInScene", devList);
        bundle.putParcelable("scene", scene);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.setArguments(bundle);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        dialog.show(fm, "homeSceneEdit");
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logError("SceneGridDialogFragment", "SceneGridDialogFragment-onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets a transparent background on every resume, then reloads the grid so that changes
        // made while paused are shown.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        updateSceneGridUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
        LogUtils.logError("SceneGridDialogFragment", "SceneGridDialogFragment-onStart()");
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, which mirrors registering after super.onStart.
        EventBus.getDefault().unregister(this);
        LogUtils.logError("SceneGridDialogFragment", "SceneGridDialogFragment-onStop()");
        super.onStop();
    }
}

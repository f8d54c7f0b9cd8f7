/*
 * Dialog that lets the user pick a scene to link to one key of a scene board device. onCreate
 * reads the device and the key index from the arguments. onCreateView binds the views and fills
 * the list from the scene helper plus one extra unset entry. associateScene sends the link request
 * for a chosen scene whose id is not 0 and reports the outcome through a result callback.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWScene;
import com.solsato.service.LinkageConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;
import com.solsato.smarthome.util.SceneHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class SceneBoardSelectDialog extends BaseDialogFragment {
    private View view;
    BaseDevice device;
    ArrayList<SWScene> scenes;
    @BindView(R.id.lv_scene)
    ListView lv_scene;
    String sceneBoardIndex;
    /**
     * 关联联动
     */
    final void associateScene(Activity activity, SWScene scene) {
        // A scene with id 0 sends nothing at all, so no request leaves this method for it.
        if (scene.getId() != 0) {  //0：解除 否则 关联
            HashMap<String, String> params = new HashMap<>();
            params.put("action", "ReqAddAssociated");
            params.put("id", device.getId() + "");
            // The type is "1" for an SWLuupDevice and "2" for any other device.
            params.put("type", (device instanceof SWLuupDevice) ? "1" : "2");
            params.put("cid", "58");
            params.put("value", sceneBoardIndex);
            params.put("sc_id", scene.getId() + "");
            params.put("vFlag", "9");
            LinkageConfigService.submitLinkage(requestData, params, new SceneSetResultCallback(this, activity));
        }
    }

    private void loadScenes() {
        // Builds a fresh list on every load and then appends the unset entry, so that entry is
        // always the last row.
        scenes = SceneHelper.decorateScenes(requestData);
        SWScene unsetScene = new SWScene();
        unsetScene.setName("撤销场景");
        scenes.add(unsetScene);
        SceneBoardSelectDialog$SceneAdapter adapter = new SceneBoardSelectDialog$SceneAdapter(this, getActivity(), scenes);
        lv_scene.setAdapter(adapter);
        lv_scene.setOnItemClickListener(new SceneSelectItemClickListener(this));
    }

    @Override
    @OnClick(R.id.iv_sceneboard_close)
    public void dismiss() {
        // Also wired as the click handler of the close icon.
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.device = getArguments().getParcelable("device");
        // The key index is sent as the request's value and defaults to "1" when the argument is
        // absent.
        sceneBoardIndex = getArguments().getString("SCENE_BOARD_INDEX", "1");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.saddle_select_scene_dialog, container, false);
        ButterKnife.bind(this, view);
        // Must run after bind, because loadScenes uses lv_scene.
        loadScenes();
        return view;
    }
}

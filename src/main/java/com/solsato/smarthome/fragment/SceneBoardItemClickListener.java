/*
 * Opens a SceneBoardSelectDialog for the tapped scene-board slot, passing the fragment's device
 * and a one-based slot number. If SceneHelper finds no scenes, it shows a no-scenes toast instead.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solsato.smarthome.dialogfragment.SceneBoardSelectDialog;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.ToastUtils;

class SceneBoardItemClickListener implements AdapterView.OnItemClickListener {
    final SceneBoardFragment fragment;

    SceneBoardItemClickListener(SceneBoardFragment sceneBoardFragment) {
        fragment = sceneBoardFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (SceneHelper.decorateScenes(fragment.requestData).size() == 0) {
            ToastUtils.showToast(fragment.getActivity(), "未找到场景");
            return;
        }
        SceneBoardSelectDialog audioSourceDialog = new SceneBoardSelectDialog();
        Bundle args = new Bundle();
        args.putParcelable("device", fragment.device);
        // The index is one-based and sent as text, so position 0 becomes "1" and position 2
        // becomes "3".
        args.putString("SCENE_BOARD_INDEX", "" + (position + 1));
        audioSourceDialog.setArguments(args);
        audioSourceDialog.setStyle(SceneBoardSelectDialog.STYLE_NO_TITLE, 0);
        audioSourceDialog.show(fragment.getActivity().getSupportFragmentManager(),
                "audioSourceDialog");
    }
}

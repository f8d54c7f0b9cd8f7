/*
 * Shows a full-width dialog at the bottom of the screen with cancel, delete and edit actions for
 * one scene. onCreateView binds the buttons and reads sceneId and sceneName from the arguments.
 * Delete and edit first cancel this dialog and then check whether the current property's gateway
 * is online. If it is offline, they show the activity's offline notice. Otherwise delete opens
 * DelSceneDialogFragment and edit starts DetailActivity in modify mode.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.fragment.BaseDialogFragment;

public class HomeSceneEditDialogFragment extends BaseDialogFragment {
    private View rootView21;
    private String sceneId;
    private String sceneName;

    //从arguments中得到当前的场景ID和名称
    private void readArguments() {
        // Arguments must be set before the dialog is shown, because a null bundle throws here.
        sceneId = getArguments().getString("sceneId");
        sceneName = getArguments().getString("sceneName");
    }

    @OnClick(R.id.dialog_scene_del_cancel2)
    public void cancel() {
        Dialog dialog = getDialog();
        dialog.cancel();
    }

    @OnClick(R.id.dialog_scene_del_del)
    public void delScene() {
        // The dialog is cancelled before the check, so it closes in both branches.
        this.cancel();
        if (!requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            ((BaseActivity) getActivity()).showGatewayOfflineNotice();
        } else {
            DelSceneDialogFragment dialogFragment = new DelSceneDialogFragment();
            dialogFragment.setStyle(STYLE_NO_TITLE, 0);
            // The same bundle is handed on, so the delete dialog gets every scene value this one
            // received.
            dialogFragment.setArguments(getArguments());
            dialogFragment.show(getActivity().getSupportFragmentManager(), "delScene");
        }
    }

    @OnClick(R.id.dialog_scene_del_edit)
    public void editHomeScene() {
        this.cancel();
        if (!requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            ((BaseActivity) getActivity()).showGatewayOfflineNotice();
        } else {
            Intent modifySceneIntent = new Intent(getActivity(), DetailActivity.class);
            modifySceneIntent.putExtra("isModify", true);
            // devInScene and scene are copied from the arguments. The name and ID come from the
            // fields read in onCreateView, and the ID goes under "sceneID", not "sceneId".
            modifySceneIntent.putExtra("devInScene", this.getArguments().getSerializable("devInScene"));
            modifySceneIntent.putExtra("scene", (Parcelable) this.getArguments().getParcelable("scene"));
            modifySceneIntent.putExtra("sceneName", sceneName);
            modifySceneIntent.putExtra("sceneID", sceneId);
            modifySceneIntent.putExtra("type", 7);
            startActivity(modifySceneIntent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView21 = inflater.inflate(R.layout.fragment_homescene_edit_dialog, container, false);
        ButterKnife.bind(this, rootView21);

        readArguments();
        return rootView21;
    }

    @Override
    public void onResume() {
        super.onResume();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getDialog().getWindow();
        // The window's current attributes are fetched, changed below, and then written back.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置对话框宽度与屏幕的宽度一样
        lp.width = dm.widthPixels;
        //dialog显示在布局底部
        lp.gravity = Gravity.BOTTOM;
        // The change takes effect only once setAttributes is called. Doing it in onResume applies
        // it after the dialog window exists.
        getDialog().getWindow().setAttributes(lp);
    }
}

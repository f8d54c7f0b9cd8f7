/*
 * Handles the delete button of a location dialog. It closes the dialog, deletes the location
 * record by id, unregisters that record's geofence and saves the fragment's view state.
 */
package com.solsato.smarthome.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.solsato.smarthome.greendao.bean.LocationBundle;
import com.solsato.util.ToastUtils;

class DeleteLocationClickListener implements View.OnClickListener {
    
    final FragmentLocation fragment;
    final LocationBundle bundle;
    final DialogPlus dialog;
    final FragmentActivity activity;
    DeleteLocationClickListener(final FragmentLocation fragment,final DialogPlus dialog,final LocationBundle bundle,final FragmentActivity activity){
        this.fragment = fragment;
        this.dialog = dialog;
        this.bundle = bundle;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        //删除Bundle
        this.fragment.getLocationBundleDao().deleteByKey(this.bundle.getId());
        //移除地理围栏
        this.fragment.removeGeoFence(this.bundle.getId()+"-"+this.bundle.getSceneId());
        this.fragment.saveViewState();
        if (this.activity != null) {
            ToastUtils.showToast(this.activity.getApplicationContext(), "删除成功");
        }
    }
}

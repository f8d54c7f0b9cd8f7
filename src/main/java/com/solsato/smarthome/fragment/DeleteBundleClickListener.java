package com.solsato.smarthome.fragment;

import android.view.View;

import com.solsato.smarthome.greendao.bean.LocationBundle;
import com.solsato.util.ToastUtils;

/**
 * Delete action in a swipe row. It removes the stored bundle and its fence, then refreshes the
 * view state.
 */
class DeleteBundleClickListener implements View.OnClickListener {
    
    final LocationSwipeAdapter adapter;
    final LocationBundle bundle;
    
    DeleteBundleClickListener(final LocationSwipeAdapter adapter,final LocationBundle bundle){
        this.adapter = adapter;
        this.bundle = bundle;
    }
    
    @Override
    public void onClick(View v) {
        // closeAllItems runs first, before the row's data is removed.
        adapter.closeAllItems();
        adapter.fragment.getLocationBundleDao().deleteByKey(this.bundle.getId());
        // The id "<id>-<sceneId>" must match the one used in addGeoFence, or the alert stays
        // registered.
        adapter.fragment.removeGeoFence(this.bundle.getId() + "-" + this.bundle.getSceneId());
        adapter.fragment.saveViewState();
        ToastUtils.showToast(adapter.fragment.getActivity().getApplicationContext(), "删除成功");
    }
}

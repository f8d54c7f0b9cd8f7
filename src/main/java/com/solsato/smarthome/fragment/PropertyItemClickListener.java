/*
 * Handles the select button on a property row, either by starting a remote login or by switching
 * the current property.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.solsato.util.LogUtils;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.ThreadsPool;

class PropertyItemClickListener implements View.OnClickListener {
    final PropertyListAdapter adapter;
    final PropertyInfoEntity entity;

    PropertyItemClickListener(PropertyListAdapter adapter, PropertyInfoEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // If the current property's type is not RemoteType, a RemoteLoginTask built from this
        // listener is queued on the shared thread pool. Otherwise the tapped entity becomes the
        // current property, is marked RemoteType, and the fragment refreshes its views.
        if (adapter.fragment.requestData.getCurrentPropertyInfoEntity().getType() != PropertyInfoEntity.Type.RemoteType) {
            ThreadsPool.executorService.submit(new RemoteLoginTask(this));
        } else {
            LogUtils.logError("MyPropertyFragment", "选择的网关：" + entity.getPropertyCode());
            adapter.fragment.requestData.setCurrentPropertyInfoEntity(this.entity);
            entity.setType(PropertyInfoEntity.Type.RemoteType);
            adapter.fragment.applyViewState();
        }
    }
}

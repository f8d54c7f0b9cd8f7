/*
 * Switches one location record's geofence on or off from its row toggle. The flag, the button
 * image and the fence registration change together, and the record is then saved.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.amap.api.location.DPoint;
import com.solsato.smarthome.R;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.smarthome.greendao.bean.LocationBundle;

class ToggleGeofenceClickListener implements View.OnClickListener {
    final LocationSwipeAdapter adapter;
    final LocationBundle bundle;
    
    ToggleGeofenceClickListener(final LocationSwipeAdapter adapter,final LocationBundle bundle){
        this.adapter = adapter;
        this.bundle = bundle;
    }
    @Override
    public void onClick(View v) {
        // A null start flag counts as off, so the first click turns the fence on.
        if (bundle.getStart() != null && bundle.getStart()) {
            bundle.setStart(false);
            v.setBackgroundResource(R.drawable.toggle_off);
            adapter.fragment.removeGeoFence(bundle.getId() + "-" + bundle.getSceneId());
        }else{
            bundle.setStart(true);
            v.setBackgroundResource(R.drawable.toggle_on);
            // The fence is centred on the current property, so a current property must be set
            // before the toggle is switched on.
            PropertyInfoEntity property = adapter.fragment.requestData.getCurrentPropertyInfoEntity();
            // radius is stored in kilometres, the fence expects metres
            adapter.fragment.fenceClient.addGeoFence(new DPoint(property.getLatitude(), property.getLongitude()), (float)(bundle.getRadius() * 1000D), bundle.getId() + "-" + bundle.getSceneId());
        }
        // Saving in both branches keeps the stored start flag in step with the fence state.
        adapter.fragment.getLocationBundleDao().update(bundle);
    }
}

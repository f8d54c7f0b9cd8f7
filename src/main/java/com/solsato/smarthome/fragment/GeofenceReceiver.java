/*
 * Receives geofence broadcasts and finds the fragment's location record whose fence id matches the
 * event. On an entry event it runs that record's scene through SceneRunRequest, with
 * ControlResultCallback reporting the outcome. Exit events and unmatched ids are only logged.
 */
package com.solsato.smarthome.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.fence.GeoFence;
import com.solsato.service.SceneRunRequest;
import com.solsato.smarthome.greendao.bean.LocationBundle;
import com.solsato.util.LogUtils;

class GeofenceReceiver extends BroadcastReceiver {
    final FragmentLocation fragment;
    
    GeofenceReceiver(final FragmentLocation fragment){
        this.fragment = fragment;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("com.location.apis.geofencedemo.broadcast")) {
            
            Bundle bundle = intent.getExtras();
            int status = bundle.getInt("event");
            
            String geofenceId = bundle.getString(GeoFence.BUNDLE_KEY_CUSTOMID);
            //获得触发地理围栏LocationBundle
            LocationBundle currentLocationBundle = null;
            // Linear search over fragment.locations. The id must be "<id>-<sceneId>", as built
            // when the fence is added, and the first match wins.
            for (LocationBundle locationBundle : fragment.locations) {
                if (geofenceId != null && geofenceId.equals(locationBundle.getId()+"-"+locationBundle.getSceneId())) {
                    currentLocationBundle = locationBundle;
                    break;
                }
            }
            if (currentLocationBundle != null) {
                // Status 1 is logged as entering the fence and triggers the scene; status 2 is
                // logged as leaving; any other status does nothing.
                if (status == 1) {
                    LogUtils.logError("FragmentLocation", "进入围栏区域：" + geofenceId);
                    SceneRunRequest.submitSceneRunSerial(fragment.requestData, Integer.valueOf(currentLocationBundle.getSceneId()), new ControlResultCallback(this));
                } else if (status == 2) {
                    LogUtils.logError("FragmentLocation", "离开围栏区域：" + geofenceId);
                }
            } else {
                LogUtils.logError("FragmentLocation", "currentLocationBundle为空：" + geofenceId);
            }
        }
    }
}

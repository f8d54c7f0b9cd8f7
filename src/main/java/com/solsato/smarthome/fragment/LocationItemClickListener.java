/*
 * On a tap in the location list, opens MyMarkerActivity. The tapped record's coordinates are
 * passed as the start point, the current property's coordinates as the end point, and the record's
 * radius is passed as well.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.core.LatLonPoint;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.smarthome.activity.MyMarkerActivity;
import com.solsato.smarthome.greendao.bean.LocationBundle;

class LocationItemClickListener implements AdapterView.OnItemClickListener {
    
    final FragmentLocation fragment;
    
    LocationItemClickListener(final FragmentLocation fragment){
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                            final long id) {
        //查看位置
        PropertyInfoEntity currentPropertyInfo = this.fragment.requestData.getCurrentPropertyInfoEntity();
        // position indexes fragment.locations directly, so that list must hold the rows in the
        // order the list shows them.
        LocationBundle location = this.fragment.locations.get(position);
        LatLonPoint startPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // A current property must be set before a tap, since its coordinates are read directly.
        LatLonPoint endPoint = new LatLonPoint(currentPropertyInfo.getLatitude(), currentPropertyInfo.getLongitude());
        
        Intent intent = new Intent(this.fragment.getActivity(), MyMarkerActivity.class);
        intent.putExtra("startPoint", startPoint);
        intent.putExtra("endPoint", endPoint);
        intent.putExtra("radius",location.getRadius());
        this.fragment.startActivity(intent);
    }
}

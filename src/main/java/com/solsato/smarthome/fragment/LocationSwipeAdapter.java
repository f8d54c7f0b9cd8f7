/*
 * Adapts location records to swipe rows. generateView inflates a row, fillValues binds one
 * record's reminder text, geofence toggle and delete action, and the base class tracks which rows
 * are open. Close, delete and toggle clicks are handled by listener objects that reach the
 * fragment through this adapter. setBundles swaps the list, and getCount treats null as empty.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.solsato.smarthome.R;
import com.solsato.smarthome.greendao.bean.LocationBundle;

import java.util.List;

class LocationSwipeAdapter extends BaseSwipeAdapter {
    final FragmentLocation fragment;
    
    private List<LocationBundle> bundles;
    
    public LocationSwipeAdapter(final FragmentLocation fragment,List bundles) {
        this.fragment = fragment;
        this.bundles = bundles;
    }
    
    @Override
    public int getSwipeLayoutResourceId(final int i) {
        return R.id.swipe_location;
    }
    
    @Override
    public View generateView(final int i, final ViewGroup viewGroup) {
        return View.inflate(this.fragment.getActivity(), R.layout.item_location_swipe, null);
    }
    
    @Override
    public void fillValues(final int position, final View view) {
        final LocationBundle locationBundle = this.bundles.get(position);
        
        final SwipeLayout swipeLayout        = (SwipeLayout) view.findViewById(R.id.swipe_location);
        
        // Manual swiping is turned off here; the right drag edge is still registered to the view
        // tagged "Bottom2".
        swipeLayout.setSwipeEnabled(false);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, view.findViewWithTag("Bottom2"));
        if (swipeLayout != null) {
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        View.OnClickListener outsideClickListener = new SwipeCloseClickListener(this);
        // The hidden location layout gets a listener that closes every open row.
        swipeLayout.findViewById(R.id.layout_location).setVisibility(View.GONE);
        swipeLayout.findViewById(R.id.layout_location).setOnClickListener(outsideClickListener);
        
        View.OnClickListener    deleteBundleClickListener = new DeleteBundleClickListener(this,locationBundle);
        swipeLayout.findViewById(R.id.ll_delete).setOnClickListener(deleteBundleClickListener);
        
        TextView   tvReminder = (TextView) view.findViewById(R.id.tv_reminder);
        // The radius is shown in kilometres, matching the ×1000 conversion made when the fence is
        // added; for example, radius 2 gives a 2000 m fence.
        tvReminder.setText("当进入住所" + locationBundle.getRadius() + "公里范围内，" + locationBundle.getScene() + "场景启动");
        
        Button btnToggleGeofence = (Button) view.findViewById(R.id.btn_geofence);
        btnToggleGeofence.setVisibility(View.VISIBLE);
        // A null start flag counts as off, so the toggle shows toggle_off.
        if (locationBundle.getStart()!=null&& locationBundle.getStart()){
            btnToggleGeofence.setBackgroundResource(R.drawable.toggle_on);
        }else {
            btnToggleGeofence.setBackgroundResource(R.drawable.toggle_off);
        }
        // A new listener on each fill ties the toggle to this row's record, even after the row
        // view is recycled.
        View.OnClickListener toggleGeofenceClickListener = new ToggleGeofenceClickListener(this,locationBundle);
        btnToggleGeofence.setOnClickListener(toggleGeofenceClickListener);
    }
    
    /**
     * Only the reference changes; no redraw is requested here.
     */
    public void setBundles(List<LocationBundle> bundles){
        this.bundles = bundles;
    }
    
    @Override
    public int getCount() {
        // A null list reports zero rows.
        return this.bundles!=null?this.bundles.size():0;
    }
    
    @Override
    public Object getItem(final int position) {
        return this.bundles.get(position);
    }
    
    @Override
    public long getItemId(final int position) {
        return position;
    }
}

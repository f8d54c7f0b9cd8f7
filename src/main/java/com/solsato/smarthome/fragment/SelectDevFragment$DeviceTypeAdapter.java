/*
 * Turns a list of DeviceType entries into grid rows showing an icon and a name. Row views are
 * recycled through a holder kept in the view tag. Icons load through the owning
 * SelectDevFragment's ImageLoader and options. Every bind gives the row a fresh
 * DeviceTypeClickListener for the entry it now shows.
 */
package com.solsato.smarthome.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solsato.smarthome.R;
import com.solsato.domain.DeviceType;

import java.util.List;

class SelectDevFragment$DeviceTypeAdapter extends BaseAdapter
{
    private final Context context;
    private List<DeviceType> deviceTypes;
    final SelectDevFragment fragment;
    
    /**
     * The list must be non-null, because getCount calls size on it. Its elements must be
     * DeviceType, because getView casts each one.
     */
    SelectDevFragment$DeviceTypeAdapter(SelectDevFragment fragment,Context c, final List list) {
        super();
        this.fragment=fragment;
        this.context = c;
        this.deviceTypes = list;
    }
    
    public int getCount() {
        return this.deviceTypes.size();
    }
    
    public Object getItem(int i) {
        return this.deviceTypes.get(i);
    }
    
    /**
     * The position serves as the id, so ids follow list order rather than the entries.
     */
    public long getItemId(int i) {
        return i;
    }
    
    public View getView(int i, View rootView, ViewGroup viewGroup) {
        SelectDevFragment$DeviceTypeAdapter$ViewHolder viewHolder;
        // A recycled view without a holder tag cannot be reused, so a fresh row is inflated for
        // it.
        if(rootView == null || rootView.getTag() == null) {
             rootView = View.inflate(this.context, R.layout.item_device_type, null);
             viewHolder = new SelectDevFragment$DeviceTypeAdapter$ViewHolder(this,rootView);
             rootView.setTag(viewHolder);
        }
        else {
            viewHolder = (SelectDevFragment$DeviceTypeAdapter$ViewHolder)rootView.getTag();
        }
        final DeviceType deviceType = (DeviceType)this.getItem(i);
        // Set on every bind because a recycled row would otherwise keep the listener of the entry
        // it showed before.
        viewHolder.rootView.setOnClickListener(new DeviceTypeClickListener(this,deviceType));
        fragment.imageLoader.displayImage(deviceType.getIcon(), viewHolder.device_type_icon, fragment.imageOptions);
        viewHolder.device_type_name.setText(deviceType.getName());
        return rootView;
    }
}

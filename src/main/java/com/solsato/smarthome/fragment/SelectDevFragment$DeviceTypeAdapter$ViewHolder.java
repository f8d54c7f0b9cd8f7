/*
 * Caches one device-type row's icon and name views, which ButterKnife binds in the constructor, so
 * the row layout must contain device_type_icon and device_type_name. It also keeps the row's root
 * view, where the adapter attaches a click listener, and the adapter that created it.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsato.smarthome.R;

class SelectDevFragment$DeviceTypeAdapter$ViewHolder {
        @BindView(R.id.device_type_icon)
        ImageView device_type_icon;
        @BindView(R.id.device_type_name)
        TextView device_type_name;
        View rootView;
        final SelectDevFragment$DeviceTypeAdapter adapter;
        
        public SelectDevFragment$DeviceTypeAdapter$ViewHolder(final SelectDevFragment$DeviceTypeAdapter adapter, final View rootView) {
            super();
            this.adapter = adapter;
            this.rootView = rootView;
            ButterKnife.bind(this,rootView);
        }
    }

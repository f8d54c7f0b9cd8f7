/*
 * Shows gateways as list rows holding the gateway name, with an offline marker added when the
 * gateway is not online. getView either reuses a recycled row and the GatewayAdapter$ViewHolder
 * stored in its tag, or inflates a new row and attaches a fresh holder. In both cases it then
 * writes the name text.
 */
package com.solsato.smarthome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solsato.smarthome.R;
import com.solsato.domain.Gateway;

import java.util.ArrayList;

public class GatewayAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Gateway> gateways;

    public GatewayAdapter(Context context, ArrayList<Gateway> gateways) {
        this.context = context;
        this.gateways = gateways;
    }
    @Override
    public int getCount() {
        // A null gateway list gives zero rows.
        return gateways != null ? gateways.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return gateways.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is not tied to a particular gateway.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GatewayAdapter$ViewHolder holder;
        if (convertView != null) {
            // Any recycled view must have come from this adapter, because its tag is cast straight
            // to the holder type.
            holder = (GatewayAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_gateway_2,null);
            holder = new GatewayAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final Gateway gateway = gateways.get(position);
        if (gateway.isOnline()) {
            holder.tvGatewayName.setText(gateway.getName());
        } else {
            // An offline gateway named "Hall" is shown as "Hall [离线]".
            holder.tvGatewayName.setText(gateway.getName() + " [离线]");
        }
        return convertView;
    }
}

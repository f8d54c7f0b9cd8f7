/*
 * Holds the gateway name TextView of one gateway row. The constructor binds it from the row view
 * through ButterKnife, and GatewayAdapter keeps the holder in the row's tag.
 */
package com.solsato.smarthome.adapter;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.BindView;
import butterknife.ButterKnife;

 class GatewayAdapter$ViewHolder {
    @BindView(R.id.tv_gateway_name)
    TextView tvGatewayName;

    public GatewayAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }


}

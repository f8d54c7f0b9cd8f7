/*
 * Supplies swipeable gateway rows from the activity's gateways list. The swipe base adapter calls
 * generateView for a fresh item_gateway view and fillValues to populate it. Each row gets a
 * right-edge drag that reveals trash and edit buttons, whose listeners close all open rows before
 * posting a delete or edit event. Rows show the name, the code and an online or offline label.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.solsato.domain.Gateway;
import com.solsato.smarthome.R;

class GatewayListAdapter extends BaseSwipeAdapter {
  final ManageGatewayActivity activity;

  GatewayListAdapter(ManageGatewayActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getSwipeLayoutResourceId(int position) {
    return R.id.swipe_layout;
  }

  @Override
  public View generateView(int position, ViewGroup parent) {
    return View.inflate(activity.getApplicationContext(),R.layout.item_gateway,null);
  }

  @Override
  public void fillValues(int id, View view) {
    final Gateway gateway = activity.gateways.get(id);
    SwipeLayout swipeLayout = (SwipeLayout)view.findViewById(R.id.swipe_layout);
    swipeLayout.setSwipeEnabled(true);
    // The bottom panel is found by its tag "Gateway_item_bottom" and is revealed by dragging from
    // the right edge.
    swipeLayout.addDrag(SwipeLayout.DragEdge.Right,view.findViewWithTag("Gateway_item_bottom"));
    if (swipeLayout != null){
      swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
    }
    // Listeners are created anew on every fill, so each button refers to the gateway now at this
    // position and not to one from a recycled row.
    swipeLayout.findViewById(R.id.trash).setOnClickListener(new GatewayDeleteClickListener(this,gateway));
    swipeLayout.findViewById(R.id.edit).setOnClickListener(new GatewayEditClickListener(this,gateway));
    TextView tvGatewayName = (TextView)view.findViewById(R.id.tv_gateway_name);
    TextView tvGatewayCode = (TextView)view.findViewById(R.id.tv_gateway_code);
    TextView tvGatewayStatus = (TextView)view.findViewById(R.id.tv_gateway_status);
    tvGatewayName.setText(gateway.getName());
    tvGatewayCode.setText("编码："+gateway.getCd());
    // Online gateways show "[在线]" and all others show "[不在线]".
    if (gateway.isOnline()){
      tvGatewayStatus.setText("[在线]");
    }else {
      tvGatewayStatus.setText("[不在线]");
    }
  }

  @Override
  public int getCount() {
    // A null gateways list counts as empty.
    return activity.gateways != null ? activity.gateways.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return this.activity.gateways.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }
}

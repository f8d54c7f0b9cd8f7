/*
 * Swipe list adapter over MyPropertyFragment.propertyList; each row shows a property's name,
 * whether it is the primary or a sub account, and its code. A right-edge swipe reveals a child
 * view that runs UnbindClickListener for that position, and the select button hands the property
 * to PropertyItemClickListener. The select button is hidden on the row whose property code matches
 * the fragment's current property.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.smarthome.R;

class PropertyListAdapter extends BaseSwipeAdapter {
    final MyPropertyFragment fragment;

    PropertyListAdapter(MyPropertyFragment sourceFragment) {
        this.fragment = sourceFragment;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_property;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        return View.inflate(fragment.getActivity(), R.layout.lv_property_item, null);
    }

    @Override
    public void fillValues(final int position, View convertView) {
        final PropertyInfoEntity property = fragment.propertyList.get(position);
        boolean isPrimary = property.isPrimary();
        SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(R.id.sl_property);
        // Swipe is enabled here and turned off again below for primary properties, so only
        // sub-account rows can be dragged open.
        swipeLayout.setSwipeEnabled(true);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, convertView.findViewWithTag("Bottom2"));
        if (swipeLayout != null) {
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        View swipeChild = swipeLayout.findViewById(R.id.rl_swipe_child);
        // The listener is set again on every fill because rows are reused, and the position it
        // carries must match the row now shown.
        swipeChild.setOnClickListener(new UnbindClickListener(fragment, position));
        if (isPrimary) {
            swipeLayout.setSwipeEnabled(false);
        }
        TextView tvDevname = (TextView) convertView.findViewById(R.id.tv_dev_name);
        TextView tvDevIdentify = (TextView) convertView.findViewById(R.id.tv_dev_identity);
        TextView tvProCode = (TextView) convertView.findViewById(R.id.tv_dev_code);
        tvDevname.setText("名称：" + property.getName());
        tvDevIdentify.setText(isPrimary ? "身份：主账号" : "身份：子账号");
        // Only primary properties show their code; sub-account rows show "--".
        tvProCode.setText(isPrimary ? "编码：" + property.getPropertyCode() : "编码：--");
        Button tvSelect = (Button) convertView.findViewById(R.id.tv_select);
        tvSelect.setOnClickListener(new PropertyItemClickListener(this, property));
        // The match is checked each time a row is filled, and it needs the current property and
        // its code to be non-null.
        if (fragment.requestData.getCurrentPropertyInfoEntity().getPropertyCode().equals(property.getPropertyCode())) {
            tvSelect.setVisibility(View.GONE);
        } else {
            tvSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return fragment.propertyList != null ? fragment.propertyList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return fragment.propertyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

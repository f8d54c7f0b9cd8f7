/*
 * Opens a tapped linkage for editing in DetailActivity. It first passes a permission gate, then
 * checks that the linkage's scene exists in the fragment's propertyInfo.
 */
package com.solsato.smarthome.linkage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.Linkage;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.util.AppConfig;
import com.solsato.util.PropertyUtils;
import com.solsato.util.ToastUtils;

class LinkageItemClickListener implements AdapterView.OnItemClickListener {
    final LinkageListFragment fragment;

    LinkageItemClickListener(LinkageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unless the allRight flag is set, taps are ignored silently in two cases: remote mode
        // where the current property is not primary, or a current property that exists but is not
        // primary. && binds tighter than ||.
        if(!AppConfig.getBoolean("allRight")) {
            PropertyInfoEntity currentProperty = fragment.requestData.getCurrentPropertyInfoEntity ();
            if(PropertyUtils.isRemoteMode(this.fragment.requestData) && !PropertyUtils.isCurrentPrimary(this.fragment.requestData) || currentProperty != null && !currentProperty.isPrimary()) {
                return;
            }
        }
        Linkage linkage = (Linkage)fragment.adapter.getItem(position);
        // A linkage whose getGrid scene cannot be found only shows a toast saying the matching
        // scene is missing.
        if(fragment.propertyInfo.getSceneByID(linkage.getGrid()) == null) {
            ToastUtils.showToast(fragment.getActivity(), "找不到对应场景");
        } else {
            Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
            // DetailActivity receives typeString addLinkage plus the linkage under modifyLinkage,
            // so the add screen opens on an existing linkage.
            intent.putExtra ("typeString", "addLinkage");
            intent.putExtra ("modifyLinkage", linkage);
            fragment.getActivity().startActivity(intent);
        }
    }
}

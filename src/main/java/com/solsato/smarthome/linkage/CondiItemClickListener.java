/*
 * Item click listener for the condition list of AddLinkageFragment. It looks up the tapped row's
 * Condi in conditionAdapter by position. When one is found, it starts DetailActivity to edit it
 * from the root fragment with request code 1002.
 */
package com.solsato.smarthome.linkage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.Condi;
import com.solsato.smarthome.activity.DetailActivity;

    /**
     * A plain tap on a condition row opens DetailActivity to edit that condition.
     */
    class CondiItemClickListener implements AdapterView.OnItemClickListener {

    final AddLinkageFragment fragment;

       CondiItemClickListener(AddLinkageFragment fragment) {
          this.fragment=fragment;
        }

        @Override
        public void onItemClick(AdapterView <?> parent, View view, int position, long id) {
            // 单击编辑条件
            Condi condi = (Condi) fragment.conditionAdapter.getItem(position);
            // getItem returns null for an out-of-range position, so a stale tap does nothing.
            if (condi != null) {
                // getActivity is used for both the intent and the launch, so the fragment must be
                // attached when the row is tapped.
                Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
                intent.putExtra("typeString", "editLinkageMaster");
                intent.putExtra("deviceConditionObject", condi);
                // Request code 1002 and these extras match CondiEditClickListener, so both
                // paths return through the same result handling.
                fragment.getActivity().
                        startActivityFromFragment(fragment.getRootFragment(),
                                intent, 1002);
            }
        }
    }

/*
 * Click listener for the edit button of one condition row, holding its ConditionAdapter and that
 * row's Condi. A click starts DetailActivity with typeString "editLinkageMaster" and the Condi
 * under "deviceConditionObject". It launches through the adapter fragment's root fragment.
 */
package com.solsato.smarthome.linkage;

import android.content.Intent;
import android.view.View;

import com.solsato.domain.Condi;
import com.solsato.smarthome.activity.DetailActivity;

    /**
     * The edit button on a condition row opens DetailActivity for that condition.
     */
    class CondiEditClickListener implements View.OnClickListener {
        final ConditionAdapter adapter;
        final Condi condi;

        CondiEditClickListener(ConditionAdapter adapter, Condi condi) {

            this.adapter=adapter;
            this.condi = condi;
        }

        @Override
        public void onClick(View v) {

            // adapter.fragment must still be attached, because getActivity is dereferenced twice
            // on every click.
            Intent intent = new Intent(adapter. fragment.getActivity(), DetailActivity.class);
            intent.putExtra("typeString", "editLinkageMaster");
            intent.putExtra("deviceConditionObject", condi);
            // The result goes to fragment.getRootFragment() under request code 1002, the same code as
            // a plain row tap.
            adapter.fragment.getActivity().startActivityFromFragment( adapter.fragment.getRootFragment(), intent, 1002);
        }

    }

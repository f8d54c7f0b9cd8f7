package com.solsato.smarthome.fragment;

import android.view.View;

/**
 * Shared by each row's location layout. Every click closes all open rows.
 */
class SwipeCloseClickListener implements View.OnClickListener {
    final LocationSwipeAdapter adapter;
    
    SwipeCloseClickListener(final LocationSwipeAdapter adapter){
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(View v) {
        adapter.closeAllItems();
    }
}

/*
 * Starts toggling one linkage when its row switch is tapped. It shows the row's progress bar, then
 * submits LinkageSwitchRunnable to the shared thread pool so the request runs off the UI thread.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import com.solsato.domain.Linkage;
import com.solsato.domain.ThreadsPool;

class LinkageSwitchClickListener implements View.OnClickListener {
    final LinkageListAdapter adapter;
    final LinkageListHolder holder;
    final Linkage linkage;

    LinkageSwitchClickListener(LinkageListAdapter linkageListAdapter, LinkageListHolder linkageListHolder, Linkage linkage) {
        this.adapter = linkageListAdapter;
        this.holder = linkageListHolder;
        this.linkage = linkage;
    }

    @Override
    public void onClick(View view) {
        // The bar is shown before submitting, so it is visible for the whole request.
        this.holder.progressBar.setVisibility(View.VISIBLE);
        ThreadsPool.executorService.submit(new LinkageSwitchRunnable(this));
    }
}

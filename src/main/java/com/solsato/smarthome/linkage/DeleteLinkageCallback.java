/*
 * Starts the delete request for one linkage. onStart hands a DeleteLinkageRunnable to the shared
 * thread pool so the socket call runs off the UI thread, and onStop does nothing. The fragment,
 * activity and linkage are kept for building the request and for reporting its result.
 */
package com.solsato.smarthome.linkage;

import android.support.v4.app.FragmentActivity;

import com.solsato.domain.Linkage;
import com.solsato.domain.ThreadsPool;
import com.solsato.smarthome.util.Listener;

class DeleteLinkageCallback implements Listener {
    final LinkageListFragment fragment;
    final FragmentActivity activity;
    final Linkage linkage;

    DeleteLinkageCallback(LinkageListFragment fragment, FragmentActivity activity, Linkage linkage) {
        this.fragment = fragment;
        this.activity = activity;
        this.linkage = linkage;
    }

    @Override
    public void onStart() {
        ThreadsPool.executorService.submit(new DeleteLinkageRunnable(this));
    }

    @Override
    public void onStop() {

    }
}

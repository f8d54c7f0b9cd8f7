/*
 * Handles taps on the recording list. It opens VideoPlayBackActivity for the tapped file, passing
 * the file's path and length in seconds, then marks that file as last played.
 */
package com.solsato.smarthome.ipcamera;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.p2p.REC_FILE_INFO;

class PlayBackItemClickListener implements AdapterView.OnItemClickListener {
    final PlayBackActivity activity;

    PlayBackItemClickListener(PlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The position comes from the list view, so it indexes the adapter's current recordFiles.
        REC_FILE_INFO file = (REC_FILE_INFO) activity.adapter.getItem(position);
        Intent intent = new Intent(activity, VideoPlayBackActivity.class);
        intent.putExtra("filepath", file.getchFilePath());
        intent.putExtra("timelen", file.getnTimeLen_sec());
        activity.startActivity(intent);
        // Matching is by reference: only entries that are the same object as the tapped one are
        // flagged, and all others are cleared. notifyDataSetChanged then redraws the marker.
        for (REC_FILE_INFO item : activity.recordFiles) {
            if (file == item) {
                item.setLastPlay(true);
            } else {
                item.setLastPlay(false);
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}

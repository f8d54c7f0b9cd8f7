/*
 * List adapter for the source dialog: each row shows a source's name and track count, and
 * play_status marks the row whose name matches the device's current source index. Rows are
 * recycled through a view holder stored as the view's tag.
 */
package com.solsato.smarthome.audio;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solsato.smarthome.R;
import com.solsato.domain.AudioSource;

import java.util.List;

class AudioSourceDialog$AudioSourceAdapter extends BaseAdapter {
    private final Context context;
    private List<AudioSource> sources;
    final AudioSourceDialog dialog;

    AudioSourceDialog$AudioSourceAdapter(AudioSourceDialog dialog, Context context, List sources) {
        this.dialog = dialog;
        this.context = context;
        this.sources = sources;
    }

    public int getCount() {
        return this.sources.size();
    }

    public Object getItem(int position) {
        return this.sources.get(position);
    }

    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        AudioSourceDialog$AudioSourceAdapter$ViewHolder viewHolder = null;
        // A recycled view that has no tag is treated like no view at all, so a fresh row and
        // holder are made.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (AudioSourceDialog$AudioSourceAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(this.context, R.layout.item_audio_source, (ViewGroup) null);
            viewHolder = new AudioSourceDialog$AudioSourceAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        }

        AudioSource source = (AudioSource) this.getItem(position);
        String val = this.dialog.device.getValueById(42);
        // An empty value counts as index 0; a non-numeric one makes parseInt throw.
        int sourceIndex = TextUtils.isEmpty(val) ? 0 : Integer.parseInt(val);
        String sourceName = AudioSourceDialog.SOURCE_NAME_BY_INDEX.get(sourceIndex);
        // Example: value 2 maps to USB, so only the row whose getSrc is USB shows the icon; an
        // index outside 0 to 6 maps to null and no row is marked.
        if (sourceName != null && sourceName.equals(source.getSrc())) {
            viewHolder.play_status.setVisibility(View.VISIBLE);
        } else {
            viewHolder.play_status.setVisibility(View.GONE);
        }

        viewHolder.audio_source_name.setText(source.getSrc());
        viewHolder.audio_source_countMus.setText(source.getMusNum());
        return convertView;
    }
}

/*
 * Feeds a pinned-header list of Audio items, marking the first row of each letter section with a
 * heading and shading alternate rows. The fragment builds a CountSectionIndexer and passes it in
 * with the sorted rows through setItems. getView, getSectionPosition and onSectionSelected all
 * read that indexer, and the labels come from the fragment's getSectionLabel. As the list's scroll
 * listener, the adapter passes the first visible row to the list so its floating header can
 * follow.
 */
package com.solsato.smarthome.audio;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solsato.domain.Audio;
import com.solsato.smarthome.R;
import com.solsato.smarthome.view.CountSectionIndexer;
import com.solsato.smarthome.view.PinnedHeaderListView;
import com.solsato.smarthome.view.SpinnerSelectionListener;

import java.util.List;

class AudioAdapter extends ArrayAdapter<Audio> implements AbsListView.OnScrollListener, SpinnerSelectionListener {
    /**
     * Returns 0 for any argument below 0 (for -2, position is -3). Returns 2 when the row before
     * the argument sits right before the start of the section after the argument's own, and 1
     * otherwise. The argument is handed to the indexer as a row index.
     */
    @Override
    public int getSectionPosition(int section) {
        int position = section - 1;
        if (position < -1) {
            return 0;
        }
        int sectionForPosition = sectionIndexer.getSectionForPosition(section);
        int nextSectionPosition = sectionIndexer.getPositionForSection(sectionForPosition + 1);
        if (nextSectionPosition != -1 && position == (nextSectionPosition - 1)) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onSectionSelected(View parent, int position, int section) {
        // Row 0 shows the fragment's currentSection, which bindAudioList takes from the first
        // sorted item. Other rows show the label of their item, and a null item leaves the header
        // text as it was.
        TextView text = (TextView) parent.findViewById(R.id.tv_pinned_header);
        if (position == 0) {
            text.setText(fragment.currentSection);
        } else {
            Audio item = getItem(position);
            if (item != null) {
                text.setText(fragment.getSectionLabel(item.getSortName()));
            }
            int sectionForPosition = sectionIndexer.getSectionForPosition(position);
            String currentSectionName = (String) sectionIndexer.getSections()[sectionForPosition];
        }
    }

    /**
     * Supplies section labels, the device whose value 48 marks the playing track, and the scan
     * progress bar that getView hides.
     */
    final AudioFragment fragment;
    private Context context;
    public AudioAdapter(AudioFragment fragment, Context context) {
        super(context, 0);
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Stays null until setItems runs, so setItems must come before the list draws rows or asks for
     * section positions.
     */
    CountSectionIndexer sectionIndexer;


    public void setItems(List<Audio> items, CountSectionIndexer sectionIndexer) {
        this.sectionIndexer = sectionIndexer;
        // Notification is off only for clear(), so clearing does not redraw an empty list; each
        // add then notifies, and the last call notifies the clear when no item is added. Null
        // items leave the adapter empty.
        setNotifyOnChange(false);
        clear();
        setNotifyOnChange(true);
        if (items != null) {
            for (Audio audio : items) {
                add(audio);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AudioViewHolder holder;
        // A recycled view without a holder tag is treated like no view at all and is inflated
        // again.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(context, R.layout.audio_item, null);
            holder = new AudioViewHolder(AudioAdapter.this,convertView);
            convertView.setTag(holder);
        } else {
            holder = (AudioViewHolder) convertView.getTag();
        }

        Audio item = getItem(position);
        // 添加换行背景颜色
        if(position%2==0){
            // Even rows get a translucent grey and odd rows transparent; both branches set a
            // colour, so a recycled view never keeps its old shade.
            convertView.setBackgroundColor(0x66E0E0E0);
        }else
            convertView.setBackgroundColor(Color.TRANSPARENT);


        // 设置当前区间的list
        int sectionForPosition = sectionIndexer.getSectionForPosition(position);
        int positionForSection = sectionIndexer.getPositionForSection(sectionForPosition);
        // A heading shows only on the row where its section starts: with counts A=2 and B=3, rows
        // 0 and 2 show headings and rows 1, 3 and 4 hide them.
        if (positionForSection == position) {
            holder.category_item.setVisibility(View.VISIBLE);
            holder.category_item.setText(fragment.getSectionLabel(item.getSortName()));
        } else {
            holder.category_item.setVisibility(View.GONE);
        }

        // An empty or null artist falls back to a fixed placeholder text.
        if(TextUtils.isEmpty(item.getArtist())){
            holder.tv_item_audio_artist.setText("未知艺术家");
        }else{
            holder.tv_item_audio_artist.setText(item.getArtist());
        }
        // Device value 48 holds the id of the playing item, compared as text; the play marker
        // shows only on that row.
        String currentId = fragment.device.getValueById(48);
        if(currentId!=null&&currentId.equals(""+item.getId())){
            holder.play_status.setVisibility(View.VISIBLE);
        }else{
            holder.play_status.setVisibility(View.GONE);
        }
        holder.tvAudioName.setText(item.getName());
        // Drawing any row means the list has content, so the fragment's scan spinner is hidden.
        if(fragment.pb_audio_scan.getVisibility() == View.VISIBLE){
            fragment.pb_audio_scan.setVisibility(View.GONE);
        }
        return convertView;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView has a header to move; other list types are ignored.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).updatePinnedHeader(firstVisibleItem);
        }
    }
}

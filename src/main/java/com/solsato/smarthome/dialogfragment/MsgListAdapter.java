/*
 * Adapts the static MsgDialogFragment.notifyList into list rows: count, items and text are read
 * from that shared list on every call, so edits to it appear once the adapter is notified. Row
 * views are recycled through a MsgViewHolder stored as each view's tag.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.smarthome.R;
import com.solsato.util.LogUtils;

class MsgListAdapter extends BaseAdapter {
  private final MsgDialogFragment fragment;

  MsgListAdapter(MsgDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public int getCount() {
    return MsgDialogFragment.notifyList.size();
  }

  @Override public Object getItem(int position) {
    return MsgDialogFragment.notifyList.get(position);
  }

  @Override public long getItemId(int position) {
    // The position doubles as the id, so ids change whenever earlier entries are added or removed.
    return position;
  }

  @Override public View getView(final int position, View convertView,
      ViewGroup parent) {
    LogUtils.logError("MsgDialogFragment", "消息通知更新==================");
    MsgViewHolder msgViewHolder;
    // Only a fresh row is inflated and searched for its two children; a recycled row reuses the
    // holder from its tag.
    if (convertView == null) {
      msgViewHolder = new MsgViewHolder(fragment);
      convertView =
          View.inflate(fragment.getActivity(), R.layout.item_msgdialog, null);
      msgViewHolder.textView =
          (TextView) convertView.findViewById(R.id.tv_msg_cancel);
      msgViewHolder.imageView =
          (ImageView) convertView.findViewById(R.id.iv_msg_delete);
      convertView.setTag(msgViewHolder);
    } else {
      msgViewHolder = (MsgViewHolder) convertView.getTag();
    }
    String msg = MsgDialogFragment.notifyList.get(position).getContent();
    msgViewHolder.textView.setText(msg);
    // The delete icon is hidden on every row, new or recycled.
    msgViewHolder.imageView.setVisibility(View.GONE);
    return convertView;
  }
}

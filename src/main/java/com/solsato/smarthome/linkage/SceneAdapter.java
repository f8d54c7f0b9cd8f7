/*
 * Lists fragment.scenes as rows that show each scene's name, for the scene chooser in
 * SlaveSceneLinkageFragment. Rows are recycled through a SceneViewHolder kept in the view tag.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.util.LogUtils;
import com.solsato.domain.SWScene;
import com.solsato.smarthome.R;

    class SceneAdapter extends BaseAdapter {

    final SlaveSceneLinkageFragment fragment;

        SceneAdapter( SlaveSceneLinkageFragment fragment) {
            this.fragment=fragment;

        }

        @Override
        public int getCount() {
            // A null scene list counts as empty, so the list shows no rows.
            return fragment.scenes != null ? fragment.scenes.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return fragment.scenes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SceneViewHolder viewHolder;
            SWScene scene = fragment.scenes.get(position);
            if (convertView != null) {
                // A recycled row is taken to carry a SceneViewHolder tag, because only this
                // adapter inflates these rows.
                viewHolder = (SceneViewHolder) convertView.getTag();
                LogUtils.logError("SlaveSceneLinkageFragment", "使用缓存");
            } else {
                LogUtils.logError("SlaveSceneLinkageFragment", "缓存为空");
                // Inflation uses the application context and no parent view.
                convertView = View.inflate(fragment.getActivity().getApplicationContext(), R.layout.listitem_choose_slavescene, null);
                viewHolder = new SceneViewHolder();
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.listitem_choose_slavescene_name);
                convertView.setTag(viewHolder);
            }
            viewHolder.nameView.setText(scene.getName());
            return convertView;
        }
    }

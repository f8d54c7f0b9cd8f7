/*
 * Lists SubAccountFragment's sub-accounts, one row per account. Each row shows the mobile number
 * behind a label and an unbind button.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solsato.smarthome.R;
import com.solsato.domain.AccountInfo;

class SubAccountAdapter extends BaseAdapter {
  final SubAccountFragment fragment;

  SubAccountAdapter(SubAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getCount() {
    if (fragment.accounts != null) {
      return fragment.accounts.size();
    } else {
      return 0;
    }
  }

  @Override
  public Object getItem(int position) {
    return fragment.accounts.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    SubAccountFragment$ViewHolder viewHolder;
    // A recycled row reuses the holder stored in its tag, so views are looked up only once per
    // inflated row.
    if (view != null) {
      viewHolder = (SubAccountFragment$ViewHolder) view.getTag();
    } else {
      view = View.inflate(fragment.getActivity(), R.layout.item_sub_account, null);
      viewHolder = new SubAccountFragment$ViewHolder(view);
      view.setTag(viewHolder);
    }

    AccountInfo accountInfo = fragment.accounts.get(position);
    viewHolder.tvSubaccount.setText("子账号：" + accountInfo.getMobile());
    // A new listener is set on each bind, so a recycled row's button acts on its current position.
    viewHolder.btnUnbind.setOnClickListener(new SubAccountUnbindClickListener(fragment, position));
    return view;
  }
}

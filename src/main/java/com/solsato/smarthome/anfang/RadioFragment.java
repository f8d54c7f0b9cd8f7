/*
 * Base class for the tab fragments that have a toolbar. updateTitle sets the toolbar title from
 * the current property and does nothing when there is no current property. When not in remote
 * mode, the title is the value of getRemoteName plus a location suffix, or a default home label if
 * that value is null. In remote mode it is getName.
 */
package com.solsato.smarthome.anfang;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.PropertyUtils;

/**
 * 
 * @Description: RadioFragment基类
 *
 */
public class RadioFragment extends BaseFragment {
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.mytoolbar_title) TextView mytoolbar_title;

	protected void updateTitle(){
		if (requestData.getCurrentPropertyInfoEntity() != null) {
			String localName = requestData.getCurrentPropertyInfoEntity().getRemoteName();
			String remoteName = requestData.getCurrentPropertyInfoEntity().getName();
			String title = "";
			if(!PropertyUtils.isRemoteMode(requestData)){
				title = localName==null?"我的家":localName+"(所在地)";
			}else {
				title = remoteName;
			}
			mytoolbar_title.setText(title);
		}
	}
}

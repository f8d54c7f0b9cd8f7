/*
 * Side menu: onCreateView inflates and binds the layout, puts the user name and app version in the
 * header, and gives the list an adapter over eight icon-and-label entries. The menu's root layout
 * consumes every touch on it. Tapping a list row opens MenuDetailActivity.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTouch;

import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.MenuDetailActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.AppUtils;
import com.solsato.util.LogUtils;

import java.util.ArrayList;

/**
 * 菜单Fragment
 */
public class MenuFragment extends BaseFragment {
	/**
	 * Filled once in initDatabase; the order of the entries fixes the positions 0 to 7 that
	 * menuOnclick receives.
	 */
	ArrayList<MenuEntry> menuItems;

    @BindView(R.id.rl_menu) RelativeLayout rlMenu;
	@BindView(R.id.lv_menu) ListView lvMenu;
    @BindView(R.id.iv_user_pic) ImageView ivPic;
    @BindView(R.id.tv_user_phone) TextView tvPhone;
    @BindView(R.id.tv_version) TextView tvVersion;

	 private View rootView;

	 
	 /////////////////////////生命周期Override方法/////////////////////////////////////////
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LogUtils.logError("MenuFragment", "MenuFragment-onCreateView");
		
		rootView = inflater.inflate(R.layout.fragment_menu, container, false);
		ButterKnife.bind(this, rootView);
		initDatabase();
		return rootView;
	}

	/**
	 * 初始化View操作
	 */
	private void initDatabase() {
        // The phone label shows requestData.getUserName().
        tvPhone.setText(requestData.getUserName());
        tvVersion.setText("版本：" + AppUtils.getVersionName(getActivity()));
		Resources resources = getResources();
		menuItems = new ArrayList<>();
        // Position 0, the only row for which menuOnclick adds a type extra.
        menuItems.add(new MenuEntry(this, R.drawable.menu_enterprise, resources.getString(R.string.menu_anfang)));
        menuItems.add(new MenuEntry(this, R.drawable.menu_deploy, resources.getString(R.string.menu_energy)));
        menuItems.add(new MenuEntry(this, R.drawable.menu_money, resources.getString(R.string.menu_expense)));
        menuItems.add(new MenuEntry(this, R.drawable.menu_settings, resources.getString(R.string.menu_repair_history)));
        menuItems.add(new MenuEntry(this, R.drawable.menu_pie, resources.getString(R.string.menu_amap)));
        menuItems.add(new MenuEntry(this, R.drawable.menu_danger, resources.getString(R.string.menu_alarms)));
        menuItems.add(new MenuEntry(this, R.drawable.menu_violation, resources.getString(R.string.menu_mdi)));
        menuItems.add(new MenuEntry(this, R.drawable.menu_about, resources.getString(R.string.menu_about)));
		// The adapter is set after all eight entries are added, and it is given this fragment.
		lvMenu.setAdapter(new MenuAdapter(this));
	}

    @OnClick({R.id.iv_user_pic, R.id.tv_user_phone})
    public void setUserInfo() {

    }

    /**
     * Returning true consumes every touch on the menu root, so the event is not passed on to other
     * handlers.
     */
    @OnTouch(R.id.rl_menu)
    public boolean touch() {
        return true;
    }

    @OnItemClick(R.id.lv_menu)
    public void menuOnclick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.logError("MenuFragment", "点击菜单：" + position);
        Intent intent = new Intent(getActivity(), MenuDetailActivity.class);
        // Position 0 sets type 1; every other position opens MenuDetailActivity with no type
        // extra.
        switch (position) {
            case 0:
                intent.putExtra("type", 1);
                break;
            default:
        }
        startActivity(intent);
    }

}

/*
 * Lists the buttons of one scene-board device and the scene each button triggers. onCreate reads
 * the device from the arguments and re-fetches it from the current property by id and type,
 * finishing the activity if it is not found. initViews then sets the title and calls initDatabase.
 * initDatabase builds one row per button from the device's value 57 and the property's triggers
 * for that device, and it runs again on each UpdateDevicesUIEvent received while the fragment is
 * started.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.Trriger;
import com.solsato.event.UpdateDevicesUIEvent;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.text.RegexUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SceneBoardFragment
        extends BaseFragment
{
    @BindView(R.id.scene_board_list)
    ListView scene_board_list;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    BaseDevice device;
    private DeviceType deviceType;

    /**
     * Chains single-case switches so each one overwrites s only when i matches; for example 3
     * gives "三". Any i outside 0 to 9 gives the empty string, so button ten and above get a title
     * with no numeral.
     */
    private static String toChineseNumeral(int i)
    {
        String s = "";
        switch (i) {
            case 0:
                s = "零";
        }

        switch (i) {
            case 1:
                s = "一";
        }

        switch (i) {
            case 2:
                s = "二";
        }

        switch (i) {
            case 3:
                s = "三";
        }

        switch (i) {
            case 4:
                s = "四";
        }

        switch (i) {
            case 5:
                s = "五";
        }

        switch (i) {
            case 6:
                s = "六";
        }

        switch (i) {
            case 7:
                s = "七";
        }

        switch (i) {
            case 8:
                s = "八";
        }

        switch (i) {
            case 9:
                s = "九";
        }

        return s;
    }

    private void initDatabase() {
        // Value 57 holds the button count as text and bounds the loop; when it is empty or fails
        // the pattern, no adapter is set and the list keeps whatever it showed.
        String buttons = this.device.getValueById(57);
        String value58 = this.device.getValueById(58);

        // Triggers are fetched for this device's id with "58" as the second key; each trigger's
        // cidValue names a 1-based button number.
        List<Trriger> trggers = this.requestData.getCurrentPropertyInfoEntity()
                .getTrrigersByID("" + this.device.getId(), "58");
        if ((!TextUtils.isEmpty(buttons)) && (RegexUtils.isRegexMatch(buttons, "^-?[0-9_]{1,18}"))) {
            ArrayList sceneList = new ArrayList();
            // For example, a count of "3" gives rows for buttons 1 to 3, each named as unset until
            // a trigger with cidValue "2" renames row 2 to its scene's name; the break keeps the
            // first matching trigger. A count of zero or less yields an empty list.
            for (int i = 0; i < Integer
                    .parseInt(buttons); i++) {
                HashMap itemMap = new HashMap();
                itemMap.put("scene_title", "按钮" + toChineseNumeral(i + 1));
                itemMap.put("scene_name", "未设置场景");
                for (Trriger tri : trggers) {
                    if (("" + (i + 1)).equals(tri.getCidValue())) {
                        itemMap.put("scene_name", requestData.getCurrentPropertyInfoEntity().getSceneByID(tri
                                .getSceneID()).getName());
                        break;
                    }
                }

                sceneList.add(itemMap);
            }
            // A new adapter is built on each call, so an update event replaces the whole list
            // content.
            SceneBoardFragment$SceneBoardAdapter sba = new SceneBoardFragment$SceneBoardAdapter(this, this.getActivity(), sceneList);
            scene_board_list.setAdapter(sba);
            scene_board_list.setOnItemClickListener(new SceneBoardItemClickListener(this));
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_scene_board;
    }

    @Override
    protected void initViews()
    {
        tv_topbar_back_where.setText("返回");
        // device is null only when onCreate has finished the activity; nothing is shown then.
        if (device == null)
            return;
        tv_topbar_title.setText(device.getName());
        initDatabase();
    }

    @OnClick({R.id.ripple_topbar_back})
    public void back()
    {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            device = ((BaseDevice) getArguments().getParcelable("device"));
            this.deviceType = ((DeviceType) getArguments().getParcelable("deviceType"));
        }
        // Replaces the argument copy with the property's current device of the same id and type;
        // it is null here when there were no arguments or the device was not found.
        device = (device == null ? null : requestData.getCurrentPropertyInfoEntity().getDeviceById(device.getId(), device.getType()));

        if (device == null)
            getActivity().finish();
    }

    public void onEventMainThread(UpdateDevicesUIEvent event)
    {
        initDatabase();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // EventBus throws if an already registered subscriber registers again, so any earlier
        // registration is dropped first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        // No device updates reach the list while the fragment is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

/*
 * Shows the rooms of the current property as scrollable tabs over a ViewPager, with one
 * DevicesFragment per room and any room whose name contains 客厅 moved to the front. initDatabase
 * rebuilds the rooms and fragments lists, which stay index-aligned, but returns early when
 * saveViewState finds the same ids and names in the same order. The rebuild runs on resume, on
 * each UpdateMainUIEvent and after any activity result. The top-right button passes currentRoom to
 * DetailActivity unless the gateway is offline. EventBus registration is made in onStart, restored
 * in onResume and dropped in onPause.
 */
package com.solsato.smarthome.anfang;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRoom;
import com.solsato.event.UpdateMainUIEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.fragment.DevicesFragment;
import com.solsato.smarthome.util.PreferenceUtil;
import com.solsato.util.AppConfig;
import com.solsato.util.LogUtils;
import com.solsato.util.PropertyUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import tourguide.tourguide.Overlay;
import tourguide.tourguide.ToolTip;
import tourguide.tourguide.TourGuide;

public class DeviceRadioFragment extends RadioFragment {

    @BindView(R.id.add_room_button)
    ImageButton add_room_button;
    @BindView(R.id.info_viewpager)
    ViewPager info_viewpager;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.top_right_btn)
    ImageButton top_right_btn;

    /**
     * Room handed to the add-device screen; it is set to the first room after each rebuild that
     * finds rooms and otherwise keeps its previous value, which is null before any room was seen.
     */
    SWRoom currentRoom;

    /**
     * Guide on top_right_btn, created only while the deviceTourFlag preference is still false.
     */
    TourGuide tourGuide;

    /**
     * 设备显示页面fragments集合
     */
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * 房间列表
     */
    ArrayList<SWRoom> rooms = new ArrayList<SWRoom>();

    /**
     * 根据当前房产的房间重建设备页面
     */
    private void initDatabase() {
        LogUtils.logError("DeviceRadioFragment", "notifyData");
        // 如果两次拿到的房间相同，则不改变内容
        if (saveViewState()) {
            return;
        }

        // rooms and fragments are cleared together and filled together below, so index i of
        // fragments shows rooms.get(i).
        fragments.clear();
        rooms.clear();

        PropertyInfoEntity currentPropertyEntity = requestData.getCurrentPropertyInfoEntity();


        if ( currentPropertyEntity != null) {
            List<SWRoom> rooms1 = currentPropertyEntity.getRooms();
            if ( rooms1 == null) {
                return;
            }

            //将客厅调整到首位
            for ( SWRoom room : rooms1) {
                String roomName = room.getName();
                Bundle bundle = new Bundle();
                bundle.putParcelable("room", room);
                Fragment fragment = Fragment.instantiate(getActivity(),
                        DevicesFragment.class.getName(), bundle);

                // Each matching room is inserted at index 0, so with several matches the last one
                // ends up first: [A, 客厅1, B, 客厅2] becomes [客厅2, 客厅1, A, B]; saveViewState applies
                // the same ordering so the two lists stay comparable.
                if ( roomName.contains("客厅")) {
                    rooms.add(0, room);
                    fragments.add(0, fragment);
                } else {
                    rooms.add(room);
                    fragments.add(fragment);
                }
            }
        }

        if (rooms.size() != 0) {
            currentRoom = rooms.get(0);
        }

        // 配置适配器
        RoomPagerAdapter parentPagerAdapter = new RoomPagerAdapter(this,getChildFragmentManager());
        // A new adapter replaces the pager's pages on every rebuild that gets past the early
        // return, and setupWithViewPager then regenerates the tabs from it.
        info_viewpager.setAdapter(parentPagerAdapter);
        info_viewpager.setOnPageChangeListener(new RoomPageChangeListener( DeviceRadioFragment.this));

        tab_layout.setupWithViewPager(info_viewpager);
        // A room selection is posted to the UI thread only when the property records a current
        // room, and only after the tabs have been built.
        if (propertyInfo.getCurrentRoom() != null) {
            LogUtils.logError("DeviceRadioFragment", "mCurrentProperty.getCurrentRoom():"
                    + propertyInfo.getCurrentRoom());

            getActivity().runOnUiThread(new RoomSelectRunnable(DeviceRadioFragment.this));
        }
    }

    /**
     * 判断当前房产的房间是否与已显示的房间一致
     */
    private boolean saveViewState() {
        // Returns false for a null room list so initDatabase proceeds; with no current property
        // the expected list is empty, which matches only while no rooms are shown.
        boolean isSameRooms = false;
        List<SWRoom> displayRooms = new ArrayList<>();
        PropertyInfoEntity currentProperty = requestData.getCurrentPropertyInfoEntity();

        if ( currentProperty != null) {
            List<SWRoom> sWRoom = currentProperty.getRooms();
            if ( sWRoom == null) {
                return isSameRooms;
            }

            for ( SWRoom room : sWRoom) {
                if ( room.getName().contains("客厅")) {
                    displayRooms.add(0, room);
                } else {
                    displayRooms.add(room);
                }
            }
        }

        // Equal only when sizes match and every position has the same id and name, so a rename or
        // a reorder counts as a change; e.g. property rooms [A, 客厅] reorder to [客厅, A] and match a
        // shown [客厅, A].
        if (rooms.size() == displayRooms.size()) {
            for (int i = 0; i < displayRooms.size(); i++) {
                SWRoom tempRoom = displayRooms.get(i);
                SWRoom owenRoom = rooms.get(i);
                if (!tempRoom.getId().equals(owenRoom.getId()) || !tempRoom.getName().equals(owenRoom.getName())) {
                    return isSameRooms;
                }
            }

            isSameRooms = true;
            return isSameRooms;
        }
        return isSameRooms;
    }

    /**
     * If the gateway is offline, this shows the notice instead of opening the scanner; otherwise
     * DetailActivity gets currentRoom and the typeString "scanner".
     */
    @OnClick(R.id.top_right_btn)
    public void addDevice() {
        // 如果网关不在线
        if (!requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            ((BaseActivity)getActivity()).showGatewayOfflineNotice();
        } else {
            LogUtils.logError("DeviceRadioFragment", "点击添加设备");
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("room", currentRoom);
            intent.putExtra("typeString","scanner");
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Rebuilds after any returned activity regardless of request or result code; the room
        // comparison skips the work when nothing changed.
        initDatabase();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_devices_layout, container, false);
        ButterKnife.bind(this,view);

        toolbar.setTitle("");
        //使用ToolBar替换ActionBar
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);

        updateTitle();
        add_room_button.setOnClickListener(new RoomSetClickListener( DeviceRadioFragment.this));
        tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The flag is written true right after the guide starts, so later views of this fragment
        // skip the guide.
        boolean onlyOnce = PreferenceUtil.getBoolean2(getActivity().getApplicationContext(), "deviceTourFlag", false);

        if ( !onlyOnce) {

            tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.Click);

            ToolTip toolTip = new ToolTip()
                    .setDescription("在此添加设备")
                    .setGravity(Gravity.BOTTOM | Gravity.LEFT);

            // Overlay clicks go to DeviceCleanUpListener, and clicks through the highlighted hole
            // are disabled.
            Overlay overlay = new Overlay()
                    .disableClickThroughHole(true)
                    .setOnClickListener(new DeviceCleanUpListener(this));

            tourGuide.setToolTip(toolTip)
                    .setOverlay(overlay)
                    .setPointer(null);

            tourGuide.playOn(top_right_btn);

            PreferenceUtil.putBoolean2(getActivity().getApplicationContext(), "deviceTourFlag", true);

        }

        // 没有权限时隐藏添加按钮
        if (!AppConfig.getBoolean("allRight")) {
            // With allRight false, adding is hidden in remote mode when the current property is
            // not primary, or otherwise when a current property exists and is not primary; a null
            // property outside remote mode leaves both buttons shown.
            boolean flag = true;
            PropertyInfoEntity mCur = requestData.getCurrentPropertyInfoEntity();
            if ( PropertyUtils.isRemoteMode(requestData) && !PropertyUtils.isCurrentPrimary(requestData)) {
                flag = false;
            }
            else if (mCur != null && !mCur.isPrimary()) {
                flag = false;
            }
            if (!flag) {
                // INVISIBLE keeps the button's space in the toolbar, while GONE removes the
                // add-room button from the layout.
                top_right_btn.setVisibility(View.INVISIBLE);
                add_room_button.setVisibility(View.GONE);
            }
        }
        return view;
    }



    /**
     * EventBus delivers this on the main thread because of the method name; the title is refreshed
     * before the room pages.
     */
    public void onEventMainThread(UpdateMainUIEvent event) {
        updateTitle();
        initDatabase();
    }

    @Override
    public void onPause() {
        // Events stop while paused; onResume registers again if a pause did not lead to a stop.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pages are rebuilt only when a current property exists.
        if ( requestData.getCurrentPropertyInfoEntity() != null) {
            initDatabase();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册事件总栈
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
    }
}

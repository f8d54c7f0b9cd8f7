/*
 * Hosts the home screen: a toolbar with a navigation drawer and a ViewPager holding one
 * MainFragment per room of requestData's current property, each seeded with that room's
 * environment readings. Room pages are rebuilt in onResume and on every UpdateMainUIEvent. That
 * event also dismisses the loading dialog, may start a one-time feature tour and refreshes the
 * visible page's readings. Launch-intent extras pid, did and content can raise a prompt to disarm
 * or switch off the named device. CRUDEvent results become hint dialogs, and Back either closes
 * the drawer or asks whether to exit.
 */
package com.solsato.smarthome;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.faradaj.blurbehind.BlurBehind;
import com.solsato.android.service.LongConnService;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRoom;
import com.solsato.event.CRUDEvent;
import com.solsato.event.UpdateMainUIEvent;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.fragment.MainFragment;
import com.solsato.smarthome.util.DensityUtil;
import com.solsato.smarthome.util.HomeUtil;
import com.solsato.smarthome.util.PreferenceUtil;
import com.solsato.smarthome.util.RegexUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.PropertyUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tourguide.tourguide.ChainTourGuide;
import tourguide.tourguide.Overlay;
import tourguide.tourguide.Sequence;
import tourguide.tourguide.ToolTip;

/**
 * Main screen with one MainFragment page per room. It receives EventBus events only from onResume
 * until the next onPause.
 */
public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.pts)
    PagerTabStrip pts;
    @BindView(R.id.tv_no_room_tip)
    TextView tvNoRoomTip;

    /**
     * Read only by onBackPressed, to choose between closing the drawer and showing the exit
     * dialog.
     */
    boolean drawerOpen = false;

    /**
     * Public static and rebuilt by initDatabase. Index i always holds the room whose name is at
     * index i of the list initDatabase returns, and setupViewPager relies on this when pairing
     * names with rooms.
     */
    static public ArrayList<SWRoom> rooms;
    /**
     * Set from initDatabase on each setupViewPager call; null when the current property's room
     * list is null.
     */
    static public ArrayList<String> roomNameList;

    /**
     * Index of the selected page. It survives page rebuilds so onResume can reselect it, and it
     * picks the fragment and room name that refreshEnvironment reads.
     */
    private int currentPage=0;

    /**
     * roomNames and fragments are replaced on each setupViewPager call and share their indexes
     * with the pager's pages.
     */
    ArrayList<String> roomNames;
    ArrayList<MainFragment> fragments;
    /**
     * Builds a tooltip from the title, description and text gravity for one tour step.
     */
    private ToolTip createToolTip(String title, String description, int arrowDirection, int textGravity) {
        return new ToolTip()
                .setTitle(title)
                .setDescription(description)
                .setGravity(textGravity);
    }

    /**
     * Single hint dialog reused by showHintDialog; it is created on the first call.
     */
    MaterialDialog messageDialog2;

    /**
     * Registers the login user name as the JPush alias only when it looks like a mobile number;
     * AliasResultCallback receives the outcome together with that number.
     */
    private void setJPushAlias() {
        String phoneNum = requestData.getUserName();
        // Matches exactly 11 digits starting with 13, 14, 15, 17 or 18, for example 15 followed by
        // nine digits. Any other name is only logged.
        if (!RegexUtil.matchesRegex(phoneNum, "^(13|14|15|17|18)\\d{9}$")) {
            LogUtils.logError("MainActivity", "用户名不是手机号，不进行别名设置");
        } else {
            JPushInterface.setAlias(getApplicationContext(), phoneNum, new AliasResultCallback(this, phoneNum));
        }
    }

    /**
     * Turns a launch intent into a device prompt. It acts only when the pid extra equals the
     * current property's code and did names a device in that property. It then picks a command and
     * value from the device type and asks for confirmation through DefenseCommand.
     */
    private void handleLaunchIntent() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        // Runs as soon as any extras are present, even if a later check returns early.
        dismissLoadingDialog();
        Bundle bundle = getIntent().getExtras();
        String propertyCode = bundle.getString("pid");
        String deviceNum = bundle.getString("did");
        String deviceStatus = bundle.getString("content");

        PropertyInfoEntity propertyInfoEntity = requestData.getCurrentPropertyInfoEntity();
        // Without a current property or a did extra there is nothing to match, so nothing is
        // shown.
        if (propertyInfoEntity == null || deviceNum == null) {
            return;
        }
        String nowPropertyCode = propertyInfoEntity.getPropertyCode();
        // did must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException.
        SWLuupDevice device = propertyInfoEntity.getSWLuupDevice(Integer.parseInt(deviceNum));

        // A missing pid also stops here, since equals(null) is false.
        if (!nowPropertyCode.equals(propertyCode) || device == null) {
            return;
        }
        String value = null;
        String positiveText = null;
        int command = 3;
        int type = device.getType();
        // Example: type 30 keeps command 3, sets value "7" and appends 是否撤防？ with a 撤防 button.
        // Type -1 switches to command 1 and value "3" with a 关闭 button. Any type not listed
        // returns without a prompt.
        switch (type) {
            case -3:
            case 30:
            case 31:
            case 37:
                value = "7";
                deviceStatus += "是否撤防？";
                positiveText = "撤防";
                break;
            // Type -2 only shows an informational dialog; no command is offered.
            case -2:
                showMessageDialog(deviceStatus + "请检查。");
                return;
            case -1:
                command = 1;
                value = "3";
                deviceStatus += "是否关闭？";
                positiveText = "关闭";
                break;
            case 25:
            case 29:
            case 38:
                value = "7";
                deviceStatus += "是否撤防？";
                positiveText = "撤防";
                break;
            default:
                return;
        }
        if (command == 0 || TextUtils.isEmpty(value)) {
            ToastUtils.showToast(getApplicationContext(), "失败，参数错误");
        } else {
            // The confirmation appears only when the device's value for id 7 is not "0"; a null
            // value also passes this check.
            if (!"0".equals(device.getValueById(7))) {
                showConfirmDialog("通知", deviceStatus, positiveText, "取消",
                        new DefenseCommand(MainActivity.this, device, command, value, type));
            }
        }
    }

    /**
     * Builds a 13-step tooltip tour over the message menu item, the tab strip and views inside the
     * first room page. The toolbar menu and the view of fragments.get(0) must already exist when
     * it runs.
     */
    private void showTourGuide() {
        View viewFirst = fragments.get(0).getView();
        View v1 = toolbar.getMenu().getItem(0).getActionView();
        View v2 = viewFirst.findViewById(R.id.ll_env_info);
        View v3 = pts.getChildAt(1);
        View v4 = viewFirst.findViewById(R.id.rl_all_scene);
        View v5 = viewFirst.findViewById(R.id.rl_temp_layout);
        View v6 = viewFirst.findViewById(R.id.rl_lumin);
        View v7 = viewFirst.findViewById(R.id.rl_humidity);
        View v8 = viewFirst.findViewById(R.id.iv_card_device);
        View v9 = viewFirst.findViewById(R.id.iv_card_scene);
        View v10 = viewFirst.findViewById(R.id.iv_card_voice);
        View v11 = viewFirst.findViewById(R.id.iv_card_env_stats);
        View v12 = viewFirst.findViewById(R.id.iv_card_energy_stats);
        View v13 = viewFirst.findViewById(R.id.iv_card_house);

        ChainTourGuide ChainTourGuide1 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("安防日志", "点击信封即可查看最新安防日志信息", Gravity.LEFT, Gravity.BOTTOM))
                .playLater(v1);

        ChainTourGuide ChainTourGuide2 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("当前房间", "这里表示当前你处于哪个房间，左右滑动主界面即可切换房间", Gravity.BOTTOM, Gravity.BOTTOM))
                .playLater(v3);

        ChainTourGuide ChainTourGuide3 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("环境信息", "显示的是PM2.5的信息，点击访仪表盘即可查看所有环境信息", Gravity.BOTTOM, Gravity.BOTTOM))
                .playLater(v2);

        ChainTourGuide ChainTourGuide4 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("全屋场景", "点击即可查看全屋场景", Gravity.LEFT, Gravity.BOTTOM))
                .playLater(v4);

        ChainTourGuide ChainTourGuide5 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("温度", "这里显示的是当前房间里的温度", Gravity.RIGHT, Gravity.BOTTOM))
                .playLater(v5);

        ChainTourGuide ChainTourGuide6 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("亮度", "这里显示的是当前房间里的亮度", Gravity.BOTTOM, Gravity.BOTTOM))
                .playLater(v6);

        ChainTourGuide ChainTourGuide7 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("湿度", "这里显示的是当前房间里的湿度", Gravity.LEFT, Gravity.BOTTOM))
                .playLater(v7);

        ChainTourGuide ChainTourGuide8 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("设备控制", "点击即可查看当前房间所有设备", Gravity.RIGHT, Gravity.TOP))
                .playLater(v8);

        ChainTourGuide ChainTourGuide9 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("场景控制", "点击即可查看当前房间所有场景", Gravity.TOP, Gravity.TOP))
                .playLater(v9);

        ChainTourGuide ChainTourGuide10 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("语音控制", "点击可语音控制当前房间中的场景，直接说出场景名称即可", Gravity.LEFT, Gravity.TOP))
                .playLater(v10);

        ChainTourGuide ChainTourGuide11 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("环境统计", "点击即可查看当前房间环境统计数据", Gravity.RIGHT, Gravity.TOP))
                .playLater(v11);

        ChainTourGuide ChainTourGuide12 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("能耗统计", "点击即可查看当前房间能耗统计数据", Gravity.TOP, Gravity.TOP))
                .playLater(v12);

        ChainTourGuide ChainTourGuide13 = ChainTourGuide.init(this)
                .setToolTip(createToolTip("家居生活", "点击即可访问官网，了解更多产品", Gravity.LEFT, Gravity.TOP))
                .playLater(v13);

        // Steps play in the order passed to add. The overlay blocks taps through the highlighted
        // hole, no pointer is drawn, and tapping the overlay moves to the next step.
        Sequence sequence =
                new Sequence.SequenceBuilder()
                        .add(ChainTourGuide1, ChainTourGuide2, ChainTourGuide3, ChainTourGuide4, ChainTourGuide5,
                                ChainTourGuide6, ChainTourGuide7, ChainTourGuide8, ChainTourGuide9, ChainTourGuide10,
                                ChainTourGuide11, ChainTourGuide12, ChainTourGuide13)
                        .setDefaultOverlay(new Overlay()
                                .disableClickThroughHole(true))
                        .setDefaultPointer(null)
                        .setContinueMethod(Sequence.ContinueMethod.Overlay)
                        .build();

        ChainTourGuide.init(this).playInSequence(sequence);
        // Stored as soon as the tour starts, so later UpdateMainUIEvent deliveries skip the tour
        // even if it was not finished.
        PreferenceUtil.putBoolean2(getApplicationContext(), "tourFlag", true);
    }

    /**
     * Re-reads the selected room's readings through HomeUtil and pushes temperature, humidity,
     * brightness and PM2.5 into its fragment. The co, co2 and ch4 values reach a fragment only
     * through the arguments set in setupViewPager.
     */
    private void refreshEnvironment() {
        LogUtils.logError("MainActivity","MainActivity-upDateUI()-更新主页");
        // Guards against a call before the pages exist or with a stale index, for example
        // currentPage 2 after a rebuild left only two rooms.
        if(fragments != null && currentPage < fragments.size()){
            MainFragment fragment = fragments.get(currentPage);
            if(fragment != null){
                String roomName = roomNames.get(currentPage);
                HashMap<String,String> envMap = HomeUtil.getRoomEnvironment(getApplicationContext(),requestData,roomName);
                // A null map leaves the fragment's readings unchanged.
                if(envMap != null){
                    LogUtils.logError("MainActivity","MainActivity-upDateUI()-环境信息：" + envMap.toString());
                    fragment.updateEnvironment(envMap.get("temp"), envMap.get("humidity"), envMap.get("lumin"), envMap.get("pm25"));
                }
            }
        }

    }

    /**
     * Styles the tab strip and rebuilds the room pages from scratch. Each call creates new name
     * and fragment lists, reloads the rooms through initDatabase and installs a new
     * RoomPagerAdapter, so the earlier lists are replaced.
     */
    private void setupViewPager() {
        pts.setTextColor(Color.WHITE);
        pts.setTabIndicatorColor(getResources().getColor(R.color.orange));
        pts.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        pts.setDrawFullUnderline(false);
        pts.setBackgroundColor(getResources().getColor(R.color.lightblue));
        roomNames = new ArrayList<>();
        fragments = new ArrayList<>();
        roomNameList = initDatabase();
        // With no rooms, the tip text is shown and the adapter is still installed, over an empty
        // fragment list.
        if (roomNameList == null || roomNameList.size()<=0) {
            tvNoRoomTip.setVisibility(View.VISIBLE);
        } else {
            tvNoRoomTip.setVisibility(View.GONE);
            for(int i=0;i<roomNameList.size();i++){
                roomNames.add(roomNameList.get(i));
                // When HomeUtil returns no map, all seven readings go into the arguments as null.
                HashMap<String,String> envMap = null;
                String roomName = roomNames.get(i);
                envMap = HomeUtil.getRoomEnvironment(getApplicationContext(), requestData, roomName);
                String temp = null;
                String humidity = null;
                String lumin = null;
                String pm25 = null;
                String co2 = null;
                String co = null;
                String ch4 = null;
                if(envMap != null){
                    LogUtils.logError("MainActivity","环境信息：" + envMap.toString());
                    temp = envMap.get("temp");
                    humidity = envMap.get("humidity");
                    lumin = envMap.get("lumin");
                    pm25 = envMap.get("pm25");
                    co2 = envMap.get("co2");
                    co = envMap.get("co");
                    ch4 = envMap.get("ch4");
                }
                MainFragment fragment = new MainFragment();

                Bundle bundle = new Bundle();
                bundle.putString("temp", temp);
                bundle.putString("humidity", humidity);
                bundle.putString("lumin", lumin);
                bundle.putString("pm25", pm25);
                bundle.putString("co", co);
                bundle.putString("co2", co2);
                bundle.putString("ch4", ch4);
                bundle.putString("roomname", roomNameList.get(i));
                // rooms shares its ordering with roomNameList, so index i gives the room that
                // matches the name used for this page.
                SWRoom room = rooms.get(i);
                bundle.putParcelable("room", room);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        vp.setOnPageChangeListener(this);
        // The page-change listener is set here so that onPageSelected keeps currentPage and the
        // readings in step with swipes.
        vp.setAdapter(new RoomPagerAdapter(this, getSupportFragmentManager()));
    }

    /**
     * Makes the toolbar the action bar and attaches a DrawerToggle to the main drawer layout.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.dl_main);
        ActionBarDrawerToggle drawerToggle = new DrawerToggle(this, this,
                drawerLayout, toolbar, R.string.drawer_open,
                R.string.drawer_close);
        // Aligns the toggle's icon with the drawer's current open or closed state.
        drawerToggle.syncState();
        drawerLayout.setDrawerListener(drawerToggle);

    }

    /**
     * Collects the current property's room names, moving any room whose name contains 客厅 to the
     * front, and rebuilds rooms in the same order. Example: 卧室, 客厅, 书房 becomes 客厅, 卧室, 书房; with
     * two such rooms, the later one ends up first. With no current property it returns an empty
     * list. With a null room list it returns null and rooms stays empty.
     */
    public ArrayList<String> initDatabase() {
        PropertyInfoEntity currentPropertyInfoEntity = requestData.getCurrentPropertyInfoEntity();
        ArrayList<String> formatValues = new ArrayList<>();
        rooms = new ArrayList<>();
        if (currentPropertyInfoEntity != null) {
            List<SWRoom> rs = currentPropertyInfoEntity.getRooms();
            if (rs == null) {
                return null;
            }
            for (SWRoom r: rs) {
                String name = r.getName();
                // Inserting at index 0 in both lists keeps each name paired with its room.
                if (name.contains("客厅")) {
                    formatValues.add(0, name);
                    rooms.add(0,r);
                } else {
                    formatValues.add(r.getName());
                    rooms.add(r);
                }
            }
        }
        return formatValues;
    }

    //------------------------------公有方法------------------------------

    /**
     * 显示message dialog
     */
    @Override
    public void showHintDialog(String message) {
        // Reuses one dialog. The first call builds and shows it; later calls replace its text and
        // show it again only if it was dismissed.
        if (null != messageDialog2) {
            if (messageDialog2.isShowing()) {
                messageDialog2.getContentView().setText(message);
            } else {

                messageDialog2.getContentView().setText(message);
                messageDialog2.show();
            }
        } else {
            messageDialog2 = new MaterialDialog.Builder(this)
                    .content(message)
                    .positiveText("确定")
                    .contentGravity(GravityEnum.CENTER)
                    .positiveColor(getResources().getColor(
                            R.color.orange))
                    .contentColor(getResources().getColor(
                            R.color.green)).show();
        }
    }

    public void showExitDialog() {
        // Builds a new untitled dialog from device_dialog on each call and labels it as an exit
        // prompt. The positive button gets a LogoutClickListener, and the negative button gets a
        // DialogCancelListener that is given this dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getApplicationContext(),
                R.layout.device_dialog, null);
        TextView textViewTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView textViewContent = (TextView) view
                .findViewById(R.id.tv_content);
        Button buttonPositive = (Button) view.findViewById(R.id.bt_positive);
        buttonPositive.setText("退出");
        Button buttonNegative = (Button) view.findViewById(R.id.bt_negative);
        textViewTitle.setText("退出应用");
        textViewContent.setText("确定要退出「示例应用」？");

        buttonPositive.setOnClickListener(new LogoutClickListener(this));
        buttonNegative.setOnClickListener(new DialogCancelListener(this,
                dialog));

        // Sets a fully transparent window background, so only the inflated layout's own background
        // is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * Back never finishes the activity directly: it closes the drawer when drawerOpen is set and
     * otherwise opens the exit dialog.
     */
    @Override
    public void onBackPressed() {
        if (drawerOpen) {
            drawerLayout.closeDrawers();
        } else {
            showExitDialog();
        }
    }

    //------------------------------重写方法------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Startup order: layout, long-connection service, view binding, loading dialog, login
        // flag, toolbar, then the launch intent and the push alias. The room pages wait for
        // onResume and UpdateMainUIEvent.
        super.onCreate(savedInstanceState);
        LogUtils.logError("MainActivity","MainActivity-onCreate");
        //加载主页布局
        setContentView(R.layout.activity_main);
        Intent i = new Intent(this, LongConnService.class);
        startService(i);
        // Binds vp, pts and tvNoRoomTip after setContentView so they are usable from onResume on.
        ButterKnife.bind(this);
        // Stays up until an UpdateMainUIEvent arrives or a launch intent with extras is handled.
        showLoadingDialog();
        // commit writes isFirstIn to the login preferences synchronously.
        getSharedPreferences("login", MODE_PRIVATE).edit()
                .putBoolean("isFirstIn", false).commit();
        //设置顶部工具栏
        setupToolbar();



        //如果不是重新登录，即是直接通过点击消息进入后台
        if(getIntent() !=null ){
            // Launch extras are acted on only when the reLogin extra is absent or false.
            if( getIntent().getBooleanExtra("reLogin", false) == false){
                handleLaunchIntent();
            }
        }
        setJPushAlias();
    }

    /**
     * The first item's action view must be an ImageView. It gets 5 dp of padding on each side, and
     * its clicks go to BlurClickListener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        ImageView messageImageView = (ImageView) menu.getItem(0)
                .getActionView();
        // Converts 5 dp to pixels; for example, density 3.0 gives 15 px, and the cast drops any
        // fraction.
        int padding = (int) (DensityUtil.getDensity(getApplicationContext()) * 5.0F);
        messageImageView
                .setPadding(padding, padding, padding, padding);
        messageImageView.setImageDrawable(getResources().getDrawable(
                R.drawable.main_menu_wuliuguanli));
        messageImageView.setOnClickListener(new BlurClickListener(this));

        return true;
    }

    @Override
    protected void onDestroy() {
        LogUtils.logError("MainActivity","MainActivity-onDestroy");
        super.onDestroy();
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name. A non-empty
     * result string is shown as it is. Otherwise the numeric result picks a message, and codes not
     * listed are ignored.
     */
    public void onEventMainThread(CRUDEvent event) {
        if (!TextUtils.isEmpty(event.getResultString())) {
            showHintDialog(event.getResultString());
        } else {
            switch (event.getResult()) {
                case 10:
                    showHintDialog("创建成功啦，快去试试新场景吧");
                    // Besides showing the message, code 10 runs onBackPressed, which closes an
                    // open drawer or else brings up the exit dialog.
                    onBackPressed();
                    break;
                case 11:
                    showHintDialog("添加场景失败");
                    break;
                case 13:
                    showHintDialog("修改场景成功");
                    break;
                case 16:
                    showHintDialog("删除场景成功");
                    break;
                case 17:
                    showHintDialog("删除场景失败");
                    break;

                case 25:
                    showHintDialog("网关没有连接上服务器,暂时不能控制设备");
                    break;
                case 30:
                    showHintDialog("当前房间中没有可用于添加场景的设备，请先添加设备吧");
                    break;
                case 26:
                    showHintDialog("玩命创建场景中,请给我点时间");
                    break;
                case 27:
                    showHintDialog("已经完成50%了,再给我几秒钟");
                    break;
                case 28:
                    showHintDialog("正在干掉场景，请给我点时间");
                    break;
                case 29:
                    showHintDialog("收拾战场中，再给我几秒钟");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles the data-ready signal: re-checks the launch intent, rebuilds the room pages,
     * dismisses the loading dialog, starts the tour once, refreshes the visible page's readings,
     * and in local mode makes the first property current.
     */
    public void onEventMainThread(UpdateMainUIEvent event) {
        // getIntent() still returns the launch intent, so its extras are evaluated again on each
        // delivery.
        handleLaunchIntent();

        setupViewPager();
        dismissLoadingDialog();
        // 首次加载，开启导游页面
        if (!PreferenceUtil.getBoolean2(getApplicationContext(), "tourFlag",
                false)) {
            // Runs after setupViewPager so that fragments is filled before the tour reads its
            // first page.
            showTourGuide();
        }
        refreshEnvironment();
        // 本地登录时，获取的物业为当前物业
        if (!PropertyUtils.isRemoteMode(requestData)) {
            LogUtils.logError("MainActivity", "MainActivity.java-onEventMainThread(UpdateMainUIEvent event)-本地登录，设置当前物业");
            // Runs after the pages were built, so the rebuild above used the property that was
            // current before this assignment. get(0) requires a non-empty property list.
            requestData.setCurrentPropertyInfoEntity(
                    requestData.getPropertyInfoEntities().get(0));
            return;
        }
    }

    /**
     * Only action_message is handled, by blurring the screen through BlurBehind with a
     * MainBlurListener. True is returned for every item, so every item counts as consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_message) {
            //安防日志
            BlurBehind.getInstance().execute(MainActivity.this,new MainBlurListener(this));
        }

        return true;
    }

    @Override
    protected void onPause() {
        LogUtils.logError("MainActivity","MainActivity-onPause");
        // Paired with register in onResume.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Registers for events, rebuilds all room pages and reselects the page that was current
        // before the pause.
        super.onResume();
        LogUtils.logError("MainActivity","MainActivity-onResume");
        EventBus.getDefault().register(this);
        setupViewPager();
        // currentPage is kept from before the rebuild, and ViewPager clamps it if the room count
        // shrank.
        vp.setCurrentItem(currentPage);
    }



    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.logError("MainActivity","MainActivity-onStart");

    }

    @Override
     public void onPageScrolled(int arg0, float arg1, int arg2) {

     }

     @Override
     public void onPageSelected(int arg0) {

         // Updates currentPage before refreshing, because refreshEnvironment reads that index.
         currentPage = arg0;
         refreshEnvironment();
        LogUtils.logError("MainActivity","MainActivity-onPageSelected()-position: " +  arg0);


     }

     @Override
     public void onPageScrollStateChanged(int arg0) {

     }
}

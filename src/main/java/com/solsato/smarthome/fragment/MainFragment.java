/*
 * Main home screen: it copies temperature, humidity, light, PM2.5 and room data from the fragment
 * arguments into bound views and routes taps on six ripple buttons. When its ripple finishes, each
 * of five buttons opens DetailActivity with the room and a page type, while the voice button goes
 * to a speech listener instead. Tapping the arc chart passes the gas readings through BlurBehind,
 * and the scene text opens a scene grid dialog. Other code can push fresh readings through
 * updateEnvironment, which posts them on a Handler.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.faradaj.blurbehind.BlurBehind;
import com.iflytek.speech.ZeewRadioRecognizerDialogListener;
import com.solsato.domain.SWRoom;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.dialogfragment.SceneGridDialogFragment;
import com.solsato.smarthome.view.ArcProgress;
import com.solsato.util.LogUtils;

/**
 * 项目主页面Fragment<br>
 * 1.主页面快捷按键<br>
 * 2.顶部弧形进度条-空气质量,点击打开空气质量详细信息<br>
 * 3.温湿度、光照显示<br>
 */
public class MainFragment extends BaseFragment implements RippleClickListener {
    /**
     * Its progress is the PM2.5 reading truncated to int, and its bottom text is the raw reading
     * followed by the μg/m3 unit.
     */
    @BindView(R.id.chart)
    ArcProgress chart;
    @BindView(R.id.tv_tem)
    TextView tvTemp;
    @BindView(R.id.tv_humidity)
    TextView tvHumidity;

    ///////////////////////panel/////////////////////
    @BindView(R.id.tv_lux_panel) TextView tvLux;
    @BindView(R.id.btn_dev) RippleView btnDev;
    @BindView(R.id.btn_scene) RippleView btnScene;
    @BindView(R.id.btn_voice) RippleView btnVoice;
    @BindView(R.id.btn_environment) RippleView btnEnvironment;
    @BindView(R.id.btn_energy) RippleView btnEnergy;
    @BindView(R.id.btn_life) RippleView btnLife;
    ////////////////////////////////////////////////////////
    private String roomName;
    /**
     * Parcelable room taken from the arguments and passed on unchanged as the room extra; it stays
     * null when there are no arguments.
     */
    private SWRoom room;

    /**
     * Built in onCreateView with requestData; onComplete calls its voiceControl when the voice
     * button finishes its ripple.
     */
    ZeewRadioRecognizerDialogListener voiceListener;

    /**
     * Created when the fragment is constructed, so posted work runs on the Looper of the thread
     * that built the fragment.
     */
    private Handler handler = new Handler();


    private View rootView;

    ///////////////////////////////////////生命周期//////////////////////////////////
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtils.logError("MainFragment", "onCreateView()");
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Views are bound before saveViewState writes readings into them and before initDatabase
        // attaches the ripple listeners.
        ButterKnife.bind(this, rootView);
        voiceListener = new ZeewRadioRecognizerDialogListener(getActivity(), requestData);
        saveViewState();
        initDatabase();
        return rootView;
    }

    ////////////////////////////////////初始化View操作//////////////////////////////////////////
    private void initDatabase() {
        btnDev.setOnRippleCompleteListener(this);
        btnScene.setOnRippleCompleteListener(this);
        btnVoice.setOnRippleCompleteListener(this);
        btnEnvironment.setOnRippleCompleteListener(this);
        btnEnergy.setOnRippleCompleteListener(this);
        btnLife.setOnRippleCompleteListener(this);
    }

    private void saveViewState() {
        // With no arguments nothing is filled in, and room and roomName stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String temp = bundle.getString("temp");
            String humidity = bundle.getString("humidity");
            String lux = bundle.getString("lumin");
            String pm25 = bundle.getString("pm25");
            roomName = bundle.getString("roomname");
            room = bundle.getParcelable("room");

            // A reading is written only when it is non-empty, so a missing key leaves the view's
            // existing text in place.
            setValueText(tvTemp, temp, "℃");
            setValueText(tvHumidity, humidity, "%");
            setValueText(tvLux, lux, "lux");
            if (!TextUtils.isEmpty(pm25)) {
                // Float.parseFloat throws NumberFormatException on non-numeric text. For example,
                // "75.6" gives progress 75 and the bottom text "75.6μg/m3".
                float value = Float.parseFloat(pm25);//根据PM2.5值设置ArcProgress的进度值
                float percent = value / 1500f;
                chart.setProgress((int) value);
                chart.setBottomText(pm25 + "\u03bcg/m3");
            }
        }
    }

    /**
     * Appends a space and the unit, so "23" with "℃" shows "23 ℃"; a null view or an empty value
     * changes nothing.
     */
    final void setValueText(TextView textView, String value, String unit) {
        if (!TextUtils.isEmpty(value) && textView != null) {
            textView.setText(value + " " + unit);
        }
    }


    ////////////////////////////////////OnClick点击事件/////////////////////////////////////////
    @OnClick(R.id.chart)
    public void showEnvironmentInfo() {
        // Relies on the arguments having been set. It copies pm25, co, co2 and ch4 into a new
        // bundle, and BlurBehind.execute gets the activity plus an OpenEnvironmentInfoListener
        // that holds this fragment and that bundle.
        Bundle bundle = new Bundle();
        Bundle args = getArguments();
        bundle.putString("pm25", args.getString("pm25"));
        bundle.putString("co", args.getString("co"));
        bundle.putString("co2", args.getString("co2"));
        bundle.putString("ch4", args.getString("ch4"));
        BlurBehind.getInstance().execute(getActivity(), new OpenEnvironmentInfoListener(this, bundle));
    }

    @OnClick(R.id.tv_home_scene)
    public void showHomeScene() {
        SceneGridDialogFragment gridSceneFragment = new SceneGridDialogFragment();
        // Theme 0 lets DialogFragment choose the default theme for the no-title style.
        gridSceneFragment.setStyle(SceneGridDialogFragment.STYLE_NO_TITLE, 0);//设置dialogfragment的style样式
        gridSceneFragment.show(getActivity().getSupportFragmentManager(), "homeScene");
    }

    //////////////////////////////////Ripple点击完成回调//////////////////////////////////////
    @Override
    public void onComplete(RippleView rippleView) {
        LogUtils.logError("MainFragment", "MainFragment-onComplete()-roomName: " + roomName);
        // Every button except voice opens DetailActivity with the current room. The type picks the
        // page: devices 1, scene 2, environment 3, energy 4, life 5.
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("room",room);
        // A RippleView that matches none of these branches still starts DetailActivity, with only
        // the room extra.
        if (rippleView == btnDev) {
            intent.putExtra("type", 1);
        } else if (rippleView == btnScene) {
            intent.putExtra("type", 2);
        } else if (rippleView == btnEnvironment) {
            intent.putExtra("type", 3);
        } else if (rippleView == btnEnergy) {
            intent.putExtra("type", 4);
        } else if (rippleView == btnLife) {
            intent.putExtra("type", 5);
        } else if (rippleView == btnVoice) {
            voiceListener.voiceControl();
            // Returns before startActivity, so the voice button opens no activity.
            return;
        }
        startActivity(intent);
    }


    /**
     * Can be called from any thread: the four values go into an EnvironmentInfoUpdater Runnable,
     * which the handler runs later on its own thread, in the order posted.
     */
    public void updateEnvironment(String temp, String humiditiy, String lux, String pm25) {
        handler.post(new EnvironmentInfoUpdater(this, temp, humiditiy, lux, pm25));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

/*
 * Runs the infrared learning screen, used for air conditioners whose brand has no stored code set.
 * onCreateView binds the views and calls initDatabase. initDatabase sends an initial config update
 * for the current device and maps each label in R.array.ac_config_code to its index. It then
 * builds a two-page pager for cooling and heating, where every button gets an
 * AcCfgButtonClickListener tagged with its mode. The open, close and dry buttons look up their
 * index in that map and pass it to showLearnDialog, whose OK button hands the code and the dialog
 * to AcConfigSendClickListener.
 */
package com.solsato.smarthome.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.ConfigInfoUpdateService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.ActivityACConfig;
import com.solsato.smarthome.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description  : 红外学习模块
 */
public class FragmentAcCfgIR extends BaseFragment {

    private View rootView35;

    @BindView(R.id.tv_back_where)
    TextView tvBackWhere;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ac_config_temppager)
    ViewPager ac_config_temppager;

    /**
     * Holds the cooling page and then the heating page, in the order initDatabase adds them.
     */
    ArrayList<View> pageViews = new ArrayList<>();
    /**
     * Maps a label from ac_config_code to its array index as a string; for example, the third
     * entry maps to "2", and a repeated label keeps the last index written.
     */
    HashMap<String, String> tempValueMap = new HashMap<>();

    //弹出红外学习的提示框
    void showLearnDialog(String code) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        View view = View.inflate(getActivity(), R.layout.dialog_successful, null);
        TextView tv_temp = (TextView) view.findViewById(R.id.tv_temp);
        Button btnSend = (Button) view.findViewById(R.id.btn_ok);
        String btnValue = "1、请点击【确定】，红外模块闪烁1次后，将需要学习的遥控对准红外模块正上方，点击需要学习的按钮即可（例如：学习26℃，在25℃的状态下，点击遥控器上升一度按钮）\n" +
                "2、红外模块闪烁2次表示学习成功，快速闪烁3次表示失败。失败后，再次点击选择需要配置的功能";
        tv_temp.setText(btnValue);
        btnSend.setOnClickListener(new AcConfigSendClickListener(this, code, dialog));
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(view);
        dialog.show();

    }

    private void initDatabase() {
        tvBackWhere.setText("返回");
        tvTitle.setText("红外配置");

        // The device and gateway are read from ActivityACConfig's static fields, so this uses
        // whatever they hold when the screen is built.
        int devId = ActivityACConfig.devicesId;
        String gatewayId = ActivityACConfig.gwId;
        // devId + "" turns the int into its decimal string for the request.
        ConfigInfoUpdateService.submitConfigUpdate(requestData, gatewayId, devId + "", "27", "000", new AcCfgIRNoopCallback(this));

        //把温度和按键值之间的对应关系放入Map中
        String codes[] = getResources().getStringArray(R.array.ac_config_code);
        for (int i = 0; i < codes.length; i++) {
            tempValueMap.put(codes[i], i + "");
        }

        View coolPageView = View.inflate(getActivity(), R.layout.layout_ac_page_cool, null);
        pageViews.add(coolPageView);
        bindLearnButtons((ViewGroup) coolPageView, "制冷");

        View heatPageView = View.inflate(getActivity(), R.layout.layout_ac_page_heat, null);
        pageViews.add(heatPageView);
        bindLearnButtons((ViewGroup) heatPageView, "制热");


        AcConfigPagerAdapter pagerAdapter = new AcConfigPagerAdapter(this);
        ac_config_temppager.setAdapter(pagerAdapter);
    }

    //给所有的按钮添加监听器
    public void bindLearnButtons(ViewGroup viewGroup, String mode) {
        // Walks the view tree depth first: every Button at any depth gets a listener carrying the
        // mode, and other leaf views are left alone.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof Button) {
                view.setOnClickListener(new AcCfgButtonClickListener(this, mode));
            } else if (view instanceof ViewGroup) {
                bindLearnButtons((ViewGroup) view, mode);//递归
            }
        }
    }

    /**
     * If a label such as "关" is missing from ac_config_code, the map returns null and the dialog
     * is opened with a null code; the same holds for dry and open.
     */
    @OnClick(R.id.ac_learn_close_btn)
        public void ac_learn_close_btn(){
        //关
        showLearnDialog(tempValueMap.get("关"));
    }

    @OnClick(R.id.ac_learn_dry_btn)
    public void ac_learn_dry_btn(){
        //除湿
        showLearnDialog(tempValueMap.get("除湿"));
    }

    @OnClick(R.id.ac_learn_open_btn)
    public void ac_learn_open_btn(){
        //点击开的时候的处理如下
        showLearnDialog(tempValueMap.get("开"));
    }

    @OnClick(R.id.tv_back_where)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView35 = inflater.inflate(R.layout.fragment_ac_config_ir, container, false);
        // Binding comes first because initDatabase writes to the bound title views and the pager.
        ButterKnife.bind(this, rootView35);
        initDatabase();
        return rootView35;
    }
 }

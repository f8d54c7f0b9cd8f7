/*
 * Shows one energy line chart per device in the room, inside a list. On creation the views are
 * bound and the panel devices are read from requestData. If there are none, a tip is shown;
 * otherwise an EnergyChartAdapter is installed. Nothing is drawn until an EnergyDataEvent reaches
 * onEventMainThread, which only happens between onStart and onStop, while the fragment is
 * registered with EventBus. Each event names its own LineChartView, and showChart picks a y-axis
 * ceiling from the data before renderChart builds the line, the axes and a fixed viewport.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.event.EnergyDataEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.util.MathUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 能耗信息图表界面
 */
public class EnergyChartFragment extends BaseFragment {
    /**
     * The ListView shows one row per device; each chart is drawn later into the LineChartView
     * carried by an EnergyDataEvent.
     */
    @BindView(R.id.energyChart) ListView lvEnergyChart;
    /**
     * Made visible by initDatabase when the room has no panel devices.
     */
    @BindView(R.id.tvTips) TextView tvTips;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvWhere) TextView tvWhere;
    /**
     * Created only when at least one device was found, so it stays null for an empty room.
     */
    private EnergyChartAdapter adapter;
    private View contentView;
    ArrayList<BaseDevice> devices ;   // 包含当前房间所有的能耗信息设备
    Handler handler = new Handler();

    /**
     * 显示能耗图表
     * @param energyChart   折线图控件
     * @param data          展示在折线图中的数据
     * @param qType         曲线类型。1：日数据，会展示每小时的数据；其他：月数据，会展示当月的每日数据。
     */
    private void showChart(LineChartView energyChart,Float[] data,int qType){
        // Rounds the data maximum up to a fixed ceiling for the y-axis. For example, a maximum of
        // 42 passes the check against 30 and gives 50, a maximum of 12 gives 16, and anything up
        // to 5 gives 6.
        float maxValue = MathUtil.maxValue(data);
        int beginValue;
        if(maxValue>1000){
            beginValue = 2000;
        }else if(maxValue>500){
            beginValue = 1000;
        }else if(maxValue>100){
            beginValue = 500;
        }else if(maxValue>50){
           beginValue = 100;
        }else if(maxValue>30){
            beginValue = 50;
        }else if(maxValue>15){
            beginValue = 32;
        }else if(maxValue>10){
            beginValue = 16;
        }else if(maxValue>5){
            beginValue = 12;
        }else{
            beginValue = 6;
        }
        renderChart(energyChart,data,qType,beginValue);
    }
    /**
     *                  设置折线图样式，显示数据
     * @param energyChart 折线图控件
     * @param data        展示在折线图中的数据
     * @param qType       曲线类型。1：日数据，会展示每小时的数据；其他：月数据，会展示当月的每日数据。
     * @param beginValue  纵坐标最大值
     */
    private void renderChart(LineChartView energyChart,Float[] data,int qType,int beginValue){
        // 构建 x轴显示的数据
        List<AxisValue> axisValues = new ArrayList<>();
        // 构建原始数据
        List<PointValue> values = new ArrayList<>();
        // Each value's x position is its array index, so data[0] sits at 00:00 for daily data or
        // at day 1 for monthly data.
        for (int i = 0; i < data.length; i++) {
            PointValue value = new PointValue(i, data[i]);
            values.add(value);
        }
        // 开始设置x轴
        int valueSize = 24;
        // Type 1 gets a 24-step hour axis and every other type a 31-step day axis. The label loops
        // index the shared label arrays up to 23 or 30.
        if(qType==1){
            // 一天24小时
            valueSize = 24;
            for (int i = 0; i < valueSize; i++) {
                axisValues.add(new AxisValue(i).setLabel(EnvironmentChartFragment.hourLabels[i]));
            }
        }else{
            // 一个月31天
            valueSize = 31;
            for (int i = 0; i < valueSize; i++) {
                axisValues.add(new AxisValue(i).setLabel(EnvironmentChartFragment.dayLabels[i]));
            }
        }

        // 设置曲线相关
        Line line = new Line(values)
                .setColor(getResources().getColor(R.color.chart_line))
                .setCubic(true);
        // Point labels are formatted with two decimal digits.
        line.setFormatter(new SimpleLineChartValueFormatter(2));  // 设置数值格式
        List<Line> lines = new ArrayList<Line>();
        lines.add(line);

        // 设置图表
        LineChartData data2 = new LineChartData(lines);
        // The flag is set on the same Line object already held in lines, so it still applies when
        // the data is handed to the chart below.
        line.setHasLabels(true);
        // 设置X坐标轴
        Axis axisX = new Axis(axisValues).setHasLines(true);
        data2.setAxisXBottom(axisX);
        // 设置Y坐标轴
        Axis axisY = new Axis().setHasLines(true)
                .setMaxLabelChars(3);
        data2.setAxisYLeft(axisY);
        data2.getAxisXBottom().setLineColor(getResources().getColor(R.color.chart_frame));
        // The data is set first, then viewport calculation is switched off so the fixed viewport
        // is kept. The viewport spans x from 0 to valueSize-1 and y from 0 to beginValue; for
        // daily data with beginValue 50 that is 0..23 by 0..50. The chart then starts zoomed
        // fivefold around the origin and can only zoom horizontally.
        energyChart.setLineChartData(data2);

        // 设置缩放控制
        // 不想移动要先设置最大的视窗，然后设置当前视窗。然后禁止视窗计算，设置为HORIZONTAL,否则设置的最大视窗不起作用
        energyChart.setViewportCalculationEnabled(false);
        // 设置能放大的最大视窗
        Viewport v = new Viewport(0, beginValue, valueSize-1, 0);
        // 设置能放大的最大视窗
        energyChart.setMaximumViewport(v);
        // 设置当前显示的视窗
        energyChart.setCurrentViewport(v);
        // 设置缩放方向
        energyChart.setZoomType(ZoomType.HORIZONTAL);
        // 设置初始显示大小
        energyChart.setZoomLevel(0,0,5);
    }


    /**
     * Must run after binding, because it writes to the bound title views and list.
     */
    private void initDatabase() {
        tvTitle.setText("能耗信息");
        tvWhere.setText("");
        devices = DeviceUtil.getPanelDevices(requestData);
        if (devices == null||devices.size()<1) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            // The adapter is given the fragment itself and is set only on this path, so the list
            // stays empty when the tip is shown.
            adapter = new EnergyChartAdapter(this);
            lvEnergyChart.setAdapter(adapter);
        }
    }

    @OnClick(R.id.backLeft)
    public void back() {
        // Delegates to the host activity's back handling rather than finishing it.
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.energy_chart_layout, container, false);
        // Binding has to come before initDatabase, which uses the bound views.
        ButterKnife.bind(this, contentView);
        initDatabase();
        return contentView;
    }
    /**
     * EventBus delivers this on the main thread, so the chart views can be touched directly.
     */
    public void onEventMainThread(EnergyDataEvent event) {
        int result = event.getResult();
        Float[] data = event.getData();
        LineChartView energyChart = event.getEnergyChart();
        int qType = event.getQueryType();
        // Only result 1 draws the chart; any other value shows a failure toast and logs it,
        // leaving that chart unchanged.
        if(result==1){
            showChart(energyChart,data,qType);
        }else{
            ToastUtils.showToast(getActivity(),"查询失败，请稍后再试");
            LogUtils.logError("EnergyChartFragment3","查询能耗数据失败");
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistration in onStop, so events posted while the
        // fragment is stopped do not reach it.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

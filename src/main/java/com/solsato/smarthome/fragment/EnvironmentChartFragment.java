/*
 * Shows a CO2 chart and a PM2.5 chart for the room's environment devices. initDatabase hides the
 * chart of each missing device and requests hourly data for every device present; the monthly
 * query path is updatePm25Device. Each EnvironmentDataEvent, received while the fragment is
 * registered with EventBus, is drawn by the event's type: type 3 goes into chartCO2 through
 * showPm25Chart and renderCo2Chart, and any other type goes into chartPM25 through showCo2Chart
 * and renderPm25Chart. co2Mode and pm25Mode choose between a 24-hour axis and a 31-day axis.
 * Tapping a data-type label opens a period menu.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shehabic.droppy.DroppyMenuPopup;
import com.solsato.domain.BaseDevice;
import com.solsato.event.EnvironmentDataEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.util.EnvironmentDataQuery;
import com.solsato.smarthome.util.MathUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 环境信息图表界面
 */
public class EnvironmentChartFragment extends BaseFragment {

    @BindView(R.id.tvWhere)         TextView tvWhere;
    @BindView(R.id.tvCO2Unit)       TextView tvCo2Unit;         // CO2单位
    @BindView(R.id.tvDataTypeCO2)   TextView tvDataTypeCo2;     // CO2数据类型
    @BindView(R.id.tvDataTypePM25)  TextView tvDataTypePm25;    // PM25数据类型
    @BindView(R.id.co2Chart)        LineChartView chartCO2;     // CO2折线图表
    @BindView(R.id.tvPm25Tips)      TextView tvPm25Tips;        // pm25提示信息
    @BindView(R.id.tvPM25Unit)      TextView tvPm25Unit;        // PM2.5单位
    @BindView(R.id.pm25Chart)       LineChartView chartPM25;    // PM2.5折线图表
    @BindView(R.id.tvTitle)         TextView tvTitle;           // 标题栏标题
    @BindView(R.id.tvCo2Tips)       TextView tvCo2Tips;         // CO2提示信息
    /**
     * Rebuilt on every CO2 render and then handed to chartCO2.
     */
    private LineChartData co2ChartData;                         // CO2图表数据
    private LineChartData pm25ChartData;                        // PM2.5图表数据
    private View contentView;
    /**
     * Set by selectCo2DataType to "co2" or "pm25" to record which label was tapped.
     */
    String dataType = "co2";          // c02或pm25
    /**
     * 123 selects the 24-hour axis and the hourly unit labels; any other value selects the 31-day
     * axis.
     */
    int co2Mode = 123;                 // c02当前显示类型 时/日
    int pm25Mode = 123;                // pm25当前显示类型 时/日
    /**
     * Together with co2Received, marks which charts have been updated; both are cleared once each
     * has been.
     */
    private boolean pm25Received = false;
    private boolean co2Received = false;

    /**
     * 环境监测设备为空时给予界面展示提示
     * @param dType 1 co2； 2 pm25； 3 都为空
     */
    private void hideUnavailable(int dType){
        // Values other than 1, 2 and 3 change nothing.
        switch (dType){
            case 1://co2
                chartCO2.setVisibility(View.GONE);
                tvCo2Tips.setVisibility(View.VISIBLE);
                tvDataTypeCo2.setVisibility(View.INVISIBLE);
                break;
            case 2://pm2.5
                chartPM25.setVisibility(View.GONE);
                tvPm25Tips.setVisibility(View.VISIBLE);
                tvDataTypePm25.setVisibility(View.INVISIBLE);
                break;
            case 3://都为空
                chartCO2.setVisibility(View.GONE);
                tvCo2Tips.setVisibility(View.VISIBLE);
                tvDataTypeCo2.setVisibility(View.INVISIBLE);

                chartPM25.setVisibility(View.GONE);
                tvPm25Tips.setVisibility(View.VISIBLE);
                tvDataTypePm25.setVisibility(View.INVISIBLE);
                // Ending with return has the same effect as break here, since nothing follows the
                // switch.
                return;
        }
    }

    /**
     * 根据所选类型查询co2或pm25设备的每日数据
     */
    void updateCo2Device(String type) {
        // Sends hourly queries. A device's query goes out only when it exists and the type names
        // it, so a call with "co2" never queries PM2.5. The type must not be null, because equals
        // is called on it.
        BaseDevice co2Device = DeviceUtil.getCo2Device(requestData);
        BaseDevice pm25Device = DeviceUtil.getPm25Device(requestData);
        if(co2Device==null&&pm25Device==null){
            ToastUtils.showToast(getActivity(),"该房间无环境设备");
            return;
        }else {
            if (co2Device != null) {
                // 选中的是co2数据才查询co2
                if (type.equals("co2")) {
                    EnvironmentDataQuery.queryCo2Hourly(requestData);
                }
            }
            if (pm25Device != null) {
                // 选中的是pm25数据才查询pm25
                if (type.equals("pm25")) {
                    EnvironmentDataQuery.queryPm25Hourly(requestData);
                }
            }
        }
    }

    /**
     * pm25数据浮点值格式化，并显示pm25折线图
     * @param data pm25数据
     */
    private void showCo2Chart(Float[] data) {
        // Draws into chartPM25 using pm25Mode. Maxima above 50 snap to 100, 500, 1000 or 2000;
        // smaller ones get a ceiling computed below.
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
        }else{
            // Rounds down to tens, then adds two tens of headroom. For example, 37.6 gives
            // (3+2)*10 = 50, 50 gives 70, and 0 gives 20.
            int t = ((int)maxValue/10+2)*10;
            beginValue=t;
        }
        renderPm25Chart(data,pm25Mode,beginValue);
    }



    /**
     * 绘制pm25图表样式和数据
     * @param data pm25数据
     * @param beginValue 纵坐标最大值
     */
    private void renderPm25Chart(Float[] data, int qType, int beginValue) {
        // 构建 x轴显示的数据
        List<AxisValue> axisValues = new ArrayList<>();
        // 构建原始数据
        List<PointValue> values = new ArrayList<>();
        // x is the array index, matching the label positions below.
        for (int i = 0; i < data.length; i++) {
            PointValue value = new PointValue(i, data[i]);
            values.add(value);
        }
        // 开始设置x轴
        int valueSize = 24;
        // The axis follows pm25Mode, not the qType argument; 123 gives 24 hour labels and any
        // other value gives 31 day labels.
        if(pm25Mode ==123){
            // 一天24小时
            valueSize = 24;
            for (int i = 0; i < valueSize; i++) {
                axisValues.add(new AxisValue(i).setLabel(hourLabels[i]));
            }
        }else{
            // 一个月31天
            valueSize = 31;
            for (int i = 0; i < valueSize; i++) {
                axisValues.add(new AxisValue(i).setLabel(dayLabels[i]));
            }
        }

        // 设置曲线相关
        Line line = new Line(values)
                .setColor(getResources().getColor(R.color.chart_line))
                .setCubic(true);
        List<Line> lines = new ArrayList<>();
        lines.add(line);

        // 设置图表
        pm25ChartData = new LineChartData(lines);
        // The flag is set on the Line already inside pm25ChartData, so point values still show
        // once the data reaches the chart.
        line.setHasLabels(true);
        // 设置X坐标轴
        Axis axisX = new Axis(axisValues).setHasLines(true);
        pm25ChartData.setAxisXBottom(axisX);
        // 设置Y坐标轴
        Axis axisY = new Axis().setHasLines(true)
                .setMaxLabelChars(3);
        pm25ChartData.setAxisYLeft(axisY);
        pm25ChartData.getAxisXBottom().setLineColor(getResources().getColor(R.color.chart_frame));
        // The data is set before the viewport is fixed: x runs from 0 to 23 or 0 to 30, y from 0
        // to beginValue, and the chart starts zoomed fivefold around the origin.
        chartPM25.setLineChartData(pm25ChartData);

        // 设置缩放控制
        // 不想移动要先设置最大的视窗，然后设置当前视窗。然后禁止视窗计算，设置为HORIZONTAL,否则设置的最大视窗不起作用
        chartPM25.setViewportCalculationEnabled(false);
        // 设置能放大的最大视窗
        Viewport v = new Viewport(0, beginValue, valueSize-1, 0);
        // 设置能放大的最大视窗
        chartPM25.setMaximumViewport(v);
        // 设置当前显示的视窗
        chartPM25.setCurrentViewport(v);
        // 设置缩放方向
        chartPM25.setZoomType(ZoomType.HORIZONTAL);
        // 设置初始显示大小
        chartPM25.setZoomLevel(0,0,5);
    }

    /**
     * 根据所选类型查询co2或pm25设备的每月数据
     */
    void updatePm25Device(String type) {
        // Same device checks as updateCo2Device, but it sends the monthly queries.
        BaseDevice co2Device = DeviceUtil.getCo2Device(requestData);
        BaseDevice pm25Device = DeviceUtil.getPm25Device(requestData);
        if(co2Device==null&&pm25Device==null){
            ToastUtils.showToast(getActivity(),"该房间无环境设备");
            return;
        }else {
            if (co2Device != null) {
                // 选中的是co2数据才查询co2
                if (type.equals("co2")) {
                    EnvironmentDataQuery.queryCo2Monthly(requestData);
                }
            }
            if (pm25Device != null) {
                // 选中的是pm25数据才查询pm25
                if (type.equals("pm25")) {
                    EnvironmentDataQuery.queryPm25Monthly(requestData);
                }
            }
        }
    }

    /**
     * co2数据浮点值格式化，并显示co2折线图
     * @param data co2数据
     */
    private void showPm25Chart(Float[] data) {
        // Draws into chartCO2 using co2Mode, with the same ceiling rules as showCo2Chart.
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
        }else{
            int t = ((int)maxValue/10+2)*10;
            beginValue=t;
        }
        renderCo2Chart(data,co2Mode,beginValue);
    }
    /**
     * 绘制co2图表样式和数据
     * @param data co2数据
     * @param beginValue 纵坐标最大值
     */
    private void renderCo2Chart(Float[] data, int qType, int beginValue) {
        // 构建 x轴显示的数据
        List<AxisValue> axisValues = new ArrayList<>();
        // 构建原始数据
        List<PointValue> values = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            PointValue value = new PointValue(i, data[i]);
            values.add(value);
        }
        // 开始设置x轴
        int valueSize = 24;
        // The axis follows co2Mode; 123 gives the 24-hour layout.
        if(co2Mode ==123){
            // 一天24小时
            valueSize = 24;
            for (int i = 0; i < valueSize; i++) {
                axisValues.add(new AxisValue(i).setLabel(hourLabels[i]));
            }
        }else{
            // 一个月31天
            valueSize = 31;
            for (int i = 0; i < valueSize; i++) {
                axisValues.add(new AxisValue(i).setLabel(dayLabels[i]));
            }
        }

        // 设置曲线相关
        Line line = new Line(values)
                .setColor(getResources().getColor(R.color.chart_line))
                .setCubic(true);
        List<Line> lines = new ArrayList<>();
        lines.add(line);

        // 设置图表
        co2ChartData = new LineChartData(lines);
        line.setHasLabels(true);
        // 设置X坐标轴
        Axis axisX = new Axis(axisValues).setHasLines(true);
        co2ChartData.setAxisXBottom(axisX);
        // 设置Y坐标轴
        Axis axisY = new Axis().setHasLines(true)
                .setMaxLabelChars(3);
        co2ChartData.setAxisYLeft(axisY);
        co2ChartData.getAxisXBottom().setLineColor(getResources().getColor(R.color.chart_frame));
        // As for PM2.5, the data is set first and the fixed viewport is applied afterwards.
        chartCO2.setLineChartData(co2ChartData);

        // 设置缩放控制
        // 不想移动要先设置最大的视窗，然后设置当前视窗。然后禁止视窗计算，设置为HORIZONTAL,否则设置的最大视窗不起作用
        chartCO2.setViewportCalculationEnabled(false);
        // 设置能放大的最大视窗
        Viewport v = new Viewport(0, beginValue, valueSize-1, 0);
        // 设置能放大的最大视窗
        chartCO2.setMaximumViewport(v);
        // 设置当前显示的视窗
        chartCO2.setCurrentViewport(v);
        // 设置缩放方向
        chartCO2.setZoomType(ZoomType.HORIZONTAL);
        // 设置初始显示大小
        chartCO2.setZoomLevel(0,0,5);
    }
    /**
     * Must run after binding. With no devices at all, both charts are hidden and no query is sent.
     */
    private void initDatabase() {
        tvTitle.setText("环境信息");
        tvWhere.setText("");
        BaseDevice co2Device = DeviceUtil.getCo2Device(requestData);
        BaseDevice pm25Device = DeviceUtil.getPm25Device(requestData);
        if(co2Device==null&& pm25Device==null){
            hideUnavailable(3);
        }else{
            if(co2Device==null){
                hideUnavailable(1);//co2设备为空
            }
            if(pm25Device==null){
                hideUnavailable(2);//pm2.5设备为空
            }
            // Two calls, one per type, so every existing device gets its hourly query.
            updateCo2Device("co2");
            updateCo2Device("pm25");
        }
    }

    @OnClick(R.id.backLeft)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logError("EnvironmentChartFragment1","EnvironmentChartFragment1--onCreateView()");
        contentView = inflater.inflate(R.layout.environment_chart_layout, container, false);
        // Binding must come before initDatabase, which reads and hides the bound views.
        ButterKnife.bind(this, contentView);
        initDatabase();
        return contentView;
    }


    /**
     * EventBus calls this on the main thread for each EnvironmentDataEvent while the fragment is
     * registered.
     */
    public void onEventMainThread(EnvironmentDataEvent event) {
        int result = event.getResult();
        int type = event.getType();
        Float[] data = event.getData();
        LogUtils.logError("EnvironmentChartFragment1","EnvironmentChartFragment1-onEventMainThread()-result: "+ (result==1?"成功":"失败") +", type: "+(type==3?"CO2":"PM2.5"));

        // Result 2 only adds a toast; the drawing below still runs with the event's data.
        switch (result){
            case 2:
                ToastUtils.showToast(getActivity(),"查询数据失败,请稍后再试");
                break;
        }
        // Type 3 events redraw the CO2 chart and set its unit text from co2Mode: "时" with daily
        // data for 123, otherwise "号" with monthly data.
        if(type==3){
            showPm25Chart(data);
            co2Received = true;
            if(co2Mode ==123){
                tvCo2Unit.setText("时");
                tvDataTypeCo2.setText("每日数据");
            }else{
                tvCo2Unit.setText("号");
                tvDataTypeCo2.setText("每月数据");
            }
        }else{
            // Every type other than 3 redraws the PM2.5 chart and sets its unit text from
            // pm25Mode.
            showCo2Chart(data);
            pm25Received=true;
            if(pm25Mode ==123){
                tvPm25Unit.setText("时");
                tvDataTypePm25.setText("每日数据");
            }else{
                tvPm25Unit.setText("号");
                tvDataTypePm25.setText("每月数据");
            }
        }
        // Once both charts have been updated, the flags reset for the next pair of events.
        if(co2Received&&pm25Received){
            co2Received = false;
            pm25Received= false;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Matched by unregistration in onStop, so events posted while the fragment is stopped are
        // not delivered to it.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Handles taps on both data-type labels.
     */
    @OnClick({R.id.tvDataTypeCO2,R.id.tvDataTypePM25})
    public void selectCo2DataType( View view) {
        TextView desView = tvDataTypeCo2;
        // Only a view with id tv_environment_co2date_type selects "co2" and anchors the menu to
        // the CO2 label; any other tapped view selects "pm25".
        if(view.getId() == R.id.tv_environment_co2date_type){
            dataType = "co2";
            desView = tvDataTypeCo2;
        }else{
            dataType = "pm25";
            desView = tvDataTypePm25;
        }

        // Builds the period menu anchored to the chosen label and shows it at once. With
        // triggerOnAnchorClick(false), later taps on the anchor do not open the popup by
        // themselves.
        new DroppyMenuPopup.Builder(getActivity(), desView)
                .fromMenu(R.menu.menu_display_period)
                .triggerOnAnchorClick(false)
                .setOnClick(new EnvironmentChartPeriodListener(this))
                .build()
                .show();
    }

    /**
     * Day labels for the 31-step axis, indexed 0..30 by the render loops here and in
     * EnergyChartFragment, so the array needs at least 31 entries.
     */
    public static final String[] dayLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13",
            "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24",
            "25", "26", "27", "28", "29", "30", "31"};

    /**
     * Hour labels for the 24-step axis, indexed 0..23 by both fragments.
     */
    public static final String[] hourLabels = {"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00",
            "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00",
            "23:00"};

}

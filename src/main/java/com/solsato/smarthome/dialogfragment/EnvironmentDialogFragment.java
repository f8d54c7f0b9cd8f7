/*
 * Shows air readings that arrive as string arguments: pm25, co, co2 and ch4. onCreateView inflates
 * the layout and binds the annotated views, then calls updateViews, so binding must come first.
 * PM2.5 is sorted into one of seven bands of width 50, and the band index selects the name, color
 * and advice from AirQualityData. CO and CH4 arrive as "0"/"1" flags and show 正常 or 超标, while CO2
 * is shown in ppm. When the ripple on the root view completes, the dialog is cancelled.
 */
package com.solsato.smarthome.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsato.smarthome.R;
import com.solsato.smarthome.airquality.AirQualityData;
import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.util.LogUtils;

public class EnvironmentDialogFragment extends DialogFragment implements RippleClickListener {
    private View rootView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_air_level)
    TextView tvAirLevel;
    @BindView(R.id.tv_pm25)
    TextView tvPM25;
    @BindView(R.id.tv_co)
    TextView tvCO;
    @BindView(R.id.tv_co2)
    TextView tvCO2;
    @BindView(R.id.tv_ch4)
    TextView tvCH4;
    @BindView(R.id.rl)
    RippleView rl;

    private void updateViews() {
        // This listener is what lets a tap close the dialog through onComplete.
        rl.setOnRippleCompleteListener(this);
        // Arguments must be set before the dialog is shown, because a null bundle throws on the
        // next line.
        Bundle arguments = this.getArguments();

        String pm25 = arguments.getString("pm25");
        String co = arguments.getString("co");
        String co2 = arguments.getString("co2");
        String ch4 = arguments.getString("ch4");

        // A missing or empty pm25 leaves the level, tip and PM2.5 views as the layout draws them.
        if (!TextUtils.isEmpty(pm25)) {
            tvPM25.setText(pm25 + "μg/m³");
            // The value must parse as a number, or Float.parseFloat throws. For example, "75"
            // fails < 50 but passes < 100, so band index 1 is used.
            float levelValue = Float.parseFloat(pm25);
            // Band 0 sets no text color, so the level keeps the layout's color.
            if (levelValue < 50) {
                tvAirLevel.setText(AirQualityData.qualityNames[0]);
                tvTip.setText(AirQualityData.qualityAdvice[0]);
            } else if (levelValue < 100) {
                tvAirLevel.setText(AirQualityData.qualityNames[1]);
                tvAirLevel.setTextColor(AirQualityData.levelColorIds[1]);
                tvTip.setText(AirQualityData.qualityAdvice[1]);
            } else if (levelValue < 150) {
                tvAirLevel.setText(AirQualityData.qualityNames[2]);
                tvAirLevel.setTextColor(AirQualityData.levelColorIds[2]);
                tvTip.setText(AirQualityData.qualityAdvice[2]);
            } else if (levelValue < 200) {
                tvAirLevel.setText(AirQualityData.qualityNames[3]);
                tvAirLevel.setTextColor(AirQualityData.levelColorIds[3]);
                tvTip.setText(AirQualityData.qualityAdvice[3]);
            } else if (levelValue < 250) {
                tvAirLevel.setText(AirQualityData.qualityNames[4]);
                tvAirLevel.setTextColor(AirQualityData.levelColorIds[4]);
                tvTip.setText(AirQualityData.qualityAdvice[4]);
            } else if (levelValue < 300) {
                tvAirLevel.setText(AirQualityData.qualityNames[5]);
                tvAirLevel.setTextColor(AirQualityData.levelColorIds[5]);
                tvTip.setText(AirQualityData.qualityAdvice[5]);
            } else {
                tvAirLevel.setText(AirQualityData.qualityNames[6]);
                tvAirLevel.setTextColor(AirQualityData.levelColorIds[6]);
                tvTip.setText(AirQualityData.qualityAdvice[6]);
            }
        }

        if (!TextUtils.isEmpty(co)) {
            // Any value other than "0" or "1" leaves the CO view unchanged. The same rule applies
            // to CH4 below.
            if (co.equals("0")) {
                tvCO.setTextColor(Color.BLACK);
                tvCO.setText("正常");
            } else if (co.equals("1")) {
                tvCO.setTextColor(Color.RED);
                tvCO.setText("超标");
            }
        }
        if (!TextUtils.isEmpty(co2)) {
            // The value is shown as sent, so "450" becomes "450ppm".
            tvCO2.setText(co2 + "ppm");
        }
        if (!TextUtils.isEmpty(ch4)) {
            if (ch4.equals("0")) {
                tvCH4.setTextColor(Color.BLACK);
                tvCH4.setText("正常");
            } else if (ch4.equals("1")) {
                tvCH4.setTextColor(Color.RED);
                tvCH4.setText("超标");
            }
        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        LogUtils.logError("EnvironmentDialogFragment", "EnvironmentDialogFragment-onComplete(RippleView rippleView)");
        // Calling cancel rather than dismiss also runs the dialog's cancel path before it closes.
        getDialog().cancel();
    }

    @Override
    public View
    onCreateView(LayoutInflater inflater, ViewGroup container,
                 Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_device_environment_dialog, container, false);
        ButterKnife.bind(this, rootView);

        updateViews();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The transparent window background leaves only the layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

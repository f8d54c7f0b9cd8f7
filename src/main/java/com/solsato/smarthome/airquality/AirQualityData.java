/*
 * Holds parallel lookup tables for showing an air-quality level: grade labels, pollution-level
 * labels, drawable icons, colour resources, quality labels and advice sentences. One level index
 * picks the matching entry from each array.
 */
package com.solsato.smarthome.airquality;

import com.solsato.smarthome.R;

public class AirQualityData {

    /**
     * Only six entries, so index 6, which is valid for the seven-entry arrays below, is out of
     * range here.
     */
    public static final String[] gradeNames = new String[] { "一级", "二级",
            "三级", "四级", "五级", "六级" };
    public static final String[] pollutionLevels = new String[] { "优", "良",
            "中", "轻度污染", "中度污染", "重度污染", "严重污染" };
    /**
     * Entry i is the icon for pollutionLevels[i] and takes the colour levelColorIds[i].
     */
    public static final int[] levelIconIds = new int[] { R.drawable.excellent,
            R.drawable.good, R.drawable.middle, R.drawable.light_poll,
            R.drawable.middle_poll, R.drawable.heavy_poll,
            R.drawable.serious_poll };
    public static final int[] levelColorIds = new int[] {
            R.color.air_quality_first, R.color.air_quality_second,
            R.color.air_quality_third, R.color.air_quality_fourth,
            R.color.air_quality_fifth, R.color.air_quality_sixth,
            R.color.air_quality_seventh };

    /**
     * Entry i is the label that goes with the advice sentence qualityAdvice[i].
     */
    public static final String[] qualityNames = new String[] { "优秀", "良好",
            "一般", "不佳", "较差", "糟糕", "异常" };
    public static final String[] qualityAdvice = new String[] { "室内空气质量棒棒哒",
            "室内空气质量良好", "室内空气质量一般，可开窗通风试试", "室内空气质量不佳，请开启空气净化类设备",
            "室内空气质量较差，请开窗通风并开启空气净化类设备", "室内空气质量很差，请开窗通风并开启空气净化类设备",
            "室内空气质量异常，请检查煤气、天然气是否发生泄漏" };

}

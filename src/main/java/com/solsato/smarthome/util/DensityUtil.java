/*
 * Converts dp and sp to whole pixels from the display metrics of the given resources; the Context
 * overloads and the dip2px and dpToPx aliases all end in the Resources versions.
 */
package com.solsato.smarthome.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/sp 与像素换算
 */
public class DensityUtil {

	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int dp2px(Resources resources, float dp) {
		// Adding 0.5 before the cast rounds to the nearest pixel, e.g. 10 dp at density 2.75 is
		// 27.5, plus 0.5 gives 28.
		return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
	}

	public static int dp2px(Context context, float dp) {
		return dp2px(context.getResources(), dp);
	}

	public static int dip2px(Context context, float dp) {
		return dp2px(context, dp);
	}

	public static int dpToPx(Context context, float dp) {
		return dp2px(context, dp);
	}

	public static int sp2px(Resources resources, float sp) {
		// scaledDensity also carries the user's font size setting, so sp sizes follow it.
		return (int) (sp * resources.getDisplayMetrics().scaledDensity + 0.5f);
	}

	public static int sp2px(Context context, float sp) {
		return sp2px(context.getResources(), sp);
	}
}

/*
 * Asks the package manager for this app's package info on every call and returns its version code
 * or version name; getAppVersion gives the same name as getVersionName.
 */
package com.solsato.smarthome.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, from the package manager.
 */
public class AppUtils {

	private static PackageInfo packageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The package looked up is the app's own, so a missing entry is rethrown unchecked and
			// callers need no try block.
			throw new IllegalStateException(e);
		}
	}

	public static int getVersionCode(Context context) {
		return packageInfo(context).versionCode;
	}

	public static String getVersionName(Context context) {
		return packageInfo(context).versionName;
	}

	public static String getAppVersion(Context context) {
		return getVersionName(context);
	}
}

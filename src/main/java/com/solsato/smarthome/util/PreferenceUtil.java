/*
 * Reads and writes booleans in the app's default SharedPreferences, so getBoolean2 returns what
 * putBoolean2 stored under the same key.
 */
package com.solsato.smarthome.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil
{
	public static boolean getBoolean2(Context mContext, String key, boolean defValue)
	{
		SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(mContext);
		return sh.getBoolean(key, defValue);
	}

	public static void putBoolean2(Context mContext, String key, boolean value)
	{
		SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(mContext);
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a following getBoolean2 already sees the value.
		sh.edit().putBoolean(key, value).apply();
	}
}

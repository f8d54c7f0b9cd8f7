/*
 * Re-exports two resource ids from the app module's R class as constants.
 */
package com.solsato;

import com.solsato.smarthome.R;

/**
 * The app's resources that the core layer uses.
 */
public final class AppResources {
	public static final int ic_launcher = R.mipmap.ic_launcher;
	public static final int shape_toast1 = R.drawable.shape_toast1;
}

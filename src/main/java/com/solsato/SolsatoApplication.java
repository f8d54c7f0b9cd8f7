/*
 * Owns the request data that activities reach through getApplication, and at startup stores the
 * application context statically and sets up the image loader with defaults.
 */
package com.solsato;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solsato.domain.SWRequestData;

/**
 * Holds the one SWRequestData of the process (user, session, properties, device types).
 */
public class SolsatoApplication extends Application {
	private static Context appContext;
	private final SWRequestData requestData = new SWRequestData();

	public static Context getAppContext() {
		return appContext;
	}

	public SWRequestData getRequestData() {
		return requestData;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getAppContext returns null until this line has run.
		appContext = getApplicationContext();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}

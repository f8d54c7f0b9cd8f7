/*
 * Background thread that makes sure a SmartHomeApp folder exists on external storage. It then has
 * the camera SDK write sound_wav.wav there from the current SSID and password fields, and logs the
 * SDK's return value.
 */
package com.solsato.smarthome.camera360;

import android.os.Environment;

import com.qihoo.jiasdk.Qihoo360Camera;
import com.solsato.util.LogUtils;

import java.io.File;

 class  WavFileCreator extends Thread {
  final Camera360WifiConfig config;

  WavFileCreator(Camera360WifiConfig config) {
    this.config = config;
  }

  @Override
  public void run() {
	  File file=new File(Environment.getExternalStorageDirectory(),"SmartHomeApp");
	  if (file!=null) {
			if (!file.exists()) {
				file.mkdirs();
			}
			String wavPath = file.getAbsolutePath();
			// encodes the SSID and password into a sound file for the camera
			LogUtils.logError("Camera360WifiConfig", "createWav: " + Qihoo360Camera.createWav(wavPath, "sound_wav.wav", 
					config.et_camera360_ssid.getText().toString(),
					config.et_camera360_password.getText().toString()));
	  }
  }
}

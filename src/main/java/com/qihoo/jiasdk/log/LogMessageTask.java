/*
 * Appends one timestamped plain-text line to log.txt in the log directory, as a task queued by
 * Logger.writeLog. A missing file is first created and given the device-info header from
 * Logger.buildDeviceInfo. The line is written only while external storage is mounted and free
 * space passes the same threshold the other log tasks use. Exceptions are printed and the line is
 * dropped.
 */
package com.qihoo.jiasdk.log;

import android.os.Environment;
import android.os.StatFs;

import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.StoragePaths;
import com.qihoo.jiasdk.util.TimeFormatter;

import java.io.File;
import java.io.FileOutputStream;

final class LogMessageTask implements Runnable {
	private final String message;
	final Logger logger;

	LogMessageTask(Logger logger, String message) {
		this.logger = logger;
		this.message = message;
	}

	@Override
	public final void run() {
		Logger log = this.logger;
		// Line format: the current time, a tab, the message, and CRLF so each message ends its own
		// line.
		String str = TimeFormatter.now() + "\t" + this.message + "\r\n";
		try {
			if (Environment.getExternalStorageState().equals("mounted")) {
				File logFile = new File(StoragePaths.getInstance().getLogDirectory(), "log.txt");
				if (!logFile.exists()) {
					logFile.createNewFile();
					FileOutputStream headerStream = new FileOutputStream(logFile, true);
					headerStream.write(Logger
					.buildDeviceInfo(AppContext.context).toString().getBytes("utf-8"));

					headerStream.close();
				}

				long availableBytes;
				if (Environment.getExternalStorageState().equals("mounted")) {
					File storageDir = Environment.getExternalStorageDirectory();
					StatFs statFs = new StatFs(storageDir.getPath());
					long blockSize = statFs.getBlockSize();
					availableBytes = statFs.getAvailableBlocks() * blockSize;
				} else {
					availableBytes = -1L;
				}
				// Integer division by 1027 must give at least 11 to write, so about 11 KB free is
				// needed; the unmounted -1 gives 0 and nothing is written.
				if (availableBytes / 1027 > 10.0) {
					FileOutputStream outputStream = new FileOutputStream(logFile, true);
					outputStream.write(str.getBytes("utf-8"));
					outputStream.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

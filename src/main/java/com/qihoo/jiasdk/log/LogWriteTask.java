/*
 * Appends a completed LogEntry's toString form to log.txt, as the task Logger.recordEvent queues
 * once an entry finishes. A missing file is first created and headed with the device-info line.
 * The append happens only while external storage is mounted and free space passes the shared
 * threshold. Exceptions are printed and swallowed.
 */
package com.qihoo.jiasdk.log;

import android.os.Environment;
import android.os.StatFs;

import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;

final class LogWriteTask implements Runnable {
	private final LogEntry entry;
	final Logger logger;

	LogWriteTask(Logger logger, LogEntry entry) {
		this.logger = logger;
		this.entry = entry;
	}

	@Override
	public final void run() {
		Logger logs = this.logger;
		String str = this.entry.toString();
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
					// Multiplying by the long blockSize keeps the free-byte count in long range.
					availableBytes = statFs.getAvailableBlocks() * blockSize;
				} else {
					availableBytes = -1L;
				}
				// For example, 10270 free bytes divide to 10, which is not greater than 10.0, so
				// the entry is skipped.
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

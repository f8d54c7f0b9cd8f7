/*
 * Downloads an update APK from the URL passed to execute, writes it to external storage as
 * update.apk and installs it only when its signatures match the running app's. downloadApk runs on
 * the worker thread, sends the content length to the progress bar through the handler and sends
 * byte counts through publishProgress. updateProgress and handleResult then run on the UI thread.
 * The handler is created when the task is built, so the task must be constructed on a thread that
 * has a Looper.
 */
package com.solsato.smarthome.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.widget.ProgressBar;

import com.solsato.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

/**
 * 继承AsyncTask实现后台下载apk安装包的功能
 *
 */
public class UpdateTask extends AsyncTask<String, Integer, Boolean> {

	private Context context;
	private File apkFile;
	ProgressBar progressBar;
	private Handler handler = new UpdateHandler(this);

	public UpdateTask(Context context,ProgressBar progressBar) {
		this.context = context;
		this.progressBar = progressBar;
	}

	/**
	 * result comes from downloadApk, which never returns null, so the unboxing cannot fail. A
	 * package with mismatched or unreadable signatures is logged and not installed.
	 */
	protected void handleResult(Boolean result) {
		if (result) {
			if (hasSameSignature(apkFile)) {
				installApk(apkFile);// 安装apk文件
			} else {
				LogUtils.logError("UpdateAsynctask", "安装包签名不一致");
			}
		} else {
			LogUtils.logError("UpdateAsynctask", "下载失败");
		}
	}

	protected Boolean downloadApk(String... params) {
		String url = params[0];

		// 只有sd卡已挂载时才进行下载
		boolean res = false;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			LogUtils.logError("UpdateAsynctask","SD卡正常");

			try {
				apkFile = new File(Environment.getExternalStorageDirectory(),
						"update.apk");
				if (apkFile.exists()) {
					apkFile.delete();
				}

				// 下面为输出流
				FileOutputStream fos = new FileOutputStream(apkFile);
				// 下载
				URL u = new URL(url);
				URLConnection urlConnection = u.openConnection();
				// getContentLength gives -1 when the server sends no length, and that value then
				// becomes the bar's maximum.
				int max = urlConnection.getContentLength();
				handler.post(new ProgressRunnable(this,max));

				// 开始下载
				InputStream is = urlConnection.getInputStream();

				BufferedInputStream bis = new BufferedInputStream(is);// 设置输入的缓冲区
				byte[] bytes = new byte[1024];
				int completedLen = 0;

				LogUtils.logError("UpdateAsynctask", "开始下载");
				int len = -1;
				while ((len = bis.read(bytes)) != -1) {
					fos.write(bytes, 0, len);
					// Progress is the running byte total, not a percentage. A 3000-byte file whose
					// reads fill the 1024-byte buffer reports 1024, 2048, then 3000, which matches
					// a maximum of 3000.
					completedLen += len;
					publishProgress(completedLen);
				}
				LogUtils.logError("UpdateAsynctask", "下载完成");
				fos.close();
				bis.close();
				is.close();
				res = true;
				Thread.sleep(3000);
			} catch (MalformedURLException e) {
				e.printStackTrace();
				res = false;
			} catch (IOException e) {
				e.printStackTrace();
				res = false;
			} catch (InterruptedException e) {
				e.printStackTrace();
				res = false;
			}

		} else {
			LogUtils.logError("UpdateAsynctask", "SD卡不可用");
			res = false;
		}
		return res;
	}

	protected void updateProgress(Integer... values) {

		// values[0] is the byte count from publishProgress, shown against the maximum set by
		// ProgressRunnable.
		int ratio = values[0];
		progressBar.setProgress(ratio);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		return downloadApk(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		handleResult(result);
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		updateProgress(values);
	}

	private boolean hasSameSignature(File file) {
		if (file == null || !file.exists()) {
			return false;
		}
		PackageManager pm = context.getPackageManager();
		PackageInfo archiveInfo = pm.getPackageArchiveInfo(
				file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if (archiveInfo == null || archiveInfo.signatures == null
				|| archiveInfo.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo installedInfo = pm.getPackageInfo(
					context.getPackageName(), PackageManager.GET_SIGNATURES);
			// Arrays.equals needs the same signatures in the same order; if the installed package
			// is not found, the result is also false.
			return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	private void installApk(File file) {
		LogUtils.logError("UpdateAsynctask","安装路径："+file.getAbsolutePath());
		Intent intent = new Intent();
		// 执行动作
		intent.setAction(Intent.ACTION_VIEW);
		// 执行的数据类型
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}

/*
 * Process-wide singleton that turns log requests into file-writing tasks run by TaskExecutor.
 * writeLog and logException queue plain text as a LogMessageTask, and recordDetailedEvent queues a
 * one-shot LogEntryTask. recordEvent keeps a LogEntry per tag and level in cache until the entry's
 * update reports it finished, then queues a LogWriteTask and evicts it. buildDeviceInfo supplies
 * the header each task writes into a newly created log file.
 */
package com.qihoo.jiasdk.log;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.qihoo.jiasdk.executor.TaskExecutor;
import com.qihoo.jiasdk.util.AppContext;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public final class Logger
{
	private static Logger	instance	= new Logger();

	public static int	LEVEL_1 = 1;
	public static int	LEVEL_2 = 2;
	public static int	LEVEL_3 = 3;
	public static int	LEVEL_4 = 4;
	public static int	LEVEL_5 = 5;
	public static int	LEVEL_6 = 6;
	public static int	LEVEL_7 = 7;
	public static int	FLAG_1 = 1;
	public static int	FLAG_2 = 2;
	public static int	FLAG_3 = 3;
	public static int	FLAG_4 = 4;
	public static int	FLAG_5 = 5;
	/**
	 * Pending recordEvent entries, keyed by tag text joined to the level number.
	 */
	public HashMap<String, LogEntry> cache = new HashMap<String, LogEntry>();

	private Logger()
	{
	}

	public static Logger getInstance()
	{
		return instance;
	}

	/**
	 * The full stack trace is rendered into a string and logged as one message.
	 */
	public final void logException(final Exception e)
	{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		writeLog(sw.toString());
	}

	public final void writeLog(final String message)
	{
		TaskExecutor.execute(new LogMessageTask(this, message));
	}

	@SuppressLint({ "SimpleDateFormat" })
	static StringBuffer buildDeviceInfo(Context context)
	{
		Map<String, String> infos = new HashMap<String, String>();
		infos.put("androidVersionCode", Build.VERSION.SDK_INT + "");
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = null;
		try
		{
			pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
		}
		catch (PackageManager.NameNotFoundException notFound)
		{
		}
		if (pi != null)
		{
			// A null versionName is written as the text "null".
			String versionName = pi.versionName == null ? "null" : pi.versionName;
			String versionCode = pi.versionCode + "";
			infos.put("versionName", versionName);
			infos.put("versionCode", versionCode);
		}
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields)
		{
			try
			{
				field.setAccessible(true);
				// get(null) reads only static fields; instance fields and null values throw here
				// and are skipped.
				infos.put(field.getName(), field.get(null).toString());
			}
			catch (Exception ignored)
			{
			}
		}

		ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
		infos.put("maxMemory", String.valueOf(Runtime.getRuntime().maxMemory()));
		infos.put("LargeMemoryClass", String.valueOf(activityManager.getLargeMemoryClass()));
		infos.put("MemoryClass", String.valueOf(activityManager.getMemoryClass()));
		infos.put("DisplayMetrics", context.getResources().getDisplayMetrics().toString());
		StringBuffer buffer = new StringBuffer();
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		String str = df.format(Long.valueOf(System.currentTimeMillis()));
		buffer.append(str + "\t" + "type=0\t");
		buffer.append("imei=" + ((TelephonyManager) AppContext.context.getSystemService("phone")).getDeviceId() + "\t");
		for (Map.Entry<String, String> entry : infos.entrySet())
		{
			String key = entry.getKey();
			String value = entry.getValue();
			buffer.append(key + "=" + value + "\t");
		}
		buffer.append("\r\n");
		return buffer;
	}

	public final void recordEvent(String key1, String key2, int level, int flag)
	{
		try
		{
			LogEntry entry = null;
			// The key joins key2 and level, e.g. tag "conn" at level 3 becomes "conn3".
			if (cache.containsKey(key2+level))
			{
				entry = cache.get(key2+level);
			}
			else if (flag == FLAG_1)
			{
				entry = new LogEntry();
				entry.setTag(key2);
				entry.setVersion(key1);
				entry.setLevel(level);
				cache.put(key2+level, entry);
			}
			else
			{
				return;
			}

			// System.nanoTime gives a monotonic clock, converted to milliseconds before being
			// passed to update.
			if (entry != null && entry.update(flag, Long.valueOf(System.nanoTime() / 1000000)))
			{
				TaskExecutor.execute(new LogWriteTask(this, entry));
				// Evicting after queueing lets the next FLAG_1 event for the same key start a
				// fresh entry.
				cache.remove(key2+level);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds a single entry from all fields and queues it at once, bypassing the cache.
	 */
	public final void recordDetailedEvent(String version, String tag, int level, int cause, int code, String msg)
	{
		LogEntry entry = new LogEntry();
		entry.setTag(tag);
		entry.setVersion(version);
		entry.setLevel(level);
		entry.setCause(cause);
		entry.setCode(code);
		entry.setMessage(msg);

		TaskExecutor.execute(new LogEntryTask(this, entry));
	}
}

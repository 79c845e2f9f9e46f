/*
 * Handles uncaught exceptions process-wide once init has stored a Context and installed this
 * object as the default handler. On a crash it clears two cached home-data entries in DataHelper,
 * gathers package and device details into logInfos and appends the stack trace. It then stores
 * that text gzip-compressed and Base64-encoded in errorInfo. With a network, it sends errorInfo
 * and the version name as a crash report from a separate thread, then hands the crash to the
 * handler kept at init; without one, it calls ApplicationUtil.exit.
 */
package com.midazo.gamesstore.tool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.http.NetNewThread;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class CrashAppLog implements Thread.UncaughtExceptionHandler {
	private static final String TAG = CrashAppLog.class.getSimpleName();
	private static CrashAppLog mCreashAppLog = null;
	private final String CRASHLOGPATH = android.os.Environment.getExternalStorageDirectory()
			+ File.separator + "crashLog";
	private static final int LogFileLimit = 10; // 本地日志文件限制文件个数
	private SimpleDateFormat format = null;
	private Context context;
	/**
	 * Insertion-ordered, so the report lists entries in the order they were put; values for
	 * repeated keys are overwritten, not added.
	 */
	private LinkedHashMap<String, String> logInfos = new LinkedHashMap<String, String>();
	/**
	 * The handler that was the default before init; crashes are passed on to it.
	 */
	private Thread.UncaughtExceptionHandler mUncaught = null;
	private String versionCode = "";
	private String versionName = "";
	private String packName = "";
	/**
	 * Compressed report text sent as the error parameter; it stays empty, or keeps an older value,
	 * when compression fails.
	 */
	private String errorInfo = "";

	Comparator<File> comparator = new Comparator<File>() { // 按修改时间升序排列
		public int compare(File file1, File file2) {
			if (file1.lastModified() > file2.lastModified()) {
				return 1;
			} else if (file1.lastModified() < file2.lastModified()) {
				return -1;
			} else {
				return 0;
			}
		}
	};

	private CrashAppLog() {
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// These two stored values are cleared first, before any report work that might throw.
		DataHelper.getInstance().setHomeJson("");
		DataHelper.getInstance().setHomedataSave("");
		// handleException returns false for a null throwable. That case goes straight to the kept
		// handler when there is one, and otherwise falls through to the reporting branch below.
		if (!handleException(ex)) {
			if(mUncaught != null){
				try {
					mUncaught.uncaughtException(thread, ex);
				} catch (Exception e) {
				}
				return;
			}
		}
		// Network type 0 counts as offline, and the process is ended at once. With a network, the
		// report is sent from a new thread, and once it is sent (or after 3 s) the crash goes on to
		// the kept handler, which ends the process.
		if(!isNetworkAvailable()){// 无网络时直接退出
			killAppProcess();
		}else {

			//上报后台的逻辑 判断有网络时，立即发起上报后台。没有拿到就不杀死进程
			String url = "https://tongjibox.store.example/tj/mc=STOREAPP&act=act&exe_ver="+versionName+"&operate=crash&url=local&error="+errorInfo+"&os=android";
			try {
				// The Handler is bound to the main looper, so any message posted to it runs on the
				// main thread.
				NetNewThread nt = new NetNewThread(new Handler(android.os.Looper.getMainLooper()));
				nt.SetParamCrashLog(40,url);
				nt.start();
				nt.join(3000);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("msg","错误的error  "+e.getMessage());
			}
			// Reached after a send, a timeout or an exception while starting or joining the
			// thread.
			if (mUncaught != null) {
				mUncaught.uncaughtException(thread, ex);
			}

		}
	}
	/**
	 * 判断有无网络
	 *
	 * @return
	 */
	public static boolean isNetworkAvailable() {
		return DataHelper.getInstance().getNetworktype() != 0;
	}
	//杀死进程
	private void killAppProcess() {
		context.getApplicationContext();
		ApplicationUtil.exit();
	}


	/**
	 * Builds the report text. It returns true whenever ex is non-null and no Exception escapes,
	 * even if collection or compression failed inside the helpers, since both catch their own
	 * exceptions.
	 */
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		try {
			// 收集设备参数信息
			collectDeviceInfo(context);
			exceptionLogWriteToFile(ex);
			return true;
		} catch (Exception e) {
			Log.e(TAG, "handleException - " + e.getMessage());
		}
		return false;
	}
	/**
	 * 收集异常信息并压缩保存到 errorInfo
	 */
	private void exceptionLogWriteToFile(Throwable ex)
			 {
		try {
			StringBuffer sb = new StringBuffer();
			// Each collected entry becomes a "key = value" line placed ahead of the stack trace.
			if ((logInfos != null) && (logInfos.size() > 0)) {
				for (Map.Entry<String, String> entry : logInfos.entrySet()) {
					String key = entry.getKey();
					String value = entry.getValue();
					sb.append(key + " = " + value + "\n");
				}
			}

			StringWriter writer = new StringWriter();
			PrintWriter printWriter = new PrintWriter(writer);
			ex.printStackTrace(printWriter);
			Throwable cause = ex.getCause();
			// Walks the cause chain until it ends, printing each cause's trace into the same
			// writer.
			while (cause != null) {
				cause.printStackTrace(printWriter);
				cause = cause.getCause();
			}
			printWriter.close();
			String handleResult = writer.toString();

			Log.e(TAG, "ewsult:" + handleResult);
			sb.append("\nException:\n").append(handleResult);
			final long timestamp = System.currentTimeMillis();
			final String time = "" + timestamp;
			if (format == null) {
				format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			}
			String str = format.format(new Date());
			//各种渠道都将报错上传后台，使用压缩格式
			String s = CompressStrUtil.getInstance().compress(sb.toString());
			Log.e(TAG, "压缩后 "+s);
			errorInfo = s;

		} catch (Exception e) {
			Log.e(TAG, "exceptionLogWriteToFile - " + e.getMessage());
		}
	}

	private void cleanCrashLogCount(String logPath) { // 清除多余的旧日志文件
		try {
			File logFile = new File(logPath);
			if (logFile.isDirectory()) {
				File[] logFiles = logFile.listFiles();
				if (logFiles.length > LogFileLimit) {
					Arrays.sort(logFiles, comparator);
					for (int i = 0; i < logFiles.length - LogFileLimit; i++) {
						logFiles[i].delete();
					}
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "cleanCrashLogCount - " + e.getMessage());
		}
	}

	/**
	 * 保存崩溃信息至SD卡
	 *
	 */
	private void writeFileToSdcard(String fileName, String fileText) {
		try {
			File dir = new File(CRASHLOGPATH);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File file = new File(dir.getAbsolutePath(), fileName);
			if (!file.exists()) { // 保证该文件一定是存在的，保存错误信息
				file.createNewFile();
			}
			OutputStreamWriter write = new OutputStreamWriter(
					new FileOutputStream(file), "UTF-8");
			BufferedWriter writer = new BufferedWriter(write);
			writer.write(fileText);
			writer.flush();
			writer.close();
		} catch (Exception exception) {
			Log.e(TAG, "writeFileToSdcard - " + exception.getMessage());
		}
	}

	/**
	 * Fills logInfos with version code, version name and package name from PackageManager, then
	 * the model, SDK level and release, then every field declared on Build, read through
	 * reflection.
	 */
	private void collectDeviceInfo(Context context) {
		if (context == null) {
			return;
		}

		try {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
						PackageManager.GET_ACTIVITIES);
				if (pi != null) {
					versionCode = pi.versionCode + "";
					versionName = pi.versionName + "";
					packName = "" + pi.packageName;
					logInfos.put("VersionCode", versionCode);
					logInfos.put("VersionName", versionName);
					logInfos.put("PackName", packName);
				}
			}
			logInfos.put("手机型号:", android.os.Build.MODEL);
			logInfos.put("系统版本", "" + android.os.Build.VERSION.SDK);
			logInfos.put("Android版本", android.os.Build.VERSION.RELEASE);
			Field[] fields = Build.class.getDeclaredFields();
			if (fields != null && fields.length > 0) {
				for (Field field : fields) {
					field.setAccessible(true);
					// get(null) reads static fields. A null value makes toString throw, and the
					// catch below stops the loop there, keeping the entries already added.
					logInfos.put(field.getName(), field.get(null).toString());
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "collectDeviceInfo - " + e.getMessage());
		}
	}

	public static CrashAppLog getInstance() {
		if (mCreashAppLog == null) {
			synchronized (CrashAppLog.class) {
				if (mCreashAppLog == null) {
					mCreashAppLog = new CrashAppLog();
				}
			}
		}
		return mCreashAppLog;
	}

	/**
	 * A null Context is ignored. The current default handler is stored in mUncaught before this
	 * object replaces it; calls made while a handler is already stored only update the Context.
	 */
	public void init(Context ctx) {
		if (ctx == null) {
			return;
		}
		try {
			this.context = ctx;
			if (mUncaught == null) {
				mUncaught = Thread.getDefaultUncaughtExceptionHandler(); // keep the old
				Thread.setDefaultUncaughtExceptionHandler(this);
			}
		} catch (Exception e) {
			Log.e(TAG, "init - " + e.getMessage());
		}
	}

}

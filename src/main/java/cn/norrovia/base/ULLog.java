package cn.norrovia.base;

import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * The SDK's log, written to android.util.Log.
 */
public class ULLog {

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	/**
	 * True when the app is built debuggable.
	 */
	public static boolean isDebug() {
		// This needs ULApplication.onCreate to have run; before that the context is null and the
		// call throws.
		return (ULApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}

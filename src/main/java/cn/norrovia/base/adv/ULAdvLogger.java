package cn.norrovia.base.adv;

import cn.norrovia.base.ULLog;

/**
 * The ad log: one line per step of an ad, its parts joined by '|'.
 */
public class ULAdvLogger {

	private static final String TAG = "ULAdvLogger";

	private static final ULAdvLogger instance = new ULAdvLogger();

	public static ULAdvLogger getInstance() {
		return instance;
	}

	/**
	 * For example, buildLog("a", "b", "c") gives "a|b|c"; a part that itself holds '|' can't be
	 * told apart after the join.
	 */
	public String buildLog(String... parts) {
		return String.join("|", parts);
	}

	public void addLog(String line) {
		// Every line is written at info level under the tag "ULAdvLogger".
		ULLog.info(TAG, line);
	}
}

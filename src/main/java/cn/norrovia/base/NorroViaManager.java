package cn.norrovia.base;

import android.app.Activity;

import cn.norrovia.base.adv.ULAdvManager;

/**
 * Holds the game's activity, on which the ads are shown. The game hands it over in its onCreate
 * and calls onDestroy from its own onDestroy.
 */
public class NorroViaManager {

	/**
	 * This is null until the game hands its activity over, and it is kept until it is replaced.
	 */
	private static Activity gameActivity;

	public static Activity getGameActivity() {
		return gameActivity;
	}

	public static void setGameActivity(Activity activity) {
		gameActivity = activity;
	}

	/**
	 * The game's activity is destroyed: every ad object and module is destroyed with it.
	 */
	public static void onDestroy() {
		// Ad objects are destroyed first and their modules after them, in the order
		// ULAdvManager.onDestroy uses.
		ULAdvManager.onDestroy();
	}
}

package cn.norrovia.base.adv;

import com.eclipsesource.json.JsonObject;

/**
 * An ad module: it initializes one ad SDK for the ad objects registered under its name.
 */
public abstract class ULAdvBase {

	/**
	 * Called by ULAdvManager.init once every module exists and every ad object of the config is
	 * registered.
	 */
	public abstract void onInitModule();

	public abstract void registerEvents();

	/**
	 * Tells the module's ad objects whether the SDK is ready.
	 */
	public abstract void setSdkInitResult(boolean result);

	public abstract String getUserIdInfo(String userId);

	public abstract String getOpenIdInfo(String openId);

	public abstract JsonObject getExtInfo(JsonObject ext);

	/**
	 * Called by ULAdvManager.onDestroy after every ad object has been destroyed.
	 */
	public abstract void onDestroy();
}

package cn.norrovia.base.adv;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

/**
 * An ad as the game sees it: shown with the show request's params, closed with the game's params.
 */
public abstract class ULAdvObject {

	public abstract void showAdv(JsonObject params);

	/**
	 * The params type is wider than showAdv's, so an implementation can't count on getting a JSON
	 * object.
	 */
	public abstract void closeAdv(JsonValue params);
}

package cn.norrovia.base.adv;

import app.event.Event;
import app.event.EventBus;

import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates the ad objects and modules that the config lists, hands out the ad objects by key, and
 * sends the ad reports and the callbacks to the game on the EventBus.
 */
public class ULAdvManager {

	/**
	 * Banner is the only type this enum has.
	 */
	public enum AdvType {
		banner
	}

	/**
	 * The config key of the ad objects: a list of {"class", "param", "id"}, the class being the ad
	 * object's full name and id its position id.
	 */
	public static final String CONFIG_ADV_OBJECTS = "a_sdk_adv_objects";

	/**
	 * The code of a failed show request in the callback to the game; a close has the code 1.
	 */
	public static final int CODE_FAILED = 0;

	/**
	 * Module name to the ad objects registered under it.
	 */
	public static Map<String, ArrayList<ULAdvObjectBase>> moduleAdvObjects = new LinkedHashMap<>();

	/**
	 * Keyed by advKey. A second config entry with the same key replaces the first here, while both
	 * stay in moduleAdvObjects.
	 */
	private static final Map<String, ULAdvObjectBase> advObjects = new HashMap<>();
	private static final ArrayList<ULAdvBase> modules = new ArrayList<>();

	/**
	 * Creates the ad objects of the config, then each module they name, from the ad object's
	 * package, and runs its onInitModule once all ad objects are registered.
	 */
	public static void init() {
		// All three are cleared first, so a second call rebuilds everything instead of adding to
		// it.
		moduleAdvObjects.clear();
		advObjects.clear();
		modules.clear();
		try {
			// The config must hold this list; when the key is absent, get returns null and the
			// loop fails before anything is created.
			for (JsonValue value : ULTool.getConfig().get(CONFIG_ADV_OBJECTS).asArray()) {
				JsonObject config = value.asObject();
				// The ad class needs a public constructor that takes the param string.
				ULAdvObjectBase adv = (ULAdvObjectBase) Class.forName(ULTool.getJsonString(config, "class", ""))
						.getConstructor(String.class).newInstance(ULTool.getJsonString(config, "param", ""));
				// The position id is set only after construction, so a constructor can't read it.
				adv.setAdvId(ULTool.getJsonString(config, "id", ""));
				advObjects.put(adv.getAdvKey(), adv);
				// Being a LinkedHashMap, this keeps module names in the order they first appear in
				// the config, which is the order the modules are created and started in.
				moduleAdvObjects.computeIfAbsent(adv.getModuleName(), k -> new ArrayList<>()).add(adv);
			}
			for (Map.Entry<String, ArrayList<ULAdvObjectBase>> entry : moduleAdvObjects.entrySet()) {
				// The module class is looked up in the package of its first ad object. For
				// example, module "ULAdvVivo" with a banner in cn.norrovia.module.sdk gives
				// "cn.norrovia.module.sdk.ULAdvVivo".
				String pkg = entry.getValue().get(0).getClass().getPackage().getName();
				modules.add((ULAdvBase) Class.forName(pkg + "." + entry.getKey()).getConstructor().newInstance());
			}
		} catch (ReflectiveOperationException e) {
			// Any class or constructor that can't be found or used, in either loop, ends init
			// here, before any module's onInitModule runs.
			throw new IllegalStateException("the ad objects of the config can't be created", e);
		}
		// Modules start only after all of them are created, so a module can look at
		// moduleAdvObjects to see which other modules are present.
		for (ULAdvBase module : modules) {
			module.onInitModule();
		}
	}

	/**
	 * This gives the same object as getAdvInfo under the game's type, and null for an unknown key.
	 */
	public static ULAdvObject getAdvObject(String advKey) {
		return advObjects.get(advKey);
	}

	public static ULAdvObjectBase getAdvInfo(String advKey) {
		return advObjects.get(advKey);
	}

	public static void onDestroy() {
		// Ad objects go before the modules that serve them.
		for (ULAdvObjectBase adv : advObjects.values()) {
			adv.onDestroy();
		}
		for (ULAdvBase module : modules) {
			module.onDestroy();
		}
	}

	public static void reportRequest(String advKey) {
		record(advKey, "request", "", null);
	}

	public static void reportLoadSuccess(String advKey) {
		record(advKey, "loadSuccess", "", null);
	}

	public static void reportLoadFailed(String advKey, String msg) {
		record(advKey, "loadFailed", msg, null);
	}

	public static void reportShowSuccess(String advKey, String msg, JsonObject reportData) {
		record(advKey, "showSuccess", msg, reportData);
	}

	public static void reportShowCanceled(String advKey, String msg, JsonObject reportData) {
		record(advKey, "showCanceled", msg, reportData);
	}

	public static void reportClose(String advKey, JsonObject reportData) {
		record(advKey, "close", "", reportData);
	}

	public static void reportShowEvent(String advKey, String msg, JsonObject ext, JsonObject reportData) {
		// ext and data are always present in the event, as JSON null when they are not given.
		EventBus.getInstance().post(Event.ON_ADV_SHOW, report(advKey, msg, reportData).add("ext", orNull(ext)));
	}

	public static void reportClickEvent(String advKey, String msg, JsonObject ext, JsonObject reportData) {
		EventBus.getInstance().post(Event.ON_ADV_CLICK, report(advKey, msg, reportData).add("ext", orNull(ext)));
	}

	/**
	 * The callback to the game for a show request: the request's params, a code (1 closed,
	 * CODE_FAILED failed) and a message.
	 */
	public static void sendCloseCallback(JsonValue params, int code, String msg) {
		// A null params value is sent as JSON null, so the key is always present.
		EventBus.getInstance().post(Event.SHOW_UL_ADV_CALL_BACK,
				new JsonObject().add("params", orNull(params)).add("code", code).add("msg", msg));
	}

	private static void record(String advKey, String action, String msg, JsonObject reportData) {
		// Every record carries advKey, msg, data and action.
		EventBus.getInstance().post(Event.SHOW_ADV_RECORD, report(advKey, msg, reportData).add("action", action));
	}

	private static JsonObject report(String advKey, String msg, JsonObject reportData) {
		return new JsonObject().add("advKey", advKey).add("msg", msg).add("data", orNull(reportData));
	}

	/**
	 * The library's JsonObject.add refuses a null JsonValue, so absent values are turned into JSON
	 * null here.
	 */
	private static JsonValue orNull(JsonValue value) {
		return value == null ? Json.NULL : value;
	}
}

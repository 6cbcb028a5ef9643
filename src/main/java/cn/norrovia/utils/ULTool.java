package cn.norrovia.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.Toast;

import cn.norrovia.base.ULApplication;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The SDK config and small helpers for JSON values and the game's activity.
 */
public class ULTool {

	/**
	 * The SDK config, shipped in the app's assets.
	 */
	public static final String CONFIG_FILE = "ul_sdk_config.json";

	/**
	 * Cached after the first read and shared by every caller, so a change made to it (as the tests
	 * make with set) is seen by every later reader.
	 */
	private static JsonObject config;

	/**
	 * The config, read from the assets on the first call.
	 */
	public static JsonObject getConfig() {
		if (config == null) {
			// This needs ULApplication.onCreate to have set the context; before that the call
			// throws.
			try (Reader reader = new InputStreamReader(ULApplication.getAppContext().getAssets().open(CONFIG_FILE),
					StandardCharsets.UTF_8)) {
				// The file's top level must be a JSON object. A parse error is the parser's own
				// exception, not an IOException, so it isn't wrapped below.
				config = Json.parse(reader).asObject();
			} catch (IOException e) {
				throw new IllegalStateException("the SDK config " + CONFIG_FILE + " can't be read", e);
			}
		}
		return config;
	}

	public static String getConfigString(String key, String defaultValue) {
		return getJsonString(getConfig(), key, defaultValue);
	}

	public static JsonObject getConfigJson(String key, JsonObject defaultValue) {
		JsonValue value = getConfig().get(key);
		// A missing key, or a value that isn't an object, gives the default.
		return value != null && value.isObject() ? value.asObject() : defaultValue;
	}

	public static String getJsonString(JsonObject object, String key, String defaultValue) {
		JsonValue value = object.get(key);
		// Only a JSON string counts: "id": 5 gives the default, not "5".
		return value != null && value.isString() ? value.asString() : defaultValue;
	}

	/**
	 * An int given as a number or as a numeric string; anything else gives the default.
	 */
	public static int getJsonInt(JsonObject object, String key, int defaultValue) {
		JsonValue value = object.get(key);
		try {
			if (value != null && value.isNumber()) {
				// A fraction or a number out of int range, for example 1.5, makes asInt throw
				// NumberFormatException, so it also gives the default.
				return value.asInt();
			}
			if (value != null && value.isString()) {
				// Surrounding blanks are trimmed, so " 30 " gives 30; "x" gives the default.
				return Integer.parseInt(value.asString().trim());
			}
		} catch (NumberFormatException e) {
			// not an int: the default
		}
		return defaultValue;
	}

	/**
	 * Shows the text to the player as a toast, on the UI thread.
	 */
	public static void showMessage(final Activity activity, final String text) {
		// Can be called from any thread, since the toast is posted to the UI thread.
		activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
	}

	public static boolean isLandscape(Activity activity) {
		// Any orientation other than landscape, including undefined, gives false.
		return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	public static int getScreenHeight(Activity activity) {
		// The height is in pixels, not dp, and follows the current orientation.
		return activity.getResources().getDisplayMetrics().heightPixels;
	}
}

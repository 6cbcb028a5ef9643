/*
 * Module entry for the vivo ad SDK: it routes show events to registered advert objects and
 * initialises the SDK, holding initialisation back until the companion modules ULAdvVToutiao and
 * ULAdvVGdt, when present, report readiness. onInitModule must run first, because it registers the
 * event handlers and creates the shared helper. Readiness is tracked in the static
 * moduleInitStates map, which is filled both by querying the companion modules and by their later
 * eventInitULAdvVivo posts. initSdk builds the privacy controller from configuration, and when the
 * SDK answers, setSdkInitResult pushes the outcome to every advert object registered under this
 * module.
 */
package cn.norrovia.module.sdk;

import androidx.annotation.NonNull;

import app.event.Event;
import app.event.EventBus;

import cn.norrovia.base.ULApplication;
import cn.norrovia.base.ULLog;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.ULAdvBase;
import cn.norrovia.base.adv.ULAdvHelper;
import cn.norrovia.base.adv.ULAdvLogger;
import cn.norrovia.base.adv.ULAdvManager;
import cn.norrovia.base.adv.ULAdvObject;
import cn.norrovia.base.adv.ULAdvObjectBase;
import cn.norrovia.utils.ULTool;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.eclipsesource.json.JsonObject;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.status.SDKStatus;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ULAdvVivo extends ULAdvBase {

	private static final String TAG = "ULAdvVivo";

	/**
	 * Set by initSdk from configuration and read by ULAdvVivoBanner when it builds ad params; null
	 * until initSdk runs.
	 */
	private static String wxAppId = null; // 微信AppId

	private void createHelper() {
		helper = new ULAdvHelper();
	}

	public static final String ADV_NAME = "ULVivoAdv";
	public static final String NATIVE_ADV_NAME = "ULVivoNativeAdv";

	@Override
	public String getUserIdInfo(String _user_id) {
		return null;
	}

	@Override
	public String getOpenIdInfo(String _open_id) {
		return null;
	}

	@Override
	public void registerEvents() {
		// Each suffix maps an event such as eventShowVivoBannerAdv to an advert object keyed
		// ULAdvVivo + suffix + "_" + param; with suffix Banner and param main the key is
		// ULAdvVivoBanner_main, which matches the key ULAdvVivoBanner builds from its own class
		// name.
		String[] sList = {"Inter", "InterVideo", "Video", "Banner", "Icon", "Express", "ExpressBanner",
				"NativeInter", "NativeBanner", "NativeEmbed"};
		for (final String suffix : sList) {
			EventBus.getInstance().subscribe("eventShowVivo" + suffix + "Adv", -1, (Event event) -> {
				event.abort();
				JsonObject object = (JsonObject) event.data;
				String param = ULTool.getJsonString(object, "param", "");
				ULAdvObject adv = ULAdvManager.getAdvObject(ULAdvVivo.class.getSimpleName() + suffix + "_" + param);
				// A param with no matching object only shows an on-screen message; no failure
				// callback is sent.
				if (adv == null) {
					ULTool.showMessage(NorroViaManager.getGameActivity(), "该参数无对应的广告对象，请检查是否与cop配置的参数一致或相应模板是否有正常使用");
					return;
				}
				adv.showAdv(object);
			});
		}

		// 监听其他模块初始化，初始化完成后，本模块才初始化
		EventBus.getInstance().subscribe("eventInitULAdvVivo", -1, event -> {
			String data = (String) event.data;
			ULLog.error(TAG, "eventInitULAdvVivo:moduleName=" + data);
			// The announcing module is marked ready, and initialisation runs only once every
			// tracked module is true.
			moduleInitStates.put(data, true);

			if (allModulesInitialized()) {
				initSdk();
			}
		});
	}

	/**
	 * Keys are companion module names and values record whether each has initialised; entries are
	 * only added, never removed.
	 */
	private static Map<String, Boolean> moduleInitStates = new HashMap<>();

	/**
	 * 检查所有其他模块是否都初始化完成
	 */
	private boolean allModulesInitialized() {
		// An empty map counts as all initialised, so with no tracked modules this returns true.
		for (String key : moduleInitStates.keySet()) {
			if (!moduleInitStates.get(key)) {
				// 若其他模块尚未初始化完成，则返回false
				return false;
			}
		}
		// 所有其他模块初始化完成，则返回true
		return true;
	}

	@Override
	public void setSdkInitResult(final boolean _result) {
		// Notifies every advert object listed under this module's simple name; if none were
		// registered, nothing happens.
		final ArrayList<ULAdvObjectBase> arr = ULAdvManager.moduleAdvObjects.get(ULAdvVivo.class.getSimpleName());
		if (arr == null) {
			return;
		}
		for (ULAdvObjectBase u : arr) {
			u.notifySdkInit(_result);
		}
	}

	@Override
	public void onInitModule() {
		ULLog.info(TAG, "onInitModule!");
		ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog(TAG, "onInitModule"));
		registerEvents();
		createHelper();

		// 判断是否存在其他需要初始化的模块
		Set<String> oAdvModule = ULAdvManager.moduleAdvObjects.keySet();
		// With neither companion module present the SDK starts at once; otherwise each present
		// module is queried through an event post, and the post's boolean result is recorded as
		// that module's state.
		if (!oAdvModule.contains("ULAdvVToutiao") && !oAdvModule.contains("ULAdvVGdt")) {
			initSdk();
		} else {
			// 如果有其他模块需要初始化，则查询其他模块是否已初始化
			if (oAdvModule.contains("ULAdvVToutiao")) {
				boolean initVToutiao = EventBus.getInstance().post("eventULAdvVToutiaoInitiated", null);
				moduleInitStates.put("ULAdvVToutiao", initVToutiao);
			}

			if (oAdvModule.contains("ULAdvVGdt")) {
				boolean initVGdt = EventBus.getInstance().post("eventULAdvVGdtInitiated", null);
				moduleInitStates.put("ULAdvVGdt", initVGdt);
			}

			// If any module reported not ready, initialisation waits for that module's
			// eventInitULAdvVivo post, handled in registerEvents.
			if (allModulesInitialized()) {
				initSdk();
			}
		}
	}

	private void initSdk() {
		ULLog.info(TAG, "initSdk");
		String appId = ULTool.getJsonString(ULTool.getConfig(), "s_sdk_adv_vivo_appid", "");
		JsonObject forbidUserInfo
				= ULTool.getConfigJson("o_sdk_adv_vivo_forbid_user_info", null);
		VCustomController customController = null;
		wxAppId = ULTool.getConfigString("s_sdk_adv_vivo_wx_appid", "");
		// Without the forbid-user-info config, null is passed as the controller. When the config
		// is present, each flag counts as allowed only when its value is exactly 1; location and
		// personal recommendation default to 0, and every other flag defaults to 1.
		if (forbidUserInfo != null) {

			final int useLocation = ULTool.getJsonInt(forbidUserInfo, "useLocation", 0);
			final int usePhoneState = ULTool.getJsonInt(forbidUserInfo, "usePhoneState", 1);
			final int useWifiState = ULTool.getJsonInt(forbidUserInfo, "useWifiState", 1);
			final int useExternalStorage = ULTool.getJsonInt(forbidUserInfo, "useExternalStorage", 1);
			final int personalRecommend = ULTool.getJsonInt(forbidUserInfo, "personalRecommend", 0);
			final int useImsi = ULTool.getJsonInt(forbidUserInfo, "useImsi", 1);

			final int useAppList = ULTool.getJsonInt(forbidUserInfo, "useAppList", 1);
			final int useAndroidId = ULTool.getJsonInt(forbidUserInfo, "useAndroidId", 1);
			final int useMac = ULTool.getJsonInt(forbidUserInfo, "useMac", 1);
			final int useIp = ULTool.getJsonInt(forbidUserInfo, "useIp", 1);


			customController = new VCustomController() {
				@Override
				public boolean isCanUseLocation() {
					return useLocation == 1;
				}

				@Override
				public boolean isCanUsePhoneState() {
					return usePhoneState == 1;
				}

				@Override
				public boolean isCanUseWriteExternal() {
					return useExternalStorage == 1;
				}

				@Override
				public boolean isCanPersonalRecommend() {
					// 是否允许个性化推荐，默认不允许
					return personalRecommend == 1;
				}

				@Override
				public boolean isCanUseImsi() {
					return useImsi == 1;
				}

				@Override
				public boolean isCanUseApplist() {
					return useAppList == 1;
				}

				@Override
				public boolean isCanUseAndroidId() {
					return useAndroidId == 1;
				}

				@Override
				public boolean isCanUseMac() {
					return useMac == 1;
				}

				@Override
				public boolean isCanUseIp() {
					return useIp == 1;
				}
			};
		}

		VAdConfig adConfig = new VAdConfig.Builder()
				.setMediaId(appId)
				.setDebug(ULLog.isDebug())
				.setCustomController(customController)
				.build();
		VivoAdManager.getInstance().init(ULApplication.getAppContext(), adConfig, new VInitCallback() {

			@Override
			public void suceess() {
				ULLog.info(TAG, "initSdk:success");
				ULAdvVivo.this.setSdkInitResult(true);
				ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog(TAG, "initSdk:success"));
			}

			@Override
			public void failed(@NonNull VivoAdError error) {
				ULLog.error(TAG, "initSdk:failed:" + errorMessage(error));
				ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog(TAG, "initSdk:failed:" + errorMessage(error)));
				// Error code 402133 is handled like a success, so advert objects are still marked
				// initialised; any other failure marks them uninitialised.
				if (error != null && error.getCode() == 402133) {
					ULAdvVivo.this.setSdkInitResult(true);
				} else {
					ULAdvVivo.this.setSdkInitResult(false);
				}
			}
		});

		// 日志
		VOpenLog.setEnableLog(true);

		// Logs the versions of the three other bundled ad SDKs, both to the ad logger and to the
		// main log.
		ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog(TAG, "穿山甲SDK_VERSION:" + TTAdSdk.getAdManager().getSDKVersion()));
		ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog(TAG, "广点通SDK_VERSION:" + SDKStatus.getIntegrationSDKVersion()));
		ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog(TAG, "快手SDK_VERSION:" + KsAdSDK.getSDKVersion()));
		ULLog.info(TAG, "穿山甲SDK_VERSION:" + TTAdSdk.getAdManager().getSDKVersion());
		ULLog.info(TAG, "广点通SDK_VERSION:" + SDKStatus.getIntegrationSDKVersion());
		ULLog.info(TAG, "快手SDK_VERSION:" + KsAdSDK.getSDKVersion());
	}

	@Override
	public JsonObject getExtInfo(final JsonObject _ext) {
		return null;
	}

	@Override
	public void onDestroy() {

	}

	/**
	 * Used for log text; a null error becomes "unknown error".
	 */
	public static String errorMessage(VivoAdError error) {
		if (error != null) {
			return error.toString();
		}
		return "unknown error";
	}

	/**
	 * Created in onInitModule, so getHelper returns null before that runs.
	 */
	private static ULAdvHelper helper;

	public static ULAdvHelper getHelper() {
		return helper;
	}

	public static String getWxAppId() {
		return wxAppId;
	}
}

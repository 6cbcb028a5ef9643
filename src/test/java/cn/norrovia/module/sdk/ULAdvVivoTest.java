/*
 * Drives the vivo banner module through the EventBus after the app has started from the manifest
 * with the shipped config. setUp hands the game activity over and subscribes one recorder per
 * event, so each test can compare an ordered log of what came back with the expected sequence. The
 * SDK init and ad load answer on the main looper, so tests idle it before checking. Tests that
 * change the config object from ULTool.getConfig restore the value in a finally block, because
 * that object is held after its first read and the next test would see the change.
 */
package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import app.event.Event;
import app.event.EventBus;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.ULAdvManager;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 4 to 6: the app started from the manifest with the shipped config, the game's activity
 * handed over, and what comes back on the bus.
 */
@RunWith(RobolectricTestRunner.class)
public class ULAdvVivoTest {

	/**
	 * The key is the ad object's simple class name, '_', then its param: "ULAdvVivoBanner" + "_" +
	 * "main".
	 */
	private static final String BANNER_KEY = "ULAdvVivoBanner_main";

	private final List<String> log = new ArrayList<>();
	private final List<JsonValue> callbackParams = new ArrayList<>();
	private Activity game;

	@Before
	public void setUp() {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		NorroViaManager.setGameActivity(game);
		EventBus bus = EventBus.getInstance();
		// Only the action is logged, so a record reads as, for example, "record:request".
		bus.subscribe(Event.SHOW_ADV_RECORD, 0, e -> log.add("record:" + data(e).getString("action", "")));
		bus.subscribe(Event.ON_ADV_SHOW, 0, e -> log.add("show"));
		bus.subscribe(Event.ON_ADV_CLICK, 0, e -> log.add("click"));
		bus.subscribe("eventShowVivoAdvCallBack", 0, e -> log.add("vivo:" + data(e).getString("msg", "")));
		bus.subscribe(Event.SHOW_UL_ADV_CALL_BACK, 0, e -> {
			log.add("callback:" + data(e).getInt("code", -1) + ":" + data(e).getString("msg", ""));
			// The params are kept so tests can check that the callback returns the show request's
			// own params object.
			callbackParams.add(data(e).get("params"));
		});
	}

	@After
	public void tearDown() {
		// Clears the bus's shared instance after each test, so these subscribers do not go on
		// writing into this test's log.
		EventBus.instance = null;
	}

	private static JsonObject data(Event e) {
		return (JsonObject) e.data;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static JsonObject show(String param) {
		JsonObject params = new JsonObject().add("param", param);
		// "eventShow" + "Vivo" + "Banner" + "Adv": the simple class name with "ULAdv" dropped, as
		// in the example's derivation.
		EventBus.getInstance().post("eventShowVivoBannerAdv", params);
		return params;
	}

	private ULAdvVivoBanner banner() {
		return (ULAdvVivoBanner) ULAdvManager.getAdvObject(BANNER_KEY);
	}

	private View bannerView() {
		// Null once the container is gone, which happens after a destroy or after the ad's own
		// close has run.
		return banner().container == null ? null : banner().container.getChildAt(0);
	}

	private boolean attached() {
		return banner().container != null && banner().container.getParent() != null;
	}

	@Test
	public void startInitsTheSdkFromTheConfig() {
		// Ad objects are grouped by module name, and the banner is the first one under
		// "ULAdvVivo".
		assertEquals(BANNER_KEY, ULAdvManager.moduleAdvObjects.get("ULAdvVivo").get(0).getAdvKey());
		VAdConfig config = VivoAdManager.getInstance().getConfig();
		assertEquals("example-media-id", config.getMediaId());
		// The shipped config gives no privacy flags, so no custom controller is set.
		assertNull(config.getCustomController());
		assertEquals("example-wx-appid", ULAdvVivo.getWxAppId());
		assertEquals("example-banner-position-id", banner().getAdvId());
	}

	@Test
	public void failedInitLeavesShowsFailing() {
		JsonObject config = ULTool.getConfig();
		// An empty app id makes the SDK init fail; idle delivers that failure before the show
		// request is made.
		config.set("s_sdk_adv_vivo_appid", "");
		try {
			new ULAdvVivo().onInitModule();
			idle();
		} finally {
			config.set("s_sdk_adv_vivo_appid", "example-media-id");
		}
		JsonObject params = show("main");
		// With the SDK not ready, the show request produces the module's own event and then a code
		// 0 callback, and no request record.
		assertEquals(Arrays.asList("vivo:sdk初始化失败或未初始化", "callback:0:adv not init"), log);
		assertEquals(params, callbackParams.get(0));
		assertFalse(attached());
	}

	@Test
	public void initWaitsForTheModulesThatAreNotUpYet() {
		// Two more module names, with no ad objects, are put in next to the vivo module.
		ULAdvManager.moduleAdvObjects.put("ULAdvVToutiao", new ArrayList<>());
		ULAdvManager.moduleAdvObjects.put("ULAdvVGdt", new ArrayList<>());
		EventBus.getInstance().subscribe("eventULAdvVGdtInitiated", 0, e -> { });
		VAdConfig before = VivoAdManager.getInstance().getConfig();

		new ULAdvVivo().onInitModule();
		// The config is not replaced, so the vivo SDK init has not run yet.
		assertSame(before, VivoAdManager.getInstance().getConfig());

		// One post naming ULAdvVToutiao is enough to start init here, although ULAdvVGdt has
		// posted nothing and only has a listener on its initiated event.
		EventBus.getInstance().post("eventInitULAdvVivo", "ULAdvVToutiao");
		assertNotSame(before, VivoAdManager.getInstance().getConfig());
	}

	@Test
	public void privacyFlagsReachTheSdk() {
		JsonObject config = ULTool.getConfig();
		// useLocation 1 gives true and the zeros give false. The string "0" for useMac counts the
		// same as the number 0. Flags not given here keep the values asserted below, such as true
		// for write external and false for personal recommend.
		config.set("o_sdk_adv_vivo_forbid_user_info", Json.parse(
				"{\"useLocation\":1,\"usePhoneState\":0,\"useWifiState\":0,\"useMac\":\"0\",\"useIp\":0}"));
		try {
			new ULAdvVivo().onInitModule();
		} finally {
			config.remove("o_sdk_adv_vivo_forbid_user_info");
		}
		VCustomController c = VivoAdManager.getInstance().getConfig().getCustomController();
		assertEquals(Arrays.asList(true, false, true, false, true, true, true, false, false),
				Arrays.asList(c.isCanUseLocation(), c.isCanUsePhoneState(), c.isCanUseWriteExternal(),
						c.isCanPersonalRecommend(), c.isCanUseImsi(), c.isCanUseApplist(), c.isCanUseAndroidId(),
						c.isCanUseMac(), c.isCanUseIp()));
	}

	@Test
	public void showRequestReachesTheBannerOfItsParam() {
		show("main");
		idle();
		assertTrue(attached());
		// A first show records request, load success and show success, and then posts the show
		// event.
		assertEquals(Arrays.asList("record:request", "record:loadSuccess", "record:showSuccess", "show"), log);
	}

	@Test
	public void unknownParamShowsToast() {
		show("nope");
		idle();
		// A param with no ad object behind it gets only a toast, and nothing is posted on the bus.
		assertEquals("该参数无对应的广告对象，请检查是否与cop配置的参数一致或相应模板是否有正常使用",
				ShadowToast.getTextOfLatestToast());
		assertTrue(log.isEmpty());
	}

	@Test
	public void bannerShowsAtTheBottomCentreClosesAndIsReused() {
		JsonObject params = show("main");
		idle();
		View view = bannerView();
		// The container goes straight into the activity's content view.
		assertTrue(banner().container.getParent() == game.findViewById(android.R.id.content));
		int[] rules = ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);

		log.clear();
		ULAdvManager.getAdvObject(BANNER_KEY).closeAdv(params);
		// Closing hides the container (GONE) instead of removing it, and answers the game with
		// code 1 and the show params.
		assertEquals(View.GONE, banner().container.getVisibility());
		assertEquals(Arrays.asList("record:close", "callback:1:关闭广告"), log);
		assertEquals(params, callbackParams.get(0));

		log.clear();
		show("main");
		idle();
		assertSame(view, bannerView());
		assertEquals(View.VISIBLE, banner().container.getVisibility());
		// The second show reuses the same view with no new request or load, so only showSuccess
		// and the show event follow.
		assertEquals(Arrays.asList("record:showSuccess", "show"), log);
	}

	@Test
	public void closeWhileLoadingCancelsTheShow() {
		JsonObject params = show("main");
		// The close comes while the load is still pending, and its empty params are not what the
		// callback returns.
		ULAdvManager.getAdvObject(BANNER_KEY).closeAdv(new JsonObject());
		assertFalse(log.contains("callback:1:关闭广告"));
		idle();
		assertFalse(attached());
		// After the load succeeds the show is cancelled, and the code 1 callback is sent only
		// then, carrying the show request's params.
		assertEquals(Arrays.asList("record:request", "record:loadSuccess", "record:showCanceled", "callback:1:关闭广告"), log);
		assertEquals(params, callbackParams.get(0));
	}

	@Test
	public void loadFailureRemovesTheBannerAndSendsTheFailure() {
		JsonObject adv = ULTool.getConfig().get(ULAdvManager.CONFIG_ADV_OBJECTS).asArray().get(0).asObject();
		// An empty position id; init is run again so the banner is created with it, and idle lets
		// the SDK init answer.
		adv.set("id", "");
		try {
			ULAdvManager.init();
			idle();
		} finally {
			adv.set("id", "example-banner-position-id");
		}
		log.clear();
		JsonObject params = show("main");
		idle();
		assertFalse(attached());
		assertNull(banner().bannerAd);
		String msg = "VivoAdError{code=2, msg='position id is empty'}";
		// The load error's text goes both to the module's own event and to the code 0 callback,
		// and the banner ad is dropped.
		assertEquals(Arrays.asList("record:request", "record:loadFailed", "vivo:" + msg, "callback:0:" + msg), log);
		assertEquals(params, callbackParams.get(0));
	}

	@Test
	public void firstClickOfEachShowIsReported() {
		JsonObject params = show("main");
		idle();
		bannerView().performClick();
		bannerView().performClick();
		ULAdvManager.getAdvObject(BANNER_KEY).closeAdv(params);
		show("main");
		idle();
		bannerView().performClick();
		// The second click of the first show is not reported but the click of the next show is, so
		// the count is 2.
		assertEquals(2, log.stream().filter("click"::equals).count());
	}

	@Test
	public void adsOwnCloseRemovesItAfter100ms() {
		show("main");
		idle();
		log.clear();
		// The ad's own close button, tagged "close", marks the banner not showing at once but
		// removes it only after 100 ms of looper time. It records a close and sends no callback to
		// the game.
		bannerView().findViewWithTag("close").performClick();
		assertFalse(banner().isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
		assertTrue(attached());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		// At exactly 100 ms the container is dropped.
		assertNull(banner().container);
		assertEquals(Arrays.asList("record:close"), log);
	}

	@Test
	public void destroyingTheGameDestroysTheBanner() {
		show("main");
		idle();
		View view = bannerView();
		// Destroying the game drops the container and the ad, and a click on the old view
		// afterwards posts nothing.
		NorroViaManager.onDestroy();
		assertNull(banner().container);
		assertNull(banner().bannerAd);
		log.clear();
		view.performClick();
		assertTrue(log.isEmpty());
	}

	@Test
	public void jsonIntTakesNumbersAndNumericStrings() {
		// " 30 " is trimmed to 30, while "x", the fraction 1.5 and the missing key each give the
		// default 7.
		JsonObject o = Json.parse("{\"n\":5,\"s\":\" 30 \",\"bad\":\"x\",\"f\":1.5}").asObject();
		assertEquals(Arrays.asList(5, 30, 7, 7, 7),
				Arrays.asList(ULTool.getJsonInt(o, "n", 7), ULTool.getJsonInt(o, "s", 7), ULTool.getJsonInt(o, "bad", 7),
						ULTool.getJsonInt(o, "f", 7), ULTool.getJsonInt(o, "missing", 7)));
	}
}

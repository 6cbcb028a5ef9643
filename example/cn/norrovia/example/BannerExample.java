package cn.norrovia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.event.Event;
import app.event.EventBus;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.ULAdvManager;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's part, under Robolectric as the Android host: the app has started from the manifest;
 * the game hands its activity over, shows the banner of the shipped config, the player clicks it,
 * the game closes it, and what came back on the bus is printed.
 * Run: mvn -q test -Dtest=BannerExample
 */
@RunWith(RobolectricTestRunner.class)
public class BannerExample {

	@Test
	public void run() {
		EventBus bus = EventBus.getInstance();
		// The listeners are subscribed before the first post so that every report of the show and
		// the click gets printed.
		for (String name : new String[]{Event.SHOW_ADV_RECORD, Event.ON_ADV_SHOW, Event.ON_ADV_CLICK,
				Event.SHOW_UL_ADV_CALL_BACK, "eventShowVivoAdvCallBack"}) {
			bus.subscribe(name, 0, e -> System.out.println("  <- " + e.name + " " + e.data));
		}
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		NorroViaManager.setGameActivity(game);

		// The banner of the shipped config: its class gives the event's type, its param the ad.
		JsonObject adv = ULTool.getConfig().get(ULAdvManager.CONFIG_ADV_OBJECTS).asArray().get(0).asObject();
		// The class falls back to an empty string when the config entry has none.
		String advClass = adv.getString("class", "");
		String simpleName = advClass.substring(advClass.lastIndexOf('.') + 1);
		// For example, "cn.norrovia.module.sdk.ULAdvVivoBanner" gives "ULAdvVivoBanner" and then
		// "eventShowVivoBannerAdv". This needs the simple name to start with "ULAdv".
		String event = "eventShow" + simpleName.substring("ULAdv".length()) + "Adv";
		JsonObject params = new JsonObject().add("param", adv.getString("param", ""));

		System.out.println("game -> " + event + " " + params);
		bus.post(event, params);
		// Runs the work queued on the main looper, so the banner is in the view tree before it is
		// looked up.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup content = game.findViewById(android.R.id.content);
		// The banner's container is taken to be the last child added to the content view.
		ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		System.out.println("banner on screen: " + (container.getVisibility() == View.VISIBLE));

		System.out.println("player clicks the banner");
		container.getChildAt(0).performClick();

		System.out.println("game closes " + simpleName + "_" + params.getString("param", ""));
		// An ad object's key is its simple class name and its param joined by '_', for example
		// "ULAdvVivoBanner_main".
		ULAdvManager.getAdvObject(simpleName + "_" + params.getString("param", "")).closeAdv(params);
		System.out.println("banner on screen: " + (container.getVisibility() == View.VISIBLE));
		NorroViaManager.onDestroy();
	}
}

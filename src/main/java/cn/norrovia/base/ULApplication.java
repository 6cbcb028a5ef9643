package cn.norrovia.base;

import android.app.Application;
import android.content.Context;

import cn.norrovia.base.adv.ULAdvManager;

/**
 * The start of the SDK, named by the manifest. It keeps the application context and creates the
 * ad objects and modules that the shipped config lists.
 */
public class ULApplication extends Application {

	private static Context appContext;

	public static Context getAppContext() {
		return appContext;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// This must be set before init, because init reads the config through getAppContext.
		appContext = getApplicationContext();
		// An unreadable config, or an ad class that can't be created, throws here and stops the
		// app's start.
		ULAdvManager.init();
	}
}

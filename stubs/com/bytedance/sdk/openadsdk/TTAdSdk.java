/*
 * Stand-in for the Pangle (bytedance) ad SDK (outside code that can't be had here): only its
 * version, which the vivo module logs.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

	private static final AdManager adManager = new AdManager();

	public static AdManager getAdManager() {
		return adManager;
	}

	public static class AdManager {
		public String getSDKVersion() {
			// Fixed text here; the real SDK returns its own version string.
			return "stand-in";
		}
	}
}

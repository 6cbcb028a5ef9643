/*
 * Stand-in for the Kuaishou ad SDK (outside code that can't be had here): only its version, which
 * the vivo module logs.
 */
package com.kwad.sdk.api;

public class KsAdSDK {

	public static String getSDKVersion() {
		// Fixed text here; the real SDK returns its own version string.
		return "stand-in";
	}
}

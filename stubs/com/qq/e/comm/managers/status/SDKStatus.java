/*
 * Stand-in for the GDT (Tencent) ad SDK (outside code that can't be had here): only its version,
 * which the vivo module logs.
 */
package com.qq.e.comm.managers.status;

public class SDKStatus {

	public static String getIntegrationSDKVersion() {
		// Fixed text here; the real SDK returns its own version string.
		return "stand-in";
	}
}

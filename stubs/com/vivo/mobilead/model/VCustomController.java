/*
 * Stand-in for the vivo ad SDK's privacy controller (outside code that can't be had here): what the
 * app lets the SDK use.
 */
package com.vivo.mobilead.model;

public abstract class VCustomController {

	public abstract boolean isCanUseLocation();

	public abstract boolean isCanUsePhoneState();

	public abstract boolean isCanUseWriteExternal();

	public abstract boolean isCanPersonalRecommend();

	public abstract boolean isCanUseImsi();

	public abstract boolean isCanUseApplist();

	public abstract boolean isCanUseAndroidId();

	public abstract boolean isCanUseMac();

	public abstract boolean isCanUseIp();
}

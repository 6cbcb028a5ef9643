/*
 * Stand-in for the vivo ad SDK's manager (outside code that can't be had here; the ad service is
 * not rebuilt). Init answers on the main looper: success for a non-empty media id, failed otherwise.
 */
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

	private static final VivoAdManager instance = new VivoAdManager();

	private VAdConfig config;

	public static VivoAdManager getInstance() {
		return instance;
	}

	public void init(Context context, final VAdConfig config, final VInitCallback callback) {
		this.config = config;
		new Handler(Looper.getMainLooper()).post(() -> {
			String mediaId = config.getMediaId();
			if (mediaId == null || mediaId.isEmpty()) {
				callback.failed(new VivoAdError(1, "media id is empty"));
			} else {
				callback.suceess();
			}
		});
	}

	/**
	 * The config of the last init.
	 */
	public VAdConfig getConfig() {
		return config;
	}
}

/*
 * Stand-in for the vivo ad SDK's banner listener (outside code that can't be had here).
 */
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {

	void onAdReady(View view);

	void onAdShow();

	void onAdClose();

	void onAdFailed(VivoAdError error);

	void onAdClick();
}

/*
 * Stand-in for the vivo ad SDK's banner ad (outside code that can't be had here; the ad service is
 * not rebuilt). loadAd answers on the main looper: for a non-empty position id a plain banner view
 * (onAdReady, then onAdShow), else onAdFailed. A click on the view is onAdClick, a click on its
 * close control (tagged "close") onAdClose. After destroy no callback comes.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {

	private final Activity activity;
	private final AdParams params;
	private final UnifiedVivoBannerAdListener listener;
	private boolean destroyed = false;

	public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (destroyed) {
				return;
			}
			String positionId = params.getPositionId();
			if (positionId == null || positionId.isEmpty()) {
				listener.onAdFailed(new VivoAdError(2, "position id is empty"));
				return;
			}
			listener.onAdReady(createView());
			listener.onAdShow();
		});
	}

	public void destroy() {
		destroyed = true;
	}

	private LinearLayout createView() {
		LinearLayout view = new LinearLayout(activity);
		view.setGravity(Gravity.CENTER_VERTICAL);
		view.setBackgroundColor(Color.rgb(21, 101, 192));
		TextView text = new TextView(activity);
		text.setText("AD " + params.getPositionId());
		text.setTextColor(Color.WHITE);
		view.addView(text);
		Button close = new Button(activity);
		close.setText("Close");
		close.setTag("close");
		view.addView(close);
		view.setOnClickListener(v -> {
			if (!destroyed) {
				listener.onAdClick();
			}
		});
		close.setOnClickListener(v -> {
			if (!destroyed) {
				listener.onAdClose();
			}
		});
		return view;
	}
}

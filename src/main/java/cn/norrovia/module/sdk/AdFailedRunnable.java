/*
 * Handles a banner load failure on the main thread, where BannerAdListener.onAdFailed posts it. It
 * logs the error text, clears the banner's loading and showing flags and tears the banner down. It
 * then reports the failed load and notifies the caller through the callback event and through
 * onShowFailed with the original show request.
 */
package cn.norrovia.module.sdk;

import app.event.Event;

import cn.norrovia.base.ULLog;
import cn.norrovia.base.adv.ULAdvLogger;
import cn.norrovia.base.adv.ULAdvManager;

import com.vivo.mobilead.unified.base.VivoAdError;

class AdFailedRunnable implements Runnable {

    final BannerAdListener listener;
    final VivoAdError error;

    AdFailedRunnable(BannerAdListener listener, VivoAdError error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        // Falls back to this fixed text when the SDK supplies no error object.
        String msg = "未知错误";
        if (error != null) {
            msg = error.toString();
        }
        ULLog.error("ULAdvVivoBanner", "onAdFailed:" + msg);
        ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog("ULAdvVivoBanner", "showAdv", "onAdFailed", listener.banner.getAdvId()));
        listener.banner.loading = false;
        listener.banner.setShowing(false);
        listener.banner.destroyBanner();

        ULAdvManager.reportLoadFailed(listener.banner.getAdvKey(), msg);
        listener.banner.sendCallbackEvent(Event.SHOW_VIVO_ADV_CALL_BACK, msg);
        listener.banner.onShowFailed(listener.object, msg);
    }
}

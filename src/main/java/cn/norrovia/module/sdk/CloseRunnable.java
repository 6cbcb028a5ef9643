/*
 * Finishes a user-closed banner on the main thread: it reports the close only while the SDK ad
 * object still exists, then destroys the banner.
 */
package cn.norrovia.module.sdk;

import cn.norrovia.base.adv.ULAdvManager;

class CloseRunnable implements Runnable {

    final BannerAdListener listener;

    CloseRunnable(BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.banner.bannerAd != null) {
            ULAdvManager.reportClose(listener.banner.getAdvKey(),
                    listener.banner.getReportData());
        }
        listener.banner.destroyBanner();
    }
}

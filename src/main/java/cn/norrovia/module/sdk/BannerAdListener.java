/*
 * Receives banner callbacks from the vivo ad SDK for one show request and turns them into state
 * changes on the owning ULAdvVivoBanner, plus reports to ULAdvManager. A ready ad is either
 * attached to the game activity at the bottom centre or, if the banner was closed while loading,
 * discarded with a cancel report. Close and failure are passed to CloseRunnable and
 * AdFailedRunnable on the main looper, so their teardown runs on the UI thread.
 */
package cn.norrovia.module.sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.norrovia.base.ULLog;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.ULAdvLogger;
import cn.norrovia.base.adv.ULAdvManager;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

class BannerAdListener implements UnifiedVivoBannerAdListener {

    final ULAdvVivoBanner banner;
    /**
     * The show request's JSON, handed back to onShowFailed when loading fails.
     */
    final JsonObject object;

    BannerAdListener(ULAdvVivoBanner banner, JsonObject object) {
        this.banner = banner;
        this.object = object;
    }

    @Override
    public void onAdReady(@NonNull View view) {
        ULLog.info("ULAdvVivoBanner", "onAdReady");
        ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog("ULAdvVivoBanner", "showAdv", "onAdReady", banner.getAdvId()));
        ULAdvManager.reportLoadSuccess(banner.getAdvKey());
        banner.loading = false;
        if (banner.isShowing()) {
            RelativeLayout.LayoutParams params;
            // In landscape the ad width is the screen height divided by display density, so 1080 /
            // 3.0 gives 360; in portrait the ad simply wraps its content.
            if (ULTool.isLandscape(NorroViaManager.getGameActivity())) {
                int width = (int) (ULTool.getScreenHeight(NorroViaManager.getGameActivity())
                        / NorroViaManager.getGameActivity().getResources().getDisplayMetrics().density);
                params = new RelativeLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
            } else {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);

            // A fresh full-width container is created on each ready callback and stored on the
            // banner, so that hideBanner, onShowSuccess and destroyBanner can reach it later.
            banner.container = new RelativeLayout(NorroViaManager.getGameActivity());
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            banner.container.addView(view, params);
            NorroViaManager.getGameActivity().addContentView(banner.container, contentParams);
            ULAdvManager.reportShowSuccess(banner.getAdvKey(), "展示广告成功", banner.getReportData());
            ULAdvManager.reportShowEvent(banner.getAdvKey(), "展示广告成功", null, banner.getReportData());
        } else {
            // 这种情况发生在cp关闭的时候正好是加载banner的时候，这时候不再显示广告
            ULLog.info("ULAdvVivoBanner", "onAdReady:加载回来发现收到了关闭请求,则不显示");
            // The close callback goes to the params stored for the latest show; closeAdv sent none
            // because loading was still true, so this is the one the caller receives.
            JsonObject dismissData = ULAdvManager.getAdvInfo(banner.getAdvKey()).getShowInfo().getParams();
            ULAdvManager.reportShowCanceled(banner.getAdvKey(), "广告被客户端自行关闭，不再展示", banner.getReportData());
            ULAdvManager.sendCloseCallback(dismissData, 1, "关闭广告");
        }
    }

    @Override
    public void onAdShow() {
        ULLog.info("ULAdvVivoBanner", "onAdShow");
        ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog("ULAdvVivoBanner", "showAdv", "onAdShow", banner.getAdvId()));
    }

    @Override
    public void onAdClose() {
        ULLog.info("ULAdvVivoBanner", "onAdClosed");
        ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog("ULAdvVivoBanner", "showAdv", "onAdClose", banner.getAdvId()));
        banner.setShowing(false);
        // CloseRunnable runs 100 ms later on the main thread and reports the close only if the ad
        // has not already been destroyed.
        new Handler(Looper.getMainLooper()).postDelayed(new CloseRunnable(this), 100);
    }

    @Override
    public void onAdFailed(@NonNull VivoAdError error) {
        new Handler(Looper.getMainLooper()).post(new AdFailedRunnable(this, error));
    }

    @Override
    public void onAdClick() {
        ULLog.info("ULAdvVivoBanner", "onAdClick");
        ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog("ULAdvVivoBanner", "showAdv", "onAdClick", banner.getAdvId()));
        // Only the first click after each showAdv is reported, since showAdv resets clicked.
        if (!banner.clicked) {
            banner.clicked = true;
            ULAdvManager.reportClickEvent(banner.getAdvKey(), "点击广告", null, banner.getReportData());
        }
    }
}

/*
 * One banner slot for the vivo SDK, keyed ULAdvVivoBanner_<name>. showAdv either re-shows a
 * previously loaded, hidden banner or creates and loads a new SDK banner whose callbacks go to a
 * BannerAdListener; closeAdv only hides the view and keeps the ad for reuse. The loading, showing
 * and clicked flags are shared with the listener and its runnables, which read and reset them on
 * the main thread.
 */
package cn.norrovia.module.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.event.Event;

import cn.norrovia.base.ULLog;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.ULAdvLogger;
import cn.norrovia.base.adv.ULAdvManager;
import cn.norrovia.base.adv.ULAdvObjectBase;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;

public class ULAdvVivoBanner extends ULAdvObjectBase {

	private static final String TAG = "ULAdvVivoBanner";

	/**
	 * Holds the ad view added to the activity; set by BannerAdListener.onAdReady and cleared on
	 * the UI thread by destroyBanner.
	 */
	RelativeLayout container;
	boolean clicked = false;// 是否点击
	/**
	 * True from a new request until onAdReady or a failure; while it is true, closeAdv sends no
	 * close callback and onAdReady reports the cancel instead.
	 */
	boolean loading = false;// 是否正在加载中
	UnifiedVivoBannerAd bannerAd;

	public ULAdvVivoBanner(String _name) {
		super(_name, ULAdvManager.AdvType.banner.name(),
				String.format("%s%s%s", ULAdvVivoBanner.class.getSimpleName(), "_", _name));
		setAdvTag(ULAdvVivo.ADV_NAME);
	}

	@Override
	protected void prepareAdv() {
	}

	@Override
	protected void initAdv() {
		ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog(TAG, "initAdv", getAdvId()));
		setAdvState(1);
	}

	@Override
	protected void resumeAdv() {
	}

	@Override
	protected void pauseAdv() {
	}

	@Override
	public String getModuleName() {
		return ULAdvVivo.class.getSimpleName();
	}

	@Override
	public void onInitModule() {
	}

	@Override
	public JsonObject getExtInfo(JsonObject _ext) {
		return null;
	}

	@Override
	public String getOpenIdInfo(final String _open_id) {
		return null;
	}

	@Override
	public String getUserIdInfo(final String _user_id) {
		return null;
	}

	@Override
	public void closeAdv(JsonValue _params) {
		ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog(TAG, "closeAdv", getAdvId()));

		// hideBanner checks isShowing, so it must run before showing is cleared.
		hideBanner();
		setShowing(false);

		if (!loading) {// 如果在加载中点关闭按钮不回调关闭事件
			ULAdvManager.reportClose(getAdvKey(), getReportData());
			ULAdvManager.sendCloseCallback(_params, 1, "关闭广告");
		}
	}

	private void hideBanner() {
		if (container != null && isShowing()) {
			container.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		destroyBanner();
	}

	/**
	 * The SDK ad is destroyed at once, but view removal is posted to the UI thread, so container
	 * can still be set right after this returns.
	 */
	final void destroyBanner() {
		if (bannerAd != null) {
			bannerAd.destroy();
			bannerAd = null;
		}

		NorroViaManager.getGameActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (container != null) {
					container.removeAllViews();
					ViewGroup parent = (ViewGroup) container.getParent();
					if (parent != null) {
						parent.removeView(container);
					}
					container = null;
				}
			}
		});
	}


	@Override
	public void setSdkInit(final boolean _inited) {
		this.sdkInited = _inited;
		if (this.sdkInited) {
			initAdv();
		}
	}

	private void onShowSuccess() {
		loading = false;
		setShowing(true);
		if (container != null) {
			container.setVisibility(View.VISIBLE);
		}
		ULAdvManager.reportShowSuccess(getAdvKey(), "展示广告成功", getReportData());
		ULAdvManager.reportShowEvent(getAdvKey(), "展示广告成功", null, getReportData());
	}

	@Override
	public void showAdv(JsonObject _object) {
		if (!sdkInited) {
			ULLog.error(TAG, "sdk初始化失败或未初始化");
			sendCallbackEvent(Event.SHOW_VIVO_ADV_CALL_BACK, "sdk初始化失败或未初始化");
			onShowFailed(_object, "adv not init");
			return;
		}
		setShowParams(_object);
		clicked = false;
		loading = true;
		setShowing(true);
		ULAdvLogger.getInstance().addLog(ULAdvLogger.getInstance().buildLog(TAG, "showAdv", getAdvId()));

		// A banner hidden by closeAdv still has both objects, so it is shown again without a new
		// request or listener.
		if (bannerAd != null && container != null) {
			onShowSuccess();
		} else {
			ULAdvManager.reportRequest(getAdvKey());
			BannerAdListener listener = new BannerAdListener(this, _object);
			AdParams.Builder builder = new AdParams.Builder(getAdvId());
			builder.setWxAppid(ULAdvVivo.getWxAppId());
			// The refresh interval comes from configuration and is 30 seconds when unset.
			builder.setRefreshIntervalSeconds(ULTool.getJsonInt(ULTool.getConfig(), "s_sdk_adv_vivo_banner_refresh_time", 30));
			// Any leftover ad or container is torn down before the new banner replaces it.
			destroyBanner();
			bannerAd = new UnifiedVivoBannerAd(NorroViaManager.getGameActivity(), builder.build(), listener);
			bannerAd.loadAd();
		}

	}
}

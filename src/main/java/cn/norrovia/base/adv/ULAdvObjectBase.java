package cn.norrovia.base.adv;

import app.event.EventBus;

import com.eclipsesource.json.JsonObject;

/**
 * The base of every ad object. The manager creates it from the config, gives it its position id and
 * registers it under its key and its module's name.
 */
public abstract class ULAdvObjectBase extends ULAdvObject {

	private final String name;
	private final String type;
	private final String advKey;
	/**
	 * This stays "" until the manager sets it from the config's "id", and also when the config
	 * gives none.
	 */
	private String advId = "";
	private String advTag = "";
	/**
	 * Tag and state are reported as they were last set; getReportData is the only code here that
	 * reads them.
	 */
	private int advState = 0;
	private boolean showing = false;
	/**
	 * There is one per ad object and it holds only params, so each new show request replaces the
	 * last request's params.
	 */
	private final ShowInfo showInfo = new ShowInfo();

	/**
	 * Whether the module's SDK is ready; an ad is shown only then.
	 */
	protected boolean sdkInited = false;

	public ULAdvObjectBase(String name, String type, String advKey) {
		this.name = name;
		this.type = type;
		this.advKey = advKey;
	}

	protected abstract void prepareAdv();

	protected abstract void initAdv();

	protected abstract void resumeAdv();

	protected abstract void pauseAdv();

	public abstract String getModuleName();

	public abstract void onInitModule();

	public abstract JsonObject getExtInfo(JsonObject ext);

	public abstract String getOpenIdInfo(String openId);

	public abstract String getUserIdInfo(String userId);

	public abstract void onDestroy();

	public abstract void setSdkInit(boolean inited);

	public void notifySdkInit(boolean inited) {
		setSdkInit(inited);
	}

	public String getAdvId() {
		return advId;
	}

	/**
	 * Package-private, so only code in cn.norrovia.base.adv, such as ULAdvManager.init, can set
	 * the position id.
	 */
	void setAdvId(String advId) {
		this.advId = advId;
	}

	public String getAdvKey() {
		return advKey;
	}

	public void setAdvTag(String advTag) {
		this.advTag = advTag;
	}

	public void setAdvState(int advState) {
		this.advState = advState;
	}

	public boolean isShowing() {
		return showing;
	}

	public void setShowing(boolean showing) {
		this.showing = showing;
	}

	public ShowInfo getShowInfo() {
		return showInfo;
	}

	/**
	 * Keeps the params of the current show request for the callbacks that come after it.
	 */
	public void setShowParams(JsonObject params) {
		showInfo.params = params;
	}

	/**
	 * What identifies this ad in the reports.
	 */
	public JsonObject getReportData() {
		// A new object is built on each call, so a caller can add to it without affecting other
		// reports. State is 0 and tag is "" until they are set.
		return new JsonObject()
				.add("name", name)
				.add("type", type)
				.add("advKey", advKey)
				.add("advId", advId)
				.add("tag", advTag)
				.add("state", advState);
	}

	/**
	 * Posts an event of the module's own on the bus, with this ad's key and the message.
	 */
	public void sendCallbackEvent(String eventName, String msg) {
		// For example, the Vivo module's events come under "eventShowVivoAdvCallBack" and carry
		// advKey and msg.
		EventBus.getInstance().post(eventName, new JsonObject().add("advKey", advKey).add("msg", msg));
	}

	/**
	 * Tells the game that its show request failed.
	 */
	public void onShowFailed(JsonObject params, String msg) {
		// The callback carries the request's own params, so the game can match it to the show it
		// asked for.
		ULAdvManager.sendCloseCallback(params, ULAdvManager.CODE_FAILED, msg);
	}

	/**
	 * The last show request of an ad.
	 */
	public static class ShowInfo {
		/**
		 * Null until the first show request.
		 */
		private JsonObject params;

		public JsonObject getParams() {
			return params;
		}
	}
}

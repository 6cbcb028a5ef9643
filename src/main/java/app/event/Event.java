/*
 * Defines the message object carried by EventBus and the string names that components use to reach
 * one another through it. A poster builds an Event whose name selects a listener list in
 * EventBus.listeners. EventBus.post builds one with sticky false. dispatchEvent hands that same
 * instance to each listener, highest priority first, and checks aborted after every call to decide
 * whether to go on. The constants are only keys: nothing here links a request name to a matching
 * callback name, so any such pairing lives in the code that posts and subscribes.
 */
package app.event;

public class Event {
	/**
	 * Key that EventBus.dispatchEvent uses to look up listeners. The lookup is an exact,
	 * case-sensitive HashMap match. A name with no registered listeners makes the post return
	 * false without calling anyone, so posting to a name nobody has subscribed to yet is silently
	 * lost rather than queued.
	 */
	public String name;

	/**
	 * Set only through abort, and read by EventBus.dispatchEvent after each listener returns; once
	 * true, the loop breaks and lower-priority listeners are skipped. It starts false and nothing
	 * here resets it. Reposting an instance that was already aborted therefore reaches only the
	 * first listener still in the list before the loop stops again. It is package-private, so only
	 * code in app.event can read it.
	 */
	boolean aborted = false;

	/**
	 * Stored on the event but not read by EventBus.dispatchEvent. That method decides one-shot
	 * removal from the sticky flag on each listener entry, set by subscribeSticky, not from this
	 * field.
	 */
	public boolean sticky;
	/**
	 * Payload handed to every listener as it is, with no copy and no type check. Listeners cast it
	 * themselves, so the poster and the subscribers of one name must agree on its type. A wrong
	 * cast fails inside the listener during dispatch, and the listeners after it in that dispatch
	 * are not reached.
	 */
	public Object data;

	/**
	 * Like every constant here, only the string value is matched by EventBus, never the field
	 * name. Two constants are the same event only if their strings are equal, and a listener list
	 * is created lazily the first time a name is subscribed.
	 */
	public static final String START_TIMEOUT_TASK = "eventStartTimeoutTask";
	public static final String STOP_TIMEOUT_TASK = "eventStopTimeoutTask";
	public static final String JUMP_LEISURE_SUBJECT = "eventJumpLeisureSubject";


	/**
	 * Requests to show an ad, one name per ad format. Each is a separate key, so a listener that
	 * handles several formats must subscribe to each name. addListener lets one listener sit on
	 * many names, but it refuses the same listener a second time on one name and refuses any
	 * priority below -1.
	 */
	public static final String SHOW_SPLASH_ADV = "eventShowSplashAdv";
	public static final String SHOW_VIDEO_ADV = "eventShowVideoAdv";
	/**
	 * 横幅广告
	 */
	public static final String SHOW_BANNER_ADV = "eventShowBannerAdv";
	/**
	 * 插屏广告
	 */
	public static final String SHOW_INTERSITITIAL_ADV = "eventShowIntersititialAdv";
	public static final String SHOW_EMBEDDED_ADV = "eventShowEmbeddedAdv";
	public static final String SHOW_FEED_ADV = "eventShowFeedAdv";
	public static final String SHOW_TOAST_WHEN_ADV_FAILED = "eventShowToastWhenAdvFailed";
	/**
	 * ulurl跳转
	 */
	public static final String SHOW_ULURL_URL_ADV = "eventShowUlurlUrlAdv";
	public static final String SHOW_URL_ADV = "eventShowUrlAdv";

	public static final String CALL_INIT_ADV_TASK = "eventCallInitAdvTask";
	public static final String APPSFLYER_EVENT_REPORT = "eventAppsflyerEventReport";

	/**
	 * Per-network ad callback names start here. Listeners on one key run highest priority first,
	 * and equal priorities run in subscription order: addListener inserts a new entry before the
	 * first entry with a strictly lower priority. Example: a list with priorities [5, 0] becomes
	 * [5, 3, 0] when 3 is added, and [5, 0, 0] when another 0 is added, with the new 0 last.
	 */
	public static final String SHOW_KUAISHOU_ALLIN_ADV_CALL_BACK = "eventShowKuaishouAllinAdvCallBack";
	public static final String SHOW_IRONSOURCE_ADV_CALL_BACK = "eventShowIronSourceAdvCallBack";
	public static final String SHOW_ADFLY_ADV_CALL_BACK = "eventShowAdFlyAdvCallBack";
	public static final String SHOW_ATTACHES_ADV_CALL_BACK = "eventShowAttachesAdvCallBack";
	public static final String SHOW_ANZHI_ADV_CALL_BACK = "eventShowAnzhiAdvCallBack";
	/**
	 * 广告记录
	 */
	public static final String SHOW_ADV_RECORD = "eventShowAdvRecord";

	public static final String SHOW_BYTEDANCE_HUME_SDK_INFO_CALL_BACK = "eventShowByteDanceHumeSdkInfoCallBack";

	public static final String SHOW_BYTEDANCE_HUME_SDK_INFO = "eventShowByteDanceHumeSdkInfo";
	public static final String SHOW_BAIDU_ADV_CALL_BACK = "eventShowBaiduAdvCallBack";
	public static final String SHOW_JINKE_ADV_CALL_BACK = "eventShowJinkeAdvCallBack";

	public static final String SHOW_VIVO_ADV_CALL_BACK = "eventShowVivoAdvCallBack";

	public static final String SHOW_GDT_ADV_CALL_BACK = "eventShowGdtAdvCallBack";

	public static final String SHOW_VIVO_GDT_ADV_CALL_BACK = "eventShowVivoGdtAdvCallBack";

	public static final String SHOW_HXSDK_ADV_CALL_BACK = "eventShowHxsdkAdvCallBack";

	public static final String SHOW_IDENTITY_DIALOG = "eventShowIdentityDialog";
	public static final String SHOW_ULTRALISK_ADV_CALL_BACK = "eventShowUltraliskAdvCallBack";

	public static final String SHOW_API_ADV_CALL_BACK = "eventShowApiAdvCallBack";
	public static final String SHOW_QIHOO_ADV_CALL_BACK = "eventShowQihooAdvCallBack";
	public static final String SHOW_ANGOUGOU_ADV_CALL_BACK = "eventShowAngougouAdvCallBack";
	public static final String SHOW_TOUTIAO_ADV_CALL_BACK = "eventShowToutiaoAdvCallBack";
	public static final String SHOW_UL_ADV_CALL_BACK = "eventShowUlAdvCallBack";

	public static final String SHOW_BILIBILI_PAY_CALL_BACK = "eventShowBilibiliPayCallBack";

	public static final String SHOW_DEMO_ADV_CALLBACK = "eventShowDemoAdvCallback";
	public static final String SHOW_HUAWEI_ATTACHES_ADV_CALL_BACK = "eventShowHuaweiAttachesAdvCallBack";
	public static final String SHOW_XIAOMI_ADV_CALL_BACK = "eventShowXiaomiAdvCallBack";
	public static final String SHOW_MODOOPLAY_ADV_CALL_BACK = "eventShowModooplayAdvCallBack";

	public static final String SHOW_QYSDK_ADV_CALL_BACK = "eventShowQysdkAdvCallBack";

	public static final String SHOW_UC_ADV_CALL_BACK = "eventShowUcAdvCallBack";
	public static final String SHOW_HUAWEI_ADV_CALL_BACK = "eventShowHuaweiAdvCallBack";
	public static final String SHOW_GAME_SDK_COMMUNICATIONS = "eventShowGameSdkCommunications";
	/**
	 * vivo 支付回调
	 */
	public static final String OPEN_VIVO_PAY_CALL_BACK = "eventOpenVivoPayCallBack";
	public static final String OPEN_BAIDU_PAY_CALLBACK = "eventOpenBaiduPayCallback";
	/**
	 * This string does not follow the field name. Posters and subscribers should both use this
	 * constant, because a value typed from the field name would be a different key with its own,
	 * probably empty, listener list.
	 */
	public static final String OPEN_42U_PAY_CALL_BACK = "eventOpenUcPayCallBack";
	public static final String OPEN_ULMARRS_ONLINE_PAY_CALL_BACK = "eventOpenUlmarrsOnlinePayCallBack";
	public static final String OPEN_QUICK_SDK_PAY_CALL_BACK = "eventOpenQuickSdkPayCallBack";
	public static final String OPEN_QIHOO_PAY_CALL_BACK = "eventOpenQihooPayCallBack";
	public static final String OPEN_TENGXUN_PAY_CALL_BACK = "eventOpenTengxunPayCallBack";
	public static final String OPEN_233_UNION_PAY_CALL_BACK = "eventOpen233UnionPayCallBack";
	public static final String OPEN_NET3CMGC_PAY_CALL_BACK = "eventOpenNet3cmgcPayCallBack";
	public static final String OPEN_XIAOMI_PAY_CALL_BACK = "eventOpenXiaomiPayCallBack";
	public static final String OPEN_UL_PAY_CALLBACK = "eventOpenUlPayCallback";
	public static final String OPEN_HXSDK_PAY_CALL_BACK = "eventOpenHxsdkPayCallBack";
	public static final String OPEN_UNIPAY_PAY_CALL_BACK = "eventOpenUnipayPayCallBack";
	public static final String OPEN_YISDK_PAY_CALL_BACK = "eventOpenYisdkPayCallBack";
	public static final String OPEN_CKSDK_PAY_CALLBACK = "eventOpenCksdkPayCallback";
	public static final String OPEN_ANZHI_PAY_CALLBACK = "eventOpenAnzhiPayCallback";
	public static final String OPEN_HUAWEI_PAY_CALL_BACK = "eventOpenHuaweiPayCallBack";
	public static final String OPEN_CTCC_PAY_CALLBACK = "eventOpenCtccPayCallback";
	public static final String OPEN_JINKE_PAY_CALL_BACK = "eventOpenJinkePayCallBack";
	public static final String OPEN_JINLI_PAY_CALL_BACK = "eventOpenJinliPayCallBack";

	public static final String PAY_SUCCESSFULLY = "eventPaySuccessfully";
	public static final String OPEN_PAY = "eventOpenPay";
	/**
	 * googlePlay  支付接口
	 */
	public static final String OPEN_GOOGLE_PLAY_PAY = "exentOpenGooglePlayPay";
	public static final String PREPARE_OPEN_PAY = "eventPrepareOpenPay";
	/**
	 * OPEN_UL_PAY_ALT and OPEN_UL_PAY differ only in letter case. The HashMap lookup is
	 * case-sensitive, so they are two separate events with separate listener lists, and a post
	 * under one never reaches the subscribers of the other.
	 */
	public static final String OPEN_UL_PAY_ALT = "eventOpenULPay";
	public static final String OPEN_UL_PAY = "eventOpenUlPay";
	public static final String OPEN_QUICK_SDK_PAY = "eventOpenQuickSdkPay";
	public static final String OPEN_BAIDU_PAY = "eventOpenBaiduPay";
	public static final String OPEN_JINKE_PAY = "eventOpenJinkePay";
	/**
	 * As with the callback above, the string does not match the field name; only this constant
	 * gives the key that subscribers of this event are registered under.
	 */
	public static final String OPEN_42U_PAY = "eventOpenUcPay";

	public static final String OPEN_UNIPAY_PAY = "eventOpenUnipayPay";
	public static final String OPEN_ULMARRS_ONLINE_PAY = "eventOpenUlmarrsOnlinePay";
	public static final String OPEN_QIHOO_PAY = "eventOpenQihooPay";
	public static final String OPEN_TENGXUN_PAY = "eventOpenTengxunPay";
	public static final String OPEN_ANZHI_PAY = "eventOpenAnzhiPay";
	public static final String OPEN_XIAOMI_PAY = "eventOpenXiaomiPay";
	public static final String OPEN_HUAWEI_PAY = "eventOpenHuaweiPay";
	public static final String OPEN_VIVO_PAY = "eventOpenVivoPay";
	public static final String OPEN_HXSDK_PAY = "eventOpenHxsdkPay";
	public static final String OPEN_NET3CMGC_PAY = "eventOpenNet3cmgcPay";
	public static final String OPEN_CKSDK_PAY = "eventOpenCksdkPay";

	public static final String OPEN_YISDK_PAY = "eventOpenYisdkPay";

	public static final String OPEN_CTCC_PAY = "eventOpenCtccPay";
	public static final String OPEN_JINLI_PAY = "eventOpenJinliPay";

	public static final String OPEN_233_UNION_PAY = "eventOpen233UnionPay";
	public static final String OPEN_DEMO_PAY = "eventOpenDemoPay";
	public static final String EXIT_GAME_WITHOUT_THIRD = "eventExitGameWithoutThird";
	public static final String INIT_IDENTITY_CHECK_BY_THIRD = "eventInitIdentityCheckByThird";

	public static final String CHECK_IDENTITY_STATUS = "eventCheckIdentityStatus";

	public static final String LOAD_IDENTITY_INFO = "eventLoadIdentityInfo";
	public static final String CLOSE_IDENTITY_DIALOG = "eventCloseIdentityDialog";

	public static final String ON_PERMISSION_ACTIVITY_LAUNCH = "eventOnPermissionActivityLaunch";
	public static final String ON_PERMISSION_ACTIVITY_JUMP = "eventOnPermissionActivityJump";

	public static final String JUDGE_IDENTITY_CHECK_INIT = "eventJudgeIdentityCheckInit";
	public static final String OPEN_INVITE_COMMENT = "eventOpenInviteComment";

	/**
	 * 获取到刘海屏幕的高度
	 */
	public static final String GET_CUTOUT_SIZE = "eventGetCutoutSize";

	/**
	 * This value has no event prefix, unlike most names. It is still matched only as a whole
	 * string, so it collides with nothing else here.
	 */
	public static final String ON_WINDOW_FOCUS_CHANGED = "onWindowFocusChanged";
	public static final String MODULE_CHECK_REMOVE_VIEW = "eventModuleCheckRemoveView";

	public static final String JINKE_ALIYUN_TASK = "eventJinkeAliyunTask";
	public static final String ON_COP_UPDATE = "eventOnCopUpdate";

	public static final String ON_SIGMOB_NATIVE_SPLASH_CLICK = "eventOnSigmobNativeSplashClick";

	public static final String ON_TOPON_NATIVE_SPLASH_CLICK = "eventOnToponNativeSplashClick";

	public static final String ON_TOUTIAO_NATIVE_SPLASH_CLICK = "eventOnToutiaoNativeSplashClick";

	public static final String ON_ADMOB_NATIVE_SPLASH_CLICK = "eventOnAdmobNativeSplashClick";

	public static final String PREPARE_EXIT_GAME = "eventPrepareExitGame";

	public static final String EXIT_GAME = "eventExitGame";
	//==================================闪屏的声明周期=======================================================================
	public static final String ON_SPLASH_CREATE = "eventOnSplashCreate";
	public static final String ON_SPLASH_START = "eventOnSplashStart";
	public static final String ON_SPLASH_RESUME = "eventOnSplashResume";
	public static final String ON_SPLASH_PAUSE = "eventOnSplashPause";
	public static final String ON_SPLASH_STOP = "eventOnSplashStop";
	public static final String ON_SPLASH_DESTROY = "eventOnSplashDestroy";
	public static final String ON_SPLASH_ACTIVITY_RESULT = "eventOnSplashActivityResult";
	public static final String ON_SPLASH_DISPATCH_TOUCH_EVENT = "eventOnSplashDispatchTouchEvent";
	public static final String ON_SPLASH_RESTART = "eventOnSplashRestart";

	public static final String ON_NETWORK_CHANGED = "eventOnNetworkChanged";

	public static final String WEBVIEW_CLOSE = "eventWebviewClose";

	public static final String PRIVACY_POLICY_CONSENT = "eventPrivacyPolicyConsent";

	public static final String ON_NEW_INTENT = "eventOnNewIntent";
	public static final String ON_ACTIVITY_RESULT = "eventOnActivityResult";

	public static final String CHANGE_HOT_SPLASH_LOCK = "eventChangeHotSplashLock";
	public static final String CREATE_REQUEST_TASK = "eventCreateRequestTask";

	public static final String DESTROY_REQUEST_TASK = "eventDestroyRequestTask";

	public static final String SHOW_TOPON_ADV_CALL_BACK = "eventShowToponAdvCallBack";
	public static final String SHOW_233_UNION_ADV_CALL_BACK = "eventShow233UnionAdvCallBack";
	public static final String IDENTITY_CHECK_CALL_BACK = "eventIdentityCheckCallBack";

	/**
	 * Prepare-show names form a set beside the SHOW_* requests, with different strings. A listener
	 * on SHOW_VIDEO_ADV is not called for PREPARE_SHOW_VIDEO_ADV, so code interested in both steps
	 * must subscribe to both names.
	 */
	public static final String PREPARE_SHOW_SPLASH_ADV = "eventPrepareShowSplashAdv";
	public static final String PREPARE_SHOW_VIDEO_ADV = "eventPrepareShowVideoAdv";
	public static final String PREPARE_SHOW_BANNER_ADV = "eventPrepareShowBannerAdv";
	public static final String PREPARE_SHOW_INTERSITITIAL_ADV = "eventPrepareShowIntersititialAdv";
	public static final String PREPARE_SHOW_URL_ADV = "eventPrepareShowUrlAdv";
	public static final String PREPARE_SHOW_EMBEDDED_ADV = "eventPrepareShowEmbeddedAdv";
	public static final String PREPARE_SHOW_FEED_ADV = "eventPrepareShowFeedAdv";
	/**
	 * One shared key each for show, click and reward, as opposed to the per-network callback
	 * names, which need a subscription per network.
	 */
	public static final String ON_ADV_SHOW = "eventOnAdvShow";
	public static final String ON_ADV_CLICK = "eventOnAdvClick";
	public static final String ON_ADV_REWARD = "eventOnAdvReward";
	public static final String SHOW_PREPARE_ADV = "eventShowPrepareAdv";
	public static final String SHOW_ADV = "eventShowAdv";
	public static final String OPEN_MORE_GAME = "eventOpenMoreGame";
	public static final String EXCHANGE_GIFT = "eventExchangeGift";
	public static final String ON_JSON_API = "eventOnJsonAPI";
	public static final String ON_JSON_RPC_CALL = "eventOnJsonRpcCall";
	public static final String OPEN_SHARE = "eventOpenShare";
	public static final String UL_ACCOUNT_TASK = "eventULAccountTask";
	public static final String SET_VERSION = "eventSetVersion";
	public static final String SHOW_WEB_VIEW = "eventShowWebView";
	public static final String USE_CDKEY = "eventUseCdkey";
	public static final String HAS_THIRD_EXIT = "eventHasThirdExit";
	public static final String CLICK_NATIVE_ADV = "eventClickNativeAdv";
	public static final String CLOSE_NATIVE_ADV = "eventCloseNativeAdv";
	public static final String SHOW_CHANNEL_PAY = "eventShowChannelPay";
	public static final String ON_INIT_SDK_IN_MAIN_ACTIVITY = "eventOnInitSdkInMainActivity";

	public static final String SHOW_HXSDK_FEED_ADV = "eventShowHxsdkFeedAdv";
	public static final String CLOSE_HXSDK_FEED_ADV = "eventCloseHxsdkFeedAdv";
	public static final String OPEN_ADVANCED_SETTING = "eventOpenAdvancedSetting";
	public static final String OPEN_PERMISSION_SETTING = "eventOpenPermissionSetting";
	public static final String WIPE_ACCOUNT = "eventWipeAccount";
	public static final String NATIVE_AD_RENDER = "eventNativeAdRender";
	public static final String NATIVE_AD_RENDER_CLOSE = "eventNativeAdRenderClose";
	public static final String NATIVE_AD_RENDER_CLICK_CALL_BACK = "eventNativeAdRenderClickCallBack";
	public static final String ON_CHECK_REAL_NAME_RESULT = "eventOnCheckRealNameResult";
	public static final String ON_USER_LOGIN = "eventOnUserLogin";
	public static final String ON_USER_LOGIN_CALLBACK = "eventOnUserLoginCallback";
	public static final String ON_MODOOPLAY_ADV_VIDEO_COUNT_INCREASE = "eventOnModooplayAdvVideoCountIncrease";
	public static final String ON_MODOOPLAY_PAYMENT_REPORT = "eventOnModooplayPaymentReport";
	public static final String ON_OCEAN_ENGINE_API_VIDEO_ECPM_REPORT = "eventOnOceanEngineApiVideoEcpmReport";
	public static final String GET_USER_INFO_MSG = "eventGetUserInfoMsg";
	public static final String ON_HOOK_ENABLED_STATUS_CHANGED = "eventOnHookEnabledStatusChanged";
	public static final String HAS_HOOK_MODULE = "eventHasHookModule";
	public static final String ADJUST_TRACK_AD_REVENUE = "eventAdjustTrackAdRevenue";
	public static final String FIREBASE_LOG_AD_REWARD_LIMITED_COUNT = "eventFirebaseLogAdRewardLimitedCount";
	public static final String FIREBASE_LOG_AD_IMPRESSION_REVENUE = "eventFirebaseLogAdImpressionRevenue";
	public static final String OPEN_APP_STORE = "eventOpenAppStore";
	public static final String REPORT_GAME_ROLE_INFO = "eventReportGameRoleInfo";
	public static final String REPORT_PAYMENT_TO_THIRD = "eventReportPaymentToThird";
	public static final String REPORT_PAYMENT_TO_THIRD_WITH_PURCHASE = "eventReportPaymentToThirdWithPurchase";
	public static final String CHECK_T3_GDPR_CONSENT = "eventCheckT3GdprConsent";
	public static final String CHECK_T3_GDPR_CONSENT_CALLBACK = "eventCheckT3GdprConsentCallback";

	public static final String SHOW_JINLI_ADV_CALL_BACK = "eventShowJinliAdvCallBack";
	public static final String SHOW_LEDOU_ADV_CALL_BACK = "eventShowLedouAdvCallBack";
	public static final String SHOW_LENOVO_ADV_CALL_BACK = "eventShowLenovoAdvCallBack";
	public static final String OPEN_M4399_PAY_CALL_BACK = "eventOpenM4399PayCallBack";
	public static final String OPEN_M4399_PAY = "eventOpenM4399Pay";
	public static final String SHOW_M4399_ADV_CALL_BACK = "eventShowM4399AdvCallBack";
	public static final String OPEN_MEITU_PAY = "eventOpenMeituPay";
	public static final String OPEN_MEITU_PAY_CALLBACK = "eventOpenMeituPayCallback";
	public static final String OPEN_MEIZU_PAY = "eventOpenMeizuPay";
	public static final String OPEN_MEIZU_PAY_CALLBACK = "eventOpenMeizuPayCallback";
	public static final String SHOW_MEIZU_ADV_CALL_BACK = "eventShowMeizuAdvCallBack";
	public static final String OPEN_MIGU_PAY_CALLBACK = "eventOpenMiguPayCallback";
	public static final String OPEN_MIGU_PAY = "eventOpenMiguPay";
	public static final String OPEN_MM_PAY_CALLBACK = "eventOpenMmPayCallback";
	public static final String OPEN_MM_PAY = "eventOpenMmPay";
	public static final String OPEN_NET2CMGC_NO_UNIPAY_PAY_CALL_BACK = "eventOpenNet2cmgcNoUnipayPayCallBack";
	public static final String OPEN_NET2CMGC_NO_UNIPAY_PAY = "eventOpenNet2cmgcNoUnipayPay";
	public static final String OPEN_NET2CTCC_NOCMGC_PAY_CALL_BACK = "eventOpenNet2ctccNocmgcPayCallBack";
	public static final String OPEN_NET2CTCC_NOCMGC_PAY = "eventOpenNet2ctccNocmgcPay";
	public static final String SHOW_ONEWAY_ADV_CALL_BACK = "eventShowOnewayAdvCallBack";
	public static final String SHOW_ONEWAY_INTER_ADV = "eventShowOnewayInterAdv";
	public static final String SHOW_ONEWAY_VIDEO_ADV = "eventShowOnewayVideoAdv";
	public static final String OPEN_OPPO_PAY = "eventOpenOppoPay";
	public static final String OPEN_OPPO_PAY_CALL_BACK = "eventOpenOppoPayCallBack";
	public static final String SHOW_OPPO_ADV_CALL_BACK = "eventShowOppoAdvCallBack";
	public static final String SHOW_OPPO_GO_ADV_CALL_BACK = "eventShowOppoGoAdvCallBack";

	/**
	 * These values begin with a different prefix from most constants. Because matching compares
	 * whole strings, listeners must use the constants and not a value rebuilt from the usual
	 * pattern.
	 */
	public static final String OPEN_GOOGLE_PLAY_PAY_CALL_BACK = "exentOpenGooglePlayPayCallBack";
	public static final String OPEN_IYIQI_PAY_CALL_BACK = "exentOpenIyiqiPayCallBack";
	public static final String OPEN_IQIYI_PAY = "exentOpenIqiyiPay";
	public static final String SHOW_2345_ADV_CALL_BACK = "eventShow2345AdvCallBack";
	public static final String SHOW_KUPAI_PAY = "eventShowKupaiPay";
	public static final String SHOW_KUPAI_PAY_CALL_BACK = "eventShowKupaiPayCallBack";
	public static final String SHOW_LENOVO_PAY = "eventShowLenovoPay";
	public static final String SHOW_LENOVO_PAY_CALL_BACK = "eventShowLenovoPayCallBack";
	public static final String SHOW_DOUYIN_PAY = "eventShowDouyinPay";
	public static final String SHOW_DOUYIN_PAY_CALL_BACK = "eventShowDouyinPayCallBack";
	public static final String SHOW_SOUGOU_PAY = "eventShowSougouPay";
	public static final String SHOW_SOUGOU_PAY_CALL_BACK = "eventShowSougouPayCallBack";
	public static final String SHOW_XIAOQI_PAY = "eventShowXiaoqiPay";
	public static final String SHOW_XIAOQI_PAY_CALL_BACK = "eventShowXiaoqiPayCallBack";
	public static final String SHOW_SAMSUNG_PAY = "eventShowSamsungPay";
	public static final String SHOW_SAMSUNG_PAY_CALL_BACK = "eventShowSamsungPayCallBack";
	public static final String SHOW_HAIXIN_PAY = "eventShowHaixinPay";
	public static final String SHOW_HAIXIN_PAY_CALL_BACK = "eventShowHaixinPayCallBack";
	public static final String SHOW_HTC_PAY = "eventShowHtcPay";
	public static final String SHOW_HTC_PAY_CALL_BACK = "eventShowHtcPayCallBack";
	public static final String SHOW_SIGMOB_ADV_CALL_BACK = "eventShowSigmobAdvCallBack";
	public static final String SHOW_HMEDIA_ADV_CALL_BACK = "eventShowHmediaAdvCallBack";
	public static final String SHOW_ADMOB_ADV_CALL_BACK = "eventShowAdmobAdvCallBack";
	public static final String SHOW_APPLOVIN_ADV_CALL_BACK = "eventShowApplovinAdvCallBack";
	public static final String SHOW_CHARTBOOST_ADV_CALL_BACK = "eventShowChartboostAdvCallBack";
	public static final String SHOW_BILIBILI_PAY = "eventShowBilibiliPay";

	public static final String SHOW_UNITY_ADV_CALL_BACK = "eventShowUnityAdvCallBack";
	public static final String SHOW_MINI_GAME_SDK_ADV_CALL_BACK = "eventShowMiniGameSdkAdvCallBack";
	public static final String SHOW_MOMOYU_ADV_CALL_BACK = "eventShowMomoyuAdvCallBack";
	public static final String SHOW_233_ATTACHES_ADV_CALL_BACK = "eventShow233AttachesAdvCallBack";
	public static final String SHOW_MODOOPLAY_UNION_ADV_CALL_BACK = "eventShowModooplayUnionAdvCallBack";
	public static final String OPEN_MODOOPLAY_UNION_PAY = "eventOpenModooplayUnionPay";
	public static final String OPEN_MODOOPLAY_UNION_PAY_CALL_BACK = "eventOpenModooplayUnionPayCallBack";
	public static final String EXPORT_HOOK_RESULT_INFO_TO_JSON = "eventExportHookResultInfoToJson";
	public static final String EXPORT_HOOK_RESULT_INFO_TO_CSV = "eventExportHookResultInfoToCsv";
	public static final String OPEN_HONOR_PAY = "eventOpenHonorPay";
	public static final String OPEN_HONOR_PAY_CALL_BACK = "eventOpenHonorPayCallBack";
	public static final String SHOW_HONOR_ADV_CALL_BACK = "eventShowHonorAdvCallBack";
	public static final String SHOW_ALX_SDK_ADV_CALL_BACK = "eventShowAlxSdkAdvCallBack";
	public static final String OPEN_SUPERERA_PAY = "eventOpenSupereraPay";
	public static final String OPEN_SUPERERA_PAY_CALLBACK = "eventOpenSupereraPayCallback";
	public static final String SHOW_SUPERERA_ADV_CALL_BACK = "eventShowSupereraAdvCallBack";

	public static final String DISPOSE_MODULE = "eventDisposeModule";
	/**
	 * PATCH_ON_* names sit beside the plain ON_* lifecycle names below but use different strings,
	 * so they feed separate listener lists: a subscriber to ON_RESUME is not called for
	 * PATCH_ON_RESUME.
	 */
	public static final String PATCH_ON_CREATE = "eventPatchOnCreate";
	public static final String PATCH_ON_RESUME = "eventPatchOnResume";
	public static final String PATCH_ON_START = "eventPatchOnStart";
	public static final String PATCH_ON_PAUSE = "eventPatchOnPause";
	public static final String PATCH_ON_STOP = "eventPatchOnStop";
	public static final String PATCH_ON_RESTART = "eventPatchOnRestart";
	public static final String PATCH_ON_DESTROY = "eventPatchOnDestroy";
	public static final String PATCH_ON_NEW_INTENT = "eventPatchOnNewIntent";
	public static final String PATCH_ON_ACTIVITY_RESULT = "eventPatchOnActivityResult";
	public static final String PATCH_ON_CONFIGURATION_CHANGED = "eventPatchOnConfigurationChanged";
	public static final String PATCH_ON_DISPATCH_KEY_EVENT = "eventPatchOnDispatchKeyEvent";

	/**
	 * Lifecycle names, kept apart from the ON_SPLASH_* set above, so a listener for one set's
	 * callbacks never receives the other's.
	 */
	public static final String ON_CREATE = "eventOnCreate";
	public static final String ON_RESUME = "eventOnResume";
	public static final String ON_START = "eventOnStart";
	public static final String ON_PAUSE = "eventOnPause";
	public static final String ON_STOP = "eventOnStop";
	public static final String ON_RESTART = "eventOnRestart";
	public static final String ON_DESTROY = "eventOnDestroy";
	public static final String ON_ATTACHED_TO_WINDOW = "eventOnAttachedToWindow";
	public static final String ON_BACK_PRESSED = "eventOnBackPressed";
	public static final String ON_CONFIGURATION_CHANGED = "eventOnConfigurationChanged";

	/**
	 * Package-private, so code outside app.event cannot call it directly; EventBus.post is one
	 * path that builds events, and it passes sticky false. The fields are public and mutable, and
	 * every listener in one dispatch receives this same instance, so a change a listener makes to
	 * data is seen by the listeners after it.
	 */
	Event(String name, boolean sticky, Object data) {
		this.name = name;
		this.sticky = sticky;
		this.data = data;
	}

	/**
	 * Stops delivery of this event to the remaining listeners.
	 */
	public void abort() {
		// Only raises the flag: the listener that calls it still runs to the end, and the stop
		// takes effect when dispatchEvent checks the flag after that listener returns. Example:
		// with listeners at priorities 10, 5 and 0, if the priority-5 one aborts, 10 and 5 have
		// run, 0 is skipped, and the post still returns true. A sticky entry that has already run
		// stays marked and is removed; a skipped sticky entry stays for the next post.
		aborted = true;
	}

	/**
	 * Callback interface for listeners.
	 */
	public interface EventListener {
		/**
		 * Called when event is post.
		 *
		 * @param event The post event.
		 */
		void onEvent(Event event);
	}

}

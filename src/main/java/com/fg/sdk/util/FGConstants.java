/*
 * Holds shared SDK constants: endpoint base addresses and the paths built from them, fully
 * qualified class names started by name, request parameter keys and values, request codes, layout
 * reference sizes and network type codes. A few endpoint fields are static but not final, so they
 * can be reassigned at run time; the rest are compile-time constants.
 */
package com.fg.sdk.util;

public class FGConstants {		
	/**
	 * This field is not final, so callers can point it elsewhere before it is read.
	 */
	public static String FG_LOGIN_FB_CONFIG = "http://base.game-portal.example/gameConfig/getInfo";
		
	/**
	 * Class names are kept as strings so they can be started by name; for example, FGCSUitl passes
	 * GD_CS_CLASS to FGPluginActivityHelper.startActivity. The compiler cannot check these
	 * strings.
	 */
	public static final String GD_AD_CLASS = "com.fg.sdk.ad.FGAD";
	public static final String GD_INIT_CLASS = "com.fg.platform.app.FGApp";
	/**
	 * Holds the same class name as GD_INIT_CLASS.
	 */
	public static final String GD_ACTION_CLASS = "com.fg.platform.app.FGApp";
	public static final String GD_LOGIN_CLASS = "com.fg.platform.activity.FgSdkLoginActivity";
	public static final String GD_BIND_CLASS = "com.fg.platform.activity.FgRetrieveGuestAccountPanelActivity";
	public static final String GD_SERVER_LIST_CLASS = "com.fg.platform.activity.FgServerActivity";
	public static final String GD_MEMBER_CLASS = "com.fg.platform.activity.FgMemberCenterActivity";
	public static final String GD_CS_CLASS = "com.fg.platform.activity.FgCsCenterActivity";
	public static final String GD_PAY_CLASS = "com.fg.platform.activity.FgPayActivity";
	public static final String GD_PAY_ALI_CLASS = "com.fg.platform.activity.FgAlipayActivity";
	public static final String GD_PAY_WC_CLASS = "com.fg.platform.activity.FgWechatPayActivity";
	public static final String GD_SHARE_FACEBOOK_CLASS = "com.fg.platform.activity.FgFacebookShareActivity";
	public static final String GD_FACEBOOK_APP_INVITE_CLASS = "com.fg.platform.activity.FgFacebookAppInviteActivity";
	public static final String GD_FACEBOOK_INVITE_FRIEND_CLASS = "com.fg.platform.activity.FgFacebookInviteFriendsActivity"; 
	public static final String GD_FACEBOOK_GET_INVITABLE_FRIEND_CLASS = "com.fg.platform.activity.FgFacebookGetInvitableFriActivity";
	public static final String GD_FACEBOOK_GET_APP_REQUESTS = "com.fg.platform.activity.FgFacebookGetAppRequestsActivity";
	public static final String GD_CHECK_SERVER_CLASS = "com.fg.platform.activity.FgCheckUserServerActivity";
	public static final String GD_CHECK_PURCHASE_CLASS = "com.fg.platform.activity.FgCheckPurchaseActivity";
	public static final String GD_SYN_LOGIN_CLASS = "com.fg.platform.activity.FgSynActivity";
	public static final String GD_SINGLE_PAY_CLASS = "com.fg.platform.activity.FgSingleGooglePlayActivity";
	
	/**
	 * GD_PLUGIN_NAME is GD_PLUGIN_NAMe_NO_SUFFIX plus ".apk", so change the two together.
	 */
	public static final String GD_PLUGIN_NAME = "fgmini.apk";
	public static final String GD_PLUGIN_NAMe_NO_SUFFIX = "fgmini";
	public static final String GD_LOGO_PORTRAIT = "fg_logo_portrait";
	public static final String GD_LOGO_LANDSCAPE = "fg_logo_landscape";
	public static final String GD_PARAMS_GAMECODE = "gamecode";			//游戏编码
	public static final String GD_PARAMS_PLATFORM = "platform";			//平台
	public static final String GD_PARAMS_SDK_VERSION = "sdkVersion";	//SDK版本号
	public static final String GD_PARAMS_VERSION = "version";			//版本号
	public static final String GD_PARAMS_TIMESTAMP = "timestamp";		//时间戳
	public static final String GD_PARAMS_SIGNATURE = "signature";		//签名
	public static final String GD_PARAMS_LANGUAGE = "language";		//语言
	
	public static final String GD_PARAMS_COMEFROM = "comefrom";
	public static final String GD_VALUE_ANDROID = "android";
	public static final String GD_VALUE_CODE = "code";
	public static final String GD_VALUE_MESSAGE = "message";
	public static final String GD_PLATFROM_GOOGLE = "Google";
	public static final String GD_GAME_KEY = "YOUR_GAME_KEY";
	/**
	 * Request code 101, kept as a constant so a result can be matched against it.
	 */
	public static final int GD_PERMISSION_CHECK_VERSION_REQUEST_CODE = 101;	
	public static final String GD_INTENT_PERMISSION = "permission_list";
	/**
	 * Request types 1 and 2 are distinct, so the two config requests can be told apart.
	 */
	public static final int GD_REQUEST_TYPE_GET_CONFIG = 1;
	public static final int FG_REQUEST_TYPE_GET_FB_CONFIG = 2;
	
	/**
	 * These base hosts are not final. GD_CONFIG_INFO and ERR_LOG_URL are concatenated once, when
	 * the class is initialized, so reassigning GD_XMDATA or GD_XMLOG afterwards leaves the derived
	 * URLs on the old host; set them together. The _TW hosts feed no derived URL here.
	 */
	public static String GD_XMDATA = "https://data.vendor.example";
	public static String GD_XMLOG = "https://log.vendor.example";
	public static String GD_XMDATA_TW = "https://data-tw.vendor.example";
	public static String GD_XMLOG_TW = "https://log-tw.vendor.example";
	public static String GD_CONFIG_INFO = FGConstants.GD_XMDATA + "/mobile/get/config";
	
	
	/**
	 * Error code 501, kept beside ERR_LOG_URL.
	 */
	public static final int GD_ERR_LOG = 501;
	public static String ERR_LOG_URL = FGConstants.GD_XMLOG + "/errorlog/sdk";	
	
	/**
	 * These reference sizes are floats, so dividing a pixel size by them keeps the fraction: 720 /
	 * designWidth gives about 0.667, whereas int division 720 / 1080 gives 0.
	 */
	public static final float designWidth = 1080;
	public static final float designHeight = 1920;
	public static final float designWindowWidth = 1020;
	public static final float designWindowHeight = 1020;
	
	//Network
	public static final int NETWORK_TYPE_1xRTT = 59;
	/**
	 * Every network code is distinct, so each can serve as a switch case label;
	 * NETWORK_TYPE_UNKNOWN is 99, above all the others.
	 */
	public static final int NETWORK_TYPE_CDMA = 54;
	public static final int NETWORK_TYPE_EDGE = 53;
	public static final int NETWORK_TYPE_EHRPD = 71;
	public static final int NETWORK_TYPE_EVDO_0 = 61;
	public static final int NETWORK_TYPE_EVDO_A = 62;
	public static final int NETWORK_TYPE_EVDO_B = 63;
	public static final int NETWORK_TYPE_GPRS = 52;
	public static final int NETWORK_TYPE_HSDPA = 64;
	public static final int NETWORK_TYPE_HSPA = 66;
	public static final int NETWORK_TYPE_HSPAP = 67;
	public static final int NETWORK_TYPE_HSUPA = 65;
	public static final int NETWORK_TYPE_IDEN = 55;
	public static final int NETWORK_TYPE_LTE = 70;
	public static final int NETWORK_TYPE_UMTS = 60;
	public static final int NETWORK_TYPE_UNKNOWN = 99;
	public static final int EFUNFUN_TYPE_WIFI = 50;
	public static final int EFUNFUN_TYPE_MOBILE = 51;
}

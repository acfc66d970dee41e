/*
 * Integer codes the SDK uses to report plugin loading, user info and payment failures. initPlugin
 * passes LOAD_PLUGIN_INIT_ERROR to the plugin loader, so an init failure shows in the error tip as
 * 305.
 */
package com.fg.sdk.util;

public class FGErrorCode {

	public final static int LOAD_PLUGIN_APK_ERROR = 302;

	public final static int NO_PLUGIN_APK = 301;

	public final static int LOAD_PLUGIN_PROXY_ACTIVITY_ERROR = 303;

	public final static int LOAD_ONCREATE_ERROR = 304;
	
	public final static int LOAD_PLUGIN_INIT_ERROR = 305;
	
	public final static int LOAD_PLUGIN_RESINFO_ERROR = 306;
	
	public final static int LOAD_PLUGIN_DEXCLASSLOADER_ERROR = 307;
	
	public final static int LOAD_PLUGIN_ASSETS_ERROR = 308;
	
	public final static int LOAD_PLUGIN_RESOURCES_ERROR = 309;

	public final static int FG_ERROR_USER_INFO = 5001;

	public final static int FG_USER_ID_NULL = 400;
	
	public final static int FG_SERVER_CODE_NULL = 401;
	
	public final static int FG_PAY_HELPER = 312;
	
	public final static int FG_PAY_SERVER_ERROR = 310;
	
	public final static int FG_PAY_ROLE_ERROR = 311;
}

/*
 * Keeps SDK settings in a private preferences file, with one typed getter and setter for each key.
 * The constructor opens the file and keeps a single editor that every setter reuses. Each setter
 * writes its value and commits at once, so the getters can read it straight after. A missing key
 * never throws; the getter returns that key's default instead.
 */
package com.fg.sdk.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class FGConfigSharedPreferences {

	private String FILE_NAME = "fg_config_sp";

	public static final String IS_LOGIN_FREE = "is_login_free";
	public static final String SDK_VERSION = "sdk_version";
	public static final String IS_SHOW_FB = "is_show_fb";
	public static final String IS_USE_OUR_SERVER_LIST = "isUseOurServerList";
	public static final String LANGUAGE = "language";
	/**
	 * The stored key strings do not always match the constant names: this one is stored under
	 * "wrnning" and FG_URL_TYPE under "gdUrlType". Changing a string orphans values that are
	 * already saved.
	 */
	public static final String IS_TRIAL_SHOW_WRNNING = "wrnning";
	public static final String PARAMS = "params";
	public static final String NOTICE_URL = "noticeUrl";
	public static final String GPPAP_ENABLE = "gpPayEnable";
	public static final String FG_URL_TYPE = "gdUrlType";

	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor editor;

	public FGConfigSharedPreferences(Context context) {
		mSharedPreferences = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		// The editor lives as long as the object. commit() writes synchronously on the calling
		// thread, and no setter checks its boolean result.
		editor = mSharedPreferences.edit();
	}

	public boolean isLoginFree() {
		return mSharedPreferences.getBoolean(IS_LOGIN_FREE, false);
	}

	public void setLoginFree(boolean isLoginFree) {
		editor.putBoolean(IS_LOGIN_FREE, isLoginFree);
		editor.commit();
	}

	public int getIsShowFb() {
		return mSharedPreferences.getInt(IS_SHOW_FB, 0);
	}

	public void setIsShowFb(int isShowFb) {
		editor.putInt(IS_SHOW_FB, isShowFb);
		editor.commit();
	}

	public boolean getIsUseOurServerList() {
		// Defaults to true, so an install that never called the setter behaves as enabled;
		// getGPPayEnable works the same way.
		return mSharedPreferences.getBoolean(IS_USE_OUR_SERVER_LIST, true);
	}

	public void setIsUseOurServerList(boolean isUseOurServerList) {
		editor.putBoolean(IS_USE_OUR_SERVER_LIST, isUseOurServerList);
		editor.commit();
	}

	public int getSdkVersion() {
		// Returns -1 when no version has been saved yet.
		return mSharedPreferences.getInt(SDK_VERSION, -1);
	}

	public void setSdkVersion(int sdkVersion) {
		editor.putInt(SDK_VERSION, sdkVersion);
		editor.commit();
	}

	public String getLanguage() {
		return mSharedPreferences.getString(LANGUAGE, null);
	}

	public void setLanguage(String language) {
		editor.putString(LANGUAGE, language);
		editor.commit();
	}

	public void removeLanguage() {
		// After this, getLanguage returns null again, the same as on a fresh install.
		editor.remove(LANGUAGE);
		editor.commit();
	}

	public boolean getIsShowTrialWarnning() {
		return mSharedPreferences.getBoolean(IS_TRIAL_SHOW_WRNNING, false);
	}

	public void setIsShowTrialWarnning(boolean isShow) {
		editor.putBoolean(IS_TRIAL_SHOW_WRNNING, isShow);
		editor.commit();
	}

	public String getPluginParams() {
		return mSharedPreferences.getString(PARAMS, null);
	}

	public void setPluginParams(String params) {
		editor.putString(PARAMS, params);
		editor.commit();
	}

	public String getNoticeUrl() {
		// Unlike the other string getters, a missing value here comes back as an empty string
		// rather than null.
		return mSharedPreferences.getString(NOTICE_URL, "");
	}

	public void setNoticeUrl(String noticeUrl) {
		editor.putString(NOTICE_URL, noticeUrl);
		editor.commit();
	}

	public boolean getGPPayEnable() {
		return mSharedPreferences.getBoolean(GPPAP_ENABLE, true);
	}

	public void setGPPayEnable(boolean gpPayEnable) {
		editor.putBoolean(GPPAP_ENABLE, gpPayEnable);
		editor.commit();
	}

	public int getGDUrlType() {
		return mSharedPreferences.getInt(FG_URL_TYPE, 0);
	}

	public void setGDUrlType(int gdUrlType) {
		editor.putInt(FG_URL_TYPE, gdUrlType);
		editor.commit();
	}
}

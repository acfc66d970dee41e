/*
 * Plain bean for the plugin record: plugin package and version, game identity, three screen
 * orientations, and the two texts of the missing-plugin tip. FGLib.saveResInfo writes it to both
 * databases. After the cache file is lost, getResInfo reads it from storage and writes it back to
 * the cache.
 */
package com.fg.sdk.util.dto;

/**
 * The plugin's resource record as FGResDB stores it, with the texts of the SDK's error tip.
 */
public class FGResInfo {
	private String pluginPackageName;
	/**
	 * The version code is kept as a string, not an int.
	 */
	private String pluginVersionCode;
	private String gameName;
	private String platform;
	private String gameCode;
	/**
	 * Three separate orientation settings, stored as ints. FGLibTest stores 1 for login and reads
	 * the same 1 back.
	 */
	private int orientationActivity;
	private int orientationLogin;
	private int orientationPay;
	/**
	 * FGPluginCheck puts the error code straight after this text, with no separator. That is why
	 * the test's value "error:" carries its own colon.
	 */
	private String gdSdkError;
	/**
	 * Label of the tip's only button. When there is no record, FGPluginCheck uses "ok" instead.
	 */
	private String gdOk;

	public String getPluginPackageName() {
		return pluginPackageName;
	}

	public void setPluginPackageName(String pluginPackageName) {
		this.pluginPackageName = pluginPackageName;
	}

	public String getPluginVersionCode() {
		return pluginVersionCode;
	}

	public void setPluginVersionCode(String pluginVersionCode) {
		this.pluginVersionCode = pluginVersionCode;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getGameCode() {
		return gameCode;
	}

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public int getOrientationActivity() {
		return orientationActivity;
	}

	public void setOrientationActivity(int orientationActivity) {
		this.orientationActivity = orientationActivity;
	}

	public int getOrientationLogin() {
		return orientationLogin;
	}

	public void setOrientationLogin(int orientationLogin) {
		this.orientationLogin = orientationLogin;
	}

	public int getOrientationPay() {
		return orientationPay;
	}

	public void setOrientationPay(int orientationPay) {
		this.orientationPay = orientationPay;
	}

	public String getGdSdkError() {
		return gdSdkError;
	}

	public void setGdSdkError(String gdSdkError) {
		this.gdSdkError = gdSdkError;
	}

	public String getGdOk() {
		return gdOk;
	}

	public void setGdOk(String gdOk) {
		this.gdOk = gdOk;
	}
}

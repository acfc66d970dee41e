/*
 * Plain bean for the signed-in user: id, login type, session, token and display name.
 * FGLib.saveUserInfo writes it to both user databases, and getUserInfo reads it back, refilling
 * the cache from the storage copy.
 */
package com.fg.sdk.dto;

/**
 * The signed-in user as FGInfoUserDB stores it.
 */
public class FGInfoUser {
	private String userid;
	/**
	 * Kept as an int and read back as the same number, such as 2 in FGLibTest.
	 */
	private int loginType;
	private String sessionid;
	private String token;
	private String showname;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public int getLoginType() {
		return loginType;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getShowname() {
		return showname;
	}

	public void setShowname(String showname) {
		this.showname = showname;
	}
}

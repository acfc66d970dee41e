package com.fg.sdk.dto;

/**
 * The user that a login result hands to the game.
 */
public class User {
	/**
	 * Field names use camel case, unlike FGInfoUser's userid and sessionid.
	 */
	private String userId;
	private String sessionId;
	private String token;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}

package com.fg.sdk.dto;

/**
 * A login result as the plugin sends it: {"user":{...}}.
 */
public class FGLoginInfo {
	/**
	 * Maps the result's "user" key and stays null until set.
	 */
	private User user;

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}

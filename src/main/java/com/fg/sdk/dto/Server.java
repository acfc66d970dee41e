package com.fg.sdk.dto;

/**
 * A game server as the plugin's server results name it.
 */
public class Server {
	/**
	 * The code is a string; a server result carries it as "9".
	 */
	private String serverCode;
	private String serverName;

	public String getServerCode() {
		return serverCode;
	}

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}

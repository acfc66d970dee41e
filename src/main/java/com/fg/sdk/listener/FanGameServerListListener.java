/*
 * Callback that hears one server picked from the server list.
 */
package com.fg.sdk.listener;

import com.fg.sdk.dto.Server;

public interface FanGameServerListListener {
	void onServerList(Server server);
}

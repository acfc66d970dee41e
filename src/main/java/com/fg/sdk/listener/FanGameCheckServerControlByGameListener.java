/*
 * Callback that FGControlerTest shows picked for code 8 results carrying the isControByGame key.
 */
package com.fg.sdk.listener;

import com.fg.sdk.dto.Server;

public interface FanGameCheckServerControlByGameListener {
	void onCheckServerSuccess(Server server);

	void onCheckServerFail(String failMsg);
}

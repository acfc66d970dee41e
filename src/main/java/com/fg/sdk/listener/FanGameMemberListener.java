/*
 * Callback that hears when the member logs out.
 */
package com.fg.sdk.listener;

public interface FanGameMemberListener {
	void onLogout();
}

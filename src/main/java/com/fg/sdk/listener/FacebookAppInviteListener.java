/*
 * Callback that hears an app invite's outcome as a code and a message.
 */
package com.fg.sdk.listener;

public interface FacebookAppInviteListener {
	void onResult(int code, String msg);
}

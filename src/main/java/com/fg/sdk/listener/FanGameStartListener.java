/*
 * Start outcome: onSuccess after the plugin starts, onExit after the failure tip's OK.
 */
package com.fg.sdk.listener;

public interface FanGameStartListener {
	void onSuccess();

	void onExit();
}

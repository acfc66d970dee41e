/*
 * Callback that hears a result handed over as raw JSON text.
 */
package com.fg.sdk.listener;

public interface FanGameObjectListener {
	void onObject(String json);
}

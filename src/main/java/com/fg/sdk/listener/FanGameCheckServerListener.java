/*
 * Callback for code 8 results without the isControByGame key; hears the state.
 */
package com.fg.sdk.listener;

public interface FanGameCheckServerListener {
	void onCheckServer(boolean state);
}

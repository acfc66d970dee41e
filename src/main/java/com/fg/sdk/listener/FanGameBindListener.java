/*
 * Callback that hears whether a bind ended with the account bound.
 */
package com.fg.sdk.listener;

public interface FanGameBindListener {
	void onBindResult(boolean bound);
}

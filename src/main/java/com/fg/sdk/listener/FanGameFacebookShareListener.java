/*
 * Callback that hears a Facebook share's outcome as one integer code.
 */
package com.fg.sdk.listener;

public interface FanGameFacebookShareListener {
	void onFacebookShare(int code);
}

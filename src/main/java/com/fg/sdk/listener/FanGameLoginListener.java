/*
 * Callback that hears the signed-in user after a login.
 */
package com.fg.sdk.listener;

import com.fg.sdk.dto.User;

public interface FanGameLoginListener {
	void onLogin(User user);
}

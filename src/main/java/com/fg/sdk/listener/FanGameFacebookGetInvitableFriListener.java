/*
 * Callback that hears a list of invitable Facebook friends.
 */
package com.fg.sdk.listener;

import com.fg.sdk.dto.FGFBFriend;

import java.util.List;

public interface FanGameFacebookGetInvitableFriListener {
	void onResult(List<FGFBFriend> friends);
}

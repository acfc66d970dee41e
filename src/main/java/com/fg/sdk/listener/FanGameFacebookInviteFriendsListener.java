/*
 * Callback that hears the outcome of a Facebook friend invite.
 */
package com.fg.sdk.listener;

import com.fg.sdk.invite.FGFaceBookInviteFrisResult;

public interface FanGameFacebookInviteFriendsListener {
	void onFaceBookInviteFriendResult(FGFaceBookInviteFrisResult result);
}

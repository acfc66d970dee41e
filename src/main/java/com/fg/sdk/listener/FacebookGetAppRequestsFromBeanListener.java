/*
 * Callback that hears the result of a Facebook app requests fetch.
 */
package com.fg.sdk.listener;

import com.fg.sdk.invite.FGFaceBookGetAppRequestsResult;

public interface FacebookGetAppRequestsFromBeanListener {
	void onResult(FGFaceBookGetAppRequestsResult result);
}

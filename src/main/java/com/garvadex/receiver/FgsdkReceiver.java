/*
 * Forwards a broadcast whose action matches "com.fg.session.action", compared ignoring case, to
 * SdkHelper as a session timeout.
 */
package com.garvadex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvadex.sdk.SdkHelper;

public class FgsdkReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equalsIgnoreCase("com.fg.session.action")) {
			SdkHelper.sdkOnSessionOuttime();
		}
	}
}

package com.fg.sdk.plugin;

import android.content.Context;

import com.fg.sdk.util.FGErrorCode;
import com.fg.sdk.util.FGTip;
import com.fg.sdk.util.dto.FGResInfo;

/**
 * Runs the listener when the plugin is loaded; otherwise shows the SDK's error tip for a missing
 * plugin and runs nothing.
 */
public class FGPluginCheck {

	private Context context;
	private FGSDKCheckListener listener;

	public FGPluginCheck(Context context, FGSDKCheckListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void show() {
		if (FGPluginLoader.getInstance().getDexClassLoader() != null) {
			listener.onSDKCheck();
			return;
		}
		// Defaults for when no resource record exists: the tip reads "sdk error code:301" with an
		// "ok" button.
		String okmsg = "ok";
		String msg = "sdk error code:" + FGErrorCode.NO_PLUGIN_APK;
		FGResInfo resInfo = FGPluginLoader.getInstance().getResInfo(context);
		if (resInfo != null) {
			msg = resInfo.getGdSdkError() + FGErrorCode.NO_PLUGIN_APK;
			okmsg = resInfo.getGdOk();
		}
		// The null listener lets OK only close the tip, so nothing else runs after a missing
		// plugin.
		new FGTip(context).setMessage(msg).setOnSingleListener(okmsg, null).show();
	}
}

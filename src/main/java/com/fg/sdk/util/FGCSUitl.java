/*
 * Opens the screen named by FGConstants.GD_CS_CLASS with caller-supplied string parameters, but
 * only once a plugin check calls back. Calls chain as construct, setParams, then show.
 */
package com.fg.sdk.util;

import android.content.Context;

import com.fg.sdk.plugin.FGPluginActivityHelper;
import com.fg.sdk.plugin.FGPluginCheck;
import com.fg.sdk.plugin.FGSDKCheckListener;

import java.util.HashMap;

public class FGCSUitl {

	private Context context;
	private HashMap<String, String> map;

	public FGCSUitl(Context context) {
		this.context = context;
	}
	
	public FGCSUitl setParams(HashMap<String, String> map) {
		this.map = map;
		// Returning this allows chaining. If setParams is skipped, map stays null and null is
		// passed on.
		return this;
	}

	public void show() {
		FGDebug.debugs(context, "vendorCs", new Object[][]{
			{"paramsMap", map},
		});
		
		new FGPluginCheck(
				context,
				new FGSDKCheckListener() {
					@Override
					public void onSDKCheck() {
						// Runs only when FGPluginCheck invokes the listener.
						FGPluginActivityHelper.startActivity(context, FGConstants.GD_CS_CLASS, map);
					}
				}).show();
	}
}

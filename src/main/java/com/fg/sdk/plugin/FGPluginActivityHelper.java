package com.fg.sdk.plugin;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a screen of the plugin by its class name.
 */
public class FGPluginActivityHelper {

	public static void startActivity(Context context, String className) {
		// The cast picks the map overload; a bare null would match both the map and the String
		// one.
		startActivity(context, className, (HashMap<String, String>) null);
	}

	/**
	 * Each entry of params goes in as a string extra; a null map adds none.
	 */
	public static void startActivity(Context context, String className, HashMap<String, String> params) {
		Intent intent = new Intent();
		// The class name is resolved in the caller's package, so the plugin screen must be
		// declared in the app's manifest.
		intent.setClassName(context, className);
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				intent.putExtra(entry.getKey(), entry.getValue());
			}
		}
		context.startActivity(intent);
	}

	/**
	 * The content goes in as one extra, "json".
	 */
	public static void startActivity(Context context, String className, String json) {
		Intent intent = new Intent();
		intent.setClassName(context, className);
		intent.putExtra("json", json);
		context.startActivity(intent);
	}
}

package com.fg.sdk.util;

import android.content.Context;

/**
 * Looks resources up by name in the app's package, so the SDK needs no R class of the game.
 */
public class ResLoader {

	public static int getId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static String getString(Context context, String name) {
		// A missing name gives id 0, and getString then throws Resources.NotFoundException.
		return context.getString(getId(context, name, "string"));
	}
}

/*
 * FGPluginReflect hands this callback the caller's error code when a plugin call fails.
 */
package com.fg.sdk.plugin;

public interface FGPluginLoadErrorCallback {
	void onPluginLoadError(int code);
}

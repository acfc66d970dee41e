package com.fg.sdk.plugin;

public interface FGSDKCheckListener {
	/**
	 * Runs only when the plugin's class loader exists.
	 */
	void onSDKCheck();
}

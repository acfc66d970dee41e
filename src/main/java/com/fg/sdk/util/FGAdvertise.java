/*
 * Each method receives the Activity concerned; init is declared apart from the five lifecycle
 * callbacks.
 */
package com.fg.sdk.util;

import android.app.Activity;

public interface FGAdvertise {

	public void init(Activity activity);

	public void onStart(Activity activity);
	public void onResume(Activity activity);
	public void onPause(Activity activity);
	public void onStop(Activity activity);
	public void onDestroy(Activity activity);
}

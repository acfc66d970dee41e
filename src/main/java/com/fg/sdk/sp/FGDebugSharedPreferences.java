/*
 * Stores one debug flag in its own private preferences file and commits each change immediately.
 * isSDKDebug reports false until setSDKDebug(true) has been committed.
 */
package com.fg.sdk.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class FGDebugSharedPreferences {

	private String FILE_NAME = "fg_debug_sp";
	private String SDK_DEBUG = "sdk_debug";
	
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor editor;
	
	public FGDebugSharedPreferences(Context context) {
		mSharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		editor = mSharedPreferences.edit();
	}
	
	public void setSDKDebug(boolean debug) {
		// Reuses the editor that the constructor created.
		editor.putBoolean(SDK_DEBUG, debug);
		editor.commit();
	}
	
	public boolean isSDKDebug() {
		return mSharedPreferences.getBoolean(SDK_DEBUG, false);
	}
	
}

/*
 * Remembers whether permission tips should be shown, in a private preferences file kept apart from
 * the config and debug files.
 */
package com.fg.sdk.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class FGPermissionSharedPreferences {

	private String FILE_NAME = "gd_permission_sp";
	private String SHOW_PERMISSION_TIPS = "showPermissonTips";
	
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor editor;
	
	public FGPermissionSharedPreferences(Context context) {
		mSharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		editor = mSharedPreferences.edit();
	}
	
	public boolean isShowPermissonTips() {
		// Returns false when nothing has been stored, so tips stay off until
		// setShowPermissonTips(true) commits.
		return mSharedPreferences.getBoolean(SHOW_PERMISSION_TIPS, false);
	}
	
	public void setShowPermissonTips(boolean isShow) {
		editor.putBoolean(SHOW_PERMISSION_TIPS, isShow);
		editor.commit();
	}
	
}

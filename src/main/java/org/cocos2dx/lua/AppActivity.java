/*
 * Each override calls super first and then SdkHelper, so the engine handles every event before the
 * SDK bridge sees it, in the order the platform delivers events. Back is the one exception: the
 * bridge is asked first.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.garvadex.sdk.SdkHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity: the engine runs the Lua game, and each lifecycle call is handed to
 * SdkHelper.
 */
public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super first, so the engine's activity setup is done before SdkHelper receives this
		// activity.
		super.onCreate(savedInstanceState);
		SdkHelper.onCreate(this, savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SdkHelper.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkHelper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SdkHelper.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SdkHelper.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SdkHelper.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SdkHelper.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		SdkHelper.onSaveInstanceState(outState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SdkHelper.onNewIntent(intent);
	}

	/**
	 * SdkHelper.onBackPressed returning true means it consumed the press. False lets the default
	 * handling finish the activity, as AppActivityTest checks.
	 */
	@Override
	public void onBackPressed() {
		if (!SdkHelper.onBackPressed()) {
			super.onBackPressed();
		}
	}
}

/*
 * Bridges Lua game script and the FG SDK. Lua first calls init to register its callback function
 * ids, then calls request methods such as login or pay. Each request moves to the UI thread to
 * call FGSDK. SDK listener results are turned into JSON strings and passed back to Lua on the GL
 * thread through the stored ids. All state is static: the activity is set by onCreate, bSdkInit is
 * set when fanGameStart succeeds, and curUser is set on login. onCreate has to run before the
 * other methods, since they use appActivity.
 */
package com.garvadex.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.fg.sdk.FGSDK;
import com.fg.sdk.dto.User;
import com.fg.sdk.listener.FanGameBindListener;
import com.fg.sdk.listener.FanGameCheckServerListener;
import com.fg.sdk.listener.FanGameLoginListener;
import com.fg.sdk.listener.FanGameMemberListener;
import com.fg.sdk.listener.FanGamePayListener;
import com.fg.sdk.listener.FanGameStartListener;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;

public class SdkHelper {
	
	public static String Tag = SdkHelper.class.getSimpleName();
	
	
	/**
	 * Set in onCreate; the SDK calls, thread hops and the exit dialog all use this activity.
	 */
	public static AppActivity appActivity = null;
	/**
	 * Set to true only by the fanGameStart success listener in onCreate; checkInit reads it to
	 * block requests until then.
	 */
	public static boolean bSdkInit = false;
	
	/**
	 * Lua function handles filled in by init; until init runs they hold 0, and the dispatchers
	 * pass them to the bridge unchanged.
	 */
	public static int luaFunctionId_onInit = 0;
	public static int luaFunctionId_onLogin = 0;
	public static int luaFunctionId_onLogout = 0;
	public static int luaFunctionId_onCheckServer = 0;
	public static int luaFunctionId_onExit = 0;
	public static int luaFunctionId_onPay = 0;
	
	/**
	 * Fixed JSON results returned to Lua: errCode 0 for success and -1 for failure, both with an
	 * empty errMsg.
	 */
	public static String jsonRstSuccess = "{\"errCode\":0, \"errMsg\":\"\"}";
	public static String jsonRstFail = "{\"errCode\":-1, \"errMsg\":\"\"}";
	
	/**
	 * Assigned in the login listener; sdkCheckServer reads its user id from here.
	 */
	public static User curUser = null;

	/**
	 * Only starts the SDK here; requests made before the success callback fires get the -999 error
	 * from checkInit. The onExit listener does nothing.
	 */
	public static void onCreate(AppActivity ctx, Bundle savedInstanceState) {
		appActivity = ctx;
		FGSDK.fanGameStart(appActivity, new FanGameStartListener() {
			public void onSuccess() {
				bSdkInit = true;
			}

			@Override
			public void onExit() {
			}
		});
	}

	public static void onStart() {
		FGSDK.onStart(appActivity);
	}

	public static void onDestroy() {
		FGSDK.onDestroy(appActivity);
	}
	
	public static void onResume() {
		FGSDK.onResume(appActivity);
	}
	
	public static void onPause() {
		FGSDK.onPause(appActivity);
	}
	
	public static void onStop() {
		FGSDK.onStop(appActivity);
	}
	
	public static void onConfigurationChanged(Configuration newConfig) {
	}
	
	public static void onSaveInstanceState(Bundle outState) {
	}
	
	public static void onNewIntent(Intent intent) {
	}
	
	/**
	 * Passes FGSDK's boolean result back to the activity unchanged.
	 */
	public static boolean onBackPressed() {
		return FGSDK.onBackPressed();
	}
	
	// Reports an error to the given Lua callback when the SDK has not started yet
	private static boolean checkInit(int luaFunctionId) {
		// Unlike the on* dispatchers, this calls Lua directly on the current thread instead of
		// posting to the GL thread.
		if (!bSdkInit) {
			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, "{\"errCode\":-999, \"errMsg\":\"sdk is not inited\"}");
		}
		return bSdkInit;
	}

	/**
	 * Stores the ids before checking init, so a not-started error can reach luaIdOnInit. On
	 * success, sdkInit runs on the UI thread and posts a success result back to Lua. The arguments
	 * come in the order init, login, logout, exit, pay, check server.
	 */
	public static void init(int luaIdOnInit,
						int luaIdOnLogin, int luaIdOnLogout, int luaIdOnExit,
						int luaIdOnPay, int luaIdOnCheckServer) {
		luaFunctionId_onInit = luaIdOnInit;
		luaFunctionId_onLogin = luaIdOnLogin;
		luaFunctionId_onLogout = luaIdOnLogout;
		luaFunctionId_onExit = luaIdOnExit;
		luaFunctionId_onPay = luaIdOnPay;
		luaFunctionId_onCheckServer = luaIdOnCheckServer;

		if (checkInit(luaFunctionId_onInit)) {
			appActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() { sdkInit();
				}
			});
		}
	}
	
	public static void login() {
		if (checkInit(luaFunctionId_onLogin)) {
			appActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() { sdkLogin();
				}
			});
		}
	}
	
	/**
	 * Like newRoleName and saveRoleName, this skips checkInit and goes straight to the UI thread.
	 */
	public static void checkServer(final String serverId) {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() { sdkCheckServer(serverId);
			}
		});
	}
	
	public static void newRoleName(final String roleId, final String roleName) {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() { sdkGameNewRoleName(roleId, roleName);
			}
		});
	}

	
	public static void saveRoleName(final String roleId, final String roleName, final String roleLv) {
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() { sdkGameSaveRoleName(roleId, roleName, roleLv);
			}
		});
	}
	
	public static void logout() {
		if (checkInit(luaFunctionId_onLogout)) {
			appActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() { sdkLogout();
				}
			});
		}
	}
	
	public static void exit(final String title, final String msg, final String ok, final String cancel) {
		if (checkInit(luaFunctionId_onExit)) {
			appActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() { sdkExit(title, msg, ok, cancel);
				}
			});
		}
	}
	
	public static void pay(final String proItemid, final String roleLv) {
		if (checkInit(luaFunctionId_onPay)) {
			appActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() { sdkPay(proItemid, roleLv);
				}
			});
		}
	}
	
	/**
	 * Reports a not-started error through the logout id, the same id sdkEnterUserCenter uses when
	 * the member centre logs out.
	 */
	public static void enterUserCenter() {
		if (checkInit(luaFunctionId_onLogout)) {
			appActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() { sdkEnterUserCenter();
				}
			});
		}
	}
	
	/**
	 * Each dispatcher posts to the GL thread before calling Lua, because results arrive from
	 * UI-thread or SDK listener code; it uses whatever id init stored.
	 */
	public static void onInit(final String jsonRst) {
		appActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId_onInit, jsonRst);
			}
		});
	}
	
	public static void onLogin_(final String jsonRst) {
		appActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId_onLogin, jsonRst);
			}
		});
	}
	
	public static void onCheckServer_(final String jsonRst) {
		appActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId_onCheckServer, jsonRst);
			}
		});
	}
	
	public static void onLogout_(final String jsonRst) {
		appActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId_onLogout, jsonRst);
			}
		});
	}
	
	public static void onExit(final String jsonRst) {
		appActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId_onExit, jsonRst);
			}
		});
	}
	
	public static void onPay(final String jsonRst) {
		appActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId_onPay, jsonRst);
			}
		});
	}

	/**
	 * Reports success without calling the SDK; the SDK itself was started in onCreate.
	 */
	public static void sdkInit() {
		onInit(SdkHelper.jsonRstSuccess);
	}

	public static void sdkLogin() {
		FGSDK.fanGameLogin(appActivity, new FanGameLoginListener() {
			public void onLogin(User paramUser) {
				curUser = paramUser;
				
				// For example, session "abc", token "t1" and user "42" give {"errCode":0,
				// "errMsg":"", "sessionid":"abc", "token":"t1", "userId":"42"}.
				String rst = String.format("{\"errCode\":0, \"errMsg\":\"\", \"sessionid\":\"%s\", \"token\":\"%s\", \"userId\":\"%s\"}", 
						curUser.getSessionId(), curUser.getToken(), curUser.getUserId());
				SdkHelper.onLogin_(rst);
			}
		});
	}

	/**
	 * Reports success right after the logout call returns, without waiting for an SDK callback.
	 */
	public static void sdkLogout() {
		FGSDK.fanGameLogout(appActivity);
		onLogout_(SdkHelper.jsonRstSuccess);
	}
	
	/**
	 * Called from FgsdkReceiver; only tells Lua about the logout and makes no FGSDK logout call.
	 */
	public static void sdkOnSessionOuttime() {
		onLogout_(SdkHelper.jsonRstSuccess);
	}
	
	public static void sdkCheckServer(String serverId) {
		HashMap<String, String> map = new HashMap<String, String>();
		// Sends the logged-in user's id as userId and the given id as serverCode; the listener
		// maps true to jsonRstSuccess and false to jsonRstFail.
		map.put("userId", curUser.getUserId());
		map.put("serverCode", serverId);
		FGSDK.fanGameCheckServer(appActivity, map, new FanGameCheckServerListener() {
			public void onCheckServer(boolean state) {
				onCheckServer_(state ? SdkHelper.jsonRstSuccess : SdkHelper.jsonRstFail);
			}
		});
	}
	
	public static void sdkGameNewRoleName(String roleId, String roleName) {
		FGSDK.fanGameNewRoleName(appActivity, roleId, roleName);
	}

	public static void sdkGameSaveRoleName(String roleId, String roleName, String roleLevel) {
		Log.d(Tag, "sdkGameSaveRoleName");
		Log.d(Tag, roleId);
		Log.d(Tag, roleName);
		Log.d(Tag, roleLevel);
		FGSDK.fanGameSaveRoleName(appActivity, roleId, roleName, roleLevel);
	}
	
	public static void sdkPay(String proItemid, String roleLv) {
		Log.d(Tag, "sdkPay");
		Log.d(Tag, proItemid);
		Log.d(Tag, roleLv);
		
		// Sends the item id under the key proItemid and the role level under the key level; the
		// point value from the result is not passed on to Lua.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("proItemid", proItemid);
		map.put("level", roleLv);
		FGSDK.fanGameSinglePay(appActivity, map, new FanGamePayListener() {
			public void onPayResult(boolean isSuccess, int point) {
				if (isSuccess) {
					SdkHelper.onPay(SdkHelper.jsonRstSuccess);
				}
				else {
					SdkHelper.onPay(SdkHelper.jsonRstFail);
				}
			}
		});
	}

	public static void sdkEnterUserCenter() {
		// Only the member-centre logout is reported to Lua; the bind result listener does nothing.
		FGSDK.fanGameMemberCenter(appActivity, new FanGameMemberListener() {
			public void onLogout() {
				SdkHelper.onLogout_(SdkHelper.jsonRstSuccess);
			}
		}, new FanGameBindListener() {
			public void onBindResult(boolean bound) {
			}
		});
	}	
	
	/**
	 * Only the positive button reports exit to Lua; the negative button has no listener, so the
	 * dialog just closes and no callback is sent.
	 */
	public static void sdkExit(String title, String msg, String ok, String cancel) {
		new AlertDialog.Builder(appActivity).
				setTitle(title).
				setMessage(msg).
				setPositiveButton(ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SdkHelper.onExit(SdkHelper.jsonRstSuccess);
					}
				}).
				setNegativeButton(cancel, null).
				show();
	}
	
}

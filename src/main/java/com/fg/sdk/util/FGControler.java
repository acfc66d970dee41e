/*
 * Routes results from a dynamically loaded platform plugin to the game's registered listeners, and
 * drives the plugin's init, logout and ad objects through FGPluginReflect. One shared instance
 * holds one listener per result type plus the current context. The game sets the listeners it
 * needs, and handlerResult later decodes each numbered result's JSON and calls the matching one.
 * initAD must run before handlerAD or onBackPressed can reach the plugin ad object. Saving a role
 * validates the input, stores the role through FGLib and then signals the ad handler with the
 * caller's event type.
 */
package com.fg.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.fg.sdk.FGLib;
import com.fg.sdk.dto.FGFBFriend;
import com.fg.sdk.dto.FGLoginInfo;
import com.fg.sdk.dto.FGRoleIdInfo;
import com.fg.sdk.dto.Server;
import com.fg.sdk.invite.FGFaceBookGetAppRequestsResult;
import com.fg.sdk.invite.FGFaceBookInviteFrisResult;
import com.fg.sdk.listener.FacebookAppInviteListener;
import com.fg.sdk.listener.FacebookGetAppRequestsFromBeanListener;
import com.fg.sdk.listener.FacebookGetPromotionDetailsCodeListener;
import com.fg.sdk.listener.FanGameBindListener;
import com.fg.sdk.listener.FanGameCheckServerControlByGameListener;
import com.fg.sdk.listener.FanGameCheckServerListener;
import com.fg.sdk.listener.FanGameFacebookGetInvitableFriListener;
import com.fg.sdk.listener.FanGameFacebookInviteFriendsListener;
import com.fg.sdk.listener.FanGameFacebookShareListener;
import com.fg.sdk.listener.FanGameLoginListener;
import com.fg.sdk.listener.FanGameMemberListener;
import com.fg.sdk.listener.FanGameObjectListener;
import com.fg.sdk.listener.FanGamePayListener;
import com.fg.sdk.listener.FanGameServerListListener;
import com.fg.sdk.listener.FanGameStartListener;
import com.fg.sdk.plugin.FGPluginLoadErrorCallback;
import com.fg.sdk.plugin.FGPluginLoader;
import com.fg.sdk.plugin.FGPluginReflect;
import com.fg.sdk.util.dto.FGResInfo;

import java.util.List;
import java.util.Map;

public class FGControler {

	private static final String TAG = "FGSDK";

	private static FGControler instance;

	/**
	 * Last context handed in by the game, set through setCurrentContext or by fanGameSaveRoleInfo.
	 * handlerSessionIdInvalid broadcasts through it, and handlerResult uses it to decide whether
	 * debug logging is on.
	 */
	private Context currentContext;

	private FanGameStartListener fanGameStartListener;

	private FanGameLoginListener fanGameLoginListener;

	private FanGameServerListListener fanGameServerListListener;

	private FanGameCheckServerListener fanGameCheckServerListener;

	private FanGameMemberListener fanGameMemberListener;

	private FanGameFacebookShareListener fanGameFacebookShareListener;

	private FanGamePayListener fanGamePayListener;

	private FanGameObjectListener fanGameObjectListener;

	private FanGameCheckServerControlByGameListener fanGameCheckServerControByGameListener;

	/**
	 * Handler obtained from the plugin ad object in initAD. It stays null if that object could not
	 * be built, and then handlerAD only logs.
	 */
	private Handler handlerAD;

	/**
	 * Plugin ad instance created reflectively by initAD; onBackPressed calls its onBackPressed
	 * method by name.
	 */
	private Object objAD;

	/**
	 * Result of the latest initPlugin call, cleared by the plugin error callback.
	 */
	private boolean isInit = true;

	private FanGameFacebookInviteFriendsListener fanGameFacebookInviteFriendsListener;

	private FanGameFacebookGetInvitableFriListener fanGameFacebookGetInvitableFriListener;

	private FanGameBindListener fanGameBindListener;

	private FacebookAppInviteListener facebookAppInviteListener;

	private FacebookGetAppRequestsFromBeanListener facebookGetAppRequestsFromBeanListener;

	private FacebookGetPromotionDetailsCodeListener facebookGetPromotionDetailsCodeListener;

	private FGControler() {
	}

	public FacebookAppInviteListener getFacebookAppInviteListener() {
		return facebookAppInviteListener;
	}

	public void setFacebookAppInviteListener(
			FacebookAppInviteListener facebookAppInviteListener) {
		this.facebookAppInviteListener = facebookAppInviteListener;
	}

	public FacebookGetAppRequestsFromBeanListener getFacebookGetAppRequestsFromBeanListener() {
		return facebookGetAppRequestsFromBeanListener;
	}

	public void setFacebookGetAppRequestsFromBeanListener(
			FacebookGetAppRequestsFromBeanListener facebookGetAppRequestsFromBeanListener) {
		this.facebookGetAppRequestsFromBeanListener = facebookGetAppRequestsFromBeanListener;
	}

	public FacebookGetPromotionDetailsCodeListener getFacebookGetPromotionDetailsCodeListener() {
		return facebookGetPromotionDetailsCodeListener;
	}

	public void setFacebookGetPromotionDetailsCodeListener(
			FacebookGetPromotionDetailsCodeListener facebookGetPromotionDetailsCodeListener) {
		this.facebookGetPromotionDetailsCodeListener = facebookGetPromotionDetailsCodeListener;
	}

	public FanGameFacebookInviteFriendsListener getFanGameFacebookInviteFriendsListener() {
		return fanGameFacebookInviteFriendsListener;
	}

	public void setFanGameFacebookInviteFriendsListener(
			FanGameFacebookInviteFriendsListener fanGameFacebookInviteFriendsListener) {
		this.fanGameFacebookInviteFriendsListener = fanGameFacebookInviteFriendsListener;
	}

	public FanGameFacebookGetInvitableFriListener getFanGameFacebookGetInvitableFriListener() {
		return fanGameFacebookGetInvitableFriListener;
	}

	public void setFanGameFacebookGetInvitableFriListener(
			FanGameFacebookGetInvitableFriListener fanGameFacebookGetInvitableFriListener) {
		this.fanGameFacebookGetInvitableFriListener = fanGameFacebookGetInvitableFriListener;
	}

	public void setFanGameBindListener(FanGameBindListener fanGameBindListener) {
		this.fanGameBindListener = fanGameBindListener;
	}

	public FanGameBindListener getFanGameBindListener() {
		return fanGameBindListener;
	}

	/**
	 * Creates the instance on first use and returns that same object on every later call, so
	 * listeners set anywhere are seen by all callbacks.
	 */
	public static FGControler getInstance() {
		if (instance == null) {
			instance = new FGControler();
		}
		return instance;
	}

	public FanGameStartListener getFanGameStartListener() {
		return fanGameStartListener;
	}

	public void setFanGameStartListener(
			FanGameStartListener fanGameStartListener) {
		this.fanGameStartListener = fanGameStartListener;
	}

	public FanGameLoginListener getFanGameLoginListener() {
		return fanGameLoginListener;
	}

	public void setFanGameLoginListener(
			FanGameLoginListener fanGameLoginListener) {
		this.fanGameLoginListener = fanGameLoginListener;
	}

	public FanGameCheckServerListener getFanGameCheckServerListener() {
		return fanGameCheckServerListener;
	}

	public void setFanGameCheckServerListener(
			FanGameCheckServerListener fanGameCheckServerListener) {
		this.fanGameCheckServerListener = fanGameCheckServerListener;
	}

	public FanGameServerListListener getFanGameServerListListener() {
		return fanGameServerListListener;
	}

	public void setFanGameServerListListener(
			FanGameServerListListener fanGameServerListListener) {
		this.fanGameServerListListener = fanGameServerListListener;
	}

	public FanGameMemberListener getFanGameMemberListener() {
		return fanGameMemberListener;
	}

	public void setFanGameMemberListener(
			FanGameMemberListener fanGameMemberListener) {
		this.fanGameMemberListener = fanGameMemberListener;
	}

	public FanGameFacebookShareListener getFanGameFacebookShareListener() {
		return fanGameFacebookShareListener;
	}

	public void setFanGameFacebookShareListener(
			FanGameFacebookShareListener fanGameFacebookShareListener) {
		this.fanGameFacebookShareListener = fanGameFacebookShareListener;
	}

	public FanGameObjectListener getFanGameObjectListener() {
		return fanGameObjectListener;
	}

	public void setFanGameObjectListener(
			FanGameObjectListener fanGameObjectListener) {
		this.fanGameObjectListener = fanGameObjectListener;
	}

	public FanGamePayListener getFanGamePayListener() {
		return fanGamePayListener;
	}

	public void setFanGamePayListener(FanGamePayListener fanGamePayListener) {
		this.fanGamePayListener = fanGamePayListener;
	}

	public FanGameCheckServerControlByGameListener getFanGameCheckServerControByGameListener() {
		return fanGameCheckServerControByGameListener;
	}

	public void setFanGameCheckServerControByGameListener(
			FanGameCheckServerControlByGameListener fanGameCheckServerControByGameListener) {
		this.fanGameCheckServerControByGameListener = fanGameCheckServerControByGameListener;
	}

	public Context getCurrentContext() {
		return currentContext;
	}

	public void setCurrentContext(Context currentContext) {
		this.currentContext = currentContext;
	}

	/**
	 * Code 1 result: the JSON maps to FGLoginInfo and only its user is passed on, so the login
	 * listener must be registered before this result arrives.
	 */
	private void handlerLogin(String json) {
		FGLoginInfo login = JSON.parseObject(json, FGLoginInfo.class);
		getInstance().getFanGameLoginListener().onLogin(login.getUser());
	}

	private void handlerServerList(String json) {
		Server server = JSON.parseObject(json,Server.class);
		getInstance().getFanGameServerListListener().onServerList(server);
	}

	/**
	 * Code 11 result: sends a broadcast with action com.fg.session.action and extra msg, so any
	 * receiver for that action can react to the expired session. With no stored context it only
	 * logs.
	 */
	public void handlerSessionIdInvalid() {
		if (currentContext == null) {
			Log.e(TAG, "currentContext is null");
		} else {
			Intent i = new Intent();
			i.setAction("com.fg.session.action");
			i.putExtra("msg", "session id invalid");
			currentContext.sendBroadcast(i);
		}
	}

	/**
	 * Calls the static init(Context) of the plugin's FGApp class and tags failures with
	 * LOAD_PLUGIN_INIT_ERROR. The flag is reset to true first so an earlier failure does not
	 * stick. The method returns false only if the error callback has already run by the time
	 * loadStaticMethod returns.
	 */
	public boolean initPlugin(final Context context) {

		isInit = true;

		FGPluginReflect.loadStaticMethod(FGPluginLoader.getInstance()
				.getDexClassLoader(), "com.fg.platform.app.FGApp", "init",
				new Class[] { Context.class }, new Object[] { context },
				FGErrorCode.LOAD_PLUGIN_INIT_ERROR,
				new FGPluginLoadErrorCallback() {

					@Override
					public void onPluginLoadError(int code) {

						// Fallback texts for when the plugin's resource info is unavailable; for
						// example, code 305 gives "sdk error code:305". When resource info exists,
						// its localized prefix and button text replace them.
						String okmsg = "ok";
						String msg = "sdk error code:" + code;

						FGResInfo resInfo = FGPluginLoader.getInstance()
								.getResInfo(context);

						if (resInfo != null) {
							msg = resInfo.getGdSdkError() + code;
							okmsg = resInfo.getGdOk();
						}

						new FGTip(context).setMessage(msg)

								.setOnSingleListener(okmsg,
										new FGTip.SingleListener() {

											@Override
											public void onPositive() {
												// Dismissing the error tip tells the game to exit
												// and then closes the screen. This requires the
												// context passed to initPlugin to be an Activity.
												getInstance()
														.getFanGameStartListener()
														.onExit();
												((Activity) context).finish();
											}
										}).show();

						isInit = false;
					}
				});

		return isInit;
	}

	/**
	 * Builds the plugin's FGAD with the activity and asks it for its Handler; both fields keep the
	 * values from the latest call.
	 */
	public void initAD(Activity activity) {

		objAD = FGPluginReflect.loadClassCtor(FGPluginLoader.getInstance()
				.getDexClassLoader(), "com.fg.sdk.ad.FGAD",
				new Class[] { Activity.class }, new Object[] { activity });

		if (objAD != null) {
			handlerAD = (Handler) FGPluginReflect.loadMethod(objAD,
					"getHandlerAD");
		}
	}

	public void handlerAD(Activity activity, int code, Map<String, Object> map) {
		if (handlerAD != null) {

			Message msg;
			// A non-null map becomes the message payload; otherwise the activity is sent. The
			// receiving handler must tell the two apart by the code in what.
			if (map != null) {
				msg = handlerAD.obtainMessage(code, map);
			} else {
				msg = handlerAD.obtainMessage(code, activity);
			}

			handlerAD.sendMessage(msg);

		} else {
			Log.e(TAG, "handlerAD is null");
		}
	}

	/**
	 * Lets the plugin ad object consume a back press. It returns false when there is no ad object
	 * or when its method returned null, so the caller should then do its normal back handling.
	 */
	public boolean onBackPressed() {

		boolean handled = false;

		if (objAD != null) {
			Object obj = FGPluginReflect.loadMethod(objAD, "onBackPressed");
			if (obj != null) {
				handled = (Boolean) obj;
			}

		} else {
			Log.e(TAG, "handlerAD is null");
		}
		return handled;
	}

	/**
	 * Checks roleId, roleName and roleLevel in that order, and shows a tip for the first one that
	 * is null or empty; that tip's OK button calls the start listener's onExit. When a check
	 * fails, the later checks and the save are skipped.
	 */
	public void fanGameSaveRoleInfo(final Activity activity, String roleId,
			String roleName, String roleLevel, int eventType) {

		FGDebug.debugs(activity, "fanGameSaveRoleInfo", new Object[] {"roleId", roleId}, new Object[] {"roleName", roleName});

		// Stores the activity so that later session-invalid broadcasts and debug checks have a
		// context.
		getInstance().setCurrentContext(activity);

		String okmsg = "ok";

		FGResInfo resInfo = FGPluginLoader.getInstance().getResInfo(activity);

		if (resInfo != null) {
			okmsg = resInfo.getGdOk();
		}

		if (TextUtils.isEmpty(roleId)) {
			String msg = "roleId is null";
			new FGTip(activity).setMessage(msg)

			.setOnSingleListener(okmsg, new FGTip.SingleListener() {

				@Override
				public void onPositive() {
					getInstance().getFanGameStartListener().onExit();
				}
			}).show();

		} else if (TextUtils.isEmpty(roleName)) {
			String msg = "roleName is null";
			new FGTip(activity).setMessage(msg)

			.setOnSingleListener(okmsg, new FGTip.SingleListener() {

				@Override
				public void onPositive() {
					getInstance().getFanGameStartListener().onExit();
				}
			}).show();
		} else if (TextUtils.isEmpty(roleLevel)) {
			String msg = "roleLevel is null";
			new FGTip(activity).setMessage(msg)

			.setOnSingleListener(okmsg, new FGTip.SingleListener() {

				@Override
				public void onPositive() {
					getInstance().getFanGameStartListener().onExit();
				}
			}).show();
		} else {
			// The user id comes from FGLib's stored user info, so a login must have happened
			// before a role is saved.
			FGRoleIdInfo info = new FGRoleIdInfo();
			info.setUserId(FGLib.getInstance().getUserInfo(activity)
					.getUserid());
			info.setRoleId(roleId);
			info.setRoleName(roleName);
			info.setLevel(roleLevel);

			FGLib.getInstance().saveRoleInfo(activity, info);

			// Passing a null map makes handlerAD put the activity in the message, with eventType
			// as its what code.
			getInstance().handlerAD(activity, eventType, null);
		}

	}

	/**
	 * Calls the plugin FGApp's static logoutSdk(Context); this overload passes no error code or
	 * callback.
	 */
	public void Logout(Context context) {
		FGPluginReflect.loadStaticMethod(FGPluginLoader.getInstance()
				.getDexClassLoader(), "com.fg.platform.app.FGApp",
				"logoutSdk", new Class[] { Context.class },
				new Object[] { context });
	}

	/**
	 * Code 8 result. The presence of the isControByGame key, not its value, picks the branch. With
	 * the key, isSuccess chooses between onCheckServerSuccess, which gets the Server parsed from
	 * the nested server string, and onCheckServerFail, which gets failMsg. Without the key, the
	 * state boolean goes to the plain check-server listener. Example:
	 * {"isControByGame":true,"isSuccess":false,"failMsg":"full"} calls onCheckServerFail("full").
	 */
	public void handlerCheckServerStatus(String json) {
		if (JSON.parseObject(json).containsKey("isControByGame")) {
			boolean isControByGame = JSON.parseObject(json).getBoolean(
					"isControByGame");
			boolean isSuccess = JSON.parseObject(json).getBoolean("isSuccess");
			String serverStr = JSON.parseObject(json).getString("server");
			Server server = JSON.parseObject(serverStr,Server.class);
			if (isSuccess) {
				getInstance().fanGameCheckServerControByGameListener
						.onCheckServerSuccess(server);
			} else {
				String failmsg = JSON.parseObject(json).getString("failMsg");
				getInstance().fanGameCheckServerControByGameListener
						.onCheckServerFail(failmsg);
			}
		} else {
			// The listener fields are read directly, so the listener for the chosen branch must
			// already be set.
			boolean state = JSON.parseObject(json).getBoolean("state");
			getInstance().fanGameCheckServerListener.onCheckServer(state);
		}

	}

	/**
	 * Entry point for plugin results: the integer code selects a listener and json carries its
	 * payload. The payload is usually a JSON object; for code 9 it is a bare integer string, so
	 * "1" reaches onFacebookShare as 1. Codes with no case are ignored.
	 */
	public void handlerResult(int code, String json) {
		FGDebug.debug(currentContext, "GDControler handlerResult code:" + code
				+ "  json:" + json);

		switch (code) {
		case 1:
			handlerLogin(json);
			break;
		case 2:
			handlerServerList(json);
			break;
		case 8:
			handlerCheckServerStatus(json);
			break;
		case 9:
			getInstance().getFanGameFacebookShareListener().onFacebookShare(
					Integer.parseInt(json));
			break;
		case 10:
			getInstance().getFanGameObjectListener().onObject(json);
			break;
		case 11:
			handlerSessionIdInvalid();
			break;
		// Code 12 reads the start listener field directly and calls onExit; json is not used.
		case 12:
			getInstance().fanGameStartListener.onExit();
			break;
		case 7:
			getInstance().getFanGameMemberListener().onLogout();

			break;

		// Code 13: the payload is a JSON array, decoded into a List of FGFBFriend through a
		// TypeReference so the element type is kept.
		case 13:
			getInstance()
					.getFanGameFacebookGetInvitableFriListener()
					.onResult(
							JSON.parseObject(json,
									new TypeReference<List<FGFBFriend>>() {
									}));
			break;

		case 14:
			getInstance()
					.getFanGameFacebookInviteFriendsListener()
					.onFaceBookInviteFriendResult(
							JSON.parseObject(json,
									FGFaceBookInviteFrisResult.class));
			break;

		// Code 15 expects an object with code and msg. code is read as an Integer and unboxed, so
		// it must be present.
		case 15:
			int callbackCode = JSON.parseObject(json).getInteger("code");
			String callbackMsg = JSON.parseObject(json).getString("msg");
			getInstance().getFacebookAppInviteListener().onResult(callbackCode,
					callbackMsg);
			break;

		case 16:
			FGFaceBookGetAppRequestsResult result = JSON.parseObject(json,
					FGFaceBookGetAppRequestsResult.class);
			getInstance().getFacebookGetAppRequestsFromBeanListener().onResult(
					result);
			break;
		case 17:
			boolean bindState = JSON.parseObject(json).getBoolean("state");
			getInstance().getFanGameBindListener().onBindResult(bindState);
			break;
		// Code 3, payment result: for example, {"state":true,"point":100} calls onPayResult(true,
		// 100). getIntValue yields 0 when point is missing.
		case 3:
			boolean state = JSON.parseObject(json).getBoolean("state");
			int point = JSON.parseObject(json).getIntValue("point");
			getInstance().getFanGamePayListener().onPayResult(state, point);
			break;
		default:
			break;
		}
	}
}

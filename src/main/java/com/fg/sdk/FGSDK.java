/*
 * A static facade for the game SDK, where nearly every call records its listener and the current
 * context on the FGControler singleton and then runs an FGPluginCheck whose callback starts a
 * platform activity by class name. Data goes to that activity as a parameter map, a JSON extra or
 * nothing, and results come back later through the stored listener. Each kind of call has one
 * listener slot, so a second call of that kind replaces the earlier listener. fanGameStart skips
 * the check and starts the version activity directly. The lifecycle hooks and role methods forward
 * to FGControler.handlerAD or fanGameSaveRoleInfo, and the role methods then run fanGameSynLogin.
 */
package com.fg.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.fg.sdk.activity.FgCheckVersionActivity;
import com.fg.sdk.invite.FGFacebookAppInviteContent;
import com.fg.sdk.invite.FGFacebookInviteFrisContent;
import com.fg.sdk.invite.FGGetFBFriendsMode;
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
import com.fg.sdk.plugin.FGPluginActivityHelper;
import com.fg.sdk.plugin.FGPluginCheck;
import com.fg.sdk.plugin.FGSDKCheckListener;
import com.fg.sdk.share.FGShareFacebookContent;
import com.fg.sdk.util.FGADCode;
import com.fg.sdk.util.FGCSUitl;
import com.fg.sdk.util.FGControler;
import com.fg.sdk.util.FGDebug;
import com.fg.sdk.util.FGUtil;
import com.fg.sdk.util.ResLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * API Interface
 *
 */
public class FGSDK {
	/**
	 * Used only as the log tag in the deferred app link callback of
	 * facebookGetPromotionDetailsCode.
	 */
	private static final String TAG = "GDSDK";
	public static final String SESSION_ID_ACTION = "com.fg.session.action";
	/**
	 * FanGame SDK Start 
	 * 
	 * @param context
	 * 
	 * @param fanGameStartListener
	 */
	public static void fanGameStart(Context context,
			final FanGameStartListener fanGameStartListener) {
		// The listener and context are stored before the activity starts, so
		// FgCheckVersionActivity can find them through FGControler when it reports back.
		FGControler.getInstance().setFanGameStartListener(fanGameStartListener);
		FGControler.getInstance().setCurrentContext(context);
		// The language comes from the "fg_language" string resource and is written into the config
		// store before launch, so the started activity reads the value from this call.
		FGLib.getInstance().getConfigSP(context).setLanguage(ResLoader.getString(context, "fg_language"));
		// No FLAG_ACTIVITY_NEW_TASK is set, so the context passed in should be an Activity for
		// startActivity to work.
		Intent intent = new Intent(context, FgCheckVersionActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * FanGame  SDK Login 
	 * 
	 * @param context
	 * @param fanGameLoginListener
	 */
	public static void fanGameLogin(final Context context,
			final FanGameLoginListener fanGameLoginListener) {
		// Both the listener and the context go into the singleton before the check, because the
		// launched activity reaches the caller only through FGControler.
		FGControler.getInstance().setFanGameLoginListener(fanGameLoginListener);
		FGControler.getInstance().setCurrentContext(context);
		// The activity is named by a string and started by FGPluginActivityHelper, so this class
		// needs no compile-time reference to it; the launch happens only when the check calls
		// onSDKCheck.
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgSdkLoginActivity");
			}
		}).show();

	}

	/**
	 * FanGame  SDK CheckServer
	 * 
	 * @param context
	 * @param paramsMap
	 * @param fanGameCheckServerListener
	 */
	public static void fanGameCheckServer(final Context context, final HashMap<String, String> paramsMap,
			final FanGameCheckServerListener fanGameCheckServerListener) {

	      // Logs the caller's map under the label "paramsMap" before anything else, including when
	      // the map is empty.
	      FGDebug.debugs(context, "fanGameCheckServer", new Object[][] {{"paramsMap", paramsMap }});

		// Replaces any earlier check-server listener, so only the latest caller gets the result.
		FGControler.getInstance().setFanGameCheckServerListener(fanGameCheckServerListener);
		FGControler.getInstance().setCurrentContext(context);

		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				// The caller's map object is handed on as it is; this overload adds no keys to it.
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgCheckUserServerActivity", paramsMap);
			}
		}).show();
	}

	/**
	 * An overload that differs only in listener type; Java picks it from the static type of the
	 * third argument, so a literal null there fails to compile as ambiguous.
	 */
	public static void fanGameCheckServer(final Context context, final HashMap<String, String> paramsMap,
                                          final FanGameCheckServerControlByGameListener fanGameCheckServerListener) {
		FGDebug.debugs(context, "fanGameCheckServer", new Object[][] {{"paramsMap", paramsMap }});
		// Stored in a slot separate from the other overload's listener, so the two kinds of check
		// can be registered at once.
		FGControler.getInstance().setFanGameCheckServerControByGameListener(fanGameCheckServerListener);
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				// The flag is written into the caller's own HashMap inside the callback; if that
				// map is reused later, for example in the other overload, it still holds
				// isControlByGame=true.
				paramsMap.put("isControlByGame", "true");
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgCheckUserServerActivity", paramsMap);
			}
		}).show();
	}
	
	/**
	 * FanGame  SDK ServerList
	 * 
	 * @param context
	 * @param paramsMap
	 * @param fanGameServerListListener
	 */
	private static void fanGameServerList(final Context context, final HashMap<String, String> paramsMap,
			final FanGameServerListListener fanGameServerListListener) {

	      // Same pattern as fanGameCheckServer, but it registers the server-list listener and
	      // targets FgServerActivity.
	      FGDebug.debugs(context, "fanGameServerList", new Object[][] {{"paramsMap", paramsMap }});

		FGControler.getInstance().setFanGameServerListListener(fanGameServerListListener);
		FGControler.getInstance().setCurrentContext(context);

		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgServerActivity", paramsMap);
			}
		}).show();

	}
	/**
	 * FanGame  SDK Customer Service
	 * 
	 * @param context
	
	 */
	private static FGCSUitl fanGameCs(Context context) {
		// Only the shared context is updated; each call returns a new FGCSUitl built from the
		// given context.
		FGControler.getInstance().setCurrentContext(context);
		return new FGCSUitl(context);
	}
	/**
	 * FanGame  SDK Member Center
	 * 
	 * @param context
	 * @param fanGameServerListListener
	 * @param fanGameBindListener
	 */
	public static void fanGameMemberCenter(final Context context,
								final FanGameMemberListener fanGameServerListListener,
								final FanGameBindListener fanGameBindListener) {
	      // No map is taken here, so an empty string is logged under the "paramsMap" label.
	      FGDebug.debugs(context, "fanGameMemberCenter", new Object[][] {{"paramsMap", "" }});
		// The first parameter is stored as the member listener and the second as the bind
		// listener; the member center can report through either slot.
		FGControler.getInstance().setFanGameMemberListener(fanGameServerListListener);
		FGControler.getInstance().setFanGameBindListener(fanGameBindListener);
		FGControler.getInstance().setCurrentContext(context);

		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgMemberCenterActivity");
			}
		}).show();

	}
	
	/**
	 * FanGame  Pay SDK 
	 * 
	 * @param context
	 * @param paramsMap
	 * @param fanGamePayListener
	 */
	public static void fanGamePay(final Context context, final HashMap<String, String> paramsMap,
			final FanGamePayListener fanGamePayListener) {
		// fanGamePay, fanGamePayAli, fanGamePayWechat and fanGameSinglePay share one pay listener
		// slot, so starting any of them replaces the listener of a payment still in progress.
		FGDebug.debugs(context, "fanGamePay", new Object[][] {{"paramsMap", paramsMap }});
		FGControler.getInstance().setFanGamePayListener(fanGamePayListener);
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgPayActivity", paramsMap);
			}
		}).show();
	}
	
	/**
	 * 
	 * FanGame  Alipay SDK
	 * 
	 * @param context
	 * @param paramsMap
	 * @param fanGamePayListener
	 */
	public static void fanGamePayAli(final Context context, final HashMap<String, String> paramsMap,
			final FanGamePayListener fanGamePayListener) {
		// Logged under the same "fanGamePay" label as the main pay call; only the target activity
		// differs.
		FGDebug.debugs(context, "fanGamePay", new Object[][] {{"paramsMap", paramsMap }});
		FGControler.getInstance().setFanGamePayListener(fanGamePayListener);
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgAlipayActivity", paramsMap);
			}
		}).show();
	}
	
	/**
	 * FanGame  WeChat Pay SDK
	 * 
	 * @param context
	 * @param paramsMap
	 * @param fanGamePayListener
	 */
	public static void fanGamePayWechat(final Context context, final HashMap<String, String> paramsMap,
			final FanGamePayListener fanGamePayListener) {
		// Same flow as the other pay calls, but it targets FgWechatPayActivity.
		FGDebug.debugs(context, "fanGamePay", new Object[][] {{"paramsMap", paramsMap }});
		FGControler.getInstance().setFanGamePayListener(fanGamePayListener);
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgWechatPayActivity", paramsMap);
			}
		}).show();
	}
	
	/**
	 * FanGame  Pay SDK
	 * 
	 * @param context
	 * @param paramsMap
	 * @param fanGamePayListener
	 */
	public static void fanGameSinglePay(final Context context, final HashMap<String, String> paramsMap,
			final FanGamePayListener fanGamePayListener) {
		// Same pay listener slot, but it targets FgSingleGooglePlayActivity.
		FGDebug.debugs(context, "fanGameSinglePay", new Object[][] {{"paramsMap", paramsMap }});
		FGControler.getInstance().setFanGamePayListener(fanGamePayListener);
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgSingleGooglePlayActivity", paramsMap);
			}
		}).show();
	}
	
	/**
	 * FanGame  Bind Account SDK
	 * 
	 * @param context
	
	 * @param fanGameBindListener
	 */
	public static void fanGameBind(final Context context,
			final FanGameBindListener fanGameBindListener) {
		FGControler.getInstance().setFanGameBindListener(fanGameBindListener);
		FGControler.getInstance().setCurrentContext(context);
		// A new map is built on each call with type fixed at "1", so callers cannot pass their own
		// parameters to this panel.
		final HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("type", "1");
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context,"com.fg.platform.activity.FgRetrieveGuestAccountPanelActivity", paramsMap);
			}
		}).show();

	}
	/**
	 * FanGame  SDK Check Purchase
	 *
	 * @param context
	
	 */
	public static void fanGameCheckPurchase(final Context context) {
		// No listener is registered here; only the context is updated before the purchase-check
		// activity starts.
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context,"com.fg.platform.activity.FgCheckPurchaseActivity");
			}
		}).show();

	}

	/**
	 * 
	 * FanGame  SDK Facebook Share
	 * @param context
	 * @param fbShareContent
	 * @param fanGameFacebookShareListener
	 */
	private static void fanGameFacebookShare(final Context context,
											 final FGShareFacebookContent fbShareContent,
											 final FanGameFacebookShareListener fanGameFacebookShareListener) {
		// The content object is logged, then FGUtil.toExtraJson turns it into the extra passed to
		// the share activity.
		FGDebug.debugs(context, "fanGameFacebookShare", new Object[][] {{"GDShareFacebookContent", fbShareContent }});
		FGControler.getInstance().setFanGameFacebookShareListener(fanGameFacebookShareListener);
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context,"com.fg.platform.activity.FgFacebookShareActivity", FGUtil.toExtraJson(fbShareContent));
			}
		}).show();
	}

	/**
	 *  Facebook Invitable Friends List
	 * 
	 * @param context
	 * @param fbGetInvitableFriListener
	 */
	@Deprecated
   private static void gamederamerFacebookInvitableFriendList(
         final Context context,
         final FanGameFacebookGetInvitableFriListener fbGetInvitableFriListener)

   {
      // Uses the same invitable-friends listener slot as facebookGetFriList, so each replaces the
      // other's listener. This variant starts the activity with no extra.
      FGControler.getInstance().setFanGameFacebookGetInvitableFriListener(
            fbGetInvitableFriListener);
      FGControler.getInstance().setCurrentContext(context);
      new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context,
						"com.fg.platform.activity.FgFacebookGetInvitableFriActivity");
			}
		}).show();

   }

	/**
	 * Get facebook friend list
	 * * @param context
	 * @param getFriendMode
	 * @param listener
	 */
	private static void facebookGetFriList(final Context context,
										   final FGGetFBFriendsMode getFriendMode,
										   final FanGameFacebookGetInvitableFriListener listener) {
		// The log label differs from the method name; search for "gamedemaerFBGetFriList" when
		// tracing this call in debug output.
		FGDebug.debugs(context, "gamedemaerFBGetFriList", new Object[][] {{"GetFBFriendsMode", getFriendMode }});
		FGControler.getInstance().setFanGameFacebookGetInvitableFriListener(listener);
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				// The mode goes through toExtraJsonWithEnumToString rather than toExtraJson, the
				// only call here that uses that converter.
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgFacebookGetInvitableFriActivity", FGUtil.toExtraJsonWithEnumToString(getFriendMode));
			}
		}).show();
	}

	/**
	 * FanGame  SDK Facebook invite
	 * 
	 * @param context
	 * @param facebookinviteOrAppRequestContent
	 * @param facebookInviteFriendsListener
	 */
	private static void gamederamerFacebookInviteWithFriends(
			final Context context,
			final FGFacebookInviteFrisContent facebookinviteOrAppRequestContent,
			final FanGameFacebookInviteFriendsListener facebookInviteFriendsListener) {
		FGDebug.debugs(context, "gamederamerFacebookInviteWithFriends", new Object[][] {{"GDFacebookInviteFrisContent", facebookinviteOrAppRequestContent }});
		// The invite listener is stored before the check, so FgFacebookInviteFriendsActivity can
		// report back through FGControler.
		FGControler.getInstance().setFanGameFacebookInviteFriendsListener(facebookInviteFriendsListener);
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				// The invite content reaches the activity only as the JSON extra built by
				// toExtraJson.
				FGPluginActivityHelper.startActivity(context,"com.fg.platform.activity.FgFacebookInviteFriendsActivity", FGUtil.toExtraJson(facebookinviteOrAppRequestContent));
			}
		}).show();
	}

	/**
	 * FanGame SDK Object
	 * 
	 * @param context
	 * @param className
	 * @param paramsMap
	 * @param fanGameObjectListener
	 */
	private static void fanGameObject(final Context context, final String className,
			final HashMap<String, String> paramsMap,
			final FanGameObjectListener fanGameObjectListener) {
	      // Logs the class name and the map as two separate entries.
	      FGDebug.debugs(context, "fanGameObject", new Object[]{"className", className}, new Object[]{"paramsMap", paramsMap });
		FGControler.getInstance().setFanGameObjectListener(fanGameObjectListener);
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				// Any class name the caller gives is launched with the map, so this is the general
				// form of the calls above.
				FGPluginActivityHelper.startActivity(context, className, paramsMap);
			}
		}).show();

	}

	/**
	 * FanGame SDK Logout
	 * 
	 * @param context
	
	 */
	public static void fanGameLogout(final Context context) {
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				// Logout runs inside the check callback instead of in an activity, so it happens
				// only after the check calls back.
				FGControler.getInstance().Logout(context);
			}
		}).show();
	}

	/*
		game data
	 */
	public static void fanGameNewRoleName(Activity activity, String roleId,	String roleName) {
		// A new role is saved at level "1" with the create-role code, then login data is synced.
		FGControler.getInstance().fanGameSaveRoleInfo(activity, roleId,	roleName, "1", FGADCode.onGameCreateRole);
		fanGameSynLogin(activity);
	}

	public static void fanGameSaveRoleName(Activity activity, String roleId,  String roleName, String roleLevel) {
		// Unlike fanGameNewRoleName, this uses the caller's level and the select-role code.
		FGControler.getInstance().fanGameSaveRoleInfo(activity, roleId, roleName, roleLevel, FGADCode.onGameSelectRole);
		fanGameSynLogin(activity);
	}

	public static void fanGameSynLogin(final Context context) {
		// The map starts empty and gets isControlByGame only inside the callback, so the "start"
		// log shows an empty map and the "end" log shows the flag.
		final HashMap<String, String> paramsMap = new HashMap<String, String>();
		FGDebug.debugs(context, "synLogin start", new Object[][] {{"paramsMap", paramsMap }});
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				paramsMap.put("isControlByGame", "true");
				FGPluginActivityHelper.startActivity(context, "com.fg.platform.activity.FgSynActivity", paramsMap);
				FGDebug.debugs(context, "synLogin end", new Object[][] {{"paramsMap", paramsMap }});
			}
		}).show();
		// After show() returns, the calling thread sleeps 500 ms; called from the main thread,
		// this blocks the UI, and each role save pays this delay.
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	private static void fanGameEvent(Activity activity, String eventType, Map<String, Object> mapEvent) {
		// Bundles the activity, event type and caller's map under three fixed keys for handlerAD
		// with the onGameEvent code.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("activity", activity);
		map.put("event", eventType);
		map.put("mapEvent", mapEvent);
		FGControler.getInstance().handlerAD(activity, FGADCode.onGameEvent, map);
	}

	private static void facebookGetPromotionDetailsCode(
			final Context context,
			FacebookGetPromotionDetailsCodeListener facebookGetPromotionDetailsCodeListener) {
		// The listener is stored first because the async callback reads it back from FGControler,
		// not from this parameter; this method does not update the current context.
		FGControler.getInstance().setFacebookGetPromotionDetailsCodeListener(
				facebookGetPromotionDetailsCodeListener);
		// sdkInitialize runs only when the Facebook SDK is not yet initialised, so repeated calls
		// do not initialise it again.
		if (!FacebookSdk.isInitialized()) {
			FacebookSdk.sdkInitialize(context);
		}
		// The fetch is asynchronous. The listener is called only when both the link data and its
		// promotion code are non-null; otherwise it is never called.
		com.facebook.applinks.AppLinkData
				.fetchDeferredAppLinkData(
						context,
						new com.facebook.applinks.AppLinkData.CompletionHandler() {
							@Override
							public void onDeferredAppLinkDataFetched(
									com.facebook.applinks.AppLinkData appLinkData) {
								if (appLinkData != null) {
									String promocode = appLinkData
											.getPromotionCode();
									if (promocode != null) {
										Log.i(TAG,
												"onDeferredAppLinkDataFetched: "
														+ promocode);
										FGControler
												.getInstance()
												.getFacebookGetPromotionDetailsCodeListener()
												.onResult(promocode);
									}
								}
							}
						});
	}

	private static void faceBookAppInvite(
			final Context context,
			final FGFacebookAppInviteContent fgFacebookAppInviteContent,
			final FacebookAppInviteListener facebookAppInviteListener) {
		FGDebug.debugs(context, "fanGameFBAppInvite", new Object[][] {{"FacebookAppInviteContent", fgFacebookAppInviteContent }});

		// Stored before the check so FgFacebookAppInviteActivity can report through FGControler.
		FGControler.getInstance().setFacebookAppInviteListener(
				facebookAppInviteListener);
		FGControler.getInstance().setCurrentContext(context);
		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				// The invite content is sent as a JSON extra, like the share and friend-invite
				// calls.
				FGPluginActivityHelper.startActivity(context,
						"com.fg.platform.activity.FgFacebookAppInviteActivity",
						FGUtil.toExtraJson(fgFacebookAppInviteContent));
			}
		}).show();
	}
	
	private static void faceBookGetAppRequests(
			final Context context,
			final FacebookGetAppRequestsFromBeanListener facebookGetAppRequestsFromBeanListener) {
		// Only the listener and context are set; the app-requests activity starts with no extra.
		FGControler
				.getInstance()
				.setFacebookGetAppRequestsFromBeanListener(facebookGetAppRequestsFromBeanListener);
		FGControler.getInstance().setCurrentContext(context);

		new FGPluginCheck(context, new FGSDKCheckListener() {
			@Override
			public void onSDKCheck() {
				FGPluginActivityHelper.startActivity(context,
						"com.fg.platform.activity.FgFacebookGetAppRequestsActivity");
			}
		}).show();
	}



	/**
	 * The lifecycle hooks pass the Activity and a code with a null payload to handlerAD; call each
	 * one from the matching Activity callback.
	 */
	public static void onStart(Activity activity) {
		FGControler.getInstance().handlerAD(activity, FGADCode.onStart, null);
	}


	/**
	 * Forwards the resume event with the onResume code and no payload.
	 */
	public static void onResume(Activity activity) {
		FGControler.getInstance().handlerAD(activity, FGADCode.onResume, null);
	}


	/**
	 * Forwards the pause event with the onPause code and no payload.
	 */
	public static void onPause(Activity activity) {
		FGControler.getInstance().handlerAD(activity, FGADCode.onPause, null);
	}


	/**
	 * Forwards the stop event with the onStop code and no payload.
	 */
	public static void onStop(Activity activity) {
		FGControler.getInstance().handlerAD(activity, FGADCode.onStop, null);
	}


	/**
	 * Forwards the destroy event with the onDestroy code and no payload.
	 */
	public static void onDestroy(Activity activity) {
		FGControler.getInstance().handlerAD(activity, FGADCode.onDestroy, null);
	}

	/**
	 * Returns FGControler's answer unchanged, so the caller decides from it whether to handle the
	 * back press itself.
	 */
	public static boolean onBackPressed() {
		return FGControler.getInstance().onBackPressed();
	}

}

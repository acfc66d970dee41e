/*
 * Runs the game activity under Robolectric, calls the SDK the way Lua would, and checks what each
 * platform screen answers. Each SDK call starts a platform screen; Host.settle then launches that
 * screen and drains the main looper. After that, the test checks the last Lua log line ("id
 * json"), stored user and role records, or the values collected in heard. The @Before step
 * registers the Lua ids 1 to 6 before every test, so the id prefixes in the expected strings line
 * up.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fg.platform.activity.FgPayActivity;
import com.fg.sdk.FGLib;
import com.fg.sdk.FGSDK;
import com.fg.sdk.dto.FGInfoUser;
import com.fg.sdk.dto.Server;
import com.fg.sdk.listener.FanGameBindListener;
import com.fg.sdk.listener.FanGameCheckServerControlByGameListener;
import com.fg.sdk.listener.FanGameCheckServerListener;
import com.fg.sdk.listener.FanGameStartListener;
import com.fg.sdk.util.FGCSUitl;
import com.fg.sdk.util.FGConstants;
import com.fg.sdk.util.FGControler;
import com.garvadex.sdk.SdkHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PlatformScreensTest extends AppTest {

	/**
	 * The success body, compared as an exact string, so its spacing and key order must match what
	 * the SDK writes.
	 */
	private static final String SUCCESS = "{\"errCode\":0, \"errMsg\":\"\"}";

	private AppActivity game;
	/**
	 * Collects what the listeners receive, in call order. Assertions compare the whole list, so
	 * both order and count matter.
	 */
	private final List<Object> heard = new ArrayList<Object>();

	@Before
	public void startGame() {
		game = Host.start();
		SdkHelper.init(1, 2, 3, 4, 5, 6);
		Host.settle();
	}

	/**
	 * Throws IndexOutOfBoundsException if no Lua callback has been logged yet, because it reads
	 * index -1.
	 */
	private String lastLua() {
		List<String> lua = Host.lua();
		return lua.get(lua.size() - 1);
	}

	/**
	 * Reads the stored user back after the login screen has run. Whether it is the same user as
	 * before depends on login-free, which the login screen checks.
	 */
	private FGInfoUser login() {
		SdkHelper.login();
		Host.settle();
		return FGLib.getInstance().getUserInfo(game);
	}

	private static HashMap<String, String> server(String userId, String serverCode) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", userId);
		map.put("serverCode", serverCode);
		return map;
	}

	@Test
	public void loginGivesLuaTheSessionAndLoginFreeKeepsTheUser() {
		FGInfoUser user = login();
		String answer = String.format("2 {\"errCode\":0, \"errMsg\":\"\", \"sessionid\":\"%s\", \"token\":\"%s\", \"userId\":\"%s\"}",
				user.getSessionid(), user.getToken(), user.getUserid());
		assertEquals(answer, lastLua());

		// The answer matches only because the login screen reuses the stored user while login-free
		// is on. A fresh guest would change the session, token and user ids.
		login();
		assertEquals(answer, lastLua());
	}

	@Test
	public void checkServerPassesOnlyForTheSignedInUserWithAServer() {
		String userId = login().getUserid();
		SdkHelper.checkServer("1001");
		Host.settle();
		assertEquals("6 " + SUCCESS, lastLua());
		SdkHelper.checkServer("");
		Host.settle();
		// An empty server code fails the check, so Lua gets errCode -1.
		assertEquals("6 {\"errCode\":-1, \"errMsg\":\"\"}", lastLua());

		FanGameCheckServerListener plain = new FanGameCheckServerListener() {
			public void onCheckServer(boolean state) {
				heard.add(state);
			}
		};
		FGSDK.fanGameCheckServer(game, server(userId, "1001"), plain);
		Host.settle();
		// A different user id fails the check, so the plain listener hears false after the earlier
		// true.
		FGSDK.fanGameCheckServer(game, server("someone", "1001"), plain);
		Host.settle();

		FanGameCheckServerControlByGameListener byGame = new FanGameCheckServerControlByGameListener() {
			public void onCheckServerSuccess(Server server) {
				heard.add(server.getServerCode());
			}

			public void onCheckServerFail(String failMsg) {
				heard.add(failMsg);
			}
		};
		FGSDK.fanGameCheckServer(game, server(userId, "1002"), byGame);
		Host.settle();
		// The user matches but the code is empty, so the screen's second check gives this failure
		// message.
		FGSDK.fanGameCheckServer(game, server(userId, ""), byGame);
		Host.settle();
		assertEquals(Arrays.<Object>asList(true, false, "1002", "serverCode is null"), heard);
	}

	@Test
	public void rolesAreStoredWithTheirLevelAndSynced() {
		String userId = login().getUserid();
		SdkHelper.newRoleName("r1", "Hero");
		Host.settle();
		// A new role starts at level "1". The save then overwrites it with "12".
		assertEquals("1", FGLib.getInstance().getRoleInfo(game, userId).getLevel());

		SdkHelper.saveRoleName("r1", "Hero", "12");
		Host.settle();
		assertEquals("12", FGLib.getInstance().getRoleInfo(game, userId).getLevel());
		// containsAll only needs codes 7 and 8 to appear, in any order and alongside other codes.
		assertTrue(Host.logs("FGAD").containsAll(Arrays.asList("ad code 7", "ad code 8")));
		// An exact list: one sync line per role call, in order. Any other FGPlatform log in this
		// test would break it.
		assertEquals(Arrays.asList("sync: role r1 Hero level 1", "sync: role r1 Hero level 12"), Host.logs("FGPlatform"));
	}

	@Test
	public void emptyRoleNameShowsTipAndOkExits() {
		FGControler.getInstance().setFanGameStartListener(new FanGameStartListener() {
			public void onSuccess() {
			}

			public void onExit() {
				heard.add("exit");
			}
		});
		FGSDK.fanGameSaveRoleName(game, "r1", "", "3");
		// The tip dialog is checked without settling, so it must be shown during the save call
		// itself. pressOk clicks the positive button and then settles.
		assertEquals("roleName is null", shadowOf(Host.dialog()).getMessage());
		Host.pressOk();
		assertEquals(Arrays.<Object>asList("exit"), heard);
	}

	@Test
	public void payAnswersUnpaidUnlessBillingSaysPaid() {
		SdkHelper.pay("gem_60", "12");
		Host.settle();
		// The billing screen answers unpaid unless told otherwise, so Lua gets -1.
		assertEquals("5 {\"errCode\":-1, \"errMsg\":\"\"}", lastLua());

		FgPayActivity.setPaid(true);
		try {
			SdkHelper.pay("gem_60", "12");
			Host.settle();
		} finally {
			// paid is static and outlives this test. Resetting it in finally keeps later pay tests
			// from seeing a paid result, even when the call throws.
			FgPayActivity.setPaid(false);
		}
		assertEquals("5 " + SUCCESS, lastLua());
	}

	@Test
	public void memberCenterAndLogoutSignOutAndTellLua() {
		String first = login().getUserid();
		SdkHelper.enterUserCenter();
		Host.settle();
		assertEquals("3 " + SUCCESS, lastLua());
		// The member center signs the player out by turning login-free off. The next login
		// therefore makes a new guest, which the inequality below relies on.
		assertFalse(FGLib.getInstance().getConfigSP(game).isLoginFree());

		assertNotEquals(first, login().getUserid());
		SdkHelper.logout();
		Host.settle();
		assertEquals("3 " + SUCCESS, lastLua());
		assertFalse(FGLib.getInstance().getConfigSP(game).isLoginFree());
	}

	@Test
	public void bindBindsTheStoredGuestOnly() {
		FanGameBindListener bind = new FanGameBindListener() {
			public void onBindResult(boolean bound) {
				heard.add(bound);
			}
		};
		// No user is stored yet, so this bind is expected to answer false.
		FGSDK.fanGameBind(game, bind);
		Host.settle();
		String userId = login().getUserid();
		FGSDK.fanGameBind(game, bind);
		Host.settle();
		assertEquals(Arrays.<Object>asList(false, true), heard);
		// Binding sets the login type from the screen's "type" extra and leaves the user id
		// unchanged.
		assertEquals(1, FGLib.getInstance().getUserInfo(game).getLoginType());
		assertEquals(userId, FGLib.getInstance().getUserInfo(game).getUserid());
	}

	@Test
	public void checkPurchaseAndCustomerServiceOpenWithTheirParams() {
		FGSDK.fanGameCheckPurchase(game);
		// peek leaves the intent queued, so settle still launches the screen, and the screen logs
		// its extras. That gives the two FGPlatform logs expected at the end.
		Intent purchase = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		assertEquals(FGConstants.GD_CHECK_PURCHASE_CLASS, purchase.getComponent().getClassName());
		Host.settle();

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("question", "lost gems");
		new FGCSUitl(game).setParams(params).show();
		Intent cs = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		assertEquals(FGConstants.GD_CS_CLASS, cs.getComponent().getClassName());
		// The custom-service params travel as string extras on the intent.
		assertEquals("lost gems", cs.getStringExtra("question"));
		Host.settle();
		assertEquals(2, Host.logs("FGPlatform").size());
	}

	@Test
	public void exitDialogOkAnswersLua() {
		SdkHelper.exit("Exit", "Leave the game?", "OK", "Cancel");
		// The exit dialog must already be showing when exit returns. OK then answers Lua id 4.
		assertEquals("Leave the game?", shadowOf(Host.dialog()).getMessage());
		Host.pressOk();
		assertEquals("4 " + SUCCESS, lastLua());
	}

	@Test
	public void sessionInvalidReachesTheReceiverAndLuaLogsOut() {
		// Result code 11 with an empty body goes straight into the controller, as a screen's
		// result would. After settling, Lua must get the logout callback.
		FGControler.getInstance().handlerResult(11, "");
		Host.settle();
		assertEquals("3 " + SUCCESS, lastLua());
	}
}

/*
 * Runs the start and lifecycle paths end to end through the game activity, the public FGSDK calls
 * and FGControler. Host captures the Lua answers, dialogs and logs. AppTest resets the singletons
 * before each test, so each test begins with no plugin loaded and the bridge not inited.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fg.sdk.FGSDK;
import com.fg.sdk.listener.FanGameStartListener;
import com.fg.sdk.util.FGControler;
import com.garvadex.sdk.SdkHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppActivityTest extends AppTest {

	@Test
	public void startReachesOnSuccessAndLuaInitAnswers() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		SdkHelper.init(1, 2, 3, 4, 5, 6);
		// Before the start completes, init answers Lua at once with errCode -999.
		assertEquals(Arrays.asList("1 {\"errCode\":-999, \"errMsg\":\"sdk is not inited\"}"), Host.lua());

		// Settling lets the start finish and set bSdkInit. A second init then answers errCode 0 as
		// the second Lua line.
		Host.settle();
		assertTrue(SdkHelper.bSdkInit);
		SdkHelper.init(1, 2, 3, 4, 5, 6);
		Host.settle();
		assertEquals("1 {\"errCode\":0, \"errMsg\":\"\"}", Host.lua().get(1));
		// The game activity keeps running after the start.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void publicCallBeforeTheStartShowsNoPluginAndOpensNothing() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		FGSDK.fanGameCheckPurchase(screen);
		// With no plugin loaded, the call shows the tip with code 301 and opens no screen.
		assertEquals("sdk error code:301", shadowOf(Host.dialog()).getMessage());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void initPluginWithoutPluginShowsErrorAndOkExits() {
		final List<String> heard = new ArrayList<String>();
		FGControler.getInstance().setFanGameStartListener(new FanGameStartListener() {
			public void onSuccess() {
				heard.add("success");
			}

			public void onExit() {
				heard.add("exit");
			}
		});
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

		// initPlugin returns false and shows code 305. Pressing OK runs onExit and finishes the
		// screen that showed the tip.
		assertFalse(FGControler.getInstance().initPlugin(screen));
		assertEquals("sdk error code:305", shadowOf(Host.dialog()).getMessage());
		Host.pressOk();
		assertEquals(Arrays.asList("exit"), heard);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void lifecycleReachesAdModuleAndBackPressIsTheGamesWhenAdDeclines() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		Host.settle();
		controller.pause().stop();
		Host.settle();
		// The first pass is settled and its logs are cleared, so only the second pass is counted.
		ShadowLog.clear();

		controller.restart().resume().pause().stop().destroy();
		Host.settle();
		// Restart through destroy must log ad codes 1 to 5, in that order, under FGAD.
		assertEquals(Arrays.asList("ad code 1", "ad code 2", "ad code 3", "ad code 4", "ad code 5"), Host.logs("FGAD"));

		AppActivity again = Robolectric.buildActivity(AppActivity.class).setup().get();
		// FGSDK.onBackPressed is false here, so the activity's back press falls through to the
		// default and finishes it.
		assertFalse(FGSDK.onBackPressed());
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}
}

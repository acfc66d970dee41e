/*
 * Drives the Java side of the Lua bridge from a running game and reads what came back to Lua:
 * reflection calls, push token registration and local notification scheduling. Each answer is the
 * last line Host records: a Lua function id, a space, then a JSON object.
 */
package com.garvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppTest;
import org.cocos2dx.lua.Host;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

public class GlueTest extends AppTest {

	private AppActivity game;

	@Before
	public void startGame() {
		// Host.start launches the game activity, kept for the system-service lookup below.
		game = Host.start();
	}

	/**
	 * Settles pending work first. It then asserts that the last answer went to the given function
	 * id and parses the JSON after the first space.
	 */
	private JSONObject lua(int luaFunc) throws Exception {
		Host.settle();
		List<String> lua = Host.lua();
		String last = lua.get(lua.size() - 1);
		assertTrue(last.startsWith(luaFunc + " "));
		return new JSONObject(last.substring(last.indexOf(' ') + 1));
	}

	@Test
	public void reflectionCallsAnswerTheirResultOrError() throws Exception {
		// The last argument is the Lua function id the answer goes to. ret and retValue hold
		// success and the returned value.
		ReflectionHelper.onAnyStaticMethod("com.garvadex.XGPush", "isSupport", 1);
		JSONObject answer = lua(1);
		assertTrue(answer.getBoolean("ret"));
		assertTrue(answer.getBoolean("retValue"));

		// The string is the single argument, so parseInt gives 42 as retValue.
		ReflectionHelper.onAnyStaticMethodWithString("java.lang.Integer", "parseInt", "42", 2);
		assertEquals(42, lua(2).getInt("retValue"));

		ReflectionHelper.onExistMethod("com.garvadex.NoSuch", "isSupport", 3);
		// A failure answers with the exception's simple class name in errMsg.
		assertEquals("ClassNotFoundException", lua(3).getString("errMsg"));
		ReflectionHelper.onAnyStaticMethod("com.garvadex.XGPush", "noSuch", 4);
		answer = lua(4);
		assertEquals("NoSuchMethodException", answer.getString("errMsg"));
		// A missing method also echoes back the method name that was asked for.
		assertEquals("noSuch", answer.getString("methodname"));
	}

	@Test
	public void registerGivesLuaThisInstallsToken() throws Exception {
		XGPush.registerPush(1);
		String token = lua(1).getString("token");
		XGPush.registerPush(2);
		// Registering again without unregistering gives back the same token.
		assertEquals(token, lua(2).getString("token"));

		XGPush.unregisterPush();
		XGPush.registerPush(3);
		// After unregistering, registration yields a new token.
		assertNotEquals(token, lua(3).getString("token"));
	}

	@Test
	public void localNotificationIsScheduledUnderTheAppNameAtItsTime() {
		// The date is yyyyMMdd, followed by hour and minute. An empty title leaves the app name as
		// the title, which is checked below.
		XGPush.addLocalNotification("", "Energy is full", "20270105", 7, 5);
		Host.settle();

		AlarmManager alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		Calendar at = Calendar.getInstance();
		// clear() zeroes seconds and milliseconds, so the expected time matches the alarm exactly.
		at.clear();
		at.set(2027, Calendar.JANUARY, 5, 7, 5);
		assertEquals(at.getTimeInMillis(), alarm.getTriggerAtMs());
		// The alarm's pending intent carries title and content as extras.
		Intent message = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(game.getString(com.fangame.sdk.R.string.app_name), message.getStringExtra("title"));
		assertEquals("Energy is full", message.getStringExtra("content"));
	}
}

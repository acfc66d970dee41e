/*
 * Checks FGDebug's switch, kept in FGDebugSharedPreferences, and that FGDebug's log lines under
 * the FGSDK tag appear only while the switch is on.
 */
package com.fg.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fg.sdk.sp.FGDebugSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FGDebugTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private boolean isOn() {
		return new FGDebugSharedPreferences(context).isSDKDebug();
	}

	private List<ShadowLog.LogItem> logged() {
		return ShadowLog.getLogsForTag("FGSDK");
	}

	@Test
	public void debugSwitchTurnsOnAndOffOnlyForDebug() {
		// "debug" with "DEBUG" turns the switch on.
		FGDebug.toggleDebug(context, "debug", "DEBUG");
		assertTrue(isOn());
		// With "player" first, the switch stays on.
		FGDebug.toggleDebug(context, "player", "debug");
		assertTrue(isOn());
		// "Debug", which differs from "debug" only in case, turns it off.
		FGDebug.toggleDebug(context, "Debug", "debug");
		assertEquals(false, isOn());
	}

	@Test
	public void debugLinesAreLoggedOnlyWithTheSwitchOn() {
		HashMap<String, String> body = new HashMap<String, String>();
		body.put("k", "v");
		// debugs takes a label and name/value pairs; here there is one pair, whose value is a map.
		FGDebug.debugs(context, "pay", new Object[] { "paramsMap", body });
		FGDebug.debugUrl(context, "a/b", body);
		// With the switch off, neither call logs anything.
		assertTrue(logged().isEmpty());

		FGDebug.toggleDebug(context, "debug", "debug");
		FGDebug.debugs(context, "pay", new Object[] { "paramsMap", body });
		FGDebug.debugUrl(context, "a/b", body);
		assertEquals(2, logged().size());
		// The line ends with the label, a full-width colon, then name:value, with the map printed
		// by its toString.
		assertTrue(logged().get(0).msg.endsWith(" pay： paramsMap:{k=v}"));
		// debugUrl writes the path, then ?, then the body as key=value.
		assertTrue(logged().get(1).msg.endsWith("a/b?k=v"));
	}
}

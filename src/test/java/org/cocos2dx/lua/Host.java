package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as Android plays it: starts the game's launcher activity, then every activity
 * that the app asks for, and runs what is posted to the main thread.
 */
public class Host {

	/**
	 * Builds the launcher activity through its whole start-up, then settles, so any screen it
	 * starts on launch has also run and answered by the time this returns.
	 */
	public static AppActivity start() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		settle();
		return activity;
	}

	public static void settle() {
		// Runs main-thread work first, because posted work can start a screen.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent;
		// Keeps going until no started activity is left, since each screen can start another one
		// or post more work.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			try {
				// Needs an explicit intent; one with no component throws NullPointerException
				// here.
				Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				Robolectric.buildActivity(screen, intent).setup();
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException("no screen " + intent.getComponent(), e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Each message logged under the tag so far. */
	public static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	/** Each Lua callback so far, as "functionId json". */
	public static List<String> lua() {
		return logs("Lua");
	}

	/**
	 * Null when no dialog has been shown.
	 */
	public static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Needs a dialog with a positive button. Settles afterwards so whatever the click starts also
	 * runs.
	 */
	public static void pressOk() {
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}
}

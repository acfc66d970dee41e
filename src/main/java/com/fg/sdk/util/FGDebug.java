/*
 * Writes SDK debug logs only when a debug flag stored in FGDebugSharedPreferences is on, and
 * prefixes each line with the calling file, method and line. Each logging method captures its
 * caller from a fresh stack trace into static fields, then createLog formats from those fields, so
 * the capture must happen right before formatting. toggleDebug flips the flag.
 */
package com.fg.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.fg.sdk.sp.FGDebugSharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class FGDebug {

	private static final String TAG = "FGSDK";

	static String className;
	static String methodName;
	static int lineNumber;
	static String methodMsg = "";

	/**
	 * Only the name and password "debug", compared ignoring case, flip the flag; any other pair
	 * does nothing.
	 */
	public static void toggleDebug(Context c, String userName, String passwd) {
		if (userName.equalsIgnoreCase("debug")
				&& passwd.equalsIgnoreCase("debug")) {
			FGDebugSharedPreferences d = new FGDebugSharedPreferences(c);
			if (d.isSDKDebug()) {
				Toast.makeText(c, "debug is close", Toast.LENGTH_LONG).show();
				d.setSDKDebug(false);
			} else {
				Toast.makeText(c, "debug is open", Toast.LENGTH_LONG).show();
				d.setSDKDebug(true);
			}
		}

	}

	public static void debug(Context context, String tag, Object msg) {

		if (isDebug(context)) {
			// Clears a label left by an earlier debugs call so it is not printed here.
			methodMsg = null;
			getMethodNames(new Throwable().getStackTrace());
			Log.e(tag, createLog(msg));
		}

	}

	public static void debug(Context context, Object msg) {

		if (isDebug(context)) {
			methodMsg = null;
			getMethodNames(new Throwable().getStackTrace());
			Log.e(TAG, createLog(msg));
		}

	}

	public static void debugs(Context context, String methodMsg,
			Object[]... args) {

		// Set before the debug check, so the label persists until another logging method clears
		// it.
		FGDebug.methodMsg = methodMsg;

		if (isDebug(context)) {

			getMethodNames(new Throwable().getStackTrace());

			for (Object[] o : args) {

				if (o == null) {
					Log.e(TAG, createLog("args is null"));
				} else if (o.length >= 2) {
					if (o[1] == null) {
						Log.e(TAG, createLog(o[0] + " is null"));
					} else {
						Log.e(TAG, createLog(o[0] + ":" + o[1].toString()));
					}
				} else {
					if (o[0] == null) {
						Log.e(TAG, createLog(o[0] + " is null"));
					} else {
						Log.e(TAG, createLog(o[0] + ":" + o[0].toString()));
					}
				}
			}
		}
	}

	public static void debugUrl(Context context, String url,
			HashMap<String, String> mapBody) {

		if (isDebug(context)) {
			methodMsg = null;
			getMethodNames(new Throwable().getStackTrace());

			// Ensures a query separator exists. A url that already has parameters gets each entry
			// prefixed with "&". For example, "/login" with {a=1} logs "/login?a=1", and entry
			// order follows HashMap iteration.
			if (!url.contains("?")) {
				url = url + "?";
			}

			StringBuilder sb = new StringBuilder(url);
			boolean isFirst = url.endsWith("?");

			if (mapBody != null) {
				for (Map.Entry<String, String> entry : mapBody.entrySet()) {
					if (isFirst) {
						sb.append(entry.getKey() + "=" + entry.getValue());
					} else {
						sb.append("&" + entry.getKey() + "=" + entry.getValue());
					}
					isFirst = false;
				}
			}

			Log.e(TAG, createLog("请求链接: " + sb.toString()));

		}

	}

	/**
	 * Output looks like "Main.java: [onCreate:42] label： msg", with the label part only when
	 * methodMsg is non-empty.
	 */
	private static String createLog(Object log) {

		StringBuffer buffer = new StringBuffer();
		buffer.append(className);
		buffer.append(": [");
		buffer.append(methodName);
		buffer.append(":");
		buffer.append(lineNumber);
		buffer.append("]");
		if (!TextUtils.isEmpty(methodMsg)) {
			buffer.append(" " + methodMsg + "：");
		}
		buffer.append(" " + log);
		return buffer.toString();
	}

	private static void getMethodNames(StackTraceElement[] sElements) {
		// Element 0 is the FGDebug method that created the Throwable, so element 1 is its caller.
		className = sElements[1].getFileName();
		methodName = sElements[1].getMethodName();
		lineNumber = sElements[1].getLineNumber();
	}

	private static boolean isDebug(Context context) {
		return context != null
				&& new FGDebugSharedPreferences(context).isSDKDebug();
	}
}

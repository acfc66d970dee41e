/*
 * Lets the SDK call classes that only the plugin's class loader can see, with no compile-time link
 * to them. Every public call sends its exception to fail, which logs under the FGSDK tag and
 * returns null. Callers therefore test the result for null rather than catching anything.
 */
package com.fg.sdk.plugin;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * Reaches the plugin's classes by name. Each call returns null when the class, constructor or
 * method can't be had or throws; with a callback, the callback gets the error code first.
 */
public class FGPluginReflect {

	private static final String TAG = "FGSDK";

	public static Object loadStaticMethod(ClassLoader classLoader, String className,
			String methodName, Class<?>[] types, Object[] args) {
		// Error code 0 and no callback: a failure is only logged.
		return loadStaticMethod(classLoader, className, methodName, types, args, 0, null);
	}

	public static Object loadStaticMethod(ClassLoader classLoader, String className,
			String methodName, Class<?>[] types, Object[] args, int errorCode,
			FGPluginLoadErrorCallback callback) {
		try {
			// forName with initialize true runs the class's static initializers in the given
			// loader. getMethod finds only public methods, inherited ones included.
			Method method = Class.forName(className, true, classLoader).getMethod(methodName, types);
			// A null receiver makes this a static call. A void method also gives null, the same as
			// a failure.
			return method.invoke(null, args);
		} catch (Exception e) {
			return fail(className + "." + methodName, e, errorCode, callback);
		}
	}

	public static Object loadClassCtor(ClassLoader classLoader, String className,
			Class<?>[] types, Object[] args) {
		try {
			return Class.forName(className, true, classLoader).getConstructor(types).newInstance(args);
		} catch (Exception e) {
			return fail(className, e, 0, null);
		}
	}

	public static Object loadMethod(Object obj, String methodName) {
		try {
			// Only a public method with no arguments is found.
			return obj.getClass().getMethod(methodName).invoke(obj);
		} catch (Exception e) {
			return fail(obj.getClass().getName() + "." + methodName, e, 0, null);
		}
	}

	private static Object fail(String what, Exception e, int errorCode,
			FGPluginLoadErrorCallback callback) {
		Log.e(TAG, "plugin call failed: " + what, e);
		if (callback != null) {
			callback.onPluginLoadError(errorCode);
		}
		return null;
	}
}

package com.fg.sdk.plugin;

import android.content.Context;

import com.fg.sdk.FGLib;
import com.fg.sdk.util.FGConstants;
import com.fg.sdk.util.dto.FGResInfo;

import java.io.File;

import dalvik.system.DexClassLoader;

/**
 * Loads the platform plugin (fgmini.apk in the app's files) once; its classes are reached through
 * getDexClassLoader(), which stays null until loadPlugin has run.
 */
public class FGPluginLoader {

	private static FGPluginLoader instance;

	private DexClassLoader dexClassLoader;

	private FGPluginLoader() {
	}

	public static FGPluginLoader getInstance() {
		// Lazy and unsynchronized; the tests reset this field by reflection between runs.
		if (instance == null) {
			instance = new FGPluginLoader();
		}
		return instance;
	}

	public void loadPlugin(Context context) {
		// Only the first call builds the loader, so later contexts and a changed apk are ignored.
		if (dexClassLoader == null) {
			File apk = new File(context.getFilesDir(), FGConstants.GD_PLUGIN_NAME);
			File optimizedDir = context.getDir(FGConstants.GD_PLUGIN_NAMe_NO_SUFFIX, Context.MODE_PRIVATE);
			// The SDK's own class loader is the parent, so classes it has win over the plugin's.
			dexClassLoader = new DexClassLoader(apk.getPath(), optimizedDir.getPath(), null,
					FGPluginLoader.class.getClassLoader());
		}
	}

	public DexClassLoader getDexClassLoader() {
		return dexClassLoader;
	}

	public FGResInfo getResInfo(Context context) {
		return FGLib.getInstance().getResInfo(context);
	}
}

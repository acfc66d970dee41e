package com.fg.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fg.sdk.plugin.FGPluginLoader;
import com.fg.sdk.util.FGControler;

/**
 * The start screen that FGSDK.fanGameStart opens: loads the plugin and starts it. On success the
 * ad module starts with the game's activity and the start listener hears onSuccess; on failure
 * the tip that initPlugin shows stays, and its OK ends the start.
 */
public class FgCheckVersionActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The plugin's class loader is set up first, and initPlugin below runs right after it.
		FGPluginLoader.getInstance().loadPlugin(this);
		FGControler controler = FGControler.getInstance();
		if (controler.initPlugin(this)) {
			// The ad module gets the game's activity, not this screen, which finishes right after.
			controler.initAD((Activity) controler.getCurrentContext());
			controler.getFanGameStartListener().onSuccess();
			finish();
		}
	}
}

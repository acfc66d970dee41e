package org.cocos2dx.lua;

import com.fg.sdk.plugin.FGPluginLoader;
import com.fg.sdk.util.FGControler;
import com.garvadex.sdk.SdkHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Runs each test in a new process's state: the SDK's singletons and the bridge's flag are static,
 * and Robolectric keeps statics from one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void newProcess() throws Exception {
		// Nulling instance makes the next getInstance build a fresh controller and loader, with no
		// class loader left from an earlier test.
		for (Class<?> c : new Class<?>[] { FGControler.class, FGPluginLoader.class }) {
			Field instance = c.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		// The bridge's state is reset too, or init would see the start as already done.
		SdkHelper.bSdkInit = false;
		SdkHelper.curUser = null;
	}
}

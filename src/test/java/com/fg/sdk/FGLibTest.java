/*
 * Exercises FGLib's two-copy persistence under Robolectric. Each save goes to the cache database
 * and to the storage copy. After the cache file is deleted, a get reads from storage and writes
 * the row back into the cache. FGDownloadDB's per-file length is also checked, with -1 for a file
 * that has no row.
 */
package com.fg.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fg.sdk.db.FGDownloadDB;
import com.fg.sdk.db.FGInfoUserDB;
import com.fg.sdk.db.FGResDB;
import com.fg.sdk.db.FGRoleIdDb;
import com.fg.sdk.dto.FGInfoUser;
import com.fg.sdk.dto.FGRoleIdInfo;
import com.fg.sdk.util.dto.FGResInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FGLibTest {

	/**
	 * Robolectric's application context. Its databases sit in a sandbox, and deleteDatabase
	 * removes one by file name.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private final FGLib lib = FGLib.getInstance();

	@Test
	public void userGoesToBothDatabasesAndStorageRefillsTheCache() {
		FGInfoUser user = new FGInfoUser();
		user.setUserid("u1");
		user.setLoginType(2);
		user.setSessionid("s1");
		user.setToken("t1");
		lib.saveUserInfo(context, user);

		// Saving a user also turns on the login-free flag in the config preferences.
		assertTrue(lib.getConfigSP(context).isLoginFree());
		// true opens the external storage copy, which must already hold the token.
		assertEquals("t1", new FGInfoUserDB(context, true).query().getToken());
		// Removes only the cache file, so the cache query below finds no row.
		context.deleteDatabase("login_info.db");
		assertNull(new FGInfoUserDB(context, false).query());

		// The cache is empty, so FGLib must read from storage. It must then refill the cache,
		// which the last line checks.
		FGInfoUser read = lib.getUserInfo(context);
		assertEquals("s1", read.getSessionid());
		assertEquals(2, read.getLoginType());
		assertEquals("u1", new FGInfoUserDB(context, false).query().getUserid());
	}

	@Test
	public void roleLevelIsStoredAndUpdatedAndStorageRefillsTheCache() {
		FGRoleIdInfo role = new FGRoleIdInfo();
		role.setUserId("u1");
		role.setRoleId("r1");
		role.setRoleName("Hero");
		role.setLevel("5");
		lib.saveRoleInfo(context, role);
		assertEquals("5", lib.getRoleInfo(context, "u1").getLevel());

		// A second save for the same user with level 12. The reads below expect 12, not 5.
		role.setLevel("12");
		lib.saveRoleInfo(context, role);
		context.deleteDatabase("role_info.db");
		assertNull(new FGRoleIdDb(context, false).query("u1"));

		assertEquals("12", lib.getRoleInfo(context, "u1").getLevel());
		assertEquals("Hero", new FGRoleIdDb(context, false).query("u1").getRoleName());
		// A user never saved yields null.
		assertNull(lib.getRoleInfo(context, "u2"));
	}

	@Test
	public void resInfoGoesToBothDatabasesAndStorageRefillsTheCache() {
		FGResInfo res = new FGResInfo();
		res.setGdSdkError("error:");
		res.setGdOk("OK");
		res.setOrientationLogin(1);
		lib.saveResInfo(context, res);
		// Only the cache file goes, so the two strings and the orientation must come back from
		// storage.
		context.deleteDatabase("res_info.db");

		FGResInfo read = lib.getResInfo(context);
		assertEquals("error:", read.getGdSdkError());
		assertEquals(1, read.getOrientationLogin());
		assertEquals("OK", new FGResDB(context, false).query().getGdOk());
	}

	@Test
	public void downloadLengthIsSavedUpdatedAndDeleted() {
		FGDownloadDB db = new FGDownloadDB(context);
		// -1 stands for no row for that file name.
		assertEquals(-1, db.query("a.apk"));
		db.save("a.apk", 10);
		// update overwrites the saved 10, so the query returns 20.
		db.update("a.apk", 20);
		assertEquals(20, db.query("a.apk"));
		db.delete("a.apk");
		assertEquals(-1, db.query("a.apk"));
	}
}

/*
 * Stores user, role and resource records in two databases per kind, a cache opened with flag false
 * and a storage opened with flag true, behind a lazily created singleton. The save and update
 * methods write the same record to both, cache first. The getters read the cache and, on a miss,
 * read storage and copy any hit back into the cache. Each call builds new FGInfoUserDB, FGRoleIdDb
 * or FGResDB objects, so FGLib keeps no state beyond the instance itself.
 */
package com.fg.sdk;

import android.content.Context;

import com.fg.sdk.db.FGInfoUserDB;
import com.fg.sdk.db.FGResDB;
import com.fg.sdk.db.FGRoleIdDb;
import com.fg.sdk.dto.FGInfoUser;
import com.fg.sdk.dto.FGRoleIdInfo;
import com.fg.sdk.sp.FGConfigSharedPreferences;
import com.fg.sdk.util.dto.FGResInfo;

public class FGLib {
	public static FGLib instance;
	
	private FGLib() {}
	
	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static FGLib getInstance() {
		if (instance == null) {
			instance = new FGLib();
		}
		return instance;
	}
	
	/**
	 * Builds a new preferences wrapper on each call rather than holding one.
	 */
	public FGConfigSharedPreferences getConfigSP(Context context) {
		return new FGConfigSharedPreferences(context);
	}
	
	/**
	 * Sets the login-free flag in preferences before any user data is written, then stores the
	 * same user in both the cache and the storage database.
	 */
	public void saveUserInfo(Context context, FGInfoUser user) {
			getInstance().getConfigSP(context).setLoginFree(true);
			FGInfoUserDB dbCache = new FGInfoUserDB(context,
					false);
			dbCache.save(user);
			FGInfoUserDB dbStorage = new FGInfoUserDB(context, true);
			dbStorage.save(user);
	}
	
	// Reads from the cache database first, falling back to storage and refilling the cache
	public FGInfoUser getUserInfo(Context context) {
			FGInfoUserDB dbCache = new FGInfoUserDB(context,
					false);
			FGInfoUser user = dbCache.query();
			if (user == null) {
				FGInfoUserDB dbStorage = new FGInfoUserDB(context,
						true);
				user = dbStorage.query();
				if (user != null) {
					dbCache.save(user);
				}
			}
			return user;
	}
	
	/**
	 * Applies the update for userId to both stores so that a later cache miss does not bring back
	 * stale storage data.
	 */
	public void updateUserInfo(Context context, String userId,
			FGInfoUser user) {
		FGInfoUserDB dbCache = new FGInfoUserDB(context,
				false);
		dbCache.update(userId, user);
		FGInfoUserDB dbStorage = new FGInfoUserDB(context,
				true);
		dbStorage.update(userId, user);
	}
	
	public void saveRoleInfo(Context context, FGRoleIdInfo info) {
		FGRoleIdDb dbCache = new FGRoleIdDb(context, false);
		dbCache.save(info);
		FGRoleIdDb dbStorage = new FGRoleIdDb(context, true);
		dbStorage.save(info);
	}
	
	/**
	 * Uses the same cache-then-storage lookup as getUserInfo, keyed by userId; returns null when
	 * neither store has a record for that id.
	 */
	public FGRoleIdInfo getRoleInfo(Context context, String userId) {
		FGRoleIdDb dbCache = new FGRoleIdDb(context, false);
		FGRoleIdInfo info = dbCache.query(userId);
		if (info == null) {
			FGRoleIdDb dbStorage = new FGRoleIdDb(context, true);
			info = dbStorage.query(userId);
			if (info != null) {
				dbCache.save(info);
			}
		}
		return info;
	}
	
	public void saveResInfo(Context context, FGResInfo resInfo) {
		FGResDB dbCache = new FGResDB(context, false);
		dbCache.save(resInfo);
		FGResDB dbStorage = new FGResDB(context, true);
		dbStorage.save(resInfo);
	}
	
	/**
	 * Returns null only when both stores are empty; a storage hit is copied into the cache so the
	 * next call is answered from it.
	 */
	public FGResInfo getResInfo(Context context) {
		FGResDB dbCache = new FGResDB(context, false);
		FGResInfo resInfo = dbCache.query();
		if (resInfo == null) {
			FGResDB dbStorage = new FGResDB(context, true);
			resInfo = dbStorage.query();
			if (resInfo != null) {
				dbCache.save(resInfo);
			}
		}
		return resInfo;
	}
}

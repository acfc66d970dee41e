/*
 * Stores one role record per user id in table fg_user_role of role_info.db, opened through
 * FGSQLiteHelper at schema version 3. save looks the user id up with queryInner on the already
 * open database and then either inserts a new row or rewrites the existing one through
 * updateInner, so repeated saves for one user keep a single row. The role level column is written
 * only when checkColumnExist reports it present and read only when the cursor contains it. query
 * is the public read path and opens and closes the database itself; the inner helpers depend on
 * the database opened by save.
 */
package com.fg.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fg.sdk.dto.FGRoleIdInfo;

public class FGRoleIdDb {

	public static final String TABLE_NAME = "fg_user_role";
	private static final int VERSION = 3;

	public static String USER_ID = "user_id";
	public static String USER_ROLEID = "role_id";
	public static String USER_ROLENAME = "role_name";
	public static String USER_ROLELEVEL = "role_level";

	/**
	 * The key column name comes from FGSQLiteHelper.ID rather than a field of this class.
	 */
	public static String sql = " CREATE TABLE " + TABLE_NAME + " ("
			+ FGSQLiteHelper.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ USER_ID + " varchar ,"
			+ USER_ROLEID + " varchar ,"
			+ USER_ROLENAME + " varchar ,"
			+ USER_ROLELEVEL + " varchar );";

	private FGSQLiteHelper dbHelper;
	private SQLiteDatabase database;

	public FGRoleIdDb(Context context, boolean isCache) {
		dbHelper = new FGSQLiteHelper(context, VERSION, "role_info.db", FGRoleIdDb.TABLE_NAME, sql, isCache);
	}

	public void open() {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public void save(FGRoleIdInfo roleIdInfo) {
		open();
		// queryInner does not open or close, so the lookup runs inside this save's open database;
		// calling query here would close the helper before the insert.
		FGRoleIdInfo result = queryInner(roleIdInfo.getUserId());
		if (null == result) {
			
			ContentValues values = new ContentValues();
			values.put(FGRoleIdDb.USER_ID, roleIdInfo.getUserId());
			values.put(FGRoleIdDb.USER_ROLEID, roleIdInfo.getRoleId());
			values.put(FGRoleIdDb.USER_ROLENAME, roleIdInfo.getRoleName());
			// Checked on every save, so rows are still written when the table has no role level
			// column.
			if (dbHelper.checkColumnExist(database, FGRoleIdDb.TABLE_NAME, FGRoleIdDb.USER_ROLELEVEL)) {
				values.put(FGRoleIdDb.USER_ROLELEVEL, roleIdInfo.getLevel());
			}
			database.insert(FGRoleIdDb.TABLE_NAME, null, values);
		}else{
			updateInner(roleIdInfo);
		}
		
		close();
	}
	
	/**
	 * Returns the last row matching userId, or null if none; expects database to be open already.
	 */
	private FGRoleIdInfo queryInner(String userId) {
		
		FGRoleIdInfo roleIdInfo = null;
		Cursor cursor = null;

		try {
			cursor = database.rawQuery("select * from " + FGRoleIdDb.TABLE_NAME
					+ " where " + FGRoleIdDb.USER_ID + "=?", new String[] { userId });
			while (cursor.moveToNext()) {
				roleIdInfo = new FGRoleIdInfo();

				roleIdInfo.setUserId(cursor.getString(cursor
						.getColumnIndex(FGRoleIdDb.USER_ID)));
				roleIdInfo.setRoleId(cursor.getString(cursor
						.getColumnIndex(FGRoleIdDb.USER_ROLEID)));
				roleIdInfo
						.setRoleName(cursor.getString(cursor
								.getColumnIndex(FGRoleIdDb.USER_ROLENAME)));
				// getColumnIndex gives -1 for a missing column, in which case the level stays
				// unset.
				if (cursor.getColumnIndex(FGRoleIdDb.USER_ROLELEVEL) != -1) {
					roleIdInfo
							.setLevel(cursor.getString(cursor
									.getColumnIndex(FGRoleIdDb.USER_ROLELEVEL)));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return roleIdInfo;
	}

	/**
	 * Rewrites role id, name and, when the column exists, level for the row matching the record's
	 * user id; runs inside save's open database.
	 */
	private void updateInner(FGRoleIdInfo roleIdInfo){
		ContentValues values = new ContentValues();
		values.put(FGRoleIdDb.USER_ROLEID, roleIdInfo.getRoleId());
		values.put(FGRoleIdDb.USER_ROLENAME, roleIdInfo.getRoleName());
		
		if (dbHelper.checkColumnExist(database, FGRoleIdDb.TABLE_NAME, FGRoleIdDb.USER_ROLELEVEL)) {
			values.put(FGRoleIdDb.USER_ROLELEVEL, roleIdInfo.getLevel());
		}
		database.update(FGRoleIdDb.TABLE_NAME, values, FGRoleIdDb.USER_ID + "=?", new String[] { roleIdInfo.getUserId() });
	}
	
	/**
	 * Performs the same write as updateInner but opens and closes the database itself.
	 */
	private void update(FGRoleIdInfo roleIdInfo){
		open();
		
		ContentValues values = new ContentValues();
		values.put(FGRoleIdDb.USER_ROLEID, roleIdInfo.getRoleId());
		values.put(FGRoleIdDb.USER_ROLENAME, roleIdInfo.getRoleName());
		
		if (dbHelper.checkColumnExist(database, FGRoleIdDb.TABLE_NAME, FGRoleIdDb.USER_ROLELEVEL)) {
			values.put(FGRoleIdDb.USER_ROLELEVEL, roleIdInfo.getLevel());
		}
		database.update(FGRoleIdDb.TABLE_NAME, values, FGRoleIdDb.USER_ID + "=?", new String[] { roleIdInfo.getUserId() });
		
		close();
	}

	/**
	 * Returns the role stored for userId, or null when no row matches or reading fails.
	 */
	public FGRoleIdInfo query(String userId) {
		open();
		FGRoleIdInfo roleIdInfo = null;
		Cursor cursor = null;

		try {
			cursor = database.rawQuery("select * from " + FGRoleIdDb.TABLE_NAME
					+ " where " + FGRoleIdDb.USER_ID + "=?", new String[] { userId });
			while (cursor.moveToNext()) {
				roleIdInfo = new FGRoleIdInfo();

				roleIdInfo.setUserId(cursor.getString(cursor
						.getColumnIndex(FGRoleIdDb.USER_ID)));
				roleIdInfo.setRoleId(cursor.getString(cursor
						.getColumnIndex(FGRoleIdDb.USER_ROLEID)));
				roleIdInfo
						.setRoleName(cursor.getString(cursor
								.getColumnIndex(FGRoleIdDb.USER_ROLENAME)));
				if (cursor.getColumnIndex(FGRoleIdDb.USER_ROLELEVEL) != -1) {
					roleIdInfo
							.setLevel(cursor.getString(cursor
									.getColumnIndex(FGRoleIdDb.USER_ROLELEVEL)));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		close();
		return roleIdInfo;
	}
}

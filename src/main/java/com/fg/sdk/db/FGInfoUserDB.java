/*
 * Keeps a single logged-in user record in table fg_app_user of login_info.db, opened through
 * FGSQLiteHelper with this class's create statement and the isCache flag. save wipes the table
 * before inserting, so it leaves exactly one row; query reads that row back as an FGInfoUser, or
 * null when the table is empty. Every public method except clear opens and closes the database
 * itself; clear uses the database field and so needs open() first.
 */
package com.fg.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fg.sdk.dto.FGInfoUser;

public class FGInfoUserDB {

	public static final String TABLE_NAME = "fg_app_user";
	private static final int VERSION = 1;

	public static String ID = "_id";
	public static String FG_INFO_USER_ID = "userid";
	public static String FG_INFO_USER_TYPE = "logintype";
	public static String FG_INFO_USER_SESSION_ID = "sessionid";
	public static String FG_INFO_USER_TOKEN = "token";
	public static String FG_INFO_USER_NAME = "showname";

	/**
	 * Instance field initializers run before the constructor body, so this statement is already
	 * built when it is passed to FGSQLiteHelper.
	 */
	String sql = " CREATE TABLE " + TABLE_NAME + " (" + ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ FG_INFO_USER_ID + " varchar ,"
			+ FG_INFO_USER_TYPE + " integer ,"
			+ FG_INFO_USER_SESSION_ID + " varchar ,"
			+ FG_INFO_USER_TOKEN + " varchar ,"
			+ FG_INFO_USER_NAME + " varchar "
			+ " );";

	private FGSQLiteHelper dbHelper;
	private SQLiteDatabase database;

	public FGInfoUserDB(Context context, boolean isCache) {
		dbHelper = new FGSQLiteHelper(context, VERSION, "login_info.db", FGInfoUserDB.TABLE_NAME, sql, isCache);
	}

	public void open() {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public void save(FGInfoUser fgInfoUser) {
		open();
		// clear relies on the database opened on the line above.
		clear();
		ContentValues values = new ContentValues();
		values.put(FGInfoUserDB.FG_INFO_USER_ID, fgInfoUser.getUserid());
		values.put(FGInfoUserDB.FG_INFO_USER_TYPE, fgInfoUser.getLoginType());
		values.put(FGInfoUserDB.FG_INFO_USER_SESSION_ID, fgInfoUser.getSessionid());
		values.put(FGInfoUserDB.FG_INFO_USER_TOKEN, fgInfoUser.getToken());
		values.put(FGInfoUserDB.FG_INFO_USER_NAME, fgInfoUser.getShowname());
		database.insert(FGInfoUserDB.TABLE_NAME, null, values);
		close();
	}

	/**
	 * Matches rows by user id and changes only login type and show name; session id and token keep
	 * their stored values.
	 */
	public void update(String userId, FGInfoUser fgInfoUser) {
		open();
		ContentValues values = new ContentValues();
		values.put(FGInfoUserDB.FG_INFO_USER_TYPE, fgInfoUser.getLoginType());
		values.put(FGInfoUserDB.FG_INFO_USER_NAME, fgInfoUser.getShowname());
		database.update(FGInfoUserDB.TABLE_NAME, values, FGInfoUserDB.FG_INFO_USER_ID + "=?", new String[] { userId });
		close();
	}

	public FGInfoUser query() {
		open();
		FGInfoUser fgInfoUser = null;
		Cursor cursor = null;

		try {
			cursor = database.rawQuery("select * from " + FGInfoUserDB.TABLE_NAME, null);
			// If several rows exist, the last one read replaces the earlier objects; an empty
			// table leaves the result null.
			while (cursor.moveToNext()) {
				fgInfoUser = new FGInfoUser();
				fgInfoUser.setUserid(cursor.getString(cursor
						.getColumnIndex(FGInfoUserDB.FG_INFO_USER_ID)));
				fgInfoUser.setLoginType(cursor.getInt(cursor
						.getColumnIndex(FGInfoUserDB.FG_INFO_USER_TYPE)));
				fgInfoUser.setSessionid(cursor.getString(cursor
						.getColumnIndex(FGInfoUserDB.FG_INFO_USER_SESSION_ID)));
				fgInfoUser.setToken(cursor.getString(cursor
						.getColumnIndex(FGInfoUserDB.FG_INFO_USER_TOKEN)));
				fgInfoUser.setShowname(cursor.getString(cursor
						.getColumnIndex(FGInfoUserDB.FG_INFO_USER_NAME)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		close();
		return fgInfoUser;
	}

	public void clear(){	
		String delete="DELETE FROM "+ FGInfoUserDB.TABLE_NAME+";";
		database.execSQL(delete);
       
		// Resets the AUTOINCREMENT counter in sqlite_sequence so the next insert gets _id 1 again;
		// without it, after rows 1 to 3 are deleted the next row would get 4.
		String update="update sqlite_sequence set seq=0 where name='"+ FGInfoUserDB.TABLE_NAME+"'";
		database.execSQL(update);
	}
}

/*
 * Keeps one resource and configuration record for the plugin and game in table fg_app_res of
 * res_info.db, opened through FGSQLiteHelper with this class's create statement and the isCache
 * flag. save empties the table and inserts the given FGResInfo, so the table holds exactly one row
 * afterward; query maps that row back field by field, returning null when nothing is stored. save
 * and query open and close the database themselves, while clear works on the database field and
 * needs open() called before it.
 */
package com.fg.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fg.sdk.util.dto.FGResInfo;

public class FGResDB {

	public static final String TABLE_NAME = "fg_app_res";
	private static final int VERSION = 1;

	/**
	 * Public column names; both the create statement and the ContentValues keys in save and query
	 * use them, so renaming one changes the schema and the mapping together.
	 */
	public static String ID = "_id";
	public static String pluginPackageName = "pluginPackageName";
	public static String pluginVersionCode = "pluginVersionCode";
	public static String gameName = "gameName";
	public static String platform = "platform";
	public static String gameCode = "gameCode";
	public static String orientationActivity = "orientationActivity";
	public static String orientationLogin = "orientationLogin";
	public static String orientationPay = "orientationPay";
	public static String gdSdkError = "gdSdkError";
	public static String gdOk = "gdOk";

	/**
	 * The three orientation columns are integers and read back with getInt; every other column,
	 * including pluginVersionCode, is stored and read as text.
	 */
	String sql = " CREATE TABLE " + TABLE_NAME + " (" + ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ pluginPackageName + " varchar ,"
			+ pluginVersionCode + " varchar ,"
			+ gameName + " varchar ,"
			+ platform + " varchar ,"
			+ gameCode + " varchar ,"
			+ orientationActivity + " integer ,"
			+ orientationLogin + " integer ,"
			+ orientationPay + " integer ,"
			+ gdSdkError + " varchar ,"
			+ gdOk + " varchar "
			+ " );";

	private FGSQLiteHelper dbHelper;
	private SQLiteDatabase database;

	public FGResDB(Context context, boolean isCache) {
		dbHelper = new FGSQLiteHelper(context, VERSION, "res_info.db", FGResDB.TABLE_NAME, sql, isCache);
	}

	public void open() {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public void save(FGResInfo fgResInfo) {
		open();
		// Clearing first makes save a replace: the previous record is gone before the new one is
		// inserted.
		clear();
		ContentValues values = new ContentValues();
		values.put(FGResDB.pluginPackageName, fgResInfo.getPluginPackageName());
		values.put(FGResDB.pluginVersionCode, fgResInfo.getPluginVersionCode());
		values.put(FGResDB.gameName, fgResInfo.getGameName());
		values.put(FGResDB.platform, fgResInfo.getPlatform());
		values.put(FGResDB.gameCode, fgResInfo.getGameCode());
		values.put(FGResDB.orientationActivity, fgResInfo.getOrientationActivity());
		values.put(FGResDB.orientationLogin, fgResInfo.getOrientationLogin());
		values.put(FGResDB.orientationPay, fgResInfo.getOrientationPay());
		values.put(FGResDB.gdSdkError, fgResInfo.getGdSdkError());
		values.put(FGResDB.gdOk, fgResInfo.getGdOk());
		database.insert(FGResDB.TABLE_NAME, null, values);
		close();
	}

	public FGResInfo query() {
		open();
		FGResInfo fgResInfo = null;
		Cursor cursor = null;

		try {
			cursor = database.rawQuery("select * from " + FGResDB.TABLE_NAME, null);
			// If more than one row exists, the object built from the last row is returned.
			while (cursor.moveToNext()) {
				fgResInfo = new FGResInfo();
				fgResInfo.setPluginPackageName(cursor.getString(cursor
						.getColumnIndex(FGResDB.pluginPackageName)));
				fgResInfo.setPluginVersionCode(cursor.getString(cursor
						.getColumnIndex(FGResDB.pluginVersionCode)));
				fgResInfo.setGameName(cursor.getString(cursor
						.getColumnIndex(FGResDB.gameName)));
				fgResInfo.setPlatform(cursor.getString(cursor
						.getColumnIndex(FGResDB.platform)));
				fgResInfo.setGameCode(cursor.getString(cursor
						.getColumnIndex(FGResDB.gameCode)));
				fgResInfo.setOrientationActivity(cursor.getInt(cursor
						.getColumnIndex(FGResDB.orientationActivity)));
				fgResInfo.setOrientationLogin(cursor.getInt(cursor
						.getColumnIndex(FGResDB.orientationLogin)));
				fgResInfo.setOrientationPay(cursor.getInt(cursor
						.getColumnIndex(FGResDB.orientationPay)));
				fgResInfo.setGdSdkError(cursor.getString(cursor
						.getColumnIndex(FGResDB.gdSdkError)));
				fgResInfo.setGdOk(cursor.getString(cursor
						.getColumnIndex(FGResDB.gdOk)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		close();
		return fgResInfo;
	}

	/**
	 * Deletes all rows; must run on an open database, as save does right after open().
	 */
	public void clear(){	
		String delete="DELETE FROM "+ FGResDB.TABLE_NAME+";";
		database.execSQL(delete);
       
		// Sets the AUTOINCREMENT counter for this table back to zero so a fresh insert receives
		// _id 1.
		String update="update sqlite_sequence set seq=0 where name='"+ FGResDB.TABLE_NAME+"'";
		database.execSQL(update);
	}
}

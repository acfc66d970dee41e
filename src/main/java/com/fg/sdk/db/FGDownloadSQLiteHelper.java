/*
 * Defines the download table schema and opens the database file gddownload.db at version 1 through
 * SQLiteOpenHelper, which calls onCreate when the file is first made and onUpgrade when VERSION
 * rises.
 */
package com.fg.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// 继承 SQLiteOpenHelper
public class FGDownloadSQLiteHelper extends SQLiteOpenHelper {

	public static final String TABLE_NAME = "gdplugin";
	private static final String DB_NAME = "gddownload.db";
	private static final int VERSION = 1;

	/**
	 * Public column names read by FGDownloadDB; sql below is built from them when a helper is
	 * constructed.
	 */
	public static String ID = "_id";
	public static String DOWNLOAD_PATH = "downloadpath";
	public static String DOWNLOAD_LENGTH = "downloadlength";

	String sql = " CREATE TABLE " + TABLE_NAME + " (" + ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + DOWNLOAD_PATH
			+ " varchar ," + DOWNLOAD_LENGTH + " INTEGER );";

	public FGDownloadSQLiteHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(sql);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping the table before re-creating it loses every stored download length on an
		// upgrade.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);

	}
}

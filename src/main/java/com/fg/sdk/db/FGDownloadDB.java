/*
 * Keeps one saved download length per download path in a SQLite table created by
 * FGDownloadSQLiteHelper. Each public method opens the writable database, runs one insert, update,
 * select or delete keyed on the path column, then closes the helper, so callers never call open or
 * close themselves.
 */
package com.fg.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class FGDownloadDB {
	private SQLiteDatabase database;
	private FGDownloadSQLiteHelper dbHelper;

	public FGDownloadDB(Context context) {
		dbHelper = new FGDownloadSQLiteHelper(context);
	}

	public void open() {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Always inserts a new row, even when the path already has one; use update to change an
	 * existing length.
	 */
	public void save(String downloadPath, int downloadLength) {
		open();
		ContentValues values = new ContentValues();
		values.put(FGDownloadSQLiteHelper.DOWNLOAD_PATH, downloadPath);
		values.put(FGDownloadSQLiteHelper.DOWNLOAD_LENGTH, downloadLength);
		database.insert(FGDownloadSQLiteHelper.TABLE_NAME, null, values);
		close();
	}

	public void update(String downloadPath, int downloadLength) {
		open();

		ContentValues values = new ContentValues();
		values.put(FGDownloadSQLiteHelper.DOWNLOAD_LENGTH, downloadLength);
		database.update(FGDownloadSQLiteHelper.TABLE_NAME, values, FGDownloadSQLiteHelper.DOWNLOAD_PATH + "=?",
				new String[] { downloadPath });
		close();
	}

	public int query(String downloadPath) {

		open();
		Cursor cursor = null;
		// -1 is returned when no row matches the path.
		int downloadLength = -1;

		cursor = database.rawQuery("select * from " + FGDownloadSQLiteHelper.TABLE_NAME + " where " + FGDownloadSQLiteHelper.DOWNLOAD_PATH + "=?",
				new String[] { downloadPath });

		// With duplicate rows for one path, the length from the last row the cursor yields wins.
		while (cursor.moveToNext()) {
			downloadLength = cursor.getInt(cursor.getColumnIndex(FGDownloadSQLiteHelper.DOWNLOAD_LENGTH));
		}
		cursor.close();
		close();

		return downloadLength;
	}
	
	public void delete(String downloadPath){
		open();
		database.delete(FGDownloadSQLiteHelper.TABLE_NAME, FGDownloadSQLiteHelper.DOWNLOAD_PATH + "=?",
				new String[] { downloadPath });
		close();
	}
}

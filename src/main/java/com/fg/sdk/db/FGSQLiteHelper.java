package com.fg.sdk.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;

/**
 * Opens one table's database: the cache (isCache false) is the app's own database file, the
 * storage copy (isCache true) is a file of the same name under external storage, so it outlives
 * the app's data.
 */
public class FGSQLiteHelper extends SQLiteOpenHelper {

	public static final String ID = "_id";

	private String tableName;
	private String createSql;

	public FGSQLiteHelper(Context context, int version, String dbName, String tableName,
			String createSql, boolean isCache) {
		// With isCache true the name becomes an absolute path, which SQLiteOpenHelper opens as
		// given instead of under the app's database folder.
		super(context, isCache ? storagePath(dbName) : dbName, null, version);
		this.tableName = tableName;
		this.createSql = createSql;
	}

	private static String storagePath(String dbName) {
		File dir = Environment.getExternalStorageDirectory();
		dir.mkdirs();
		return new File(dir, dbName).getPath();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade drops the table and all its rows, so no data carries over to the new version.
		db.execSQL("DROP TABLE IF EXISTS " + tableName);
		onCreate(db);
	}

	public boolean checkColumnExist(SQLiteDatabase db, String tableName, String columnName) {
		// Both names go in as bound arguments, and a missing table yields no rows, hence false.
		Cursor cursor = db.rawQuery("SELECT 1 FROM pragma_table_info(?) WHERE name = ?",
				new String[] { tableName, columnName });
		try {
			return cursor.moveToFirst();
		} finally {
			cursor.close();
		}
	}
}

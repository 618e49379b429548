/*
 * Manages a prebuilt SQLite database shipped in the app assets: it copies the file to a fixed path
 * when missing, then reads and writes its data, icon and state tables. createDataBase has to run
 * before the accessors, because openDataBase opens the file at DB_PATH directly and does not go
 * through onCreate, which is empty. Each accessor opens a fresh connection through openDataBase
 * and closes it when done. getData fills the shared static PageDragDropGridviewAdapterBottom.items
 * list with one Item per stored app, dropping rows whose package is no longer installed.
 */
package db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import gridviewdrop.Item;
import gridviewdrop.PageDragDropGridviewAdapterBottom;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import teamwin.home.com.R;

public class DataBaseHelper1 extends SQLiteOpenHelper {
	// The Android's default system path of your application database.
	private static String DB_PATH = "/data/data/teamwin.home.com/databases/";

	private static String DB_NAME = "lefttouch.db";

	/**
	 * Connection most recently returned by openDataBase; close() closes it together with the
	 * helper's own connection.
	 */
	private SQLiteDatabase myDataBase;

	private final Context myContext;

	public DataBaseHelper1(Context context) {
		// Version 1 with empty onCreate and onUpgrade, so the schema and rows come only from the
		// asset copy.
		super(context, DB_NAME, null, 1);
		this.myContext = context;

	}

	/**
	 * When the file will not open, getWritableDatabase first has the helper create an empty
	 * database, so the databases directory exists; copyDataBase then writes the asset over that
	 * file. A copy failure is rethrown as an Error.
	 */
	public void createDataBase() throws IOException {
		boolean dbExist = checkDataBase();
		if (dbExist) {
			Log.i("DB....", "database available....");
		} else {
			this.getWritableDatabase();
			try {
				copyDataBase();
			} catch (IOException e) {
				throw new Error("Error copying database");
			}
			Log.i("DB..", "database created.....");
		}
	}

	/**
	 * Returns true only if the file at DB_PATH opens read-write. Whatever the outcome, the probe
	 * connection and the helper are both closed before returning.
	 */
	public boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);
		} catch (SQLiteException e) {
			Log.e("CheckDb", "DB not found");
		} finally {
			if (checkDB != null)
				checkDB.close();
			this.close();
		}
		return checkDB != null;
	}

	@SuppressLint("NewApi")
	private void copyDataBase() throws IOException {
		// Copies the asset of the same name over the database file, 1024 bytes per read, until
		// read returns -1 at the end of the asset.
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Opens a new read-write connection on every call and stores it in myDataBase.
	 */
	public SQLiteDatabase openDataBase() throws SQLException {
		String myPath = DB_PATH + DB_NAME;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);
		return myDataBase;
	}

	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Adds one row to data holding the app label in Name and the package in the Pagkage column,
	 * then shows a long Success toast.
	 */
	public void doinsert(String Name, String packageName) {

		SQLiteDatabase myDB = openDataBase();

		ContentValues in = new ContentValues();
		in.put("Name", Name);

		in.put("Pagkage", packageName);

		// Insert into database
		myDB.insert("data", null, in);
		try {

			myDB.close();
		} catch (Exception ex) {

		}
		Toast.makeText(myContext, "Success", Toast.LENGTH_LONG).show();

	}

	/**
	 * Deletes every row whose Pagkage equals packageName and returns how many went, or 0 when none
	 * matched.
	 */
	public int dodelete(String packageName) {

		SQLiteDatabase myDB = openDataBase();

		// The package name is bound as a parameter, so it needs no quoting inside the where
		// clause.
		int deletedRows = myDB.delete("data", "Pagkage=?", new String[] { packageName });
		myDB.close();

		return deletedRows;

	}

	/**
	 * Writes ic, stored as text, into the icon column. The update has no where clause, so every
	 * row of the icon table changes.
	 */
	public void updateicon(int ic) {
		SQLiteDatabase myDB = openDataBase();

		// Create object for updating
		ContentValues updateIN = new ContentValues();

		updateIN.put("icon", ic + "");

		// Update in database

		myDB.update("icon", updateIN, null, null);

		try {

			myDB.close();
		} catch (Exception ex) {

		}

	}

	public void getData() {

		try {
			// The list is replaced before the query runs, so each call rebuilds it from scratch
			// instead of appending.
			PageDragDropGridviewAdapterBottom.items= new ArrayList<Item>();
			
			SQLiteDatabase myDB = openDataBase();

			// Select All Query
			String selectQuery = "SELECT * FROM data";

			Cursor cursor = myDB.rawQuery(selectQuery, null);

			// looping through all rows and adding to list
			if (cursor != null && cursor.moveToFirst()) {
				do {
					try {
						
						Drawable img = myContext.getPackageManager().getApplicationIcon(cursor.getString(2));
						// Each data row becomes an Item built from 1, column 1 as the label, the
						// installed app's icon, and column 2 as the package.
						PageDragDropGridviewAdapterBottom.items.add(new Item(1,
								cursor.getString(1), img,cursor.getString(2)));

					} catch (PackageManager.NameNotFoundException e) {
						// The package is no longer installed, so its row is deleted and no later
						// call tries to load it.
						dodelete(cursor.getString(2));
						e.printStackTrace();
					}
				} while (cursor.moveToNext());

			}

			if (cursor != null) {
				myDB.close();
				cursor.close();
			}

		} catch (SQLException sqle) {

			throw sqle;

		}
		System.out.println("fet data");
		
		// When no row produced an Item, one placeholder is added with an empty label, no icon and
		// package thembutton. A normal return therefore always leaves at least one item.
		if(PageDragDropGridviewAdapterBottom.items.size()<1)
		{
			Drawable img = myContext.getResources().getDrawable(R.drawable.add);
			
			PageDragDropGridviewAdapterBottom.items.add(new Item(1,
					"", null,"thembutton"));
		}
		

	}

	/**
	 * Returns column 0 of the first icon row that can be read, or 0 when the table is empty.
	 */
	public int getIcon() {

		try {

			int Icon = 0;

		
			SQLiteDatabase myDB = openDataBase();

			// Select All Query
			String selectQuery = "SELECT * FROM icon";

			Cursor cursor = myDB.rawQuery(selectQuery, null);

			// return the first row that can be read
			if (cursor != null && cursor.moveToFirst()) {
				do {
					try {

						Icon = cursor.getInt(0);
						break;

					} catch (Exception e) {
						e.printStackTrace();
					}
				} while (cursor.moveToNext());

			}

			if (cursor != null) {
				myDB.close();
				cursor.close();
			}

			return Icon;

		} catch (SQLException sqle) {

			throw sqle;

		}

	}
	/**
	 * Returns column 1 of the first state row, or 0 when there are none. If reading that column
	 * throws, copyData rewrites the whole file from the assets, and the next row is tried.
	 */
	public int getBoot() {

		try {

			int boot = 0;

			SQLiteDatabase myDB = openDataBase();

			// Select All Query
			String selectQuery = "SELECT * FROM state";

			Cursor cursor = myDB.rawQuery(selectQuery, null);

			// return the first row that can be read
			if (cursor != null && cursor.moveToFirst()) {
				do {
					try {

						boot = cursor.getInt(1);
						break;

					} catch (Exception e) {
						copyData();
						e.printStackTrace();
					}
				} while (cursor.moveToNext());

			}

			if (cursor != null) {
				myDB.close();
				cursor.close();
			}

			return boot;

		} catch (SQLException sqle) {

			throw sqle;

		}

	}
    public void updateboot(int state) {

		SQLiteDatabase myDB = openDataBase();

		// Create object for updating
		ContentValues updateIN = new ContentValues();

		// Stored as text, and with no where clause it updates every row of state.
		updateIN.put("boot", state + "");

		// Update in database

		myDB.update("state", updateIN, null, null);

		try {

			myDB.close();
		} catch (Exception ex) {

		}

	}
	public void updatestate(int state) {

		SQLiteDatabase myDB = openDataBase();

		// Create object for updating
		ContentValues updateIN = new ContentValues();

		// Stored as text, and with no where clause it updates every row of state.
		updateIN.put("state", state + "");

		// Update in database

		myDB.update("state", updateIN, null, null);

		try {

			myDB.close();
		} catch (Exception ex) {

		}

	}
	/**
	 * Returns column 0 of the first state row. It defaults to 1 when the table has no rows, so a
	 * missing row counts as on.
	 */
	public int getonoff() {

		try {

			int onoff = 1;

		
			SQLiteDatabase myDB = openDataBase();

			// Select All Query
			String selectQuery = "SELECT * FROM state";

			Cursor cursor = myDB.rawQuery(selectQuery, null);

			// return the first row that can be read
			if (cursor != null && cursor.moveToFirst()) {
				do {
					try {

						onoff = cursor.getInt(0);
						break;

					} catch (Exception e) {
						e.printStackTrace();
					}
				} while (cursor.moveToNext());

			}

			if (cursor != null) {
				myDB.close();
				cursor.close();
			}

			return onoff;

		} catch (SQLException sqle) {

			throw sqle;

		}

	}
	/**
	 * Replaces the database file with the asset copy whether or not it exists, discarding any rows
	 * stored since. A copy failure becomes an Error.
	 */
	public void copyData() {
		this.getWritableDatabase();
		try {
			copyDataBase();
		} catch (IOException e) {
			throw new Error("Error copying database");
		}

	}

}

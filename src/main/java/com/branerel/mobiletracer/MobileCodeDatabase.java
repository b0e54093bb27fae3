/*
 * Gives the app read-only access to a prebuilt SQLite file shipped in the assets. createDatabase
 * must run first: it probes the expected file path and, only when that open fails, lets the helper
 * create an empty file and then overwrites it with the asset's bytes. openDatabase then opens that
 * same path read-only and keeps the handle, which close releases along with the helper's own
 * connection.
 */
package com.branerel.mobiletracer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MobileCodeDatabase extends SQLiteOpenHelper 
{	
	//path of database
	private static String databasePath = Environment.getDataDirectory() + "/data/com.branerel.mobiletracer/databases/";
	//database name
	private static String databaseName = "mobilecodedb.sqlite";
	//database instance
	private SQLiteDatabase database;
	//application context
	private final Context context;
	
	public MobileCodeDatabase(Context context)
	{
		super(context, databaseName, null, 1);
		this.context = context;
	}
	
	private static boolean databaseExists()
	{
		SQLiteDatabase checkDatabase = null;
		
		try
		{			
			String path=databasePath + databaseName;
			// With no file at the path, the read-only open throws SQLiteException; the catch
			// leaves checkDatabase null so the method returns false.
			checkDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		}
		catch(SQLiteException sqliteException)
		{
			//database does not exist
		}		
		if(checkDatabase != null)
		{
			checkDatabase.close();
		}		
		return checkDatabase != null;
	}
	
	//creates application database and copies from assets to application directory
	public final void createDatabase() throws IOException
	{
		boolean exists = databaseExists();		
		if(!exists)
		{			
			// Going through the helper first creates the databases directory and an empty file, so
			// the FileOutputStream below has a place to write.
			this.getReadableDatabase().close();			
			try 
			{
				// open database asset
				InputStream databaseInputStream = context.getAssets().open(databaseName);
				// path of database
				String path=databasePath + databaseName;
				OutputStream outputStream = new FileOutputStream(path);
				// transfer bytes from database input stream to database output stream
				byte[] buffer = new byte[1024];
				int read = 0;
				// read returns -1 at end of stream; a 2500-byte asset is written as 1024, 1024 and
				// 452 bytes.
				while ((read = databaseInputStream.read(buffer)) > 0) 
				{
					outputStream.write(buffer, 0, read);
				}
				outputStream.flush();
				outputStream.close();
				databaseInputStream.close();
			}
			catch(IOException ioException)
			{
				// Any copy failure surfaces as an Error, not as the checked IOException in the
				// signature.
				throw new Error("Error copying database");
			}
		}
	}

	//method to open database
	public final SQLiteDatabase openDatabase()
	{
		String path=databasePath + databaseName;
		// Each call replaces the stored handle, so close only closes the latest one.
		database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		return database;
	}
	
	//method to close database
	@Override
	public final synchronized void close()
	{
		if(database != null)
		{
			database.close();
		}		
		super.close();
	}
	
	@Override
	public final void onCreate(SQLiteDatabase db) 
	{			
		
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{		
		
	}

}

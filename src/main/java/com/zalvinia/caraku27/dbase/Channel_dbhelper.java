/*
 * Reads channel rows from a prebuilt SQLite file shipped in assets as abcd.sqlite. openDataBase
 * copies that asset into the app's databases directory when no file is there yet. toArray then
 * opens the database through SQLiteOpenHelper and turns each row of tb_canel into a Channel_Model.
 * onCreate and onUpgrade do nothing, so tb_canel exists only once the asset has been copied, which
 * means the copy must come before any query. The context is held in a static field that the copy
 * helpers read.
 */
package com.zalvinia.caraku27.dbase;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvinia.caraku27.model.Channel_Model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Channel_dbhelper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "abcd.sqlite";
    private static final String TABLE_CHANNEL= "tb_canel";
    private static final String DB_PATH_SUFFIX = "/databases/";
	static Context ctx;
	public Channel_dbhelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.ctx = context;
	}
    @Override
    public void onCreate(SQLiteDatabase db) {


    }
    

    public ArrayList<Channel_Model> toArray() {
        return toArray("NET TV");
    }

    @Override
    public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {

    }

	public ArrayList<Channel_Model> toArray(String jenis) {
	
		Cursor c = null;
		ArrayList<Channel_Model> listChannel = null;
		try {
			listChannel = new ArrayList<Channel_Model>();
		
			SQLiteDatabase db = this.getReadableDatabase();

			String searchQuery = "SELECT * FROM "+TABLE_CHANNEL;
		
			c = db.rawQuery(searchQuery, null);
			
			// The do-while reads a row before it checks isAfterLast, so it needs at least one row;
			// an empty table skips the loop and returns an empty list, not null.
			if (c.getCount() > 0) {
				// getColumnIndex gives -1 for a missing column name and reading column -1 then
				// fails, so the table needs Id, Nama, Alamat and Negara columns.
				int colId = c.getColumnIndex("Id");
				int colNama = c.getColumnIndex("Nama");
				int colAlamat = c.getColumnIndex("Alamat");
				int colNegara = c.getColumnIndex("Negara");
				c.moveToFirst();
				do {
				
					String cNama = c.getString(colNama);
					String ccalamat = c.getString(colAlamat);
                    String cnegara = c.getString(colNegara);
					
					int cId = c.getInt(colId);
					
					Channel_Model channel = new Channel_Model();
				
					channel.setCId(cId);
					channel.setCNama(cNama);
					channel.setCalamat(ccalamat);
                    channel.setCnegara(cnegara);
					
					listChannel.add(channel);
					c.moveToNext();
				} while (!c.isAfterLast());
			}
		
		} finally {
			// Closing in finally releases the cursor even when the query or a read throws, and the
			// exception still propagates to the caller.
			if (c != null) {
				c.close();
			}
	
		}
		return listChannel;
	}

 
    public void CopyDataBaseFromAsset() throws IOException {

        InputStream myInput;

        myInput = ctx.getAssets().open(DATABASE_NAME);
        String outFileName = getDatabasePath();

        File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        // FileOutputStream cannot create missing parent folders, so the databases directory is
        // made first.
        if (!f.exists()) f.mkdir();
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the asset.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir +
                DB_PATH_SUFFIX+ DATABASE_NAME;
    }

    // Copies the bundled database from assets on first use, then opens it.
    public SQLiteDatabase openDataBase() throws SQLException {


        File dbFile = ctx.getDatabasePath(DATABASE_NAME);

        // The copy runs only when no file exists, so a database already on disk is kept as is and
        // is never refreshed from assets.
        if (!dbFile.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {
                // An IOException during the copy is rethrown unchecked, so callers of openDataBase
                // need no catch but still see the failure.
                throw new RuntimeException("Error creating source database", e);
            }
        }

        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS|SQLiteDatabase.CREATE_IF_NECESSARY);
    }
}

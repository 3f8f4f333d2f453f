/*
 * Stores the eight ad unit ids in a single-table SQLite database named addata, so they survive app
 * restarts. insert adds a row, show returns a cursor over all rows, and delete clears the table.
 * Nothing here limits the table to one row, so callers that want only one current set must delete
 * before inserting.
 */
package com.dalnozo.goodnight.messages.utility;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class sqlite_db extends SQLiteOpenHelper {

    public sqlite_db(Context context) {
        super(context, databaseName, null, 1);
    }

    static String databaseName = "addata";


    @Override
    public void onCreate(SQLiteDatabase database) {

        // The column order must match the positional values in insert, which names no columns, so
        // both must change together.
        database.execSQL("create table adview (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT,admob_inter1 TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT,fb_inter1 TEXT)");


    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {

    }


    public void insert(String admob_banner,String admob_inter,String admob_banner1,String admob_inter1,String fb_banner,String fb_inter,String fb_banner1,String fb_inter1) {
        String query = "insert into adview values(?,?,?,?,?,?,?,?)";
        Log.d("Quryy", query);
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, new Object[]{admob_banner, admob_inter, admob_banner1, admob_inter1, fb_banner, fb_inter, fb_banner1, fb_inter1});
    }

    /**
     * The returned cursor is not closed here, so the caller owns it and must close it.
     */
    public Cursor show() {
        String selectQuery = "select * from adview";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        return cursor;

    }

    public void delete() {

        SQLiteDatabase db = this.getWritableDatabase();
        try {

            db.execSQL("delete from adview");

        } catch (Exception e) {

        }

    }
}

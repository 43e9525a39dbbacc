/*
 * Stores download records in a single SQLite table through one process-wide instance built on the
 * application context. insert writes every field of a PolyvDownloadInfo, while update changes only
 * percent and total. update and delete match rows by user, vid and bitrate; isAdd matches by user
 * and vid alone. getAll reads a user's rows back, in id order, into new PolyvDownloadInfo objects.
 */
package com.brarovo.bg.ui.polyv.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brarovo.bg.ui.polyv.bean.PolyvDownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's downloads, one row per user, vid and bitrate, kept in insertion order.
 */
public class PolyvDownloadSQLiteHelper extends SQLiteOpenHelper {
    private static final String TABLE = "downloadlist";
    private static final String WHERE_ROW = "userId=? and vid=? and bitrate=?";
    private static PolyvDownloadSQLiteHelper sInstance;

    private PolyvDownloadSQLiteHelper(Context context) {
        super(context, "polyv_download.db", null, 1);
    }

    public static synchronized PolyvDownloadSQLiteHelper getInstance(Context context) {
        if (sInstance == null) {
            // The application context keeps the shared instance from holding an activity;
            // synchronized stops two threads from each creating one.
            sInstance = new PolyvDownloadSQLiteHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // getAll orders by the AUTOINCREMENT id, so rows come back in insertion order. percent and
        // total default to 0.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, vid TEXT, duration TEXT,"
                + " filesize INTEGER, bitrate INTEGER, title TEXT, coverPicture TEXT, percent INTEGER DEFAULT 0, total INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(PolyvDownloadInfo info, String userId) {
        ContentValues values = new ContentValues();
        values.put("userId", userId);
        values.put("vid", info.getVid());
        // A null duration is stored as the text "null", because String.valueOf gives that for a
        // null object.
        values.put("duration", String.valueOf(info.getDuration()));
        values.put("filesize", info.getFilesize());
        values.put("bitrate", info.getBitrate());
        values.put("title", info.getTitle());
        values.put("coverPicture", info.getCoverPicture());
        values.put("percent", info.getPercent());
        values.put("total", info.getTotal());
        // Each call adds a row, so after a repeated insert, update and delete match all those rows
        // together.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void update(PolyvDownloadInfo info, long percent, long total, int userId) {
        ContentValues values = new ContentValues();
        values.put("percent", percent);
        values.put("total", total);
        // userId becomes its decimal text, e.g. 42 as "42", to match the TEXT column insert wrote.
        // The bitrate text is compared as a number through the column's INTEGER affinity.
        getWritableDatabase().update(TABLE, values, WHERE_ROW, rowArgs(info, String.valueOf(userId)));
    }

    public void delete(PolyvDownloadInfo info, int userId) {
        getWritableDatabase().delete(TABLE, WHERE_ROW, rowArgs(info, String.valueOf(userId)));
    }

    /** A video already listed for this user, at any bitrate. */
    public boolean isAdd(PolyvDownloadInfo info, String userId) {
        // try-with-resources closes the cursor however the method exits.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id"}, "userId=? and vid=?",
                new String[]{userId, info.getVid()}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    public List<PolyvDownloadInfo> getAll(String userId) {
        List<PolyvDownloadInfo> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"vid", "duration", "filesize", "bitrate", "title", "coverPicture", "percent", "total"},
                "userId=?", new String[]{userId}, null, null, "id")) {
            while (cursor.moveToNext()) {
                // Indexes follow the projection order above, from 0 for vid to 7 for total.
                PolyvDownloadInfo info = new PolyvDownloadInfo(userId, cursor.getString(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getInt(3), cursor.getString(4), cursor.getString(5));
                info.setPercent(cursor.getLong(6));
                info.setTotal(cursor.getLong(7));
                list.add(info);
            }
        }
        return list;
    }

    private static String[] rowArgs(PolyvDownloadInfo info, String userId) {
        // The order must match the three placeholders of WHERE_ROW: userId, vid, bitrate.
        return new String[]{userId, info.getVid(), String.valueOf(info.getBitrate())};
    }
}

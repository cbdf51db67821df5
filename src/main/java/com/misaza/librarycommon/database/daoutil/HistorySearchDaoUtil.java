/*
 * Reads and writes the search-history table; every method submits its SQL to
 * LocalDatabase.runAsync, so calls run in submit order off the caller's thread. getList and delete
 * report back through a main-thread callback, while insert and update report nothing. Rows are
 * matched by id when known, else by their keyword text.
 */
package com.misaza.librarycommon.database.daoutil;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.misaza.basiclib.database.ResultCallBack;
import com.misaza.librarycommon.database.LocalDatabase;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history. Every call is asynchronous; results arrive on the main thread.
 */
public class HistorySearchDaoUtil {

    /** All keywords, highest searchCount first. */
    public static void getList(ResultCallBack<List<HistorySearchEntity>> callBack) {
        LocalDatabase.runAsync(() -> {
            List<HistorySearchEntity> list = new ArrayList<>();
            SQLiteDatabase db = LocalDatabase.getInstance().getReadableDatabase();
            // Ties in search_count fall back to the newer row, since AUTOINCREMENT ids only grow;
            // for example counts 3, 3, 1 with ids 2, 5, 1 come out as ids 5, 2, 1.
            try (Cursor cursor = db.query(LocalDatabase.TABLE_HISTORY_SEARCH,
                    new String[]{"id", "content", "search_count"}, null, null, null, null,
                    "search_count DESC, id DESC")) {
                while (cursor.moveToNext()) {
                    HistorySearchEntity entity = new HistorySearchEntity();
                    entity.setId(cursor.getLong(0));
                    entity.setContent(cursor.getString(1));
                    entity.setSearchCount(cursor.getInt(2));
                    list.add(entity);
                }
            }
            return list;
        }, callBack);
    }

    public static void insert(HistorySearchEntity entity) {
        // Values are copied before submitting, so changes to entity after this call do not affect
        // what is written.
        ContentValues values = toValues(entity);
        LocalDatabase.runAsync(() -> {
            long id = LocalDatabase.getInstance().getWritableDatabase()
                    .insert(LocalDatabase.TABLE_HISTORY_SEARCH, null, values);
            // Set on the worker thread, so the caller sees a null id until the job has run;
            // SQLiteDatabase.insert gives -1 when the row could not be inserted.
            entity.setId(id);
        });
    }

    /** Updates the row of entity, found by id, or by content when it has no id. */
    public static void update(HistorySearchEntity entity) {
        ContentValues values = toValues(entity);
        LocalDatabase.runAsync(() -> {
            SQLiteDatabase db = LocalDatabase.getInstance().getWritableDatabase();
            if (entity.getId() != null) {
                db.update(LocalDatabase.TABLE_HISTORY_SEARCH, values, "id = ?",
                        new String[]{String.valueOf(entity.getId())});
            } else {
                // content has no unique constraint in this table, so every row with the same text
                // gets the new values.
                db.update(LocalDatabase.TABLE_HISTORY_SEARCH, values, "content = ?",
                        new String[]{entity.getContent()});
            }
        });
    }

    /** Deletes the rows holding content; callBack gets the number of rows deleted. */
    public static void delete(String content, ResultCallBack<Integer> callBack) {
        LocalDatabase.runAsync(() -> LocalDatabase.getInstance().getWritableDatabase()
                .delete(LocalDatabase.TABLE_HISTORY_SEARCH, "content = ?", new String[]{content}), callBack);
    }

    private static ContentValues toValues(HistorySearchEntity entity) {
        ContentValues values = new ContentValues();
        values.put("content", entity.getContent());
        values.put("search_count", entity.getSearchCount());
        return values;
    }
}

/*
 * Stores the posts the user shielded, each with its author id, in shield_record. Unlike the other
 * DAO helpers here, every method runs its SQL directly on the calling thread and returns when it
 * is done, so getList returns the list itself and insert fills in the entity's id before
 * returning.
 */
package com.misaza.librarycommon.database.daoutil;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.misaza.librarycommon.database.LocalDatabase;
import com.misaza.librarycommon.database.entity.ShieldEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts the user shielded. Calls are synchronous.
 */
public class ShieldRecordDaoUtil {

    public static List<ShieldEntity> getList() {
        List<ShieldEntity> list = new ArrayList<>();
        SQLiteDatabase db = LocalDatabase.getInstance().getReadableDatabase();
        // Ordered by id, which gives insertion order.
        try (Cursor cursor = db.query(LocalDatabase.TABLE_SHIELD, new String[]{"id", "post_id", "user_id"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                ShieldEntity entity = new ShieldEntity();
                entity.setId(cursor.getLong(0));
                entity.setPostId(cursor.getString(1));
                entity.setUserId(cursor.getString(2));
                list.add(entity);
            }
        }
        return list;
    }

    public static void insert(ShieldEntity entity) {
        ContentValues values = new ContentValues();
        values.put("post_id", entity.getPostId());
        values.put("user_id", entity.getUserId());
        long id = LocalDatabase.getInstance().getWritableDatabase().insert(LocalDatabase.TABLE_SHIELD, null, values);
        entity.setId(id);
    }

    /** Deletes the records of one post. */
    public static void delete(String postId) {
        LocalDatabase.getInstance().getWritableDatabase()
                .delete(LocalDatabase.TABLE_SHIELD, "post_id = ?", new String[]{postId});
    }

    /** Deletes the given records. */
    public static void delete(List<ShieldEntity> list) {
        SQLiteDatabase db = LocalDatabase.getInstance().getWritableDatabase();
        // The transaction makes the batch all-or-nothing: if any delete throws, endTransaction
        // runs without setTransactionSuccessful and every delete in the loop is rolled back. An
        // empty list commits nothing.
        db.beginTransaction();
        try {
            for (ShieldEntity entity : list) {
                if (entity.getId() != null) {
                    db.delete(LocalDatabase.TABLE_SHIELD, "id = ?", new String[]{String.valueOf(entity.getId())});
                } else {
                    // A record without an id is matched by post, which removes every record of
                    // that post, not just one.
                    db.delete(LocalDatabase.TABLE_SHIELD, "post_id = ?", new String[]{entity.getPostId()});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}

/*
 * Keeps the FCM topic names in the push_topic table. Each method queues its SQL on LocalDatabase's
 * worker thread; only getList returns data, through a callback on the main thread, in the order
 * rows were added.
 */
package com.misaza.librarycommon.database.daoutil;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.misaza.basiclib.database.ResultCallBack;
import com.misaza.librarycommon.database.LocalDatabase;
import com.misaza.librarycommon.database.entity.PushTopicEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The FCM topics the device is subscribed to. Every call is asynchronous.
 */
public class PushTopicDaoUtil {

    public static void getList(ResultCallBack<List<PushTopicEntity>> callBack) {
        LocalDatabase.runAsync(() -> {
            List<PushTopicEntity> list = new ArrayList<>();
            SQLiteDatabase db = LocalDatabase.getInstance().getReadableDatabase();
            try (Cursor cursor = db.query(LocalDatabase.TABLE_PUSH_TOPIC, new String[]{"id", "content"},
                    null, null, null, null, "id")) {
                while (cursor.moveToNext()) {
                    // Column indexes follow the projection above: 0 is id, 1 is content.
                    PushTopicEntity entity = new PushTopicEntity(cursor.getString(1));
                    entity.setId(cursor.getLong(0));
                    list.add(entity);
                }
            }
            return list;
        }, callBack);
    }

    /** Adds the topic; a topic already stored is kept once. */
    public static void insert(PushTopicEntity entity) {
        ContentValues values = new ContentValues();
        values.put("content", entity.getContent());
        // The UNIQUE constraint on content plus CONFLICT_IGNORE turns a second insert of the same
        // topic into a no-op instead of an error.
        LocalDatabase.runAsync(() -> LocalDatabase.getInstance().getWritableDatabase()
                .insertWithOnConflict(LocalDatabase.TABLE_PUSH_TOPIC, null, values, SQLiteDatabase.CONFLICT_IGNORE));
    }

    public static void delete(String content) {
        // Removes the topic by its name; deleting one that is not stored changes nothing.
        LocalDatabase.runAsync(() -> LocalDatabase.getInstance().getWritableDatabase()
                .delete(LocalDatabase.TABLE_PUSH_TOPIC, "content = ?", new String[]{content}));
    }
}

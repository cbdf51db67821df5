/*
 * Opens one app-wide SQLite file with three tables and supplies a single worker thread for
 * database work. getInstance builds the helper once, from the application context. DAO helpers
 * either run their queries inside runAsync, where submitted jobs execute one after another in
 * submit order, or call the helper directly on their own thread. A Callable job's result is posted
 * to the main looper for its callback.
 */
package com.misaza.librarycommon.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.misaza.basiclib.database.ResultCallBack;
import com.misaza.basiclib.utils.Utils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's local SQLite database: search history, subscribed push topics and shielded posts.
 * Asynchronous work runs in order on one worker thread; results come back on the main thread.
 */
public class LocalDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "local_data.db";
    private static final int DB_VERSION = 1;

    public static final String TABLE_HISTORY_SEARCH = "history_search";
    public static final String TABLE_PUSH_TOPIC = "push_topic";
    public static final String TABLE_SHIELD = "shield_record";

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built helper to other
     * threads.
     */
    private static volatile LocalDatabase instance;
    /**
     * One thread means jobs never overlap, so an insert submitted before a getList is visible to
     * that read.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LocalDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static LocalDatabase getInstance() {
        if (instance == null) {
            synchronized (LocalDatabase.class) {
                if (instance == null) {
                    // The application context is kept, so the singleton does not hold a
                    // shorter-lived context alive.
                    instance = new LocalDatabase(Utils.getContext().getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_HISTORY_SEARCH
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, search_count INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_PUSH_TOPIC
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT UNIQUE)");
        db.execSQL("CREATE TABLE " + TABLE_SHIELD
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, post_id TEXT, user_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Runs work on the database thread. */
    public static void runAsync(Runnable work) {
        EXECUTOR.execute(work);
    }

    /** Runs work on the database thread and hands its result to callBack on the main thread. */
    public static <T> void runAsync(Callable<T> work, ResultCallBack<T> callBack) {
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = work.call();
            } catch (Exception e) {
                // If work throws, the exception is rethrown wrapped on the worker thread and
                // callBack is never called.
                throw new RuntimeException(e);
            }
            // A null callBack still runs work; only the delivery is skipped.
            if (callBack != null) {
                MAIN.post(() -> callBack.result(result));
            }
        });
    }
}

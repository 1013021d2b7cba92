/*
 * Opens the lib's SQLite file and provides the one background thread that all lib reads run on.
 * WORKER is single-threaded, so reads run one at a time in the order they were submitted. Their
 * results are posted to the main looper in that same order.
 */
package cn.rongcloud.rce.lib;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The lib's database. A root company has no parent_id; type and company_type hold enum names.
 */
public class RceDbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "rce.db";
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    RceDbHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // star is 1 for a star contact and 0 otherwise, which the star queries in UserTask rely
        // on.
        db.execSQL("CREATE TABLE staff (id TEXT PRIMARY KEY, name TEXT, company_id TEXT,"
                + " star INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE organization (id TEXT PRIMARY KEY, name TEXT, type TEXT,"
                + " parent_id TEXT, company_type TEXT)");
        db.execSQL("CREATE TABLE staff_depart (staff_id TEXT, depart_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Runs the read off the UI thread and hands its result to the UI thread.
     */
    static <T> void runAsync(final Supplier<T> read, final Consumer<T> onUiThread) {
        // If read throws, the worker task ends before posting, so onUiThread is never called.
        WORKER.execute(() -> {
            T result = read.get();
            new Handler(Looper.getMainLooper()).post(() -> onUiThread.accept(result));
        });
    }
}

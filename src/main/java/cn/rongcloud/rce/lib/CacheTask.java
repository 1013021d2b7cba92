/*
 * Holds the application context and database helper that the other lib singletons reach through
 * getInstance(). init must run before any of them touch the database or preferences.
 * getMyStaffInfo links the preferences to the staff table by looking up the stored id.
 */
package cn.rongcloud.rce.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import cn.rongcloud.rce.lib.model.StaffInfo;

import java.util.List;

/**
 * The lib's context, database and preferences, where sign-in leaves the staff id.
 */
public class CacheTask {
    public static final String PREFERENCES = "rce_lib";
    public static final String KEY_MY_STAFF_ID = "my_staff_id";
    private static final CacheTask INSTANCE = new CacheTask();
    private Context context;
    private RceDbHelper dbHelper;

    public static CacheTask getInstance() {
        return INSTANCE;
    }

    /**
     * Called once, from the Application's onCreate.
     */
    public void init(Context context) {
        // The application context is kept so that the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        dbHelper = new RceDbHelper(this.context);
    }

    public Context getContext() {
        return context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public SQLiteDatabase getDatabase() {
        return dbHelper.getWritableDatabase();
    }

    /**
     * The signed-in staff member, or null when nobody is signed in.
     */
    public StaffInfo getMyStaffInfo() {
        // Runs the query on the calling thread; a stored id with no staff row also yields null.
        String id = getPreferences().getString(KEY_MY_STAFF_ID, null);
        if (id == null) {
            return null;
        }
        List<StaffInfo> staff = UserTask.getInstance().queryStaff("id = ?", id);
        return staff.isEmpty() ? null : staff.get(0);
    }
}

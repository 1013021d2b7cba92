/*
 * Reads and updates the staff table, where star contacts are rows with star set to 1. queryStaff
 * is the shared synchronous query that the async methods and CacheTask build on.
 */
package cn.rongcloud.rce.lib;

import android.content.ContentValues;
import android.database.Cursor;

import cn.rongcloud.rce.lib.model.StaffInfo;

import java.util.ArrayList;
import java.util.List;

public class UserTask {
    private static final UserTask INSTANCE = new UserTask();

    public static UserTask getInstance() {
        return INSTANCE;
    }

    public void getStarContactsFromDb(SimpleResultCallback<List<StaffInfo>> callback) {
        RceDbHelper.runAsync(() -> queryStaff("star = 1"), callback::onSuccessOnUiThread);
    }

    /**
     * Clears the user's star mark; fails, changing nothing, for one who has none.
     */
    public void deleteStarContact(final String userId, final BooleanResultCallback callback) {
        RceDbHelper.runAsync(() -> {
            ContentValues values = new ContentValues();
            values.put("star", 0);
            // update returns the number of rows changed; 0 means the id is unknown or not starred,
            // and both are reported as NOT_STAR_CONTACT.
            return CacheTask.getInstance().getDatabase()
                    .update("staff", values, "id = ? AND star = 1", new String[] {userId}) > 0;
        }, deleted -> {
            if (deleted) {
                callback.onTrueOnUiThread();
            } else {
                callback.onFalseOnUiThread(RceErrorCode.NOT_STAR_CONTACT);
            }
        });
    }

    /**
     * Runs on the calling thread with the given where clause and ? arguments, and returns an empty
     * list when nothing matches.
     */
    List<StaffInfo> queryStaff(String selection, String... selectionArgs) {
        List<StaffInfo> staff = new ArrayList<>();
        try (Cursor cursor = CacheTask.getInstance().getDatabase().query("staff",
                new String[] {"id", "name", "company_id"}, selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                staff.add(new StaffInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return staff;
    }
}

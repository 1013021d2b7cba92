/*
 * Logs an error message under a tag through Android's Log.e.
 */
package cn.rongcloud.rce.lib.log;

import android.util.Log;

public class RceLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

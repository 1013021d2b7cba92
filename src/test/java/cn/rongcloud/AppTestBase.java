/*
 * A shared Robolectric harness in which each test gets a fresh Application. Helpers seed the lib's
 * SQLite database and signed-in id, launch an activity, pump the main looper until a condition
 * holds, and read or find list rows by their name view.
 */
package cn.rongcloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.contact.R;
import cn.rongcloud.rce.lib.CacheTask;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each test under the manifest's Application, which installs EventBus's default bus anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void removeDefaultEventBus() throws Exception {
        // installDefaultEventBus throws once a default exists, and this static field outlives each
        // test's Application, so it is cleared by reflection after every test.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    protected static void sql(String statement) {
        CacheTask.getInstance().getDatabase().execSQL(statement);
    }

    /** Runs a file of SQL statements on the lib's database and signs in the staff id. */
    protected static void seed(String file, String staffId) throws Exception {
        // Statements are split at each semicolon with no parsing, so seed files must not put ';'
        // inside literals. The blank tail after the last semicolon is skipped.
        for (String statement : Files.readString(Paths.get(file)).split(";")) {
            if (!statement.isBlank()) {
                sql(statement);
            }
        }
        CacheTask.getInstance().getPreferences().edit().putString(CacheTask.KEY_MY_STAFF_ID, staffId).commit();
    }

    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Waits at most 500 rounds of 10 ms, about 5 s, idling the main looper each round so
        // posted work runs. It returns quietly if the condition never holds, leaving the caller's
        // assertion to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the intent's activity, else the manifest's launcher, and waits for its rows. */
    protected static RecyclerView launchList(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (intent == null) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        RecyclerView list = Robolectric.buildActivity(type, intent).setup().get().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The name of each row shown; dividers have none. */
    public static List<String> rowTexts(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        // Reads only attached child views, so rows outside the RecyclerView's current layout are
        // not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null) {
                texts.add(name.getText().toString());
            }
        }
        return texts;
    }

    protected static View row(RecyclerView list, String name) {
        // The loop has no end test, so a name not among the attached rows ends in a
        // NullPointerException once getChildAt runs past the last child.
        for (int i = 0; ; i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
    }
}

/*
 * Checks the big-portrait screen through its PhotoView. Each open builds the activity with the
 * Const.PORTRAIT extra, then pumps the looper until a drawable is set. Glide is torn down after
 * every test so no Glide state from one test's Application carries into the next.
 */
package cn.rongcloud.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import cn.rongcloud.AppTestBase;
import cn.rongcloud.common.Const;
import cn.rongcloud.rce.lib.CacheTask;

import com.bumptech.glide.Glide;

import io.rong.imkit.picture.photoview.PhotoView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class UserBigPortraitActivityTest extends AppTestBase {

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** Opens the screen as another screen would, and waits for the portrait. */
    private static PhotoView open(String portrait) throws Exception {
        Intent intent = new Intent(CacheTask.getInstance().getContext(), UserBigPortraitActivity.class)
                .putExtra(Const.PORTRAIT, portrait);
        PhotoView view = Robolectric.buildActivity(UserBigPortraitActivity.class, intent).setup().get()
                .findViewById(R.id.user_portrait);
        idleUntil(() -> view.getDrawable() != null);
        return view;
    }

    @Test
    public void showsEachImageAtItsOwnSize() throws Exception {
        // Two files of 30×20 and 50×20 px; the test passes only if each is shown at its own pixel
        // size rather than scaled to the view.
        for (int width : new int[] {30, 50}) {
            File file = new File(CacheTask.getInstance().getContext().getCacheDir(), width + ".png");
            ImageIO.write(new BufferedImage(width, 20, BufferedImage.TYPE_INT_RGB), "png", file);
            Bitmap shown = ((BitmapDrawable) open(file.getPath()).getDrawable()).getBitmap();
            assertEquals(width, shown.getWidth());
            assertEquals(20, shown.getHeight());
        }
    }

    @Test
    public void missingImageShowsDefaultPortraitAndLogs() throws Exception {
        // A missing file falls back to the default portrait resource and logs onLoadingFailed as
        // the first entry under the activity's tag.
        assertEquals(R.drawable.rce_default_portrait, shadowOf(open("/no/such.png").getDrawable()).getCreatedFromResId());
        assertEquals("onLoadingFailed", ShadowLog.getLogsForTag("UserBigPortraitActivity").get(0).msg);
    }

    @Test
    public void tapClosesTheScreen() throws Exception {
        // Opens with no portrait at all; a down and an up at the same point and time form the tap.
        PhotoView view = open(null);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(((UserBigPortraitActivity) view.getContext()).isFinishing());
    }
}

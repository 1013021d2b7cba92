/*
 * Builds a tiled watermark: the signed-in staff name is drawn once, rotated, into a small square
 * bitmap, and a repeating drawable tiles that square across whatever it is set on. Instances come
 * only from Builder, and every getBitmapDrawable call renders a new bitmap.
 */
package cn.rongcloud.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import cn.rongcloud.rce.lib.CacheTask;

/**
 * The signed-in user's name, faint and slanted, tiled over a background.
 */
public class WaterMark {
    private final Context context;

    private WaterMark(Context context) {
        this.context = context;
    }

    public BitmapDrawable getBitmapDrawable() {
        String text = CacheTask.getInstance().getMyStaffInfo().getName();
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x22000000);
        paint.setTextSize(16 * density);
        // The tile and the text scale with density: at density 2 the tile is 240 px square and the
        // text 32 px.
        int size = (int) (120 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Rotates about the tile's centre so the text stays inside the square. The x value centres
        // the measured text width, and the y value puts the baseline at mid-height.
        canvas.rotate(-30, size / 2f, size / 2f);
        canvas.drawText(text, (size - paint.measureText(text)) / 2, size / 2f, paint);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        return drawable;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public WaterMark build() {
            return new WaterMark(context);
        }
    }
}

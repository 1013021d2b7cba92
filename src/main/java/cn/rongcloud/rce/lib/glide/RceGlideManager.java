/*
 * Loads a portrait through Glide into a CustomTarget and passes the outcome to a LoadImgListener.
 * It uses the application context from CacheTask, so requests are not tied to any screen's
 * lifecycle, and CacheTask.init must have run.
 */
package cn.rongcloud.rce.lib.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rongcloud.common.listener.LoadImgListener;
import cn.rongcloud.rce.lib.CacheTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RceGlideManager {
    private static final RceGlideManager INSTANCE = new RceGlideManager();

    public static RceGlideManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the uri, a file path or a uri string, as a bitmap of its own size.
     */
    public void loadPortrait(String uri, final LoadImgListener listener) {
        // Glide calls the target on the main thread, so the listener runs there.
        Glide.with(CacheTask.getInstance().getContext()).asBitmap().load(uri)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap,
                            @Nullable Transition<? super Bitmap> transition) {
                        listener.onCompleted(bitmap, transition);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // errorDrawable is null unless the request set an error drawable, and this
                        // one sets none.
                        listener.onFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}

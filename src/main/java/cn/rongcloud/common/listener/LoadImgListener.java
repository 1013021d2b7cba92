/*
 * Receives a bitmap load's result from RceGlideManager: the bitmap and transition on success, or
 * the error drawable, possibly null.
 */
package cn.rongcloud.common.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public interface LoadImgListener {

    void onCompleted(Bitmap bitmap, Transition<? super Bitmap> transition);

    void onFailed(Drawable errorDrawable);
}

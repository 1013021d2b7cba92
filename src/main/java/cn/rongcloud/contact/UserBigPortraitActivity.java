/*
 * Shows one user portrait full screen. onCreate reads the portrait URI from the launching intent,
 * binds the zoomable photo view and then starts the load. RceGlideManager delivers the result
 * through a listener: on success the bitmap is shown, and on failure the default portrait drawable
 * is shown and the failure is logged. A tap anywhere on the photo closes the screen.
 */
package cn.rongcloud.contact;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import cn.rongcloud.base.BaseNoActionbarActivity;
import cn.rongcloud.common.Const;
import cn.rongcloud.common.listener.LoadImgListener;
import cn.rongcloud.rce.lib.glide.RceGlideManager;
import cn.rongcloud.rce.lib.log.RceLog;

import com.bumptech.glide.request.transition.Transition;

import io.rong.imkit.picture.photoview.OnPhotoTapListener;
import io.rong.imkit.picture.photoview.PhotoView;

public class UserBigPortraitActivity extends BaseNoActionbarActivity {
    private PhotoView portraitView;
    private static final String TAG = "UserBigPortraitActivity";
    private String portraitUri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rce_activity_user_big_portrait);
        // The URI can be null if the launcher did not set the extra; it is passed to the loader
        // unchanged.
        portraitUri = getIntent().getStringExtra(Const.PORTRAIT);
        portraitView = findViewById(R.id.user_portrait);
        // This must run after portraitView is assigned, because both load callbacks write into
        // that view.
        displayPortraitView();
        portraitView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView imageView, float x, float y) {
                finish();
            }
        });
    }
    private void displayPortraitView() {
        RceGlideManager.getInstance().loadPortrait(portraitUri, new LoadImgListener() {
            @Override
            public void onCompleted(Bitmap bitmap, Transition<? super Bitmap> transition) {
                portraitView.setImageBitmap(bitmap);
            }
            @Override
            public void onFailed(Drawable errorDrawable) {
                RceLog.e(TAG, "onLoadingFailed");
                portraitView.setImageResource(R.drawable.rce_default_portrait);
            }
        });
    }
}

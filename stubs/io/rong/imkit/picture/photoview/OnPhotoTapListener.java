// Stand-in for the IM kit's tap listener of PhotoView, which can't be had here.
package io.rong.imkit.picture.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}

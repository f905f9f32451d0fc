// Stand-in for EasyPhotos' ImageEngine (not served here): the image loader the app hands to
// EasyPhotos.createAlbum (its GlideEngine implements it). The stand-in album is the system picker,
// so nothing here calls it.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadPhoto(Context context, Uri uri, ImageView imageView);
}

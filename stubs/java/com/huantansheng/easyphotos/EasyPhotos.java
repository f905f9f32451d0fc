// Stand-in for EasyPhotos' EasyPhotos (not served here): only the members this app calls;
// start(requestCode) opens PickPhotoActivity, which takes one photo from the system camera or
// picker and answers with the RESULT_PHOTOS list the app reads.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.PickPhotoActivity;

public final class EasyPhotos {

    /** ArrayList<Photo> of the chosen photos. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /** Whether the originals were chosen; always false here. */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    private EasyPhotos() {
    }

    /** The camera and gif options have no effect: the system picker is used. */
    public static Builder createAlbum(Activity activity, boolean showCamera, boolean showGif, ImageEngine engine) {
        return new Builder(activity, false);
    }

    /** The second argument has no effect here. */
    public static Builder createCamera(Activity activity, boolean option) {
        return new Builder(activity, true);
    }

    public static final class Builder {
        private final Activity activity;
        private final boolean camera;
        private String authority;

        Builder(Activity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        /** The FileProvider authority the camera writes its photo through. */
        public Builder setFileProviderAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        /** No puzzle screen here. */
        public Builder setPuzzleMenu(boolean show) {
            return this;
        }

        /** No clean menu here. */
        public Builder setCleanMenu(boolean show) {
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity, PickPhotoActivity.class)
                    .putExtra(PickPhotoActivity.EXTRA_CAMERA, camera)
                    .putExtra(PickPhotoActivity.EXTRA_AUTHORITY, authority);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

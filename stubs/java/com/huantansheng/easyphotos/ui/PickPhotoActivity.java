// Stand-in for EasyPhotos' album and camera screens (not served here): starts the system camera
// (ACTION_IMAGE_CAPTURE into a FileProvider file) or picker (ACTION_GET_CONTENT, image/*), copies a
// picked image to a cache file and answers with EasyPhotos.RESULT_PHOTOS holding one Photo.
// It must be declared in the manifest.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PickPhotoActivity extends Activity {

    public static final String EXTRA_CAMERA = "easyphotos.camera";
    public static final String EXTRA_AUTHORITY = "easyphotos.authority";
    private static final int REQUEST = 1;

    private String cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraFile = savedInstanceState.getString(EXTRA_CAMERA);
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri output;
            try {
                output = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), file);
            } catch (RuntimeException e) { // no provider, or its paths do not cover the file
                finish();
                return;
            }
            cameraFile = file.getAbsolutePath();
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        try {
            startActivityForResult(intent, REQUEST);
        } catch (RuntimeException e) { // no camera or picker app
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_CAMERA, cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Photo photo = null;
        if (requestCode == REQUEST && resultCode == RESULT_OK) {
            photo = cameraFile != null ? fromCamera() : fromPicker(data == null ? null : data.getData());
        }
        if (photo != null) {
            // In this stub the result list always holds exactly one photo. The EasyPhotos album
            // lets the user pick several photos when a count above one is set.
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(photo);
            setResult(RESULT_OK, new Intent()
                    .putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos)
                    .putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false));
        }
        finish();
    }

    private Photo fromCamera() {
        File file = new File(cameraFile);
        return file.length() > 0 ? new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath()) : null;
    }

    /** The picked content is copied to a cache file, so that path is a readable file. */
    private Photo fromPicker(Uri uri) {
        if (uri == null) return null;
        File dir = new File(getCacheDir(), "easyphotos");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        dir.mkdirs();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            return null;
        }
        return new Photo(file.getName(), uri, file.getAbsolutePath());
    }
}

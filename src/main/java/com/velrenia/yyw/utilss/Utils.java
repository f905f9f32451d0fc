/*
 * Static helpers that give the app's version name and code from this package's PackageManager
 * entry, format a timestamp in seconds as a date string, and render a view into a PNG file in the
 * app's pictures folder.
 */
package com.velrenia.yyw.utilss;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Falls back to an empty name here, and to 0 for the code below, when the package lookup
        // fails.
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A unix time in seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String timeStamp2Date(String seconds) {
        // Seconds are multiplied by 1000 for Date, e.g. "1700000000" becomes 1,700,000,000,000 ms;
        // a non-numeric string throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(seconds) * 1000));
    }

    /**
     * Draws the view into a PNG named name + ".png" under the pictures folder and returns its path;
     * with scan the gallery is told about the new file.
     */
    public static String viewSaveToImage(View view, Context context, String name, boolean scan) {
        // Each side is at least 1 because createBitmap rejects zero sizes, as with a view that
        // hasn't been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".png");
        // Creates the pictures folder if needed; an existing file of the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure gives null instead of a path, and the gallery is then not told about
            // a file.
            return null;
        }
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }
}

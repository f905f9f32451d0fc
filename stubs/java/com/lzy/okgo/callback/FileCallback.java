// Stand-in for OkGo's FileCallback (not served): only the members this app calls, on okhttp.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Saves the body to destDir/destName (the directory is made if missing; a destDir under /sdcard, the
 * device's alias of its shared storage, is taken under Environment.getExternalStorageDirectory(),
 * which is that storage on a device and a scratch folder on a host); the body handed to
 * onSuccess is that File. downloadProgress is posted to the main thread as the bytes arrive
 * (at most every 200 ms, and once at the end).
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destDir;
    private final String destName;

    public FileCallback(String destDir, String destName) {
        this.destDir = destDir;
        this.destName = destName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        File dir = destDir.startsWith("/sdcard/")
                ? new File(Environment.getExternalStorageDirectory(), destDir.substring("/sdcard/".length()))
                : new File(destDir);
        // Two downloads may make the folder at once: mkdirs is false for the one that loses.
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destName);
        long total = body.contentLength();
        long done = 0;
        long lastPost = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - lastPost >= 200) {
                    lastPost = now;
                    postProgress(new Progress(done, total, false));
                }
            }
        }
        postProgress(new Progress(done, total, true));
        return file;
    }

    private void postProgress(Progress progress) {
        new Handler(Looper.getMainLooper()).post(() -> downloadProgress(progress));
    }
}

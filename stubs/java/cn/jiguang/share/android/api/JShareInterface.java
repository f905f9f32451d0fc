// Stand-in for JShare's JShareInterface (not served here): only the members this app calls;
// a plain stand-in: there is no WeChat client here, so every share reports onError on the main thread.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JShareInterface {

    /** The error code of a share whose client app is not installed. */
    public static final int ERROR_CLIENT_NOT_INSTALLED = 1001;

    private JShareInterface() {
    }

    public static void init(Context context) {
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        if (listener == null) return;
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, Platform.ACTION_SHARE,
                ERROR_CLIENT_NOT_INSTALLED, new IllegalStateException(platformName + " client is not installed")));
    }
}

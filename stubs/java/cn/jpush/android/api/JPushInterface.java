// Stand-in for JPush's JPushInterface (not served here): only the members this app calls;
// a plain stand-in (no push service here): it only logs.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
        Log.i("JPushInterface", "init: no push service here");
    }

    /** sequence: the caller's number for this call. */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPushInterface", "setAlias #" + sequence + ": " + alias + " (not sent: no push service here)");
    }
}

package com.velrenia.yyw.utilss;

import android.content.Context;

/**
 * Small values kept outside MMKV: whether notifications are allowed, and the user id the pages
 * append to their links.
 */
public class SpUtils {
    private static final String FILE = "yyw_sp";

    /** Remembers whether the system allows this app's notifications. */
    public static void setPermission(Context context, boolean permission) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean("permission", permission).apply();
    }

    /** The logged-in user's id (MMKV "uid"). */
    public static int getUid(Context context) {
        return MMKVUtil.get().getInt("uid");
    }
}

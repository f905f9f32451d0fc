/*
 * Wraps MMKV's default instance behind a lazily created singleton with typed put and get pairs;
 * each call looks up defaultMMKV again, so this object holds no state of its own.
 */
package com.velrenia.yyw.utilss;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store (token, login flag, uid, level, weixin, location ...) on MMKV.
 */
public class MMKVUtil {
    private static MMKVUtil instance;

    public static synchronized MMKVUtil get() {
        if (instance == null) {
            instance = new MMKVUtil();
        }
        return instance;
    }

    public void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Missing keys read as defaults: an empty string here, and false, 0 and 0.0 in the other
     * getters, so an absent key looks the same as a stored default.
     */
    public String getString(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public boolean getBoolean(String key) {
        return MMKV.defaultMMKV().decodeBool(key, false);
    }

    public void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0);
    }

    public void putDouble(String key, double value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public double getDouble(String key) {
        return MMKV.defaultMMKV().decodeDouble(key, 0);
    }
}

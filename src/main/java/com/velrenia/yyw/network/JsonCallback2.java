package com.velrenia.yyw.network;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The callback the newer screens use; it parses and handles 14007 as JsonCallback does.
 */
public abstract class JsonCallback2<T> extends JsonCallback<T> {

    public JsonCallback2(AppCompatActivity parent, int types) {
        super(parent, types);
    }
}

// Stand-in for OkGo's Request (not served): only the members this app calls, on okhttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * A request being built: fluent params (a null value is dropped, a repeated key replaces the
 * earlier value), then {@link #execute}. R is the concrete request type the fluent calls return.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    /** Values are Strings or Files, in the order they were added. */
    protected final Map<String, Object> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** The okhttp request for {@link #url} and {@link #params}. */
    protected abstract okhttp3.Request buildRequest();

    public R params(String key, String value) {
        return put(key, value);
    }

    public R params(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public R params(String key, File file) {
        return put(key, file);
    }

    public R params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    private R put(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    /**
     * onStart runs here on the caller's thread; the call is enqueued on OkGo's client;
     * convertResponse runs on the OkHttp thread; onSuccess or onError, then onFinish, are posted
     * to the main looper from inside the OkHttp callback (so before the call counts as finished).
     * A transport failure, a non-2xx status or a convertResponse exception goes to onError.
     */
    public void execute(AbsCallback<T> callback) {
        callback.onStart(this);
        Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(buildRequest());
        } catch (RuntimeException e) {
            deliver(callback, Response.<T>error(null, e));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code() + " " + raw.message() + " for " + url);
                    }
                    result = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    result = Response.error(raw, t);
                } finally {
                    raw.close();
                }
                deliver(callback, result);
            }
        });
    }

    private static <T> void deliver(AbsCallback<T> callback, Response<T> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            } finally {
                callback.onFinish();
            }
        });
    }
}

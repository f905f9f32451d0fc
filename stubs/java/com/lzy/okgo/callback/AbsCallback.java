// Stand-in for OkGo's AbsCallback (not served): only the members this app calls, on okhttp.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * What a request reports to. convertResponse runs on the OkHttp thread; the others run on the
 * main thread, except onStart, which runs on the thread that calls execute.
 */
@SuppressWarnings("rawtypes")
public abstract class AbsCallback<T> {

    /** Turns the okhttp response into the body handed to onSuccess. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onStart(Request<T, ? extends Request> request) {
    }

    /** Prints the exception, so that failed calls show up in the log. */
    public void onError(Response<T> response) {
        if (response.getException() != null) {
            response.getException().printStackTrace();
        }
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }
}

// Stand-in for OkGo's StringCallback (not served): only the members this app calls, on okhttp.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** The body as a String (charset from the Content-Type, UTF-8 by default). */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}

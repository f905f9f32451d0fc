package com.velrenia.yyw;

import android.app.Application;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.kongzue.dialogx.DialogX;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.InputStream;

public class MyApplication extends Application {
    private static MyApplication application;

    static {
        // Every SmartRefreshLayout gets the classic header and footer: without them its lists can't
        // be pulled to refresh or to load more, nor show that there is no more.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        DialogX.init(this);
        initOkGo();
    }

    /**
     * The code names many hosts for the one shop server. The system property yyw.server
     * (e.g. http://127.0.0.1:8080) sends every request to that server instead; unset, requests go
     * where the code says.
     */
    private void initOkGo() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String server = System.getProperty("yyw.server");
            if (!TextUtils.isEmpty(server)) {
                HttpUrl target = HttpUrl.parse(server);
                // A few calls are written as "//api"; the server's path is "/api".
                HttpUrl to = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
                        .encodedPath(request.url().encodedPath().replaceAll("/+", "/")).build();
                request = request.newBuilder().url(to).build();
            }
            return chain.proceed(request);
        }).build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
        // Glide's image loads take the same client, so the setting reaches them too.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    /**
     * The SDKs that may only start once the user has agreed to the privacy terms.
     */
    public void initSdk() {
        JPushInterface.init(this);
        JShareInterface.init(this);
    }
}

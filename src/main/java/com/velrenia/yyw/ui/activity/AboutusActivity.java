/*
 * About screen. It shows the installed app version, fetches article 1 from the shop API and
 * renders its HTML body in the WebView. The two text links open fixed article pages in
 * WebviewActivity. The title bar's back button finishes the screen.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MessageEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.utilss.Utils;

@Layout(R.layout.activity_aboutus)
@DarkStatusBarTheme(true)
public class AboutusActivity extends BActivity {

    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.yinsi)
    TextView yinsi;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.version)
    TextView version;

    @Override
    public void initView() {

        // Utils supplies the version name; this screen does not read it from a request.
        version.setText(Utils.getAppVersionName(me));

        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void setEvent() {

        // The article request is fired from the event stage, after views are bound, so the WebView
        // already exists when the response arrives.
        getData();


    }

    private void getData() {
        OkGo.<JddResponse<MessageEntity>>post("http://shop.example/api")
                .params("method", "articles.getArticleDetail")
                .params("article_id", 1)

                .execute(new JsonCallback<JddResponse<MessageEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<MessageEntity>> response) {
                        // On a false status the server message is shown as a toast and the WebView
                        // stays empty.
                        if (response.body().status) {

                            // A null base URL means relative links or images in the returned HTML
                            // have no base to resolve against.
                            webview.loadDataWithBaseURL(null, response.body().data.getContent(), "text/html", "utf-8", null);

                        } else {
                            toast(response.body().msg);
                        }


                    }

                });

    }


    @OnClicks({R.id.user, R.id.yinsi})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Each link maps to a different article id on the same H5 page.
            case R.id.user:


                jump(WebviewActivity.class, new JumpParameter().put("url", "http://shop.example/h5/article?id=2"));
                break;
            case R.id.yinsi:

                jump(WebviewActivity.class, new JumpParameter().put("url", "http://shop.example/h5/article?id=5"));

                break;
        }
    }

    @Override
    public void initData(JumpParameter parameter) {

    }
}

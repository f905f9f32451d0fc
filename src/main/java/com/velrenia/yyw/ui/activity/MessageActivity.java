/*
 * Shows a single message in detail. The "type" jump parameter picks one of three API methods, and
 * the "id" parameter selects the record. setEvent runs after initData, so both fields are set
 * before any request goes out. Type 1 calls notice.noticeInfo, type 2 calls
 * articles.getArticleDetail, and type 3 calls user.notice_detail with the user token. Each success
 * handler fills the title views; types 2 and 3 also set the date and render an HTML body in the
 * WebView. A false status shows the server message and closes the screen.
 */
package com.velrenia.yyw.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MessageEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_message)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class MessageActivity extends BActivity {
    /**
     * Both values come from the jump parameters. A type other than 1, 2 or 3 sends no request and
     * leaves every view as laid out.
     */
    private int id,type;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.webview)
    WebView webview;
    @Override
    public void initView() {

    }

    @Override
    public void initData(JumpParameter parameter) {
        id=parameter.getInt("id");
        type=parameter.getInt("type");
    }

    @Override
    public void setEvent() {
        // The mapping does not follow the method names: type 1 goes to getData2 and type 2 goes to
        // getData.
        switch (type){
            case 1:
                getData2();
                break;
            case 2:
                getData();
                break;
            case 3:
                getData3();
                break;
        }
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    private void getData(){
        PostRequest<JddResponse<MessageEntity>> request= OkGo.<JddResponse<MessageEntity>>post("http://app.example/api")
                .params("method","articles.getArticleDetail")
                .params("article_id",id);
        request.execute(new JsonCallback<JddResponse<MessageEntity>>(me,1) {
            @Override
            public void onSuccess(Response<JddResponse<MessageEntity>> response) {
                // The title text is used twice, once in the page body and once in the title bar.
                if(response.body().status){
                    title.setText(response.body().data.getTitle());
                    titlebar.setTitle(response.body().data.getTitle());
                    date.setText(response.body().data.getCtime());
                    // With a null base URL, relative links and resources inside the HTML have
                    // nothing to resolve against. The body is loaded as UTF-8 HTML.
                    webview.loadDataWithBaseURL(null,response.body().data.getContent(),"text/html","utf-8",null);
                }else{
                    // A failed lookup shows the server's message and closes the screen instead of
                    // leaving it empty.
                    toast(response.body().msg);
                    finish();
                }
            }
        });
    }

    private void getData2(){
        PostRequest<JddResponse<MessageEntity>> request= OkGo.<JddResponse<MessageEntity>>post("http://app.example/api")
                .params("method","notice.noticeInfo")
                .params("id",id);
        request.execute(new JsonCallback<JddResponse<MessageEntity>>(me,1) {
            @Override
            public void onSuccess(Response<JddResponse<MessageEntity>> response) {
                if(response.body().status){
                    // For notices, the body text goes into the title TextView, and the date and
                    // WebView stay as laid out.
                    title.setText(response.body().data.getContent());
                    titlebar.setTitle(response.body().data.getTitle());
                }else{
                    toast(response.body().msg);
                    finish();
                }
            }
        });
    }
    private void getData3(){
        PostRequest<JddResponse<MessageEntity>> request= OkGo.<JddResponse<MessageEntity>>post("https://app.example/api")
                .params("method","user.notice_detail")
                .params("id",id)
                .params("token",getToken());
        request.execute(new JsonCallback<JddResponse<MessageEntity>>(me,1) {
            @Override
            public void onSuccess(Response<JddResponse<MessageEntity>> response) {
                if(response.body().status){
                    title.setText(response.body().data.getTitle());
                    titlebar.setTitle(response.body().data.getTitle());
                    date.setText(response.body().data.getCtime());
                    webview.loadDataWithBaseURL(null,response.body().data.getContent(),"text/html","utf-8",null);
                }else {
                    toast(response.body().msg);
                    finish();
                }
            }
        });
    }
}

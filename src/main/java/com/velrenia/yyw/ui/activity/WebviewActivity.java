/*
 * Shows a web page in a WebView and mirrors each non-empty page title into the title bar. initData
 * takes the URL from the jump parameters, or else from the launching intent, and wires the title
 * bar's back button. setEvent then configures the WebView, loads that URL, keeps http links inside
 * the view and hands some app-scheme links to external apps. Page scripts reach the activity
 * through a JavaScript object named "Android"; its loginTokenExpired opens LoginActivity under
 * request code 200. onActivityResult then either passes the token into the page or reloads the
 * starting URL.
 */
package com.velrenia.yyw.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.BActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@Layout(R.layout.activity_web)
@NavigationBarBackgroundColor(r = 0xff, g = 0xff, b = 0xff)
@DarkStatusBarTheme(true)
public class WebviewActivity extends BActivity {

    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    /**
     * Starting page. It is also the reference host for the token handoff in onActivityResult and
     * the page reloaded when login does not return 200.
     */
    private String url = "";

    private String title;
    private String jianjie;
    private String img;
    private int type;

    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void initView() {

    }

    @Override
    public void initData(JumpParameter parameter) {
        // Jump parameters win; the plain intent extra is only consulted when isNull judges the
        // parameter empty.
        url = parameter.getString("url");
        if (isNull(url)) {
            url = getIntent().getStringExtra("url");
        }
        Log.e("qincong", "initData: " + url);

        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    /**
     * Decodes assets/logo.png for the share thumbnail. The result is null if the asset cannot be
     * opened, because the IOException is only printed.
     */
    private Bitmap getBitmap() {
        Bitmap image = null;
        AssetManager am = this.getAssets();
        try {
            InputStream is = am.open("logo.png");
            image = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setEvent() {

        // JavaScript must stay enabled for the "Android" interface and for the javascript: call
        // made after login. Wide viewport plus overview mode lays pages out at their own width and
        // scales them to the screen. Zoom works by gesture only, without on-screen controls.
        WebSettings webSettings = webView.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("http")) {
                    return false;
                } else if (url.contains("imeituan://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(url));
                        intent.putExtra("", "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("1111", "shouldOverrideUrlLoading:1111111111 ");
                        toast("您还没有安装美团");
                    }

                } else if (url.contains("taobao")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(url));
                        intent.putExtra("", "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        toast("您还没有安装淘宝");
                    }
                } else if (url.contains("openapp.jdmobile://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(url));
                        intent.putExtra("", "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        toast("您还没有安装京东");
                    }
                } else if (url.contains("pinduoduo")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(url));
                        intent.putExtra("", "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("1111", "shouldOverrideUrlLoading:1111111111 ");
                        toast("您还没有安装拼多多");
                    }
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title2) {//获得网页的标题
                // Empty titles are skipped so the bar keeps its previous text.
                if (!TextUtils.isEmpty(title2)) {
                    titlebar.setTitle(title2);
                }
                super.onReceivedTitle(view, title2);
            }
        });

        //定义js与java交互接口
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
    }

    /**
     * Asks the package manager for the named package, including entries kept for uninstalled
     * packages via GET_UNINSTALLED_PACKAGES. A null or empty name returns false without a lookup.
     */
    public boolean checkApk(String pin) {
        if (pin == null || "".equals(pin)) {
            return false;
        }
        try {
            Log.e("11111", "checkApk: 1111111");
            getPackageManager().getApplicationInfo(
                    pin, PackageManager.GET_UNINSTALLED_PACKAGES);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("11111", "checkApk: 22222222");
            return false;
        }
    }

    public class WebAppInterface {

        String str = "";

        @JavascriptInterface
        public void setString(String str) {
            this.str = str;
        }

        @JavascriptInterface
        public String getString() {
            return str;
        }

        @JavascriptInterface
        public void aliPayInfo(String str) {
        }

        @JavascriptInterface
        public void wxPayInfo(String str) {
        }

        /**
         * Opens LoginActivity with web=true; its answer comes back to onActivityResult under
         * request code 200.
         */
        @JavascriptInterface
        public void loginTokenExpired() {
            Intent intent = new Intent(me, LoginActivity.class);
            intent.putExtra("web", true);
            startActivityForResult(intent, 200);
        }
    }


    /**
     * Back steps through page history while any remains and only closes the activity once none is
     * left. Other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        } else {
            finish();
            return true;
        }
    }

    /**
     * Builds a web-page share (type 3) of the URL currently shown, with the asset logo as the
     * image. Index 1 goes to Wechat and 2 to WechatMoments; any other index builds the params but
     * shares nothing.
     */
    private void share(int index) {
        ShareParams shareParams = new ShareParams();
        // 网页
        shareParams.setShareType(3);
        shareParams.setTitle(title);
        shareParams.setText(jianjie);
        shareParams.setImageData(getBitmap());
        shareParams.setUrl(webView.getUrl());

        switch (index) {
            case 1:
                JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                break;
            case 2:
                JShareInterface.share(WechatMoments.Name, shareParams, mPlatActionListener);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Checks for the package's data directory by file path instead of asking the package manager.
     */
    public static boolean checkPackage(String packageName) {
        File f = new File("/data/data/" + packageName);
        return f.exists();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only request 200 is handled. Result 200 with login=true calls the page's loginSuccess with
     * the token. For example, a screen started on a.com that is now showing a.com/cart gets
     * loginSuccess('…'), while one now showing b.com gets nothing. Any result other than 200
     * reloads the starting url, and result 200 without data does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("11", requestCode + "--" + resultCode);
        if (requestCode == 200) {
            if (resultCode == 200) {
                if (data != null) {
                    // The token goes only to a page of the site the screen was opened on.
                    if (data.getBooleanExtra("login", false)
                            && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webView.getUrl()).getHost())) {
                        webView.loadUrl("javascript:loginSuccess('" + getToken() + "')");
                    }
                }

            } else {
                webView.loadUrl(url);
            }
        }
    }


}

/*
 * Abstract base for the app's screens. It inflates the subclass's view binding by reflection,
 * registers the activity with AppsManager, then hands setup to the subclass hooks initView,
 * initData and setEvent. It also carries shared helpers for login state kept in MMKV, Alipay
 * payment, Wechat sharing, image download, SMS codes and number formatting. Picking an image runs
 * getImgPermission, then either the confirm dialog or a menu, then the camera or album with
 * request code 101, then onActivityResult, an optional UCrop step, compression and uploadImg.
 * uploadImg reports the URL to the listener set by setImgListener. Payment and share results go
 * back through mHandler, so their toasts and finish run on its looper.
 */
package com.velrenia.yyw.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.allen.library.shape.ShapeButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.baseframework.BaseBindingActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.yalantis.ucrop.UCrop;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.UploadImgEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.payment.alipay.PayResult;
import com.velrenia.yyw.ui.activity.LoginActivity;
import com.velrenia.yyw.ui.dialog.ConfirmmDialog;
import com.velrenia.yyw.utilss.AppsManager;
import com.velrenia.yyw.utilss.BitmapUtils;
import com.velrenia.yyw.utilss.GlideEngine;
import com.velrenia.yyw.utilss.MMKVUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseActivity
 */
public abstract class BActivity<VB extends ViewBinding> extends BaseBindingActivity {
    /**
     * Keys in MMKV storage for the saved token, user id, level and login flag. getToken, getLogin,
     * getLoginIndex and getLevel read through them, so changing a value loses access to data
     * already stored under the old key.
     */
    public String MMtoken = "token";
    public String MMuserId = "uid";
    public String MMlevel = "level";
    public String MMlogin = "login";
    /**
     * Built in initViews and shown by getImgPermission whenever camera and image permissions are
     * not both granted yet, so getImgPermission must not run before initViews.
     */
    private ConfirmmDialog confirmmDialog;
    /**
     * Image-source mode. 1 and 999 open the general photo menu, and 999 also crops before upload.
     * Other values open the card menu, unless the sized getImgPermission set photoMenuOnly: 4 means
     * bank card, 3 means the back of the ID card.
     */
    private int type;
    /**
     * True after the sized getImgPermission and false after the one-argument one. When true, the
     * confirm dialog replays the general photo menu whatever type holds.
     */
    private boolean photoMenuOnly;
    /**
     * Card-dialog layout picked in getIdCardMenu and read later, when the permission callback
     * builds the bottom dialog.
     */
    private int layout;
    /**
     * Set by reflection in userDataBindingCreateLayout; it stays null if the binding class cannot
     * be found or inflated.
     */
    protected VB binding;
    /**
     * Resource entry name that isNavigationBarExist compares against the ids of the decor view's
     * children.
     */
    private final String NAVIGATION = "navigationBarBackground";
    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the payment result map, and SHARE carries a
     * toast text.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SHARE = 4;
    /**
     * Shared activity registry; initViews adds this activity to it.
     */
    protected AppsManager mAppManager;
    /**
     * Single receiver of upload results, replaced by setImgListener; uploadImg skips the call
     * while it is null.
     */
    private getImgurl listener;
    /**
     * Written by the Glide callback in getImgBitmap once a bitmap has loaded.
     */
    Bitmap thumbBmp = null;
    /**
     * Countdown started by sendSmsCode; onDestroy cancels it so ticks stop touching the button.
     */
    private CountDownTimer smsTimer;
    /**
     * Crop limits from the sized getImgPermission. A width of 0 makes cropImage fall back to 1000
     * by 1000, and cropImage writes those values back here.
     */
    private int width = 0, height = 0;

    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the activity. The pay thread and the share callbacks post here so that toast and
     * finish run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Success shows a toast and then finishes the activity; any other status,
                // including an empty one, only shows the failure toast.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    payResult.getResult();
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        toast("支付成功");
                        finish();
                    } else {
                        toast("支付失败");
                    }
                    break;
                }
                // msg.obj holds the text built by mPlatActionListener.
                case SHARE:
                    toast(msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    public BActivity() {
    }

    @Override
    public View resetContentView() {
        // Returns the root of the binding found by reflection, or null when
        // userDataBindingCreateLayout failed.
        return userDataBindingCreateLayout();
    }

    @Override
    public void initViews() {
        // Registers the activity with the shared AppsManager, then builds the permission dialog
        // before calling initView, so subclasses can call getImgPermission from initView onward.
        mAppManager = AppsManager.getAppManager();
        mAppManager.addActivity(this);
        // Shown before any permission request. Confirming replays the menu that getImgPermission
        // would have opened.
        confirmmDialog = new ConfirmmDialog(me);
        confirmmDialog.setData("将要获取您的摄像头和储存权限获取图片");
        confirmmDialog.setListener(new ConfirmmDialog.OnbtnClickListener() {
            @Override
            public void buttons() {
                if (photoMenuOnly || type == 1 || type == 999) {
                    getPhotoMenu(type);
                } else {
                    getIdCardMenu(type);
                }
            }
        });
        initView();
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // Forwards the framework's setup hook to the subclass's abstract initData; setEvents does
        // the same for setEvent.
        initData(jumpParameter);
    }

    @Override
    public void setEvents() {
        setEvent();
    }

    /**
     * DataBinding的自动生成布局
     */
    private View userDataBindingCreateLayout() {
        // Derives the binding class from the runtime class. For example, LoginActivity drops its
        // 8-character "Activity" suffix to become Login, giving
        // <package>.databinding.ActivityLoginBinding; a name without the suffix is used whole.
        String className = this.getClass().getSimpleName();
        if (className.endsWith("Activity")) {
            className = className.substring(0, className.length() - 8);
        }
        // Uses getPackageName, so the binding classes must live under the app's package name for
        // the lookup to succeed.
        String dataBindingName = getPackageName() + ".databinding.Activity" + className + "Binding";
        //开始利用反射加载类,得到databinding绑定的类对像
        Class dataBindingClass = null;
        try {
            dataBindingClass = Class.forName(dataBindingName);
            // 获取inflate的实例化
            Method method = dataBindingClass.getMethod("inflate", LayoutInflater.class);
            // inflate is static, hence the null receiver. Any failure in lookup or invocation is
            // printed, and the method returns null.
            binding = (VB) method.invoke(null, getLayoutInflater());
            return binding.getRoot();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /* 子类布置onCreate代码
     *
     * */
    public abstract void initView();//控件初始化

    public abstract void initData(JumpParameter jumpParameter);

    public abstract void setEvent();


    public String getToken() {
        return MMKVUtil.get().getString(MMtoken);
    }

    /**
     * Checks the stored login flag; when it is false, this also opens LoginActivity before
     * returning false. getLoginIndex reads the same flag without the redirect.
     */
    public boolean getLogin() {
        if (MMKVUtil.get().getBoolean(MMlogin)) {
            return true;
        } else {
            jump(LoginActivity.class);
            return false;
        }
    }

    public boolean getLoginIndex() {
        return MMKVUtil.get().getBoolean(MMlogin);
    }

    public int getLevel() {
        return MMKVUtil.get().getInt(MMlevel);
    }

    /**
     * color is a resource id, resolved through getResources().getColor. Translucent status must be
     * cleared and system-bar background drawing enabled, or setStatusBarColor has no visible
     * effect.
     */
    public void setStatus(Activity context, int color) {
        //1. 获取当前activity的窗口Window对象
        Window window = context.getWindow();

        // 2. 设置状态栏的颜色
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //设置状态栏颜色
        window.setStatusBarColor(context.getResources().getColor(color));
    }

    public void setJPush(String tag) {
        // Sets tag as the JPush alias; 2 is the sequence number passed with the request.
        JPushInterface.setAlias(me, 2, tag);
    }

    public void payV2(String orderInfo, final String orderid) {
        // PayTask.payV2 blocks until the payment flow ends, so it runs on its own thread. The
        // result map gains an orderid entry and is posted to mHandler as SDK_PAY_FLAG.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(me);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                result.put("orderid", orderid);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public View getEmptyView() {
        // Inflated without a parent, so the caller decides the layout params when attaching it.
        // getCertEmptyView reuses the same layout with a different image.
        return LayoutInflater.from(me).inflate(R.layout.emptyview, null, false);
    }

    public View getCertEmptyView() {
        View empty = LayoutInflater.from(me).inflate(R.layout.emptyview, null, false);
        ImageView img = empty.findViewById(R.id.img);
        img.setImageResource(R.mipmap.icon_emptycert);
        return empty;
    }

    public boolean isNavigationBarShow() {
        // Compares the full display height with the height available to the app and treats any
        // difference as a visible navigation bar. For example, a real 2400 against a usable 2280
        // gives true. Only the y sizes are compared.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y;
    }

    public int getNavigationBarHeight() {
        // Zero when isNavigationBarShow is false; otherwise the system dimension
        // navigation_bar_height in pixels.
        if (!isNavigationBarShow())
            return 0;
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public int getSceenHeight() {
        // Returns the navigation bar height from getNavigationBarHeight, not the screen height.
        return getNavigationBarHeight();
    }

    public boolean isNavigationBarExist(Activity activity) {
        // Looks only at the decor view's direct children, for one whose id resource is named
        // navigationBarBackground.
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // The NO_ID test comes first because getResourceEntryName throws for an id that is
                // not a resource.
                if (vp.getChildAt(i).getId() != View.NO_ID && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void dowmLoadImg(String url, String name) {
        // An empty or null name becomes the current time in milliseconds plus "px.jpg". The file
        // goes to /sdcard/yyw/, and after success the media scanner is told about it so the
        // gallery shows it.
        String n = name;
        if (TextUtils.isEmpty(n)) {
            n = System.currentTimeMillis() + "px.jpg";
        }
        OkGo.<File>get(url)
                .execute(new FileCallback("/sdcard/yyw/", n) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        toast("保存成功");
                        String[] filePaths = {response.body().getAbsolutePath()};
                        //刷新相册
                        MediaScannerConnection.scanFile(me, filePaths, null, null);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                    }
                });
    }

    public void dowmLoadImg(String url, String title, int type) {
        // Shares url to Wechat with share type code 3 and a fixed title; results arrive through
        // mPlatActionListener.
        final ShareParams shareParams = new ShareParams();
        shareParams.setShareType(3);
        shareParams.setUrl(url);
        shareParams.setTitle("源优网");
        JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
    }

    public void dowmLoadImg(String url, String title, String name, String content, Bitmap img) {
        final ShareParams shareParams = new ShareParams();
        shareParams.setShareType(3);
        shareParams.setUrl(url);
        // Removes every occurrence of a fixed phrase from name before it becomes the title, so
        // name must not be null.
        name = name.replace("品牌专区", "");
        shareParams.setTitle(name);
        shareParams.setText(content);
        shareParams.setImageData(img);
        JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
    }
    public Bitmap getImgBitmap(String url) {
        // Glide loads asynchronously, so the method returns whatever thumbBmp held before this
        // call. The new bitmap is stored in thumbBmp only when onResourceReady runs later.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only images whose sides both exceed 100 px are scaled, always to exactly
                        // 100 by 100 without keeping the aspect. For example, 400x300 becomes
                        // 100x100, while 400x80 is kept as is.
                        if ((resource.getHeight() > 100 && resource.getWidth() > 100)) {//如果像素大于100
                            resource = Bitmap.createScaledBitmap(resource, 100, 100, true);//缩放适合分享
                        }
                        thumbBmp = resource;
                    }
                });
        return thumbBmp;
    }

    /**
     * Share callbacks are turned into SHARE messages so that mHandler shows the toast, not the
     * callback's thread. Errors report the error message, or nothing if error is null, joined by
     * "---" to the error code.
     */
    public PlatActionListener mPlatActionListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.obj = "分享成功";
                msg.what = SHARE;
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.obj = "分享失败:" + (error != null ? error.getMessage() : "") + "---" + errorCode;
                msg.what = SHARE;
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.obj = "分享取消";
                msg.what = SHARE;
                mHandler.sendMessage(msg);
            }
        }
    };

    /**
     * 保留两位小数
     */
    public String getPoint(double flag) {
        // Rounds using the default locale: 3.456 gives "3.46", and 2 gives "2.00".
        return String.format("%.2f", flag);
    }

    public void cpoyWX() {
        // Shows a bottom-aligned dialog offering the value stored under "weixin". Tapping it
        // passes the value to copy, shows a toast and dismisses; the cancel view only dismisses.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_call) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView copy = v.findViewById(R.id.name);
                TextView cancle = v.findViewById(R.id.cancle);
                copy.setText("复制微信号:" + MMKVUtil.get().getString("weixin"));
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy(MMKVUtil.get().getString("weixin"));
                        toast("复制成功");
                        dialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM).setMaskColor(getColorS(R.color.black80));
    }

    public double toDouble(String name) {
        // Throws NumberFormatException for text that is not a number and NullPointerException for
        // null.
        return Double.parseDouble(name);
    }

    public boolean isWan(double money) {
        // True from 10000 upward. getMoney switches only above 10000, so exactly 10000 is true
        // here while getMoney still returns "10000.00".
        if (money >= 10000) {
            return true;
        } else {
            return false;
        }
    }

    public String getStr(double money) {
        String s;
        // A fractional value keeps two decimals, so 12.5 gives "12.50"; a whole value is printed
        // as an int, so 12.0 gives "12". Whole values beyond int range are clamped by the cast to
        // Integer.MAX_VALUE or MIN_VALUE.
        if (money % 1 != 0) {
            DecimalFormat df = new DecimalFormat("######0.00");
            Log.e("111", "getStr: " + df.format(money));
            s = "" + df.format(money);
        } else {
            int i = (int) money;
            Log.e("122211", "getStr: " + i);
            s = "" + i;
        }
        return s;
    }

    public void getImgPermission(int type) {
        // Records type and clears photoMenuOnly, leaving the earlier width and height in place for
        // cropImage. With both permissions already granted the menu opens at once; otherwise the
        // confirm dialog explains first and its button opens the same menu.
        this.type = type;
        this.photoMenuOnly = false;
        if (XXPermissions.isGranted(me, Permission.CAMERA, Permission.READ_MEDIA_IMAGES)) {
            if (type == 1 || type == 999) {
                getPhotoMenu(type);
            } else {
                getIdCardMenu(type);
            }
        } else {
            confirmmDialog.show();
        }
    }

    public void getImgPermission(int type, int width, int height) {
        // Stores the crop limits that cropImage uses when type is 999, and always opens the
        // general photo menu, whatever the type.
        this.width = width;
        this.height = height;
        this.type = type;
        this.photoMenuOnly = true;
        if (XXPermissions.isGranted(me, Permission.CAMERA, Permission.READ_MEDIA_IMAGES)) {
            getPhotoMenu(type);
        } else {
            confirmmDialog.show();
        }
    }

    /**
     * Receives the URL and image id returned by a successful upload.
     */
    public interface getImgurl {
        void geturl(String url, String id);
    }

    public void cropImage(Uri originUri) {
        // Always a square ratio. With width 0 it uses 10:10 and a 1000x1000 limit, and those sizes
        // stay in the fields for later calls. Otherwise it uses 1:1 with the stored limit, so
        // getImgPermission(999, 600, 600) crops to at most 600x600.
        float w = 1, h = 1;
        if (width == 0) {
            width = 1000;
            height = 1000;
            w = 10;
            h = 10;
        }
        Log.e("2222222222", "cropImage: "+w+h+width);
        // Every crop writes the same cache file, replacing the previous one; UCrop returns through
        // onActivityResult with UCrop.REQUEST_CROP.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "tempCropImage.png"));
        UCrop uCrop = UCrop.of(originUri, destinationUri).withAspectRatio(w, h).withMaxResultSize(width, height);
        uCrop.start(me);
    }

    public void getPhotoMenu(int type) {
        // Requests both permissions again and shows the menu only when all are granted; a partial
        // grant shows nothing.
        XXPermissions.with(me)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_bottommenu) {
                                @Override
                                public void onBind(BottomDialog dialog, View v) {
                                    // Detaches the dialog's imgTab view from its parent before
                                    // wiring the menu items.
                                    if (dialog.getDialogImpl().imgTab != null) {
                                        ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                                    }
                                    TextView camera = v.findViewById(R.id.text1);
                                    TextView picture = v.findViewById(R.id.text2);
                                    TextView quxiao = v.findViewById(R.id.text3);
                                    camera.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Camera and album both use request code 101, which
                                            // onActivityResult handles using the type field, not
                                            // this method's argument.
                                            EasyPhotos.createCamera(me, true)
                                                    .setFileProviderAuthority("com.velrenia.yyw.JSharefileprovider")
                                                    .start(101);

                                            dialog.dismiss();
                                        }
                                    });
                                    picture.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            EasyPhotos.createAlbum(me, false, false, GlideEngine.getInstance())
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(101);
                                            dialog.dismiss();
                                        }
                                    });
                                    quxiao.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }).setAllowInterceptTouch(false).show();

                        }
                    }
                });
    }


    public void getIdCardMenu(int type) {
        // Uses the ID-card layout by default; type 4 switches to the bank-card layout, and type 3
        // later retitles the ID-card dialog. The layout is read from the field when the dialog is
        // built after the permission grant.
        layout = R.layout.dialog_uploadidcard;
        if (type == 4) {
            layout = R.layout.dialog_uploadbankcard;
        }
        XXPermissions.with(me)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            new BottomDialog(new OnBindView<BottomDialog>(layout) {
                                @Override
                                public void onBind(BottomDialog dialog, View v) {
                                    if (dialog.getDialogImpl().imgTab != null) {
                                        ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                                    }
                                    ShapeButton camera = v.findViewById(R.id.paizhao);
                                    ShapeButton picture = v.findViewById(R.id.xiangce);
                                    ImageView close = v.findViewById(R.id.close);
                                    TextView title = v.findViewById(R.id.title);
                                    if (type == 3) {
                                        title.setText("请上传身份证国徽面");
                                    }
                                    camera.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            EasyPhotos.createCamera(me, true)
                                                    .setFileProviderAuthority("com.velrenia.yyw.JSharefileprovider")
                                                    .start(101);
                                            dialog.dismiss();
                                        }
                                    });
                                    picture.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            EasyPhotos.createAlbum(me, false, false, GlideEngine.getInstance())
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(101);
                                            dialog.dismiss();
                                        }
                                    });
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }).setAllowInterceptTouch(false).show();
                        }
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("4444444", "onActivityResult: "+resultCode+requestCode);
        // Ignores every result that is not RESULT_OK, so cancelling the camera, album or crop does
        // nothing.
        if (RESULT_OK == resultCode) {
            if (requestCode == 101) {
                // Only the first selected photo is used. Type 999 sends its uri to cropImage;
                // every other type compresses and uploads the file at its path directly.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                boolean selectedOriginal = data.getBooleanExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false);
                if (type != 999) {
                    File file = new File(resultPhotos.get(0).path);
                    compressPhoto(file);
                } else {
                    cropImage(resultPhotos.get(0).uri);
                }
            } else if (requestCode == 201) {
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The crop output is read as a file path from the returned uri, then follows the
                // same compression and upload path.
                Uri resultUri = UCrop.getOutput(data);
                File newFile = new File(resultUri.getPath());
                compressPhoto(newFile);
            }
        }
    }

    public void compressPhoto(File file){
        // Compression is delegated to BitmapUtils, and whatever file its listener gives back is
        // uploaded.
        BitmapUtils.getCompressionFile(me, file, new BitmapUtils.OnCompressionListener() {
            @Override
            public void getFile(File file) {
                Log.e("88888", "getFile:1111111");
                uploadImg(file);
            }
        });
    }


    public void setImgListener(getImgurl imgListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.listener = imgListener;
    }

    public void uploadImg(File file) {
        // Shows a wait dialog, posts the file as upfile with method images.upload, and dismisses
        // the dialog in onSuccess. The listener gets the url and image id only when the response
        // status is true and a listener is set.
        WaitDialog.show("");
        OkGo.<JddResponse<UploadImgEntity>>post("http://upload.example/api")
                .params("method", "images.upload")
                .params("upfile", file)
                .execute(new JsonCallback<JddResponse<UploadImgEntity>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UploadImgEntity>> response) {
                        WaitDialog.dismiss();
                        if (response.body().status){
                            if (listener != null){
                                listener.geturl(response.body().data.getUrl(), response.body().data.getImage_id());
                            }
                        }
                    }
                });
    }

    /**
     * Asks the server to text a code (purpose "login", "reg", "veri" ...) to the 11-digit mobile;
     * once it is sent, the button counts down 60 s before it can send again.
     */
    public void sendSmsCode(String mobile, String purpose, TextView button) {
        // Only the length is checked, not whether the characters are digits. A false status shows
        // the server message as a toast and leaves the button enabled.
        if (mobile.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        OkGo.<JddResponse<String>>post("https://app.example/api")
                .params("method", "user.sms")
                .params("mobile", mobile)
                .params("code", purpose)
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        if (!response.body().status) {
                            toast(response.body().msg);
                            return;
                        }
                        // Disabling the button blocks repeat sends until onFinish re-enables it.
                        // Each tick shows the remaining whole seconds, rounded down by integer
                        // division, so 59,400 ms shows 59.
                        button.setEnabled(false);
                        smsTimer = new CountDownTimer(60 * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                button.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                            }

                            public void onFinish() {
                                button.setEnabled(true);
                                button.setText("重新发送");
                            }
                        };
                        smsTimer.start();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating the button of a destroyed screen.
        if (smsTimer != null) {
            smsTimer.cancel();
        }
    }

    public int toInt(String str){
        // When isNull(str) is true it parses "0", so the result is 0; other non-numeric text still
        // throws NumberFormatException.
        return Integer.parseInt(isNull(str)?"0":str);
    }

    public String getMoney(String money){
       // Above 10000 it returns the value in units of 10000 without formatting: 25000 gives "2.5"
       // and 12345 gives "1.2345". Up to 10000 it gives two decimals through getPoint.
       double m = toDouble(money);
        if (m > 10000){
            return ""+ (m/10000);
        }else {
            return getPoint(m);
        }
    }

    public void setBtnStatus(ShapeButton button,boolean enable){
        // Sets the enabled state and repaints the shape fill: colorPrimary when enabled, colorCCC
        // otherwise.
        if (enable){
            button.setEnabled(enable);
            button.getShapeBuilder().setShapeSolidColor(getColor(R.color.colorPrimary)).into(button);
        }else {
            button.setEnabled(enable);
            button.getShapeBuilder().setShapeSolidColor(getColor(R.color.colorCCC)).into(button);
        }
    }
}

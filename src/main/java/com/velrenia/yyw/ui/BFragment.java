/*
 * Base class for this app's fragments, built on the framework's three-stage setup. Each stage
 * hands off to the matching abstract hook in the subclass. It also sets up a one-shot map location
 * client, reads login state and the token from MMKV, and offers formatting, empty-view and dialog
 * helpers. The location flow runs in a fixed order: getLocationPermission records the destination
 * type, then starts the client once permission is granted. The listener saves the fix to MMKV,
 * stops the client and opens the screen that type selects.
 */
package com.velrenia.yyw.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.activity.ActivateserviceActivity;
import com.velrenia.yyw.ui.activity.CollectionCodeActivity;
import com.velrenia.yyw.ui.activity.LoginActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;
import com.velrenia.yyw.utilss.MMKVUtil;

import java.util.List;

public abstract class BFragment extends BaseFragment {


    /**
     * Built in initViews, so getLocationPermission must only run after the framework's view setup
     * has finished.
     */
    AMapLocationClient locationClientSingle;
    /**
     * Set by getLocationPermission and read later in the listener: 1 opens the service activation
     * screen, and any other value opens the collection code screen.
     */
    private int locationType;
    /**
     * The four strings below are MMKV key names, not values; getToken and the login checks look
     * them up.
     */
    public String MMtoken = "token";
    public String MMuserId = "uid";
    public String MMlevel = "level";
    public String MMlogin = "login";
    protected boolean mIsVisible;


    @Override
    public void initViews() {
        // The subclass view hook runs before the location client is created.
        initView();
        // Both privacy calls come before the client is constructed. The constructor declares a
        // checked exception, which is rethrown below as an unchecked one.
        AMapLocationClient.updatePrivacyAgree(me, true);
        AMapLocationClient.updatePrivacyShow(me, true, true);
        try {
            locationClientSingle = new AMapLocationClient(me);
            locationClientSingle.setLocationListener(locationSingleListener);
            AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
            //关闭缓存机制
            locationClientOption.setLocationCacheEnable(false);
            //获取一次定位结果：
            //该方法默认为false。
            locationClientOption.setOnceLocation(true);
            //给定位客户端对象设置定位参数
            locationClientSingle.setLocationOption(locationClientOption);


        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void initDatas() {
        initData();
    }


    @Override
    public void setEvents() {
        setEvent();
    }

    public abstract void setEvent();

    public abstract void initView();

    public abstract void initData();


    public String getToken() {
        return MMKVUtil.get().getString(MMtoken);

    }


    /**
     * Returns the stored login flag and, as a side effect, opens the login screen when it is
     * false, so callers can guard an action with a single if.
     */
    public boolean getLogin() {
        if (MMKVUtil.get().getBoolean(MMlogin)) {
            return true;

        } else {
            jump(LoginActivity.class);
            return false;
        }

    }

    /**
     * Same stored flag as getLogin, but without redirecting to the login screen.
     */
    public boolean getLoginIndex() {

            return MMKVUtil.get().getBoolean(MMlogin);


    }


    public void getLocationPermission(int locationType) {

        this.locationType = locationType;
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION
                )
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {


                        // Location only starts when every requested permission is granted; a
                        // partial grant shows a toast instead.
                        if (all) {

                            // The wait dialog stays open until the listener dismisses it on the
                            // first result.
                            WaitDialog.show("");
                            locationClientSingle.startLocation();


                        } else {

                            toast("无法获取定位权限。");
                        }

                    }
                });

    }


    /**
     * Runs once per startLocation, because once-mode is on and the cache is disabled. It stores
     * lat, lng and city in MMKV before navigating, and passes the same coordinates to the next
     * screen.
     */
    AMapLocationListener locationSingleListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            WaitDialog.dismiss();
            MMKVUtil.get().putDouble("lat", aMapLocation.getLatitude());
            MMKVUtil.get().putDouble("lng", aMapLocation.getLongitude());
            MMKVUtil.get().putString("city", aMapLocation.getCity());
            // Stopping here lets a later getLocationPermission call start a fresh single fix.
            locationClientSingle.stopLocation();
            if (locationType == 1) {
                jump(ActivateserviceActivity.class, new JumpParameter().put("lat", aMapLocation.getLatitude()).put("lng", aMapLocation.getLongitude()));

            } else {
                jump(CollectionCodeActivity.class, new JumpParameter().put("lat", aMapLocation.getLatitude()).put("lng", aMapLocation.getLongitude()));

            }
        }
    };


    //设置沉浸式状态栏，statusBarColor为颜色资源id
    public void setStatus(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        //去掉半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The argument is a colour resource id, which is resolved here, not a packed ARGB value.
        window.setStatusBarColor(activity.getResources().getColor(statusBarColor));
    }

    /**
     * Inflates the same layout as getEmptyView, then overrides its title text and image for the
     * cart case.
     */
    public View getCertEmptyView() {

        View view = LayoutInflater.from(me).inflate(R.layout.emptyview, null, false);
        TextView title = view.findViewById(R.id.title);
        ImageView img = view.findViewById(R.id.img);
        title.setText("购物车空空如也，快去添加商品吧～");
        img.setImageResource(R.mipmap.icon_emptycert);

        return view;
    }

    public View getEmptyView() {

        return LayoutInflater.from(me).inflate(R.layout.emptyview, null, false);
    }

    public boolean isWan(double p) {
        // Inclusive: 10000 returns true, 9999.99 returns false.
        if (p >= 10000) {

            return true;
        } else {
            return false;
        }
    }

    //保存两位小数
    public String getPoint(double p) {

        // Rounds half-up with the default locale, so 3.456 gives "3.46" and 2 gives "2.00".
        return String.format("%.2f", p);

    }


    public String getMoney(String m) {
        double money = toDouble(m);
        // Strictly greater: "15000" gives "1.5" through plain concatenation with no rounding,
        // while "10000" gives "10000.00".
        if (money > 10000) {
            return money / 10000 + "";

        } else {
            return getPoint(money);
        }
    }


    public double toDouble(String s) {
        // Blank input yields 0. Any other text goes to parseDouble, which throws
        // NumberFormatException if the text is not numeric.
        if (isNull(s)) {

            return 0;
        } else {
            return Double.parseDouble(s);
        }
    }

    public void setInreviewDialog(String url) {
        new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_inreview) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        ShapeButton submit = v.findViewById(R.id.submit);


                        submit.setOnClickListener(v1 -> {
                            if (!isNull(url)) {
                                jump(WebviewActivity.class, new JumpParameter().put("url", url));

                            } else {
                                toast("暂不可签约请稍后再试");
                            }
                            // The dialog closes after either branch, whether or not a URL was
                            // available.
                            dialog.dismiss();
                        });


                    }
                })
                .setMaskColor(getColorS(com.velrenia.yyw.R.color.black80))
                .show();


    }
}

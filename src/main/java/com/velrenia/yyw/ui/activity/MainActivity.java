/*
 * Hosts the app's five-tab home screen, a bottom CommonTabLayout kept in step with a
 * NoScrollViewPager of fragments, and runs the startup checks around it. initView builds the
 * pages, tabs and dialogs. setEvent, which uses those objects, then wires tab and page listeners,
 * requests the version and shop settings, and routes any deep link the activity was launched with.
 * Shared fields link the async parts: getVersion fills versionEntity before the update dialog can
 * show, and a SignEvent stores url before the shop dialog reads it. EventBus registration spans
 * initView to onDestroy.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.JMLinkResponse;
import cn.jiguang.jmlinksdk.api.JMLinkResponseObj;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.heytap.msp.push.HeytapPushManager;
import com.hjq.gson.factory.GsonFactory;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.MyApplication;
import com.velrenia.yyw.R;
import com.velrenia.yyw.callback.DialogButtonListener;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.entity.TabEntity;
import com.velrenia.yyw.entity.VersionEntity;
import com.velrenia.yyw.event.SignEvent;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.MyPagerAdapter;
import com.velrenia.yyw.ui.dialog.OpenShopdialog;
import com.velrenia.yyw.ui.dialog.VersionDialog;
import com.velrenia.yyw.ui.fragment.FragmentMaterial;
import com.velrenia.yyw.ui.fragment.Main1Fragment;
import com.velrenia.yyw.ui.fragment.Main2Fragment;
import com.velrenia.yyw.ui.fragment.Main33Fragment;
import com.velrenia.yyw.ui.fragment.Main4Fragment;
import com.velrenia.yyw.ui.view.NoScrollViewPager;
import com.velrenia.yyw.utilss.MMKVUtil;
import com.velrenia.yyw.utilss.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Layout(R.layout.activity_main)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, b = 255, g = 255)
public class MainActivity extends BActivity {

    /**
     * Shown from onEventMainThread; its submit button opens the stored url.
     */
    private OpenShopdialog openShopdialog;
    /**
     * Sign-up link from the latest SignEvent of type 1; null until such an event arrives.
     */
    private String url;
    @BindView(R.id.relaLine)
    RelativeLayout relaLine;
    //定义Fragment列表

    private Main1Fragment fragment1;
    private Main2Fragment fragment2;
    private Main33Fragment fragment3;
    private Main4Fragment fragment4;
    private FragmentMaterial fragment5;
    private Main4Fragment fragment44;
    /**
     * Pages in tab order: home, material, points mall, cart, mine. They must line up index by
     * index with mTitles and both icon arrays.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //底部Tab标题
    private String[] mTitles = {"首页", "商学院", "积分商城", "购物车", "我的"};
    //未选中时图标
    private int[] mIconUnselectIds = {
            R.mipmap.icon_main1, R.mipmap.mian_material, R.mipmap.icon_main2,
            R.mipmap.icon_main3, R.mipmap.icon_main4

    };
    //选中时图标
    private int[] mIconSelectIds = {
            R.mipmap.icon_main1_s, R.mipmap.mian_material_s, R.mipmap.icon_main2_s,
            R.mipmap.icon_main3_s, R.mipmap.icon_main4_s
    };
    //存储底部Tab集合
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @BindView(R.id.tab)
    CommonTabLayout tab;
    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;
    /**
     * Non-cancelable update prompt, built in initView and shown only from getVersion's success
     * callback.
     */
    private VersionDialog versionDialog;
    /**
     * Set by getVersion; the update button reads its download URL, which works because the dialog
     * only shows after this is assigned.
     */
    private VersionEntity versionEntity;
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Starts the application's SDKs here, when the main screen is created.
        MyApplication.getApplication().initSdk();
        fragment1 = new Main1Fragment();
        fragment2 = new Main2Fragment();
        fragment5 = new FragmentMaterial();
        fragment3 = new Main33Fragment();
        fragment44 = new Main4Fragment();
        // The add order sets page order. fragment5 is page 1 and fragment2 is page 2, matching the
        // second and third titles.
        mFragments.add(fragment1);
        mFragments.add(fragment5);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment44);

        // Assumes the title and both icon arrays have the same length; a shorter icon array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        viewpage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        tab.setTabData(mTabEntities);
        versionDialog = new VersionDialog(me);
        versionDialog.setCancelable(false);
        versionDialog.setCanceledOnTouchOutside(false);
        versionDialog.setListener(new VersionDialog.OnbtnClickListener() {
            @Override
            public void buttons() {
                String brand = Build.MANUFACTURER;
                // Phones from these manufacturers go to the app store listing. Any other brand
                // opens the download URL from the server in a browser.
                if (brand.equalsIgnoreCase("HONOR") || brand.equalsIgnoreCase("Xiaomi") || brand.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("HUAWEI")
                        || brand.equalsIgnoreCase("iqoo") || brand.equalsIgnoreCase("vivo")) {
                    startStore();
                } else {
                    openUrl(versionEntity.getGengxin_download_url());
                }

            }
        });
        openShopdialog = new OpenShopdialog(me);
        openShopdialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onSubmit() {
                // url is empty unless a SignEvent of type 1 has stored one, so the user gets a
                // toast instead of a blank web page.
                if (!BaseActivity.isNull(url)) {
                    jump(WebviewActivity.class, new JumpParameter().put("url", url));
                } else {
                    toast("暂不可签约请稍后再试");
                }

                openShopdialog.dismiss();
            }
        });
    }
    private void startStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Time of the last back press that showed the exit hint; zero means none yet.
     */
    private long firstTime = 0L;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //点击了回退键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            // Double-back exit. A press at 10000 ms is more than 2000 ms after 0, so it toasts and
            // records 10000. A press at 11500 is only 1500 ms later, so the app exits. Other keys
            // go to super.
            if ((secondTime - firstTime) > 2000) {
                toast("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                AppManager.getInstance().exit(me);
            }
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvent() {
        getVersion();
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The page switches before the login check, so the login screen opens over the
                // chosen tab.
                viewpage.setCurrentItem(position);
                if (position == 0) {
                    // Calls the home fragment's onResume by hand so it refreshes when its tab is
                    // picked again; ViewPager does not resume a page that is already attached.
                    fragment1.onResume();
                }

                // Tabs 2 to 4 (points mall, cart, mine) need a login; tabs 0 and 1 do not.
                if (position > 1 && getLoginIndex() == false) {
                    jump(LoginActivity.class);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab bar in step when the page changes in code, such as through the
                // jump callback below.
                tab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Lets the home fragment ask for the points mall. Page 2 and tab 2 are both set so they
        // stay matched.
        fragment1.setListener(new Main1Fragment.setCenter() {
            @Override
            public void jump() {
                viewpage.setCurrentItem(2);
                tab.setCurrentTab(2);
            }
        });
        viewpage.setCurrentItem(0);
        // With five pages, a limit of 5 keeps every fragment in memory, so switching tabs does not
        // rebuild them.
        viewpage.setOffscreenPageLimit(5);
        // Registers an empty handler, then passes the launch intent's data URI, which may be null,
        // to the deep-link router for cold starts.
        JMLinkAPI.getInstance().register(new JMLinkResponse() {
            @Override
            public void response(JMLinkResponseObj jmLinkResponseObj) {

            }
        });
        // 冷启动传入 DeepLink router
        Uri uri = getIntent().getData();
        JMLinkAPI.getInstance().routerV2(uri);
        getDefultSetting();
        Log.e("AAAAA", "setEvent: " + HeytapPushManager.getRegisterID());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raises relaLine by the value of getSceenHeight() when a navigation bar is present.
        // relaLine's parent must be a LinearLayout, or the cast throws ClassCastException.
        if (isNavigationBarExist(me)) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) relaLine.getLayoutParams();
            linearParams.bottomMargin = getSceenHeight();
            relaLine.setLayoutParams(linearParams);
        }
    }


    /**
     * Fetches the shop config and saves the customer-service WeChat ID under the MMKV key "weixin"
     * for other screens.
     */
    private void getDefultSetting() {
        String url = "https://shop.example/api/common/jshopconf";
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SettingEntity settingEntity = GsonFactory.getSingletonGson().fromJson(response.body(), SettingEntity.class);
                MMKVUtil.get().putString("weixin", settingEntity.getCustomer_service_wx());
            }
        });
    }


    private void getVersion() {
        // Asks the server for the latest Android version with method user.version and the flag
        // is_android=1.
        OkGo.<JddResponse<VersionEntity>>post("https://shop.example/api")
                .params("method", "user.version")
                .params("is_android", 1)
                .execute(new JsonCallback<JddResponse<VersionEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<VersionEntity>> response) {
                        versionEntity = response.body().data;
                        // Shows the prompt only when updates are on and a version is given. With a
                        // local version code of 12 and a server value of "15", 12 < 15, so the
                        // dialog appears. The third setData argument carries the server's
                        // forced-update flag.
                        if (versionEntity.getIs_gengxin_open() == 1&&!isNull(versionEntity.getGengxin_banben())) {
                            if (Utils.getAppVersionCode(me) < toInt(versionEntity.getGengxin_banben())) {
                                versionDialog.setData(response.body().data.getGengxin_title(), response.body().data.getGengxin_content(), response.body().data.getIs_qiangzhi_gengxin());
                                versionDialog.show();
                            }
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, EventBus would keep a reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it shows a dialog. Only type 1 events are handled, and
     * the url is stored before the dialog shows so its submit reads the new value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignEvent event) {
        if (event.getType() == 1) {
            url = event.getUrl();
            Log.e("111", "onEventMainThread: 111");
            openShopdialog.show();
        }
    }

    /**
     * Shows a non-cancelable in-review dialog for the given link. Submit opens the link in
     * WebviewActivity, or shows a toast if the link is empty, then closes the dialog either way.
     */
    public void setInreviewDialog(String url) {
        new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_inreview) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.submit).setOnClickListener(v1 -> {
                    if (!BaseActivity.isNull(url)) {
                        jump(WebviewActivity.class, new JumpParameter().put("url", url));
                    } else {
                        toast("暂不可签约请稍后再试");
                    }
                    dialog.dismiss();
                });
            }
        }).setCancelable(false).setMaskColor(getColor(R.color.black80)).show();
    }

}

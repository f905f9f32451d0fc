/*
 * Hosts three fragment pages behind a tab bar and keeps the tab bar and the pager on the same
 * index in both directions. initView builds the fragments and tab entries in matching order and
 * attaches the adapter. initData then registers with EventBus and adds the two sync listeners, so
 * it relies on the views already being bound. Events handled on the main thread either reload
 * goods in the second fragment or jump to the second page, and the subscription lasts until
 * onDestroy.
 */
package com.velrenia.yyw.ui.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.TabEntity;
import com.velrenia.yyw.event.MsgEvent;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.MyPagerAdapter;
import com.velrenia.yyw.ui.fragment.CloudFragment1;
import com.velrenia.yyw.ui.fragment.CloudFragment2;
import com.velrenia.yyw.ui.fragment.CloudFragment3;
import com.velrenia.yyw.ui.view.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Layout(R.layout.activity_cloud_house)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class CloudHouseActivity extends BActivity {


    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;
    @BindView(R.id.tab)
    CommonTabLayout tab;
    @BindView(R.id.relaLine)
    RelativeLayout relaLine;
    private CloudFragment1 fragment1;
    private CloudFragment2 fragment2;
    private CloudFragment3 fragment3;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles and both icon arrays are read with the same index in initView, so all three need the
     * same length and the same order as mFragments; a shorter icon array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles = {"云仓", "库存不足", "业绩下发"};
    private int[] mIconUnselectIds = {
            R.mipmap.icon_cloud1, R.mipmap.icon_cloud2,
            R.mipmap.icon_cloud3};
    private int[] mIconSelectIds = {
            R.mipmap.icon_cloud1_s, R.mipmap.icon_cloud2_s,
            R.mipmap.icon_cloud3_s};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    @Override
    public void initView() {
        // Binding must come first: every @BindView field is null until ButterKnife fills it
        // through CloudHouseActivity_ViewBinding.
        ButterKnife.bind(this);
        fragment1 = new CloudFragment1();
        fragment2 = new CloudFragment2();
        fragment3 = new CloudFragment3();
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i],
                    mIconUnselectIds[i]));
        }
        // The titles and fragments go to the adapter in the same order as the tab entries, so page
        // index i always matches tab index i.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        viewpage.setAdapter(mAdapter);
        tab.setTabData(mTabEntities);


    }

    @Override
    public void initData(JumpParameter parameter) {
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice, so this must run once per instance.
        EventBus.getDefault().register(me);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each listener only moves the other widget, so a tab tap and a page change both
                // end on the same index.
                viewpage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // With three pages and a limit of 3, no page ever falls outside the limit, so the pager
        // keeps every fragment alive, including fragment2, which the event handler calls directly.
        viewpage.setOffscreenPageLimit(3);
    }

    @Override
    public void setEvent() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The cast assumes relaLine's parent is a LinearLayout; any other parent throws
        // ClassCastException. The margin is assigned, not added, so repeated focus changes leave
        // the same value.
        if (isNavigationBarExist(me)) {
            LinearLayout.LayoutParams vg = (LinearLayout.LayoutParams) relaLine.getLayoutParams();
            vg.bottomMargin = getSceenHeight();
            relaLine.setLayoutParams(vg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(me);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MsgEvent event) {
        // Codes 300 and 200 both reload goods in fragment2, and any other code is ignored. Case
        // 201 selects index 1 on both widgets; CloudOrderActivity posts a MsgEvent built from 201
        // when the user chooses to restock.
        switch (event.getPayResult()) {
            case 300:
                fragment2.getGoodsrefresh();
                break;
            case 200:
                fragment2.getGoodsrefresh();
                break;
            case 201:
                tab.setCurrentTab(1);
                viewpage.setCurrentItem(1);
                break;
        }
    }
}

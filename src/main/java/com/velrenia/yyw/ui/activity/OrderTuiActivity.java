/*
 * Shows refund-related orders in four swipeable pages, each an OrderTuiFragment built with its own
 * number code, under a tab strip labelled from mTitles. initView builds the fragments and the tab
 * entries in matching order and hands both lists to the pager adapter. It then links the tab strip
 * and the pager, so selecting either one moves the other. initData opens the page whose index
 * arrives as the "status" jump parameter.
 */
package com.velrenia.yyw.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.TabEntity;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.MyPagerAdapter;
import com.velrenia.yyw.ui.fragment.OrderTuiFragment;

import java.util.ArrayList;

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@Layout(R.layout.activity_order_tui)
public class OrderTuiActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * These titles line up by index with mFragments and mTabEntities. Adding or reordering a page
     * means changing all three together, or a tab would label the wrong list.
     */
    private String[] mTitles = {"已完成","待发货","待收货","已退款"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int status;

    @Override
    public void initView() {
        // The constructor number is the code that fragment is built with. It is separate from the
        // page index: the fourth page, at index 3, carries 13.
        mFragments.add(new OrderTuiFragment(6));
        mFragments.add(new OrderTuiFragment(2));
        mFragments.add(new OrderTuiFragment(3));
        mFragments.add(new OrderTuiFragment(13));
        for (int i=0;i<mTitles.length;i++){
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        // The tab strip receives one entry per title, so it shows four tabs, the same count as the
        // pages the adapter gets below.
        tablayout.setTabData(mTabEntities);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),mTitles,mFragments));
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab scrolls the pager to the same position.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager highlights the matching tab, mirroring the tab listener above.
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setOffscreenPageLimit(0);
        titlebar.setOnTitleBarListener(new OnTitleBarListener(){
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        // status is used as a page position, not as one of the fragment codes. For example, 1
        // opens the second page, whose fragment was built with 2.
        status = parameter.getInt("status");
        viewPager.setCurrentItem(status);
    }

    @Override
    public void setEvent() {

    }
}

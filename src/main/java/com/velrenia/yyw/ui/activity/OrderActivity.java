/*
 * Hosts the order lists as five tabbed pages. initView creates one OrderFragment per title, in
 * title order, hands fragments and titles to MyPagerAdapter, and keeps the tab strip and the
 * ViewPager in step by listening on both. initData then opens the page whose index the caller
 * passed as "status".
 */
package com.velrenia.yyw.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.databinding.ActivityOrderBinding;
import com.velrenia.yyw.entity.TabEntity;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.MyPagerAdapter;
import com.velrenia.yyw.ui.fragment.OrderFragment;

import java.util.ArrayList;

/**
 * My orders: one OrderFragment per tab, each with the list code the server files its state under
 * (0 all, 1 unpaid, 10 paid group order awaiting its group, 2 to ship, 3 to receive). "status"
 * is the tab to open (the mine tab passes 1 待付款, 3 待发货, 4 待收货).
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class OrderActivity extends BActivity<ActivityOrderBinding> {

    /**
     * Index-aligned with mFragments: title i labels the fragment added i-th in initView, so the
     * two must change together.
     */
    private String[] mTitles = {"全部", "待付款", "待成团", "待发货", "待收货"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initView() {
        // The argument is the list code, not the page index: page 2 gets code 10, and pages 3 and
        // 4 get codes 2 and 3.
        mFragments.add(new OrderFragment(0));
        mFragments.add(new OrderFragment(1));
        mFragments.add(new OrderFragment(10));
        mFragments.add(new OrderFragment(2));
        mFragments.add(new OrderFragment(3));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        binding.tablayout.setTabData(mTabEntities);
        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        binding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap on a tab moves the pager to that page.
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab highlight to match the page, so taps and swipes stay in
                // step.
                binding.tablayout.setCurrentTab(position);
            }
        });
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        // The value is a page index: "status" 3 opens page 3, 待发货, whose fragment loads code 2. It
        // relies on the adapter that initView has set.
        binding.viewPager.setCurrentItem(parameter.getInt("status"));
    }

    @Override
    public void setEvent() {

    }
}

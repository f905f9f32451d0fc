/*
 * Hosts two fragment pages, one per tab title, in a ViewPager under a tab bar; the back arrow
 * closes the screen. initView creates a tab entry for each title and adds the two fragments in the
 * same order. It also links the tab bar and pager, so selecting a tab moves the pager and swiping
 * to a page highlights its tab.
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
import com.velrenia.yyw.ui.fragment.SendVip1Fragment;
import com.velrenia.yyw.ui.fragment.SendVip2Fragment;

import java.util.ArrayList;

@Layout(R.layout.activity_send_vip)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class SendVipActivity extends BActivity {

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewpage)
    ViewPager viewPager;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    /**
     * Index i of mTitles labels index i of mFragments, so a new title needs a fragment added at
     * the same position.
     */
    private String[] mTitles = {"可赠送", "已赠送"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Both fragments are created with the activity and kept for its lifetime, so the pager reuses
     * these instances.
     */
    private SendVip1Fragment fragment1 = new SendVip1Fragment();
    private SendVip2Fragment fragment2 = new SendVip2Fragment();

    @Override
    public void initView() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        // The adapter gets the titles and the fragment list, in the order they were added above.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        tablayout.setTabData(mTabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection moves the pager; the page listener below does the reverse, keeping
                // the two in step.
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
                // Keeps the highlighted tab matching a page reached by swiping.
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setOffscreenPageLimit(0);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The default handler runs first, then finish closes the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {

    }
}

/*
 * Builds one tab per pool from the list the caller passes in. Each entry's name becomes the tab
 * title, and its id seeds a PastOrderFragment. The pager adapter pairs titles[i] with
 * fragments.get(i). The tab strip is attached only after the adapter is set, because setViewPager
 * reads the pager's adapter. The title bar's back arrow closes the screen.
 */
package com.velrenia.yyw.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.PoolMoneyEntity;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.MyPagerAdapter;
import com.velrenia.yyw.ui.fragment.PastOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The welfare pools' past payouts: a tab per pool of "list", each a PastOrderFragment of its id.
 */
@Layout(R.layout.activity_past_order)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class PastOrderActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The interface's default left-click handling runs first, then finish() closes the
                // screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        // Unchecked cast, so the caller must put a List of PoolMoneyEntity under "list". The title
        // array and the fragment list are both sized from it, so an empty list gives a pager with
        // no tabs.
        List<PoolMoneyEntity> list = (List<PoolMoneyEntity>) jumpParameter.get("list");
        String[] titles = new String[list.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        // One index fills both collections, which keeps each title aligned with its fragment. For
        // example, pools [A with id 3, B with id 7] give titles {A, B} and fragments for ids 3 and
        // then 7.
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).getName();
            fragments.add(new PastOrderFragment(list.get(i).getId()));
        }
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // setViewPager reads the titles from the pager's adapter, so it must come after
        // setAdapter.
        tablayout.setViewPager(viewpager);
    }

    @Override
    public void setEvent() {
    }
}

/*
 * Opens OrderTuiActivity with an empty JumpParameter for a logged-in user and checks each tab's
 * totals line and list rows. It also checks that tabs and pager stay in step both ways: a tab
 * click moves the ViewPager, and a pager move selects the tab. Starting the screen and reading
 * rows go through Orders.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Orders.row;
import static com.velrenia.yyw.ui.activity.Orders.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The orders of the people the user invited, opened as the mine tab opens it (no parameters). */
@RunWith(RobolectricTestRunner.class)
public class OrderTuiActivityTest {

    /** The totals line of the pager's current page. */
    private static String totals(OrderTuiActivity perks) {
        // nums1 and nums2 sit two levels above the page's RecyclerView, so the grandparent is
        // where they are looked up.
        View page = (View) Orders.page(perks).getParent().getParent();
        return text(page, R.id.nums1) + " " + text(page, R.id.nums2);
    }

    @Test
    public void tabsMoveWithThePagerAndEachShowsItsCountAmountAndBuyers() {
        Shop.start();
        Shop.login("13813000130");
        OrderTuiActivity perks = Orders.start(OrderTuiActivity.class, new JumpParameter());
        // The first page has two rows, and its amount is their sum: 5.40 + 88.00 = 93.40.
        assertEquals("2 93.40", totals(perks));
        RecyclerView done = Orders.page(perks);
        assertEquals("团队成员/13813000132", text(row(done, 0), R.id.nickName));
        assertEquals("团队红包值", text(row(done, 0), R.id.payText));
        assertEquals("5.40", text(row(done, 0), R.id.payPrice));
        assertEquals("直推好友/13813000131", text(row(done, 1), R.id.nickName));
        assertEquals("实付", text(row(done, 1), R.id.payText));
        assertEquals("88.00", text(row(done, 1), R.id.payPrice));

        // The layout's first child holds the tab views, and its child 1 is the second tab, so the
        // click should move the pager to item 1.
        CommonTabLayout tabs = perks.findViewById(R.id.tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        ViewPager pager = perks.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("1 19.00", totals(perks));
        // This is the reverse direction: setting the pager directly must bring the tab layout to
        // index 3 too.
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getCurrentTab());
        assertEquals("1 39.00", totals(perks));
    }
}

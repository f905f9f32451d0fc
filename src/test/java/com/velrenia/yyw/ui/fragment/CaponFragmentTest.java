/*
 * Hosts a CaponFragment for one coupon status inside Launcher.Host, for a logged-in seeded user.
 * Its list is laid out at phone size so the rows exist, and their texts are read. One user has two
 * unused coupons and one used coupon. Another user has none, and the list then holds a single
 * empty-view row.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.yyw.Launcher;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coupons of one status (nothing hosts it: shown as the Launcher shows it). */
@RunWith(RobolectricTestRunner.class)
public class CaponFragmentTest {

    @Before
    public void setUp() {
        Shop.start();
    }

    /**
     * Each call logs in and builds a new host, so one test can compare several users and statuses.
     */
    private static RecyclerView coupons(String mobile, String status) {
        Shop.login(mobile);
        Launcher.Host host = Robolectric.buildActivity(Launcher.Host.class).setup().get();
        CaponFragment page = new CaponFragment(status);
        // commitNow attaches the fragment at once, so getView below is not null; the await then
        // lets the coupon request answer.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Shop.await();
        RecyclerView list = page.getView().findViewById(R.id.recycle);
        // Until it is measured and laid out, the list has no view holders and
        // findViewHolderForAdapterPosition returns null; 1080 exactly wide and at most 1920 tall
        // match a phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theUsersCouponsOfThatStatusOrTheEmptyView() {
        RecyclerView unused = coupons("13818000080", "no_used");
        assertEquals(2, unused.getAdapter().getItemCount());
        assertEquals("¥5.00", text(unused, 0, R.id.money));
        assertEquals("满80.00元可用", text(unused, 1, R.id.rule));
        RecyclerView used = coupons("13818000080", "yes_used");
        assertEquals(1, used.getAdapter().getItemCount());
        assertEquals("云仓满200减40", text(used, 0, R.id.name));

        // With no coupons the adapter still has a row: position 0 holds the 暂无数据 title.
        RecyclerView none = coupons("13818000081", "no_used");
        assertEquals("暂无数据", text(none, 0, R.id.title));
    }
}

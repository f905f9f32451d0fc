/*
 * Hosts MainCenterFragment in a WebviewActivity started with a url parameter, adding it to
 * android.R.id.content. It then clicks the tabs of tl5 and reads the list through
 * NGroupActivityTest.rows. From the second tab, the first row's button leads to a
 * GroupOrderDetailActivity built from the intent that click started. Back on the first tab, the
 * rows show a different button text.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.GroupOrderDetailActivity;
import com.velrenia.yyw.ui.activity.NGroupActivityTest;
import com.velrenia.yyw.ui.activity.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The group lists as a tab, hosted in a plain screen. */
@RunWith(RobolectricTestRunner.class)
public class MainCenterFragmentTest {

    @Test
    public void itsTabsSwitchTheListsAndOngoingRowsKeepTheirOwnForm() {
        Shop.start();
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), WebviewActivity.class,
                new JumpParameter().put("url", "http://shop.example/h5/article?id=2"), null);
        WebviewActivity host = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        MainCenterFragment groups = new MainCenterFragment();
        // commitNow runs the transaction at once, so the fragment's tl5 and recycle fields are
        // ready for the lines below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        Shop.await();

        ((ViewGroup) groups.tl5.getChildAt(0)).getChildAt(1).performClick();
        Shop.await();
        assertEquals(List.of("百花蜂蜜 3人团，已拼2人"), NGroupActivityTest.rows(groups.recycle));
        View row = groups.recycle.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.chakan).performClick();
        Intent team = shadowOf(host).getNextStartedActivity();
        GroupOrderDetailActivity detail = Robolectric.buildActivity(GroupOrderDetailActivity.class, team).setup().get();
        Shop.await();
        assertEquals("团号：4", ((TextView) detail.findViewById(R.id.teamNums)).getText().toString());

        ((ViewGroup) groups.tl5.getChildAt(0)).getChildAt(0).performClick();
        Shop.await();
        assertEquals(3, NGroupActivityTest.rows(groups.recycle).size());
        row = groups.recycle.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("去参团", ((TextView) row.findViewById(R.id.chakan)).getText().toString());
    }
}

/*
 * Checks the browsing history list: rows come newest first, a date header appears only on the
 * first row of each day, and taps open the matching detail screen. Layout and row tapping reuse
 * helpers from two other tests.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.utilss.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FootprintActivityTest {

    @Test
    public void newestFirstUnderADayHeaderAndATapOpensTheDetail() {
        Shop.start();
        Shop.login("13810000001");
        FootprintActivity footprints = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        Shop.await();
        RecyclerView list = GoodsDetailActivityTest.laidOut(footprints.recycle);
        String[] names = {"高山红茶礼盒", "品牌专区 不锈钢保温杯", "五常大米"};
        // Headers are the first ten characters of the formatted time; null marks a row that shares
        // the day of the row above it, so its header is hidden.
        String[] headers = {Utils.timeStamp2Date("1741695600").substring(0, 10), null, Utils.timeStamp2Date("1741608000").substring(0, 10)};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.producename)).getText().toString());
            assertEquals(headers[i] == null ? View.GONE : View.VISIBLE, row.findViewById(R.id.dateLine).getVisibility());
            if (headers[i] != null) assertEquals(headers[i], ((TextView) row.findViewById(R.id.date)).getText().toString());
        }
        // Row 1 is a brand-zone goods, so it opens the brand detail screen instead.
        CollectActivityTest.tapRow(footprints, 1, GoodsPinpaiDetailActivity.class);
        GoodsDetailActivity goods = CollectActivityTest.tapRow(footprints, 0, GoodsDetailActivity.class);
        assertEquals("高山红茶礼盒", GoodsDetailActivityTest.text(goods, R.id.goodsname));
    }
}

/*
 * Opens the category list as the home nav would open it. It then sorts the list and narrows it
 * with the drawer's brand and price filters. The test checks both the names shown and the filter
 * the server last received.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class GoodType2ActivityTest {

    @Test
    public void theCategorysGoodsSortedAndNarrowedByTheDrawer() {
        Store store = Shop.start().store();
        // as the home nav's link_type 4 opens it
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), GoodType2Activity.class,
                new JumpParameter().put("where", 1201).put("type", 11), null);
        GoodType2Activity list = Robolectric.buildActivity(GoodType2Activity.class, intent).setup().get();
        Shop.await();
        // The initial order as the server returns it for category 1201.
        assertEquals(List.of("正山小种红茶", "滇红金芽", "西湖龙井", "碧螺春", "茉莉花茶"), names(list));

        // text3 is the price sort, and it reorders the list starting from 茉莉花茶.
        tap(list, R.id.text3);
        assertEquals(List.of("茉莉花茶", "正山小种红茶", "滇红金芽", "碧螺春", "西湖龙井"), names(list));
        // text44 opens the drawer; choosing the brand at position 1 and a top price of 100 leaves
        // only 滇红金芽.
        tap(list, R.id.text44);
        list.gridviewpinpai.performItemClick(null, 1, 1);
        Forms.type(list, R.id.highprice, "100");
        tap(list, R.id.btnok);
        assertEquals(List.of("滇红金芽"), names(list));
        // Map equality ignores key order in the where JSON, and the drawer values are sent as
        // strings.
        assertEquals(Map.of("cat_id", "1201", "brand_id", "1102", "high_price", "100"),
                JSON.parseObject(store.lastRequest("goods.getlist").get("where")));
    }

    private static List<String> names(GoodType2Activity list) {
        return Screen.texts(list.getWindow().getDecorView(), R.id.recycle, R.id.goodsname);
    }

    private static void tap(GoodType2Activity list, int id) {
        list.findViewById(id).performClick();
        Shop.await();
    }
}

/*
 * Checks the goods list opened with type 0 against the server's goods: price sorting, the drawer's
 * category and price filters, opening a goods, resetting filters and opening search. setUp builds
 * the screen for each test, and names() reads the goodsname texts from the list. byPrice() works
 * out from the store which goods the server should put first, so the expectations follow the seed
 * data.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Comparator;
import java.util.List;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class GoodTypeActivityTest {
    private ShopServer server;
    private GoodTypeActivity list;

    @Before
    public void setUp() {
        server = Shop.start();
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), GoodTypeActivity.class,
                new JumpParameter().put("type", 0), null);
        list = Robolectric.buildActivity(GoodTypeActivity.class, intent).setup().get();
        Shop.await();
    }

    private List<String> names() {
        return Screen.texts(list.getWindow().getDecorView(), R.id.recycle, R.id.goodsname);
    }

    /** The name of the cheapest (or dearest) goods on the server. */
    private String byPrice(boolean cheapest) {
        // Goods without a price are filtered out; min over the reversed comparator gives the
        // dearest.
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
        return server.store().goods.stream().filter(g -> g.has("price"))
                .min(cheapest ? price : price.reversed()).get().get("name").getAsString();
    }

    private void tap(int id) {
        list.findViewById(id).performClick();
        Shop.await();
    }

    @Test
    public void priceSortTurnsUpThenDown() {
        // The first page holds at most 10 goods.
        assertEquals(Math.min(10, server.store().goods.size()), names().size());
        tap(R.id.text3);
        assertEquals(byPrice(true), names().get(0));
        // The label shows the current direction: ↑ after the first tap and ↓ after the second.
        assertEquals("价格↑", list.text3.getText().toString());
        tap(R.id.text3);
        assertEquals(byPrice(false), names().get(0));
        assertEquals("价格↓", list.text3.getText().toString());
        // Choosing another sort resets the price label to ↕ and sends the default order.
        tap(R.id.text1);
        assertEquals("sort asc", server.store().lastRequest("goods.getlist").get("order"));
        assertEquals("价格↕", list.text3.getText().toString());
    }

    @Test
    public void categoryAndPriceRangeNarrowTheListAGoodsOpensItsDetailResetClearsAndSearchOpensTheSearch() {
        tap(R.id.text44);
        list.gridviewfenlei.performItemClick(null, 0, 0);
        Forms.type(list, R.id.lowprice, "50");
        tap(R.id.btnok);
        assertEquals(List.of("坚果礼盒", "山茶油"), names());
        // Only the filters that were set are sent: category 1101 from grid item 0 and low_price
        // 50, with no high price.
        assertEquals("{\"cat_id\":\"1101\",\"low_price\":\"50\"}", server.store().lastRequest("goods.getlist").get("where"));
        Forms.tapRow(list, R.id.recycle, 1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup();
        Shop.await();
        // Row 1 of the filtered list is 山茶油, whose detail is requested with id 1106.
        assertEquals("1106", server.store().lastRequest("goods.getdetial").get("id"));

        // Reset empties the price fields and reloads with no filter, which gives the full first
        // page again.
        tap(R.id.reset);
        assertEquals("", list.lowprice.getText().toString());
        assertEquals("{}", server.store().lastRequest("goods.getlist").get("where"));
        assertEquals(Math.min(10, server.store().goods.size()), names().size());

        tap(R.id.search);
        assertEquals(SearchActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}

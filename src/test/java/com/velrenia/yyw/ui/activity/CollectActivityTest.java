/*
 * Tests cover the favourites list of one logged-in user against the Shop server: paging ten at a
 * time, opening a goods or brand detail from a row, and deleting after a confirm. open builds the
 * list with no extras, so it relies on the login in setUp. tapRow is package-visible and follows
 * the tap into the screen it started, checking that screen's class. favouritesOnTheServer reads
 * the Store's favourites for user id 100, so deletions are checked on the server side.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login("13810000001");
    }

    private static CollectActivity open() {
        // No intent extras; the list is loaded for whoever setUp logged in.
        CollectActivity favourites = Robolectric.buildActivity(CollectActivity.class).setup().get();
        Shop.await();
        return favourites;
    }

    /** Taps the row and starts the screen it opened. */
    static <T extends Activity> T tapRow(Activity list, int position, Class<T> expected) {
        Forms.tapRow(list, R.id.recycle, position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Fails when the tap started a different screen than expected.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        Shop.await();
        return next;
    }

    private List<Integer> favouritesOnTheServer() {
        List<Integer> goods = new ArrayList<>();
        // Goods ids in the Store's order, for user id 100 only.
        for (Store.Mark m : server.store().favourites) if (m.user_id == 100) goods.add(m.goods_id);
        return goods;
    }

    @Test
    public void tenAPageAndATapOpensTheMatchingDetail() {
        CollectActivity favourites = open();
        assertEquals(10, favourites.recycle.getAdapter().getItemCount());
        GoodsDetailActivityTest.loadMore(favourites.smart);
        // The first page shows 10; loading more adds the remaining 2.
        assertEquals(12, favourites.recycle.getAdapter().getItemCount());

        GoodsDetailActivity goods = tapRow(favourites, 1, GoodsDetailActivity.class);
        assertEquals("高山红茶礼盒", GoodsDetailActivityTest.text(goods, R.id.goodsname));
    }

    @Test
    public void aBrandFavouriteOpensTheBrandDetailWithItsTag() {
        // Row 0 is a brand favourite, so it opens the brand detail instead of the goods detail.
        GoodsPinpaiDetailActivity brand = tapRow(open(), 0, GoodsPinpaiDetailActivity.class);
        assertEquals("品牌专区 不锈钢保温杯", GoodsDetailActivityTest.text(brand, R.id.goodsname));
        assertEquals("¥129.00", GoodsDetailActivityTest.text(brand, R.id.goodprice));
        brand.findViewById(R.id.dian).performClick(); // does nothing
        Shop.await();
        brand.lineSpec.performClick();
        Shop.await();
        // The spec line expands the bottom sheet, and buyadd raises the quantity from 1 to 2.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(brand.bottomSheet).getState());
        Shop.await();
        brand.buyadd.performClick();
        assertEquals("2", GoodsDetailActivityTest.text(brand, R.id.buyinput));
        Shop.await();
    }

    /** Presses 确定 on the shown confirm dialog. */
    private static void confirm(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The last view showing 确定 is taken as the dialog's button; get fails when no dialog is
        // shown.
        found.get(found.size() - 1).performClick();
        Shop.await();
    }

    @Test
    public void editedFavouritesAreDeletedAfterTheConfirm() {
        CollectActivity favourites = open();
        // The title bar's right view switches to edit mode, which shows the bottom bar, and a row
        // tap then selects instead of opening.
        favourites.titlebar.getRightView().performClick();
        assertEquals(View.VISIBLE, favourites.bottom_line.getVisibility());
        Forms.tapRow(favourites, R.id.recycle, 0);
        favourites.btn.performClick();
        confirm(favourites);
        assertEquals(11, favouritesOnTheServer().size());
        assertTrue(!favouritesOnTheServer().contains(1001));
        // laidOut is needed so that child 0 exists; the old row 1 is now first.
        TextView first = GoodsDetailActivityTest.laidOut(favourites.recycle).getChildAt(0).findViewById(R.id.producename);
        assertEquals("高山红茶礼盒", first.getText().toString());

        favourites.checkline.performClick();
        favourites.btn.performClick();
        confirm(favourites);
        // Select-all then deletes every favourite but goods 1011, which is left as the list's only
        // row.
        assertEquals(List.of(1011), favouritesOnTheServer());
        assertEquals(1, favourites.recycle.getAdapter().getItemCount());
    }
}

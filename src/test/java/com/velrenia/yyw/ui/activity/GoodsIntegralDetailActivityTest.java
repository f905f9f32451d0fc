/*
 * Checks the points goods screen against a local shop server. setUp starts the server, logs one
 * account in and keeps that account's store record. redeem goes from the goods screen to checkout
 * through a buy-now line. The tests then compare the account's orders and points on the server
 * before and after submitting the order.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class GoodsIntegralDetailActivityTest {
    private Store store;
    /**
     * Read again after checkout, so a change on the server shows in user.point.
     */
    private Store.User user;

    @Before
    public void setUp() {
        store = Shop.start().store();
        Shop.login("13814000140");
        user = store.userByMobile("13814000140");
    }

    /** Opens the goods as the points mall's tap does (its id). */
    private static GoodsIntegralDetailActivity open(int id) {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), GoodsIntegralDetailActivity.class,
                new JumpParameter().put("id", id), null);
        GoodsIntegralDetailActivity activity = Robolectric.buildActivity(GoodsIntegralDetailActivity.class, intent).setup().get();
        Shop.await();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<Store.Order> orders() {
        List<Store.Order> mine = new ArrayList<>();
        // Only this account's orders are kept, so other accounts' seeded orders don't change the
        // counts.
        for (Store.Order o : store.orders) if (o.user_id == user.id) mine.add(o);
        return mine;
    }

    /** Taps 立即兑换 and opens the checkout it goes to, with the buy-now line it was handed. */
    private CreatOrderActivity redeem(GoodsIntegralDetailActivity detail, int productId) {
        detail.findViewById(R.id.buy).performClick();
        Shop.await();
        Store.CartLine line = store.cart(user).get(0);
        assertEquals(productId, line.product_id);
        // is_now 1 marks the line as a buy-now line, which checkout then asks for alone by its id.
        assertEquals(1, line.is_now);
        Intent next = shadowOf(detail).getNextStartedActivity();
        CreatOrderActivity checkout = Robolectric.buildActivity(CreatOrderActivity.class, next).setup().get();
        Shop.await();
        assertEquals(String.valueOf(line.id), store.lastRequest("cart.getlist").get("ids"));
        return checkout;
    }

    @Test
    public void redeemingMakesTheOrderAndChargesThePoints() {
        // The account gets 500 points, and goods 1400 costs 50, so the order leaves 450.
        store.credit(user, "point", "test", new BigDecimal(500), "test");
        GoodsIntegralDetailActivity detail = open(1400);
        assertEquals("积分兑换·保温水杯", text(detail, R.id.name));
        assertEquals("50积分", text(detail, R.id.integral));
        assertEquals("库存：20", text(detail, R.id.stock));

        CreatOrderActivity checkout = redeem(detail, 14000);
        checkout.findViewById(R.id.btn).performClick();
        Shop.await();
        List<Store.Order> orders = orders();
        assertEquals(1, orders.size());
        assertEquals(50, orders.get(0).point);
        assertEquals(450, user.point);
    }

    @Test
    public void withTooFewPointsTheCheckoutIsRefusedAndNoOrderIsMade() {
        // Goods 1401 costs 300 points plus cash, so 299 points is one short, and the checkout must
        // refuse with no order and no points taken.
        store.credit(user, "point", "test", new BigDecimal(299), "test");
        GoodsIntegralDetailActivity detail = open(1401);
        assertEquals("300积分+¥9.90", text(detail, R.id.integral));

        CreatOrderActivity checkout = redeem(detail, 14010);
        checkout.findViewById(R.id.btn).performClick();
        Shop.await();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders().size());
        assertEquals(299, user.point);
    }
}

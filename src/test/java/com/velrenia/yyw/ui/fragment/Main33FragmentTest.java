/*
 * These tests host the cart fragment in a web view screen, logged in as a fixed user or logged
 * out, and press its controls. Each press is followed by Shop.await. The tests then compare the
 * rows, the check boxes and the total with the server's store, which serverCart reads directly.
 * They cover quantity changes, the stock limit, select-all, deleting in edit mode with
 * confirmation, and checkout with only the ticked lines.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.CreatOrderActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.Store;

/** The cart tab, hosted in a plain screen until the main shell hosts it. */
@RunWith(RobolectricTestRunner.class)
public class Main33FragmentTest {
    /**
     * Each call to open replaces both fields, so helpers always act on the latest host and
     * fragment.
     */
    private WebviewActivity host;
    private Main33Fragment cart;

    /** Opens the tab for that user (null: logged out). */
    private void open(String mobile) {
        Shop.start();
        // Login happens before the fragment is added, so the first cart request, or its absence,
        // belongs to that user.
        if (mobile != null) {
            Shop.login(mobile);
        }
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), WebviewActivity.class,
                new JumpParameter().put("url", "http://shop.example/h5/article?id=2"), null);
        host = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        cart = new Main33Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        Shop.await();
    }

    /** The row shown at that position, laid out. */
    private View row(int position) {
        RecyclerView list = cart.recycle;
        // The list is measured 1080 wide and at most 4000 high, then laid out, so rows are bound.
        // Without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(View view) {
        view.performClick();
        Shop.await();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<Store.CartLine> serverCart() {
        Store store = Shop.server().store();
        // Reads the persisted cart lines of user 13809000090 straight from the store, not from the
        // screen.
        return store.cart(store.userByMobile("13809000090"));
    }

    @Test
    public void plusAndMinusChangeTheQuantityOnTheServer() {
        open("13809000090");
        assertEquals(3, cart.recycle.getAdapter().getItemCount());
        assertEquals("有机大米", text(row(0), R.id.name));
        tap(row(0).findViewById(R.id.buyadd));
        assertEquals(3, serverCart().get(0).nums);
        assertEquals("3", text(row(0), R.id.buyinput));

        // the cup: one left of three in stock; − at 1 stays 1, the fourth is refused
        tap(row(1).findViewById(R.id.buyreduce));
        assertEquals(1, serverCart().get(1).nums);
        tap(row(1).findViewById(R.id.buyadd));
        tap(row(1).findViewById(R.id.buyadd));
        tap(row(1).findViewById(R.id.buyadd));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // The refused add leaves the server at 3, and the quantity field shows the same 3.
        assertEquals(3, serverCart().get(1).nums);
        assertEquals("3", text(row(1), R.id.buyinput));
    }

    @Test
    public void loggedOutNothingLoadsAndAnEmptyCartShowsTheEmptyView() {
        open(null);
        // When logged out, the tab sends no cart.getlist at all, so lastRequest is null rather
        // than holding an empty reply.
        assertNull(Shop.server().store().lastRequest("cart.getlist"));

        // User 13809000091 has an empty cart. The list then holds a single row, the empty view, at
        // position 0.
        open("13809000091");
        assertEquals("购物车空空如也，快去添加商品吧～", text(row(0), R.id.title));
    }

    @Test
    public void selectAllTicksEveryLineAndShowsTheServersSum() {
        open("13809000090");
        tap(cart.checkline);
        assertTrue(cart.checkall.isChecked());
        for (int i = 0; i < 3; i++) {
            assertTrue(((CheckBox) row(i).findViewById(R.id.check)).isChecked());
        }
        // ¥287.80 is the total the screen shows for all three ticked lines. The test does not
        // compute it.
        assertEquals("¥287.80", cart.price.getText().toString());

        // Tapping a row's body toggles that row's check box. Unticking any line clears select-all,
        // and ticking it again restores select-all.
        tap(row(1));
        assertFalse(((CheckBox) row(1).findViewById(R.id.check)).isChecked());
        assertFalse(cart.checkall.isChecked());
        tap(row(1));
        assertTrue(cart.checkall.isChecked());
    }

    @Test
    public void editModeDeletesTheTickedLinesAfterConfirming() {
        open("13809000090");
        tapText("编辑");
        assertEquals("删除", cart.btn.getText().toString());
        assertEquals(View.GONE, cart.heji.getVisibility());
        tap(cart.checkline);
        tap(row(2));
        // The first delete tap only opens a confirmation, so the server still holds 3 lines until
        // 确定 is tapped.
        tap(cart.btn);
        assertEquals(3, serverCart().size());
        tapText("确定");
        assertEquals(1, serverCart().size());
        assertEquals(903, serverCart().get(0).id);
        assertEquals(1, cart.recycle.getAdapter().getItemCount());
    }

    @Test
    public void aQuantityChangeReloadsTheCartUntickedSoDeleteRemovesNothing() {
        open("13809000090");
        tap(row(0));
        // Changing row 1's quantity reloads the cart with every line unticked. The row 0 tick is
        // lost, so the later delete confirms with nothing selected and all 3 lines remain.
        tap(row(1).findViewById(R.id.buyadd));
        assertFalse(((CheckBox) row(0).findViewById(R.id.check)).isChecked());
        tapText("编辑");
        tap(cart.btn);
        tapText("确定");
        assertEquals(3, serverCart().size());
    }

    @Test
    public void settleOpensTheCheckoutWithTheTickedLinesOnly() {
        open("13809000090");
        // With nothing ticked, the settle button starts no screen.
        tap(cart.btn);
        assertNull(shadowOf(host).getNextStartedActivity());

        // Only rows 0 and 2 are ticked, and the checkout screen built from the started intent
        // lists exactly those 2 lines.
        tap(row(0));
        tap(row(2));
        tap(cart.btn);
        Intent checkout = shadowOf(host).getNextStartedActivity();
        assertEquals(CreatOrderActivity.class.getName(), checkout.getComponent().getClassName());
        CreatOrderActivity screen = Robolectric.buildActivity(CreatOrderActivity.class, checkout).setup().get();
        Shop.await();
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recycle)).getAdapter().getItemCount());
    }

    /** Taps the view showing that text in the host's window (the title bar, a dialog's button). */
    private void tapText(String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string, ignoring case.
        // The last match found is tapped. If nothing matches, get(-1) throws.
        host.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(found.size() - 1));
    }
}

/*
 * Drives AutomaticActivity, the goods list, and AutomaticCreatOrderActivity, its confirmation
 * screen, against the server's store.autoGroup. setUp keeps the server so tests can seed and read
 * autoGroup, and logs a user in. open builds the list with no parameters. tap clicks a laid-out
 * row. confirm clicks the list's button and builds the confirmation from the intent it started.
 * The tests check the default address, the rules text, the entries the server records, the
 * check-all box, picking another address through AddressMangerActivity for a result, and that
 * goods already in autoGroup cause no request.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.BaseActivity;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.PintuanApi;
import shopserver.ShopServer;

/** Joining teams by itself: the goods chosen, confirmed at an address (the lists' automatic button). */
@RunWith(RobolectricTestRunner.class)
public class AutomaticActivityTest {
    private ShopServer server;
    private AutomaticActivity choice;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login("13817000170");
    }

    private void open() {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), AutomaticActivity.class, null, null);
        choice = Robolectric.buildActivity(AutomaticActivity.class, intent).setup().get();
        Shop.await();
    }

    private void tap(int position) {
        // findViewHolderForAdapterPosition gives null for a position without a bound holder, so
        // the list goes through laidOut first.
        GoodsDetailActivityTest.laidOut(choice.recycle).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Hands the ticked goods on and opens the confirmation. */
    private AutomaticCreatOrderActivity confirm() {
        choice.button.performClick();
        Intent intent = shadowOf(choice).getNextStartedActivity();
        AutomaticCreatOrderActivity screen = Robolectric.buildActivity(AutomaticCreatOrderActivity.class, intent).setup().get();
        Shop.await();
        return screen;
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) GoodsDetailActivityTest.laidOut(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theTickedGoodsJoinByThemselvesAtTheDefaultAddressAndBothScreensClose() {
        open();
        assertEquals(3, choice.recycle.getAdapter().getItemCount());
        // Only row 1 is ticked, so the confirmation lists one item, 百花蜂蜜.
        tap(1);
        AutomaticCreatOrderActivity screen = confirm();
        assertEquals("王团长", screen.consigneeName.getText().toString());
        assertEquals("自动拼团规则：按顺序参与拼团。", screen.guize.getText().toString());
        assertEquals("百花蜂蜜", row(screen.recycle, 0, R.id.name));
        assertEquals(1, screen.recycle.getAdapter().getItemCount());
        screen.button.performClick();
        Shop.await();
        assertEquals("自动参团成功", ShadowToast.getTextOfLatestToast());
        // On success both the confirmation and the list are expected to finish.
        assertTrue(screen.isFinishing() && choice.isFinishing());
        // The recorded entry ties goods 1701 in group 2 to address 1701, the default address shown
        // as 王团长.
        PintuanApi.AutoGoods held = server.store().autoGroup.get(0);
        assertEquals(1701, held.goods_id);
        assertEquals(2, held.group_id);
        assertEquals(1701, held.address_id);
    }

    @Test
    public void checkTicksThemAllAndAnotherAddressCanBeChosen() {
        open();
        // check ticks every row. Unticking row 2 clears check, and ticking it again sets check
        // back, so all three goods reach the confirmation.
        choice.check.performClick();
        Shop.await();
        tap(2);
        assertTrue(!choice.check.isChecked());
        tap(2);
        assertTrue(choice.check.isChecked());
        AutomaticCreatOrderActivity screen = confirm();
        assertEquals(3, screen.recycle.getAdapter().getItemCount());
        screen.kuaidiLine.performClick();
        // kuaidiLine starts the address book for a result. The test builds the book from that
        // intent, taps row 1, and hands the book's result back with receiveResult, as the
        // framework would on return.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddressMangerActivity book = Robolectric.buildActivity(AddressMangerActivity.class, pick).setup().get();
        Shop.await();
        Forms.tapRow(book, R.id.recycle, 1);
        shadowOf(screen).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("王小二", screen.consigneeName.getText().toString());
        screen.button.performClick();
        Shop.await();
        // One entry per ticked item is recorded, and the last one carries the chosen address 1702.
        assertEquals(3, server.store().autoGroup.size());
        assertEquals(1702, server.store().autoGroup.get(2).address_id);
    }

    @Test
    public void goodsAlreadyJoiningByThemselvesAreMarkedAndConfirmingOnlyThemSendsNothing() {
        // Seeding autoGroup for user 170 before the list opens makes row 0 show 已自动参团 and leaves
        // row 1's status empty.
        PintuanApi.AutoGoods held = new PintuanApi.AutoGoods();
        held.user_id = 170;
        held.goods_id = 1700;
        held.group_id = 1;
        held.address_id = 1701;
        server.store().autoGroup.add(held);
        open();
        assertEquals("已自动参团", row(choice.recycle, 0, R.id.status));
        assertEquals("", row(choice.recycle, 1, R.id.status));
        tap(0);
        AutomaticCreatOrderActivity screen = confirm();
        screen.button.performClick();
        Shop.await();
        assertEquals("自动参团成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Confirming only goods already in autoGroup still toasts success and finishes, yet no
        // pintuan.auto_group_add_goods request reaches the server.
        assertNull(server.store().lastRequest("pintuan.auto_group_add_goods"));
    }
}

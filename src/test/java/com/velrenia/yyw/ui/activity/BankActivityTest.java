/*
 * Robolectric tests drive the bank-card screens of one user against the local Shop server, whose
 * Store records each request by name and holds the seeded data. A test opens a screen through
 * Assets or by rebuilding it from the intent an earlier screen started. It taps or types into
 * views, then calls Shop.await so the server's replies land before it asserts on views, toasts,
 * the last request or the seed. One test adds a card, makes it default and deletes the other card;
 * the others check refused input and a region with no districts.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class BankActivityTest {
    /**
     * Mobile number of the user each screen is opened for.
     */
    private static final String CERTIFIED = "13807000070";
    private Store store;

    @Before
    public void setUp() {
        // Shop.start returns the server; its Store is kept to read the last request sent and the
        // seeded bank cards.
        store = Shop.start().store();
    }

    /** Types the card number and leaves the field, as the lookup waits for that. */
    private static void typeCardNumber(AddbankActivity add, String number) {
        add.findViewById(R.id.bankNums).requestFocus();
        Assets.type(add, R.id.bankNums, number);
        add.findViewById(R.id.bankAddressName).requestFocus();
        // Moving focus to the branch field triggers the lookup; awaiting here fills bankName and
        // bankType before the caller asserts on them.
        Shop.await();
    }

    @Test
    public void cardsAreAddedMadeDefaultAndDeleted() {
        WithDrawActivity withdraw = Assets.open(WithDrawActivity.class, CERTIFIED);
        withdraw.findViewById(R.id.bankselect).performClick();
        // The withdrawal screen only starts BankActivity, so the list is built from that intent;
        // the controller is kept to pause and resume it later.
        ActivityController<BankActivity> screen = Robolectric.buildActivity(BankActivity.class, shadowOf(withdraw).getNextStartedActivity()).setup();
        Shop.await();
        BankActivity bank = screen.get();
        RecyclerView list = bank.findViewById(R.id.recycle);
        assertEquals("6222020200112345678  储蓄卡", text(Assets.row(list, 0), R.id.card));
        assertEquals(View.GONE, Assets.row(list, 0).findViewById(R.id.tv_defult).getVisibility());

        bank.findViewById(R.id.add).performClick();
        // Pausing here pairs with the resume below, after which the list is expected to show both
        // cards.
        screen.pause();
        AddbankActivity add = Assets.next(bank, AddbankActivity.class);
        Assets.type(add, R.id.userName, "认证用户");
        typeCardNumber(add, "6227001234567890123");
        assertEquals("中国建设银行", text(add, R.id.bankName));
        assertEquals("储蓄卡", text(add, R.id.bankType));
        // Picking 0, 0 gives 广东省 / 广州市 / 天河区, whose district code 440106 is what the add request
        // must carry as areaId.
        Forms.pickBankRegion(add, R.id.addressSelect, 0, 0);
        assertEquals("广东省   广州市   天河区", text(add, R.id.bankAddress));
        Assets.type(add, R.id.bankAddressName, "天河支行");
        add.findViewById(R.id.btn).performClick();
        Shop.await();
        assertTrue(add.isFinishing());
        assertEquals("440106", store.lastRequest("user.addbankcard").get("areaId"));

        screen.resume();
        Shop.await();
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the card just added; making it default and then deleting row 0 must leave it as
        // the only card.
        Assets.row(list, 1).findViewById(R.id.tv_defult).performClick();
        Shop.await();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        Assets.row(list, 0).findViewById(R.id.tv_delete).performClick();
        Shop.await();
        assertEquals(1, list.getAdapter().getItemCount());
        // The seed is read directly, so the assertions prove the server state and not just the
        // view.
        JsonArray cards = store.seed.getAsJsonArray("bank_cards");
        assertEquals("6227001234567890123", cards.get(0).getAsJsonObject().get("card_number").getAsString());
        assertEquals(1, cards.get(0).getAsJsonObject().get("is_default").getAsInt());
    }

    @Test
    public void anUnknownNumberOrAnEmptyFieldIsNotSent() {
        AddbankActivity add = Assets.open(AddbankActivity.class, CERTIFIED);
        Assets.type(add, R.id.userName, "认证用户");
        typeCardNumber(add, "9999888877776666");
        // An unknown number finds no bank, so bankName stays empty and the submit is refused
        // without any request.
        assertEquals("", text(add, R.id.bankName));
        Assets.type(add, R.id.bankAddressName, "天河支行");
        add.findViewById(R.id.btn).performClick();
        Shop.await();
        assertEquals("您输入的有误", ShadowToast.getTextOfLatestToast());
        assertNull(store.lastRequest("user.addbankcard"));

        // a known card looked up, then another number typed and sent while the field keeps focus
        typeCardNumber(add, "6227001234567890123");
        assertEquals("中国建设银行", text(add, R.id.bankName));
        add.findViewById(R.id.bankNums).requestFocus();
        Assets.type(add, R.id.bankNums, "9999888877776666");
        add.findViewById(R.id.btn).performClick();
        Shop.await();
        // The bank name left over from the earlier lookup must not let the unknown number through.
        assertEquals("您输入的有误", ShadowToast.getTextOfLatestToast());
        assertNull(store.lastRequest("user.addbankcard"));
    }

    @Test
    public void aCityWithoutDistrictsIsPicked() {
        AddbankActivity add = Assets.open(AddbankActivity.class, CERTIFIED);
        // The third city of the first province has no districts, so the address ends with the
        // separator and an empty district.
        Forms.pickBankRegion(add, R.id.addressSelect, 0, 2);
        assertEquals("广东省   东莞市   ", text(add, R.id.bankAddress));
    }
}

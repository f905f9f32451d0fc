/*
 * Covers giving membership cards: the card list in SendVipActivity, the receiver search in
 * SendVipmemberActivity, and the confirm dialog. setUp logs in as the giver. search opens the
 * receiver screen with a card's id and name and runs a query, and give taps the first row's give
 * button. The tests then press cancel or submit on the dialog found through Forms.find. Results
 * are checked in the store: the receiver's level_id, the card's remaining nums read by cardLeft,
 * and the last recorded request of each giving call.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SendVipActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login("13811000114");
    }

    private SendVipActivity openSendVip() {
        // Built with no intent, so the screen gets no parameters.
        SendVipActivity activity = Robolectric.buildActivity(SendVipActivity.class).setup().get();
        Shop.await();
        return activity;
    }

    /** Opens the receiver search as the 可赠送 tab does for a card, and searches for query. */
    private SendVipmemberActivity search(int cardId, String cardName, String query) {
        // id and name are passed as the card list passes them when a card is tapped.
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), SendVipmemberActivity.class,
                new JumpParameter().put("id", cardId).put("name", cardName), null);
        SendVipmemberActivity activity = Robolectric.buildActivity(SendVipmemberActivity.class, intent).setup().get();
        Shop.await();
        Forms.type(activity, R.id.search, query);
        activity.btn.performClick();
        Shop.await();
        return activity;
    }

    /** Taps the give button of the first row. */
    private static void give(Activity activity) {
        // The texts result is discarded. The tap goes to the list's first attached child, which is
        // row 0 while the list is scrolled to its top.
        Screen.texts(activity.getWindow().getDecorView(), R.id.recycle, R.id.name);
        ((android.view.ViewGroup) activity.findViewById(R.id.recycle)).getChildAt(0).findViewById(R.id.send).performClick();
        Shop.await();
    }

    private int cardLeft(int id) {
        // The count is read from the store's seed, so it reflects what giving changed. An unknown
        // id fails the test with AssertionError.
        for (JsonElement c : server.store().seed.getAsJsonArray("level_cards")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject().get("nums").getAsInt();
        }
        throw new AssertionError("no card " + id);
    }

    @Test
    public void aCardOpensTheReceiverSearch() {
        SendVipActivity send = openSendVip();
        assertEquals("可赠送", send.tablayout.getTitleView(0).getText().toString());
        assertEquals("已赠送", send.tablayout.getTitleView(1).getText().toString());
        View page = send.getWindow().getDecorView();
        assertEquals(List.of("VIP会员身份卡", "铂金会员身份卡"), Screen.texts(page, R.id.recycle, R.id.name));
        // The first card shows 2 of 5 left.
        assertEquals("剩余2张/共5张", Screen.texts(page, R.id.recycle, R.id.nums).get(0));

        Forms.tapRow(send, R.id.recycle, 0);
        Intent next = shadowOf(send).getNextStartedActivity();
        assertEquals(SendVipmemberActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(SendVipmemberActivity.class, next).setup();
        Shop.await();
        // Opening the receiver screen for the first card sends that card's id, 110, as candy_id.
        assertEquals("110", server.store().lastRequest("giving.search.GivingLevel").get("candy_id"));
    }

    @Test
    public void givingACardRaisesTheReceiverAndIsListedAsGiven() {
        SendVipmemberActivity member = search(110, "VIP会员", "张三");
        assertEquals(List.of("张三  普通会员"), Screen.texts(member.getWindow().getDecorView(), R.id.recycle, R.id.name));
        give(member);
        // The confirm dialog names both the card and the receiver.
        assertEquals("您确定将VIP会员身份卡赠送给张三吗", ((TextView) Forms.find(member, R.id.content)).getText().toString());
        Forms.find(member, R.id.cancel).performClick();
        Shop.await();
        // Cancel sends no give request, so the store has none recorded.
        assertNull(server.store().lastRequest("giving.giving.GivingLevel"));

        give(member);
        Forms.find(member, R.id.submit).performClick();
        Shop.await();
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        // Submit raises the receiver to level 1 and uses up one card, so 2 left becomes 1.
        assertEquals(1, server.store().userByMobile("13811000118").level_id);
        assertEquals(1, cardLeft(110));
        // The search list refreshes to show the receiver's new level.
        assertEquals(List.of("张三  VIP会员"), Screen.texts(member.getWindow().getDecorView(), R.id.recycle, R.id.name));

        SendVipActivity send = openSendVip();
        // Page 1 is the 已赠送 tab. Its fragment is taken by index from the fragment manager, which
        // relies on the fragments having been added in tab order.
        send.viewPager.setCurrentItem(1);
        Shop.await();
        View given = send.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(List.of("VIP会员身份卡"), Screen.texts(given, R.id.recycle, R.id.name));
        assertEquals(List.of("张三 13811000118"), Screen.texts(given, R.id.recycle, R.id.username));
    }

    @Test
    public void aUserAtTheCardsLevelCannotBeGivenItAndAUsedUpCardIsRefused() {
        SendVipmemberActivity member = search(110, "VIP会员", "李四");
        give(member);
        // This receiver already has the card's level, so no dialog with a submit button appears.
        assertNull(Forms.find(member, R.id.submit));

        member = search(111, "铂金会员", "张三");
        give(member);
        Forms.find(member, R.id.submit).performClick();
        Shop.await();
        // Card 111 has none left, so the server refuses the gift and the receiver's level stays 0.
        assertEquals("该身份卡已赠送完", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().userByMobile("13811000118").level_id);
    }
}

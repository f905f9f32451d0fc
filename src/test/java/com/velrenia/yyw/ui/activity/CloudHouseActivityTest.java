/*
 * Tests cover the cloud warehouse screen, whose bottom tabs and ViewPager switch between three
 * fragment pages: goods, restock and performance. Before each test, setUp starts the server,
 * credits the owner's point, balance and shopping wallets, and opens the screen for that owner.
 * Helpers tap a tab, find a page's view by fragment class, count a list's adapter items and click,
 * then await replies. Tests follow taps into other screens with Assets.next. They reuse
 * CloudOrderActivityTest.answer to press dialog buttons and
 * CloudOrderPayActivityTest.restockStatus to read seeded restock rows.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonParser;
import com.kongzue.baseframework.Jumps;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.fragment.CloudFragment1;
import com.velrenia.yyw.ui.fragment.CloudFragment2;
import com.velrenia.yyw.ui.fragment.CloudFragment3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The cloud warehouse (nothing opens it: started as the Launcher starts it) and its three pages. */
@RunWith(RobolectricTestRunner.class)
public class CloudHouseActivityTest {
    private CloudHouseActivity house;

    @Before
    public void setUp() {
        Shop.start();
        // These credits become the 860.00, ¥100.00 and 12.50 shown on the performance page; the
        // balance also funds the cashier payment of 4.00.
        Assets.credit(CloudOrderActivityTest.OWNER, "point", "1", "860");
        Assets.credit(CloudOrderActivityTest.OWNER, "balance", "recharge", "100");
        Assets.credit(CloudOrderActivityTest.OWNER, "shopping", "1", "12.50");
        house = Assets.open(CloudHouseActivity.class, CloudOrderActivityTest.OWNER);
    }

    /** Taps the bottom tab at that index and returns its page's view. */
    private View tab(int index, Class<? extends Fragment> page) {
        // CommonTabLayout keeps its tab views inside its first child, so the tab at an index is
        // that child's child.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) house.findViewById(R.id.tab)).getChildAt(0);
        tabs.getChildAt(index).performClick();
        Shop.await();
        return page(page);
    }

    private View page(Class<? extends Fragment> page) {
        // The first fragment of the class wins; an AssertionError naming the class fails the test
        // when the pager has not created that page.
        for (Fragment f : house.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError(page.getSimpleName());
    }

    private static int rows(View page, int list) {
        // Counts adapter items, including any that are not laid out on screen.
        return ((RecyclerView) page.findViewById(list)).getAdapter().getItemCount();
    }

    private static String goodsName(View page, int position) {
        // Goods rows live in the right-hand list; the left list holds the categories.
        return text(Assets.row(page.findViewById(R.id.recycleright), position), R.id.name);
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        Shop.await();
    }

    @Test
    public void tabsAndPagesFollowEachOtherAndGoodsFollowCategorySortAndSearch() {
        ViewPager pager = house.findViewById(R.id.viewpage);
        // Tab and pager follow each other both ways: a tab tap moves the pager, and a pager move
        // selects the tab.
        tab(2, CloudFragment3.class);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(0);
        Shop.await();
        assertEquals(0, ((CommonTabLayout) house.findViewById(R.id.tab)).getCurrentTab());

        View goods = page(CloudFragment1.class);
        // Three categories on the left, and three goods on the right for the first category.
        assertEquals(3, rows(goods, R.id.recycleleft));
        assertEquals(3, rows(goods, R.id.recycleright));
        assertEquals("保湿精华液", goodsName(goods, 0));
        assertEquals("15.50", text(Assets.row(goods.findViewById(R.id.recycleright), 2), R.id.money));
        // Category 1 narrows the goods to one; tapping category 0 again brings the full list back
        // for the sort checks.
        Assets.row(goods.findViewById(R.id.recycleleft), 1).performClick();
        Shop.await();
        assertEquals(1, rows(goods, R.id.recycleright));
        assertEquals("坚果礼盒", goodsName(goods, 0));
        Assets.row(goods.findViewById(R.id.recycleleft), 0).performClick();
        Shop.await();
        click(goods, R.id.tv2);
        assertEquals("氨基酸洗面奶", goodsName(goods, 0));
        // The tv3 sort is sent as order 3 to yun.index.
        click(goods, R.id.tv3);
        assertEquals("3", Shop.server().store().lastRequest("yun.index").get("order"));
        assertEquals("氨基酸洗面奶", goodsName(goods, 0));
        assertEquals("59.00", text(Assets.row(goods.findViewById(R.id.recycleright), 2), R.id.price));
        EditText search = goods.findViewById(R.id.edit);
        search.setText("面膜");
        // The search is submitted through the keyboard's search action; page 1 in the request
        // shows that a search restarts paging.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shop.await();
        assertEquals(1, rows(goods, R.id.recycleright));
        assertEquals("1", Shop.server().store().lastRequest("yun.index").get("page"));

        Assets.row(goods.findViewById(R.id.recycleright), 0).performClick();
        GoodsDetailActivity detail = Assets.next(house, GoodsDetailActivity.class);
        assertEquals("品牌专区 玻尿酸补水面膜", text(detail, R.id.goodsname));
        // Back on the goods page finishes the whole warehouse screen.
        click(goods, R.id.back);
        assertTrue(house.isFinishing());
    }

    @Test
    public void restockRowsAreSummedAndGoToPaymentAndPastRowsAreDeleted() {
        View restock = tab(1, CloudFragment2.class);
        // Two restock rows plus one extra adapter item that is not a data row.
        assertEquals(2 + 1, rows(restock, R.id.recycle));
        // With nothing chosen, the button starts no screen.
        click(restock, R.id.button);
        assertNull(shadowOf(house).getNextStartedActivity());
        click(restock, R.id.checkline);
        // Select-all sums the quantities, 2 + 1 = 3, and the money, 2 × 15.50 + 1 × 4.00 = 35.00.
        assertEquals("共计:3", text(restock, R.id.sum));
        assertEquals("金额:￥35.00", text(restock, R.id.summoney));
        click(restock, R.id.button);
        Intent pay = shadowOf(house).getNextStartedActivity();
        assertEquals(CloudOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        JumpParameter p = Jumps.of(pay);
        // The cashier gets the total as "35.0" and the chosen row ids joined by commas.
        assertEquals("35.0 1801,1802", p.getString("price") + " " + p.getString("orderId"));

        click(restock, R.id.tv2);
        assertEquals(1, rows(restock, R.id.recycle));
        Assets.row(restock.findViewById(R.id.recycle), 0).performClick();
        restock.findViewById(R.id.button).performClick();
        CloudOrderActivityTest.answer(house, true);
        // restockStatus returns 0 when no seeded row has the id, so 0 means row 1803 was deleted.
        assertEquals(0, CloudOrderPayActivityTest.restockStatus(1803));
        click(restock, R.id.tv3);
        assertEquals(2, rows(restock, R.id.recycleOrder));
        // Each restocked order row holds its own nested list of goods.
        RecyclerView items = Assets.row(restock.findViewById(R.id.recycleOrder), 0).findViewById(R.id.recycle);
        assertEquals("玻尿酸补水面膜 用户购买价:25.00", text(Assets.row(items, 0), R.id.name) + " " + text(Assets.row(items, 0), R.id.userbuyprice));
        Assets.row(restock.findViewById(R.id.recycleOrder), 0).performClick();
        restock.findViewById(R.id.button).performClick();
        CloudOrderActivityTest.answer(house, true);
        assertEquals(1, rows(restock, R.id.recycleOrder));
        // The deleted order's id is sent with a trailing comma.
        assertEquals("Y1800001,", Shop.server().store().lastRequest("yun.del_history_order").get("id"));
    }

    @Test
    public void aTabSwitchStartsTheNewListAtItsFirstPageWithNothingChosen() {
        // Nine more waiting rows for the owner bring the first list to eleven, more than one page.
        for (int id = 1810; id < 1819; id++) {
            Shop.server().store().seed.getAsJsonArray("yun_restock").add(JsonParser.parseString("{\"id\": " + id
                    + ", \"user_id\": 180, \"goods_id\": 1800, \"que_nums\": 1, \"price\": \"1.00\", \"status\": 2, \"hours_left\": 48}"));
        }
        View restock = tab(1, CloudFragment2.class);
        click(restock, R.id.tv1);
        // Ten rows of the first page plus the extra item.
        assertEquals(10 + 1, rows(restock, R.id.recycle));
        Assets.row(restock.findViewById(R.id.recycle), 0).performClick();
        click(restock, R.id.tv2);
        assertEquals(1, rows(restock, R.id.recycle));
        click(restock, R.id.tv1);
        // Switching tabs cleared the row chosen before, so the button still starts nothing.
        click(restock, R.id.button);
        assertNull(shadowOf(house).getNextStartedActivity());
    }

    @Test
    public void aPaidRestockMovesToTheRestockedListWhenTheResultIsDone() {
        View restock = tab(1, CloudFragment2.class);
        Assets.row(restock.findViewById(R.id.recycle), 1).performClick();
        // Row 1 alone is 1 × 4.00.
        assertEquals("金额:￥4.00", text(restock, R.id.summoney));
        click(restock, R.id.button);
        CloudOrderPayActivity cashier = Assets.next(house, CloudOrderPayActivity.class);
        // Typing 4 pays all of the 4.00 from the credited balance.
        Assets.type(cashier, R.id.bedit, "4");
        cashier.findViewById(R.id.btn).performClick();
        CloudOrderActivityTest.answer(cashier, true);
        CloudResultActivity result = Assets.next(cashier, CloudResultActivity.class);
        result.findViewById(R.id.btn2).performClick();
        // The reload after the result screen is awaited by a fixed wait rather than Shop.await.
        Forms.wait(1000);
        Map<String, String> reload = Shop.server().store().lastRequest("yun.yun_bu_list");
        // The restock list reloads its first page for status 2.
        assertEquals("2 1", reload.get("status") + " " + reload.get("page"));
        assertEquals(1 + 1, rows(restock, R.id.recycle));
        click(restock, R.id.tv2);
        assertEquals(2, rows(restock, R.id.recycle));
    }

    @Test
    public void performanceShowsTheWalletsAndTeamAndLeadsToMembersAndOrders() {
        View me = tab(2, CloudFragment3.class);
        assertEquals("860.00", text(me, R.id.mineIntegraltv));
        assertEquals("¥100.00", text(me, R.id.mineBalancetv));
        assertEquals("12.50", text(me, R.id.mineCardTv));
        // Team counts for the three levels.
        assertEquals("3 2 1", text(me, R.id.peoplenums1) + " " + text(me, R.id.peoplenums2) + " " + text(me, R.id.peoplenums3));
        assertEquals("黄金会员", text(me, R.id.peoplename2));
        assertEquals("未下发:100.00", text(me, R.id.weixiafa));

        click(me, R.id.peopleLine2);
        CompanyActivity members = Assets.next(house, CompanyActivity.class);
        assertEquals(2, ((RecyclerView) members.findViewById(R.id.recycle)).getAdapter().getItemCount());
        assertEquals("王芳", text(Assets.row(members.findViewById(R.id.recycle), 0), R.id.name));
        // The member search narrows the two members to the one whose name contains 刘.
        Assets.type(members, R.id.search, "刘");
        members.findViewById(R.id.btn).performClick();
        Shop.await();
        assertEquals(1, ((RecyclerView) members.findViewById(R.id.recycle)).getAdapter().getItemCount());
        assertEquals("（ID:185)", text(Assets.row(members.findViewById(R.id.recycle), 0), R.id.userid));

        click(me, R.id.yejiRela);
        CloudOrderActivity orders = Assets.next(house, CloudOrderActivity.class);
        orders.findViewById(R.id.button).performClick();
        // Declining the dialog finishes the orders screen, and the warehouse's pager and tab are
        // expected on index 1, the restock page.
        CloudOrderActivityTest.answer(orders, false);
        assertTrue(orders.isFinishing());
        assertEquals(1, ((ViewPager) house.findViewById(R.id.viewpage)).getCurrentItem());
        assertEquals(1, ((CommonTabLayout) house.findViewById(R.id.tab)).getCurrentTab());
    }
}

/*
 * Tests BalanceActivity as reached from CommissionIndexActivity, mostly for the certified user
 * CERTIFIED. Ledger rows are credited into the store and withdrawals appended to the seed JSON
 * before the screen opens. setUp fixes lastMonth, in epoch seconds, so rows can be placed outside
 * the current month. The tests cover the totals and the eye toggle, the rewards tab filtered by
 * type and month, the withdrawals tab filtered by status, the balance detail filtered by kind, and
 * the certification prompt for a user without certification.
 */
package com.velrenia.yyw.ui.activity;

import static com.velrenia.yyw.ui.activity.Assets.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.fragment.BalanceFragment1;
import com.velrenia.yyw.ui.fragment.BalanceFragment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;

import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    private static final String CERTIFIED = "13807000070";
    private Store store;
    private long lastMonth;

    @Before
    public void setUp() {
        store = Shop.start().store();
        // Calendar.add clamps the day, so a date such as the 31st becomes the last day of the
        // previous month. Setting the 15th then puts lastMonth well inside that month. Dividing by
        // 1000 matches the store's ctime, which holds seconds like System.currentTimeMillis() /
        // 1000.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 15);
        lastMonth = c.getTimeInMillis() / 1000;
    }

    private static BalanceActivity openFromHub(String mobile) {
        CommissionIndexActivity hub = Assets.open(CommissionIndexActivity.class, mobile);
        hub.findViewById(R.id.balance).performClick();
        return Assets.next(hub, BalanceActivity.class);
    }

    /**
     * The tab's view is found by fragment class among the fragments shown; if none matches, the
     * test fails with the class name.
     */
    private static View tab(BalanceActivity balance, Class<? extends Fragment> cls) {
        for (Fragment f : balance.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static int rows(View tab) {
        return ((RecyclerView) tab.findViewById(R.id.recycle)).getAdapter().getItemCount();
    }

    @Test
    public void balanceTotalsAndTheEye() {
        // The balance is expected to be 120.50 + 2.00 = 122.50, while leijiSum counts only the
        // type 1 row, +120.50, and tixianSum is +0.00 with no withdrawals.
        Assets.credit(CERTIFIED, "balance", "1", "120.50");
        Assets.credit(CERTIFIED, "balance", "3", "2.00");
        BalanceActivity balance = openFromHub(CERTIFIED);
        assertEquals("122.50", text(balance, R.id.balance));
        assertEquals("+120.50", text(balance, R.id.leijiSum));
        assertEquals("+0.00", text(balance, R.id.tixianSum));
        assertEquals("D+1待到账: 0.00", text(balance, R.id.d1dao));
        // The first eye click masks the balance as **** and hides wan; the second click restores
        // both.
        balance.findViewById(R.id.eye).performClick();
        assertEquals("****", text(balance, R.id.balance));
        assertEquals(View.GONE, balance.findViewById(R.id.wan).getVisibility());
        balance.findViewById(R.id.eye).performClick();
        assertEquals("122.50", text(balance, R.id.balance));
        assertEquals(View.VISIBLE, balance.findViewById(R.id.wan).getVisibility());
    }

    @Test
    public void rewardsFollowThePickedTypeAndMonth() {
        // This month's rows are type 1 for 100, type 2 for 50 and type 3 for 9, plus a type 2 row
        // for 30 moved to last month. The rewards tab counts only this month's types 1 and 2: two
        // rows, 150.00.
        Assets.credit(CERTIFIED, "balance", "1", "100.00");
        Assets.credit(CERTIFIED, "balance", "2", "50.00");
        Assets.credit(CERTIFIED, "balance", "3", "9.00");
        // The 30.00 row is moved to last month by setting ctime on the entry that credit returns.
        Assets.credit(CERTIFIED, "balance", "2", "30.00").ctime = lastMonth;
        BalanceActivity balance = openFromHub(CERTIFIED);
        View rewards = tab(balance, BalanceFragment1.class);
        assertEquals("共2笔 收益金额150.00", text(rewards, R.id.sumTimesMoney));

        rewards.findViewById(R.id.screen).performClick();
        Shop.await();
        // Popup row 1 picks 团队奖励, leaving only this month's type 2 row, 50.00.
        Assets.row(Assets.popupList(), 1).performClick();
        Shop.await();
        assertEquals("团队奖励", text(rewards, R.id.screen));
        assertEquals("共1笔 收益金额50.00", text(rewards, R.id.sumTimesMoney));
        assertEquals(1, rows(rewards));

        rewards.findViewById(R.id.month).performClick();
        Shop.await();
        // The picker's first child holds the wheels: child 0 is the year and child 1 the month.
        // Calendar.MONTH counts from 0, hence the +1; for example, a lastMonth in March gives 2 +
        // 1 = 3 and the label 3月.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) balance.getWindow().getDecorView().findViewById(R.id.dateTimePicker)).getChildAt(0);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(lastMonth * 1000);
        ((NumberPicker) wheels.getChildAt(0)).setValue(c.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(c.get(Calendar.MONTH) + 1);
        balance.getWindow().getDecorView().findViewById(R.id.submit).performClick();
        Shop.await();
        assertEquals((c.get(Calendar.MONTH) + 1) + "月", text(rewards, R.id.month));
        // The type filter is still 团队奖励 while the month changes, so only the moved 30.00 row
        // counts.
        assertEquals("共1笔 收益金额30.00", text(rewards, R.id.sumTimesMoney));
    }

    /**
     * The id is built from status and ctime: status 2 with a ctime ending in 37 gives 237.
     */
    private void withdrawal(int status, String money, long ctime) {
        JsonObject w = new JsonObject();
        w.addProperty("id", status * 100 + (int) (ctime % 100));
        w.addProperty("user_id", 70);
        w.addProperty("card_id", 70);
        w.addProperty("type", 1);
        w.addProperty("money", money);
        w.addProperty("withdrawals", "0.30");
        w.addProperty("status", status);
        w.addProperty("ctime", ctime);
        // The rows go into the seed before openFromHub, so they are in place when the screen first
        // asks for them.
        store.seed.getAsJsonArray("withdrawals").add(w);
    }

    @Test
    public void withdrawalsOfTheMonthByStatus() {
        long now = System.currentTimeMillis() / 1000;
        withdrawal(1, "50.00", now);
        withdrawal(2, "20.00", now);
        withdrawal(2, "99.00", lastMonth);
        BalanceActivity balance = openFromHub(CERTIFIED);
        ArrayList<View> found = new ArrayList<>();
        // The withdrawals tab is found by its label 提现记录, and the label's grandparent is clicked
        // as the tab.
        balance.getWindow().getDecorView().findViewsWithText(found, "提现记录", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent().getParent()).performClick();
        Shop.await();
        View cash = tab(balance, BalanceFragment2.class);
        // Only this month's withdrawals count, 50.00 + 20.00 = 70.00, shown with ￥; the 99.00 row
        // from last month is left out.
        assertEquals("共2笔 收益金额￥70.00", text(cash, R.id.sumTimesMoney));

        cash.findViewById(R.id.screen).performClick();
        // Popup row 1 keeps status 1 only: one 50.00 row marked 待审核, whose text includes the 0.30
        // fee from withdrawals.
        Assets.row(Assets.popupList(), 1).performClick();
        Shop.await();
        assertEquals("共1笔 收益金额￥50.00", text(cash, R.id.sumTimesMoney));
        View row = Assets.row(cash.findViewById(R.id.recycle), 0);
        assertEquals("待审核", text(row, R.id.status));
        assertEquals("发起提现50.00元，扣除手续费0.30元", text(row, R.id.content));
        // tixianSum adds every withdrawal regardless of month, 50 + 20 + 99 = 169.00, while d1dao
        // shows only the status 1 amount, 50.00.
        assertEquals("+169.00", text(balance, R.id.tixianSum));
        assertEquals("D+1待到账: 50.00", text(balance, R.id.d1dao));
    }

    @Test
    public void balanceDetailIsFilteredByKind() {
        Assets.credit(CERTIFIED, "balance", "1", "100.00");
        Assets.credit(CERTIFIED, "balance", "3", "2.00");
        BalanceActivity balance = openFromHub(CERTIFIED);
        balance.findViewById(R.id.order).performClick();
        BanlanceOrderActivity detail = Assets.next(balance, BanlanceOrderActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycle);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the type 3 credit, the one made second.
        assertEquals("积分兑换", text(Assets.row(list, 0), R.id.title));
        assertEquals("+2.00", text(Assets.row(list, 0), R.id.money));

        detail.findViewById(R.id.screen).performClick();
        Shop.await();
        RecyclerView chips = Assets.popupList();
        // Chip 2 and ok reload the detail with kind 3: one +2.00 row, and the last
        // user.balancelist request carries type "3".
        Assets.row(chips, 2).performClick();
        ((View) chips.getParent()).findViewById(R.id.ok).performClick();
        Shop.await();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("+2.00", text(Assets.row(list, 0), R.id.money));
        assertEquals("3", store.lastRequest("user.balancelist").get("type"));
    }

    @Test
    public void uncertifiedWithdrawalAsksForCertification() {
        // 13800000001 is not certified, so withdraw shows a dialog whose submit leads to
        // ServiceAuthenticationActivity showing 去认证.
        BalanceActivity balance = openFromHub("13800000001");
        balance.findViewById(R.id.withdraw).performClick();
        Shop.await();
        View submit = balance.getWindow().getDecorView().findViewById(R.id.submit);
        assertEquals("请您先进行服务商认证", text((View) submit.getParent(), R.id.text));
        submit.performClick();
        ServiceAuthenticationActivity certification = Assets.next(balance, ServiceAuthenticationActivity.class);
        assertEquals("去认证", text(certification, R.id.status));
    }
}

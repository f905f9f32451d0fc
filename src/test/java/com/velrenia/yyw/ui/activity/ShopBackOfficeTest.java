/*
 * Walks a shop owner's back office against the test shop server: shop data by period,
 * month-grouped ledgers, filtered queries, shop lists and details, the settlement card, balances
 * and withdrawals. Screens open from jump intents built with JumpParameter. A move to another
 * screen is followed by reading the next started intent from Robolectric and building that
 * activity from it. Views in dialogs and nested lists are found by walking the window's view tree
 * and laying lists out by hand. Figures are checked against the seed data and the server's
 * recorded requests.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.bean.AccountItemsBean;
import com.velrenia.yyw.entity.AccoutBookEntity;
import com.velrenia.yyw.ui.adapter.AccountBookAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** The shop back-office of 13800000002's open shop (shop 1, seed "shop_books"). */
@RunWith(RobolectricTestRunner.class)
public class ShopBackOfficeTest {
    /**
     * Set by Shop.start; tests write pay passwords into its store and read back recorded requests.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        Shop.login("13800000002");
    }

    static <T extends Activity> T open(Class<T> cls, JumpParameter parameter) {
        // Builds the intent the app's own jumps build, so the screen reads its parameters as in
        // use; Shop.await runs before returning.
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), cls, parameter, null);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Shop.await();
        return activity;
    }

    /** Clicks the view and starts the screen it opened. */
    static <T extends Activity> T follow(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        Shop.await();
        return next(from, expected);
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Throws NullPointerException if the click started nothing and fails the assertion if it
        // started another screen; the started intent is reused, so the new screen gets the same
        // extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        Shop.await();
        return next;
    }

    @Test
    public void shopDataShowsTheSumsAndSwitchesPeriods() {
        // Shop 1's today figures are 200.50 taken in over 2 payments and 30.00 refunded in 1.
        ShopDataActivity data = open(ShopDataActivity.class, new JumpParameter().put("shop_id", 1));
        assertEquals("小王便利店", data.shopName.getText().toString());
        assertEquals("2282.54", data.shouSum.getText().toString());
        assertEquals("88.00", data.tuiSum.getText().toString());
        assertEquals("D+1待到账: ¥199.73", data.shopD1shou.getText().toString());
        assertEquals("D+1待到账: ¥20.00", data.tuiD1shou.getText().toString());
        assertEquals("200.50 2 30.00 1", figures(data));

        // this week: today's and those since Monday; this month: those since the 1st
        int sinceMonday = LocalDate.now().getDayOfWeek().getValue() - 1, sinceFirst = LocalDate.now().getDayOfMonth() - 1;
        data.week1.performClick();
        assertEquals("本周实收金额(元）", data.shouTv.getText().toString());
        // drawnText returns labels in drawing order, so the week chart's x labels come last,
        // Monday to Sunday.
        assertTrue(drawnText(data.chart1).endsWith(", 周一, 周二, 周三, 周四, 周五, 周六, 周日]"));
        // The expected sums add seed payments only once the period reaches back to them: 266 over
        // 2 one day ago and 150 in 1 three days ago. On a Thursday sinceMonday is 3, giving 200.5
        // + 266 + 150 = 616.50 over 5, while refunds stay 30.00 in 1.
        assertEquals(String.format("%.2f %d 30.00 1", 200.5 + (sinceMonday >= 1 ? 266 : 0) + (sinceMonday >= 3 ? 150 : 0),
                2 + (sinceMonday >= 1 ? 2 : 0) + (sinceMonday >= 3 ? 1 : 0)), figures(data));
        data.momth1.performClick();
        assertEquals("本月退款笔数", data.tuiNumTv.getText().toString());
        // The month also counts a payment of 300 and a refund of 58.80 ten days back: on the 15th
        // sinceFirst is 14, giving 916.50 over 6 and refunds of 88.80 over 2.
        assertEquals(String.format("%.2f %d %.2f %d", 200.5 + (sinceFirst >= 1 ? 266 : 0) + (sinceFirst >= 3 ? 150 : 0) + (sinceFirst >= 10 ? 300 : 0),
                2 + (sinceFirst >= 1 ? 2 : 0) + (sinceFirst >= 3 ? 1 : 0) + (sinceFirst >= 10 ? 1 : 0),
                30 + (sinceFirst >= 10 ? 58.8 : 0), 1 + (sinceFirst >= 10 ? 1 : 0)), figures(data));

        // The sum and the two order blocks open the collection, promotion income and ledger
        // screens; follow fails if any of them opens another screen.
        assertEquals("2370.54", follow(data, R.id.shouSum, ShopCollectionActivity.class).balance.getText().toString());
        follow(data, R.id.order1, PromotionIncomeActivity.class);
        follow(data, R.id.order2, AccountBookActivity.class);
    }

    @Test
    public void ledgersGroupByMonthLoadToTheTotalAndOpenTheirRows() {
        AccountBookActivity book = open(AccountBookActivity.class, new JumpParameter());
        // One onLoadMore call is made before counting, so the rows counted are those after a
        // second load.
        book.onLoadMore(book.smart);
        Shop.await();
        List<AccoutBookEntity> months = ((AccountBookAdapter) book.recycle.getAdapter()).getData();
        int rows = 0;
        for (int i = 0; i < months.size(); i++) {
            rows += months.get(i).getItems().size();
            // Months must strictly descend: each group's month compares greater than the next, so
            // a repeated month also fails.
            assertTrue(i == 0 || months.get(i - 1).getMonth().compareTo(months.get(i).getMonth()) > 0);
        }
        assertEquals(14, rows);
        // The last row of the last group is the oldest entry, PAY0401.
        AccountItemsBean last = months.get(months.size() - 1).getItems().get(months.get(months.size() - 1).getItems().size() - 1);
        assertEquals("PAY0401", last.getPayment_id());

        AccountBookDetailActivity receipt = tapRow(book, months.size() - 1, months.get(months.size() - 1).getItems().size() - 1);
        // The receipt shows the amount, status, ¥996.20 and ¥3.80 (which add up to the 1000.00),
        // terminal SXY100001, the payment id and the row's time.
        assertEquals("+1000.00 成功 ￥996.20 ￥3.80 SXY100001 PAY0401 " + last.getCtime(), detail(receipt));

        PromotionIncomeActivity promotion = open(PromotionIncomeActivity.class, new JumpParameter());
        // The promotion ledger uses the same month-grouped list and detail screen, which then
        // shows its own title.
        AccountBookDetailActivity income = tapRow(promotion, 0, 0);
        assertEquals("推广收益", income.titlebar.getTitleView().getText().toString());
        assertEquals("+20.00 成功 ￥2000.00 ￥1 小李水果店 ORD5005 " + ((AccountBookAdapter) promotion.recycle.getAdapter()).getData().get(0).getItems().get(0).getCtime(), detail(income));
    }

    @Test
    public void customQueryKeepsTheRowsThatMatchEveryFilter() {
        CustomQueryActivity query = follow(open(AccountBookActivity.class, new JumpParameter()), R.id.chaxun, CustomQueryActivity.class);
        // choose picks entries by list position, 0 for type and 1 for status.
        choose(query, R.id.type, 0); // 微信
        choose(query, R.id.status, 1); // 成功
        query.findViewById(R.id.startTime).performClick();
        // The start is thirty days back at midnight: the five wheels are year, month, day, hour 0
        // and minute 0, set directly on the NumberPickers inside the picker's first child.
        LocalDateTime from = LocalDateTime.now().minusDays(30);
        int[] wheels = {from.getYear(), from.getMonthValue(), from.getDayOfMonth(), 0, 0};
        ViewGroup face = (ViewGroup) ((ViewGroup) last(query, R.id.dateTimePicker)).getChildAt(0);
        for (int i = 0; i < wheels.length; i++) ((NumberPicker) face.getChildAt(i)).setValue(wheels[i]);
        // The dialog's submit is found with last, since the window can hold more than one view
        // with that id.
        last(query, R.id.submit).performClick();
        Forms.type(query, R.id.editLow, "50");
        Forms.type(query, R.id.editHigh, "600");
        query.findViewById(R.id.query).performClick();
        Shop.await();
        assertEquals("微信 成功 " + from.toLocalDate() + " 00:00", query.type.getText() + " " + query.status.getText() + " " + query.startTime.getText());
        // With type, status, start time and the 50 to 600 amount range applied, 3 payments remain,
        // totalling 378.80, and the list holds exactly those rows.
        assertEquals("共收款3笔 总计¥378.80", query.total.getText().toString());
        assertEquals(3, query.recycle.getAdapter().getItemCount());

        // Type 2 opens the query on promotion income; with no filters chosen, 5 rows totalling
        // 118.00 come back.
        CustomQueryActivity promotions = open(CustomQueryActivity.class, new JumpParameter().put("type", 2));
        promotions.findViewById(R.id.query).performClick();
        Shop.await();
        assertEquals("共收款5笔 总计¥118.00", promotions.total.getText().toString());
    }

    @Test
    public void myShopsShowTheirPaymentMethodsDetailsAndRates() {
        MyShopActivity shops = open(MyShopActivity.class, new JumpParameter());
        // A RecyclerView's rows exist only after layout, so the outer list and then the row's own
        // payment list are laid out before their holders are read.
        layout(shops.recycle);
        View row = shops.recycle.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView ways = row.findViewById(R.id.recycle);
        layout(ways);
        assertEquals(3, ways.getAdapter().getItemCount());
        assertEquals("首信易钱包", ((TextView) ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
        assertEquals("便利店", ((TextView) row.findViewById(R.id.busType)).getText().toString());

        // The rate label and the row itself lead to different screens, and each jump is read in
        // turn from the started intents.
        row.findViewById(R.id.rate).performClick();
        next(shops, ShopRateActivity.class);
        row.performClick();
        ShopInfoActivity info = next(shops, ShopInfoActivity.class);
        // The shop details include the card masked to its first and last four digits and the
        // merchant's name and mobile.
        assertEquals("小王便利店 SXY100001 便利店 6222 **** **** 4567 天河路1号 王小二 13800000002",
                info.shopName.getText() + " " + info.shopNums.getText() + " " + info.shopType.getText() + " " + info.shopCardNums.getText()
                        + " " + info.shopAddress.getText() + " " + info.merchantName.getText() + " " + info.merchantMobile.getText());
        assertEquals(3, info.recycle.getAdapter().getItemCount());

        // The settlement screen needs no parameters, and exactly one view in its window shows the
        // title text.
        ShopSettlementActivity settlement = Robolectric.buildActivity(ShopSettlementActivity.class).setup().get();
        ArrayList<View> page = new ArrayList<>();
        settlement.getWindow().getDecorView().findViewsWithText(page, "店铺结算", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, page.size());
    }

    @Test
    public void theShopsCardIsChangedOnlyWhenEveryFieldIsFilled() {
        // Photo permissions are granted first so the album pick can go ahead.
        Forms.grantPhotoPermissions();
        BusBankActivity card = open(BusBankActivity.class, new JumpParameter());
        assertEquals("中国工商银行 6222 **** **** 4567 储蓄卡 小王便利店", card(card));
        assertEquals(View.VISIBLE, card.bankDuiSi.getVisibility());
        ModifyBusBankActivity modify = follow(card, R.id.modify, ModifyBusBankActivity.class);
        assertEquals("上传“王小二”的结算卡照片", modify.cardhasName.getText().toString());
        // Submitting with every field empty stops at the card number and records no
        // shop.modifyBank request.
        modify.submit.performClick();
        Shop.await();
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().lastRequest("shop.modifyBank"));

        Forms.pickPhoto(modify, R.id.bankCardLine, R.id.xiangce); // nothing is recognised: the user types
        assertEquals("", modify.editBankCardNums.getText().toString());
        Forms.type(modify, R.id.editBankCardNums, "6228480000000000018");
        Forms.type(modify, R.id.bankCardType, "中国农业银行");
        // Region pick 2, 0 gives city_code 330100, which is checked below together with the mobile
        // from the last recorded request.
        Forms.pickBankRegion(modify, R.id.bankCardAddress, 2, 0);
        Forms.type(modify, R.id.editBankCardZhi, "西湖支行");
        Forms.type(modify, R.id.editBankCardMobile, "13800000002");
        modify.submit.performClick();
        Shop.await();
        assertTrue(modify.isFinishing());
        assertEquals("330100 13800000002", server.store().lastRequest("shop.modifyBank").get("city_code") + " " + server.store().lastRequest("shop.modifyBank").get("mobile"));
        // Reopening the card screen shows the new bank, and 6228480000000000018 masked as 6228
        // **** **** 0018.
        assertEquals("中国农业银行 6228 **** **** 0018 储蓄卡 小王便利店", card(open(BusBankActivity.class, new JumpParameter())));
    }

    @Test
    public void collectionShowsBothBalancesTheEyeHidesTheSum() {
        ShopCollectionActivity collection = open(ShopCollectionActivity.class, new JumpParameter().put("shop_id", 1));
        // The main balance 2370.54 is the sum of the two parts shown beside it: 88.00 + 2282.54.
        assertEquals("2370.54 ¥88.00 ¥2282.54", collection.balance.getText() + " " + collection.balanceTGView.getText() + " " + collection.balanceSxyView.getText());
        // The eye toggles: the first click masks the sum as four stars, and the second brings it
        // back.
        collection.eye.performClick();
        assertEquals("****", collection.balance.getText().toString());
        collection.eye.performClick();
        assertEquals("2370.54", collection.balance.getText().toString());
        // The WeChat and Alipay withdrawal only opens a dialog with a refusal message, read
        // through last.
        collection.withDarwWxZfb.performClick();
        assertEquals("微信和支付宝推广暂无收益，不可提现", ((TextView) last(collection, R.id.text)).getText().toString());
        // The other withdrawal button opens the withdrawal screen with the 88.00 balance shown as
        // available.
        assertEquals("提现金额 (可提现88.00元)", follow(collection, R.id.withDarwTG, WithdrawSxyActivity.class).balance.getText().toString());
    }

    @Test
    public void withdrawalNeedsAnAmountWithinTheBalanceAndThePayPassword() {
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // later in this test.
        ActivityController<WithdrawSxyActivity> screen = Robolectric.buildActivity(WithdrawSxyActivity.class,
                BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), WithdrawSxyActivity.class, new JumpParameter().put("type", 1), null)).setup();
        Shop.await();
        WithdrawSxyActivity withdraw = screen.get();
        // Type 1 withdraws from the 2282.54 balance at a 0.6% rate to the card ending 4567.
        assertEquals("提现金额 (可提现2282.54元) 0.6% 中国工商银行（4567）", withdraw.balance.getText() + " " + withdraw.rate.getText() + " " + withdraw.bankName.getText());
        withdraw.submit.performClick();
        assertEquals("请输入要提现的金额", ShadowToast.getTextOfLatestToast());
        // 2282.55 is one cent over the balance, so submit stops being clickable; 100 makes it
        // clickable again.
        Forms.type(withdraw, R.id.edit, "2282.55");
        assertFalse(withdraw.submit.isClickable());
        Forms.type(withdraw, R.id.edit, "100");
        // 0.6% of 100 is a 0.60 fee, which leaves 99.40 to arrive.
        assertEquals("0.60 99.40", withdraw.commission.getText() + " " + withdraw.account.getText());
        assertTrue(withdraw.submit.isClickable());

        withdraw.submit.performClick(); // no pay password yet: set one by SMS
        // The setting button in the dialog that appears leads to SMS verification.
        last(withdraw, R.id.setting).performClick();
        next(withdraw, VerifyMobileCodeActivity.class);
        // The pay password is written straight into the store, and the screen is paused and
        // resumed before submitting again.
        server.store().userByMobile("13800000002").pay_pwd = "135790";
        screen.pause().resume();
        Shop.await();
        withdraw.submit.performClick();
        ((EditText) last(withdraw, R.id.edit)).setText("000000");
        Shop.await();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, last(withdraw, R.id.errorText).getVisibility());
        assertEquals(View.VISIBLE, last(withdraw, R.id.forgetPwd).getVisibility());
        ((EditText) last(withdraw, R.id.edit)).setText("135790");
        Shop.await();
        assertTrue(withdraw.isFinishing());

        ShopCollectionActivity collection = open(ShopCollectionActivity.class, new JumpParameter().put("shop_id", 1));
        // The balance drops by the full 100, from 2282.54 to 2182.54, and one order of -100.00 is
        // listed.
        assertEquals("¥2182.54", collection.balanceSxyView.getText().toString());
        WithdrawSxyOrderActivity orders = follow(collection, R.id.orderSxy, WithdrawSxyOrderActivity.class);
        layout(orders.recycle);
        assertEquals(1, orders.recycle.getAdapter().getItemCount());
        assertEquals("-100.00", ((TextView) orders.recycle.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.money)).getText().toString());
    }

    @Test
    public void withdrawalsBelowTheLowestAndScreensOfUsersWithoutAShopAreRefused() {
        server.store().userByMobile("13800000002").pay_pwd = "135790";
        // Type 2 with 5 entered: the refusal comes after the password is typed, and the screen
        // stays open.
        WithdrawSxyActivity withdraw = open(WithdrawSxyActivity.class, new JumpParameter().put("type", 2));
        Forms.type(withdraw, R.id.edit, "5");
        withdraw.submit.performClick();
        ((EditText) last(withdraw, R.id.edit)).setText("135790");
        Shop.await();
        assertEquals("最低提现10元", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());

        // 13800000001 has no shop, so the card screen gives the no-shop toast.
        Shop.login("13800000001");
        open(BusBankActivity.class, new JumpParameter());
        assertEquals("您还没有开通店铺", ShadowToast.getTextOfLatestToast());
    }

    private static String card(BusBankActivity card) {
        return card.bankName.getText() + " " + card.bankCode.getText() + " " + card.bankType.getText() + " " + card.shopName.getText();
    }

    /** Opens the filter dialog of that field, taps the choice at position and confirms. */
    private static void choose(Activity query, int field, int position) {
        query.findViewById(field).performClick();
        Shop.await();
        // The choice list is found from the dialog's submit button, whose grandparent holds the
        // list.
        RecyclerView choices = ((View) last(query, R.id.submit).getParent().getParent()).findViewById(R.id.recycle);
        layout(choices);
        choices.findViewHolderForAdapterPosition(position).itemView.performClick();
        last(query, R.id.submit).performClick();
        Shop.await();
    }

    /** The view with that id shown last in the window (the newest dialog's). */
    private static View last(Activity activity, int id) {
        // collect walks the tree depth-first, parents before children and children in order, so
        // the last match comes latest in that order; with no match, get(-1) throws
        // IndexOutOfBoundsException.
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found.get(found.size() - 1);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Taps the row of that month group and opens the detail it asks for. */
    private static AccountBookDetailActivity tapRow(Activity ledger, int group, int row) {
        RecyclerView months = ledger.findViewById(R.id.recycle);
        layout(months);
        RecyclerView rows = months.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.recycle);
        layout(rows);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        return next(ledger, AccountBookDetailActivity.class);
    }

    private static void layout(View view) {
        // Width is fixed at 1080 and height allowed up to 100000, so a RecyclerView lays out and
        // binds every row rather than one screen's worth, and findViewHolderForAdapterPosition
        // finds them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static String detail(AccountBookDetailActivity d) {
        return d.money.getText() + " " + d.status.getText() + " " + d.shiShou.getText() + " " + d.severChange.getText() + " "
                + d.deviceId.getText() + " " + d.odrderId.getText() + " " + d.date.getText();
    }

    /** The labels the chart draws: the y steps, then each bar's x label. */
    private static String drawnText(View chart) {
        // The chart is laid out at 720 by 400 and drawn onto a bitmap canvas; Robolectric's canvas
        // shadow records each text draw, and these are read back in order.
        chart.layout(0, 0, 720, 400);
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        List<String> text = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) text.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        return text.toString();
    }

    private static String figures(ShopDataActivity data) {
        return data.todayShou.getText() + " " + data.todayShouNums.getText() + " " + data.todayTui.getText() + " " + data.todayTuiNums.getText();
    }
}

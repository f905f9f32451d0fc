// Stand-in for the app's shop backend (the real server can't be had here): an open shop's
// back-office: its receipts, promotion income, settlement card and withdrawals.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * shop.getShopAccount, shop.getShopReceipt / getShopPromotion, shop.shopReceiptSearch /
 * shopPromotionSearch, shop.shopReceiptDetail / shopPromotionDetail, shop.getShopList,
 * shop.getShopDetail, shop.getBankInfo, shop.modifyBank, shop.shopToCash, shop.shopCashList; and
 * user.info's shop_info (status as the mine tab reads it, the receipt balance).
 * Each open shop has a book (seed "shop_books"): its receipts (fee at the shop's rate, the rest is
 * the shop's), the income of the shops it promoted, its card and its withdrawals. Money taken
 * today is settled the next day (D+1): it waits until then; what is settled, less what was
 * withdrawn, can be withdrawn (fee at jshopconf's receipt/promotion rate).
 */
final class ShopAccountApi {
    private ShopAccountApi() { }

    /** A receipt (payment_id) or a promotion income (id, order_id, shop_name: the promoted shop). */
    static final class Row {
        String id, payment_id, order_id, shop_name, type, at;
        /** money: what was paid; rate: the fee (receipt) or the promotion share (income), in %. */
        BigDecimal money, rate;
        /** 1 成功, 2 失败, 3 处理中; refund 1: paid back to the customer. */
        int status, refund, ago;
        transient LocalDateTime ctime;
    }

    /** A withdrawal: type 1 receipts, 2 promotion income. */
    static final class Cash {
        int id, type;
        BigDecimal money, fee;
        String bank_name;
        transient LocalDateTime ctime;
    }

    static final class Book {
        int shop_id, private_type;
        String shop_sn, real_name;
        BigDecimal rate;
        Map<String, Integer> payment;
        Map<String, String> bank;
        List<Row> receipts = new ArrayList<>(), promotions = new ArrayList<>();
        List<Cash> cash = new ArrayList<>();
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STATUS = {"", "成功", "失败", "处理中"};
    private static final String[] TYPES = {"", "微信", "支付宝", "云闪付", "首信易钱包"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** user.info's shop_info.status by application status (filling, review, refused, open). */
    private static final int[] SHOP_STATUS = {1, 2, 4, 3};

    /**
     * The seeded books by shop id; each row's ctime is {@code ago} days before today at {@code at}
     * (not later than now); a receipt's fee rate is the shop's.
     */
    static Map<Integer, Book> seedBooks(JsonObject seed) {
        Map<Integer, Book> out = new LinkedHashMap<>();
        if (!seed.has("shop_books")) return out;
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        for (Book b : new Gson().fromJson(seed.get("shop_books"), Book[].class)) {
            for (List<Row> rows : List.of(b.receipts, b.promotions)) {
                for (Row row : rows) {
                    if (row.rate == null) row.rate = b.rate;
                    LocalDateTime t = LocalDate.now().minusDays(row.ago).atTime(LocalTime.parse(row.at));
                    row.ctime = t.isAfter(now) ? now : t;
                }
                rows.sort((x, y) -> y.ctime.compareTo(x.ctime));
            }
            out.put(b.shop_id, b);
        }
        return out;
    }

    static void register(Map<String, Handler> h) {
        h.put("shop.getShopAccount", ShopAccountApi::account);
        h.put("shop.getShopReceipt", r -> ledger(r, book(r).receipts));
        h.put("shop.getShopPromotion", r -> ledger(r, book(r).promotions));
        h.put("shop.shopReceiptSearch", r -> search(r, book(r).receipts));
        h.put("shop.shopPromotionSearch", r -> search(r, book(r).promotions));
        h.put("shop.shopReceiptDetail", r -> receiptDetail(r, find(book(r).receipts, x -> x.payment_id, r.p("payment_id"))));
        h.put("shop.shopPromotionDetail", r -> promotionDetail(r, find(book(r).promotions, x -> x.id, r.p("share_id"))));
        h.put("shop.getShopList", ShopAccountApi::shopList);
        h.put("shop.getShopDetail", ShopAccountApi::shopDetail);
        h.put("shop.getBankInfo", ShopAccountApi::bankInfo);
        h.put("shop.modifyBank", ShopAccountApi::modifyBank);
        h.put("shop.shopToCash", ShopAccountApi::toCash);
        h.put("shop.shopCashList", ShopAccountApi::cashList);
        Handler info = h.get("user.info");
        h.put("user.info", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) info.handle(r);
            @SuppressWarnings("unchecked")
            Map<String, Object> shop = (Map<String, Object>) m.get("shop_info");
            ShopApi.Application a = r.store.applications.get(r.user().id);
            if (shop != null) {
                shop.put("status", SHOP_STATUS[a.status]);
                Book b = a.status == ShopApi.OPEN ? r.store.books.get(a.shop_id) : null;
                if (b != null) shop.put("receipt", Store.money(available(b, 1)));
            }
            return m;
        });
    }

    // ---- the shop and its sums --------------------------------------------------------------

    private static ShopApi.Application open(Req r) {
        ShopApi.Application a = r.store.applications.get(r.user().id);
        if (a == null || a.status != ShopApi.OPEN) throw new Fail("您还没有开通店铺");
        return a;
    }

    /** The book of the user's open shop. */
    private static Book book(Req r) {
        Book b = r.store.books.get(open(r).shop_id);
        if (b == null) throw new Fail("店铺不存在");
        return b;
    }

    private static BigDecimal fee(Row row) {
        return row.money.multiply(row.rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** What a row brings the shop: a receipt less its fee, or the promotion share. */
    private static BigDecimal income(Book b, Row row) {
        return b.receipts.contains(row) ? row.money.subtract(fee(row)) : fee(row);
    }

    private static boolean received(Row row) {
        return row.status == 1 && row.refund == 0;
    }

    private static boolean today(Row row) {
        return row.ctime.toLocalDate().equals(LocalDate.now());
    }

    /** What can be withdrawn: settled income (before today) less withdrawals of that type. */
    static BigDecimal available(Book b, int type) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Row row : type == 1 ? b.receipts : b.promotions) {
            if (received(row) && !today(row)) sum = sum.add(income(b, row));
        }
        for (Cash c : b.cash) if (c.type == type) sum = sum.subtract(c.money);
        return sum;
    }

    private static BigDecimal waiting(Book b, List<Row> rows) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Row row : rows) if (received(row) && today(row)) sum = sum.add(income(b, row));
        return sum;
    }

    /** Sums for the app: name and balances, and receipts and refunds per bar of today, this week, this month. */
    static Object account(Req r) {
        ShopApi.Application a = open(r);
        if (r.i("shop_id", -1) != a.shop_id) throw new Fail("店铺不存在");
        Book b = book(r);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", a.shop_id);
        info.put("shop_name", a.shop.get("shop_name"));
        info.put("receipt", Store.money(available(b, 1)));
        info.put("receipt_wait", waiting(b, b.receipts).doubleValue());
        info.put("promotion", Store.money(available(b, 2)));
        info.put("promotion_wait", waiting(b, b.promotions).doubleValue());

        LocalDate now = LocalDate.now();
        LocalDate monday = now.with(DayOfWeek.MONDAY);
        List<String> day = new ArrayList<>(), week = new ArrayList<>(), month = new ArrayList<>();
        for (int hour = 0; hour < 24; hour += 4) day.add(hour + "时");
        for (String d : WEEK) week.add(d);
        for (int d = 1; d <= now.lengthOfMonth(); d++) month.add(d + "日");
        Map<String, Object> xAxis = new LinkedHashMap<>();
        xAxis.put("day", day);
        xAxis.put("week", week);
        xAxis.put("month", month);
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("day", series(b, day.size(), t -> t.toLocalDate().equals(now) ? t.getHour() / 4 : -1));
        series.put("week", series(b, 7, t -> t.toLocalDate().isBefore(monday) ? -1 : (int) ChronoUnit.DAYS.between(monday, t.toLocalDate())));
        series.put("month", series(b, month.size(), t -> t.getMonth() == now.getMonth() && t.getYear() == now.getYear() ? t.getDayOfMonth() - 1 : -1));

        Map<String, Object> out = new LinkedHashMap<>();
        out.put("info", info);
        out.put("xAxis", xAxis);
        out.put("series", series);
        return out;
    }

    /** Sums and counts of the receipts whose bar (slot of its time, -1 = outside) is in range; bars in whole yuan. */
    private static Map<String, Object> series(Book b, int bars, Function<LocalDateTime, Integer> slot) {
        BigDecimal[] receive = new BigDecimal[bars], refund = new BigDecimal[bars];
        Arrays.fill(receive, BigDecimal.ZERO);
        Arrays.fill(refund, BigDecimal.ZERO);
        BigDecimal receiveSum = BigDecimal.ZERO, refundSum = BigDecimal.ZERO;
        int receiveNums = 0, refundNums = 0;
        for (Row row : b.receipts) {
            int at = slot.apply(row.ctime);
            if (row.status != 1 || at < 0 || at >= bars) continue;
            if (row.refund == 0) {
                receive[at] = receive[at].add(row.money);
                receiveSum = receiveSum.add(row.money);
                receiveNums++;
            } else {
                refund[at] = refund[at].add(row.money);
                refundSum = refundSum.add(row.money);
                refundNums++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("receive_amount", Store.money(receiveSum));
        m.put("receive_nums", String.valueOf(receiveNums));
        m.put("refund_amount", Store.money(refundSum));
        m.put("refund_nums", String.valueOf(refundNums));
        m.put("receive", yuan(receive));
        m.put("refund", yuan(refund));
        return m;
    }

    private static List<Integer> yuan(BigDecimal[] values) {
        List<Integer> out = new ArrayList<>();
        for (BigDecimal v : values) out.add(v.setScale(0, RoundingMode.HALF_UP).intValue());
        return out;
    }

    // ---- ledgers ----------------------------------------------------------------------------

    private static List<Map<String, String>> types() {
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 1; i < TYPES.length; i++) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(i));
            m.put("name", TYPES[i]);
            out.add(m);
        }
        return out;
    }

    private static String status(Row row) {
        return row.refund == 1 && row.status == 1 ? "已退款" : STATUS[row.status];
    }

    /** A row as the lists show it; a promotion's money is the share it brought. */
    private static Map<String, String> item(Book b, Row row) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", row.id);
        m.put("payment_id", row.payment_id);
        m.put("payment_name", TYPES[Integer.parseInt(row.type)]);
        m.put("money", Store.money(b.receipts.contains(row) ? row.money : fee(row)));
        m.put("status_str", status(row));
        m.put("ctime", TIME.format(row.ctime));
        return m;
    }

    private static String month(Row row) {
        return row.ctime.toLocalDate().toString().substring(0, 7);
    }

    /** Rows newest first (of one month when given), limit a page, grouped by month; total = rows. */
    static Object ledger(Req r, List<Row> rows) {
        Book b = book(r);
        String only = r.p("month", "");
        List<Row> all = new ArrayList<>();
        for (Row row : rows) if (only.isEmpty() || month(row).equals(only)) all.add(row);
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Row row : all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit))) {
            Map<String, Object> g = groups.isEmpty() ? null : groups.get(groups.size() - 1);
            if (g == null || !g.get("month").equals(month(row))) {
                g = new LinkedHashMap<>();
                g.put("month", month(row));
                BigDecimal sum = BigDecimal.ZERO;
                int count = 0;
                for (Row o : all) {
                    if (!month(o).equals(month(row))) continue;
                    count++;
                    if (received(o)) sum = sum.add(income(b, o));
                }
                g.put("amount", Store.money(sum));
                g.put("count", count);
                g.put("items", new ArrayList<Map<String, String>>());
                groups.add(g);
            }
            @SuppressWarnings("unchecked")
            List<Map<String, String>> items = (List<Map<String, String>>) g.get("items");
            items.add(item(b, row));
        }
        return Reply.ok("操作成功", groups).with("total", all.size()).with("type", types());
    }

    private static LocalDateTime minute(String text) {
        try {
            return LocalDateTime.parse(text.trim().replace(' ', 'T'));
        } catch (DateTimeParseException e) {
            throw new Fail("时间格式错误");
        }
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail("金额格式错误");
        }
    }

    /** The rows within the time range (to the minute), type, status (0 all) and amounts; blank = open. */
    static Object search(Req r, List<Row> rows) {
        Book b = book(r);
        String left = r.p("ctime_left", ""), right = r.p("ctime_right", "");
        String type = r.p("type", "0"), status = r.p("status", "0");
        String low = r.p("amount_left", ""), high = r.p("amount_right", "");
        List<Predicate<Row>> tests = new ArrayList<>();
        if (!left.isEmpty()) { LocalDateTime t = minute(left); tests.add(x -> !x.ctime.isBefore(t)); }
        if (!right.isEmpty()) { LocalDateTime t = minute(right).plusMinutes(1); tests.add(x -> x.ctime.isBefore(t)); }
        if (!type.equals("0")) tests.add(x -> x.type.equals(type));
        if (!status.equals("0")) tests.add(x -> String.valueOf(x.status).equals(status));
        if (!low.isEmpty()) { BigDecimal v = amount(low); tests.add(x -> new BigDecimal(item(b, x).get("money")).compareTo(v) >= 0); }
        if (!high.isEmpty()) { BigDecimal v = amount(high); tests.add(x -> new BigDecimal(item(b, x).get("money")).compareTo(v) <= 0); }
        List<Map<String, String>> found = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Row row : rows) {
            if (!tests.stream().allMatch(t -> t.test(row))) continue;
            Map<String, String> it = item(b, row);
            found.add(it);
            sum = sum.add(new BigDecimal(it.get("money")));
        }
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", found.size());
        out.put("total", found.size());
        out.put("total_amount", Store.money(sum));
        out.put("list", new ArrayList<>(found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit))));
        return Reply.ok("操作成功", out).with("total", found.size());
    }

    private static Row find(List<Row> rows, Function<Row, String> key, String value) {
        for (Row row : rows) if (key.apply(row) != null && key.apply(row).equals(value)) return row;
        throw new Fail("记录不存在");
    }

    private static Map<String, Object> detail(Req r, Row row) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payment_img", "");
        m.put("payment_name", TYPES[Integer.parseInt(row.type)]);
        m.put("status_str", status(row));
        m.put("business_classification_str", className(r, open(r).shop.get("business_classification")));
        m.put("ctime", TIME.format(row.ctime));
        return m;
    }

    static Object receiptDetail(Req r, Row row) {
        Map<String, Object> m = detail(r, row);
        m.put("payment_id", row.payment_id);
        m.put("money", Store.money(row.money));
        m.put("withdrawals", fee(row).doubleValue());
        m.put("shop_money", Store.money(row.money.subtract(fee(row))));
        m.put("shop_sn", book(r).shop_sn);
        return m;
    }

    static Object promotionDetail(Req r, Row row) {
        Map<String, Object> m = detail(r, row);
        m.put("amount", Store.money(fee(row)));
        m.put("money", Store.money(row.money));
        m.put("rate", row.rate.toPlainString());
        m.put("shop_name", row.shop_name);
        m.put("order_id", row.order_id);
        return m;
    }

    // ---- shops and card ---------------------------------------------------------------------

    private static String className(Req r, String value) {
        for (JsonElement e : r.store.seed.getAsJsonArray("business_classifications")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(value)) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private static Map<String, Object> shopRow(Req r, ShopApi.Application a, Book b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.shop_id);
        m.put("shop_name", a.shop.get("shop_name"));
        m.put("business_classification", className(r, a.shop.get("business_classification")));
        m.put("payment", b.payment);
        return m;
    }

    /** The user's open shops. */
    static Object shopList(Req r) {
        List<Object> out = new ArrayList<>();
        ShopApi.Application a = r.store.applications.get(r.user().id);
        if (a != null && a.status == ShopApi.OPEN && r.store.books.containsKey(a.shop_id)) out.add(shopRow(r, a, r.store.books.get(a.shop_id)));
        return out;
    }

    private static String masked(String card) {
        return card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4);
    }

    static Object shopDetail(Req r) {
        ShopApi.Application a = open(r);
        if (r.i("shop_id", -1) != a.shop_id) throw new Fail("店铺不存在");
        Book b = book(r);
        Map<String, Object> m = shopRow(r, a, b);
        m.put("shop_sn", b.shop_sn);
        m.put("address", a.shop.get("address"));
        m.put("real_name", b.real_name);
        m.put("mobile", a.shop.get("link_mobile"));
        m.put("card_number", masked(b.bank.get("card_number")));
        return m;
    }

    static Object bankInfo(Req r) {
        ShopApi.Application a = open(r);
        Book b = book(r);
        Map<String, Object> m = new LinkedHashMap<>();
        String card = b.bank.get("card_number");
        m.put("id", Integer.parseInt(b.bank.get("id")));
        m.put("bank_name", b.bank.get("bank_name"));
        m.put("bank_logo", "");
        m.put("card_number", masked(card));
        m.put("card_number_last", card.substring(card.length() - 4));
        m.put("card_type", b.bank.get("card_type"));
        m.put("shop_name", a.shop.get("shop_name"));
        m.put("account_name", b.bank.get("account_name"));
        m.put("private_type", b.private_type);
        m.put("shop_type", a.shop_type);
        return m;
    }

    /** Replaces the card's number, bank, branch, region and reserved mobile (the card photo stays with the application). */
    static Object modifyBank(Req r) {
        Book b = book(r);
        if (!b.bank.get("id").equals(r.p("bank_id", ""))) throw new Fail("结算卡不存在");
        String card = r.need("card_number", "请输入银行卡号");
        if (!card.matches("\\d{8,30}")) throw new Fail("银行卡号格式错误");
        String bank = r.need("bank_name", "请输入银行名称"), branch = r.need("account_bank", "请输入开户支行");
        boolean region = false;
        for (Object p : (List<?>) ShopApi.bankArea(r)) {
            Map<?, ?> province = (Map<?, ?>) p;
            if (!String.valueOf(province.get("value")).equals(r.p("province_code"))) continue;
            for (Object c : (List<?>) province.get("children")) region |= String.valueOf(((Map<?, ?>) c).get("value")).equals(r.p("city_code"));
        }
        if (!region) throw new Fail("请选择开户地址");
        b.bank.put("card_number", card);
        b.bank.put("bank_name", bank);
        b.bank.put("account_bank", branch);
        b.bank.put("province_code", r.p("province_code"));
        b.bank.put("city_code", r.p("city_code"));
        b.bank.put("mobile", r.p("mobile"));
        return Reply.ok("修改成功", null);
    }

    // ---- withdrawals ------------------------------------------------------------------------

    /** money of type 1 (receipts) or 2 (promotion income) to the shop's card, checked against the pay password. */
    static Object toCash(Req r) {
        Store.User u = r.user();
        Book b = book(r);
        int type = r.i("type", 0);
        if (type != 1 && type != 2) throw new Fail("提现类型错误");
        if (u.pay_pwd == null || u.pay_pwd.isEmpty()) throw new Fail("请先设置支付密码");
        if (!u.pay_pwd.equals(r.p("pay_pwd"))) throw new Fail(Fail.BAD_PAY_PWD, "支付密码错误");
        BigDecimal money;
        try {
            money = new BigDecimal(r.need("money", "请输入要提现的金额")).setScale(2, RoundingMode.UNNECESSARY);
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Fail("请输入正确的金额");
        }
        String kind = type == 1 ? "receipt" : "promotion";
        BigDecimal low = new BigDecimal(r.store.settings.get(kind + "_tocash_low").getAsString());
        BigDecimal rate = new BigDecimal(r.store.settings.get(kind + "_tocash_rate").getAsString());
        if (money.compareTo(low) < 0) throw new Fail("最低提现" + low.toPlainString() + "元");
        if (money.compareTo(available(b, type)) > 0) throw new Fail("可提现金额不足");
        Cash c = new Cash();
        c.id = b.cash.size() + 1;
        c.type = type;
        c.money = money;
        c.fee = money.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        c.bank_name = b.bank.get("bank_name");
        c.ctime = LocalDateTime.now();
        b.cash.add(c);
        return Reply.ok("提现申请已提交", cashRow(c));
    }

    private static Map<String, String> cashRow(Cash c) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(c.id));
        m.put("money", Store.money(c.money));
        m.put("withdrawals", Store.money(c.fee));
        m.put("actual_money", Store.money(c.money.subtract(c.fee)));
        m.put("bank_name", c.bank_name);
        m.put("status_str", "待审核");
        m.put("ctime", TIME.format(c.ctime));
        return m;
    }

    /** The shop's withdrawals of that type, newest first, limit a page; total = all of them. */
    static Object cashList(Req r) {
        Book b = book(r);
        int type = r.i("type", 0);
        List<Map<String, String>> all = new ArrayList<>();
        for (int i = b.cash.size() - 1; i >= 0; i--) if (b.cash.get(i).type == type) all.add(cashRow(b.cash.get(i)));
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        return Reply.ok("操作成功", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit))))
                .with("total", all.size());
    }
}

// Stand-in for the app's shop backend (the real server can't be had here): the user's wallets
// (balance, points, vouchers), withdrawals, bank cards and service-provider certification.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * user.get_type, user.balancelist, user.prizeBalanceList, user.cashGroupList, user.cash;
 * user.getbankcardlist, user.getdefaultbankcard, user.getbankcardorganization, user.getarealist,
 * user.addbankcard, user.setdefaultbankcard, user.removebankcard; user.points_type_list,
 * user.points_list, user.points_bal, points.search, user.give_shopping; shop.yeeShopInfo,
 * shop.createYeeShop; and user.info's reward and withdrawal totals.
 * Every amount moves through the ledger (Store.credit); the ledger entry's type is the id of a
 * seeded kind ("balance_types", "point_types", "voucher_types"). Withdrawals and bank cards are
 * rows of the seed's "withdrawals" and "bank_cards" tables. Certification is reviewed outside:
 * a request stays in review (1).
 */
final class WalletApi {
    private WalletApi() { }

    /** Balance kinds of the seed: rewards (user.get_type type=2), points to balance, withdrawal. */
    static final String POINTS_IN = "3", TOCASH = "4";
    /** Points kinds: spent; voucher kinds: received, given. */
    static final String POINTS_OUT = "2", VOUCHER_IN = "1", VOUCHER_OUT = "2";
    /** Withdrawal states (user.cashGroupList type). */
    static final String[] CASH_STATES = {"", "待审核", "提现成功", "提现失败"};

    static void register(Map<String, Handler> h) {
        h.put("user.get_type", WalletApi::types);
        h.put("user.balancelist", WalletApi::balanceList);
        h.put("user.prizeBalanceList", WalletApi::prizeList);
        h.put("user.cashGroupList", WalletApi::cashList);
        h.put("user.cash", WalletApi::cash);
        h.put("user.getbankcardlist", r -> cards(r, r.user().id));
        h.put("user.getdefaultbankcard", WalletApi::defaultCard);
        h.put("user.getbankcardorganization", WalletApi::cardBank);
        h.put("user.getarealist", r -> r.store.seed.getAsJsonArray("areas"));
        h.put("user.addbankcard", WalletApi::addCard);
        h.put("user.setdefaultbankcard", WalletApi::setDefaultCard);
        h.put("user.removebankcard", WalletApi::removeCard);
        h.put("user.points_type_list", r -> {
            r.user();
            return r.store.seed.getAsJsonArray("point_types");
        });
        h.put("user.points_list", WalletApi::pointsList);
        h.put("user.points_bal", WalletApi::pointsToBalance);
        h.put("user.wait_income", WalletApi::pendingPoints);
        h.put("points.search", WalletApi::search);
        h.put("user.give_shopping", WalletApi::giveVouchers);
        h.put("shop.yeeShopInfo", WalletApi::yeeShopInfo);
        h.put("shop.createYeeShop", WalletApi::createYeeShop);
        Handler info = h.get("user.info");
        h.put("user.info", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) info.handle(r);
            Store.User u = r.user();
            m.put("sum_prize_balance", Store.money(sum(r.store.entries(u, "balance"), e -> isReward(r, e.type))));
            m.put("sum_tocash_balance", Store.money(cashSum(r, u, s -> s != 3)));
            m.put("balance_wait_account", Store.money(cashSum(r, u, s -> s == 1)));
            return m;
        });
    }

    // ---- the balance ledger -------------------------------------------------------------------

    private static JsonArray table(Req r, String name) {
        if (!r.store.seed.has(name)) r.store.seed.add(name, new JsonArray());
        return r.store.seed.getAsJsonArray(name);
    }

    private static boolean isReward(Req r, String type) {
        for (JsonElement t : table(r, "balance_types")) {
            JsonObject o = t.getAsJsonObject();
            if (o.get("id").getAsString().equals(type)) return o.has("reward") && o.get("reward").getAsInt() == 1;
        }
        return false;
    }

    /** The kind's name in that seeded table (key "msg", "title" or "name"), or "". */
    private static String kindName(Req r, String table, String type) {
        for (JsonElement t : table(r, table)) {
            JsonObject o = t.getAsJsonObject();
            if (!o.get("id").getAsString().equals(type)) continue;
            for (String k : new String[] {"msg", "title", "name"}) if (o.has(k)) return o.get(k).getAsString();
        }
        return "";
    }

    private static BigDecimal sum(List<Store.Entry> entries, Predicate<Store.Entry> which) {
        BigDecimal total = BigDecimal.ZERO;
        for (Store.Entry e : entries) if (which.test(e)) total = total.add(e.amount);
        return total;
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    /** The rows of that page (page from 1, limit 10 unless given). */
    private static <T> List<T> page(Req r, List<T> all) {
        int limit = Math.max(1, r.i("limit", 10)), from = (Math.max(1, r.i("page", 1)) - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + limit));
    }

    /** A "yyyy-MM" month param matches the entry's time; absent or blank matches all. */
    private static boolean inMonth(Req r, long seconds) {
        String month = r.p("month", "");
        return month.isEmpty() || time(seconds).startsWith(month);
    }

    /** Params token, type (2 = the reward kinds only). */
    static Object types(Req r) {
        r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement t : table(r, "balance_types")) {
            JsonObject o = t.getAsJsonObject();
            if (r.i("type", 0) == 2 && !isReward(r, o.get("id").getAsString())) continue;
            out.add(row("id", o.get("id").getAsInt(), "msg", o.get("msg").getAsString()));
        }
        return out;
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String signed(BigDecimal v, boolean whole) {
        String s = whole ? v.abs().setScale(0, RoundingMode.DOWN).toPlainString() : Store.money(v.abs());
        return (v.signum() < 0 ? "-" : "+") + s;
    }

    /** Params token, type (0 = all kinds), page, limit: the balance ledger, newest first. */
    static Object balanceList(Req r) {
        String type = r.p("type", "0");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Entry e : r.store.entries(r.user(), "balance")) {
            if (!type.equals("0") && !type.equals(e.type)) continue;
            String kind = kindName(r, "balance_types", e.type);
            rows.add(row("id", e.id, "type", e.type, "type_str", kind.isEmpty() ? e.memo : kind,
                    "money", signed(e.amount, false), "memo", e.memo, "ctime", time(e.ctime)));
        }
        return Reply.ok("操作成功", page(r, rows)).with("total", rows.size());
    }

    /** Params token, month (yyyy-MM), type (0 = every reward kind), page, limit. */
    static Object prizeList(Req r) {
        String type = r.p("type", "0");
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Store.Entry e : r.store.entries(r.user(), "balance")) {
            if (!isReward(r, e.type) || !(type.equals("0") || type.equals(e.type)) || !inMonth(r, e.ctime)) continue;
            rows.add(row("id", e.id, "title", kindName(r, "balance_types", e.type), "memo", e.memo,
                    "money", Store.money(e.amount), "ctime", time(e.ctime)));
            total = total.add(e.amount);
        }
        return Reply.ok("操作成功", page(r, rows)).with("total", rows.size()).with("count", rows.size())
                .with("total_amount", Store.money(total));
    }

    // ---- withdrawals -------------------------------------------------------------------------

    private static BigDecimal cashSum(Req r, Store.User u, Predicate<Integer> state) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement w : table(r, "withdrawals")) {
            JsonObject o = w.getAsJsonObject();
            if (o.get("user_id").getAsInt() == u.id && o.get("type").getAsInt() == 1 && state.test(o.get("status").getAsInt())) {
                total = total.add(o.get("money").getAsBigDecimal());
            }
        }
        return total;
    }

    /** Params token, month (yyyy-MM), type (0 all, 1 待审核, 2 提现成功, 3 提现失败), page, limit: balance withdrawals. */
    static Object cashList(Req r) {
        Store.User u = r.user();
        int state = r.i("type", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray all = table(r, "withdrawals");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            int status = o.get("status").getAsInt();
            if (o.get("user_id").getAsInt() != u.id || o.get("type").getAsInt() != 1
                    || (state != 0 && state != status) || !inMonth(r, o.get("ctime").getAsLong())) continue;
            rows.add(row("id", o.get("id").getAsInt(), "money", o.get("money").getAsString(),
                    "withdrawals", o.get("withdrawals").getAsString(), "type_str", CASH_STATES[status],
                    "ctime", time(o.get("ctime").getAsLong())));
            total = total.add(o.get("money").getAsBigDecimal());
        }
        return Reply.ok("操作成功", page(r, rows)).with("total", rows.size()).with("count", rows.size())
                .with("total_amount", Store.money(total));
    }

    /** Refuses unless pay_pwd is the user's pay password (code 11067 when wrong). */
    static void checkPayPwd(Req r, Store.User u) {
        if (u.pay_pwd == null || u.pay_pwd.isEmpty()) throw new Fail("请先设置支付密码");
        if (!u.pay_pwd.equals(r.p("pay_pwd"))) throw new Fail(Fail.BAD_PAY_PWD, "支付密码错误");
    }

    private static BigDecimal amount(Req r, String name) {
        try {
            BigDecimal v = new BigDecimal(r.need(name, "请输入金额"));
            if (v.signum() <= 0) throw new Fail("金额错误");
            return v.setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw new Fail("金额错误");
        }
    }

    /**
     * Params token, cardId, type (1 balance, 2 rechargepay), pay_pwd, money: a withdrawal of at
     * least jshopconf's tocash_*_low, held back in review (待审核), its fee at tocash_*_rate percent.
     */
    static Object cash(Req r) {
        Store.User u = r.user();
        int type = r.i("type", 1);
        String wallet = type == 2 ? "rechargepay" : "balance", conf = type == 2 ? "tocash_rechargepay_" : "tocash_money_";
        if (u.yee_shop_status != 2) throw new Fail("请您先进行服务商认证");
        JsonObject card = card(r, u, r.i("cardId", 0));
        if (card == null) throw new Fail("请选择银行卡");
        checkPayPwd(r, u);
        BigDecimal money = amount(r, "money");
        BigDecimal low = r.store.settings.get(conf + "low").getAsBigDecimal();
        if (money.compareTo(low) < 0) throw new Fail("最低提现金额" + Store.money(low) + "元");
        BigDecimal fee = money.multiply(r.store.settings.get(conf + "rate").getAsBigDecimal())
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        Store.Entry e = r.store.credit(u, wallet, TOCASH, money.negate(), "提现至" + card.get("bank_name").getAsString());
        JsonArray all = table(r, "withdrawals");
        JsonObject w = new JsonObject();
        w.addProperty("id", all.size() + 1);
        w.addProperty("user_id", u.id);
        w.addProperty("card_id", card.get("id").getAsInt());
        w.addProperty("type", type);
        w.addProperty("money", Store.money(money));
        w.addProperty("withdrawals", Store.money(fee));
        w.addProperty("status", 1);
        w.addProperty("ctime", e.ctime);
        all.add(w);
        return Reply.ok("提现申请已提交", null);
    }

    // ---- bank cards --------------------------------------------------------------------------

    private static JsonObject card(Req r, Store.User u, int id) {
        for (JsonElement c : table(r, "bank_cards")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("id").getAsInt() == id && o.get("user_id").getAsInt() == u.id) return o;
        }
        return null;
    }

    private static JsonArray cards(Req r, int userId) {
        JsonArray out = new JsonArray();
        for (JsonElement c : table(r, "bank_cards")) if (c.getAsJsonObject().get("user_id").getAsInt() == userId) out.add(c);
        return out;
    }

    static Object defaultCard(Req r) {
        for (JsonElement c : cards(r, r.user().id)) if (c.getAsJsonObject().get("is_default").getAsInt() == 1) return c;
        return null;
    }

    /** Param card_code: the bank of the longest seeded prefix the number starts with. */
    static Object cardBank(Req r) {
        String number = r.p("card_code", "").replace(" ", "");
        JsonObject best = null;
        for (JsonElement b : table(r, "bank_bins")) {
            String prefix = b.getAsJsonObject().get("prefix").getAsString();
            if (number.startsWith(prefix) && (best == null || prefix.length() > best.get("prefix").getAsString().length())) {
                best = b.getAsJsonObject();
            }
        }
        if (best == null) throw new Fail("无法识别该卡号", new JsonObject());
        return best;
    }

    /**
     * Params token, accountName, cardNumber, bankName, bankCode, cardType, accountBank (branch),
     * areaId, isDefault (1 yes, 2 no). The user's first card is the default.
     */
    static Object addCard(Req r) {
        Store.User u = r.user();
        String name = r.need("accountName", "请输入持卡人姓名"), number = r.need("cardNumber", "请输入银行卡号");
        String branch = r.need("accountBank", "请输入开户支行"), bank = r.need("bankName", "请输入银行名称");
        if (!number.matches("\\d{12,19}")) throw new Fail("银行卡号格式错误");
        if (r.i("areaId", 0) == 0) throw new Fail("请选择开户地区");
        JsonArray mine = cards(r, u.id);
        for (JsonElement c : mine) {
            if (c.getAsJsonObject().get("card_number").getAsString().equals(number)) throw new Fail("该银行卡已添加");
        }
        String typeName = "";
        for (JsonElement b : table(r, "bank_bins")) {
            if (b.getAsJsonObject().get("type").getAsString().equals(r.p("cardType", ""))) typeName = b.getAsJsonObject().get("type_name").getAsString();
        }
        JsonArray all = table(r, "bank_cards");
        JsonObject c = new JsonObject();
        int id = 0;
        for (JsonElement o : all) id = Math.max(id, o.getAsJsonObject().get("id").getAsInt());
        c.addProperty("id", id + 1);
        c.addProperty("user_id", u.id);
        c.addProperty("bank_name", bank);
        c.addProperty("bank_code", r.p("bankCode", ""));
        c.addProperty("bank_logo", "");
        c.addProperty("card_number", number);
        c.addProperty("card_type", typeName);
        c.addProperty("account_name", name);
        c.addProperty("account_bank", branch);
        c.addProperty("area_id", r.i("areaId", 0));
        c.addProperty("is_default", 0);
        all.add(c);
        if (mine.size() == 0 || r.i("isDefault", 2) == 1) makeDefault(r, u, c);
        return Reply.ok("添加成功", null);
    }

    private static void makeDefault(Req r, Store.User u, JsonObject card) {
        for (JsonElement c : cards(r, u.id)) c.getAsJsonObject().addProperty("is_default", c == card ? 1 : 0);
    }

    /** Params token, id (one of the user's cards). */
    static Object setDefaultCard(Req r) {
        Store.User u = r.user();
        JsonObject c = card(r, u, r.i("id", 0));
        if (c == null) throw new Fail("银行卡不存在");
        makeDefault(r, u, c);
        return Reply.ok("设置成功", null);
    }

    static Object removeCard(Req r) {
        Store.User u = r.user();
        JsonObject c = card(r, u, r.i("id", 0));
        if (c == null) throw new Fail("银行卡不存在");
        table(r, "bank_cards").remove(c);
        return Reply.ok("删除成功", null);
    }

    // ---- points and vouchers -----------------------------------------------------------------

    /**
     * Params token, type, page, limit: the user's pending income of that type (seed "wait_income":
     * user_id, type, title, points, ctime), {count_points (their sum), list, count_page}.
     */
    static Object pendingPoints(Req r) {
        Store.User u = r.store.userByToken(r.p("token"));
        if (u == null) throw new Fail(Fail.NOT_LOGGED_IN, "请先登录", row("count_points", 0, "list", new ArrayList<>(), "count_page", 0));
        List<Map<String, Object>> rows = new ArrayList<>();
        long total = 0;
        for (JsonElement e : table(r, "wait_income")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() != u.id || o.get("type").getAsInt() != r.i("type", 2)) continue;
            rows.add(row("title", o.get("title").getAsString(), "num", "+" + o.get("points").getAsLong(), "ctime", o.get("ctime").getAsString()));
            total += o.get("points").getAsLong();
        }
        int limit = Math.max(1, r.i("limit", 10));
        return row("count_points", total, "list", page(r, rows), "count_page", (rows.size() + limit - 1) / limit);
    }

    /**
     * Params token, source (1 vouchers, 2 points), type (a kind's id; blank = all), page, limit:
     * {count_points (the sum of the listed kind), list, count_page, type (the source's kinds)}.
     */
    static Object pointsList(Req r) {
        boolean points = r.i("source", 2) == 2;
        String table = points ? "point_types" : "voucher_types", type = r.p("type", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Store.Entry e : r.store.entries(r.user(), points ? "point" : "shopping")) {
            if (!type.isEmpty() && !type.equals(e.type)) continue;
            rows.add(row("title", kindName(r, table, e.type), "memo", e.memo, "num", signed(e.amount, points), "ctime", time(e.ctime)));
            total = total.add(e.amount);
        }
        List<Map<String, Object>> kinds = new ArrayList<>();
        for (JsonElement t : table(r, table)) kinds.add(row("id", t.getAsJsonObject().get("id").getAsInt(), "name", kindName(r, table, t.getAsJsonObject().get("id").getAsString())));
        int limit = Math.max(1, r.i("limit", 10));
        return row("count_points", total, "list", page(r, rows), "count_page", (rows.size() + limit - 1) / limit, "type", kinds);
    }

    /** Params token, nums (whole points): into the balance at the seed's point_to_balance_rate. */
    static Object pointsToBalance(Req r) {
        Store.User u = r.user();
        if (u.show_point_to_balance != 1) throw new Fail("暂未开放积分兑换");
        long nums;
        try {
            nums = Long.parseLong(r.need("nums", "请输入兑换积分"));
        } catch (NumberFormatException e) {
            throw new Fail("积分数量错误");
        }
        if (nums <= 0) throw new Fail("积分数量错误");
        if (nums > u.point) throw new Fail("积分不足");
        BigDecimal money = BigDecimal.valueOf(nums).multiply(r.store.seed.get("point_to_balance_rate").getAsBigDecimal())
                .setScale(2, RoundingMode.DOWN);
        if (money.signum() <= 0) throw new Fail("兑换积分过少");
        r.store.credit(u, "point", POINTS_OUT, BigDecimal.valueOf(-nums), "兑换余额");
        r.store.credit(u, "balance", POINTS_IN, money, "积分兑换");
        return Reply.ok("兑换成功", null);
    }

    /** Params token, search (a mobile, or part of a nickname), page, limit: other users. */
    static Object search(Req r) {
        Store.User me = r.user();
        String q = r.p("search", "").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.User u : r.store.users) {
            if (q.isEmpty() || u.id == me.id || !(q.equals(u.mobile) || (u.nickname != null && u.nickname.contains(q)))) continue;
            rows.add(row("id", u.id, "avatar", u.avatar, "mobile", u.mobile, "nickname", u.nickname));
        }
        return row("list", page(r, rows));
    }

    /** Params token, give_user_id, nums, pay_pwd: vouchers to another user, logged on both sides. */
    static Object giveVouchers(Req r) {
        Store.User u = r.user();
        Store.User to = r.store.userById(r.i("give_user_id", 0));
        if (to == null || to.id == u.id) throw new Fail("赠送用户不存在");
        checkPayPwd(r, u);
        BigDecimal nums = amount(r, "nums");
        r.store.credit(u, "shopping", VOUCHER_OUT, nums.negate(), "赠送给" + to.nickname);
        r.store.credit(to, "shopping", VOUCHER_IN, nums, "来自" + u.nickname);
        return Reply.ok("赠送成功", "");
    }

    // ---- service-provider certification ------------------------------------------------------

    static Object yeeShopInfo(Req r) {
        return row("status", r.user().yee_shop_status, "reason", "");
    }

    /** Params token: a certification request, in review (1) until decided outside. */
    static Object createYeeShop(Req r) {
        Store.User u = r.user();
        if (u.yee_shop_status == 1) throw new Fail("认证审核中");
        if (u.yee_shop_status == 2) throw new Fail("已认证");
        u.yee_shop_status = 1;
        return Reply.ok("提交成功，请等待审核", null);
    }
}

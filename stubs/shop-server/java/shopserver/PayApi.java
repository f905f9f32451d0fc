// Stand-in for the app's shop backend (the real server can't be had here): the cashier's calls.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * payments.getlist, user.pay, user.createPayment, user.order_status, user.createLevelOrder.
 * No payment channel can finish here, so a channel payment stays unpaid for good; only the
 * wallets (balancepay, shoppingvoucher, rechargepay) pay, from what the user really holds.
 */
public final class PayApi {
    private PayApi() { }

    private static final List<String> WALLETS = List.of("balancepay", "shoppingvoucher", "rechargepay");

    /** A payment: its payment_type and ids (what it pays), the code, the amount; status 1 = paid. */
    public static final class Payment {
        public String payment_id, code, ids;
        public int user_id, payment_type, status;
        public BigDecimal amount;
    }

    /** A VIP level bought with user.createLevelOrder; status 1 = paid (the level is then the user's). */
    public static final class LevelOrder {
        public String order_id;
        public int user_id, grade, status;
        public BigDecimal amount;
    }

    /** What a payment_type pays for: the amount due and what paying it does. */
    private static final class Due {
        final BigDecimal amount;
        final Runnable paid;
        Due(BigDecimal amount, Runnable paid) { this.amount = amount; this.paid = paid; }
    }

    static void register(Map<String, Handler> h) {
        h.put("payments.getlist", PayApi::list);
        h.put("user.pay", PayApi::pay);
        h.put("user.createPayment", PayApi::pay);
        h.put("user.order_status", PayApi::status);
        h.put("user.createLevelOrder", PayApi::createLevelOrder);
    }

    /** The seeded channels (seed "payments"); a wallet row's remaining is what the user holds in it. */
    static Object list(Req r) {
        Store.User u = r.store.userByToken(r.p("token"));
        if (u == null) throw new Fail(Fail.NOT_LOGGED_IN, "请先登录", new ArrayList<>());
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : r.store.seed.getAsJsonArray("payments")) {
            JsonObject p = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", p.get("code").getAsString());
            m.put("name", p.get("name").getAsString());
            m.put("memo", p.get("memo").getAsString());
            m.put("remaining", held(u, p.get("code").getAsString()).doubleValue());
            out.add(m);
        }
        return out;
    }

    private static BigDecimal held(Store.User u, String code) {
        switch (code) {
            case "balancepay": return u.balance;
            case "shoppingvoucher": return u.shopping_voucher;
            case "rechargepay": return u.rechargepay;
            default: return BigDecimal.ZERO;
        }
    }

    /**
     * Params payment_code, payment_type, balance, shopping, rechargepay, params (JSON), ids. A
     * wallet code pays at once when the three amounts are held and make up the amount due; a
     * channel (wechatpay, yeealipay by user.pay; yeewxpay by user.createPayment) gets an unpaid payment.
     */
    static Object pay(Req r) {
        Store.User u = r.user();
        String code = r.p("payment_code", "");
        Payment p = new Payment();
        p.payment_id = "P" + (10000 + r.store.payments.size() + 1);
        p.user_id = u.id;
        p.code = code;
        p.ids = r.p("ids");
        p.payment_type = r.i("payment_type", 1);
        Due due = due(r, u, p.payment_type);
        p.amount = due.amount;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("payment_id", p.payment_id);
        if (r.method.equals("user.pay") && WALLETS.contains(code)) {
            BigDecimal b = amount(r, "balance"), s = amount(r, "shopping"), v = amount(r, "rechargepay");
            if (b.compareTo(u.balance) > 0) throw new Fail("余额不足");
            if (s.compareTo(u.shopping_voucher) > 0) throw new Fail("购物券不足");
            if (v.compareTo(u.rechargepay) > 0) throw new Fail("充值余额不足");
            if (b.add(s).add(v).compareTo(due.amount) != 0) throw new Fail("支付金额不足，还需支付" + Store.money(due.amount.subtract(b).subtract(s).subtract(v)));
            String memo = "支付 " + p.payment_id;
            if (b.signum() > 0) r.store.credit(u, "balance", "pay", b.negate(), memo);
            if (s.signum() > 0) r.store.credit(u, "shopping", "pay", s.negate(), memo);
            if (v.signum() > 0) r.store.credit(u, "rechargepay", "pay", v.negate(), memo);
            due.paid.run();
            p.status = 1;
            r.store.payments.add(p);
            return Reply.ok("支付成功", out);
        }
        if (r.method.equals("user.pay") && code.equals("wechatpay")) {
            out.put("appid", "wx" + Store.randomHex(8));
            out.put("partnerid", "1900000109");
            out.put("prepayid", "wx" + Store.randomHex(14));
            out.put("package", "Sign=WXPay");
            out.put("packageX", "Sign=WXPay");
            out.put("noncestr", Store.randomHex(16));
            out.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.put("sign", Store.randomHex(16).toUpperCase());
        } else if (code.equals(r.method.equals("user.pay") ? "yeealipay" : "yeewxpay")) {
            out.put("prePayTn", "YEE" + Store.randomHex(12));
            out.put("wx_source_id", "gh_" + Store.randomHex(6));
        } else {
            throw new Fail("不支持的支付方式");
        }
        r.store.payments.add(p);
        return Reply.ok("请完成支付", out);
    }

    /**
     * The amount due for a payment_type and what paying it does: the one place to add a type
     * (1 goods order, 2 balance recharge, 9 rechargepay recharge, 10 level order).
     */
    private static Due due(Req r, Store.User u, int type) {
        switch (type) {
            case 1: return goodsOrder(r, u);
            case 2: return recharge(r, u, "balance");
            case 9: return recharge(r, u, "rechargepay");
            case 10: return levelOrder(r, u);
            default: throw new Fail("不支持的支付类型");
        }
    }

    /**
     * The user's unpaid goods order (order.create) named by ids; once paid its pay_status is 1 and
     * a group order's buyer joins a team of each of its goods; the order awaits its group (group 1)
     * while such a team is still open.
     */
    private static Due goodsOrder(Req r, Store.User u) {
        Store.Order o = r.store.order(r.p("ids", ""));
        if (o == null || o.user_id != u.id) throw new Fail("订单不存在");
        if (o.pay_status == 1) throw new Fail("订单已支付");
        if (o.status == 3) throw new Fail("订单已取消");
        return new Due(o.order_amount, () -> {
            o.pay_status = 1;
            if (o.order_type == 2) for (Store.OrderItem i : o.items) if (PintuanApi.join(r.store, u.id, i.goods_id)) o.group = 1;
        });
    }

    /** A recharge of params' money into the wallet. */
    private static Due recharge(Req r, Store.User u, String wallet) {
        BigDecimal money;
        try {
            money = new BigDecimal(JsonParser.parseString(r.p("params", "{}")).getAsJsonObject().get("money").getAsString());
        } catch (RuntimeException e) {
            throw new Fail("充值金额错误");
        }
        if (money.signum() <= 0 || money.scale() > 2) throw new Fail("充值金额错误");
        return new Due(money, () -> r.store.credit(u, wallet, "recharge", money, "充值"));
    }

    /** The user's unpaid level order named by ids; once paid the user has its level. */
    private static Due levelOrder(Req r, Store.User u) {
        LevelOrder o = null;
        for (LevelOrder x : r.store.levelOrders) if (x.order_id.equals(r.p("ids")) && x.user_id == u.id) o = x;
        if (o == null) throw new Fail("订单不存在");
        if (o.status == 1) throw new Fail("订单已支付");
        LevelOrder order = o;
        return new Due(o.amount, () -> {
            order.status = 1;
            u.level_id = order.grade;
            u.grade_name = level(r, order.grade).get("name").getAsString();
        });
    }

    /** The non-negative amount of that field ("0" when absent); refuses with "金额错误" otherwise. */
    static BigDecimal amount(Req r, String name) {
        try {
            BigDecimal v = new BigDecimal(r.p(name, "0").trim());
            if (v.signum() < 0) throw new NumberFormatException();
            return v;
        } catch (NumberFormatException e) {
            throw new Fail("金额错误");
        }
    }

    /** Param payment_id: pay_status 1 once paid (only wallet payments ever are). */
    static Object status(Req r) {
        Store.User u = r.user();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pay_status", 0);
        for (Payment p : r.store.payments) {
            if (p.payment_id.equals(r.p("payment_id")) && p.user_id == u.id) {
                out.put("pay_status", p.status);
                return out;
            }
        }
        throw new Fail("支付单不存在", out);
    }

    /** Param grade (0 = the level after the user's): an unpaid order priced from seed "levels". */
    static Object createLevelOrder(Req r) {
        Store.User u = r.user();
        int grade = r.i("grade", 0);
        if (grade == 0) grade = u.level_id + 1;
        JsonObject level = level(r, grade);
        if (level == null) throw new Fail("等级不存在");
        if (grade <= u.level_id) throw new Fail("您已是该等级或更高等级");
        LevelOrder o = new LevelOrder();
        o.order_id = "L" + (10000 + r.store.levelOrders.size() + 1);
        o.user_id = u.id;
        o.grade = grade;
        o.amount = new BigDecimal(level.get("price").getAsString());
        r.store.levelOrders.add(o);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order_id", o.order_id);
        out.put("amount", Store.money(o.amount));
        return Reply.ok("下单成功", out);
    }

    private static JsonObject level(Req r, int grade) {
        for (JsonElement e : r.store.seed.getAsJsonArray("levels")) {
            if (e.getAsJsonObject().get("id").getAsInt() == grade) return e.getAsJsonObject();
        }
        return null;
    }
}

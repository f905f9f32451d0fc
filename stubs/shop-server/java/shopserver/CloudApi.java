// Stand-in for the app's shop backend (the real server can't be had here): the cloud warehouse
// (yun.*) and the performance orders a user sends to the members who bought.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * yun.yun_category, yun.index, yun.yun_bu_list, yun.my_chu_order, yun.bu_order,
 * yun.del_history_order; user.achievement_send, user.achievement_list, user.send_ach,
 * user.del_ach, user.go_msg, user.company_list.
 * Cloud goods are rows of the goods table with a yun_cate_id (seed "yun_categories"). A user's
 * restock rows (seed "yun_restock": goods_id, que_nums missing at price, status 2 to restock, 3
 * restocked), shipped-out orders ("yun_chu_orders") and performance orders ("achievements":
 * status 1 unsent, 2 sent; msg = waiting for a restock) are seed rows changed in place. A row's
 * hours_left starts its restock countdown when the server first reads it (end_time = ms left).
 * A user's members are the users whose pid is theirs, by level (the first three seeded VIP levels).
 */
final class CloudApi {
    private CloudApi() { }

    private static final List<String> WALLETS = List.of("balancepay", "shoppingvoucher", "rechargepay");

    static void register(Map<String, Handler> h) {
        h.put("yun.yun_category", r -> table(r, "yun_categories"));
        h.put("yun.index", CloudApi::goods);
        h.put("yun.yun_bu_list", CloudApi::restockList);
        h.put("yun.my_chu_order", CloudApi::shippedList);
        h.put("yun.bu_order", CloudApi::restock);
        h.put("yun.del_history_order", CloudApi::deleteHistory);
        h.put("user.achievement_send", CloudApi::summary);
        h.put("user.achievement_list", CloudApi::achievements);
        h.put("user.send_ach", CloudApi::send);
        h.put("user.del_ach", CloudApi::deleteSent);
        h.put("user.go_msg", CloudApi::remind);
        h.put("user.company_list", CloudApi::members);
    }

    static JsonArray table(Req r, String name) {
        if (!r.store.seed.has(name)) r.store.seed.add(name, new JsonArray());
        return r.store.seed.getAsJsonArray(name);
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {list: the rows of that page (page from 1, limit 10 unless given), count_page}. */
    static Map<String, Object> page(Req r, List<?> all) {
        int limit = Math.max(1, r.i("limit", 10)), from = (Math.max(1, r.i("page", 1)) - 1) * limit;
        List<?> list = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + limit));
        return row("list", list, "count_page", (all.size() + limit - 1) / limit);
    }

    /** The token's user; a list screen reads data unchecked, so a refusal still carries an empty page. */
    static Store.User user(Req r) {
        Store.User u = r.store.userByToken(r.p("token"));
        if (u == null) throw new Fail(Fail.NOT_LOGGED_IN, "请先登录", row("list", new ArrayList<>(), "count_page", 0));
        return u;
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int i(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    /** The user's rows of a table that pass the test. */
    private static List<JsonObject> rows(Req r, String name, Store.User u, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(r, name)) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "user_id") == u.id && which.test(o)) out.add(o);
        }
        return out;
    }

    /** Milliseconds left of the row's restock countdown (started at its first read), 0 when none. */
    private static long msLeft(JsonObject o) {
        if (i(o, "hours_left") <= 0) return 0;
        if (!o.has("deadline")) o.addProperty("deadline", System.currentTimeMillis() + i(o, "hours_left") * 3_600_000L);
        return Math.max(0, o.get("deadline").getAsLong() - System.currentTimeMillis());
    }

    private static JsonObject goodsOf(Req r, JsonObject row) {
        JsonObject g = r.store.goods(i(row, "goods_id"));
        return g != null ? g : new JsonObject();
    }

    private static boolean nameHas(Req r, JsonObject g) {
        return s(g, "name").contains(r.p("goods_name", "").trim());
    }

    private static List<String> ids(Req r, String name) {
        List<String> out = new ArrayList<>();
        for (String id : r.p(name, "").split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    // ---- cloud goods and restocking -------------------------------------------------------------

    /** Params cate_id, order (1 newest, 2 best-selling, 3 cheapest), goods_name, page, limit. */
    static Object goods(Req r) {
        user(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : r.store.goods) {
            if (g.has("yun_cate_id") && i(g, "yun_cate_id") == r.i("cate_id", 0) && nameHas(r, g)) found.add(g);
        }
        Comparator<JsonObject> by = Comparator.comparingInt(g -> -i(g, "id"));
        if (r.i("order", 1) == 2) by = Comparator.comparingInt(g -> -i(g, "sell_nums"));
        if (r.i("order", 1) == 3) by = Comparator.comparing(g -> new BigDecimal(s(g, "price")));
        found.sort(by);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject g : found) {
            list.add(row("id", i(g, "id"), "goods_id", i(g, "id"), "name", s(g, "name"), "images", GoodsApi.url(r, g, "image_url"),
                    "price", s(g, "price"), "buying_price", s(g, "buying_price"), "sell_nums", i(g, "sell_nums"),
                    "stock", i(g, "stock"), "is_band", i(g, "is_band")));
        }
        return page(r, list);
    }

    /** Params status (2 to restock, 3 restocked), goods_name, page, limit. */
    static Object restockList(Req r) {
        Store.User u = user(r);
        int status = r.i("status", 2);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject o : rows(r, "yun_restock", u, o -> i(o, "status") == status && nameHas(r, goodsOf(r, o)))) {
            JsonObject g = goodsOf(r, o);
            list.add(row("id", i(o, "id"), "name", s(g, "name"), "images", GoodsApi.url(r, g, "image_url"), "end_time", status == 2 ? msLeft(o) : 0,
                    "que_nums", i(o, "que_nums"), "price", new BigDecimal(s(o, "price")).doubleValue()));
        }
        return page(r, list);
    }

    /** Params goods_name (any item's), page, limit. */
    static Object shippedList(Req r) {
        Store.User u = user(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject o : rows(r, "yun_chu_orders", u, o -> true)) {
            List<Map<String, Object>> items = new ArrayList<>();
            boolean match = false;
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), g = goodsOf(r, it);
                match |= nameHas(r, g);
                items.add(row("name", s(g, "name"), "image_url", GoodsApi.url(r, g, "image_url"), "buy_nums", i(it, "buy_nums"),
                        "buy_username", s(it, "buy_username"), "que_nums", i(it, "que_nums"), "price", s(it, "price"),
                        "my_goods_price", s(it, "my_goods_price")));
            }
            if (!match) continue;
            long left = msLeft(o);
            list.add(row("order_id", s(o, "order_id"), "create_time", s(o, "create_time"), "end_time", left > 0 ? String.valueOf(left) : "",
                    "status", s(o, "status"), "items", items));
        }
        return page(r, list);
    }

    /**
     * Params pay_code, id (the restock rows, comma-separated), balance, shopping, rechargepay. A
     * wallet code pays when the amounts are held and make up Σ que_nums×price: they are deducted and
     * the rows restocked (3); wechatpay gets a pay request and leaves them to restock.
     */
    static Object restock(Req r) {
        Store.User u = r.user();
        List<String> ids = ids(r, "id");
        List<JsonObject> picked = rows(r, "yun_restock", u, o -> i(o, "status") == 2 && ids.contains(s(o, "id")));
        if (ids.isEmpty() || picked.size() != ids.size()) throw new Fail("请选择需要进货的商品");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : picked) total = total.add(new BigDecimal(s(o, "price")).multiply(BigDecimal.valueOf(i(o, "que_nums"))));
        String code = r.p("pay_code", "");
        if (code.equals("wechatpay")) {
            return Reply.ok("请完成支付", row("appid", "wx" + Store.randomHex(8), "partnerid", "1900000109",
                    "prepayid", "wx" + Store.randomHex(14), "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                    "noncestr", Store.randomHex(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Store.randomHex(16).toUpperCase()));
        }
        if (!WALLETS.contains(code)) throw new Fail("不支持的支付方式");
        BigDecimal b = PayApi.amount(r, "balance"), s = PayApi.amount(r, "shopping"), v = PayApi.amount(r, "rechargepay");
        if (b.compareTo(u.balance) > 0) throw new Fail("余额不足");
        if (s.compareTo(u.shopping_voucher) > 0) throw new Fail("购物券不足");
        if (v.compareTo(u.rechargepay) > 0) throw new Fail("充值余额不足");
        BigDecimal missing = total.subtract(b).subtract(s).subtract(v);
        if (missing.signum() != 0) throw new Fail("支付金额不足，还需支付" + Store.money(missing));
        String memo = "云仓进货 " + String.join(",", ids);
        if (b.signum() > 0) r.store.credit(u, "balance", "pay", b.negate(), memo);
        if (s.signum() > 0) r.store.credit(u, "shopping", "pay", s.negate(), memo);
        if (v.signum() > 0) r.store.credit(u, "rechargepay", "pay", v.negate(), memo);
        for (JsonObject o : picked) o.addProperty("status", 3);
        return Reply.ok("支付成功", row("money", Store.money(total)));
    }

    /** Param id: the user's restocked rows (by id) and shipped-out orders (by order_id) to delete. */
    static Object deleteHistory(Req r) {
        Store.User u = r.user();
        List<String> ids = ids(r, "id");
        List<JsonObject> gone = rows(r, "yun_restock", u, o -> i(o, "status") == 3 && ids.contains(s(o, "id")));
        gone.forEach(table(r, "yun_restock")::remove);
        List<JsonObject> orders = rows(r, "yun_chu_orders", u, o -> ids.contains(s(o, "order_id")));
        orders.forEach(table(r, "yun_chu_orders")::remove);
        if (gone.isEmpty() && orders.isEmpty()) throw new Fail("请选择要删除的订单");
        return Reply.ok("删除成功", null);
    }

    // ---- performance orders and members ---------------------------------------------------------

    /** The first three seeded VIP levels with the user's member count in each; the unsent orders' amount. */
    static Object summary(Req r) {
        Store.User u = r.user();
        List<Map<String, Object>> grades = new ArrayList<>();
        for (JsonElement e : table(r, "levels")) {
            JsonObject l = e.getAsJsonObject();
            if (i(l, "id") == 0 || grades.size() == 3) continue;
            grades.add(row("id", i(l, "id"), "level_name", s(l, "name"), "count", team(r, u, i(l, "id"), "").size()));
        }
        BigDecimal unsent = BigDecimal.ZERO;
        for (JsonObject o : rows(r, "achievements", u, o -> i(o, "status") == 1)) unsent = unsent.add(new BigDecimal(s(o, "amount")));
        return row("grade", grades, "no_send_amount", Store.money(unsent));
    }

    private static List<Store.User> team(Req r, Store.User u, int grade, String name) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User m : r.store.users) {
            if (m.pid == u.id && m.level_id == grade && (m.username != null ? m.username : "").contains(name)) out.add(m);
        }
        return out;
    }

    /** Params grade, username (part of it; blank = all), page, limit. */
    static Object members(Req r) {
        Store.User u = user(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.User m : team(r, u, r.i("grade", 0), r.p("username", "").trim())) {
            list.add(row("id", m.id, "username", m.username, "mobile", m.mobile, "avatar", m.avatar));
        }
        return page(r, list);
    }

    private static boolean sendable(JsonObject o) {
        return i(o, "status") == 1 && !o.get("msg").getAsBoolean() && i(o, "status_id") != 4;
    }

    /** Params status (1 unsent, 2 sent), page, limit. */
    static Object achievements(Req r) {
        Store.User u = user(r);
        int status = r.i("status", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject o : rows(r, "achievements", u, o -> i(o, "status") == status)) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), g = goodsOf(r, it);
                items.add(row("name", s(g, "name"), "image_url", GoodsApi.url(r, g, "image_url"), "buy_nums", i(it, "buy_nums"),
                        "buy_username", s(it, "buy_username"), "que_nums", i(it, "que_nums")));
            }
            list.add(row("order_id", s(o, "order_id"), "create_time", s(o, "create_time"), "end_time", msLeft(o),
                    "username", s(o, "username"), "cha_nickname", s(o, "cha_nickname"), "cha_jia", s(o, "cha_jia"),
                    "points", s(o, "points"), "shopping_voucher", s(o, "shopping_voucher"), "status_info", s(o, "status_info"),
                    "status_id", i(o, "status_id"), "msg", o.get("msg").getAsBoolean(), "items", items));
        }
        return page(r, list);
    }

    /** The user's orders named by order_id, or with type 1 all that pass the test. */
    private static List<JsonObject> chosen(Req r, Store.User u, Predicate<JsonObject> which) {
        List<String> ids = ids(r, "order_id");
        return rows(r, "achievements", u, o -> which.test(o) && (r.i("type", 2) == 1 || ids.contains(s(o, "order_id"))));
    }

    /** Params order_id, type (1 all, 2 those): unsent orders not waiting for a restock become sent. */
    static Object send(Req r) {
        Store.User u = r.user();
        List<JsonObject> picked = chosen(r, u, o -> i(o, "status") == 1 && (r.i("type", 2) == 2 || sendable(o)));
        if (picked.isEmpty()) throw new Fail("您还没有选择订单");
        for (JsonObject o : picked) if (!sendable(o)) throw new Fail("订单" + s(o, "order_id") + "暂不能下发");
        for (JsonObject o : picked) {
            o.addProperty("status", 2);
            o.addProperty("status_id", 2);
            o.addProperty("status_info", "已下发");
        }
        return Reply.ok("下发成功", null);
    }

    /** Params order_id, type (1 all, 2 those): sent orders are deleted. */
    static Object deleteSent(Req r) {
        Store.User u = r.user();
        List<JsonObject> picked = chosen(r, u, o -> i(o, "status") == 2);
        if (picked.isEmpty()) throw new Fail("您还没有选择订单");
        picked.forEach(table(r, "achievements")::remove);
        return Reply.ok("删除成功", null);
    }

    /** Param order_id: an order waiting for a restock gets its reminder (once). */
    static Object remind(Req r) {
        Store.User u = r.user();
        List<JsonObject> found = rows(r, "achievements", u, o -> s(o, "order_id").equals(r.p("order_id", "")));
        if (found.isEmpty()) throw new Fail("订单不存在");
        JsonObject o = found.get(0);
        if (!o.get("msg").getAsBoolean()) throw new Fail("该订单无需补货");
        if (o.has("reminded")) throw new Fail("已提醒过了，请耐心等待补货");
        o.addProperty("reminded", true);
        return Reply.ok("已提醒补货", null);
    }
}

// Stand-in for the app's shop backend (the real server can't be had here): the cart.* calls and the
// checkout's totals.
package shopserver;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * cart.add, cart.getnumber, cart.getlist, cart.setnums, cart.del on the store's cart lines; the
 * totals of a checkout (goods, freight by the seed's "checkout" rule, coupon, points at its rate,
 * balance) that order.create charges too.
 */
final class CartApi {
    private CartApi() { }

    static void register(Map<String, Handler> h) {
        h.put("cart.add", CartApi::add);
        h.put("cart.getnumber", r -> shown(r.store.cart(r.user())).size());
        h.put("cart.getlist", CartApi::list);
        h.put("cart.setnums", CartApi::setNums);
        h.put("cart.del", CartApi::del);
    }

    /** The user's lines whose ids are in the comma list "ids" (empty parts, as in "3,5,", are skipped). */
    static List<Store.CartLine> lines(Req r, Store.User u) {
        List<String> ids = List.of(r.p("ids", "").split(","));
        List<Store.CartLine> out = new ArrayList<>();
        for (Store.CartLine l : r.store.cart(u)) if (ids.contains(String.valueOf(l.id))) out.add(l);
        return out;
    }

    static JsonObject product(Req r, Store.CartLine l) {
        return r.store.product(l.product_id);
    }

    /** A line's unit price: a group line (order_type 2) pays its product's group price. */
    static BigDecimal price(Store.CartLine l, JsonObject p) {
        return p.get(l.order_type == 2 && p.has("pintuan_price") ? "pintuan_price" : "price").getAsBigDecimal();
    }

    static BigDecimal goodsAmount(Req r, List<Store.CartLine> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.CartLine l : lines) sum = sum.add(price(l, product(r, l)).multiply(BigDecimal.valueOf(l.nums)));
        return sum;
    }

    /** A line as the cart shows it: {id, nums, product_id, products:{id, name, image_path, price, mktprice, stock}}. */
    private static Map<String, Object> row(Req r, Store.CartLine l) {
        JsonObject p = product(r, l), g = r.store.goods(p.get("goods_id").getAsInt());
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", l.product_id);
        product.put("name", g.get("name").getAsString());
        product.put("image_path", GoodsApi.url(r, g, "image_url"));
        product.put("price", Store.money(price(l, p)));
        product.put("mktprice", Store.money((p.has("mktprice") ? p : g).get("mktprice").getAsBigDecimal()));
        product.put("stock", p.get("stock").getAsInt());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", l.id);
        m.put("nums", l.nums);
        m.put("product_id", l.product_id);
        m.put("products", product);
        return m;
    }

    /** What a checkout comes to; point/pointMoney are what the user's points can take off, used only when ticked. */
    static final class Totals {
        BigDecimal goods, freight, couponPmt, pointMoney, balance, amount;
        long point, exchange;
        Store.Coupon coupon;
    }

    /**
     * Choices: receipt_type (1 express, the default, pays the freight; 2 pickup), coupon_id (an
     * unused coupon of the user whose full the goods reach), point and balance (1 = use as far
     * as held: points at the seed's points_per_yuan, then the balance).
     */
    static Totals totals(Req r, Store.User u, List<Store.CartLine> lines) {
        JsonObject rule = r.store.seed.getAsJsonObject("checkout");
        Totals t = new Totals();
        t.goods = goodsAmount(r, lines);
        t.freight = BigDecimal.ZERO;
        if (r.i("receipt_type", 1) == 1 && t.goods.compareTo(rule.get("free_freight_over").getAsBigDecimal()) < 0) {
            t.freight = rule.get("freight").getAsBigDecimal();
        }
        t.couponPmt = BigDecimal.ZERO;
        int couponId = r.i("coupon_id", 0);
        if (couponId > 0) {
            for (Store.Coupon c : r.store.coupons) if (c.id == couponId && c.user_id == u.id && c.status == 0) t.coupon = c;
            if (t.coupon == null || t.goods.compareTo(t.coupon.full) < 0) throw new Fail("该优惠券不可用");
            t.couponPmt = t.coupon.money;
        }
        BigDecimal left = t.goods.add(t.freight).subtract(t.couponPmt);
        BigDecimal rate = rule.get("points_per_yuan").getAsBigDecimal();
        t.exchange = PointsApi.exchange(r, lines);
        t.point = Math.min(Math.max(u.point - t.exchange, 0), left.multiply(rate).setScale(0, RoundingMode.DOWN).longValueExact());
        t.pointMoney = BigDecimal.valueOf(t.point).divide(rate, 2, RoundingMode.DOWN);
        if (r.i("point", 0) == 1) left = left.subtract(t.pointMoney);
        t.balance = r.i("balance", 0) == 1 ? u.balance.min(left) : BigDecimal.ZERO;
        t.amount = left.subtract(t.balance);
        return t;
    }

    /**
     * Params token, ids, display. display "all": all the user's lines, amount = the goods of those in
     * ids. Otherwise only the lines in ids, with the totals for the choices (see totals).
     */
    static Object list(Req r) {
        Store.User u = r.user();
        List<Store.CartLine> lines = "all".equals(r.p("display")) ? shown(r.store.cart(u)) : lines(r, u);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.CartLine l : lines) rows.add(row(r, l));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        if ("all".equals(r.p("display"))) {
            data.put("amount", Store.money(goodsAmount(r, lines(r, u))));
            return data;
        }
        Totals t = totals(r, u, lines);
        data.put("goods_amount", Store.money(t.goods));
        data.put("cost_freight", Store.money(t.freight));
        data.put("coupon_pmt", Store.money(t.couponPmt));
        data.put("point", t.point);
        data.put("point_money", Store.money(t.pointMoney));
        data.put("amount", Store.money(t.amount));
        return data;
    }

    /** The lines the cart tab shows: all but the buy-now ones. */
    static List<Store.CartLine> shown(List<Store.CartLine> lines) {
        List<Store.CartLine> out = new ArrayList<>();
        for (Store.CartLine l : lines) if (l.is_now == 0) out.add(l);
        return out;
    }

    /**
     * Params token, product_id, nums, is_now, order_type (2 group buy). is_now 1 (buy now): a new
     * line that only its checkout sees; otherwise the nums join the user's line of that product (a new one if none). Refused
     * over the product's stock. data = the line's id.
     */
    static Object add(Req r) {
        Store.User u = r.user();
        JsonObject p = GoodsApi.product(r.store, r.i("product_id", -1));
        int nums = r.i("nums", 0);
        if (nums < 1) throw new Fail("数量错误");
        Store.CartLine line = null;
        boolean now = r.i("is_now", 0) == 1;
        for (Store.CartLine l : shown(r.store.cart(u))) if (!now && l.product_id == p.get("id").getAsInt()) line = l;
        int total = nums + (line == null ? 0 : line.nums);
        if (total > p.get("stock").getAsInt()) throw new Fail("库存不足");
        if (line == null) {
            line = new Store.CartLine();
            for (Store.CartLine l : r.store.cart) line.id = Math.max(line.id, l.id);
            line.id++;
            line.user_id = u.id;
            line.product_id = p.get("id").getAsInt();
            line.is_now = now ? 1 : 0;
            line.order_type = r.i("order_type", 1);
            r.store.cart.add(line);
        }
        line.nums = total;
        return Reply.ok(now ? "操作成功" : "加入购物车成功", String.valueOf(line.id));
    }

    /** Params token, id, nums (1 up to the product's stock). */
    static Object setNums(Req r) {
        Store.User u = r.user();
        int id = r.i("id", 0), nums = r.i("nums", 0);
        for (Store.CartLine l : r.store.cart(u)) {
            if (l.id != id) continue;
            if (nums < 1) throw new Fail("数量错误");
            if (nums > product(r, l).get("stock").getAsInt()) throw new Fail("库存不足");
            l.nums = nums;
            return Reply.ok("设置成功", null);
        }
        throw new Fail("购物车商品不存在");
    }

    /** Params token, ids: removes those lines of the user's. */
    static Object del(Req r) {
        List<Store.CartLine> gone = lines(r, r.user());
        if (gone.isEmpty()) throw new Fail("请选择商品");
        r.store.cart.removeAll(gone);
        return Reply.ok("删除成功", null);
    }
}

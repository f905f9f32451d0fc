// Stand-in for the app's shop backend (the real server can't be had here): the order.* calls.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * order.create: an unpaid order from the user's cart lines. What follows it: the lists by state
 * (order.getorderlist, the invitees' order.perkOrderList), order.details, order.cancel,
 * order.confirm, order.logisticbyapi, the review (user.orderevaluate), after-sales
 * (order.addaftersales, order.aftersaleslist, order.aftersalesinfo) and the invoices
 * (user.myinvoicelist).
 */
final class OrderApi {
    private OrderApi() { }

    static void register(Map<String, Handler> h) {
        h.put("order.create", OrderApi::create);
        h.put("order.getorderlist", OrderApi::list);
        h.put("order.details", OrderApi::details);
        h.put("order.cancel", OrderApi::cancel);
        h.put("order.confirm", OrderApi::confirm);
        h.put("order.logisticbyapi", OrderApi::logistics);
        h.put("order.perkOrderList", OrderApi::perkList);
        h.put("user.orderevaluate", OrderApi::evaluate);
        h.put("order.addaftersales", OrderApi::addAfterSales);
        h.put("order.aftersaleslist", OrderApi::afterSalesList);
        h.put("order.aftersalesinfo", OrderApi::afterSalesInfo);
        h.put("user.myinvoicelist", OrderApi::invoices);
    }


    /**
     * Params token, ids (cart lines), order_type, receipt_type (1 express with uship_id, 2 pickup
     * with store_id, lading_name, lading_mobile), coupon_id, point, balance (see CartApi.totals),
     * tax_type, tax_name, tax_code, memo. Takes the points goods' points (积分不足 when short;
     * order.point counts them too), the ticked points and balance, uses the coupon, removes the
     * lines; answers {order_id, amount}.
     */
    static Object create(Req r) {
        Store.User u = r.user();
        List<Store.CartLine> lines = CartApi.lines(r, u);
        if (lines.isEmpty()) throw new Fail("请选择商品");
        Store.Order o = new Store.Order();
        o.receipt_type = r.i("receipt_type", 1);
        if (o.receipt_type == 2) {
            if (StoreApi.store(r, r.i("store_id", 0)) == null) throw new Fail("请选择自提门店");
            o.store_id = r.i("store_id", 0);
            o.lading_name = r.need("lading_name", "请输入提货人姓名");
            o.lading_mobile = r.need("lading_mobile", "请输入提货人手机号");
        } else {
            if (r.i("uship_id", 0) == 0) throw new Fail("请选择收货地址");
            Store.Address a = ShipApi.address(r, u, r.i("uship_id", 0));
            o.ship_name = a.name;
            o.ship_mobile = a.mobile;
            o.ship_area_id = a.area_id;
            o.ship_area_name = ShipApi.areaName(r.store.seed.getAsJsonArray("areas"), a.area_id);
            o.ship_address = a.address;
        }
        CartApi.Totals t = CartApi.totals(r, u, lines);
        if (t.exchange > u.point) throw new Fail("积分不足");
        o.order_id = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", r.store.orders.size() + 1);
        o.user_id = u.id;
        o.order_type = r.i("order_type", 1);
        o.goods_amount = t.goods;
        o.cost_freight = t.freight;
        o.coupon_pmt = t.couponPmt;
        o.point = r.i("point", 0) == 1 ? t.point : 0;
        o.point_money = r.i("point", 0) == 1 ? t.pointMoney : BigDecimal.ZERO;
        o.balance = t.balance;
        o.order_amount = t.amount;
        o.tax_type = r.i("tax_type", 1);
        o.tax_title = r.p("tax_name", "");
        o.tax_code = r.p("tax_code", "");
        o.memo = r.p("memo", "");
        o.ctime = System.currentTimeMillis() / 1000;
        for (Store.CartLine l : lines) {
            JsonObject p = CartApi.product(r, l), g = r.store.goods(p.get("goods_id").getAsInt());
            Store.OrderItem item = new Store.OrderItem();
            item.product_id = l.product_id;
            item.goods_id = g.get("id").getAsInt();
            item.name = g.get("name").getAsString();
            item.image_url = g.get("image_url").getAsString();
            item.price = CartApi.price(l, p);
            item.nums = l.nums;
            o.items.add(item);
        }
        if (o.point > 0) r.store.credit(u, "point", "order", BigDecimal.valueOf(-o.point), "订单抵扣 " + o.order_id);
        if (t.exchange > 0) r.store.credit(u, "point", "exchange", BigDecimal.valueOf(-t.exchange), "积分兑换 " + o.order_id);
        o.point += t.exchange;
        if (o.balance.signum() > 0) r.store.credit(u, "balance", "order", o.balance.negate(), "订单抵扣 " + o.order_id);
        if (t.coupon != null) {
            t.coupon.status = 1;
            o.coupon_id = t.coupon.id;
        }
        r.store.cart.removeAll(lines);
        r.store.orders.add(o);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", o.order_id);
        data.put("amount", Store.money(o.order_amount));
        return Reply.ok("下单成功", data);
    }

    /**
     * Whether the order is filed under the app's list code: 0 all, 1 unpaid, 10 paid group order
     * awaiting its group, 2 paid and not all shipped, 3 shipped and awaiting receipt, 6 received,
     * 13 refunded.
     */
    static boolean under(Store.Order o, int code) {
        boolean open = o.status != 3, paid = o.pay_status == 1;
        switch (code) {
            case 0: return true;
            case 1: return open && o.pay_status == 0;
            case 10: return open && paid && o.group == 1;
            case 2: return open && paid && o.group == 0 && o.ship_status < 3;
            case 3: return open && paid && o.ship_status == 3 && o.confirm == 1;
            case 6: return paid && o.confirm == 2;
            case 13: return o.pay_status == 2;
            default: return false;
        }
    }

    static String stateText(Store.Order o) {
        if (o.status == 3) return "已取消";
        if (o.pay_status == 0) return "待付款";
        if (o.pay_status == 2) return "已退款";
        if (o.group == 1) return "待成团";
        if (o.ship_status == 1) return "待发货";
        if (o.ship_status == 2) return "部分发货";
        if (o.confirm == 1) return "待收货";
        return o.is_comment == 1 ? "待评价" : "已完成";
    }

    /** The row the order lists read; the app's pay_status is 1 unpaid, 2 paid, 3 refunded. */
    static Map<String, Object> row(Req r, Store.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.order_id);
        m.put("order_amount", Store.money(o.order_amount));
        m.put("point", o.point);
        m.put("status", o.status);
        m.put("pay_status", o.pay_status + 1);
        m.put("ship_status", o.ship_status);
        m.put("confirm", o.confirm);
        m.put("is_comment", o.is_comment);
        m.put("is_yuncang", 0);
        m.put("order_status_text", stateText(o));
        m.put("order_type", o.order_type);
        m.put("not_yet_amount", 0);
        m.put("public_qv", 0);
        m.put("public_amount", null);
        m.put("waiting_id", "0");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.OrderItem i : o.items) items.add(item(r, i, i.nums));
        m.put("items", items);
        return m;
    }

    /** A goods line with nums bought (or to return); its id is the product's. */
    static Map<String, Object> item(Req r, Store.OrderItem i, int nums) {
        JsonObject p = r.store.product(i.product_id), g = r.store.goods(i.goods_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", i.product_id);
        m.put("name", i.name);
        m.put("image_url", url(r, i.image_url));
        m.put("price", Store.money(i.price));
        m.put("addon", p != null && p.has("spes_desc") ? p.get("spes_desc").getAsString() : "");
        m.put("nums", nums);
        m.put("sendnums", i.sendnums);
        m.put("is_band", g != null && g.has("is_band") ? g.get("is_band").getAsInt() : 0);
        return m;
    }

    /** A path the stand-in serves ("/img/..", "/uploads/..") as a URL; anything else as it is. */
    static String url(Req r, String path) {
        return path != null && path.startsWith("/") ? r.server.url() + path : path;
    }

    /** The params' page of rows (page from 1, limit rows a page) and count = all of them. */
    static Map<String, Object> page(Req r, List<?> rows) {
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", 10));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", rows.size());
        data.put("list", rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit)));
        return data;
    }

    /** The orders, newest first (the later made first on equal times). */
    static List<Store.Order> newest(List<Store.Order> orders) {
        List<Store.Order> out = new ArrayList<>(orders);
        Collections.reverse(out);
        out.sort((a, b) -> Long.compare(b.ctime, a.ctime));
        return out;
    }

    /** The user's order named by order_id; refuses any other. */
    static Store.Order owned(Req r, Store.User u) {
        Store.Order o = r.store.order(r.p("order_id", ""));
        if (o == null || o.user_id != u.id) throw new Fail("订单不存在");
        return o;
    }

    /** Params status (a list code), page, limit: the user's orders under it, newest first. */
    static Object list(Req r) {
        Store.User u = r.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Order o : newest(r.store.orders)) {
            if (o.user_id == u.id && under(o, r.i("status", 0))) rows.add(row(r, o));
        }
        return page(r, rows);
    }

    /** Param order_id: the row with the consignee, the goods amount, freight and the time. */
    static Object details(Req r) {
        Store.Order o = owned(r, r.user());
        Map<String, Object> m = row(r, o);
        boolean pickup = o.receipt_type == 2;
        m.put("ship_name", pickup ? o.lading_name : o.ship_name);
        m.put("ship_mobile", pickup ? o.lading_mobile : o.ship_mobile);
        m.put("ship_address", pickup ? "门店自提" : o.ship_area_name + " " + o.ship_address);
        m.put("goods_amount", Store.money(o.goods_amount));
        m.put("cost_freight", Store.money(o.cost_freight));
        m.put("ctime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochSecond(o.ctime).atZone(ZoneId.systemDefault())));
        return m;
    }

    /** Param order_id: an unpaid order is cancelled; the points, balance and coupon it took come back. */
    static Object cancel(Req r) {
        Store.User u = r.user();
        Store.Order o = owned(r, u);
        if (!under(o, 1)) throw new Fail("只有待付款的订单可以取消");
        o.status = 3;
        if (o.point > 0) r.store.credit(u, "point", "order", BigDecimal.valueOf(o.point), "订单取消 " + o.order_id);
        if (o.balance.signum() > 0) r.store.credit(u, "balance", "order", o.balance, "订单取消 " + o.order_id);
        for (Store.Coupon c : r.store.coupons) if (c.id == o.coupon_id && c.user_id == u.id) c.status = 0;
        return Reply.ok("订单已取消", "");
    }

    /** Param order_id: an order awaiting receipt is received. */
    static Object confirm(Req r) {
        Store.Order o = owned(r, r.user());
        if (!under(o, 3)) throw new Fail("该订单不是待收货状态");
        o.confirm = 2;
        return Reply.ok("确认收货成功", "");
    }

    /** Param order_id: the parcel's trace [{time, context}], newest first; refused before shipping. */
    static Object logistics(Req r) {
        Store.Order o = owned(r, r.user());
        if (o.ship_status == 1) throw new Fail("订单尚未发货", new ArrayList<>());
        return o.trace;
    }

    /**
     * Params status (a list code), page, limit: the orders of the users the user invited
     * (perk_type 1, amount what they paid) and of those they invited (perk_type 2, amount the
     * team red packet: the seed's perk_rate of it), newest first; count and amount of all of them.
     */
    static Object perkList(Req r) {
        Store.User u = r.user();
        BigDecimal rate = new BigDecimal(r.store.seed.get("perk_rate").getAsString()), sum = BigDecimal.ZERO;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Order o : newest(r.store.orders)) {
            Store.User buyer = r.store.userById(o.user_id);
            if (buyer == null || !under(o, r.i("status", 0))) continue;
            Store.User inviter = r.store.userById(buyer.pid);
            int type = buyer.pid == u.id ? 1 : inviter != null && inviter.pid == u.id ? 2 : 0;
            if (type == 0) continue;
            BigDecimal amount = type == 1 ? o.order_amount : o.order_amount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
            sum = sum.add(amount);
            Map<String, Object> m = row(r, o);
            m.put("amount", Store.money(amount));
            m.put("avatar", url(r, buyer.avatar));
            m.put("mobile", buyer.mobile);
            m.put("nickname", buyer.nickname);
            m.put("perk_type", type);
            rows.add(m);
        }
        Map<String, Object> data = page(r, rows);
        data.put("amount", Store.money(sum));
        return data;
    }

    /**
     * Params order_id, items[<product id>][score | textarea | images (urls, comma separated)]: the
     * review of a received order, a comment per goods line (goods.getgoodscomment lists them).
     */
    static Object evaluate(Req r) {
        Store.User u = r.user();
        Store.Order o = owned(r, u);
        if (o.confirm != 2 || o.is_comment != 1) throw new Fail("该订单不能评价");
        if (!r.store.seed.has("goods_comments")) r.store.seed.add("goods_comments", new JsonArray());
        JsonArray comments = r.store.seed.getAsJsonArray("goods_comments");
        int id = 0;
        for (JsonElement c : comments) id = Math.max(id, c.getAsJsonObject().get("id").getAsInt());
        List<JsonObject> added = new ArrayList<>();
        for (Store.OrderItem i : o.items) {
            String key = "items[" + i.product_id + "]";
            int score = r.i(key + "[score]", 0);
            if (score < 1 || score > 5) throw new Fail("请为商品评分");
            JsonObject c = new JsonObject();
            c.addProperty("id", ++id);
            c.addProperty("goods_id", i.goods_id);
            c.addProperty("nickname", u.nickname);
            c.addProperty("avatar", u.avatar);
            c.addProperty("score", score);
            c.addProperty("content", r.need(key + "[textarea]", "请填写评价内容"));
            c.addProperty("ctime", System.currentTimeMillis() / 1000);
            JsonArray images = new JsonArray();
            for (String url : r.p(key + "[images]", "").split(",")) {
                if (!url.isEmpty()) images.add(url.replace(r.server.url(), ""));
            }
            c.add("images", images);
            added.add(c);
        }
        added.forEach(comments::add);
        o.is_comment = 2;
        return Reply.ok("评价成功", "");
    }

    /**
     * Params order_id, type (1 仅退款, 2 退货退款), items[<product id>] (how many), refund, reason,
     * images (urls, comma separated): a pending request on a paid order, for its goods and at
     * most what was paid.
     */
    static Object addAfterSales(Req r) {
        Store.User u = r.user();
        Store.Order o = owned(r, u);
        if (o.status == 3 || o.pay_status != 1) throw new Fail("该订单不能申请售后");
        Store.AfterSale a = new Store.AfterSale();
        a.type = r.i("type", 0);
        if (a.type != 1 && a.type != 2) throw new Fail("请选择售后类型");
        for (Store.OrderItem i : o.items) {
            if (r.p("items[" + i.product_id + "]") == null) continue;
            int nums = r.i("items[" + i.product_id + "]", 0);
            if (nums < 1 || nums > i.nums) throw new Fail("退货数量错误");
            a.nums.put(i.product_id, nums);
        }
        if (a.nums.isEmpty()) throw new Fail("请选择售后商品");
        try {
            a.refund = new BigDecimal(r.need("refund", "请输入退款金额"));
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的退款金额");
        }
        if (a.refund.signum() <= 0 || a.refund.scale() > 2) throw new Fail("请输入正确的退款金额");
        if (a.refund.compareTo(o.order_amount) > 0) throw new Fail("退款金额不能超过实付金额￥" + Store.money(o.order_amount));
        a.aftersales_id = "A" + (10000 + r.store.aftersales.size() + 1);
        a.order_id = o.order_id;
        a.user_id = u.id;
        a.reason = r.p("reason", "");
        for (String url : r.p("images", "").split(",")) if (!url.isEmpty()) a.images.add(url);
        a.ctime = System.currentTimeMillis() / 1000;
        r.store.aftersales.add(a);
        return Reply.ok("提交成功，请等待审核", "");
    }

    static Map<String, Object> afterSale(Req r, Store.AfterSale a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("aftersales_id", a.aftersales_id);
        m.put("order_id", a.order_id);
        m.put("type", a.type);
        m.put("status_text", a.status == 1 ? "待审核" : "已处理");
        m.put("refund", Store.money(a.refund));
        m.put("reason", a.reason);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.OrderItem i : r.store.order(a.order_id).items) {
            if (a.nums.containsKey(i.product_id)) items.add(item(r, i, a.nums.get(i.product_id)));
        }
        m.put("items", items);
        m.put("images", a.images);
        return m;
    }

    /** Params page, limit: the user's requests, newest first. */
    static Object afterSalesList(Req r) {
        Store.User u = r.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = r.store.aftersales.size() - 1; i >= 0; i--) {
            Store.AfterSale a = r.store.aftersales.get(i);
            if (a.user_id == u.id) rows.add(afterSale(r, a));
        }
        return page(r, rows);
    }

    /** Param aftersales_id: one of the user's requests. */
    static Object afterSalesInfo(Req r) {
        Store.User u = r.user();
        for (Store.AfterSale a : r.store.aftersales) {
            if (a.aftersales_id.equals(r.p("aftersales_id")) && a.user_id == u.id) return afterSale(r, a);
        }
        throw new Fail("售后单不存在");
    }

    /**
     * Params id (0 all, else that tax_type: 2 personal, 3 company), page, limit: the invoices the
     * user's orders asked for at checkout (cancelled ones aside), newest first.
     */
    static Object invoices(Req r) {
        Store.User u = r.user();
        int type = r.i("id", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Order o : newest(r.store.orders)) {
            if (o.user_id != u.id || o.status == 3 || o.tax_type < 2 || (type != 0 && o.tax_type != type)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_id", o.order_id);
            m.put("name", o.tax_title);
            m.put("code", o.tax_code);
            rows.add(m);
        }
        return page(r, rows);
    }
}

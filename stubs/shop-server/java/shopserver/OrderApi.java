// Stand-in for the app's shop backend (the real server can't be had here): the order.* calls.
package shopserver;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** order.create: an unpaid order from the user's cart lines. */
final class OrderApi {
    private OrderApi() { }

    static void register(Map<String, Handler> h) {
        h.put("order.create", OrderApi::create);
    }

    /**
     * Params token, ids (cart lines), order_type, receipt_type (1 express with uship_id, 2 pickup
     * with store_id, lading_name, lading_mobile), coupon_id, point, balance (see CartApi.totals),
     * tax_type, tax_name, tax_code, memo. Takes the ticked points and balance, uses the coupon,
     * removes the lines; answers {order_id, amount}.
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
            item.price = CartApi.price(p);
            item.nums = l.nums;
            o.items.add(item);
        }
        if (o.point > 0) r.store.credit(u, "point", "order", BigDecimal.valueOf(-o.point), "订单抵扣 " + o.order_id);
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
}

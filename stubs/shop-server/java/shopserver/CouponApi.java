// Stand-in for the app's shop backend (the real server can't be had here): the user's coupons.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** coupon.usercoupon: the user's coupons by display ("no_used" unused, "yes_used" used, else all), paged. */
final class CouponApi {
    private CouponApi() { }

    static void register(Map<String, Handler> h) {
        h.put("coupon.usercoupon", CouponApi::list);
    }

    /** Params token, display, page, limit: {list:[{id, name, money, full, status}], count}. */
    static Object list(Req r) {
        Store.User u = r.user();
        String display = r.p("display", "");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Store.Coupon c : r.store.coupons) {
            if (c.user_id != u.id) continue;
            if ("no_used".equals(display) && c.status != 0 || "yes_used".equals(display) && c.status != 1) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("name", c.name);
            m.put("money", Store.money(c.money));
            m.put("full", Store.money(c.full));
            m.put("status", c.status);
            all.add(m);
        }
        int limit = Math.max(1, r.i("limit", 10)), from = (Math.max(1, r.i("page", 1)) - 1) * limit;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
        data.put("count", all.size());
        return data;
    }
}

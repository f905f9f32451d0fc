// Stand-in for the app's shop backend (the real server can't be had here): the welfare pools (pool.*).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * pool.welfare_info, pool.welfare_list, pool.welfare_rules on the seed's "welfare_pools" ({id,
 * name, pool_amount, send_time, orders: [{id, send_time, items: [{nickname, money}]}], oldest
 * first}) and "welfare_rules". A pool's last payout is its newest order.
 */
final class PoolApi {
    private PoolApi() { }

    static void register(Map<String, Handler> h) {
        h.put("pool.welfare_info", PoolApi::info);
        h.put("pool.welfare_list", PoolApi::orders);
        h.put("pool.welfare_rules", r -> r.store.seed.getAsJsonObject("welfare_rules"));
    }

    static JsonArray pools(Req r) {
        return r.store.seed.getAsJsonArray("welfare_pools");
    }

    /** An order as the lists show it: {id, send_time, send_amount (its items' sum), list (its items)}. */
    static Map<String, Object> order(JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : o.getAsJsonArray("items")) sum = sum.add(e.getAsJsonObject().get("money").getAsBigDecimal());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.get("id").getAsInt());
        m.put("send_time", o.get("send_time").getAsString());
        m.put("send_amount", Store.money(sum));
        m.put("list", o.getAsJsonArray("items"));
        return m;
    }

    /** [{id, name, pool_amount, send_time, send_amount and list (the last payout's sum and items)}] */
    static Object info(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : pools(r)) {
            JsonObject p = e.getAsJsonObject();
            JsonArray orders = p.getAsJsonArray("orders");
            Map<String, Object> last = order(orders.get(orders.size() - 1).getAsJsonObject());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.get("id").getAsInt());
            m.put("name", p.get("name").getAsString());
            m.put("pool_amount", p.get("pool_amount").getAsString());
            m.put("send_amount", last.get("send_amount"));
            m.put("send_time", p.get("send_time").getAsString());
            m.put("list", last.get("list"));
            out.add(m);
        }
        return out;
    }

    /** Params id (a pool), page, limit: {list (its orders, newest first), count_page}. */
    static Object orders(Req r) {
        JsonObject pool = null;
        for (JsonElement e : pools(r)) if (e.getAsJsonObject().get("id").getAsInt() == r.i("id", -1)) pool = e.getAsJsonObject();
        if (pool == null) throw new Fail("奖池不存在", Map.of("list", List.of(), "count_page", 0));
        List<Map<String, Object>> all = new ArrayList<>();
        JsonArray orders = pool.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) all.add(order(orders.get(i).getAsJsonObject()));
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", 10));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
        data.put("count_page", (all.size() + limit - 1) / limit);
        return data;
    }
}

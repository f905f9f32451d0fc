// Stand-in for the app's shop backend (the real server can't be had here): the points mall.
package shopserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The points mall: goods with a points price (goods field "point", per piece, beside any cash
 * part in "price"). order.create charges those points (CartApi.totals, OrderApi.create).
 */
final class PointsApi {
    private PointsApi() { }

    static void register(Map<String, Handler> h) {
        h.put("points.goods_list", PointsApi::goodsList);
    }

    static long point(JsonObject goods) {
        return goods.has("point") ? goods.get("point").getAsLong() : 0;
    }

    /** The points the lines' goods cost. */
    static long exchange(Req r, List<Store.CartLine> lines) {
        long sum = 0;
        for (Store.CartLine l : lines) sum += point(r.store.goods(CartApi.product(r, l).get("goods_id").getAsInt())) * l.nums;
        return sum;
    }

    /**
     * Params page, limit, order ("sort asc"): the points goods by their sort (desc reverses), as
     * {list (null past the last page): [{id, name, image_url, price, point}], total_page}.
     */
    static Object goodsList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : r.store.goods) if (point(g) > 0) found.add(g);
        Comparator<JsonObject> bySort = Comparator.comparingInt(g -> g.has("sort") ? g.get("sort").getAsInt() : 0);
        found.sort(r.p("order", "sort asc").trim().endsWith("desc") ? bySort.reversed() : bySort);
        int limit = Math.max(r.i("limit", 10), 1), page = Math.max(r.i("page", 1), 1);
        int pages = (found.size() + limit - 1) / limit;
        List<Map<String, Object>> list = null;
        if (page <= pages) {
            list = new ArrayList<>();
            for (JsonObject g : found.subList((page - 1) * limit, Math.min(page * limit, found.size()))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", g.get("id").getAsInt());
                m.put("name", g.get("name").getAsString());
                m.put("image_url", GoodsApi.url(r, g, "image_url"));
                m.put("price", g.get("price").getAsString());
                m.put("point", point(g));
                list.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total_page", pages);
        return data;
    }
}

// Stand-in for the app's shop backend (the real server can't be had here): the points mall.
package shopserver;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

/**
 * The points mall: goods with a points price (goods field "point", per piece, beside any cash
 * part in "price"). order.create charges those points (CartApi.totals, OrderApi.create).
 */
final class PointsApi {
    private PointsApi() { }

    static void register(Map<String, Handler> h) {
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
}

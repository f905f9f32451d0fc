// Stand-in for the app's shop backend (the real server can't be had here): the main shell's calls.
package shopserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * user.version: the store's version row (seed "version"), the update MainActivity offers.
 * order.getorderstatusnum: the mine tab's badges. user.info's perk_order_nums: the orders
 * order.perkOrderList lists for the user (registered after OrderApi and the other user.info wraps).
 */
final class ShellApi {
    private ShellApi() { }

    static void register(Map<String, Handler> h) {
        h.put("user.version", r -> r.store.seed.getAsJsonObject("version"));
        h.put("order.getorderstatusnum", ShellApi::orderNums);
        Handler info = h.get("user.info");
        h.put("user.info", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) info.handle(r);
            @SuppressWarnings("unchecked")
            Map<String, Object> perks = (Map<String, Object>) OrderApi.perkList(new Req(r.method, Map.of("token", r.p("token")), r.files, r.store, r.server));
            m.put("perk_order_nums", perks.get("count"));
            return m;
        });
    }

    /**
     * Params token (ids and isAfterSale are sent as they are): order1, order2, order3 = the user's
     * orders under the list codes of OrderActivity's tabs 1, 3, 4 (1 unpaid, 2 to ship, 3 to
     * receive); isAfterSale = the user's after-sales requests (all that order.aftersaleslist lists).
     */
    static Object orderNums(Req r) {
        Store.User u = r.user();
        int[] codes = {1, 2, 3};
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < codes.length; i++) {
            int n = 0;
            for (Store.Order o : r.store.orders) if (o.user_id == u.id && OrderApi.under(o, codes[i])) n++;
            m.put("order" + (i + 1), n);
        }
        int after = 0;
        for (Store.AfterSale a : r.store.aftersales) if (a.user_id == u.id) after++;
        m.put("isAfterSale", after);
        return m;
    }
}

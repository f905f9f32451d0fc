// Stand-in for the app's shop backend (the real server can't be had here): goods lists.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * goods.getlist (page, limit, order "field asc|desc", where: a JSON object of filters), goods.bag
 * (the level gift packs: goods with bag 1), categories.getallcat (seed "categories"),
 * brand.brandlist (seed "brands"). A page past the last answers list null.
 */
final class GoodsListApi {
    private GoodsListApi() { }

    static void register(Map<String, Handler> h) {
        h.put("goods.getlist", r -> page(r, filter(r.store, r.p("where", "{}")), r.p("order", "sort asc")));
        h.put("goods.bag", r -> {
            List<JsonObject> bags = new ArrayList<>();
            for (JsonObject g : r.store.goods) if (VipApi.n(g, "bag") == 1) bags.add(g);
            return page(r, bags, "sort asc");
        });
        h.put("categories.getallcat", r -> r.store.seed.get("categories"));
        h.put("brand.brandlist", r -> r.store.seed.get("brands"));
    }

    /**
     * The goods matching every key of where: cat_id ("0" = all; a category takes in its children's
     * goods), low_price and high_price bound the price, search is a part of the name, any other key
     * must equal the goods' field of that name.
     */
    static List<JsonObject> filter(Store store, String where) {
        JsonObject w = JsonParser.parseString(where.isEmpty() ? "{}" : where).getAsJsonObject();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.goods) {
            boolean ok = true;
            for (Map.Entry<String, JsonElement> e : w.entrySet()) {
                String key = e.getKey(), value = e.getValue().getAsString();
                if (key.equals("low_price")) ok &= number(g, "price") >= Double.parseDouble(value);
                else if (key.equals("high_price")) ok &= number(g, "price") <= Double.parseDouble(value);
                else if (key.equals("search")) ok &= VipApi.s(g, "name").contains(value);
                else if (key.equals("cat_id")) ok &= value.equals("0") || value.equals(VipApi.s(g, key)) || parent(store, VipApi.s(g, key)).equals(value);
                else ok &= value.equals(VipApi.s(g, key));
            }
            if (ok) out.add(g);
        }
        return out;
    }

    /** The id of the category whose children hold that category, or "". */
    static String parent(Store store, String cat) {
        for (JsonElement c : store.seed.getAsJsonArray("categories")) {
            if (!c.getAsJsonObject().has("children")) continue;
            for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                if (VipApi.s(child.getAsJsonObject(), "id").equals(cat)) return VipApi.s(c.getAsJsonObject(), "id");
            }
        }
        return "";
    }

    static double number(JsonObject g, String field) {
        try {
            return Double.parseDouble(VipApi.s(g, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> page(Req r, List<JsonObject> goods, String order) {
        String[] by = order.trim().split("\\s+");
        Comparator<JsonObject> cmp = Comparator.comparingDouble(g -> number(g, by[0]));
        goods.sort(by.length > 1 && by[1].equalsIgnoreCase("desc") ? cmp.reversed() : cmp);
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        int pages = (goods.size() + limit - 1) / limit;
        List<Map<String, Object>> list = null;
        if (page <= pages) {
            list = new ArrayList<>();
            for (JsonObject g : goods.subList((page - 1) * limit, Math.min(goods.size(), page * limit))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", g.get("id").getAsInt());
                for (String f : new String[]{"name", "image_url", "price", "mktprice", "brief", "link_url"}) m.put(f, VipApi.s(g, f));
                if (VipApi.s(g, "image_url").startsWith("/")) m.put("image_url", r.server.url() + VipApi.s(g, "image_url"));
                m.put("is_band", VipApi.n(g, "is_band"));
                m.put("buy_count", VipApi.n(g, "buy_count"));
                list.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total_page", pages);
        return data;
    }
}

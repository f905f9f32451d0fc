// Stand-in for the app's shop backend (the real server can't be had here): the pickup store calls.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** store.getdefaultstore, store.getstorelist: the seed's "pickup_stores" (is_default 1 = the default). */
final class StoreApi {
    private StoreApi() { }

    static void register(Map<String, Handler> h) {
        h.put("store.getdefaultstore", r -> {
            for (JsonElement e : r.store.seed.getAsJsonArray("pickup_stores")) {
                if (e.getAsJsonObject().get("is_default").getAsInt() == 1) return row(r, e.getAsJsonObject());
            }
            return null;
        });
        h.put("store.getstorelist", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : r.store.seed.getAsJsonArray("pickup_stores")) out.add(row(r, e.getAsJsonObject()));
            return out;
        });
    }

    /** The pickup store of that id, or null. */
    static JsonObject store(Req r, int id) {
        for (JsonElement e : r.store.seed.getAsJsonArray("pickup_stores")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** {id, store_name, mobile, area_name, address} */
    private static Map<String, Object> row(Req r, JsonObject s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.get("id").getAsInt());
        m.put("store_name", s.get("store_name").getAsString());
        m.put("mobile", s.get("mobile").getAsString());
        m.put("area_name", ShipApi.areaName(r.store.seed.getAsJsonArray("areas"), s.get("area_id").getAsInt()));
        m.put("address", s.get("address").getAsString());
        return m;
    }
}

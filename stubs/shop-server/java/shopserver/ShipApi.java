// Stand-in for the app's shop backend (the real server can't be had here): the shipping address calls.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * user.getusership, user.getuserdefaultship, user.getshipdetail, user.editship, user.removeship on
 * the store's addresses. A user has at most one default: saving one as default clears the others.
 */
final class ShipApi {
    private ShipApi() { }

    static void register(Map<String, Handler> h) {
        h.put("user.getusership", ShipApi::list);
        h.put("user.getuserdefaultship", r -> {
            Store.User u = r.user();
            for (Store.Address a : r.store.addresses) if (a.user_id == u.id && a.is_def == 1) return row(r, a);
            return null;
        });
        h.put("user.getshipdetail", r -> row(r, address(r, r.user(), r.i("id", 0))));
        h.put("user.editship", ShipApi::edit);
        h.put("user.removeship", r -> {
            r.store.addresses.remove(address(r, r.user(), r.i("id", 0)));
            return Reply.ok("删除成功", null);
        });
    }

    /** The user's address of that id; refuses otherwise. */
    static Store.Address address(Req r, Store.User u, int id) {
        for (Store.Address a : r.store.addresses) if (a.id == id && a.user_id == u.id) return a;
        throw new Fail("收货地址不存在");
    }

    /** "省 市 区" for a region of the seed's areas (the labels on the way down), or null when there is none. */
    static String areaName(JsonArray level, int value) {
        for (JsonElement e : level) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("value").getAsInt() == value) return a.get("label").getAsString();
            String below = a.has("children") ? areaName(a.getAsJsonArray("children"), value) : null;
            if (below != null) return a.get("label").getAsString() + " " + below;
        }
        return null;
    }

    /** {id, name, mobile, area_id, area_name, address, is_def} */
    static Map<String, Object> row(Req r, Store.Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("name", a.name);
        m.put("mobile", a.mobile);
        m.put("area_id", a.area_id);
        m.put("area_name", areaName(r.store.seed.getAsJsonArray("areas"), a.area_id));
        m.put("address", a.address);
        m.put("is_def", a.is_def);
        return m;
    }

    static Object list(Req r) {
        Store.User u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Address a : r.store.addresses) if (a.user_id == u.id) out.add(row(r, a));
        return out;
    }

    /** Params token, id (absent or 0 = new), name, mobile, area_id (a district), address, is_def (1 = default). */
    static Object edit(Req r) {
        Store.User u = r.user();
        int id = r.i("id", 0);
        Store.Address a = id > 0 ? address(r, u, id) : new Store.Address();
        String name = r.need("name", "请输入收货人");
        String mobile = UserApi.mobile(r);
        int area = r.i("area_id", 0);
        String areaName = areaName(r.store.seed.getAsJsonArray("areas"), area);
        if (areaName == null || areaName.split(" ").length < 3) throw new Fail("请选择所在地区");
        String address = r.need("address", "请输入详细地址");
        a.name = name;
        a.mobile = mobile;
        a.area_id = area;
        a.address = address;
        if (r.i("is_def", 0) == 1) {
            for (Store.Address o : r.store.addresses) if (o.user_id == u.id) o.is_def = 0;
        }
        a.is_def = r.i("is_def", 0) == 1 ? 1 : 0;
        if (id == 0) {
            a.user_id = u.id;
            for (Store.Address o : r.store.addresses) a.id = Math.max(a.id, o.id);
            a.id++;
            r.store.addresses.add(a);
        }
        return Reply.ok("保存成功", a.id);
    }
}

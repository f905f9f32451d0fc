// Stand-in for the app's shop backend (the real server can't be had here): giving level cards.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's level cards (seed "level_cards": id, user_id, level_id, nums left, total) and the cards
 * given (kept in the seed document as "level_gifts"): giving.candy, giving.gave, giving.search and
 * giving.giving (.GivingLevel). A card raises a user whose level is below the card's.
 */
final class GivingApi {
    private GivingApi() { }

    static void register(Map<String, Handler> h) {
        h.put("giving.candy.GivingLevel", GivingApi::candy);
        h.put("giving.gave.GivingLevel", GivingApi::gave);
        h.put("giving.search.GivingLevel", GivingApi::search);
        h.put("giving.giving.GivingLevel", GivingApi::give);
    }

    static JsonArray table(Store store, String name) {
        if (!store.seed.has(name)) store.seed.add(name, new JsonArray());
        return store.seed.getAsJsonArray(name);
    }

    /** The user's card of that id; refuses when there is none. */
    static JsonObject card(Req r, Store.User u) {
        int id = r.i("candy_id", -1);
        for (JsonElement e : table(r.store, "level_cards")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id && c.get("user_id").getAsInt() == u.id) return c;
        }
        throw new Fail("身份卡不存在");
    }

    static String levelName(Store store, int level) {
        return VipApi.s(VipApi.level(store, level), "name");
    }

    static Object candy(Req r) {
        Store.User u = r.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : table(r.store, "level_cards")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() != u.id) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.get("id").getAsInt());
            m.put("level_name", levelName(r.store, c.get("level_id").getAsInt()));
            m.put("nums", c.get("nums").getAsInt());
            m.put("total", c.get("total").getAsInt());
            rows.add(m);
        }
        return page(r, rows);
    }

    static Object gave(Req r) {
        Store.User u = r.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        JsonArray gifts = table(r.store, "level_gifts");
        for (int i = gifts.size() - 1; i >= 0; i--) {
            JsonObject g = gifts.get(i).getAsJsonObject();
            if (g.get("user_id").getAsInt() != u.id) continue;
            Store.User to = r.store.userById(g.get("receive_uid").getAsInt());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.get("id").getAsInt());
            m.put("level_name", levelName(r.store, g.get("level_id").getAsInt()));
            m.put("username", to.nickname);
            m.put("mobile", to.mobile);
            m.put("ctime", g.get("ctime").getAsString());
            rows.add(m);
        }
        return page(r, rows);
    }

    /** Users other than the giver whose mobile or nickname holds search (all when it is empty). */
    static Object search(Req r) {
        Store.User u = r.user();
        int level = card(r, u).get("level_id").getAsInt();
        String q = r.p("search", "").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.User x : r.store.users) {
            if (x.id == u.id || !(x.mobile.contains(q) || x.nickname.contains(q))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", x.id);
            m.put("username", x.nickname);
            m.put("mobile", x.mobile);
            m.put("avatar", x.avatar);
            m.put("level_name", levelName(r.store, x.level_id));
            m.put("is_give", level > x.level_id ? 1 : 0);
            rows.add(m);
        }
        return page(r, rows);
    }

    static Object give(Req r) {
        Store.User u = r.user();
        JsonObject card = card(r, u);
        int level = card.get("level_id").getAsInt();
        Store.User to = r.store.userById(r.i("receive_uid", -1));
        if (to == null || to.id == u.id) throw new Fail("用户不存在");
        if (card.get("nums").getAsInt() <= 0) throw new Fail("该身份卡已赠送完");
        if (to.level_id >= level) throw new Fail("对方已是" + levelName(r.store, to.level_id) + "，无需赠送");
        to.level_id = level;
        to.grade_name = levelName(r.store, level);
        card.addProperty("nums", card.get("nums").getAsInt() - 1);
        JsonArray gifts = table(r.store, "level_gifts");
        JsonObject g = new JsonObject();
        g.addProperty("id", gifts.size() + 1);
        g.addProperty("user_id", u.id);
        g.addProperty("receive_uid", to.id);
        g.addProperty("level_id", level);
        g.addProperty("ctime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        gifts.add(g);
        return Reply.ok("赠送成功", null);
    }

    /** One page (limit, page) of rows, with page_count. */
    static Map<String, Object> page(Req r, List<Map<String, Object>> rows) {
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit))));
        data.put("page_count", (rows.size() + limit - 1) / limit);
        return data;
    }
}

// Stand-in for the app's shop backend (the real server can't be had here): the home page, its
// red packets and the search's hot words.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * pages.get_pages_data: the seed's "home_page" (banner, nav links, goods categories) with the
 * public notices (newest first), msg_status (1 while the caller has an unread message) and
 * perk_info, the current red packet: status 1 and the seconds to its start, or 2 and the seconds
 * to its end; null when there is none. pages.group_news: no news. perk.grabPerk: a red packet of
 * the seed's "perks" runs each day from start to end and hands out at most pool a day, at most max
 * a grab; each grab, won or not, is a row of "perk_grabs" (status 3 won the amount, 2 nothing left,
 * 4 already grabbed that day). goods.searchhint: the seed's hot words.
 */
final class HomeApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private HomeApi() { }

    static void register(Map<String, Handler> h) {
        h.put("pages.get_pages_data", HomeApi::page);
        h.put("pages.group_news", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", new ArrayList<>());
            return data;
        });
        h.put("perk.grabPerk", HomeApi::grab);
        h.put("goods.searchhint", r -> table(r.store, "search_hints"));
    }

    static JsonArray table(Store store, String name) {
        if (!store.seed.has(name)) store.seed.add(name, new JsonArray());
        return store.seed.getAsJsonArray(name);
    }

    /** Params froms, token (optional). */
    static Object page(Req r) {
        JsonObject data = r.store.seed.getAsJsonObject("home_page").deepCopy();
        JsonArray notices = new JsonArray();
        JsonArray all = table(r.store, "notices");
        for (int i = all.size() - 1; i >= 0; i--) notices.add(all.get(i));
        data.add("notice", notices);
        Store.User u = r.store.userByToken(r.p("token"));
        data.addProperty("msg_status", u != null && NoticeApi.unread(r.store, u) > 0 ? 1 : 0);
        data.add("perk_info", perkInfo(r.store));
        return data;
    }

    /** The running perk (status 2), else the one that starts soonest (status 1); null when none. */
    static JsonObject perkInfo(Store store) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject info = null;
        long soonest = Long.MAX_VALUE;
        for (JsonElement e : table(store, "perks")) {
            JsonObject p = e.getAsJsonObject();
            LocalDateTime start = today(p, "start"), end = today(p, "end");
            JsonObject one = new JsonObject();
            one.addProperty("perk_id", p.get("id").getAsString());
            if (!now.isBefore(start) && now.isBefore(end)) {
                one.addProperty("status", 2);
                one.addProperty("remaining_time", Duration.between(now, end).getSeconds());
                return one;
            }
            long wait = Duration.between(now, now.isBefore(start) ? start : start.plusDays(1)).getSeconds();
            if (wait < soonest) {
                soonest = wait;
                one.addProperty("status", 1);
                one.addProperty("remaining_time", wait);
                info = one;
            }
        }
        return info;
    }

    private static LocalDateTime today(JsonObject perk, String field) {
        return LocalDate.now().atTime(LocalTime.parse(perk.get(field).getAsString()));
    }

    /** Params token, perk_id. */
    static Object grab(Req r) {
        Store.User u = r.user();
        JsonObject perk = null;
        for (JsonElement e : table(r.store, "perks")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.p("perk_id", ""))) perk = e.getAsJsonObject();
        }
        if (perk == null) throw new Fail("红包活动不存在");
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(today(perk, "start")) || !now.isBefore(today(perk, "end"))) throw new Fail("活动还未开始");
        String day = LocalDate.now().toString();
        BigDecimal given = BigDecimal.ZERO;
        List<JsonObject> todays = new ArrayList<>();
        for (JsonElement e : table(r.store, "perk_grabs")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("perk_id").getAsString().equals(perk.get("id").getAsString()) && g.get("day").getAsString().equals(day)) {
                todays.add(g);
                given = given.add(new BigDecimal(g.get("amount").getAsString()));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (JsonObject g : todays) {
            if (g.get("user_id").getAsInt() == u.id) {
                data.put("status", 4);
                data.put("perk", "");
                return data;
            }
        }
        BigDecimal left = new BigDecimal(perk.get("pool").getAsString()).subtract(given);
        BigDecimal most = left.min(new BigDecimal(perk.get("max").getAsString()));
        BigDecimal amount = BigDecimal.ZERO;
        if (most.signum() > 0) {
            amount = BigDecimal.valueOf(1 + RANDOM.nextInt(most.movePointRight(2).intValue()), 2);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", table(r.store, "perk_grabs").size() + 1);
        row.addProperty("perk_id", perk.get("id").getAsString());
        row.addProperty("user_id", u.id);
        row.addProperty("amount", Store.money(amount));
        row.addProperty("day", day);
        row.addProperty("ctime", System.currentTimeMillis() / 1000);
        table(r.store, "perk_grabs").add(row);
        data.put("status", amount.signum() > 0 ? 3 : 2);
        data.put("perk", amount.signum() > 0 ? Store.money(amount) : "");
        return data;
    }
}

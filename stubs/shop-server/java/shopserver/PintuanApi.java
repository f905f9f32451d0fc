// Stand-in for the app's shop backend (the real server can't be had here): group buying (pintuan.*).
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * pintuan.group_list_now / group_list_history / group_participate_in_list, goodsinfo,
 * group_history_detail, pintuanteam, auto_group_goods_list, auto_group_add_goods; and
 * goods.getproductinfo's type "pintuan" (the spec's group price).
 * A group goods is a goods (seed "goods") with a "pintuan" rule: {id (its group id), pintuan_price,
 * group_peoples (a team's size), prize_peoples (those of a full team who get the goods), not_yet
 * (what the others get), starts_in / ends_in (seconds from the server's start)}; a product may have
 * its own pintuan_price. Teams (seed "pintuan_teams": {id, goods_id, closed_days_ago, members:
 * [{user_id, days_ago}]}) gather users for one goods; without closed_days_ago a team is open.
 */
public final class PintuanApi {
    private PintuanApi() { }

    /** A team of one group goods; close_time 0 = still open; times in seconds. */
    public static final class Team {
        public int id, goods_id;
        public long close_time;
        public final List<Member> members = new ArrayList<>();
    }

    public static final class Member {
        public int user_id;
        public long ctime;
    }

    /** A goods the user lets join its teams by itself, shipped to address_id. */
    public static final class AutoGoods {
        public int user_id, goods_id, group_id, address_id;
    }

    private static final long DAY = 86400;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** The seeded teams, their days made times from now; also fixes each rule's start and end. */
    static List<Team> seedTeams(JsonObject seed, List<JsonObject> goods) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject g : goods) {
            if (!g.has("pintuan")) continue;
            JsonObject rule = g.getAsJsonObject("pintuan");
            rule.addProperty("start_time", now + (rule.has("starts_in") ? rule.get("starts_in").getAsLong() : 0));
            rule.addProperty("end_time", now + rule.get("ends_in").getAsLong());
        }
        List<Team> out = new ArrayList<>();
        if (!seed.has("pintuan_teams")) return out;
        for (JsonElement e : seed.getAsJsonArray("pintuan_teams")) {
            JsonObject o = e.getAsJsonObject();
            Team t = new Team();
            t.id = o.get("id").getAsInt();
            t.goods_id = o.get("goods_id").getAsInt();
            if (o.has("closed_days_ago")) t.close_time = now - o.get("closed_days_ago").getAsLong() * DAY;
            for (JsonElement m : o.getAsJsonArray("members")) {
                Member member = new Member();
                member.user_id = m.getAsJsonObject().get("user_id").getAsInt();
                member.ctime = now - m.getAsJsonObject().get("days_ago").getAsLong() * DAY;
                t.members.add(member);
            }
            out.add(t);
        }
        return out;
    }

    static void register(Map<String, Handler> h) {
        h.put("pintuan.group_list_now", PintuanApi::listNow);
        h.put("pintuan.group_list_history", PintuanApi::listHistory);
        h.put("pintuan.group_participate_in_list", PintuanApi::listMine);
        h.put("pintuan.goodsinfo", PintuanApi::goodsInfo);
        h.put("pintuan.group_history_detail", r -> row(r, team(r)));
        h.put("pintuan.pintuanteam", PintuanApi::members);
        h.put("pintuan.auto_group_goods_list", PintuanApi::autoList);
        h.put("pintuan.auto_group_add_goods", PintuanApi::autoAdd);
        Handler product = h.get("goods.getproductinfo");
        h.put("goods.getproductinfo", r -> "pintuan".equals(r.p("type")) ? groupProduct(r) : product.handle(r));
    }

    /** The goods' group rule; refuses a goods that is not a group goods. */
    static JsonObject rule(JsonObject g) {
        if (!g.has("pintuan")) throw new Fail("该商品不是拼团商品");
        return g.getAsJsonObject("pintuan");
    }

    static Team team(Req r) {
        int id = r.i("id", -1);
        for (Team t : r.store.teams) if (t.id == id) return t;
        throw new Fail("拼团不存在");
    }

    static boolean joined(Team t, int userId) {
        for (Member m : t.members) if (m.user_id == userId) return true;
        return false;
    }

    /**
     * A list row of a team: {id, goods_id, team_id, group_close_status (1 closed), name, image_url,
     * pintuan_price, price, group_peoples, current_number (joined), surplus (places left), time}.
     */
    static Map<String, Object> row(Req r, Team t) {
        JsonObject g = r.store.goods(t.goods_id), rule = rule(g);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("goods_id", t.goods_id);
        m.put("team_id", t.id);
        m.put("group_close_status", t.close_time > 0 ? 1 : 0);
        m.put("name", g.get("name").getAsString());
        m.put("image_url", GoodsApi.url(r, g, "image_url"));
        m.put("pintuan_price", rule.get("pintuan_price").getAsString());
        m.put("price", g.get("price").getAsString());
        m.put("group_peoples", rule.get("group_peoples").getAsInt());
        m.put("current_number", t.members.size());
        m.put("surplus", rule.get("group_peoples").getAsInt() - t.members.size());
        long time = t.close_time > 0 ? t.close_time : rule.get("end_time").getAsLong();
        m.put("time", TIME.format(LocalDateTime.ofInstant(Instant.ofEpochSecond(time), ZoneId.systemDefault())));
        return m;
    }

    /** {count (pages of limit), list (that page)}. */
    static Map<String, Object> page(Req r, List<Map<String, Object>> rows) {
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", 10));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", (rows.size() + limit - 1) / limit);
        data.put("list", rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit)));
        return data;
    }

    /**
     * Params page, limit, comprehensive ("1": most members first), surplus / price ("desc": most
     * places left / highest group price first); none: oldest team first. Open teams of open goods.
     */
    static Object listNow(Req r) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Team t : r.store.teams) {
            if (t.close_time == 0 && rule(r.store.goods(t.goods_id)).get("start_time").getAsLong() <= now) rows.add(row(r, t));
        }
        Comparator<Map<String, Object>> order = null;
        if ("1".equals(r.p("comprehensive"))) order = Comparator.comparing(m -> -(Integer) m.get("current_number"));
        else if ("desc".equals(r.p("surplus"))) order = Comparator.comparing(m -> -(Integer) m.get("surplus"));
        else if ("desc".equals(r.p("price"))) order = Comparator.comparing(m -> new BigDecimal((String) m.get("pintuan_price")).negate());
        if (order != null) rows.sort(order);
        return page(r, rows);
    }

    /** Whether the time falls in search_date's span: 1 today, 2 yesterday, 3 this week (from Monday), 4 this month. */
    static boolean within(Req r, long time) {
        LocalDate day = LocalDateTime.ofInstant(Instant.ofEpochSecond(time), ZoneId.systemDefault()).toLocalDate();
        LocalDate today = LocalDate.now();
        switch (r.i("search_date", 1)) {
            case 2: return day.equals(today.minusDays(1));
            case 3: return !day.isBefore(today.with(DayOfWeek.MONDAY)) && !day.isAfter(today);
            case 4: return day.getYear() == today.getYear() && day.getMonth() == today.getMonth() && !day.isAfter(today);
            default: return day.equals(today);
        }
    }

    /** Params page, limit, search_date: the teams closed in that span, last closed first. */
    static Object listHistory(Req r) {
        List<Team> closed = new ArrayList<>();
        for (Team t : r.store.teams) if (t.close_time > 0 && within(r, t.close_time)) closed.add(t);
        closed.sort(Comparator.comparingLong(t -> -t.close_time));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Team t : closed) rows.add(row(r, t));
        return page(r, rows);
    }

    /** Params token, page, limit, search_date: the teams the user joined in that span. */
    static Object listMine(Req r) {
        Store.User u = r.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Team t : r.store.teams) {
            for (Member m : t.members) if (m.user_id == u.id && within(r, m.ctime)) rows.add(row(r, t));
        }
        return page(r, rows);
    }

    /** {day, hour, minute, second} of the seconds left. */
    static Map<String, Object> lasttime(long seconds) {
        long s = Math.max(0, seconds);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("day", s / DAY);
        m.put("hour", s % DAY / 3600);
        m.put("minute", s % 3600 / 60);
        m.put("second", s % 60);
        return m;
    }

    /**
     * Params id, token (optional): the goods detail with pintuan_price, video_id, wx_share_link,
     * group_config {group_peoples, group_nums (open teams), prize_peoples, not_yet, current_number
     * (places left in the user's open team), participate_in, group_status (1 not yet open)} and
     * pintuan_rule.lasttime (to the opening while not open, else to the end).
     */
    @SuppressWarnings("unchecked")
    static Object goodsInfo(Req r) {
        JsonObject g = GoodsApi.goods(r.store, r.i("id", -1)), rule = rule(g);
        Map<String, Object> m = (Map<String, Object>) GoodsApi.detail(r);
        Store.User u = r.store.userByToken(r.p("token"));
        long now = System.currentTimeMillis() / 1000;
        int peoples = rule.get("group_peoples").getAsInt(), open = 0, left = 0, joined = 0;
        for (Team t : r.store.teams) {
            if (t.goods_id != g.get("id").getAsInt() || t.close_time > 0) continue;
            open++;
            if (u != null && joined(t, u.id)) {
                joined = 1;
                left = peoples - t.members.size();
            }
        }
        boolean notYet = rule.get("start_time").getAsLong() > now;
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("group_peoples", peoples);
        config.put("group_nums", open);
        config.put("prize_peoples", rule.get("prize_peoples").getAsInt());
        config.put("not_yet", rule.get("not_yet").getAsString());
        config.put("current_number", left);
        config.put("participate_in", joined);
        config.put("group_status", notYet ? 1 : 2);
        long until = notYet ? rule.get("start_time").getAsLong() : rule.get("end_time").getAsLong();
        m.put("pintuan_price", rule.get("pintuan_price").getAsString());
        m.put("video_id", g.has("video") ? GoodsApi.url(r, g, "video") : "");
        m.put("wx_share_link", m.get("share_link"));
        m.put("group_config", config);
        m.put("pintuan_rule", Map.of("lasttime", lasttime(until - now)));
        return m;
    }

    /**
     * A paid group buy: the user joins the goods' fullest open team that has room and not them, or
     * a new team; a team closes when full, and its members' orders of the goods that awaited it
     * (group 1) await it no more. Returns whether the team is still open.
     */
    static boolean join(Store store, int userId, int goodsId) {
        int peoples = rule(store.goods(goodsId)).get("group_peoples").getAsInt();
        long now = System.currentTimeMillis() / 1000;
        Team team = null;
        for (Team t : store.teams) {
            if (t.goods_id != goodsId || t.close_time > 0 || t.members.size() >= peoples || joined(t, userId)) continue;
            if (team == null || t.members.size() > team.members.size()) team = t;
        }
        if (team == null) {
            team = new Team();
            for (Team t : store.teams) team.id = Math.max(team.id, t.id);
            team.id++;
            team.goods_id = goodsId;
            store.teams.add(team);
        }
        Member m = new Member();
        m.user_id = userId;
        m.ctime = now;
        team.members.add(m);
        if (team.members.size() < peoples) return true;
        team.close_time = now;
        for (Store.Order o : store.orders) {
            if (o.group != 1 || !joined(team, o.user_id)) continue;
            for (Store.OrderItem i : o.items) if (i.goods_id == goodsId) o.group = 0;
        }
        return false;
    }

    /** Params id (a product): the product with its group price as price. */
    static Object groupProduct(Req r) {
        JsonObject p = GoodsApi.product(r.store, r.i("id", -1));
        Map<String, Object> m = GoodsApi.product(r, p);
        if (p.has("pintuan_price")) m.put("price", p.get("pintuan_price").getAsString());
        return m;
    }

    /** Params id (a team): {teams: [{id, user_avatar}]}, a row of id 0 for each place still free. */
    static Object members(Req r) {
        Team t = team(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member m : t.members) {
            Store.User u = r.store.userById(m.user_id);
            String avatar = u.avatar.startsWith("/") ? r.server.url() + u.avatar : u.avatar;
            rows.add(Map.of("id", u.id, "user_avatar", avatar));
        }
        int peoples = rule(r.store.goods(t.goods_id)).get("group_peoples").getAsInt();
        while (rows.size() < peoples) rows.add(Map.of("id", 0, "user_avatar", ""));
        return Map.of("teams", rows);
    }

    /** Params token: {list: [{goods_id, group_id, name, image_url, pintuan_price, check_status (1 already auto-joined)}]}. */
    static Object autoList(Req r) {
        Store.User u = r.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject g : r.store.goods) {
            if (!g.has("pintuan")) continue;
            int id = g.get("id").getAsInt(), check = 0;
            for (AutoGoods a : r.store.autoGroup) if (a.user_id == u.id && a.goods_id == id) check = 1;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goods_id", id);
            m.put("group_id", rule(g).get("id").getAsInt());
            m.put("name", g.get("name").getAsString());
            m.put("image_url", GoodsApi.url(r, g, "image_url"));
            m.put("pintuan_price", rule(g).get("pintuan_price").getAsString());
            m.put("check_status", check);
            rows.add(m);
        }
        return Map.of("list", rows);
    }

    /**
     * Params token, goods_id and group_id (comma lists in step, a trailing comma allowed),
     * address_id (the user's): each goods joins the user's auto-join goods (once).
     */
    static Object autoAdd(Req r) {
        Store.User u = r.user();
        int address = ShipApi.address(r, u, r.i("address_id", -1)).id;
        String[] goods = r.need("goods_id", "请选择商品").split(","), groups = r.p("group_id", "").split(",");
        if (goods.length != groups.length) throw new Fail("参数错误");
        List<AutoGoods> add = new ArrayList<>();
        for (int i = 0; i < goods.length; i++) {
            JsonObject g = GoodsApi.goods(r.store, Integer.parseInt(goods[i].trim()));
            if (rule(g).get("id").getAsInt() != Integer.parseInt(groups[i].trim())) throw new Fail("拼团不存在");
            AutoGoods a = new AutoGoods();
            a.user_id = u.id;
            a.goods_id = g.get("id").getAsInt();
            a.group_id = rule(g).get("id").getAsInt();
            a.address_id = address;
            add.add(a);
        }
        for (AutoGoods a : add) {
            r.store.autoGroup.removeIf(o -> o.user_id == a.user_id && o.goods_id == a.goods_id);
            r.store.autoGroup.add(a);
        }
        return Reply.ok("自动参团成功", null);
    }
}

// Stand-in for the app's shop backend (the real server can't be had here): invitations and the team.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * user.myinvite (the code is the user's id, which registration takes as invitecode), user.share
 * (page 1: the invite poster's backgrounds, seed "poster_backgrounds", and the QR of url),
 * user.share_user (direct invitees of a grade or above), user.myteam (the inviter and the counts),
 * user.zhi_list (type 1 direct members, 2 indirect: the members' invitees).
 */
final class InviteApi {
    private InviteApi() { }

    static void register(Map<String, Handler> h) {
        h.put("user.myinvite", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", String.valueOf(r.user().id));
            return m;
        });
        Handler goodsShare = h.get("user.share");
        h.put("user.share", r -> "2".equals(r.p("page")) && goodsShare != null ? goodsShare.handle(r) : share(r));
        h.put("user.share_user", InviteApi::shareUser);
        h.put("user.myteam", InviteApi::myTeam);
        h.put("user.zhi_list", InviteApi::zhiList);
    }

    /** The PNG of a QR code of text, served at /b2c/common/qr?url=text. */
    static String qrUrl(Req r, String text) {
        return r.server.url() + "/b2c/common/qr?url=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    static Object share(Req r) {
        r.user();
        String url = r.need("url", "缺少分享链接");
        List<String> bg = new ArrayList<>();
        if (r.store.seed.has("poster_backgrounds")) {
            for (JsonElement e : r.store.seed.getAsJsonArray("poster_backgrounds")) bg.add(e.getAsString());
        }
        return Reply.ok("操作成功", bg).with("bg_arr", bg).with("qr_img", qrUrl(r, url));
    }

    static List<Store.User> invitees(Store store, List<Store.User> of) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User x : store.users) {
            for (Store.User p : of) if (x.pid == p.id) out.add(x);
        }
        return out;
    }

    static Object shareUser(Req r) {
        Store.User u = r.user();
        int grade = r.i("grade", 0);
        List<Store.User> rows = new ArrayList<>();
        for (Store.User x : invitees(r.store, List.of(u))) if (x.level_id >= grade) rows.add(x);
        return page(r, rows, r.i("limit", 20), "count_page");
    }

    static Object myTeam(Req r) {
        Store.User u = r.user();
        Store.User inviter = r.store.userById(u.pid);
        List<Store.User> direct = invitees(r.store, List.of(u));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", inviter == null ? "" : inviter.avatar);
        m.put("nickname", inviter == null ? "无推荐人" : inviter.nickname);
        m.put("mobile", inviter == null ? "" : inviter.mobile);
        m.put("level_name", inviter == null ? "" : VipApi.s(VipApi.level(r.store, inviter.level_id), "name"));
        Map<String, String> shop = inviter == null ? null : r.store.shopStep(inviter.id, "shop");
        m.put("shop_name", shop == null || shop.get("shop_name") == null ? "" : shop.get("shop_name"));
        m.put("zhitui_nums", direct.size());
        m.put("jiantui_nums", invitees(r.store, direct).size());
        return m;
    }

    static Object zhiList(Req r) {
        Store.User u = r.user();
        List<Store.User> direct = invitees(r.store, List.of(u));
        return page(r, r.i("type", 1) == 2 ? invitees(r.store, direct) : direct, r.i("limit", 10), "count_page");
    }

    /** One page of members as TeamMemberListEntity reads them, with the page count under pagesKey. */
    static Map<String, Object> page(Req r, List<Store.User> rows, int limit, String pagesKey) {
        int page = Math.max(1, r.i("page", 1));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            Store.User x = rows.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", x.id);
            m.put("nickname", x.nickname);
            m.put("mobile", x.mobile);
            m.put("avatar", x.avatar);
            m.put("level_name", VipApi.s(VipApi.level(r.store, x.level_id), "name"));
            m.put("ctime", VipApi.s(seedUser(r.store, x.id), "ctime"));
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put(pagesKey, (rows.size() + limit - 1) / limit);
        return data;
    }

    static JsonObject seedUser(Store store, int id) {
        for (JsonElement e : store.seed.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }
}

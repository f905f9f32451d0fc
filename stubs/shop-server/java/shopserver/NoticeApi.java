// Stand-in for the app's shop backend (the real server can't be had here): the user's messages and
// the shop's public notices.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * user.notice_list: the caller's messages (seed "user_messages"), newest first, a page of limit;
 * user.notice_detail: one of them, which is then read; notice.noticeInfo: a public notice (seed
 * "notices"), no token. A message or notice of an unknown id is refused.
 */
final class NoticeApi {
    private NoticeApi() { }

    static void register(Map<String, Handler> h) {
        h.put("user.notice_list", NoticeApi::list);
        h.put("user.notice_detail", NoticeApi::detail);
        h.put("notice.noticeInfo", r -> {
            for (JsonElement e : HomeApi.table(r.store, "notices")) {
                if (e.getAsJsonObject().get("id").getAsInt() == r.i("id", -1)) return e;
            }
            throw new Fail("公告不存在");
        });
    }

    private static List<JsonObject> mine(Store store, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = HomeApi.table(store, "user_messages");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject m = all.get(i).getAsJsonObject();
            if (m.get("user_id").getAsInt() == u.id) out.add(m);
        }
        return out;
    }

    /** How many of the user's messages are not read yet. */
    static int unread(Store store, Store.User u) {
        int n = 0;
        for (JsonObject m : mine(store, u)) if (!m.get("read").getAsBoolean()) n++;
        return n;
    }

    /** Params token, page, limit. */
    static Object list(Req r) {
        List<JsonObject> all = mine(r.store, r.user());
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        List<JsonObject> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) list.add(all.get(i));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("count", all.size());
        data.put("count_page", (all.size() + limit - 1) / limit);
        return data;
    }

    /** Params token, id. */
    static Object detail(Req r) {
        for (JsonObject m : mine(r.store, r.user())) {
            if (m.get("id").getAsInt() == r.i("id", -1)) {
                m.addProperty("read", true);
                return m;
            }
        }
        throw new Fail("消息不存在");
    }
}

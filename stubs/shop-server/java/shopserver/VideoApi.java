// Stand-in for the app's shop backend (the real server can't be had here): the business school's
// videos, their comments and the video membership.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * video.get_video_member, video.get_list_video, video.video_detail, video.comment,
 * video.add_comment. Seed "videos" (id, title, cover, video_url, is_vip, content),
 * "video_comments" (video_id, user_id, content, ctime; added ones appended), "video_member" (the
 * membership offered) and "video_members" (user_id, end_time: a member until that day).
 */
final class VideoApi {
    private VideoApi() { }

    static void register(Map<String, Handler> h) {
        h.put("video.get_video_member", VideoApi::member);
        h.put("video.get_list_video", VideoApi::list);
        h.put("video.video_detail", VideoApi::detail);
        h.put("video.comment", VideoApi::comments);
        h.put("video.add_comment", VideoApi::addComment);
    }

    /** The offer with the user's end day ("" when none) and whether it is still running. */
    static Object member(Req r) {
        Store.User u = r.store.userByToken(r.p("token"));
        if (u == null) throw new Fail(Fail.NOT_LOGGED_IN, "请先登录", new LinkedHashMap<>());
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : r.store.seed.getAsJsonObject("video_member").entrySet()) {
            m.put(e.getKey(), e.getValue().getAsString());
        }
        String end = end(r, u);
        m.put("video_member_end_time", end);
        m.put("video_member_status", running(end));
        return m;
    }

    /** The day the user's video membership ends, "" when none. */
    private static String end(Req r, Store.User u) {
        String end = "";
        for (JsonElement e : CloudApi.table(r, "video_members")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == u.id) end = e.getAsJsonObject().get("end_time").getAsString();
        }
        return end;
    }

    /** Whether a membership ending that day ("" none) still runs today. */
    private static boolean running(String end) {
        return !end.isEmpty() && !LocalDate.parse(end).isBefore(LocalDate.now());
    }

    static Object list(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : CloudApi.table(r, "videos")) {
            JsonObject v = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", v.get("id").getAsInt());
            m.put("title", v.get("title").getAsString());
            m.put("cover", GoodsApi.url(r, v, "cover"));
            m.put("is_vip", v.get("is_vip").getAsInt());
            list.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        return out;
    }

    private static JsonObject video(Req r) {
        for (JsonElement e : CloudApi.table(r, "videos")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.p("id", ""))) return e.getAsJsonObject();
        }
        throw new Fail("视频不存在", new LinkedHashMap<>());
    }

    /** Params id, token: the video with its url on this server; an is_vip one only for a running membership. */
    static Object detail(Req r) {
        JsonObject v = video(r);
        Store.User u = r.store.userByToken(r.p("token"));
        if (v.get("is_vip").getAsInt() == 1 && !running(u == null ? "" : end(r, u))) {
            throw new Fail("开通会员后观看", new LinkedHashMap<>());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"id", "title", "content"}) m.put(k, v.get(k).getAsString());
        m.put("cover", GoodsApi.url(r, v, "cover"));
        m.put("video_url", r.server.url() + v.get("video_url").getAsString());
        return m;
    }

    /** Params id, page, limit: the video's comments, newest first. */
    static Object comments(Req r) {
        JsonObject v = video(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : CloudApi.table(r, "video_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("video_id").getAsInt() != v.get("id").getAsInt()) continue;
            Store.User by = r.store.userById(c.get("user_id").getAsInt());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickname", by != null ? by.nickname : "");
            m.put("avatar", by != null ? by.avatar : "");
            m.put("content", c.get("content").getAsString());
            m.put("ctime", c.get("ctime").getAsString());
            list.add(0, m);
        }
        return CloudApi.page(r, list);
    }

    /** Params id, content: the user's comment is stored. */
    static Object addComment(Req r) {
        Store.User u = r.user();
        JsonObject v = video(r);
        String content = r.need("content", "请输入评论内容");
        JsonObject c = new JsonObject();
        c.addProperty("video_id", v.get("id").getAsInt());
        c.addProperty("user_id", u.id);
        c.addProperty("content", content);
        c.addProperty("ctime", WalletApi.time(System.currentTimeMillis() / 1000));
        CloudApi.table(r, "video_comments").add(c);
        return Reply.ok("评论成功", null);
    }
}

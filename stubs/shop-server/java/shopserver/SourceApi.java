// Stand-in for the app's shop backend (the real server can't be had here): the source.* calls.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The material library (seed "source": source_img, types [{id, type_name}], items [{id,
 * category_id, title, content, pv, video_url, cover_arr, ctime}]). File paths in the seed
 * ("/files/...") are served by this server and answered as its full urls. No token.
 */
final class SourceApi {
    private SourceApi() { }

    static void register(Map<String, Handler> h) {
        h.put("source.source_type", SourceApi::types);
        h.put("source.source_list", SourceApi::list);
        h.put("source.getSourceDetail", r -> detail(r, item(r)));
        h.put("source.addPv", SourceApi::addPv);
    }

    private static JsonObject source(Req r) {
        return r.store.seed.getAsJsonObject("source");
    }

    private static String url(Req r, String path) {
        return path.startsWith("/") ? r.server.url() + path : path;
    }

    static Object types(Req r) {
        List<Map<String, Object>> types = new ArrayList<>();
        for (JsonElement e : source(r).getAsJsonArray("types")) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", e.getAsJsonObject().get("id").getAsString());
            t.put("type_name", e.getAsJsonObject().get("type_name").getAsString());
            types.add(t);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("source_img", url(r, source(r).get("source_img").getAsString()));
        data.put("type_list", types);
        return data;
    }

    /** Params category_id, keywords (in the title), page, limit: newest first; count = all matches. */
    static Object list(Req r) {
        String type = r.need("category_id", "请选择分类");
        String keywords = r.p("keywords", "").trim();
        int page = Math.max(r.i("page", 1), 1), limit = Math.max(r.i("limit", 10), 1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : source(r).getAsJsonArray("items")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("category_id").getAsString().equals(type) && s.get("title").getAsString().contains(keywords)) found.add(s);
        }
        found.sort(Comparator.comparingLong((JsonObject s) -> s.get("ctime").getAsLong()).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject s : found.subList(Math.min((page - 1) * limit, found.size()), Math.min(page * limit, found.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.get("id").getAsString());
            row.put("title", s.get("title").getAsString());
            JsonArray covers = s.getAsJsonArray("cover_arr");
            row.put("cover", covers.size() > 0 ? url(r, covers.get(0).getAsString()) : "");
            row.put("pv", s.get("pv").getAsInt());
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        data.put("count", found.size());
        return data;
    }

    private static JsonObject item(Req r) {
        String id = r.need("source_id", "素材不存在");
        for (JsonElement e : source(r).getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Fail("素材不存在");
    }

    static Object detail(Req r, JsonObject s) {
        List<String> covers = new ArrayList<>();
        for (JsonElement c : s.getAsJsonArray("cover_arr")) covers.add(url(r, c.getAsString()));
        String video = s.get("video_url").getAsString();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", s.get("id").getAsString());
        data.put("title", s.get("title").getAsString());
        data.put("content", s.get("content").getAsString());
        data.put("pv", s.get("pv").getAsInt());
        data.put("video_url", video.isEmpty() ? "" : url(r, video));
        data.put("cover_arr", covers);
        return data;
    }

    /** One more download of the source. */
    static Object addPv(Req r) {
        JsonObject s = item(r);
        s.addProperty("pv", s.get("pv").getAsInt() + 1);
        return detail(r, s);
    }
}

// Stand-in for the app's shop backend (the real server can't be had here): the articles.* calls.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/** articles.getArticleDetail: one article of the seed's "articles" (about us, agreements ...). */
final class ArticlesApi {
    private ArticlesApi() { }

    static void register(Map<String, Handler> h) {
        h.put("articles.getArticleDetail", ArticlesApi::detail);
    }

    /** Params article_id; no token. */
    static Object detail(Req r) {
        int id = r.i("article_id", -1);
        if (r.store.seed.has("articles")) {
            for (JsonElement e : r.store.seed.getAsJsonArray("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("id").getAsInt() == id) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("id", id);
                    data.put("title", a.get("title").getAsString());
                    data.put("ctime", a.get("ctime").getAsString());
                    data.put("content", a.get("content").getAsString());
                    return data;
                }
            }
        }
        throw new Fail("文章不存在");
    }
}

// Stand-in for the app's shop backend (the real server can't be had here): the goods detail's calls,
// favourites, footprints and the goods share poster.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * goods.getdetial, goods.getproductinfo, goods.getgoodsparams, goods.getgoodscomment,
 * user.goodscollection (toggle), user.goodscollectionlist, user.addgoodsbrowsing,
 * user.goodsbrowsing, and user.share's page 2 (a goods poster: the QR code of its share link).
 * Image paths in the seed ("/img/RRGGBB.png") are answered as this server's URLs; it draws them.
 */
final class GoodsApi {
    private GoodsApi() { }

    static void register(Map<String, Handler> h) {
        h.put("goods.getdetial", GoodsApi::detail);
        h.put("goods.getproductinfo", r -> product(r, product(r.store, r.i("id", -1))));
        h.put("goods.getgoodsparams", GoodsApi::params);
        h.put("goods.getgoodscomment", GoodsApi::comments);
        h.put("user.goodscollection", GoodsApi::collect);
        h.put("user.goodscollectionlist", r -> marks(r, r.store.favourites));
        h.put("user.addgoodsbrowsing", GoodsApi::browse);
        h.put("user.goodsbrowsing", r -> marks(r, r.store.footprints));
        Handler other = h.get("user.share");
        h.put("user.share", r -> "2".equals(r.p("page")) ? poster(r) : other == null ? fail("未知分享") : other.handle(r));
    }

    private static Object fail(String msg) { throw new Fail(msg); }

    static JsonObject goods(Store s, int id) {
        JsonObject g = s.goods(id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    static JsonObject product(Store s, int id) {
        JsonObject p = s.product(id);
        if (p == null) throw new Fail("货品不存在");
        return p;
    }

    /** A seeded image path as a URL of this server. */
    static String url(Req r, JsonObject o, String field) {
        String path = o.has(field) ? o.get(field).getAsString() : "";
        return path.startsWith("/") ? r.server.url() + path : path;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** Params id, token (optional): the goods with its default product and, for the user, isfav. */
    static Object detail(Req r) {
        JsonObject g = goods(r.store, r.i("id", -1));
        Store.User u = r.store.userByToken(r.p("token"));
        JsonArray products = g.getAsJsonArray("products");
        JsonObject def = products.get(0).getAsJsonObject();
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < products.size(); i++) {
            JsonObject p = products.get(i).getAsJsonObject();
            if (p.has("is_default") && p.get("is_default").getAsBoolean()) def = p;
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("name", str(p, "spes_desc"));
            v.put("product_id", p.get("id").getAsInt());
            v.put("is_default", p.has("is_default") && p.get("is_default").getAsBoolean());
            values.put(String.valueOf(i), v);
        }
        Map<String, Object> product = product(r, def);
        product.put("default_spes_desc", Map.of("values", values));
        List<String> album = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("album")) album.add(e.getAsString().startsWith("/") ? r.server.url() + e.getAsString() : e.getAsString());
        int id = g.get("id").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", str(g, "name"));
        m.put("brief", str(g, "brief"));
        m.put("intro", str(g, "intro"));
        m.put("image_url", url(r, g, "image_url"));
        m.put("album", album);
        m.put("price", str(g, "price"));
        m.put("mktprice", str(g, "mktprice"));
        m.put("point", PointsApi.point(g));
        m.put("stock", g.get("stock").getAsInt());
        m.put("is_band", g.has("is_band") ? g.get("is_band").getAsInt() : 0);
        m.put("new_spec", products.size() > 1 ? str(g, "spec_name") : "");
        m.put("share_link", r.server.url() + "/h5/goods?id=" + id);
        m.put("isfav", String.valueOf(u != null && find(r.store.favourites, u.id, id) != null));
        m.put("product", product);
        return m;
    }

    /** {id, goods_id, price, mktprice, stock, image_path, spes_desc} */
    static Map<String, Object> product(Req r, JsonObject p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.get("id").getAsInt());
        m.put("goods_id", p.get("goods_id").getAsInt());
        m.put("price", str(p, "price"));
        m.put("mktprice", str(p, "mktprice"));
        m.put("stock", p.get("stock").getAsInt());
        m.put("image_path", url(r, p, "image_path"));
        m.put("spes_desc", str(p, "spes_desc"));
        return m;
    }

    /** Params id: [{name, value}]. */
    static Object params(Req r) {
        JsonObject g = r.store.goods(r.i("id", -1));
        if (g == null) throw new Fail("商品不存在", new ArrayList<>());
        return g.has("params") ? g.getAsJsonArray("params") : new JsonArray();
    }

    /** Params goods_id, page, limit: {count (all the goods' comments), list (newest first, images_url as URLs)}. */
    static Object comments(Req r) {
        int goodsId = r.i("goods_id", -1), page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", 10));
        List<Map<String, Object>> all = new ArrayList<>();
        JsonArray seeded = r.store.seed.has("goods_comments") ? r.store.seed.getAsJsonArray("goods_comments") : new JsonArray();
        for (JsonElement e : seeded) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("goods_id").getAsInt() != goodsId) continue;
            List<String> images = new ArrayList<>();
            for (JsonElement i : c.getAsJsonArray("images")) images.add(r.server.url() + i.getAsString());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.get("id").getAsInt());
            m.put("nickname", str(c, "nickname"));
            m.put("avatar", url(r, c, "avatar"));
            m.put("score", c.get("score").getAsInt());
            m.put("content", str(c, "content"));
            m.put("ctime", c.get("ctime").getAsLong());
            m.put("images_url", images);
            all.add(m);
        }
        all.sort((a, b) -> Long.compare((Long) b.get("ctime"), (Long) a.get("ctime")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", all.size());
        data.put("list", all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
        return data;
    }

    static Store.Mark find(List<Store.Mark> marks, int userId, int goodsId) {
        for (Store.Mark m : marks) if (m.user_id == userId && m.goods_id == goodsId) return m;
        return null;
    }

    private static Store.Mark add(List<Store.Mark> marks, int userId, int goodsId) {
        Store.Mark m = new Store.Mark();
        for (Store.Mark o : marks) m.id = Math.max(m.id, o.id);
        m.id++;
        m.user_id = userId;
        m.goods_id = goodsId;
        m.ctime = System.currentTimeMillis() / 1000;
        marks.add(m);
        return m;
    }

    /** Params token, goods_id: adds the favourite, or removes it when it is there. */
    static Object collect(Req r) {
        Store.User u = r.user();
        int id = goods(r.store, r.i("goods_id", -1)).get("id").getAsInt();
        Store.Mark m = find(r.store.favourites, u.id, id);
        if (m != null) {
            r.store.favourites.remove(m);
            return Reply.ok("取消收藏成功", "");
        }
        add(r.store.favourites, u.id, id);
        return Reply.ok("收藏成功", "");
    }

    /** Params token, goods_id: the goods' footprint, moved to now. */
    static Object browse(Req r) {
        Store.User u = r.user();
        int id = goods(r.store, r.i("goods_id", -1)).get("id").getAsInt();
        r.store.footprints.remove(find(r.store.footprints, u.id, id));
        add(r.store.footprints, u.id, id);
        return Reply.ok("操作成功", "");
    }

    /**
     * Params token, page, limit: the user's rows newest first as {list:[{id, goods_id, goods_name,
     * ctime, is_band, goods:{image_url, price, mktprice, stock}}], count (all the user's rows)}.
     */
    static Object marks(Req r, List<Store.Mark> marks) {
        Store.User u = r.user();
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", 10));
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = marks.size() - 1; i >= 0; i--) {
            Store.Mark mark = marks.get(i);
            JsonObject g = r.store.goods(mark.goods_id);
            if (mark.user_id != u.id || g == null) continue;
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("image_url", url(r, g, "image_url"));
            goods.put("price", str(g, "price"));
            goods.put("mktprice", str(g, "mktprice"));
            goods.put("stock", g.get("stock").getAsInt());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", mark.id);
            m.put("goods_id", mark.goods_id);
            m.put("goods_name", str(g, "name"));
            m.put("ctime", mark.ctime);
            m.put("is_band", g.has("is_band") ? g.get("is_band").getAsInt() : 0);
            m.put("goods", goods);
            all.add(m);
        }
        all.sort((a, b) -> Long.compare((Long) b.get("ctime"), (Long) a.get("ctime")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
        data.put("count", all.size());
        return data;
    }

    /** user.share page 2 (token, params[goods_id]): data = the URL of a new poster, the QR code of the goods' share link. */
    static Object poster(Req r) {
        r.user();
        int id = goods(r.store, r.i("params[goods_id]", -1)).get("id").getAsInt();
        try {
            Store.Upload up = r.store.addUpload(".png", ShopApi.qr(r.server.url() + "/h5/goods?id=" + id));
            return Reply.ok("操作成功", r.server.url() + "/uploads/" + up.name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The PNG of a seeded image path "/img/RRGGBB.png": a square of that colour; null for other names. */
    static byte[] placeholder(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (!name.matches("[0-9a-fA-F]{6}\\.png")) return null;
        BufferedImage img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(name.substring(0, 6), 16);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 60; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}

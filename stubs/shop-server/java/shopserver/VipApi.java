// Stand-in for the app's shop backend (the real server can't be had here): the VIP levels.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The level table (seed "levels", ids 0..5) and what the VIP centre asks of it: user.rise_user_info,
 * user.user_up_msg, user.grade_quan, user.upload_business_img; user.info's grade fields follow the
 * user's level_id. A level is reached by buying it (buy 1: JoinVipActivity), by gift packs, or by
 * inviting invite_need direct members of grade invite_grade or above.
 */
final class VipApi {
    private VipApi() { }

    /** Registered after UserApi: user.info's answer gets the grade name, icon and card of the level. */
    static void register(Map<String, Handler> h) {
        Handler info = h.get("user.info");
        h.put("user.info", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) info.handle(r);
            JsonObject level = level(r.store, r.user().level_id);
            m.put("grade_name", s(level, "name"));
            m.put("grade_icon", s(level, "icon"));
            m.put("grade_card_background_img", s(level, "card"));
            return m;
        });
        h.put("user.rise_user_info", VipApi::rise);
        h.put("user.user_up_msg", VipApi::upMsg);
        h.put("user.grade_quan", VipApi::gradeQuan);
        h.put("user.upload_business_img", VipApi::uploadBusinessImg);
    }

    /** The level row of that id, or null. */
    static JsonObject level(Store store, int id) {
        if (!store.seed.has("levels")) return null;
        for (JsonElement e : store.seed.getAsJsonArray("levels")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    static String s(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    static int n(JsonObject o, String field) {
        return o == null || !o.has(field) ? 0 : o.get(field).getAsInt();
    }

    /** Direct invitees of u at grade or above. */
    static int invited(Store store, Store.User u, int grade) {
        int count = 0;
        for (Store.User x : store.users) if (x.pid == u.id && x.level_id >= grade) count++;
        return count;
    }

    static Object rise(Req r) {
        Store.User u = r.user();
        JsonObject level = level(r.store, u.level_id), next = level(r.store, u.level_id + 1);
        int need = n(level, "invite_need"), grade = n(level, "invite_grade");
        String gradeName = s(level(r.store, grade), "name");
        int done = invited(r.store, u, grade);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count_up_msg", s(level, "count_up_msg"));
        m.put("is_invitation_status", need > 0 && next != null ? 1 : 0);
        m.put("parabola", need > 0 ? Math.min(100, done * 100 / need) : 0);
        m.put("first_msg", need > 0 ? "已邀请" + done + "位" + gradeName : s(level, "desc"));
        m.put("upload_auth", n(level, "upload_auth") == 1 && u.yee_shop_status == 2 ? 1 : 0);
        m.put("is_upload", u.business_img == null || u.business_img.isEmpty() ? 0 : 1);
        m.put("buy_level_status", n(next, "buy") == 1 ? 1 : 0);
        m.put("level_price", s(next, "price"));
        m.put("next_level_name", s(next, "name"));
        m.put("next_grade", next == null ? 0 : n(next, "id"));
        m.put("buy_goods_up_status", next == null ? 1 : 0);
        m.put("yao_grade_msg", need > 0 && next != null ? "邀请" + need + "位" + gradeName + "可升级" + s(next, "name") : "");
        m.put("second_msg", done + "/" + need);
        m.put("invitation_grade", String.valueOf(grade));
        return m;
    }

    static Object upMsg(Req r) {
        JsonObject level = level(r.store, r.user().level_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("icon", s(level, "icon"));
        m.put("msg", s(level, "msg"));
        return m;
    }

    static Object gradeQuan(Req r) {
        JsonObject level = level(r.store, r.user().level_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("level_name", s(level, "name"));
        m.put("quan_img", s(level, "quan_img"));
        m.put("mark", s(level, "desc"));
        return m;
    }

    /** Multipart "file": the business licence, kept as the user's business_img. */
    static Object uploadBusinessImg(Req r) {
        Store.User u = r.user();
        Req.FilePart f = r.file("file");
        if (f == null || f.bytes.length == 0) throw new Fail("请选择要上传的文件");
        try {
            Store.Upload up = r.store.addUpload(f.filename != null && f.filename.endsWith(".png") ? ".png" : ".jpg", f.bytes);
            u.business_img = r.server.url() + "/uploads/" + up.name;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", u.business_img);
            data.put("image_id", up.id);
            return Reply.ok("上传成功", data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

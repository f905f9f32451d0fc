// Stand-in for the app's shop backend (the real server can't be had here): the old home tabs' page.
package shopserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * pages.get_pages_data with code "mobile_home" (the old home tabs): the home page with the seed's
 * "mobile_home" parts laid over it: imgSlide (its links as linkValue), cu_nav.nav (one_nav and
 * two_nav, their links as link), cu_nav.pin_pai and gong_gao (pictures), navBar (the one_nav web
 * links by position) and group_news (the group-buy picture).
 */
final class MobileHomeApi {
    private MobileHomeApi() { }

    static void register(Map<String, Handler> h) {
        Handler home = h.get("pages.get_pages_data");
        h.put("pages.get_pages_data", r -> "mobile_home".equals(r.p("code")) ? page(r, (JsonObject) home.handle(r)) : home.handle(r));
    }

    static Object page(Req r, JsonObject data) {
        JsonObject old = r.store.seed.getAsJsonObject("mobile_home").deepCopy();
        data.add("imgSlide", old.get("imgSlide"));
        JsonObject nav = data.getAsJsonObject("cu_nav");
        for (String part : new String[]{"nav", "pin_pai", "gong_gao"}) nav.add(part, old.getAsJsonObject("cu_nav").get(part));
        data.add("navBar", old.get("navBar"));
        data.add("group_news", old.get("group_news"));
        return data;
    }
}

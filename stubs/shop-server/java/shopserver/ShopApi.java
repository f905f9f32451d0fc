// Stand-in for the app's shop backend (the real server can't be had here): the shop.* calls of
// merchant registration and the shop's payment code.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.imageio.ImageIO;

/**
 * shop.getBusinessClassification, shop.getSxyBankArea, shop.sxyAreaChildren,
 * shop.characterRecognition, shop.saveUser / saveEnterprise / saveBank / saveShop,
 * shop.getShopinfo, shop.checkFace, shop.getShopQr; and user.info's shop_info.
 * Each user has at most one application, saved step by step (user, enterprise for shop types 2
 * and 3, bank, shop) and read back by shop.getShopinfo. Character recognition and the face check
 * are outside services that can't be reached here: the first recognises nothing, the second
 * refuses the application with that reason. Seeded open shops answer shop.getShopQr.
 */
final class ShopApi {
    private ShopApi() { }

    /** A user's merchant application; the sections hold the fields as saved (null = step not saved). */
    static final class Application {
        int user_id, shop_id, shop_type;
        /** 0 being filled in, 1 in review, 2 refused, 3 open. */
        int status;
        String reason = "", electronic_contracting_url = "";
        Map<String, String> user, enterprise, bank, shop;
        /** The image id of the shop's payment QR code, once drawn. */
        String qr_image_id;
    }

    static final int FILLING = 0, REFUSED = 2, OPEN = 3;

    /** The seeded applications ("shops" in seed.json), by user id. */
    static Map<Integer, Application> seedApplications(JsonObject seed) {
        Map<Integer, Application> out = new LinkedHashMap<>();
        if (seed.has("shops")) {
            for (Application a : new Gson().fromJson(seed.get("shops"), Application[].class)) out.put(a.user_id, a);
        }
        return out;
    }

    static void register(Map<String, Handler> h) {
        h.put("shop.getBusinessClassification", r -> r.store.seed.getAsJsonArray("business_classifications"));
        h.put("shop.getSxyBankArea", ShopApi::bankArea);
        h.put("shop.sxyAreaChildren", ShopApi::areaChildren);
        h.put("shop.characterRecognition", ShopApi::recognise);
        h.put("shop.saveUser", ShopApi::saveUser);
        h.put("shop.saveEnterprise", ShopApi::saveEnterprise);
        h.put("shop.saveBank", ShopApi::saveBank);
        h.put("shop.saveShop", ShopApi::saveShop);
        h.put("shop.getShopinfo", ShopApi::shopInfo);
        h.put("shop.checkFace", ShopApi::checkFace);
        h.put("shop.getShopQr", ShopApi::shopQr);
        Handler info = h.get("user.info");
        h.put("user.info", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) info.handle(r);
            m.put("shop_info", shopInfoOf(r.store.applications.get(r.user().id)));
            return m;
        });
    }

    // ---- regions and classes ------------------------------------------------------------------

    private static JsonArray areas(Req r) {
        return r.store.seed.getAsJsonArray("areas");
    }

    /** The region with that value anywhere in the tree, or null. */
    private static JsonObject area(JsonArray level, int value) {
        for (JsonElement e : level) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("value").getAsInt() == value) return a;
            JsonObject found = a.has("children") ? area(a.getAsJsonArray("children"), value) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static JsonArray children(JsonObject a) {
        return a != null && a.has("children") ? a.getAsJsonArray("children") : new JsonArray();
    }

    /** Provinces with their cities: [{label, value, children:[{label, value, children:[]}]}]. */
    static Object bankArea(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement p : areas(r)) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (JsonElement c : children(p.getAsJsonObject())) cities.add(node(c.getAsJsonObject(), new ArrayList<>()));
            out.add(node(p.getAsJsonObject(), cities));
        }
        return out;
    }

    private static Map<String, Object> node(JsonObject a, Object children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("label", a.get("label").getAsString());
        m.put("value", a.get("value").getAsInt());
        m.put("children", children);
        return m;
    }

    /** The regions under parent_id (0 = provinces) as [{id, name}]; [] under the last level. */
    static Object areaChildren(Req r) {
        int parent = r.i("parent_id", -1);
        JsonArray level;
        if (parent == 0) {
            level = areas(r);
        } else {
            JsonObject a = area(areas(r), parent);
            if (a == null) throw new Fail("地区不存在", new ArrayList<>());
            level = children(a);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : level) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.getAsJsonObject().get("value").getAsInt());
            m.put("name", e.getAsJsonObject().get("label").getAsString());
            out.add(m);
        }
        return out;
    }

    private static String areaName(Req r, String code) {
        JsonObject a = code == null || !code.matches("\\d{1,9}") ? null : area(areas(r), Integer.parseInt(code));
        return a == null ? "" : a.get("label").getAsString();
    }

    private static String className(Req r, String value) {
        for (JsonElement e : r.store.seed.getAsJsonArray("business_classifications")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(value)) return e.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }

    // ---- outside services ---------------------------------------------------------------------

    /** No recognition service here: nothing is read from the image, and the answer says so. */
    static Object recognise(Req r) {
        image(r, "image_id", "请先上传图片");
        throw new Fail("未能识别图片中的文字，请手动填写");
    }

    /**
     * The last step: the applicant's face photo against the ID card. The comparison service can't
     * be reached here, so a complete application is refused with that reason (and can be sent
     * again after it is saved anew).
     */
    static Object checkFace(Req r) {
        Application a = application(r);
        if (a.user == null || a.bank == null || a.shop == null || a.shop_type != 1 && a.enterprise == null) {
            throw new Fail("请先完善商户资料");
        }
        image(r, "sign_img", "请先完成电子签名");
        image(r, "image_id", "请上传人脸照片");
        a.status = REFUSED;
        a.reason = "人脸核验失败：核验服务暂不可用，请稍后重新认证";
        throw new Fail(a.reason);
    }

    // ---- registration steps -------------------------------------------------------------------

    private static Application application(Req r) {
        Application a = r.store.applications.get(r.user().id);
        if (a == null) throw new Fail("请先填写基本信息");
        return a;
    }

    /** The application the steps after the first may change. */
    private static Application editable(Req r) {
        Application a = application(r);
        if (a.status == OPEN) throw new Fail("您的店铺已开通");
        return a;
    }

    /** A step was saved: the application is being filled in again (a refusal is cleared). */
    private static Reply saved(Application a) {
        a.status = FILLING;
        a.reason = "";
        return Reply.ok("保存成功", null);
    }

    private static Store.Upload image(Req r, String field, String msg) {
        String id = r.need(field, msg);
        for (Store.Upload up : r.store.uploads) if (up.id.equals(id)) return up;
        throw new Fail(msg);
    }

    private static String date(Req r, String field) {
        String v = r.need(field, "请填写身份证有效期");
        try {
            return LocalDate.parse(v).toString();
        } catch (DateTimeParseException e) {
            throw new Fail("身份证有效期格式错误");
        }
    }

    private static void copy(Req r, Map<String, String> into, String... fields) {
        for (String f : fields) into.put(f, r.p(f, "").trim());
    }

    static Object saveUser(Req r) {
        Store.User u = r.user();
        int type = r.i("shop_type", 0);
        if (type < 1 || type > 3) throw new Fail("商户类型错误");
        image(r, "pros_path", "请上传身份证人像照");
        image(r, "cons_path", "请上传身份证国徽照");
        r.need("real_name", "请输入姓名");
        if (!r.need("id_card", "请输入身份证号码").matches("\\d{17}[\\dXx]")) throw new Fail("身份证号码格式错误");
        String start = date(r, "start_date"), end = date(r, "end_date");
        if (end.compareTo(start) <= 0) throw new Fail("身份证有效期错误");
        if (end.compareTo(LocalDate.now().toString()) < 0) throw new Fail("身份证已过期");
        Application a = r.store.applications.get(u.id);
        if (a != null && a.status == OPEN) throw new Fail("您的店铺已开通");
        if (a == null) {
            a = new Application();
            a.user_id = u.id;
            r.store.applications.put(u.id, a);
        }
        if (a.shop_type != type) a.enterprise = null;
        a.shop_type = type;
        a.user = new LinkedHashMap<>();
        copy(r, a.user, "pros_path", "cons_path", "real_name", "id_card", "start_date", "end_date", "user_address");
        return saved(a);
    }

    static Object saveEnterprise(Req r) {
        Application a = editable(r);
        if (a.shop_type == 1) throw new Fail("小微商户无需填写企业信息");
        image(r, "business_license_path", "请上传营业执照");
        r.need("enterprise_name", "请输入企业名称");
        r.need("operator_name", "请输入法人姓名");
        if (!r.need("social_credit", "请输入统一社会信用代码").matches("[0-9A-Za-z]{18}")) throw new Fail("统一社会信用代码格式错误");
        if (!r.p("selling_area", "").matches("[ABC]")) throw new Fail("请选择营业面积");
        if (!r.p("staff_size", "").matches("[ABC]")) throw new Fail("请选择公司员工规模");
        a.enterprise = new LinkedHashMap<>();
        copy(r, a.enterprise, "business_license_path", "enterprise_name", "operator_name", "social_credit", "selling_area", "staff_size");
        return saved(a);
    }

    static Object saveBank(Req r) {
        Application a = editable(r);
        if (a.shop_type != 1 && a.enterprise == null) throw new Fail("请先填写企业信息");
        image(r, "img_path", "请上传银行卡照片");
        if (!r.need("card_number", "请输入银行卡号").matches("\\d{8,30}")) throw new Fail("银行卡号格式错误");
        r.need("bank_name", "请输入银行名称");
        r.need("account_bank", "请输入开户支行");
        JsonObject province = area(areas(r), r.i("province_code", -1));
        JsonObject city = area(children(province), r.i("city_code", -1));
        if (province == null || city == null) throw new Fail("请选择开户地址");
        if (!r.need("mobile", "请输入预留手机号").matches("1\\d{10}")) throw new Fail("预留手机号格式错误");
        if (a.shop_type == 3) r.need("account_name", "请输入企业名称");
        a.bank = new LinkedHashMap<>();
        copy(r, a.bank, "img_path", "card_number", "bank_name", "account_bank", "province_code", "city_code", "mobile", "account_name");
        return saved(a);
    }

    static Object saveShop(Req r) {
        Application a = editable(r);
        if (a.bank == null) throw new Fail("请先填写结算信息");
        r.need("shop_name", "请输入商铺名称");
        if (className(r, r.p("business_classification", "")) == null) throw new Fail("请选择商品主营类型");
        JsonObject province = area(areas(r), r.i("province_code", -1));
        JsonObject city = area(children(province), r.i("city_code", -1));
        int areaCode = r.i("area_code", -1);
        if (province == null || city == null
                || (children(city).size() == 0 ? areaCode != city.get("value").getAsInt() : area(children(city), areaCode) == null)) {
            throw new Fail("请选择所在区域");
        }
        r.need("address", "请输入详细地址");
        image(r, "header_path", "请上传店铺门头照");
        image(r, "indoor_path", "请上传店铺照");
        image(r, "cashier_path", "请上传店收银头照");
        r.need("link_username", "请输入联系人姓名");
        if (!r.need("link_mobile", "请输入联系人电话").matches("1\\d{10}")) throw new Fail("联系人电话格式错误");
        if (!r.need("link_email", "请输入联系人邮箱").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("联系人邮箱格式错误");
        a.shop = new LinkedHashMap<>();
        copy(r, a.shop, "shop_name", "business_classification", "province_code", "city_code", "area_code", "address",
                "header_path", "indoor_path", "cashier_path", "link_username", "link_mobile", "link_email", "lat", "lng");
        return saved(a);
    }

    // ---- reads --------------------------------------------------------------------------------

    /** The saved sections with names for codes and urls for image ids; null sections were never saved. */
    static Object shopInfo(Req r) {
        Application a = r.store.applications.get(r.user().id);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("user", a == null || a.user == null ? null : withImages(r, a.user, "pros_path", "cons_path"));
        out.put("enterprise", a == null || a.enterprise == null ? null : withImages(r, a.enterprise, "business_license_path"));
        Map<String, String> bank = a == null || a.bank == null ? null : withImages(r, a.bank, "img_path");
        if (bank != null) {
            bank.put("province", areaName(r, bank.get("province_code")));
            bank.put("city", areaName(r, bank.get("city_code")));
        }
        out.put("bank", bank);
        Map<String, String> shop = a == null || a.shop == null ? null : withImages(r, a.shop, "header_path", "indoor_path", "cashier_path");
        if (shop != null) {
            shop.put("cashier_path", a.shop.get("cashier_path"));
            shop.put("province", areaName(r, shop.get("province_code")));
            shop.put("city", areaName(r, shop.get("city_code")));
            shop.put("area", Objects.equals(shop.get("area_code"), shop.get("city_code")) ? "" : areaName(r, shop.get("area_code")));
            shop.put("business_classification_str", className(r, shop.get("business_classification")));
        }
        out.put("shop", shop);
        return out;
    }

    /** A copy of the section where each image field f becomes f_id and f_url. */
    private static Map<String, String> withImages(Req r, Map<String, String> section, String... images) {
        Map<String, String> m = new LinkedHashMap<>(section);
        for (String f : images) {
            String id = m.remove(f);
            m.put(f + "_id", id);
            m.put(f + "_url", uploadUrl(r, id));
        }
        return m;
    }

    private static String uploadUrl(Req r, String id) {
        for (Store.Upload up : r.store.uploads) if (up.id.equals(id)) return r.server.url() + "/uploads/" + up.name;
        return "";
    }

    /** A copy of a saved step's fields ("user", "enterprise", "bank", "shop"), or null. */
    static Map<String, String> step(Application a, String step) {
        Map<String, String> m = a == null ? null : "user".equals(step) ? a.user : "enterprise".equals(step) ? a.enterprise
                : "bank".equals(step) ? a.bank : "shop".equals(step) ? a.shop : null;
        return m == null ? null : new LinkedHashMap<>(m);
    }

    static Map<String, Object> shopInfoOf(Application a) {
        if (a == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shop_id", a.shop_id);
        m.put("shop_name", a.shop == null ? "" : a.shop.get("shop_name"));
        m.put("status", a.status);
        m.put("receipt", "0.00");
        m.put("reason", a.reason);
        m.put("electronic_contracting_url", a.electronic_contracting_url);
        return m;
    }

    /** The open shop's name and its payment QR code (the shop's pay link, drawn once and kept as an upload). */
    static Object shopQr(Req r) {
        Application a = r.store.applications.get(r.user().id);
        if (a == null || a.status != OPEN) throw new Fail("您还没有开通店铺");
        try {
            Double.parseDouble(r.need("lat", "未获取到定位"));
            Double.parseDouble(r.need("lng", "未获取到定位"));
        } catch (NumberFormatException e) {
            throw new Fail("定位信息有误");
        }
        if (a.qr_image_id == null) {
            try {
                a.qr_image_id = r.store.addUpload(".png", qr("http://shop.example/h5/pay?shop_id=" + a.shop_id)).id;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shop_name", a.shop.get("shop_name"));
        m.put("payment_qr", uploadUrl(r, a.qr_image_id));
        return m;
    }

    static byte[] qr(String text) {
        try {
            BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < bits.getWidth(); x++) {
                for (int y = 0; y < bits.getHeight(); y++) img.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

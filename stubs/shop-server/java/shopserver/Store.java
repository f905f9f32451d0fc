// Stand-in for the app's shop backend (the real server can't be had here): the in-memory store.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in knows, seeded from seed.json. The server runs each call while holding
 * this object's lock, and every public method takes it too, so tests may read it from any thread.
 */
public final class Store {
    /** A shop user. Field names follow the seed file (and user.info where they coincide). */
    public static final class User {
        public int id;
        public String username, mobile, nickname = "";
        /** Login password in clear (a stand-in); null = none set. */
        public String password;
        /** Pay password in clear; "" = none set. */
        public String pay_pwd = "";
        /** Current login token; null = never logged in. */
        public String token;
        public String avatar = "", birthday = "", grade_name = "普通会员", business_img = "";
        public int sex = 3, pid, level_id, is_send_grade, perk_order_nums, show_point_to_balance, yee_shop_status;
        public long point;
        public BigDecimal balance = BigDecimal.ZERO, shopping_voucher = BigDecimal.ZERO, rechargepay = BigDecimal.ZERO;
    }

    /**
     * A wallet movement. wallet: "balance", "point", "shopping" (vouchers) or "rechargepay"; amount is
     * signed (+ in, - out); type is the kind of movement the lists filter by; ctime in seconds.
     */
    public static final class Entry {
        public int id, user_id;
        public String wallet, type, memo;
        public BigDecimal amount;
        public long ctime;
    }

    /** A favourite or a footprint: one row per user and goods; ctime in seconds. */
    public static final class Mark {
        public int id, user_id, goods_id;
        public long ctime;
    }

    /** A stored upload, served at {@code /uploads/<name>}. */
    public static final class Upload {
        public final String id, name;
        public final Path path;
        Upload(String id, String name, Path path) { this.id = id; this.name = name; this.path = path; }
    }

    /**
     * A cart line: nums of one product (goods' "products" entry) for a user (seed "cart"); is_now 1
     * is a buy-now line (cart.add is_now), which only its checkout sees; order_type 2 a group buy.
     */
    public static final class CartLine {
        public int id, user_id, product_id, nums, is_now, order_type;
    }

    /** A shipping address (seed "addresses"): area_id is a district of the seed's areas, is_def 1 = the default. */
    public static final class Address {
        public int id, user_id, area_id, is_def;
        public String name, mobile, address;
    }

    /** A user's coupon (seed "coupons"): money off once the goods come to full; status 0 unused, 1 used. */
    public static final class Coupon {
        public int id, user_id, status;
        public String name;
        public BigDecimal money, full;
    }

    /**
     * A goods order as order.create stores it. receipt_type 1 express (ship_* from the address),
     * 2 pickup (store_id, lading_*); tax_type 1 none, 2 personal, 3 company. point and balance are
     * what the order took from the user's wallets; order_amount is what is left to pay, unpaid
     * (pay_status 0) until paid.
     */
    public static final class Order {
        public String order_id, memo = "";
        public int user_id, order_type, receipt_type, pay_status, coupon_id, store_id, tax_type, ship_area_id;
        public long point, ctime;
        public BigDecimal goods_amount, cost_freight, coupon_pmt, point_money, balance, order_amount;
        public String ship_name, ship_mobile, ship_area_name, ship_address, lading_name, lading_mobile, tax_title, tax_code;
        public final List<OrderItem> items = new ArrayList<>();
        /**
         * What happens to it later (OrderApi): status 1 open, 3 cancelled; pay_status 2 refunded;
         * group 1 a group order awaiting its group; ship_status 1 nothing, 2 part, 3 all shipped
         * (items' sendnums); confirm 2 received; is_comment 2 reviewed; trace the parcel's steps
         * [{time, context}], newest first.
         */
        public int status = 1, group, ship_status = 1, confirm = 1, is_comment = 1;
        public final List<Map<String, String>> trace = new ArrayList<>();
    }

    /** An after-sales request on an order (OrderApi): type 1 仅退款, 2 退货退款; nums returned per product; status 1 pending. */
    public static final class AfterSale {
        public String aftersales_id, order_id, reason;
        public int user_id, type, status = 1;
        public BigDecimal refund;
        public long ctime;
        public final Map<Integer, Integer> nums = new LinkedHashMap<>();
        public final List<String> images = new ArrayList<>();
    }

    /** A line of an order: the product as it was bought. */
    public static final class OrderItem {
        public int product_id, goods_id, nums, sendnums;
        public String name, image_url;
        public BigDecimal price;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The whole seed document, for modules that take their own tables from it. */
    public final JsonObject seed;
    /** The plain object GET /api/common/jshopconf answers. */
    public final JsonObject settings;
    public final List<User> users = new ArrayList<>();
    public final List<Upload> uploads = new ArrayList<>();
    /** Every wallet movement, oldest first: the users' wallets are their sums (credit keeps both in step). */
    public final List<Entry> ledger = new ArrayList<>();
    /**
     * The goods table (seed "goods"), kept as JSON objects so that each module reads the fields it
     * serves: id, name, image_url, price, mktprice, stock, products [{id, goods_id, spes_desc, price, stock}], ...
     */
    public final List<JsonObject> goods = new ArrayList<>();
    /** Favourites and footprints (GoodsApi; seed "favourites", "footprints"), oldest first. */
    public final List<Mark> favourites = new ArrayList<>(), footprints = new ArrayList<>();
    /** Cart lines (seed "cart"), shipping addresses, coupons, and the orders made from them. */
    public final List<CartLine> cart = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    /** After-sales requests on the orders (OrderApi), oldest first. */
    public final List<AfterSale> aftersales = new ArrayList<>();
    /** Payments (user.pay / user.createPayment) and VIP level orders, oldest first (PayApi). */
    public final List<PayApi.Payment> payments = new ArrayList<>();
    public final List<PayApi.LevelOrder> levelOrders = new ArrayList<>();
    /** Group-buy teams (seed "pintuan_teams") and the goods users let join by themselves (PintuanApi). */
    public final List<PintuanApi.Team> teams;
    public final List<PintuanApi.AutoGoods> autoGroup = new ArrayList<>();
    /** Merchant applications (registrations and open shops) by user id (ShopApi). */
    final Map<Integer, ShopApi.Application> applications;
    /** Open shops' receipts, promotion income, cards and withdrawals by shop id (ShopAccountApi). */
    final Map<Integer, ShopAccountApi.Book> books;
    final Path uploadDir;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Map<String, String>> lastRequests = new HashMap<>();

    Store(Path seedFile, Path uploadDir) throws IOException {
        this.uploadDir = uploadDir;
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        applications = ShopApi.seedApplications(seed);
        books = ShopAccountApi.seedBooks(seed);
        if (seed.has("users")) {
            for (User u : new Gson().fromJson(seed.get("users"), User[].class)) users.add(u);
        }
        if (seed.has("goods")) {
            for (JsonElement g : seed.getAsJsonArray("goods")) goods.add(g.getAsJsonObject());
        }
        if (seed.has("favourites")) favourites.addAll(List.of(new Gson().fromJson(seed.get("favourites"), Mark[].class)));
        if (seed.has("footprints")) footprints.addAll(List.of(new Gson().fromJson(seed.get("footprints"), Mark[].class)));
        Gson gson = new Gson();
        if (seed.has("cart")) cart.addAll(List.of(gson.fromJson(seed.get("cart"), CartLine[].class)));
        if (seed.has("addresses")) addresses.addAll(List.of(gson.fromJson(seed.get("addresses"), Address[].class)));
        if (seed.has("coupons")) coupons.addAll(List.of(gson.fromJson(seed.get("coupons"), Coupon[].class)));
        teams = PintuanApi.seedTeams(seed, goods);
        if (seed.has("orders")) orders.addAll(List.of(gson.fromJson(seed.get("orders"), Order[].class)));
    }

    public synchronized User userByMobile(String mobile) {
        for (User u : users) if (u.mobile != null && u.mobile.equals(mobile)) return u;
        return null;
    }

    public synchronized User userById(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    /** The fields of a saved merchant registration step ("user", "enterprise", "bank", "shop"), or null. */
    public synchronized Map<String, String> shopStep(int userId, String step) {
        return ShopApi.step(applications.get(userId), step);
    }

    /**
     * Moves amount (signed) into the user's wallet and records it; refuses with "余额不足" when the
     * wallet would go below zero, leaving it unchanged. Points are whole numbers.
     */
    public synchronized Entry credit(User u, String wallet, String type, BigDecimal amount, String memo) {
        BigDecimal held;
        switch (wallet) {
            case "balance": held = u.balance; break;
            case "point": held = BigDecimal.valueOf(u.point); break;
            case "shopping": held = u.shopping_voucher; break;
            case "rechargepay": held = u.rechargepay; break;
            default: throw new IllegalArgumentException("wallet " + wallet);
        }
        BigDecimal now = held.add(amount);
        if (now.signum() < 0) throw new Fail("余额不足");
        switch (wallet) {
            case "balance": u.balance = now; break;
            case "point": u.point = now.longValueExact(); break;
            case "shopping": u.shopping_voucher = now; break;
            default: u.rechargepay = now; break;
        }
        Entry e = new Entry();
        e.id = ledger.size() + 1;
        e.user_id = u.id;
        e.wallet = wallet;
        e.type = type;
        e.amount = amount;
        e.memo = memo;
        e.ctime = System.currentTimeMillis() / 1000;
        ledger.add(e);
        return e;
    }

    /** The user's movements of that wallet, newest first. */
    public synchronized List<Entry> entries(User u, String wallet) {
        List<Entry> out = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Entry e = ledger.get(i);
            if (e.user_id == u.id && e.wallet.equals(wallet)) out.add(e);
        }
        return out;
    }

    /** The goods of that id, or null. */
    public synchronized JsonObject goods(int id) {
        for (JsonObject g : goods) if (g.get("id").getAsInt() == id) return g;
        return null;
    }

    /** The product (a goods' spec) of that id, or null. */
    public synchronized JsonObject product(int id) {
        for (JsonObject g : goods) {
            if (!g.has("products")) continue;
            for (JsonElement p : g.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The order of that id, or null. */
    public synchronized Order order(String orderId) {
        for (Order o : orders) if (o.order_id.equals(orderId)) return o;
        return null;
    }

    /** The user's cart lines, oldest first. */
    public synchronized List<CartLine> cart(User u) {
        List<CartLine> out = new ArrayList<>();
        for (CartLine l : cart) if (l.user_id == u.id) out.add(l);
        return out;
    }

    /** Registers a new user (password may be null) and returns it. */
    public synchronized User addUser(String mobile, String password, int pid) {
        User u = new User();
        for (User o : users) u.id = Math.max(u.id, o.id);
        u.id++;
        u.mobile = mobile;
        u.username = mobile;
        u.nickname = mobile.substring(0, 3) + "****" + mobile.substring(7);
        u.password = password;
        u.pid = pid;
        users.add(u);
        return u;
    }

    /** Gives the user a fresh token (as a login does) and returns it. */
    public synchronized String login(User u) {
        u.token = randomHex(16);
        return u.token;
    }

    /** The last SMS code sent to that mobile and not yet used, or null. */
    public synchronized String lastSmsCode(String mobile) { return smsCodes.get(mobile); }

    synchronized String sendSms(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[shop-server] sms to " + mobile + ": " + code);
        return code;
    }

    /** Refuses with "验证码错误" unless code is the last one sent to mobile. */
    synchronized void checkSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) throw new Fail("验证码错误");
    }

    /** Uses up the code sent to mobile (after the call that checked it succeeds). */
    synchronized void dropSmsCode(String mobile) { smsCodes.remove(mobile); }

    /** The fields of the last call of that method (e.g. "user.login"), or null. */
    public synchronized Map<String, String> lastRequest(String method) { return lastRequests.get(method); }

    synchronized void record(String method, Map<String, String> params) {
        lastRequests.put(method, new LinkedHashMap<>(params));
    }

    synchronized Upload addUpload(String ext, byte[] bytes) throws IOException {
        String id = String.valueOf(uploads.size() + 1);
        String name = "u" + id + ext;
        Path path = uploadDir.resolve(name);
        Files.write(path, bytes);
        Upload up = new Upload(id, name, path);
        uploads.add(up);
        return up;
    }

    synchronized Upload uploadByName(String name) {
        for (Upload up : uploads) if (up.name.equals(name)) return up;
        return null;
    }

    /** Money as the app shows it: "12.30". */
    public static String money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}

// Stand-in for the app's shop backend (the real server can't be had here): the recharge wallet's
// entries and withdrawals, and pending income.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * user.rechargepaylist (the rechargepay ledger by kind: 1 充值, 2 消费, 3 提现; 0 all),
 * user.cashlist (the rechargepay withdrawals of WalletApi's table by state: 1 待审核, 2 提现成功,
 * 3 提现失败; 0 all), user.waiting_income (income not yet credited: the stand-in credits all income
 * at once, so none waits). Pages of limit (10) rows, newest first, envelope total = all rows.
 */
final class RechargeWalletApi {
    private RechargeWalletApi() { }

    /** The ledger's entry types of the rechargepay wallet (PayApi, WalletApi) and their kinds. */
    private static final Map<String, String[]> KINDS = Map.of(
            "recharge", new String[] {"1", "充值"}, "pay", new String[] {"2", "消费"}, WalletApi.TOCASH, new String[] {"3", "提现"});

    static void register(Map<String, Handler> h) {
        h.put("user.rechargepaylist", RechargeWalletApi::entries);
        h.put("user.cashlist", RechargeWalletApi::withdrawals);
        h.put("user.waiting_income", RechargeWalletApi::waiting);
    }

    private static Reply page(Req r, List<Map<String, String>> rows) {
        int limit = Math.max(1, r.i("limit", 10)), from = (Math.max(1, r.i("page", 1)) - 1) * limit;
        List<Map<String, String>> out = from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
        return Reply.ok("操作成功", out).with("total", rows.size());
    }

    static Object entries(Req r) {
        String type = r.p("type", "0");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Entry e : r.store.entries(r.user(), "rechargepay")) {
            String[] kind = KINDS.getOrDefault(e.type, new String[] {"", e.memo});
            if (!type.equals("0") && !type.equals(kind[0])) continue;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(e.id));
            m.put("type_str", kind[1]);
            m.put("money", (e.amount.signum() < 0 ? "-" : "+") + Store.money(e.amount.abs()));
            m.put("memo", e.memo);
            m.put("ctime", WalletApi.time(e.ctime));
            rows.add(m);
        }
        return page(r, rows);
    }

    private static JsonObject card(Req r, int id) {
        if (r.store.seed.has("bank_cards")) {
            for (JsonElement c : r.store.seed.getAsJsonArray("bank_cards")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject();
            }
        }
        return null;
    }

    static Object withdrawals(Req r) {
        Store.User u = r.user();
        int state = r.i("type", 0);
        List<Map<String, String>> rows = new ArrayList<>();
        List<JsonElement> all = new ArrayList<>();
        if (r.store.seed.has("withdrawals")) r.store.seed.getAsJsonArray("withdrawals").forEach(all::add);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            int status = o.get("status").getAsInt();
            if (o.get("user_id").getAsInt() != u.id || o.get("type").getAsInt() != 2 || (state != 0 && state != status)) continue;
            JsonObject card = card(r, o.get("card_id").getAsInt());
            String number = card == null ? "" : card.get("card_number").getAsString();
            Map<String, String> m = new LinkedHashMap<>();
            m.put("money", o.get("money").getAsString());
            m.put("withdrawals", o.get("withdrawals").getAsString());
            m.put("status_str", WalletApi.CASH_STATES[status]);
            m.put("bank_name", card == null ? "" : card.get("bank_name").getAsString());
            m.put("card_number", number.substring(Math.max(0, number.length() - 4)));
            m.put("ctime", WalletApi.time(o.get("ctime").getAsLong()));
            rows.add(m);
        }
        return page(r, rows);
    }

    /** The pending income of that kind: nothing waits here (one object, as the app parses it). */
    static Object waiting(Req r) {
        r.user();
        Map<String, String> m = new LinkedHashMap<>();
        m.put("title", "待收入");
        m.put("memo", "");
        m.put("money", Store.money(null));
        m.put("ctime", "");
        return Reply.ok("操作成功", m).with("total", 0);
    }
}

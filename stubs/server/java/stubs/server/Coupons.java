package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.Store.Row;
import stubs.server.Store.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Cloud coupon holdings per face value: sendSum/sentSum are the online coupons left/handed out,
 * printSendSum/printSentSum the printed ones. Print product ids are 100 + the face value's host id.
 */
final class Coupons {
    private Coupons() {}

    static Row holding(Store st, User u, int hostId) {
        Row h = Store.find(u.hosts, "CloudCouponHostId", hostId);
        Row c = Store.find(st.hostCatalog, "ID", hostId);
        if (h == null && c != null) {
            h = new Row("CloudCouponHostId", hostId, "PreferentialQuota", c.s("PreferentialQuota"), "sentSum", 0, "sendSum", 0,
                    "printSentSum", 0, "printSendSum", 0);
            u.hosts.add(h);
        }
        return h;
    }

    /** Order lines from a JSON array of {PrintProductId?, CloudCouponHostId or ID, Quantity or num}. */
    static List<Row> lines(Store st, JsonElement body, boolean print) {
        JsonArray arr = new JsonArray();
        if (body != null && body.isJsonArray()) arr = body.getAsJsonArray();
        else if (body != null && body.isJsonObject()) {
            JsonObject o = body.getAsJsonObject();
            for (String k : o.keySet()) if (o.get(k).isJsonArray()) arr = o.getAsJsonArray(k);
            if (arr.isEmpty()) arr.add(o);
        }
        List<Row> out = new ArrayList<>();
        for (JsonElement e : arr) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            int host = num(o, "CloudCouponHostId", num(o, "ID", num(o, "PrintProductId", 0) - 100));
            int qty = num(o, "Quantity", num(o, "num", 0));
            Row c = Store.find(st.hostCatalog, "ID", host);
            if (c == null || qty <= 0) continue;
            out.add(new Row("CloudCouponHostId", host, "PrintProductId", 100 + host, "Quantity", qty,
                    "PreferentialQuota", c.s("PreferentialQuota"), "SellPrice", Store.money(print ? c.d("PrintPrice") : c.d("SellPrice"))));
        }
        return out;
    }

    private static int num(JsonObject o, String k, int dflt) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? (int) o.get(k).getAsDouble() : dflt;
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static double total(List<Row> lines) {
        double t = 0;
        for (Row l : lines) t += l.d("SellPrice") * l.i("Quantity");
        return t;
    }

    /** Null when every line has enough online coupons left to print, else the reason. */
    static String checkOnline(User u, List<Row> lines) {
        if (lines.isEmpty()) return "打印张数不能为0";
        for (Row l : lines) {
            Row h = Store.find(u.hosts, "CloudCouponHostId", l.i("CloudCouponHostId"));
            if (h == null || h.i("sendSum") < l.i("Quantity")) return l.s("PreferentialQuota") + "元优惠券剩余张数不足";
        }
        return null;
    }

    static void moveToPrint(Row h, int q) {
        h.put("sendSum", h.i("sendSum") - q);
        h.put("printSendSum", h.i("printSendSum") + q);
    }

    /** A customer claims one coupon (online, or by scanning a printed one); null when done. */
    static String claim(Store st, User u, int hostId, boolean print, String userName) {
        Row h = Store.find(u.hosts, "CloudCouponHostId", hostId);
        String left = print ? "printSendSum" : "sendSum", sent = print ? "printSentSum" : "sentSum";
        if (h == null || h.i(left) <= 0) return "优惠券已发完";
        h.put(left, h.i(left) - 1);
        h.put(sent, h.i(sent) + 1);
        u.claims.add(0, new Row("UserName", userName == null || userName.isEmpty() ? "顾客" : userName, "AddTime", Store.now(),
                "PreferentialQuota", h.s("PreferentialQuota")));
        return null;
    }

    /** The QR a customer scans to claim a coupon (an operator route). */
    static String claimUrl(StubServer.Req r, User u, int hostId, boolean print) {
        return r.base + "/operator/coupon/claim?userId=" + u.id + "&hostId=" + hostId + (print ? "&print=1" : "");
    }
}

package stubs.server;

import com.google.gson.JsonElement;
import stubs.server.StubServer.Raw;
import stubs.server.StubServer.Req;
import stubs.server.Store.Row;
import stubs.server.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.W.O;
import static stubs.server.StubServer.W.Of;

/** REST-style paths (Category, Product, Tag, Units, Attribute, OrderMerchant, StatsMerchant, MessageUser, Merchants, Advert) and plain pages. */
final class Rest {
    private final Store st;

    Rest(Store st) { this.st = st; }

    Object handle(Req r, String path) {
        String[] seg = path.split("/");
        User u = st.anyUser(r);
        if (seg[0].equals("Category") && seg.length == 3 && seg[1].equals("member")) {
            User m = seg[2].matches("\\d+") && st.byId(Integer.parseInt(seg[2])) != null ? st.byId(Integer.parseInt(seg[2])) : u;
            if (m != null) u = m;
        }
        if (u == null) return Of(StubServer.NOT_LOGGED_IN);
        String key = seg[0].equals("Category") ? seg.length == 1 ? "Category" : seg[1].equals("member") || seg[1].equals("ChangeCategory")
                ? "Category/" + seg[1] : "Category/id" : String.join("/", java.util.Arrays.copyOf(seg, Math.min(seg.length, 3)));
        key = r.method + " " + key;
        switch (key) {
            case "GET Category/id":
                return deleteCategory(u, seg[1]);
            case "GET Category/member": {
                List<Row> out = new ArrayList<>();
                for (Row c : u.categories) {
                    int n = Store.filter(u.products, p -> p.i("CategoryId") == c.i("id")).size();
                    out.add(new Row().with("id", c.get("id"), "name", c.get("name"), "remark", c.get("remark"), "parentid", c.get("parentid"),
                            "sort", c.get("sort"), "productCount", n));
                }
                return O(out);
            }
            case "POST Category":
            case "PUT Category": {
                Row c = r.method.equals("PUT") ? Store.find(u.categories, "id", intStr(r.p("id"))) : null;
                if (r.method.equals("PUT") && c == null) return Of("分类不存在");
                String name = r.p("name");
                if (name == null || name.isBlank()) return Of("请输入分类名称");
                Row same = Store.find(u.categories, "name", name.trim());
                if (same != null && same != c) return Of("分类名称已存在");
                if (c == null) u.categories.add(c = new Row("id", st.nextId()));
                c.with("name", name.trim(), "remark", r.p("remark") == null ? "" : r.p("remark"), "parentid", r.i("parentid", 1),
                        "sort", r.i("sort", u.categories.size()));
                return O(c, "保存成功");
            }
            case "POST Category/ChangeCategory": {
                List<JsonElement> list = r.json != null && r.json.isJsonArray() ? r.json.getAsJsonArray().asList() : List.of(r.obj());
                for (JsonElement e : list) {
                    if (!e.isJsonObject() || !e.getAsJsonObject().has("id")) continue;
                    Row c = Store.find(u.categories, "id", e.getAsJsonObject().get("id").getAsInt());
                    if (c != null && e.getAsJsonObject().has("sort")) c.put("sort", e.getAsJsonObject().get("sort").getAsInt());
                }
                u.categories.sort(Comparator.comparingInt(c -> c.i("sort")));
                return O(null, "排序成功");
            }
            case "GET Tag":
                return O(u.tags);
            case "GET Units":
                return O(u.units);
            case "GET Attribute":
                return O(u.attributes);
            case "POST Tag":
            case "PUT Tag":
                return named(r, u.tags);
            case "POST Units":
            case "PUT Units":
                return named(r, u.units);
            case "POST Attribute":
            case "PUT Attribute":
                return named(r, u.attributes);
            case "POST Product":
            case "PUT Product": {
                Row p = r.method.equals("PUT") ? Store.find(u.products, "Id", intStr(r.p("id", "Id", "ID"))) : null;
                if (r.method.equals("PUT") && p == null) return Of("商品不存在");
                String err = Stock.save(st, u, r.obj(), p);
                return err != null ? Of(err) : O(null, "保存成功");
            }
            case "DELETE Product": {
                List<String> ids = new ArrayList<>();
                JsonElement list = r.obj().get("ids");
                if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(e -> ids.add(intStr(e.getAsString())));
                else if (r.p("id", "Id", "ids") != null) for (String s : r.p("id", "Id", "ids").split(",")) ids.add(intStr(s));
                if (ids.isEmpty()) return Of("请选择商品");
                User m = u;
                if (!m.products.removeIf(p -> ids.contains(p.s("Id")))) return Of("商品不存在");
                m.stocks.removeIf(s -> ids.contains(s.s("productId")));
                return O(null, "删除成功");
            }
            case "GET Product/Shelves": {
                Row p = Store.find(u.products, "Id", intStr(r.p("id", "Id")));
                if (p == null) return Of("请选择商品");
                boolean on = "true".equals(r.p("status"));
                p.put("Status", on ? 0 : 2);
                return O(null, on ? "上架成功" : "下架成功");
            }
            case "GET Product/BarCodeGun": {
                Row p = Store.find(u.products, "BarCode", r.p("barCode", "BarCode", "code"));
                if (p == null) {
                    Row s = Store.find(u.stocks, "BarCode", r.p("barCode", "BarCode", "code"));
                    if (s != null) p = Store.find(u.products, "Id", s.s("productId"));
                }
                return p == null ? Of("未找到该条码的商品") : O(p);
            }
            case "POST Advert/UploadFile":
                return r.files.isEmpty() ? Of("请选择图片") : O(Store.url(st.save(r.files.get(0).bytes())), "上传成功");
            case "GET OrderMerchant":
                return orderMerchant(r, u);
            case "GET StatsMerchant/Ord/Month":
            case "GET StatsMerchant/Ord/Range":
            case "GET StatsMerchant/Ord/Day":
                return O(stats(u, period(r, seg[2])));
            case "GET MessageUser": {
                int unread = Store.filter(u.messages, m -> Boolean.FALSE.equals(m.get("is_read"))).size();
                return O(new Row("items", Store.page(u.messages, r.i("page_index", r.i("pageIndex", 1)), r.i("page_size", r.i("pageSize", 10))),
                        "total", u.messages.size(), "unread", unread, "url", Store.HOST + "/message/"));
            }
            case "PUT MessageUser": {
                Row m = Store.find(u.messages, "msg_id", r.p("msg_id"));
                if (m == null) return Of("消息不存在");
                m.put("is_read", true);
                return O(null, "已读");
            }
            case "POST Merchants":
                return O(new Row("merchantsId", u.id, "shopName", u.shopName(), "phone", u.phone, "logo", u.avatar, "status", u.storeStatus));
            default:
                return new Raw(404, "application/json", ("{\"code\":1,\"msg\":\"接口不存在: " + r.method + " " + path + "\",\"statusCode\":404}").getBytes());
        }
    }

    private static String intStr(String s) {
        try { return s == null ? null : String.valueOf((int) Double.parseDouble(s)); } catch (NumberFormatException e) { return s; }
    }

    private Object deleteCategory(User u, String id) {
        Row c = Store.find(u.categories, "id", intStr(id));
        if (c == null) return Of("分类不存在");
        u.categories.remove(c);
        for (Row p : u.products) if (p.i("CategoryId") == c.i("id")) p.put("CategoryId", 0);
        return O(null, "删除成功");
    }

    /** Add (POST) or rename (PUT, by id) a tag, unit or attribute. */
    private Object named(Req r, List<Row> rows) {
        String name = r.p("name");
        if (name == null || name.isBlank()) return Of("请输入名称");
        Row x = r.method.equals("PUT") ? Store.find(rows, "id", intStr(r.p("id"))) : null;
        if (r.method.equals("PUT") && x == null) return Of("记录不存在");
        Row same = Store.find(rows, "name", name.trim());
        if (same != null && same != x) return Of("名称已存在");
        if (x == null) rows.add(x = new Row("id", st.nextId()));
        for (Map.Entry<String, JsonElement> e : r.obj().entrySet())
            if (!e.getKey().equals("id")) x.put(e.getKey(), StubServer.GSON.fromJson(e.getValue(), Object.class));
        x.put("name", name.trim());
        return O(x, "保存成功");
    }

    /** [first day, last day] of a stats request: Month (year, month), Range (begin_time, end_time), Day (day). */
    private static LocalDate[] period(Req r, String kind) {
        LocalDate now = LocalDate.now();
        if (kind.equals("Month") || r.p("stats_year") != null && r.i("stats_type", 1) == 1) {
            LocalDate first = LocalDate.of(r.i("year", r.i("stats_year", now.getYear())), r.i("month", r.i("stats_month", now.getMonthValue())), 1);
            return new LocalDate[]{first, first.plusMonths(1).minusDays(1)};
        }
        if (kind.equals("Day")) {
            LocalDate d = date(r.p("day", "date", "stats_day"), now);
            return new LocalDate[]{d, d};
        }
        return new LocalDate[]{date(r.p("begin_time", "stats_begin_time"), now.withDayOfMonth(1)), date(r.p("end_time", "stats_end_time"), now)};
    }

    private static LocalDate date(String s, LocalDate dflt) {
        try { return s == null ? dflt : LocalDate.parse(s.substring(0, 10)); } catch (RuntimeException e) { return dflt; }
    }

    private static List<Row> paidIn(User u, LocalDate[] p) {
        return Store.filter(u.orders, o -> {
            LocalDate d = Store.time(o.s("AddTime")).toLocalDate();
            return Store.paid(o) && !d.isBefore(p[0]) && !d.isAfter(p[1]);
        });
    }

    private static Row stats(User u, LocalDate[] p) {
        double amount = 0, real = 0, discount = 0;
        List<Row> orders = paidIn(u, p);
        for (Row o : orders) {
            amount += o.d("OrderAmount") + o.d("ExpressFee");
            real += o.d("RealAmount");
            discount += o.d("CouponDeduction");
        }
        return new Row("paymentAmount", Store.money(amount).toPlainString(), "paymentAmountReal", Store.money(real).toPlainString(),
                "discount", Store.money(discount).toPlainString(), "orderCount", String.valueOf(orders.size()));
    }

    private Object orderMerchant(Req r, User u) {
        String no = r.p("order_no");
        List<Row> rows = Store.filter(paidIn(u, period(r, r.i("stats_type", 1) == 1 ? "Month" : "Range")), o -> no == null || o.s("OrderNo").contains(no));
        rows.sort(Comparator.comparing((Row o) -> o.s("AddTime")).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Row o : Store.page(rows, r.i("page_index", 1), r.i("page_size", 10))) out.add(Orders.restOrder(o));
        Row s = stats(u, period(r, r.i("stats_type", 1) == 1 ? "Month" : "Range"));
        return O(new Row("orders", out, "total", rows.size(), "yingshou", s.d("paymentAmount"), "shishou", s.d("paymentAmountReal"), "zhekou", s.d("discount")));
    }

    /** The test host's version probe: a bare array. */
    Object laozhang() { return List.of(new Row("banben", String.valueOf(st.version.get("VersionNum")))); }

    /** The push-URL service the live entrance screens ask: URLs of a new stream on this server. */
    Object testPushUrl(Req r) {
        String id = "test" + st.nextId(), host = r.base.substring(7);
        return new Row("url_push", "rtmp://" + host + "/live/" + id, "url_play_rtmp", "rtmp://" + host + "/live/" + id,
                "url_play_flv", "http://" + host + "/live/" + id + ".flv", "url_play_hls", "http://" + host + "/live/" + id + ".m3u8",
                "url_play_acc", "rtmp://" + host + "/live/" + id + "?bizid=acc");
    }

    /** A message opened in the app's web view. */
    Object messagePage(Req r, String id) {
        for (User x : st.users) {
            Row m = Store.find(x.messages, "msg_id", id);
            if (m != null) return Raw.html("<html><head><meta charset='utf-8'><title>" + esc(m.s("title")) + "</title></head><body><h3>"
                    + esc(m.s("title")) + "</h3><p>" + esc(m.s("create_time")) + "</p><p>" + esc(m.s("content")) + "</p></body></html>");
        }
        return new Raw(404, "text/plain", "not found".getBytes());
    }

    /** A merchant's shop page (what its mini-program and payment QR codes open). */
    Object shopPage(Req r, String id) {
        User x = id.matches("\\d+") ? st.byId(Integer.parseInt(id)) : null;
        if (x == null) return new Raw(404, "text/plain", "not found".getBytes());
        StringBuilder b = new StringBuilder("<html><head><meta charset='utf-8'><title>" + esc(x.shopName()) + "</title></head><body><h3>" + esc(x.shopName()) + "</h3><ul>");
        for (Row p : x.products) if (p.i("Status") == 0) b.append("<li>").append(esc(p.s("Title"))).append(" ￥").append(p.s("SellPrice")).append("</li>");
        return Raw.html(b.append("</ul></body></html>").toString());
    }

    private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}

package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.Store.Row;
import stubs.server.Store.User;

import java.time.LocalDateTime;
import java.util.List;

/** Products and their stock rows (one per spec, the "storage"), stock changes and their log. */
final class Stock {
    private Stock() {}

    /** A product's Stock is the sum of its stock rows. */
    static void syncProducts(User u) {
        for (Row p : u.products) {
            int sum = 0;
            for (Row s : u.stocks) if (p.s("Id").equals(s.s("productId"))) sum += s.i("stock_count");
            p.put("Stock", sum);
        }
    }

    /** Stock in (out=false) or out; null when done, else the reason. */
    static String change(Store st, User u, Row s, int count, boolean out) {
        if (count <= 0) return "请输入正确的数量";
        if (out && s.i("stock_count") < count) return "库存不足，当前库存" + s.i("stock_count");
        s.put("stock_count", s.i("stock_count") + (out ? -count : count));
        u.stockLogs.add(0, new Row("id", String.valueOf(st.nextId()), "operaType", out, "product_name", s.s("product_name"),
                "spec", s.s("spec"), "change", String.valueOf(count), "create_time", LocalDateTime.now().format(Store.PLAIN),
                "storageId", s.s("storage_id")));
        syncProducts(u);
        return null;
    }

    static Row view(Row s) { return s.pick("storage_id", "product_name", "product_image", "spec", "price", "stock_count"); }

    /** The scan / "no stock" shape (KuCunProductBean2): Id is the storage id, which InStock/OutStock take. */
    static Row view2(Row s) {
        return new Row("Id", s.s("storage_id"), "BarCode", s.s("BarCode"), "ProductName", s.s("product_name"),
                "ProductImage", s.s("product_image"), "SellPrice", s.s("price"), "CreateTime", s.s("CreateTime"),
                "SpecText", s.s("spec"), "stock_count", s.i("stock_count"));
    }

    private static String str(JsonObject o, String... keys) {
        for (String k : keys)
            if (o.has(k) && !o.get(k).isJsonNull() && !o.get(k).isJsonArray() && !o.get(k).isJsonObject()) {
                String v = o.get(k).getAsString();
                if (!v.isEmpty()) return v;
            }
        return null;
    }

    private static double dbl(String v, double dflt) {
        try { return v == null ? dflt : Double.parseDouble(v); } catch (NumberFormatException e) { return dflt; }
    }

    /** Adds or edits a product from a REST body; its specs (ProductSpecsBean list) become stock rows. Null when fine. */
    static String save(Store st, User u, JsonObject b, Row p) {
        String title = str(b, "Title", "title", "name", "productName", "ProductName");
        if (p == null && title == null) return "请输入商品名称";
        boolean add = p == null;
        if (add) {
            p = new Row("Id", String.valueOf(st.nextId()), "Stock", 0, "Status", 0, "BuyCount", 0, "CategoryId", 0, "CreateTime", Store.now());
        }
        for (String k : b.keySet())
            if (!b.get(k).isJsonNull() && !List.of("Id", "ID", "id", "Stock", "BuyCount", "Status").contains(k))
                p.put(k, StubServer.GSON.fromJson(b.get(k), Object.class));
        if (title != null) p.put("Title", title);
        String price = str(b, "SellPrice", "sellPrice", "price");
        if (price != null) p.put("SellPrice", Store.money(dbl(price, 0)));
        if (p.get("SellPrice") == null) p.put("SellPrice", Store.money(0));
        String img = str(b, "ImgUrl", "imgUrl", "img", "image", "images", "pic");
        if (img != null) p.put("ImgUrl", st.image(img.split(",")[0]));
        String cat = str(b, "CategoryId", "categoryId", "categoryid");
        if (cat != null) p.put("CategoryId", (int) dbl(cat, 0));
        String bar = str(b, "BarCode", "barCode", "productCode");
        if (bar != null) p.put("BarCode", bar);
        String shelf = str(b, "IsShelves", "isShelves", "Status", "status");
        if (shelf != null) p.put("Status", "true".equals(shelf) || dbl(shelf, 2) == 0 ? 0 : 2);
        if (p.get("ImgUrl") == null) p.put("ImgUrl", st.placeholder("goods" + p.s("Id"), p.s("Title"), new java.awt.Color(0x90A4AE)));
        p.put("Profit", Store.money(p.d("SellPrice") * 0.2));
        if (add) u.products.add(0, p);
        JsonElement specs = b.has("specs") ? b.get("specs") : b.get("productSpecs");
        if (specs != null && specs.isJsonArray() && !specs.getAsJsonArray().isEmpty() || add) {
            String pid = p.s("Id");
            u.stocks.removeIf(s -> pid.equals(s.s("productId")));
            List<JsonElement> list = specs != null && specs.isJsonArray() ? specs.getAsJsonArray().asList() : List.of(new JsonObject());
            for (JsonElement e : list) {
                JsonObject s = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                String spec = str(s, "specsNames", "spec", "name");
                u.stocks.add(new Row("storage_id", String.valueOf(st.nextId()), "productId", pid, "product_name", p.s("Title"),
                        "product_image", p.s("ImgUrl"), "spec", spec == null ? "默认" : spec, "color", spec == null ? "默认" : spec.split(" ")[0],
                        "size", spec == null || !spec.contains(" ") ? "" : spec.substring(spec.indexOf(' ') + 1),
                        "price", Store.money(dbl(str(s, "sellPrice", "price"), p.d("SellPrice"))).toPlainString(),
                        "stock_count", (int) dbl(str(s, "inventory", "stock"), dbl(str(b, "Stock", "stock", "inventory"), 0)),
                        "BarCode", str(s, "productCode", "barCode") == null ? p.s("BarCode") : str(s, "productCode", "barCode"),
                        "CreateTime", Store.now()));
            }
        }
        for (Row s : u.stocks) if (p.s("Id").equals(s.s("productId"))) s.with("product_name", p.s("Title"), "product_image", p.s("ImgUrl"));
        syncProducts(u);
        return null;
    }
}

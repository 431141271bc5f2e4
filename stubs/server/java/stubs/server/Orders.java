package stubs.server;

import stubs.server.Store.Row;
import stubs.server.Store.User;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.money;

/** Customer orders, coupon orders and after-sale cases: how they are made and what paying or handling them changes. */
final class Orders {
    private Orders() {}

    /** orderStatus codes 1..8, by the labels the app sends as filters. */
    static final List<String> STATUS = List.of("待付款", "待发货", "待收货", "已完成", "已取消", "已删除", "已退款", "售后中");
    static final String[] PAYMENT = {"", "小程序微信", "App微信", "公众号微信", "支付宝", "银行卡"};

    /** Goods lines from (product index, quantity) pairs of the merchant's products. */
    static List<Row> goods(User u, int... pairs) {
        List<Row> out = new ArrayList<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) out.add(line(u.products.get(pairs[i]), pairs[i + 1]));
        return out;
    }

    static Row line(Row p, int qty) {
        return new Row("ProductId", p.s("Id"), "GoodsId", p.s("Id"), "GoodsNo", p.s("BarCode"), "ImgUrl", p.s("ImgUrl"),
                "GoodsTitle", p.s("Title"), "GoodsPrice", p.get("SellPrice"), "RealPrice", p.get("SellPrice"),
                "Quantity", String.valueOf(qty), "SpecText", "");
    }

    static Row add(Store st, User u, List<Row> goods, String name, String mobile, String address, String message,
                   double coupon, double express, LocalDateTime t) {
        double total = 0;
        int qty = 0;
        int id = st.nextId();
        for (Row g : goods) {
            total += g.d("RealPrice") * g.i("Quantity");
            qty += g.i("Quantity");
            g.put("ID", String.valueOf(st.nextId()));
            g.put("OrderId", String.valueOf(id));
        }
        Row o = new Row("ID", String.valueOf(id), "OrderNo", t.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id,
                "AddTime", t.format(Store.ISO), "UserId", String.valueOf(u.id), "OrderAmount", money(total), "ExpressFee", money(express),
                "CouponDeduction", money(coupon), "RealAmount", money(Math.max(0, total + express - coupon)), "Quantity", String.valueOf(qty),
                "orderStatus", "1", "PaymentId", null, "ReceivingName", name, "Mobile", mobile, "Address", address,
                "Message", message, "ExpressNo", null, "CbhOrderGoodsList", goods);
        u.orders.add(0, o);
        return o;
    }

    /** A customer's payment: the order moves on, goods leave stock, the amount becomes the merchant's income. */
    static void markPaid(Store st, User u, Row o, String status) {
        o.put("orderStatus", status);
        if (o.get("PaymentId") == null) o.put("PaymentId", "2");
        o.put("PaymentTime", Store.now());
        for (Object x : (List<?>) o.get("CbhOrderGoodsList")) {
            Row g = (Row) x;
            Row p = Store.find(u.products, "Id", g.s("ProductId"));
            if (p == null) continue;
            p.put("BuyCount", p.i("BuyCount") + g.i("Quantity"));
            int left = g.i("Quantity");
            for (Row s : u.stocks) {
                if (left == 0 || !p.s("Id").equals(s.s("productId"))) continue;
                int take = Math.min(left, s.i("stock_count"));
                s.put("stock_count", s.i("stock_count") - take);
                left -= take;
            }
        }
        Stock.syncProducts(u);
        st.income(u, "业绩收益", o.d("RealAmount"), "订单收入 " + o.s("OrderNo"));
    }

    /** A coupon order: "优惠券" buys coupons of a face value, "优惠券模板" prints some of the online ones. */
    static Row coupon(Store st, User u, String type, List<Row> lines, double amount, String status, String addressId) {
        int id = st.nextId();
        List<Row> goods = new ArrayList<>();
        int qty = 0;
        for (Row l : lines) {
            qty += l.i("Quantity");
            goods.add(new Row("GoodsTitle", l.s("PreferentialQuota") + "元优惠券" + ("优惠券".equals(type) ? "" : "打印"),
                    "RealPrice", l.get("SellPrice"), "GoodsPrice", l.get("SellPrice"), "Quantity", l.s("Quantity")));
        }
        Row o = new Row("ID", String.valueOf(id), "OrderNo", "YH" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id,
                "AddTime", Store.now(), "UserId", String.valueOf(u.id), "RealAmount", money(amount), "Quantity", String.valueOf(qty),
                "orderStatus", status, "type", type, "AddressId", addressId, "CbhOrderGoodsList", goods, "lines", lines);
        u.couponOrders.add(0, o);
        return o;
    }

    /** Applies a paid coupon order to the holdings; null when done, else why not. */
    static String couponPaid(Store st, User u, Row o) {
        @SuppressWarnings("unchecked") List<Row> lines = (List<Row>) o.get("lines");
        boolean print = !"优惠券".equals(o.s("type"));
        if (print) {
            String lack = Coupons.checkOnline(u, lines);
            if (lack != null) return lack;
        }
        for (Row l : lines) {
            Row h = Coupons.holding(st, u, l.i("CloudCouponHostId"));
            if (print) Coupons.moveToPrint(h, l.i("Quantity"));
            else h.put("sendSum", h.i("sendSum") + l.i("Quantity"));
        }
        o.put("orderStatus", print ? "2" : "4");
        o.put("PaymentTime", Store.now());
        return null;
    }

    /** Customer orders in the REST shape of the merchant statistics screen (camelCase, plain times, doubles). */
    static Map<String, Object> restOrder(Row o) {
        List<Row> products = new ArrayList<>();
        for (Object x : (List<?>) o.get("CbhOrderGoodsList")) {
            Row g = (Row) x;
            products.add(new Row("productName", g.s("GoodsTitle"), "productPrice", g.d("RealPrice"), "count", g.s("Quantity")));
        }
        String pay = o.s("PaymentId");
        return new Row("orderNo", o.s("OrderNo"), "createTime", o.s("AddTime").replace('T', ' '),
                "paymentTime", o.s("PaymentTime") == null ? null : o.s("PaymentTime").replace('T', ' '),
                "paymentAmount", o.d("OrderAmount") + o.d("ExpressFee"), "paymentAmountReal", o.d("RealAmount"),
                "merchantDiscount", o.d("CouponDeduction"), "payType", pay == null ? "" : PAYMENT[Integer.parseInt(pay)], "products", products);
    }

    /** After-sale states: 1 待售后 (code scanned), 2 商家处理中, 3 上交平台, 4 商家已处理, 7 已过售后期. */
    static Row afterSale(Store st, User u, String phone, String cause, String figure, LocalDateTime t) {
        int id = st.nextId();
        Row a = new Row("ID", String.valueOf(id), "SerialNumber", "SH" + t.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + id,
                "UserPhone", phone, "AfterPhone", phone, "AddTime", t.format(Store.ISO), "SubmitTime", t.format(Store.ISO),
                "OverdueTime", t.plusDays(7).format(Store.ISO), "State", 1, "SubmitCause", null, "SubmitFigure", null);
        if (cause != null) submit(a, cause, figure, t);
        u.afterSales.add(0, a);
        return a;
    }

    static void submit(Row a, String cause, String figure, LocalDateTime t) {
        a.with("State", 2, "SubmitCause", cause, "SubmitFigure", figure, "SubmitTime", t.format(Store.ISO));
    }

    /** Cases not submitted within their term fall overdue. */
    static void expire(User u) {
        LocalDateTime now = LocalDateTime.now();
        for (Row a : u.afterSales)
            if (a.i("State") == 1 && Store.time(a.s("OverdueTime")).isBefore(now)) a.put("State", 7);
    }
}

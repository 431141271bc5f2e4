package stubs.server;

import com.google.gson.JsonElement;
import stubs.server.StubServer.Req;
import stubs.server.Store.Row;
import stubs.server.Store.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.StubServer.W.O;
import static stubs.server.StubServer.W.Of;

/**
 * Events from outside the app, as /operator/... routes (POST or GET; fields as JSON body, form or query).
 * The merchant is userId or phone, else the last signed-in one, else the seed merchant. Replies are {code, msg, data, statusCode}.
 * <pre>
 * sms              phone, type                   the last code issued (also printed)
 * store/approve    -                             store application approved (status 2, live store on)
 * store/reject     Explain                       store application rejected (status 3)
 * shopinfo/approve, shopinfo/reject  Remark      live-store profile reviewed
 * order            ReceivingName, Mobile, Address, Message, ProductId+Quantity or items[{ProductId, Quantity}],
 *                  CouponDeduction, ExpressFee, paid   a customer's order
 * order/paid       ID or OrderNo, PaymentId      marks a customer order or a coupon order paid
 * order/status     ID, orderStatus (1-8)         moves a customer order (e.g. 3 shipped, 4 done)
 * aftersale        UserPhone, SubmitCause, SubmitFigure, ID   a customer scans the service code / submits a case
 * coupon/claim     hostId, print=1, UserName     a customer claims a coupon
 * draw             NickName, Avatar, PrizeId     a customer draws in the running raffle
 * leaveword        LeaveWordType (意向代理|意向商家), UserName, Mobile, Address   a prospect leaves word
 * withdraw/check   ID (else the newest pending), pass (true|false), CheckReason   a withdrawal reviewed
 * income           kind (分享收益|业绩收益|办卡收益), curMoney, Remark   an income record
 * message          title, content                a message to the merchant
 * version          VersionNum, VersionDesc, VersionUrl, IsEnabled   the published app version
 * session/end      -                             the merchant's sessions end (the app's next request finds it logged out)
 * </pre>
 */
final class Operator {
    private final Store st;

    Operator(Store st) { this.st = st; }

    Object handle(Req r, String route) {
        if (route.equals("sms")) {
            String phone = r.p("phone") == null ? st.lastCodePhone : r.p("phone");
            Store.Code c = st.codes.get(phone + "|" + (r.p("type") == null ? st.lastCodeType.getOrDefault(phone, "登录验证短信") : r.p("type")));
            return c == null ? Of("没有验证码") : O(c.code());
        }
        if (route.equals("version")) {
            for (String k : new String[]{"VersionDesc", "VersionUrl", "IsEnabled"}) if (r.p(k) != null) st.version.put(k, r.p(k));
            st.version.put("VersionNum", r.i("VersionNum", st.version.i("VersionNum")));
            return O(st.version);
        }
        User u = target(r);
        if (u == null) return Of("商家不存在");
        switch (route) {
            case "store/approve", "store/reject" -> {
                if (u.apply == null || u.storeStatus != 1) return Of("没有待审核的店铺申请");
                boolean ok = route.endsWith("approve");
                String why = r.p("Explain") == null ? "资料不完整，请修改后重新提交" : r.p("Explain");
                u.storeStatus = ok ? 2 : 3;
                u.zhibo |= ok;
                u.apply.with("Status", String.valueOf(u.storeStatus), "Explain", ok ? null : why, "UpdateTime", Store.now());
                message(u, ok ? "店铺审核通过" : "店铺审核未通过", ok ? "您的店铺申请已审核通过。" : "您的店铺申请未通过：" + why);
                return O(null, ok ? "已通过" : "已驳回");
            }
            case "shopinfo/approve", "shopinfo/reject" -> {
                if (u.shopInfo == null || u.shopInfo.i("Status") != 1) return Of("没有待审核的店铺资料");
                boolean ok = route.endsWith("approve");
                u.shopInfo.with("Status", ok ? 2 : 3, "Remark", ok ? null : r.p("Remark"), "UpdateTime", Store.now());
                return O(null, ok ? "已通过" : "已驳回");
            }
            case "order" -> {
                List<Row> goods = new ArrayList<>();
                JsonElement items = r.obj().get("items");
                List<JsonElement> list = items != null && items.isJsonArray() ? items.getAsJsonArray().asList() : List.of();
                for (JsonElement e : list) {
                    Row p = Store.find(u.products, "Id", e.getAsJsonObject().get("ProductId").getAsString());
                    int q = e.getAsJsonObject().has("Quantity") ? e.getAsJsonObject().get("Quantity").getAsInt() : 1;
                    if (p == null) return Of("商品不存在");
                    goods.add(Orders.line(p, q));
                }
                if (list.isEmpty()) {
                    Row p = r.p("ProductId") == null ? (u.products.isEmpty() ? null : u.products.get(0)) : Store.find(u.products, "Id", r.p("ProductId"));
                    if (p == null) return Of("商品不存在");
                    goods.add(Orders.line(p, Math.max(1, r.i("Quantity", 1))));
                }
                Row o = Orders.add(st, u, goods, val(r, "ReceivingName", "顾客"), val(r, "Mobile", "13900000000"), val(r, "Address", "到店自提"),
                        val(r, "Message", ""), dbl(r, "CouponDeduction"), dbl(r, "ExpressFee"), LocalDateTime.now());
                if ("true".equals(r.p("paid"))) Orders.markPaid(st, u, o, "2");
                message(u, "新订单", "您有一笔新订单 " + o.s("OrderNo"));
                return O(o, "下单成功");
            }
            case "order/paid" -> {
                Row o = Store.find(u.orders, "ID", r.p("ID"));
                if (o == null) o = Store.find(u.orders, "OrderNo", r.p("OrderNo"));
                Row c = Store.find(u.couponOrders, "ID", r.p("ID"));
                if (c == null) c = Store.find(u.couponOrders, "OrderNo", r.p("OrderNo"));
                if (o == null && c == null) return Of("订单不存在");
                Row x = o != null ? o : c;
                if (!"1".equals(x.s("orderStatus"))) return Of("订单不是待付款状态");
                if (r.p("PaymentId") != null) x.put("PaymentId", r.p("PaymentId"));
                if (o != null) Orders.markPaid(st, u, o, "2");
                else {
                    String err = Orders.couponPaid(st, u, c);
                    if (err != null) return Of(err);
                }
                return O(x, "已支付");
            }
            case "order/status" -> {
                Row o = Store.find(u.orders, "ID", r.p("ID"));
                int s = r.i("orderStatus", 0);
                if (o == null) return Of("订单不存在");
                if (s < 1 || s > Orders.STATUS.size()) return Of("订单状态应为1-8");
                if (Store.paid(new Row("orderStatus", s)) && !Store.paid(o)) Orders.markPaid(st, u, o, String.valueOf(s));
                o.put("orderStatus", String.valueOf(s));
                return O(o, Orders.STATUS.get(s - 1));
            }
            case "aftersale" -> {
                if (r.p("ID") != null) {
                    Row a = Store.find(u.afterSales, "ID", r.p("ID"));
                    if (a == null) return Of("售后单不存在");
                    Orders.expire(u);
                    if (a.i("State") != 1) return Of("该售后单不能提交");
                    Orders.submit(a, val(r, "SubmitCause", "申请售后"), figures(r), LocalDateTime.now());
                    return O(a, "已提交");
                }
                Row a = Orders.afterSale(st, u, val(r, "UserPhone", "13900000000"), r.p("SubmitCause"), figures(r), LocalDateTime.now());
                return O(a, "已登记");
            }
            case "coupon/claim" -> {
                String err = Coupons.claim(st, u, r.i("hostId", 0), "1".equals(r.p("print")), r.p("UserName"));
                return err != null ? Of(err) : O(null, "领取成功");
            }
            case "draw" -> {
                return draw(r, u);
            }
            case "leaveword" -> {
                String t = r.p("LeaveWordType");
                if (!"意向代理".equals(t) && !"意向商家".equals(t)) return Of("LeaveWordType 应为 意向代理 或 意向商家");
                if (r.p("Mobile") == null) return Of("请输入手机号");
                Row w = new Row("UserId", "0", "UserName", val(r, "UserName", "访客"), "Mobile", r.p("Mobile"), "Address", val(r, "Address", ""),
                        "Type", t, "AddTime", Store.now());
                u.leaveWords.add(0, w);
                return O(w, "留言成功");
            }
            case "withdraw/check" -> {
                Row w = Store.find(u.withdrawals, "ID", r.p("ID"));
                if (r.p("ID") == null) w = Store.find(u.withdrawals, "IsCheckFlag", "审核中");
                if (w == null || !"审核中".equals(w.s("IsCheckFlag"))) return Of("没有待审核的提现");
                boolean ok = !"false".equals(r.p("pass"));
                w.with("IsCheckFlag", ok ? "已到账" : "已驳回", "isCheck", ok ? "1" : "2", "isCheckStr", ok ? "已到账" : "已驳回", "CheckReason", r.p("CheckReason"));
                return O(w, "已审核");
            }
            case "income" -> {
                double m = dbl(r, "curMoney");
                if (m == 0) return Of("请输入金额");
                st.income(u, val(r, "kind", "分享收益"), m, val(r, "Remark", "收益"));
                return O(u.incomes.get(0), "已入账");
            }
            case "message" -> {
                if (r.p("title") == null) return Of("请输入标题");
                message(u, r.p("title"), val(r, "content", r.p("title")));
                return O(u.messages.get(0), "已发送");
            }
            case "session/end" -> {
                st.sessions.values().removeIf(s -> s == u);
                return O(null, "会话已结束");
            }
            default -> {
                return Of("未知操作: " + route);
            }
        }
    }

    private User target(Req r) {
        if (r.p("userId") != null) return st.byId(r.i("userId", 0));
        if (r.p("phone") != null) return st.byPhone(r.p("phone"));
        User last = null;
        for (User s : st.sessions.values()) last = s;
        return last != null ? last : st.users.get(0);
    }

    private static String val(Req r, String k, String dflt) { return r.p(k) == null ? dflt : r.p(k); }

    private static double dbl(Req r, String k) {
        try { return r.p(k) == null ? 0 : Double.parseDouble(r.p(k)); } catch (NumberFormatException e) { return 0; }
    }

    /** SubmitFigure: up to 3 images (URLs or Base64), comma-separated. */
    private String figures(Req r) {
        if (r.p("SubmitFigure") == null) return "";
        List<String> out = new ArrayList<>();
        for (String f : r.p("SubmitFigure").split(",")) if (!f.isBlank() && out.size() < 3) out.add(st.image(f.trim()));
        return String.join(",", out);
    }

    private void message(User u, String title, String content) {
        u.messages.add(0, new Row("msg_id", String.valueOf(st.nextId()), "title", title, "preview", content, "content", content,
                "create_time", LocalDateTime.now().format(Store.PLAIN), "is_read", false));
    }

    /** One draw: the given prize, else a prize picked by the prizes' win rates (percent), else 谢谢参与. */
    private Object draw(Req r, User u) {
        if (u.raffle == null || !"1".equals(u.raffle.s("State"))) return Of("抽奖未开启");
        List<Row> prizes = new ArrayList<>();
        for (String id : u.raffle.s("Prizes").split(","))
            for (Row g : st.tplist) for (Object p : (List<?>) g.get("plist")) if (id.equals(((Row) p).s("Id"))) prizes.add((Row) p);
        Row won = null;
        if (r.p("PrizeId") != null) {
            won = Store.find(prizes, "Id", r.p("PrizeId"));
            if (won == null) return Of("该奖品不在本次抽奖中");
        } else {
            double roll = st.rnd.nextDouble() * 100, acc = 0;
            for (Row p : prizes) if (won == null && roll < (acc += p.d("WinPro"))) won = p;
        }
        Row rec = new Row("NickName", val(r, "NickName", "顾客"), "Avatar", r.p("Avatar"), "Name", won == null ? "谢谢参与" : won.s("Name"),
                "Price", won == null ? "0" : won.s("Price"), "PrizeId", won == null ? null : won.s("Id"), "AddTime", LocalDateTime.now().format(Store.DOTS));
        u.draws.add(0, rec);
        return O(rec, won == null ? "未中奖" : "中奖: " + won.s("Name"));
    }
}

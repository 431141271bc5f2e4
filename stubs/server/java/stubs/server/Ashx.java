package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.StubServer.Req;
import stubs.server.Store.Row;
import stubs.server.Store.User;

import java.awt.Color;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.StubServer.W.A;
import static stubs.server.StubServer.W.O;
import static stubs.server.StubServer.W.Of;

/**
 * The old API, app.ashx?token=1&t=<Action> (and the live pusher's HttpHelper calls): {code, msg, data, statusCode}.
 * The user is the session named by appKey (or a token other than the constant 1), else the last signed-in merchant.
 */
final class Ashx {
    private final Store st;
    private final Api api;

    Ashx(Store st, Api api) {
        this.st = st;
        this.api = api;
    }

    static final String[] STORE_TYPES = {"餐饮美食", "生活超市", "服装鞋帽", "美容美发", "休闲娱乐"};

    Object handle(Req r, String t) {
        if (t == null && !r.files.isEmpty()) t = "AddImgNew";
        if (t == null) return Of("缺少参数t");
        switch (t) {
            case "GetAreaList":
                return O(new Row("items", Store.filter(st.regions, a -> a.s("ParentCode").equals(r.p("code") == null ? "000000000000" : r.p("code")))));
            case "GetStoreTypeALL": {
                List<Row> out = new ArrayList<>();
                for (int i = 0; i < STORE_TYPES.length; i++) out.add(new Row("Id", i + 1, "TypeName", STORE_TYPES[i]));
                return A(out);
            }
            case "GetRankingList":
                return O(new Row("items", Store.page(ranking(), r.i("pageIndex", 1), r.i("pageSize", 20))));
            case "GetAllMacFile":
                return O(new Row("macFileInfos", st.macFiles));
            case "GetLiveRecordingDet1":
                return liveDetail(r.p("zhiboId"));
            case "SendVerificationCode": {
                String phone = String.valueOf(r.p("phone", "Phone", "mobile", "Mobile"));
                if (!phone.matches("1\\d{10}")) return Of("请输入正确的手机号");
                st.issueCode(phone, r.p("type", "CaptchaType") == null ? "修改密码短信" : r.p("type", "CaptchaType"));
                return O(new Row(), "验证码已发送");
            }
            case "login": {
                User u = st.byPhone(String.valueOf(r.p("phone", "Phone", "mobile", "userName")));
                if (u == null || u.password == null || !u.password.equals(r.p("password", "Password", "pwd"))) return Of("账号或密码错误");
                return O(api.loginBean(r, u, st.login(u)), "登录成功");
            }
            default:
        }
        User u = st.anyUser(r);
        if (u == null) return Of(StubServer.NOT_LOGGED_IN);
        switch (t) {
            case "AddImgNew":
            case "UploadFile":
            case "UploadImg":
                if (r.files.isEmpty()) return Of("请选择图片");
                return O(new Row("url", Store.url(st.save(r.files.get(0).bytes()))), "上传成功");
            case "PullZhiboStoreInfo":
                return O(u.shopInfo == null ? new Row("Status", 0, "Phone", u.phone) : u.shopInfo);
            case "AddzhiboStoreInfo":
            case "EditzhiboStoreInfo":
                return shopInfo(r, u);
            case "PullZhiboProducts":
                return O(products(r, u));
            case "ZhiboProductShelves":
            case "ZhiboProductOffShelf": {
                Row p = Store.find(u.products, "Id", r.p("id", "Id"));
                if (p == null) return Of("商品不存在");
                boolean on = t.equals("ZhiboProductShelves");
                p.put("Status", on ? 0 : 2);
                return O(null, on ? "上架成功" : "下架成功");
            }
            case "AddZhiboProduct":
            case "EditZhiboProduct": {
                JsonObject b = new JsonObject();
                r.params.forEach(b::addProperty);
                Row p = t.startsWith("Edit") ? Store.find(u.products, "Id", r.p("id", "Id")) : null;
                if (t.startsWith("Edit") && p == null) return Of("商品不存在");
                String err = Stock.save(st, u, b, p);
                return err != null ? Of(err) : O(null, "保存成功");
            }
            case "GetStockProducts":
                return A(stockRows(r, u).stream().map(Stock::view).toList());
            case "GetNoEffectiveStockProducts":
                return A(Store.page(Store.filter(u.stocks, s -> s.i("stock_count") <= 0), r.i("pageIndex", 1), r.i("pageSize", 10))
                        .stream().map(Stock::view2).toList());
            case "ScanProductInfo": {
                Row s = Store.find(u.stocks, "BarCode", r.p("barCode"));
                if (s == null) return Of("未找到该条码的商品");
                return O(new Row("product", Stock.view2(s), "stock_count", s.i("stock_count")));
            }
            case "InStock":
            case "OutStock": {
                Row s = Store.find(u.stocks, "storage_id", r.p("storageId"));
                if (s == null) return Of("库存商品不存在");
                String err = Stock.change(st, u, s, r.i("count", 0), t.equals("OutStock"));
                return err != null ? Of(err) : O(null, t.equals("InStock") ? "入库成功" : "出库成功");
            }
            case "DelStockProduct": {
                Row s = Store.find(u.stocks, "storage_id", r.p("storageId"));
                if (s == null) return Of("库存商品不存在");
                u.stocks.remove(s);
                Stock.syncProducts(u);
                return O(null, "删除成功");
            }
            case "GetStockIndexStats":
                return O(stockStats(u));
            case "GetStorageSpecification":
                return O(new Row("items1", items(u, "product_name"), "items2", items(u, "color"), "items3", items(u, "size")));
            case "GetStockLog":
            case "InStockLog":
            case "OutStockLog":
                return A(stockLogs(r, u, t.equals("InStockLog") ? 0 : t.equals("OutStockLog") ? 1 : r.i("operaType", 2)));
            case "InStockLogRem":
            case "OutStockLogRem": {
                Row l = Store.find(u.stockLogs, "id", r.p("logId"));
                if (l == null) return Of("记录不存在");
                u.stockLogs.remove(l);
                return O(null, "删除成功");
            }
            case "GetDrawPrizeDet":
                return u.raffle == null ? Of("暂未设置抽奖") : O(drawDetail(u));
            case "GetDrawPrizeSet":
                return O(new Row("drawPrize", u.raffle, "tplist", st.tplist));
            case "AddDrawPrizeSet":
                return raffle(r, u);
            case "CloseRaffle":
                if (u.raffle == null || !"1".equals(u.raffle.s("State"))) return Of("暂无进行中的抽奖");
                u.raffle.with("State", "0", "UpdateTime", Store.now());
                return O(null, "抽奖已关闭");
            case "GetDrawRecord":
                return O(new Row("drawRecord", Store.page(u.draws, r.i("page", 1), r.i("pageSize", 20))));
            case "CrtPoster":
                return poster(r, u);
            case "GetMoneyQrcode": {
                String link = r.base + "/shop/" + u.id;
                return O(new Row("QrCodeUrl", Store.url(st.made("pay" + u.id + ".png", () -> Images.card(480, 560, new Color(0x1E88E5), "扫码付款", u.shopName(), link))),
                        "ShareTitle", "向" + u.shopName() + "付款", "ShareDesc", "扫码即可付款", "ShareLinkUrl", link, "ShopName", u.shopName()));
            }
            case "GetCloudCoupon": {
                Row h = Store.find(u.hosts, "CloudCouponHostId", r.p("cloudCouponId"));
                return h == null ? Of("优惠券不存在") : O(api.couponQr(r, u, h));
            }
            case "SetPayPass": {
                Map<String, Object> res = Api.setPassword(st, u.phone, "支付", r.p("payPass", "PayPass", "payPassword", "PayPassword", "password"),
                        r.p("code", "CaptchaCode", "captchaCode"));
                return asO(res);
            }
            case "UpdatePassword": {
                String old = r.p("oldPassword", "OldPassword", "oldPwd", "oldpassword"), pw = r.p("newPassword", "NewPassword", "newPwd", "password");
                if (u.password != null && !u.password.equals(old)) return Of("原密码错误");
                if (pw == null || pw.length() < 6) return Of("密码不能少于6位");
                u.password = pw;
                return O(null, "密码修改成功");
            }
            case "GetBindingDevice":
                return O(new Row("items", List.of()));
            case "BindWxOrZfb": {
                String account = r.p("account", "Account", "zfbAccount"), name = r.p("realName", "RealName", "name");
                if (account == null || name == null) return Of("请输入账号和真实姓名");
                if (u.cashAccount == null) u.cashAccount = new Row("ID", st.nextId(), "type", "支付宝");
                u.cashAccount.with("Account", account, "RealName", name);
                return O(null, "绑定成功");
            }
            case "GetWxOrZfb":
                return O(api.withdrawShow(u));
            case "UserWithdrawal":
                return asO(Api.withdraw(st, u, r.p("money", "Money", "WithdrawMoney", "amount"),
                        r.p("payPass", "PayPassword", "payPassword", "password"), "支付宝"));
            case "GetUserWithdrawalList":
                return A(Store.page(u.withdrawals, r.i("pageIndex", 1), r.i("pageSize", 20)));
            case "GetUserMoneyHistory":
                return A(Store.page(u.incomes, r.i("pageIndex", 1), r.i("pageSize", 10)));
            case "HomeStatistics":
                return O(homeStats(u));
            case "AddLiveRecording": {
                String title = r.p("title");
                if (title == null || title.isBlank()) return Of("请输入直播标题");
                Row room = api.room(u);
                int id = st.nextId();
                String host = r.base.substring(7);
                Row rec = new Row("ID", id, "LiveStreamingId", room.i("ID"), "UserId", u.id, "Title", title, "Img", st.image(r.p("img")),
                        "LiveAdvanceState", "2", "Status", "1", "OpenTime", Store.now(), "AddTime", Store.now(),
                        "productIds", r.p("PIds") == null ? List.of() : List.of(r.p("PIds").split(",")),
                        "PushUrl", "rtmp://" + host + "/live/" + id, "PlayUrl", "http://" + host + "/live/" + id + ".flv");
                u.recordings.add(rec);
                return O(new Row("zhiboId", room.s("ID"), "liveRecordingId", String.valueOf(id), "plugUrl", rec.s("PushUrl")), "创建成功");
            }
            case "PremiereNotice": {
                Row room = api.room(u);
                if (!room.s("ID").equals(r.p("zhiboId"))) return Of("直播间不存在");
                u.messages.add(0, new Row("msg_id", String.valueOf(st.nextId()), "title", "开播通知", "preview", room.s("StoreName") + "正在直播",
                        "content", room.s("StoreName") + "正在直播，快来看看吧。", "create_time", LocalDateTime.now().format(Store.PLAIN), "is_read", false));
                return O(null, "开播通知已发送");
            }
            case "GetProductSelectionList": {
                List<Row> out = new ArrayList<>();
                for (Row p : u.products)
                    if (p.i("Status") == 0) out.add(new Row("id", p.i("Id"), "title", p.s("Title"), "img", p.s("ImgUrl"), "price", p.s("SellPrice"),
                            "stock", p.i("Stock"), "check", false));
                return A(Store.page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
            }
            default:
                return Of("未知操作: " + t);
        }
    }

    private static Map<String, Object> asO(Map<String, Object> t) {
        return Boolean.TRUE.equals(t.get("IsSuccess")) ? O(null, (String) t.get("Message")) : Of((String) t.get("Message"));
    }

    private Object shopInfo(Req r, User u) {
        if (u.shopInfo != null && u.shopInfo.i("Status") == 1) return Of("资料审核中，请勿重复提交");
        if (r.p("StoreName") == null) return Of("请输入店铺名称");
        if (r.p("Phone") == null) return Of("请输入联系电话");
        if (st.region(r.p("AreaCode")) == null) return Of("请选择所在地区");
        Row s = u.shopInfo == null ? new Row("Id", st.nextId(), "UserId", u.id, "CreateTime", Store.now()) : u.shopInfo;
        for (String k : new String[]{"StoreName", "AreaCode", "DetailAddress", "BusinessBeginTime", "BusinessEndTime", "Phone", "WechatNo",
                "WechatQRCode", "IdentityCardName", "IdentityCardNo", "IdentityCardPhotoA", "IdentityCardPhotoB", "IdentityCardHold", "Cover",
                "Longitude", "Latitude"})
            if (r.p(k) != null) s.put(k, k.startsWith("Identity") && k.contains("Photo") || k.equals("IdentityCardHold") || k.equals("Cover")
                    || k.equals("WechatQRCode") ? st.image(r.p(k)) : r.p(k));
        s.with("Status", 1, "UpdateTime", Store.now(), "Remark", null);
        u.shopInfo = s;
        return O(null, "提交成功，请等待审核");
    }

    /** The product list of both callers: ProductActivity (pageindex, keywords, status) and the products tab (CategoryId, ProductName, IsAll…). */
    private List<Row> products(Req r, User u) {
        String kw = r.p("keywords", "ProductName"), status = r.p("status"), cat = r.p("CategoryId");
        int isAll = r.i("IsAll", 1);
        boolean shelves = "true".equals(r.p("IsShelves"));
        List<Row> rows = Store.filter(u.products, p -> (kw == null || p.s("Title").contains(kw))
                && (status == null || status.equals(p.s("Status")))
                && (cat == null || "0".equals(cat) || cat.equals(p.s("CategoryId")))
                && (isAll != 2 || (p.i("Status") == 0) == shelves)
                && (isAll != 3 || p.i("Stock") <= 0));
        List<Row> out = new ArrayList<>();
        for (Row p : Store.page(rows, r.i("pageindex", r.i("PageIndex", 1)), r.i("PageSize", 10)))
            out.add(p.pick("Id", "Title", "ImgUrl", "SellPrice", "Stock", "Status", "CategoryId", "BarCode", "BuyCount"));
        return out;
    }

    private List<Row> stockRows(Req r, User u) {
        String name = r.p("productName"), spec = r.p("specText");
        List<Row> rows = Store.filter(u.stocks, s -> (name == null || s.s("product_name").contains(name))
                && (spec == null || (s.s("color") + s.s("size")).contains(spec) || s.s("spec").replace(" ", "").contains(spec)));
        if ("stock".equals(r.p("orderby"))) rows.sort(Comparator.comparingInt(s -> s.i("stock_count")));
        return Store.page(rows, r.i("pageIndex", 1), r.i("pageSize", 10));
    }

    private Row stockStats(User u) {
        int total = 0, low = 0, in = 0, out = 0;
        for (Row s : u.stocks) {
            total += s.i("stock_count");
            if (s.i("stock_count") <= 2) low++;
        }
        LocalDateTime month = LocalDate.now().withDayOfMonth(1).atStartOfDay();
        for (Row l : u.stockLogs)
            if (!Store.time(l.s("create_time")).isBefore(month)) {
                if (Boolean.TRUE.equals(l.get("operaType"))) out += l.i("change");
                else in += l.i("change");
            }
        return new Row("total", String.valueOf(total), "month_in", String.valueOf(in), "month_out", String.valueOf(out), "insufficient", String.valueOf(low));
    }

    private static List<Row> items(User u, String key) {
        Set<String> seen = new LinkedHashSet<>();
        for (Row s : u.stocks) if (s.s(key) != null && !s.s(key).isEmpty()) seen.add(s.s(key));
        List<Row> out = new ArrayList<>();
        for (String v : seen) out.add(new Row("ProductName", v, "id", out.size() + 1));
        return out;
    }

    private static List<Row> stockLogs(Req r, User u, int type) {
        String storage = r.p("storageId");
        int year = r.i("year", 0), month = r.i("month", 0);
        List<Row> rows = Store.filter(u.stockLogs, l -> {
            LocalDateTime t = Store.time(l.s("create_time"));
            return (storage == null || "0".equals(storage) || storage.equals(l.s("storageId")))
                    && (type == 2 || Boolean.valueOf(type == 1).equals(l.get("operaType")))
                    && (year == 0 || t.getYear() == year) && (month == 0 || t.getMonthValue() == month);
        });
        return Store.page(rows, r.i("pageIndex", 1), r.i("pageSize", 10));
    }

    private Row drawDetail(User u) {
        LocalDate today = LocalDate.now();
        Set<String> people = new HashSet<>(), dayPeople = new HashSet<>();
        int day = 0;
        for (Row d : u.draws) {
            people.add(d.s("NickName"));
            if (Store.time(d.s("AddTime")).toLocalDate().equals(today)) {
                day++;
                dayPeople.add(d.s("NickName"));
            }
        }
        return new Row("daypeople", String.valueOf(dayPeople.size()), "people", String.valueOf(people.size()), "daytimes", String.valueOf(day),
                "times", String.valueOf(u.draws.size()), "info", u.raffle, "drawRecord", Store.page(u.draws, 1, 10), "prize", prizes(u.raffle));
    }

    List<Row> prizes(Row raffle) {
        List<Row> out = new ArrayList<>();
        for (String id : raffle.s("Prizes").split(","))
            for (Row g : st.tplist)
                for (Object p : (List<?>) g.get("plist")) if (id.equals(((Row) p).s("Id"))) out.add((Row) p);
        return out;
    }

    private Object raffle(Req r, User u) {
        String[] ids = String.valueOf(r.p("Prizes")).split(",");
        if (ids.length != st.tplist.size()) return Of("请为每个奖项选择奖品");
        for (int i = 0; i < ids.length; i++) {
            boolean found = false;
            for (Object p : (List<?>) st.tplist.get(i).get("plist")) found |= ids[i].equals(((Row) p).s("Id"));
            if (!found) return Of("请为每个奖项选择奖品");
        }
        double need;
        try {
            need = Double.parseDouble(r.p("Required"));
        } catch (RuntimeException e) {
            need = -1;
        }
        if (need < 0) return Of("请输入正确的消费金额");
        boolean add = u.raffle == null;
        if (add) u.raffle = new Row("Id", String.valueOf(st.nextId()), "Userid", String.valueOf(u.id), "AddTime", Store.now(),
                "Rules", "单笔消费满指定金额即可参与抽奖，每人每天一次。");
        String qr = r.base + "/operator/draw?userId=" + u.id;
        u.raffle.with("Prizes", String.join(",", ids), "Required", Store.money(need).toPlainString(), "State", "1", "UpdateTime", Store.now(),
                "QrCode", Store.url(st.made("raffle" + u.raffle.s("Id") + ".png", () -> Images.qr(qr))));
        return O(null, add ? "抽奖设置成功" : "抽奖修改成功");
    }

    private Object poster(Req r, User u) {
        if (u.raffle == null) return Of("暂未设置抽奖");
        int tp = r.i("tp", 0);
        String qr = r.base + "/operator/draw?userId=" + u.id, id = u.raffle.s("Id");
        String title = "满" + u.raffle.s("Required") + "元 抽好礼";
        String name = switch (tp) {
            case 1 -> st.made("rollup" + id + ".png", () -> Images.card(400, 1000, new Color(0xC62828), title, u.shopName(), qr));
            case 2 -> st.made("raffle" + id + ".png", () -> Images.qr(qr));
            default -> st.made("poster" + id + ".png", () -> Images.card(540, 960, new Color(0xD84315), title, u.shopName(), qr));
        };
        // The poster and the roll-up banner answer "preview,full" (the same image here); the QR one URL.
        return O(tp == 2 ? Store.url(name) : Store.url(name) + "," + Store.url(name));
    }

    private List<Row> ranking() {
        List<Row> out = new ArrayList<>();
        for (User x : st.users) {
            if (x.room == null) continue;
            double sum = 0;
            Set<String> fans = new HashSet<>();
            for (Row o : x.orders)
                if (Store.paid(o)) {
                    sum += o.d("RealAmount");
                    fans.add(o.s("Mobile"));
                }
            boolean live = false;
            for (Row rec : x.recordings) live |= "1".equals(rec.s("Status"));
            out.add(new Row("ZhiboName", x.room.s("StoreName"), "Cover", x.room.s("Logo"), "fansSum", String.valueOf(fans.size()),
                    "sumAmount", Store.money(sum).toPlainString(), "Money", Store.money(st.balance(x)).toPlainString(),
                    "isLiveRecording", live ? 1 : 0, "Id", x.room.i("ID")));
        }
        out.sort(Comparator.comparingDouble((Row x) -> -x.d("sumAmount")));
        for (int i = 0; i < out.size(); i++) out.get(i).put("sort", String.valueOf(i + 1));
        return out;
    }

    /** A room's playback: code 0 while live, 2 for the replay of its last broadcast. */
    private Object liveDetail(String roomId) {
        for (User x : st.users) {
            if (x.room == null || !x.room.s("ID").equals(roomId)) continue;
            Row live = null, last = null;
            for (Row rec : x.recordings) {
                if ("1".equals(rec.s("Status"))) live = rec;
                if ("2".equals(rec.s("Status")) && rec.get("OpenTime") != null) last = rec;
            }
            Row rec = live != null ? live : last;
            if (rec == null) return Of("暂无直播");
            Map<String, Object> res = O(new Row("zhiboId", roomId, "liveRecordingId", rec.s("ID"), "playUrl", rec.s("PlayUrl"), "title", rec.s("Title"),
                    "ZhiboName", x.room.s("StoreName"), "Cover", rec.s("Img"), "imgUrl", rec.s("Img"), "promotionImg", rec.s("ShareImg")));
            if (live == null) res.put("code", 2);
            return res;
        }
        return Of("直播间不存在");
    }

    private Row homeStats(User u) {
        LocalDateTime today = LocalDate.now().atStartOfDay();
        double income = 0, income2 = 0, spread = 0, spread2 = 0, real = 0, real2 = 0;
        int orders = 0, orders2 = 0, agency = 0, agency2 = 0;
        Set<String> members = new HashSet<>(), members2 = new HashSet<>();
        for (Row i : u.incomes) {
            boolean t = !Store.time(i.s("AddTime")).isBefore(today), share = "分享收益".equals(i.s("kind"));
            income += i.d("curMoney");
            if (t) income2 += i.d("curMoney");
            if (share) spread += i.d("curMoney");
            if (share && t) spread2 += i.d("curMoney");
        }
        for (Row o : u.orders) {
            if (!Store.paid(o)) continue;
            boolean t = !Store.time(o.s("AddTime")).isBefore(today);
            orders++;
            real += o.d("RealAmount");
            members.add(o.s("Mobile"));
            if (t) {
                orders2++;
                real2 += o.d("RealAmount");
                members2.add(o.s("Mobile"));
            }
        }
        for (Row w : u.leaveWords)
            if ("意向代理".equals(w.s("Type"))) {
                agency++;
                if (!Store.time(w.s("AddTime")).isBefore(today)) agency2++;
            }
        return new Row("incomeSum", m(income), "incomeSum2", m(income2), "spreadIncome", m(spread), "spreadIncome2", m(spread2),
                "sumRealAmount", m(real), "sumRealAmount2", m(real2), "ordersSum", String.valueOf(orders), "ordersSum2", String.valueOf(orders2),
                "membersSum", String.valueOf(members.size()), "membersSum2", String.valueOf(members2.size()),
                "agencySum", String.valueOf(agency), "agencySum2", String.valueOf(agency2));
    }

    private static String m(double v) { return Store.money(v).toPlainString(); }
}

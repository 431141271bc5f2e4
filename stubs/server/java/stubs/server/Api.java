/*
 * Answers the app's /api/Controller/Action calls from in-memory data and replies with T or Tf
 * envelopes. handle() splits the path and first tries open(), which covers login, verification
 * codes, password reset and the lookup tables that need no session. Any other action needs a
 * session user, and its switch branch reads or changes that user's lists (addresses, orders,
 * coupon hosts and jobs, after-sales, recordings, withdrawals) through the shared Store. The code
 * tables and the static helpers (name, setPassword, discount, withdraw, liveProducts) take no Api
 * state beyond the Store they are given.
 */
package stubs.server;

import stubs.server.StubServer.Req;
import stubs.server.Store.Row;
import stubs.server.Store.User;

import java.awt.Color;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.money;
import static stubs.server.StubServer.W.T;
import static stubs.server.StubServer.W.Tf;

/** The /api/<Controller>/<Action> endpoints: {IsSuccess, Message, Content}; the user is the session of query "token". */
final class Api {
    /**
     * Every endpoint reads and changes this store and the User objects it returns, and Api keeps
     * no other state, so all changes persist across requests.
     */
    private final Store st;

    Api(Store st) { this.st = st; }

    /**
     * Each row is {code, display name}; name() looks up the code in column 0, and enums() turns a
     * table into Name/Value rows for the app.
     */
    static final String[][] OPERATIONAL = {{"01", "实体店铺"}, {"02", "网络店铺"}, {"03", "实体+网络"}};
    static final String[][] MEC_TYPE = {{"00", "普通商户"}, {"01", "连锁总店"}, {"02", "连锁分店"}, {"03", "1+n总店"}, {"04", "1+n分店"}};
    static final String[][] IDENTITY = {{"00", "身份证"}, {"01", "护照"}, {"02", "港澳通行证"}};
    static final String[][] LICENSE = {{"01", "自然人"}, {"02", "个体户"}, {"03", "企业"}};
    static final String[][] ACT_TYPE = {{"00", "对公"}, {"01", "对私"}};
    static final String[][] YES_NO = {{"00", "是"}, {"01", "否"}};
    /**
     * Rows are {first-level category, sub-category, MCC code}; SxfMccCodeOne lists the distinct
     * first columns and SxfMccCode filters on one of them.
     */
    static final String[][] MCC = {{"餐饮", "中式正餐", "5812"}, {"餐饮", "快餐", "5814"}, {"零售", "便利店", "5499"},
            {"零售", "超市", "5411"}, {"生活服务", "美容美发", "7230"}, {"生活服务", "洗衣", "7210"}};
    static final String[][] BANK_PROVINCES = {{"43", "湖南省"}, {"44", "广东省"}, {"11", "北京市"}};
    /**
     * The third column is the parent province code that BankCitys matches against; name() uses
     * only the first two columns, to check a city code.
     */
    static final String[][] BANK_CITIES = {{"5510", "长沙市", "43"}, {"5520", "株洲市", "43"}, {"5810", "广州市", "44"},
            {"5840", "深圳市", "44"}, {"1000", "北京市", "11"}};
    static final String[][] BANKS = {{"102", "中国工商银行"}, {"103", "中国农业银行"}, {"104", "中国银行"}, {"105", "中国建设银行"}};

    /**
     * Example: "UserAfterSale/AppUserAfterSaleDetails/42" gives action
     * "UserAfterSale/AppUserAfterSaleDetails" and pathId "42"; a bare "User" gives action "User/",
     * which falls through to the default reply.
     */
    Object handle(Req r, String path) {
        String[] seg = path.split("/");
        String action = seg[0] + "/" + (seg.length > 1 ? seg[1] : "");
        String pathId = seg.length > 2 ? seg[2] : null;
        // Session-free endpoints are tried before any session lookup, so login and code sending
        // work without a token; a non-null result means open() handled the call.
        Object open = open(r, action);
        if (open != null) return open;
        User u = st.session(r);
        // Every action below this point runs only for a logged-in user.
        if (u == null) return Tf(StubServer.NOT_LOGGED_IN);
        return switch (action) {
            case "User/LoginOut" -> {
                // Drops each token this request carried from the sessions; tokens held by other
                // clients of the same user stay valid.
                r.tokens.forEach(st.sessions::remove);
                yield T(null, "退出成功");
            }
            case "User/GetUserInfo", "User/GetUserRegInfo" -> T(userDetail(u));
            case "User/GetUserPersonalInfo" -> T(personal(u));
            case "Store/Apply" -> apply(r, u);
            case "Store/Detail" -> u.apply == null ? Tf("暂无店铺申请信息") : T(u.apply);
            case "UsersAddress/AddressList" -> T(u.addresses);
            case "UsersAddress/AddAddress" -> saveAddress(r, u, null);
            case "UsersAddress/UpAddress" -> {
                Row a = Store.find(u.addresses, "ID", r.p("ID"));
                yield a == null ? Tf("地址不存在") : saveAddress(r, u, a);
            }
            case "UsersAddress/DefaultAddress" -> {
                Row a = Store.find(u.addresses, "ID", r.p("ID"));
                if (a == null) yield Tf("地址不存在");
                // Compares rows by identity, so exactly the chosen address gets IsDefault 1 and
                // all others get 0.
                u.addresses.forEach(x -> x.put("IsDefault", x == a ? 1 : 0));
                yield T(null, "设置成功");
            }
            case "UsersAddress/DeleteAddress" -> {
                Row a = Store.find(u.addresses, "ID", r.p("ID"));
                if (a == null) yield Tf("地址不存在");
                u.addresses.remove(a);
                // If the deleted address was the default, the first remaining address becomes the
                // default; an empty list simply has none.
                if (a.i("IsDefault") == 1 && !u.addresses.isEmpty()) u.addresses.get(0).put("IsDefault", 1);
                yield T(null, "删除成功");
            }
            case "Order/FindOrderList" -> {
                String s = r.p("Status");
                // A known status label maps to its position plus one (the third label gives code
                // 3); a missing or unknown label gives 0, which lists every order whose
                // orderStatus is not 6.
                int code = Orders.STATUS.indexOf(s) + 1;
                List<Row> rows = Store.filter(u.orders, o -> code > 0 ? o.i("orderStatus") == code : o.i("orderStatus") != 6);
                yield T(Store.page(rows, r.i("CurrPage", 1), r.i("PageSize", 10)));
            }
            case "Order/OrderDetails" -> {
                Row o = Store.find(u.orders, "ID", r.p("Id", "ID"));
                yield o == null ? Tf("订单不存在") : T(o);
            }
            // Both payment actions share pay(); only the Alipay prefix changes the shape of the
            // reply.
            case "Order/AppPaymentOrder", "Order/AlipayAppPaymentOrder" -> pay(r, u, action.startsWith("Order/Alipay"));
            case "CloudCoupon/FindCloudCouponVendorList" -> T(u.hosts);
            case "CloudCoupon/CloudCouponVendorDetails" -> {
                Row h = Store.find(u.hosts, "CloudCouponHostId", r.p("CloudCouponHostId"));
                yield h == null ? Tf("优惠券不存在") : T(couponQr(r, u, h));
            }
            // Claims are paged 15 per page by default, not 10 as the other lists are.
            case "CloudCoupon/CloudCouponVendorList" -> T(Store.page(u.claims, r.i("CurrPage", 1), r.i("PageSize", 15)));
            case "CloudCoupon/PrintCouponDisplayList" -> {
                List<Row> out = new ArrayList<>();
                for (Row h : u.hosts) {
                    // The print price comes from the catalog row with the same host ID, and
                    // PrintProductId is 100 plus the host id, so host 3 becomes product 103;
                    // Quantity and num start at 0 for the client to fill in.
                    Row c = Store.find(st.hostCatalog, "ID", h.i("CloudCouponHostId"));
                    out.add(new Row("PrintProductId", 100 + h.i("CloudCouponHostId"), "CloudCouponHostId", h.i("CloudCouponHostId"),
                            "PreferentialQuota", h.d("PreferentialQuota"), "sendSum", h.i("sendSum"), "SellPrice", c.d("PrintPrice"), "Quantity", 0, "num", 0));
                }
                yield T(out);
            }
            case "CloudCoupon/OneselfPrintCouponDisplay" -> selfPrint(r, u);
            case "CloudCoupon/FindOrderList" -> {
                // With no type given only "优惠券" orders are listed, so template print orders
                // ("优惠券模板") appear only when asked for by type.
                String type = r.p("type") == null ? "优惠券" : r.p("type");
                yield T(Store.page(Store.filter(u.couponOrders, o -> type.equals(o.s("type"))), r.i("CurrPage", 1), r.i("PageSize", 10)));
            }
            case "CloudCoupon/OneselfPrintCouponDisplayStatus" -> {
                // The job id returned by OneselfPrintCouponDisplay is looked up here so the client
                // can poll the job row.
                Row j = Store.find(u.jobs, "ID", r.p("downloadID", "DownloadID"));
                yield j == null ? Tf("下载任务不存在") : T(j);
            }
            // The "Show" variant only previews the print order; the other one places it.
            case "CloudCoupon/PrintCouponDisplayShow", "CloudCoupon/PrintCouponDisplay" -> printOrder(r, u, action.endsWith("Show"));
            case "CloudCoupon/FindCloudCouponHostList" -> {
                List<Row> out = new ArrayList<>();
                // Catalog rows are copied with pick, so the num counter added here starts at 0 and
                // does not change the catalog.
                for (Row c : st.hostCatalog) out.add(c.pick("ID", "PreferentialQuota", "SellPrice", "SortId", "ProductId").with("num", 0));
                yield T(out);
            }
            case "CloudCoupon/CloudCouponOrder" -> {
                List<Row> lines = Coupons.lines(st, r.json, false);
                // An empty selection is refused before any order is created.
                if (lines.isEmpty()) yield Tf("请选择购买数量");
                Row o = Orders.coupon(st, u, "优惠券", lines, Coupons.total(lines), "1", null);
                // The reply holds only what the payment step needs: the numeric id, the order
                // number and the amount.
                yield T(immediate(o), "下单成功");
            }
            case "UserAfterSale/GetUserShareCode" -> {
                String url = Store.url(st.made("aftersale" + u.id + ".png", () -> Images.card(480, 600, new Color(0x26A69A), "售后服务码",
                        u.shopName(), r.base + "/operator/aftersale?userId=" + u.id)));
                yield T(new Row("ShareUrl", url, "shareUrl", url, "url", url));
            }
            case "UserAfterSale/AppGetUserAfterSaleList" -> {
                // Orders.expire runs before filtering so that whatever it changes on the user is
                // already seen by the state filter.
                Orders.expire(u);
                String s = r.p("UserAfterSaleState");
                // Labels map to State codes, with "商家已处理" covering both 3 and 4; a missing or
                // unknown label lists every after-sale.
                Map<String, List<Integer>> states = Map.of("待售后", List.of(1), "商家处理中", List.of(2), "商家已处理", List.of(3, 4), "已过售后期", List.of(7));
                List<Row> rows = Store.filter(u.afterSales, a -> !states.containsKey(s) || states.get(s).contains(a.i("State")));
                yield T(Store.page(rows, r.i("CurrPage", 1), r.i("PageSize", 10)));
            }
            case "UserAfterSale/AppUserAfterSaleDetails" -> {
                // Here the id comes from the third path segment, not from a query field.
                Row a = Store.find(u.afterSales, "ID", pathId);
                yield a == null ? Tf("售后单不存在") : T(a);
            }
            case "UserAfterSale/ProcessedUserAfterSale", "UserAfterSale/SubmitPlatform" -> {
                Row a = Store.find(u.afterSales, "ID", pathId);
                boolean processed = action.endsWith("ProcessedUserAfterSale");
                if (a == null) yield Tf("售后单不存在");
                // Allowed moves: SubmitPlatform only from State 2 to 3; ProcessedUserAfterSale
                // from 2 or 3 to 4. For example, SubmitPlatform on a State 3 row is refused.
                if (a.i("State") != 2 && !(processed && a.i("State") == 3)) yield Tf("当前状态不能操作");
                a.put("State", processed ? 4 : 3);
                yield T(null, processed ? "已设为已处理" : "已上交平台");
            }
            case "UserLeaveWord/GetUserShareCode" -> leaveWordCode(r, u);
            case "UserLeaveWord/UserLeaveWordList" -> {
                String t = r.p("LeaveWordType");
                // With no LeaveWordType every leave word is listed.
                yield T(Store.page(Store.filter(u.leaveWords, w -> t == null || t.equals(w.s("Type"))), r.i("CurrPage", 1), r.i("PageSize", 10)));
            }
            case "LiveStreaming/GetLiveStreaming" -> T(room(u));
            case "LiveStreaming/UpLiveStreaming" -> {
                Row room = room(u);
                if (!room.s("ID").equals(r.p("ID"))) yield Tf("直播间不存在");
                if (r.p("StoreName") == null) yield Tf("请输入主播名称");
                // A missing Logo keeps the current one; a given one goes through st.image first.
                room.with("StoreName", r.p("StoreName"), "Logo", r.p("Logo") == null ? room.s("Logo") : st.image(r.p("Logo")));
                yield T(room, "修改成功");
            }
            case "LiveStreaming/FindProductListLive" -> T(liveProducts(u, r.p("LiveRecordingId")));
            case "LiveStreaming/AddLiveRecording" -> addRecording(r, u);
            case "LiveStreaming/StartLiveRecording", "LiveStreaming/CloseLiveRecording" -> {
                Row rec = Store.find(u.recordings, "ID", r.p("LiveRecordingId"));
                if (rec == null) yield Tf("直播不存在");
                // Status "0" means created, "1" live and "2" ended, as set below; an ended
                // recording can be neither started nor closed.
                if ("2".equals(rec.s("Status"))) yield Tf("直播已结束");
                boolean start = action.endsWith("StartLiveRecording");
                // Closing a recording that never went live ("0") is reported as a cancellation,
                // not as a close.
                String msg = start ? "开播成功" : "0".equals(rec.s("Status")) ? "已取消直播" : "直播已关闭";
                // Starting ends every other recording that is live, so only the newly started one
                // is left live.
                if (start) for (Row other : u.recordings) if ("1".equals(other.s("Status"))) other.with("Status", "2", "EndTime", Store.now());
                rec.with("Status", start ? "1" : "2", start ? "OpenTime" : "EndTime", Store.now());
                yield T(rec, msg);
            }
            case "LiveStreaming/GetLiveAdvance" -> {
                Row pending = null;
                // The loop keeps the last scheduled, not-yet-started recording, not the first;
                // with none it replies with null content.
                for (Row rec : u.recordings) if ("1".equals(rec.s("LiveAdvanceState")) && "0".equals(rec.s("Status"))) pending = rec;
                yield T(pending);
            }
            case "Withdraw/UserWithdrawShow" -> T(withdrawShow(u));
            case "Withdraw/AddUserCashAccount", "Withdraw/UpAddress" -> cashAccount(r, u, action.endsWith("UpAddress"));
            case "Withdraw/AddWithdrawCash" -> withdraw(st, u, r.p("WithdrawMoney"), r.p("PayPassword"), r.p("WithdrawType"));
            // Withdrawals are inserted at index 0, so this page lists the newest first.
            case "Withdraw/GetWithdrawCashList" -> T(Store.page(u.withdrawals, r.i("CurrPage", 1), r.i("PageSize", 10)));
            // Anything not matched above, including actions from unknown controllers, gets this
            // failure with the path echoed back.
            default -> Tf("接口不存在: " + path);
        };
    }

    /** Endpoints that need no session; null when the action is not one of them. */
    private Object open(Req r, String action) {
        // Only the default branch returns null, and that is what sends handle() on to the session
        // check.
        switch (action) {
            case "User/PhoneLogin" -> {
                User u = st.byPhone(String.valueOf(r.p("Phone")));
                if (u == null) return Tf("该手机号未注册");
                // Users created by code login have no password (newUser is given null), so
                // password login is refused until one is set through FindPassword.
                if (u.password == null) return Tf("该账号未设置密码，请使用验证码登录");
                if (!u.password.equals(r.p("Password"))) return Tf("账号或密码错误");
                return T(loginBean(r, u, st.login(u)), "登录成功");
            }
            case "User/PhoneCodeLogin" -> {
                // String.valueOf turns a missing Phone into the text "null", which then fails the
                // 11-digit check.
                String phone = String.valueOf(r.p("Phone"));
                if (!phone.matches("1\\d{10}")) return Tf("请输入正确的手机号");
                // useCode returns an error text or null; only a code issued as "登录验证短信" for this
                // phone can pass.
                String err = st.useCode(phone, "登录验证短信", r.p("CaptchaCode"));
                if (err != null) return Tf(err);
                // A successful code login for an unknown phone registers a new user, so code login
                // also signs up.
                User u = st.byPhone(phone) == null ? st.newUser(phone, null) : st.byPhone(phone);
                return T(loginBean(r, u, st.login(u)), "登录成功");
            }
            case "User/SMSSendCode" -> {
                String phone = String.valueOf(r.p("Phone")), type = r.p("CaptchaType");
                if (!phone.matches("1\\d{10}")) return Tf("请输入正确的手机号");
                // Only the two code types are accepted; password-change codes need a registered
                // phone, while login codes may go to any valid number because code login registers
                // it.
                if (!"登录验证短信".equals(type) && !"修改密码短信".equals(type)) return Tf("验证码类型错误");
                if ("修改密码短信".equals(type) && st.byPhone(phone) == null) return Tf("该手机号未注册");
                st.issueCode(phone, type);
                return T(null, "验证码已发送");
            }
            case "User/FindPassword" -> {
                return setPassword(st, r.p("Phone"), r.p("PasswordType"), r.p("NewPassword"), r.p("CaptchaCode"));
            }
            case "User/FindPlatformList" -> {
                if (!"1".equals(r.p("SourcePlatformId"))) return Tf("平台不存在");
                // Carousel is the two placeholder image urls joined by a comma into a single
                // string.
                String a = st.placeholder("banner1", "新店开业 全场八折", new Color(0xFF7043));
                String b = st.placeholder("banner2", "扫码领券 天天有礼", new Color(0x5C6BC0));
                return T(new Row("ID", 1, "PlatformName", "矿小宝", "Alias", "kxb", "Introduction", "商家经营服务平台",
                        "AddTime", "2020-01-01T00:00:00", "Carousel", a + "," + b));
            }
            case "Version/GetVersion" -> {
                return T(st.version);
            }
            case "Mac/FindMacFileList" -> {
                return T(st.macFiles);
            }
            case "Store/BaseDataInfo" -> {
                return T(new Row("StoreOperationalTypeList", enums(OPERATIONAL), "StoreMecTypeList", enums(MEC_TYPE),
                        "StoreIdentityTypeList", enums(IDENTITY), "StoreLicenseTypeList", enums(LICENSE)));
            }
            case "Store/AreaCode" -> {
                return T(areas(r.p("parentCode")));
            }
            case "UsersAddress/GetAreaList" -> {
                return T(areas(r.p("parentCode", "ParentCode")));
            }
            case "Store/SxfMccCodeOne" -> {
                LinkedHashSet<String> ones = new LinkedHashSet<>();
                // LinkedHashSet drops repeats and keeps first-seen order, giving 餐饮, 零售, 生活服务.
                for (String[] m : MCC) ones.add(m[0]);
                return T(new ArrayList<>(ones));
            }
            case "Store/SxfMccCode" -> {
                List<Row> out = new ArrayList<>();
                for (String[] m : MCC) if (m[0].equals(r.p("manageOne"))) out.add(new Row("ManageOne", m[0], "ManageThree", m[1], "MccCode", m[2]));
                return T(out);
            }
            case "Store/BankProvinces" -> {
                List<Row> out = new ArrayList<>();
                for (String[] p : BANK_PROVINCES) out.add(new Row("ProvinceCode", p[0], "ProvinceName", p[1]));
                return T(out);
            }
            case "Store/BankCitys" -> {
                List<Row> out = new ArrayList<>();
                for (String[] c : BANK_CITIES) if (c[2].equals(r.p("provinceCode"))) out.add(new Row("CityCode", c[0], "CityName", c[1]));
                return T(out);
            }
            case "Store/BankBanks" -> {
                List<Row> out = new ArrayList<>();
                // Banks are listed only for a known city code, and the list is the same for every
                // city.
                if (name(BANK_CITIES, r.p("cityCode")) != null) for (String[] b : BANKS) out.add(new Row("BankCode", b[0], "BankName", b[1]));
                return T(out);
            }
            case "Store/BankBankLines" -> {
                String city = name(BANK_CITIES, r.p("cityCode")), bank = name(BANKS, r.p("bankCode"));
                List<Row> out = new ArrayList<>();
                if (city != null && bank != null) {
                    // The line number is bankCode + cityCode + a fixed suffix, for example 102 +
                    // 5510 + 00011 gives "102551000011"; names join the bank and city names.
                    out.add(new Row("BankLineNo", r.p("bankCode") + r.p("cityCode") + "00011", "BankLineName", bank + city + "分行营业部"));
                    out.add(new Row("BankLineNo", r.p("bankCode") + r.p("cityCode") + "00028", "BankLineName", bank + city + "城中支行"));
                }
                return T(out);
            }
            default -> {
                return null;
            }
        }
    }

    /**
     * Returns the name of the first row whose code equals the given one; a null or unknown code
     * gives null, since equals(null) is false.
     */
    static String name(String[][] table, String code) {
        for (String[] t : table) if (t[0].equals(code)) return t[1];
        return null;
    }

    private static List<Row> enums(String[][] t) {
        List<Row> out = new ArrayList<>();
        for (String[] e : t) out.add(new Row("Name", e[1], "Value", e[0]));
        return out;
    }

    private List<Row> areas(String parent) {
        // A null or empty parent is read as "000000000000", so regions whose ParentCode is that
        // value form the first level.
        String p = parent == null || parent.isEmpty() ? "000000000000" : parent;
        return Store.filter(st.regions, a -> p.equals(a.s("ParentCode")));
    }

    /** Login or pay password reset by the 修改密码短信 code (FindPassword, SetPayPass). */
    static Map<String, Object> setPassword(Store st, String phone, String type, String pw, String code) {
        // A null phone is reported as unregistered without a lookup.
        User u = phone == null ? null : st.byPhone(phone);
        if (u == null) return Tf("该手机号未注册");
        boolean pay = "支付".equals(type);
        // A pay password must be exactly six digits and a login password at least six characters;
        // this check comes before useCode is called.
        if (pay ? pw == null || !pw.matches("\\d{6}") : pw == null || pw.length() < 6) return Tf(pay ? "支付密码为6位数字" : "密码不能少于6位");
        String err = st.useCode(phone, "修改密码短信", code);
        if (err != null) return Tf(err);
        // Only PasswordType "支付" sets the pay password; any other type changes the login password.
        if (pay) u.payPassword = pw;
        else u.password = pw;
        return T(null, pay ? "支付密码设置成功" : "密码修改成功");
    }

    /**
     * The code image is per user (xcx<id>.png) and points at r.base + "/shop/" + the user id.
     */
    String xcx(Req r, User u) {
        return Store.url(st.made("xcx" + u.id + ".png", () -> Images.card(480, 560, new Color(0x43A047), "小程序码", u.shopName(), r.base + "/shop/" + u.id)));
    }

    Row loginBean(Req r, User u, String token) {
        return new Row("ID", u.id, "Token", token, "NickName", u.nickName, "UserName", u.nickName, "Phone", u.phone, "Avatar", u.avatar,
                "RecommendId", 0, "Status", 1, "SourcePlatformId", 1, "Sex", "保密", "AddTime", "2023-05-01T09:00:00", "XcxQRCode", xcx(r, u));
    }

    /**
     * XcxQRCode here only names xcx<id>.png; the image itself is built by xcx(), which loginBean
     * calls. IsSetPwd is 1 when no pay password is set and 2 when one is.
     */
    Row userDetail(User u) {
        return new Row("ID", String.valueOf(u.id), "Phone", u.phone, "UserName", u.nickName, "NickName", u.nickName, "Avatar", u.avatar,
                "IsOPenStore", u.storeStatus, "StoreStatus", u.storeStatus, "IsZhiboStore", u.zhibo, "StoreId", u.apply == null ? null : u.apply.s("ID"),
                "DistributionLevel", 1, "DistributionLevelN", "普通商家", "SourcePlatformId", 1, "RecommendId", 0, "UserGroupId", "1",
                "IsSetPwd", u.payPassword == null ? 1 : 2, "Amount", money(st.balance(u)).doubleValue(), "DiscountAmount", money(discount(u, null)).doubleValue(),
                "Status", "1", "AddTime", "2023-05-01T09:00:00", "XcxQRCode", Store.url("xcx" + u.id + ".png"));
    }

    /** Coupon deductions given on paid orders (all time, or since a day). */
    static double discount(User u, LocalDateTime since) {
        double d = 0;
        for (Row o : u.orders)
            if (Store.paid(o) && (since == null || !Store.time(o.s("AddTime")).isBefore(since))) d += o.d("CouponDeduction");
        return d;
    }

    Row personal(User u) {
        // The month starts at midnight on the first day; each income kind is summed over all time
        // and over this month, for example "分享收益" fills ShareEarnings and MonthShareEarnings.
        LocalDateTime month = LocalDate.now().withDayOfMonth(1).atStartOfDay();
        Row p = new Row();
        for (String[] k : new String[][]{{"分享收益", "ShareEarnings"}, {"业绩收益", "PerformanceEarnings"}, {"办卡收益", "WithCardEarnings"}}) {
            double all = 0, m = 0;
            for (Row i : u.incomes)
                if (k[0].equals(i.s("kind"))) {
                    all += i.d("curMoney");
                    if (!Store.time(i.s("AddTime")).isBefore(month)) m += i.d("curMoney");
                }
            p.put(k[1], money(all));
            p.put("Month" + k[1], money(m));
        }
        p.put("DiscountAmount", money(discount(u, null)));
        // The day's figure uses today's midnight as the cut-off.
        p.put("DayDiscountAmount", money(discount(u, LocalDate.now().atStartOfDay())));
        p.put("XcxQRCode", Store.url("xcx" + u.id + ".png"));
        return p;
    }

    private Object apply(Req r, User u) {
        // storeStatus 1 is pending and 2 is open; any other value, such as a user who never
        // applied, may submit.
        if (u.storeStatus == 1) return Tf("店铺申请审核中，请耐心等待");
        if (u.storeStatus == 2) return Tf("店铺已开通");
        String[][] need = {{"Name", "请输入姓名"}, {"Telephone", "请输入联系方式"}, {"ShopName", "请输入店铺名称"}, {"AreaCode", "请选择所属地区"},
                {"IdentityNo", "请输入证件号码"}, {"ActNo", "请输入结算卡号"}, {"IdCardFront", "请上传身份证正面"}, {"IdCardBack", "请上传身份证反面"}};
        // Required fields are checked in this order and only the first missing or blank one is
        // reported.
        for (String[] n : need) if (r.p(n[0]) == null || r.p(n[0]).isBlank()) return Tf(n[1]);
        Row a = new Row();
        // Copies every body field under its trimmed key, so later steps see the same names the
        // client sent.
        for (String k : r.obj().keySet()) a.put(k.trim(), r.p(k.trim()));
        for (String k : new String[]{"Logo", "IdCardFront", "IdCardBack", "HandheldAccording", "BankCardPositivePic", "OpeningAccountLicensePic"})
            a.put(k, st.image(a.s(k)));
        // The lower-case businessLicense key is removed and its image stored as BusinessLicense.
        a.put("BusinessLicense", st.image((String) a.remove("businessLicense")));
        List<String> doors = new ArrayList<>();
        // DoorHead arrives separated by '|'; blank parts are dropped, so "a.png||b.png" gives two
        // images, stored again joined by commas.
        if (a.s("DoorHead") != null) for (String d : a.s("DoorHead").split("\\|")) if (!d.isBlank()) doors.add(st.image(d));
        a.put("DoorHead", String.join(",", doors));
        Object[][] coded = {{"OperationalType", OPERATIONAL}, {"MecTypeFlag", MEC_TYPE}, {"IdentityTyp", IDENTITY}, {"HaveLicenseNo", LICENSE},
                {"ActTyp", ACT_TYPE}, {"LicenseMatch", YES_NO}, {"IndependentModel", YES_NO}};
        // Coded fields become "code,name", so OperationalType "02" turns into "02,网络店铺"; unknown
        // codes are kept unchanged.
        for (Object[] c : coded) {
            String code = a.s((String) c[0]), nm = name((String[][]) c[1], code);
            a.put((String) c[0], nm == null ? code : code + "," + nm);
        }
        // A new submission keeps the earlier application's ID, clears Explain and goes back to
        // Status "1", matching storeStatus 1 below.
        a.with("ID", u.apply == null ? String.valueOf(st.nextId()) : u.apply.s("ID"), "UserId", String.valueOf(u.id), "Status", "1",
                "AddTime", Store.now(), "Explain", null);
        u.apply = a;
        u.storeStatus = 1;
        return T(null, "提交成功");
    }

    private Object saveAddress(Req r, User u, Row a) {
        String name = r.p("AcceptName"), mobile = r.p("Mobile"), addr = r.p("Address");
        // Area is the county code; the city and province are found by following ParentCode twice,
        // and a break at any level leaves prov null.
        Row county = st.region(r.p("Area"));
        Row city = county == null ? null : st.region(county.s("ParentCode"));
        Row prov = city == null ? null : st.region(city.s("ParentCode"));
        if (name == null || name.isBlank()) return Tf("请输入收货人姓名");
        if (mobile == null || !mobile.matches("1\\d{10}")) return Tf("请输入正确的手机号");
        if (prov == null) return Tf("请选择所在地区");
        if (addr == null || addr.isBlank()) return Tf("请输入详细地址");
        // The new row is created and added only after every check has passed, so a refused request
        // adds nothing.
        if (a == null) {
            a = new Row("ID", String.valueOf(st.nextId()), "UserId", String.valueOf(u.id));
            u.addresses.add(a);
        }
        // An address becomes the default when asked with "是" or when it is the user's only
        // address, so the first address saved is always the default.
        boolean dflt = "是".equals(r.p("IsDefault")) || u.addresses.size() == 1;
        Row self = a;
        if (dflt) u.addresses.forEach(x -> x.put("IsDefault", x == self ? 1 : 0));
        else if (a.get("IsDefault") == null) a.put("IsDefault", 0);
        a.with("AcceptName", name, "Mobile", mobile, "Address", addr, "Area", county.s("AreaCode"), "CountyName", county.s("AreaName"),
                "CityCode", city.s("AreaCode"), "CityName", city.s("AreaName"), "ProvinceCode", prov.s("AreaCode"), "ProvinceName", prov.s("AreaName"));
        return T(a, "保存成功");
    }

    private Object pay(Req r, User u, boolean alipay) {
        Row o = Store.find(u.couponOrders, "ID", r.p("Id", "ID"));
        if (o == null) return Tf("订单不存在");
        // orderStatus "1" means unpaid; totalFee is in cents and must equal RealAmount × 100
        // rounded, so 12.5 needs 1250, and a missing totalFee (-1) matches nothing.
        if (!"1".equals(o.s("orderStatus"))) return Tf("订单已支付");
        if (r.i("totalFee", -1) != Math.round(o.d("RealAmount") * 100)) return Tf("支付金额有误");
        // The same random hex is the Alipay sign and, upper-cased, the WeChat PaySign; the order's
        // status is not changed here.
        String nonce = Long.toHexString(st.rnd.nextLong());
        if (alipay)
            return T("app_id=stub&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + o.s("OrderNo") + "\",\"total_amount\":\""
                    + o.s("RealAmount") + "\"}&sign=" + nonce);
        return T(new Row("AppId", "wx_stub_app", "partnerid", "1900000000", "prepayId", "wx" + o.s("OrderNo"), "NonceStr", nonce,
                "TimeStamp", String.valueOf(System.currentTimeMillis() / 1000), "Package", "Sign=WXPay", "PaySign", nonce.toUpperCase(), "SignType", "MD5"));
    }

    Row couponQr(Req r, User u, Row h) {
        int id = h.i("CloudCouponHostId");
        // One QR image per user and host, encoding the claim link built with false as its last
        // argument.
        String url = Store.url(st.made("coupon" + u.id + "-" + id + ".png", () -> Images.qr(Coupons.claimUrl(r, u, id, false))));
        return new Row("CouponUrl", url, "PreferentialQuota", h.s("PreferentialQuota"), "sendSum", h.i("sendSum"));
    }

    private Object selfPrint(Req r, User u) {
        List<Row> lines = Coupons.lines(st, r.json, true);
        // The whole selection is checked before any quantity is moved or any image is made.
        String err = Coupons.checkOnline(u, lines);
        if (err != null) return Tf(err);
        List<byte[]> cards = new ArrayList<>();
        for (Row l : lines) {
            // Each line moves its quantity from the user's host row and adds one card image; all
            // cards are then saved together as a single sheet.
            Coupons.moveToPrint(Store.find(u.hosts, "CloudCouponHostId", l.i("CloudCouponHostId")), l.i("Quantity"));
            cards.add(Images.card(600, 420, new Color(0xEF5350), l.s("PreferentialQuota") + "元优惠券 × " + l.s("Quantity"), u.shopName(),
                    Coupons.claimUrl(r, u, l.i("CloudCouponHostId"), true)));
        }
        int jobId = st.nextId();
        // The template order costs 0 and is created with status "4"; the job row links back to it,
        // and the order gets the job id and the sheet link.
        Row o = Orders.coupon(st, u, "优惠券模板", lines, 0, "4", null);
        String file = st.save(Images.sheet(cards));
        u.jobs.add(new Row("ID", String.valueOf(jobId), "OrderId", o.s("ID"), "UserId", String.valueOf(u.id), "ShareUrl", Store.url(file),
                "AddTime", Store.now(), "CloudTaskParameter", StubServer.GSON.toJson(lines), "CloudTaskStatus", "2"));
        o.with("DownloadID", String.valueOf(jobId), "DownloadLink", Store.url(file));
        return T(null, "提交成功");
    }

    private Object printOrder(Req r, User u, boolean showOnly) {
        List<Row> lines = Coupons.lines(st, r.json, true);
        String err = Coupons.checkOnline(u, lines);
        if (err != null) return Tf(err);
        Row addr = Store.find(u.addresses, "ID", r.p("AddressId"));
        // Without a matching AddressId the default address is used; if several rows are flagged
        // default, the last one wins.
        if (addr == null) for (Row a : u.addresses) if (a.i("IsDefault") == 1) addr = a;
        // The preview needs no address and creates nothing; AddressId comes back as "0" when none
        // was found.
        if (showOnly) {
            int qty = 0;
            for (Row l : lines) qty += l.i("Quantity");
            List<Row> show = new ArrayList<>();
            for (Row l : lines) show.add(l.pick("PrintProductId", "CloudCouponHostId", "PreferentialQuota", "SellPrice", "Quantity"));
            return T(new Row("AddressId", addr == null ? "0" : addr.s("ID"), "UserName", addr == null ? null : addr.s("AcceptName"),
                    "Phone", addr == null ? null : addr.s("Mobile"),
                    "Address", addr == null ? null : addr.s("ProvinceName") + addr.s("CityName") + addr.s("CountyName") + addr.s("Address"),
                    "Quantity", String.valueOf(qty), "RealAmount", money(Coupons.total(lines)), "PrintCouponDisplayShow2", show));
        }
        if (addr == null) return Tf("请选择收货地址");
        Row o = Orders.coupon(st, u, "优惠券模板", lines, Coupons.total(lines), "1", addr.s("ID"));
        return T(immediate(o), "下单成功");
    }

    private static Row immediate(Row o) {
        // The order ID is stored as a string and parsed back to an int for this reply.
        return new Row("OrderId", Integer.parseInt(o.s("ID")), "OrderNo", o.s("OrderNo"), "RealAmount", o.d("RealAmount"));
    }

    private Object leaveWordCode(Req r, User u) {
        String t = r.p("UserShareCodeType");
        if (!"推广代理".equals(t) && !"推广店铺".equals(t)) return Tf("分享类型错误");
        // "推广代理" gives type 2 (agent leads) and "推广店铺" gives type 3 (merchant leads).
        int type = "推广代理".equals(t) ? 2 : 3;
        String lead = type == 2 ? "意向代理" : "意向商家";
        // computeIfAbsent keeps one share code per type for each user: the first call builds it
        // and its image, and later calls return the same row and AddTime.
        Row code = u.shareCodes.computeIfAbsent(t, k -> new Row("ID", String.valueOf(st.nextId()), "UserId", String.valueOf(u.id),
                "RelevanceId", String.valueOf(u.id), "Type", type, "AddTime", Store.now(),
                "ShareUrl", Store.url(st.made("share" + u.id + "-" + type + ".png", () -> Images.card(540, 800,
                        new Color(type == 2 ? 0x3949AB : 0xF4511E), type == 2 ? "诚邀代理" : "商家入驻", u.shopName(),
                        r.base + "/operator/leaveword?userId=" + u.id + "&LeaveWordType=" + java.net.URLEncoder.encode(lead, java.nio.charset.StandardCharsets.UTF_8))))));
        return T(code);
    }

    private Object addRecording(Req r, User u) {
        Row room = room(u);
        if (!room.s("ID").equals(r.p("LiveStreamingId"))) return Tf("直播间不存在");
        String title = r.p("Title");
        if (title == null || title.isBlank()) return Tf("请输入直播标题");
        boolean later = "1".equals(r.p("LiveAdvanceState"));
        LocalDateTime at = Store.time(r.p("LiveAdvanceTime"));
        // A scheduled start ("1") needs a time later than now; any other state is stored as "2",
        // an immediate live.
        if (later && (at == null || at.isBefore(LocalDateTime.now()))) return Tf("预开播时间需晚于当前时间");
        List<String> ids = new ArrayList<>();
        com.google.gson.JsonElement list = r.obj().get("LiveProductList");
        // Every ProductId must be one of the user's products; the first unknown one aborts before
        // an id is taken or a row is added.
        if (list != null && list.isJsonArray())
            for (com.google.gson.JsonElement e : list.getAsJsonArray()) {
                String pid = e.getAsJsonObject().get("ProductId").getAsString();
                if (Store.find(u.products, "Id", pid) == null) return Tf("商品不存在: " + pid);
                ids.add(pid);
            }
        int id = st.nextId();
        String host = r.base.substring(7);
        String play = "http://" + host + "/live/" + id + ".flv";
        String share = Store.url(st.made("live" + id + ".png", () -> Images.card(540, 800, new Color(0x8E24AA), title, room.s("StoreName"), play)));
        // A new recording starts in Status "0"; productIds is what liveProducts later matches
        // product Ids against.
        Row rec = new Row("ID", id, "LiveStreamingId", room.i("ID"), "UserId", u.id, "Title", title, "Img", st.image(r.p("Img")),
                "ShareCover", st.image(r.p("ShareCover")), "ShareImg", share, "LiveAdvanceState", later ? "1" : "2",
                "LiveAdvanceTime", later ? at.format(Store.ISO) : null, "TranscribeState", r.p("TranscribeState"), "Status", "0",
                "PushUrl", "rtmp://" + host + "/live/" + id, "PlayUrl", play, "LikeNumber", 0, "ViewsNumber", 0, "AddTime", Store.now(),
                "productIds", ids);
        u.recordings.add(rec);
        return T(rec, later ? "预告已发布" : "创建成功");
    }

    Row room(User u) {
        // The room is created on first use, with the user's avatar as logo and the shop name.
        if (u.room == null) u.room = new Row("ID", st.nextId(), "Logo", u.avatar, "StoreName", u.shopName());
        return u.room;
    }

    static List<Row> liveProducts(User u, String recordingId) {
        Row rec = Store.find(u.recordings, "ID", recordingId);
        // With no matching recording nothing is chosen, so every product with Status 0 is listed,
        // each marked IsLiveProduct "0".
        List<?> chosen = rec == null ? List.of() : (List<?>) rec.get("productIds");
        List<Row> out = new ArrayList<>();
        for (Row p : u.products) {
            boolean in = chosen.contains(p.s("Id"));
            // && binds tighter than ||, so a product is skipped when its Status is not 0, or when
            // a recording was found and the product is not among its chosen ids.
            if (p.i("Status") != 0 || rec != null && !in) continue;
            out.add(new Row("ID", p.s("Id"), "ImgUrl", p.s("ImgUrl"), "Title", p.s("Title"), "Stock", p.s("Stock"), "BuyCount", p.s("BuyCount"),
                    "SellPrice", p.s("SellPrice"), "Profit", p.s("Profit"), "IsLiveProduct", in ? "1" : "0",
                    "LiveProductId", in ? p.s("Id") : "0", "CategoryId", p.s("CategoryId")));
        }
        return out;
    }

    Row withdrawShow(User u) {
        Row a = u.cashAccount;
        // ID is 0 when no account is bound, and IsSetPwd is sent here as the strings "1"/"2".
        return new Row("Amount", money(st.balance(u)).toPlainString(), "ID", a == null ? 0 : a.i("ID"),
                "RealName", a == null ? null : a.s("RealName"), "Account", a == null ? null : a.s("Account"), "IsSetPwd", u.payPassword == null ? "1" : "2");
    }

    private Object cashAccount(Req r, User u, boolean update) {
        String account = r.p("Account"), name = r.p("RealName");
        // An update must name the bound account's ID, and an add is refused once an account
        // exists, so a user has at most one cash account.
        if (update && (u.cashAccount == null || !u.cashAccount.s("ID").equals(r.p("ID", "id")))) return Tf("提现账户不存在");
        if (!update && u.cashAccount != null) return Tf("已绑定提现账户");
        if (account == null || account.isBlank()) return Tf("请输入支付宝账号");
        if (name == null || name.isBlank()) return Tf("请输入真实姓名");
        // The type (default 支付宝) is set only when the account is created; later updates change
        // only the account and the name.
        if (u.cashAccount == null) u.cashAccount = new Row("ID", st.nextId(), "type", r.p("type") == null ? "支付宝" : r.p("type"));
        u.cashAccount.with("Account", account, "RealName", name);
        return T(null, update ? "修改成功" : "绑定成功");
    }

    /** A withdrawal request (AddWithdrawCash and the old UserWithdrawal). */
    static Map<String, Object> withdraw(Store st, User u, String money, String payPassword, String type) {
        // Checks run in order: pay password set, password matches, account bound, then the amount.
        if (u.payPassword == null) return Tf("请先设置支付密码");
        if (!u.payPassword.equals(payPassword)) return Tf("支付密码错误");
        if (u.cashAccount == null) return Tf("请先绑定提现账户");
        double m;
        try {
            // A null or unparsable amount throws, is caught and becomes 0, which is then refused
            // as an invalid amount.
            m = Double.parseDouble(money);
        } catch (RuntimeException e) {
            m = 0;
        }
        if (m <= 0) return Tf("请输入正确的提现金额");
        // The 1e-9 margin lets a request for exactly the balance pass despite floating-point
        // rounding.
        if (m > st.balance(u) + 1e-9) return Tf("余额不足");
        String t = type == null ? "支付宝" : type;
        // The request is added at the front with the status "审核中".
        u.withdrawals.add(0, new Row("ID", String.valueOf(st.nextId()), "AddTime", Store.now(), "WithdrawType", t, "WithdrawTypeFlag", t,
                "WithdrawMoney", money(m), "Account", u.cashAccount.s("Account"), "IsCheckFlag", "审核中", "isCheck", "0", "isCheckStr", "审核中",
                "Remark", "提现到" + t + " " + u.cashAccount.s("Account"), "CheckReason", null));
        return T(null, "提现申请已提交");
    }
}

package stubs.server;

import stubs.server.Store.Row;
import stubs.server.Store.User;

import java.awt.Color;
import java.time.LocalDateTime;

import static stubs.server.Store.money;

/** Fixed tables and the rows a new merchant starts with; the seed merchant gets a fuller set. */
final class Seed {
    private Seed() {}

    static final Object[][] REGIONS = {
            {"110000000000", "北京市", "000000000000"}, {"110100000000", "北京市", "110000000000"},
            {"110101000000", "东城区", "110100000000"}, {"110105000000", "朝阳区", "110100000000"},
            {"430000000000", "湖南省", "000000000000"}, {"430100000000", "长沙市", "430000000000"},
            {"430102000000", "芙蓉区", "430100000000"}, {"430103000000", "天心区", "430100000000"},
            {"430104000000", "岳麓区", "430100000000"}, {"430200000000", "株洲市", "430000000000"},
            {"430202000000", "荷塘区", "430200000000"}, {"430211000000", "天元区", "430200000000"},
            {"440000000000", "广东省", "000000000000"}, {"440100000000", "广州市", "440000000000"},
            {"440103000000", "荔湾区", "440100000000"}, {"440106000000", "天河区", "440100000000"},
            {"440300000000", "深圳市", "440000000000"}, {"440304000000", "福田区", "440300000000"},
            {"440305000000", "南山区", "440300000000"}};

    static void fill(Store st) {
        int id = 1;
        for (Object[] r : REGIONS) {
            Row parent = st.region((String) r[2]);
            st.regions.add(new Row("ID", id++, "AreaCode", r[0], "AreaName", r[1], "ParentCode", r[2],
                    "FullName", (parent == null ? "" : parent.s("FullName")) + r[1], "IsEnabled", "1", "AddTime", "2020-01-01T00:00:00"));
        }
        String[][] mac = {{"开业大吉", "440"}, {"全场八折", "523"}, {"新品上市", "660"}};
        for (int i = 0; i < mac.length; i++) {
            double f = Double.parseDouble(mac[i][1]);
            String file = st.made("hanmai" + (i + 1) + ".wav", () -> Images.wav(f, 2));
            st.macFiles.add(new Row("ID", String.valueOf(i + 1), "Name", mac[i][0], "FileUrl", Store.url(file),
                    "Describe", "店铺喊麦: " + mac[i][0], "AddTime", "2023-05-0" + (i + 1) + "T10:00:00", "UpdateTime", "2023-05-0" + (i + 1) + "T10:00:00"));
        }
        double[][] hosts = {{1, 5, 0.5}, {2, 10, 0.8}, {3, 20, 1.5}, {4, 50, 3}};
        for (double[] h : hosts)
            st.hostCatalog.add(new Row("ID", (int) h[0], "PreferentialQuota", (int) h[1], "SellPrice", h[2], "SortId", (int) h[0],
                    "ProductId", 900 + (int) h[0], "PrintPrice", 0.2));
        String[] groups = {"一等奖", "二等奖", "三等奖"};
        String[][][] prizes = {{{"蓝牙音箱", "199", "1"}, {"电饭煲", "299", "1"}, {"100元购物卡", "100", "2"}},
                {{"保温杯", "69", "5"}, {"雨伞", "39", "5"}, {"收纳盒", "29", "6"}},
                {{"纸巾一提", "15", "20"}, {"矿泉水一箱", "25", "15"}, {"洗衣液", "19", "20"}}};
        Color[] colors = {new Color(0xE53935), new Color(0xFB8C00), new Color(0x43A047)};
        for (int g = 0; g < groups.length; g++) {
            Row group = new Row("DictCode", String.valueOf(g + 1), "DictName", groups[g]);
            java.util.List<Row> plist = new java.util.ArrayList<>();
            for (int p = 0; p < 3; p++) {
                String pid = (g + 1) + "" + (p + 1);
                String[] z = prizes[g][p];
                plist.add(new Row("Id", pid, "Name", z[0], "Img", st.placeholder("prize" + pid, z[0], colors[g]), "Price", z[1], "WinPro", z[2], "PriType", groups[g]));
            }
            group.put("plist", plist);
            st.tplist.add(group);
        }
        seedMerchant(st, st.newUser(Store.SEED_PHONE, Store.SEED_PASSWORD));
    }

    /** What every new merchant starts with: categories, tags, units, attributes, a gift of coupons, a welcome message. */
    static void starter(Store st, User u) {
        u.avatar = st.placeholder("avatar" + u.id, u.phone.substring(u.phone.length() - 2), new Color(0x1E88E5));
        for (String c : new String[]{"饮品", "零食", "日用品"})
            u.categories.add(new Row("id", st.nextId(), "name", c, "remark", "", "parentid", 1, "sort", u.categories.size() + 1));
        for (String t : new String[]{"新品", "热卖", "推荐"}) u.tags.add(new Row("id", st.nextId(), "name", t, "sort", String.valueOf(u.tags.size() + 1)));
        for (String t : new String[]{"件", "瓶", "袋", "箱"}) u.units.add(new Row("id", st.nextId(), "name", t));
        u.attributes.add(new Row("id", st.nextId(), "name", "颜色", "check", java.util.List.of(new Row("name", "红色"), new Row("name", "蓝色"))));
        u.attributes.add(new Row("id", st.nextId(), "name", "尺码", "check", java.util.List.of(new Row("name", "M"), new Row("name", "L"))));
        Row h = st.hostCatalog.get(0);
        u.hosts.add(new Row("CloudCouponHostId", h.i("ID"), "PreferentialQuota", h.s("PreferentialQuota"), "sentSum", 0, "sendSum", 20, "printSentSum", 0, "printSendSum", 0));
        u.messages.add(new Row("msg_id", String.valueOf(st.nextId()), "title", "欢迎使用", "preview", "欢迎入驻，完成店铺申请后即可开始经营。",
                "content", "欢迎入驻，完成店铺申请后即可开始经营。", "create_time", Store.now().replace('T', ' '), "is_read", false));
    }

    private static void seedMerchant(Store st, User u) {
        u.nickName = "矿小宝便利店";
        u.storeStatus = 2;
        u.zhibo = true;
        String img = st.placeholder("door1", "门店", new Color(0x6D4C41));
        u.apply = new Row("ID", "1", "UserId", "1", "Name", "张三", "Telephone", u.phone, "ShopName", "矿小宝便利店",
                "ShopIntroduction", "社区便利店，日用百货", "Logo", img, "Address", "芙蓉区五一大道1号", "AreaCode", "430102000000",
                "Longitude", "112.98", "Latitude", "28.19", "OpeningHours", "08:00", "ClosingHours", "22:00",
                "IdCardFront", st.placeholder("idf1", "身份证正面", Color.GRAY), "IdCardBack", st.placeholder("idb1", "身份证反面", Color.GRAY),
                "HandheldAccording", st.placeholder("idh1", "手持身份证", Color.GRAY), "DoorHead", img,
                "OperationalType", "01,实体店铺", "MecTypeFlag", "00,普通商户", "HaveLicenseNo", "01,自然人", "IdentityTyp", "00,身份证",
                "IdentityName", "张三", "IdentityNo", "430102199001011234", "ActNm", "张三", "ActTyp", "01,对私", "StmManIdNo", "430102199001011234",
                "ActNo", "6222020000000000001", "LbnkNo", "102551000011", "MccCd", "5411", "LicenseMatch", "00,是", "IndependentModel", "00,是",
                "BankCardPositivePic", st.placeholder("bank1", "银行卡", Color.GRAY), "Status", "2", "AddTime", "2023-05-01T09:00:00");
        // Room 4 is the one the app's 直播云摊 card plays; it holds a past broadcast to replay.
        u.room = new Row("ID", 4, "Logo", u.avatar, "StoreName", u.nickName);
        u.recordings.add(new Row("ID", st.nextId(), "LiveStreamingId", 4, "UserId", u.id, "Title", "新品推荐", "Img", img, "ShareImg", img,
                "Status", "2", "OpenTime", "2023-05-03T20:00:00", "PlayUrl", Store.HOST + "/live/replay.mp4", "AddTime", "2023-05-03T19:00:00"));
        String[][] goods = {{"农夫山泉 550ml", "2.00", "6921168509256", "饮品"}, {"可口可乐 330ml", "3.50", "6928804011173", "饮品"},
                {"乐事薯片 原味", "7.50", "6924743915763", "零食"}, {"清风抽纸 3包", "12.90", "6922266446825", "日用品"}};
        Color[] cs = {new Color(0x29B6F6), new Color(0xE53935), new Color(0xFDD835), new Color(0x8D6E63)};
        for (int i = 0; i < goods.length; i++) {
            Row cat = Store.find(u.categories, "name", goods[i][3]);
            int pid = st.nextId();
            String pic = st.placeholder("goods" + (i + 1), goods[i][0].split(" ")[0], cs[i]);
            u.products.add(new Row("Id", String.valueOf(pid), "Title", goods[i][0], "ImgUrl", pic, "SellPrice", money(Double.parseDouble(goods[i][1])),
                    "Stock", 0, "Status", i == 3 ? 2 : 0, "CategoryId", cat.i("id"), "BarCode", goods[i][2], "BuyCount", 0,
                    "Profit", money(Double.parseDouble(goods[i][1]) * 0.2), "CreateTime", "2023-05-02T10:00:00"));
            String[][] specs = i == 3 ? new String[][]{{"白色", "标准"}} : new String[][]{{"红色", "M"}, {"蓝色", "L"}};
            for (int k = 0; k < specs.length; k++) {
                u.stocks.add(new Row("storage_id", String.valueOf(st.nextId()), "productId", String.valueOf(pid), "product_name", goods[i][0],
                        "product_image", pic, "spec", specs[k][0] + " " + specs[k][1], "color", specs[k][0], "size", specs[k][1],
                        "price", goods[i][1], "stock_count", 0, "BarCode", k == 0 ? goods[i][2] : goods[i][2] + "2",
                        "CreateTime", "2023-05-02T10:00:00"));
            }
        }
        for (Row s : u.stocks) Stock.change(st, u, s, s.s("spec").startsWith("蓝") ? 2 : 24, false);
        Stock.change(st, u, u.stocks.get(0), 2, true);
        LocalDateTime t = LocalDateTime.now().minusDays(3).withHour(9);
        Orders.add(st, u, Orders.goods(u, 0, 2, 1, 1), "李四", "13900000001", "湖南省长沙市芙蓉区解放路8号", "尽快发货", 0, 0, t);
        Orders.add(st, u, Orders.goods(u, 2, 3), "王五", "13900000002", "湖南省长沙市天心区书院路2号", "", 0, 2, t.plusDays(1));
        Orders.add(st, u, Orders.goods(u, 3, 1), "赵六", "13900000003", "广东省深圳市南山区科技园", "", 6, 0, t.plusDays(2));
        Orders.markPaid(st, u, u.orders.get(2), "2");
        Orders.markPaid(st, u, u.orders.get(1), "4");
        st.income(u, "分享收益", 35.5, "推广分享奖励");
        st.income(u, "办卡收益", 20, "会员办卡奖励");
        for (int i = 0; i < u.incomes.size(); i++) u.incomes.get(i).put("AddTime", t.plusDays(2).plusHours(1 - i).format(Store.ISO));
        for (Row o : u.orders) if (o.get("PaymentTime") != null) o.put("PaymentTime", Store.time(o.s("AddTime")).plusMinutes(5).format(Store.ISO));
        u.hosts.get(0).with("sentSum", 3, "sendSum", 17);
        Row h2 = st.hostCatalog.get(1);
        u.hosts.add(new Row("CloudCouponHostId", h2.i("ID"), "PreferentialQuota", h2.s("PreferentialQuota"), "sentSum", 1, "sendSum", 9, "printSentSum", 0, "printSendSum", 5));
        String[] names = {"陈先生", "刘女士", "周先生", "刘女士"};
        for (int i = 0; i < names.length; i++)
            u.claims.add(new Row("UserName", names[i], "AddTime", t.plusHours(i).format(Store.ISO), "PreferentialQuota", i == 3 ? "10" : "5"));
        Orders.afterSale(st, u, "13900000004", null, null, t);
        Orders.afterSale(st, u, "13900000005", "商品破损，申请换货", st.placeholder("as1", "破损照片", new Color(0x78909C)), t.plusHours(5));
        Row done = Orders.afterSale(st, u, "13900000006", "少发一件", "", t.plusHours(8));
        done.put("State", 4);
        u.leaveWords.add(new Row("UserId", "0", "UserName", "孙七", "Mobile", "13900000007", "Address", "湖南省株洲市荷塘区", "Type", "意向代理", "AddTime", t.format(Store.ISO)));
        u.leaveWords.add(new Row("UserId", "0", "UserName", "钱八", "Mobile", "13900000008", "Address", "广东省广州市天河区", "Type", "意向商家", "AddTime", t.plusHours(2).format(Store.ISO)));
        u.messages.add(0, new Row("msg_id", String.valueOf(st.nextId()), "title", "订单提醒", "preview", "您有一笔新订单待发货",
                "content", "您有一笔新订单待发货，请及时处理。", "create_time", t.format(Store.PLAIN), "is_read", false));
    }
}

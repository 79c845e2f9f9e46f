// Stand-in backend: campaigns — flash sale, group buy, bundles to pick, lucky bags, lucky pool, treasure, new users, invitations, VIP, points, sign-in, medals, allowance (part of standin.StubServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** Campaigns: flash sale, group buy, pick-N bundles, lucky bags and pools, treasure zone, new users, invitations, VIP, points store, sign-in calendar, medals, allowance. Draws are random over the campaign's pool and happen when its order is paid. */
final class Campaigns {
    private Campaigns() {}

    /** Ten draws at once cost this many tenths of their price (9 = 10% off). */
    static final int TEN_DRAW_DISCOUNT = 9;
    /** Monthly bags one player may buy a month; the list shows the monthly bag under this type. */
    static final int MONTHLY_LIMIT = 5, MONTHLY_TYPE = 3;
    /** Draws a player may make in the lucky pool a day (the pool data's limitnum). */
    static final int POOL_DAILY_DRAWS = 10;
    static final int LUCKY_BAG = 2, MONTHLY = 3, POOL = 4, POINTS = 5, TREASURE = 6, NEW_USER = 7, OPTIONAL = 9;

    static void register(Router r) {
        Store s = r.store;
        Catalog c = s.cat;

        // ---- flash sale, group buy (both check out through the legacy order page) ----
        r.on("m", "/data/2019huodong_app.js", q -> Reply.js(flashing(s)));
        r.on("m", "/secondskill/createorder.do", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.json(J.o("status", 0, "msg", "请先登录"));
            JsonObject f = null;
            for (JsonElement e : c.list("flashsale")) {
                JsonObject x = e.getAsJsonObject();
                if (J.s(x, "id").equals(q.p("id")) || J.s(x, "cid").equals(q.p("id"))) f = x;
            }
            if (f == null) return Reply.json(J.o("status", 0, "msg", "活动不存在"));
            long now = System.currentTimeMillis() / 1000;
            long[] w = window(f);
            if (now < w[0]) return Reply.json(J.o("status", 0, "msg", "活动尚未开始"));
            if (now >= w[1]) return Reply.json(J.o("status", 0, "msg", "活动已结束"));
            if (J.i(f, "stock") <= 0) return Reply.json(J.o("status", 0, "msg", "已抢光"));
            JsonObject sku = c.commodity(J.s(f, "cid"));
            u.tmp = Shop.tmp(s, "1", List.of(Shop.tmpItem(c, sku, 1, J.d(f, "price"))), 1);
            return Reply.json(J.o("status", 1, "msg", "抢购成功，请尽快支付", "classid", "0", "checksteammsg", ""));
        });
        r.on("m", "/flashsale/js/list.js", q -> Reply.js(groupBuy(s)));
        r.on("m", "/secondskill/createorderforflash.do", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.json(J.o("status", 0, "msg", "请先登录"));
            JsonObject g = null;
            for (JsonElement e : c.list("groupbuy")) {
                JsonObject x = e.getAsJsonObject();
                if (J.s(x, "id").equals(q.p("id")) || J.s(x, "cid").equals(q.p("id"))) g = x;
            }
            if (g == null) return Reply.json(J.o("status", 0, "msg", "活动不存在"));
            JsonObject sku = c.commodity(J.s(g, "cid"));
            u.tmp = Shop.tmp(s, "1", List.of(Shop.tmpItem(c, sku, 1, J.d(g, "price"))), 1);
            return Reply.json(J.o("status", 1, "msg", "开团成功，请尽快支付", "classid", "0", "checksteammsg", ""));
        });
        // the legacy checkout page of those (and of "buy now" in the old order system)
        r.on("m", "/app/api/orderset", q -> legacyOrderSet(s, q));
        r.on("m", "/app/api/buytmp", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            List<JsonObject> items = new ArrayList<>();
            for (String part : q.p("idstr").split(",")) {
                if (part.isEmpty()) continue;
                String[] f = part.split("-");
                JsonObject sku = c.commodityOrFirst(f[0]);
                if (sku == null) continue;
                int n = f.length > 1 ? Shop.parse(f[1], 1) : u.cart.getOrDefault(J.s(sku, "cid"), 1);
                items.add(Shop.tmpItem(c, sku, Math.max(1, n), J.d(sku, "price")));
            }
            if (!items.isEmpty()) u.tmp = Shop.tmp(s, q.p("type"), items, 1);
            return legacyOrderSet(s, q);
        });
        r.on("m", "/app/api/createformv2", q -> legacyCreate(s, q, false));

        // ---- optional (pick-N) bundle ----
        r.on("m", "/optionalPackage/json/*", q -> Reply.json(optional(c)));
        r.on("m", "/app/api/optionalPackageCreateFormv2", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            List<JsonObject> items = new ArrayList<>();
            // pidstr: "typeId-cid,cid@typeId-cid"
            for (String cid : q.p("pidstr").replaceAll("(^|@)[^-@]*-", ",").split(",")) {
                JsonObject sku = c.commodity(cid.trim());
                if (sku != null) items.add(Shop.tmpItem(c, sku, 1, 0));
            }
            if (items.size() != 3) return Reply.json(J.o("status", 0, "msg", "请选择3款游戏"));
            double price = 99;
            for (JsonObject it : items) it.addProperty("price", price / items.size());
            Store.Order o = Shop.orderFromTmp(s, u, Shop.tmp(s, "1", items, OPTIONAL));
            o.pay = price;
            JsonObject sign = J.o("status", "1", "msg", "", "orderid", o.orderid, "time", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", o.authkey);
            return Reply.json(J.put(J.o("status", 1, "msg", "", "authkey", o.authkey, "paymentConfig", Shop.payConfig(),
                    "data", sign), "pay", Shop.payParams(o, q.p("paytype"))));
        });
        r.on("m", "/app/api/optionalPackageCheckForm", q -> {
            Store.Order o = s.orders.get(q.p("orderid"));
            if (o == null || !o.authkey.equals(q.p("sign"))) return Reply.json(J.o("status", 0, "msg", "订单不存在"));
            boolean paid = o.paid();
            return Reply.json(J.o("status", paid ? 1 : 0, "msg", paid ? "支付成功" : "订单未支付", "data",
                    J.o("status", paid ? "1" : "0", "orderid", o.orderid)));
        });

        // ---- lucky bags ----
        r.on("api", "/luckbag/index", q -> {
            JsonArray bags = new JsonArray();
            String end = monthEnd(); // the bags and the pool run to the month's end
            for (JsonElement e : c.list("luckybags")) {
                JsonObject b = e.getAsJsonObject();
                bags.add(J.o("typeid", 1, "bgimg", Catalog.img("bagbg", J.s(b, "id")), "img", Catalog.img("bag", J.s(b, "id")),
                        "name", J.s(b, "name"), "starttime", "", "endtime", end, "price", J.money(J.d(b, "price")),
                        "tid", J.s(b, "code")));
            }
            JsonObject monthly = J.obj(c.root, "monthlybag");
            bags.add(J.o("typeid", MONTHLY_TYPE, "bgimg", Catalog.img("bagbg", J.s(monthly, "id")), "img", Catalog.img("bag", J.s(monthly, "id")),
                    "name", J.s(monthly, "name"), "starttime", "", "endtime", end, "price", J.money(J.d(monthly, "price")),
                    "tid", J.s(monthly, "id")));
            JsonObject pool = J.obj(c.root, "luckypool");
            JsonArray pools = J.a(J.o("typeid", 2, "bgimg", Catalog.img("poolbg", J.s(pool, "id")),
                    "img", Catalog.img("pool", J.s(pool, "id")), "name", J.s(pool, "name"), "starttime", "", "endtime", end,
                    "price", J.money(J.d(pool, "price")), "tid", J.s(pool, "id")));
            int draws = 0;
            for (Store.Order o : s.orders.values()) if (o.classid == LUCKY_BAG && o.paid()) draws++;
            return Reply.code(J.o("lucky_bags", bags, "lucky_pools", pools, "participate_count", draws,
                    "draw_count", draws, "legend_commodities", new JsonArray()));
        });
        r.on("api", "/luckbag/detail", q -> {
            JsonObject b = bag(c, q.p("code"));
            if (b == null) return Reply.codeFail("福袋不存在");
            JsonArray body = new JsonArray();
            int n = J.arr(b, "pool").size();
            double[] prob = new double[6]; // by grade: each draw picks one of the pool at random
            for (JsonElement e : J.arr(b, "pool")) {
                JsonObject sku = c.commodity(e.getAsString());
                JsonObject p = c.productOf(J.s(sku, "cid"));
                prob[J.d(sku, "oldprice") >= 100 ? 1 : 4] += 100.0 / n;
                body.add(J.o("id", J.s(sku, "cid"), "product_id", J.s(p, "id"), "pid", J.s(p, "id"),
                        "product_title", J.s(p, "title"), "etitle", J.s(p, "en"), "commodity_name", c.name(sku),
                        "commodity_price", J.money(J.d(sku, "oldprice")), "product_mpic", Catalog.cover(J.s(p, "id")),
                        "goods_id", J.s(sku, "cid"), "grade", J.d(sku, "oldprice") >= 100 ? "1" : "4",
                        "commodity_type", "1", "ptype", "1", "screenshots", J.a(Catalog.img("shot", J.s(p, "id") + "-1")),
                        "video_url", "", "video_cover_img", "", "plat", J.s(sku, "platformName"), "platimg", c.platformIcon(sku),
                        "platimg_black", c.platformIcon(sku), "commodity_img", Catalog.cover(J.s(p, "id")),
                        "oday_img", Catalog.cover(J.s(p, "id")), "probability", J.money(100.0 / n)));
            }
            return Reply.code(J.o("id", J.s(b, "id"), "name", J.s(b, "name"), "singlePrice", J.money(J.d(b, "price")),
                    "tenDrawDiscount", String.valueOf(TEN_DRAW_DISCOUNT), "count", n, "endDate", monthEnd(), "prizeshow", "1",
                    "rule", J.a("每次随机获得福袋中的一款游戏", "支付成功后开奖，奖品在订单中领取"), "sealImage", Catalog.img("bag", J.s(b, "id")),
                    "legendProb", J.money(prob[5]), "epicProb", J.money(prob[4]), "excellentProb", J.money(prob[3]),
                    "premiumProb", J.money(prob[2]), "ordinaryProb", J.money(prob[1]),
                    "body", body, "shareImg", Catalog.img("bag", J.s(b, "id")), "shareTitle", J.s(b, "name"),
                    "shareDescription", "开福袋赢游戏", "shareUrl", "", "shareWeiboTitle", J.s(b, "name"),
                    "shareWechatpyqTitle", J.s(b, "name")));
        });
        r.on("api", "/luckbag/list", q -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : c.list("luckybags")) {
                JsonObject b = e.getAsJsonObject();
                if (J.s(b, "code").equals(q.p("code"))) continue;
                items.add(J.o("id", J.s(b, "code"), "name", J.s(b, "name"), "singlePrice", J.money(J.d(b, "price")),
                        "count", String.valueOf(J.arr(b, "pool").size()), "endDate", monthEnd(),
                        "backgroundImage", Catalog.img("bagbg", J.s(b, "id")), "sealImage", Catalog.img("bag", J.s(b, "id"))));
            }
            return Reply.code(J.o("items", items));
        });
        r.on("m", "/app/api/createturntableformv2", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject monthly = J.obj(c.root, "monthlybag");
            boolean isMonthly = J.s(monthly, "id").equals(q.p("id"));
            JsonObject b = isMonthly ? monthly : bag(c, q.p("id"));
            if (b == null) return Reply.fail("福袋不存在");
            int num = !isMonthly && q.i("num", 1) == 2 ? 10 : 1; // the bag page sends 1 for one draw, 2 for ten
            Store.Order o = drawOrder(s, u, b, num, isMonthly ? MONTHLY : LUCKY_BAG);
            if (num == 10) o.pay = o.total = J.d(b, "price") * num * TEN_DRAW_DISCOUNT / 10;
            JsonObject p = Shop.payParams(o, q.p("paytype").equals("1") ? "alipay_app" : "wxpay_app");
            return Reply.json(J.o("status", 1, "msg", "", "authkey", o.authkey, "authtoken", o.orderid,
                    "paymentConfig", Shop.payConfig(), "callbackurl", J.s(p, "callbackurl"),
                    "paydata", J.o("url", J.s(p, "url")), "localtype", 1));
        });
        r.on("m", "/app/api/checkturntableform", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.has("orderid") ? q.p("orderid") : q.p("authkey"));
            if (o == null) return Reply.fail("订单不存在");
            if (!o.paid()) return Reply.json(J.o("status", 2, "msg", "订单未支付"));
            if (o.classid == MONTHLY) {
                return Reply.json(J.o("status", 1, "typeid", "3", "data", J.map(o.items, it -> J.o("orderid", o.orderid))));
            }
            return Reply.json(J.o("status", 1, "msg", "", "data", J.map(o.items, it -> fdOrder(c, o, it))));
        });
        r.on("m", "/app/api/getturntableformlist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray form = new JsonArray();
            JsonObject commodity = new JsonObject();
            for (Store.Order o : s.orders(u)) {
                if ((o.classid != LUCKY_BAG && o.classid != MONTHLY) || !o.paid()) continue;
                for (JsonObject it : o.items) {
                    form.add(J.o("form_id", o.orderid, "type", "1", "typetxt", "游戏", "pid", J.s(it, "cid"),
                            "keystr", o.keyRevealed ? String.join(",", Shop.keysOf(it)) : "", "ftype", "1",
                            "address_id", "", "authtoken", o.authkey, "time", o.paytime));
                    commodity.add(J.s(it, "cid"), J.o("img", J.s(it, "img"), "name", J.s(it, "name")));
                }
            }
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("formlist", form, "commodity", commodity,
                    "address", new JsonObject())));
        });
        r.on("m", "/app/api/updateaddress", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            Store.Order o = s.order(u, q.p("orderid"));
            JsonObject a = Account.address(u, q.p("address_id"));
            if (o == null || a == null) return Reply.fail(o == null ? "订单不存在" : "请填写收货信息");
            o.addressId = J.s(a, "id");
            o.address = a.deepCopy();
            return Reply.json(J.o("status", 1, "msg", "地址已保存"));
        });
        r.on("www", "/turntable/getmessage.html", q -> {
            JsonArray list = new JsonArray();
            for (Store.Order o : s.orders.values()) {
                if (o.classid != LUCKY_BAG || !o.paid()) continue;
                Store.User w = s.byUid.get(o.uid);
                for (JsonObject it : o.items) list.add(J.o("user", w == null ? "玩家" : mask(w.name), "name", J.s(it, "name")));
            }
            return Reply.json(list);
        });
        r.on("www", "/turntable/tryLuckforwap.html", q -> {
            JsonObject b = bag(c, q.p("id"));
            if (b == null) return Reply.json(J.o("status", 0, "msg", "福袋不存在"));
            JsonArray pool = J.arr(b, "pool");
            return Reply.json(J.o("status", 1, "goodsId", pool.get(s.rnd(pool.size())).getAsString(), "msg", "试玩结果，不发放奖品"));
        });

        // ---- monthly lucky bag and its exchange ----
        r.on("m", "/fortune/json/*", q -> Reply.json(monthlyDetail(s)));
        r.on("api", "/app/turntable/checkBuy", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            // the page's exchangeStatus: -1 none yet (may start one), 0 one waiting, 1 exchanged
            int bought = 0, exchange = -1;
            for (Store.Order o : s.orders(u)) {
                if (o.classid != MONTHLY || !o.paid()) continue;
                bought++;
                int x = exchangeState(o);
                if (x == 1 || x == 0 && exchange != 1) exchange = x;
            }
            int left = Math.max(0, MONTHLY_LIMIT - bought);
            return Reply.json(J.o("code", 200, "msg", bought == 0 ? "未查到已支付订单" : "success", "data",
                    J.o("buyBtoonStatus", left > 0 ? 1 : exchange == 1 ? 3 : 2, "remainingBuyNum", left, "exchangeStatus", exchange)));
        });
        r.on("api", "/app/turntable/winningLog", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            JsonArray list = new JsonArray();
            for (Store.Order o : s.orders(u)) {
                if (o.classid != MONTHLY || !o.paid()) continue;
                JsonObject it = o.items.get(0);
                JsonObject sku = c.commodity(J.s(it, "cid"));
                list.add(J.o("orderid", o.orderid, "commodityName", J.s(it, "name"), "commodityImg", J.s(it, "img"),
                        "plat", J.s(it, "platform"), "platimg", sku == null ? "" : c.platformIcon(sku), "platimgBlack", "",
                        "isExchange", o.extra.has("exchange") ? 1 : 0, "exchangeStatus", exchangeState(o),
                        "exchangeImg", "", "orderTime", o.paytime));
            }
            return Reply.code(J.o("formlist", list));
        });
        r.on("api", "/app/turntable/getNewMessage", q -> {
            JsonArray list = new JsonArray();
            for (Store.Order o : s.orders.values()) {
                if (o.classid != MONTHLY || !o.paid()) continue;
                Store.User w = s.byUid.get(o.uid);
                list.add(J.o("id", o.orderid, "username_a", w == null ? "玩家" : mask(w.name), "userimg_a", w == null ? "" : w.img,
                        "name_a", J.s(o.items.get(0), "name"), "username_b", "", "userimg_b", "", "name_b", ""));
            }
            return q.api2() ? Reply.code(list) : Reply.json(list);
        });
        r.on("api", "/app/turntable/exchangeGameList", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            JsonObject m = J.obj(c.root, "monthlybag");
            JsonArray mine = new JsonArray(), list = new JsonArray();
            int free = 0;
            for (Store.Order o : s.orders(u)) {
                if (o.classid != MONTHLY || !o.paid() || o.keyRevealed) continue;
                JsonObject it = o.items.get(0);
                if (exchangeState(o) == -1) free++;
                mine.add(J.o("exchangeStatus", String.valueOf(exchangeState(o)), "commodityImg", J.s(it, "img"),
                        "commodityName", J.s(it, "name"), "plat", J.s(it, "platform"), "platimgBlack", "", "platimg", "",
                        "orderid", o.orderid, "commodityId", J.s(it, "cid")));
            }
            for (JsonElement e : J.arr(m, "pool")) {
                JsonObject sku = c.commodity(e.getAsString());
                list.add(J.o("commodityImg", Catalog.cover(J.s(sku, "pid")), "commodityName", c.name(sku),
                        "plat", J.s(sku, "platformName"), "platimgBlack", c.platformIcon(sku), "numberCount", countHolders(s, J.s(sku, "cid")),
                        "commodityId", J.s(sku, "cid")));
            }
            return Reply.code(J.o("remainingExchangeNum", free, "userData", mine, "commodityList", list,
                    "rule", J.a("用未激活的奖品与其他玩家交换", "双方都提交后自动完成交换"), "name", J.s(m, "name"),
                    "price", J.money(J.d(m, "price")), "shareTitle", J.s(m, "name"), "shareDescription", "", "shareImg", "",
                    "shareUrl", "", "shareWeiboTitle", "", "shareWechatpyqTitle", ""));
        });
        r.on("api", "/app/turntable/addExchange", q -> exchange(s, q));
        r.on("api", "/app/turntable/cancelExchange", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            for (Store.Order o : s.orders(u)) {
                if (o.classid == MONTHLY && J.s(o.extra, "requestid").equals(q.p("id")) && J.i(o.extra, "exchangeStatus") == 1) {
                    o.extra.remove("exchange");
                    o.extra.addProperty("exchangeStatus", 0);
                    return Reply.code(J.o("orderid", o.orderid));
                }
            }
            return Reply.codeFail("没有进行中的交换");
        });
        r.on("api", "/app/turntable/getExchangeLog", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            for (Store.Order o : s.orders(u)) {
                if (o.classid != MONTHLY || !o.extra.has("exchange")) continue;
                JsonObject it = o.items.get(0);
                return Reply.code(J.o("status", J.i(o.extra, "exchangeStatus"), "requestid", J.s(o.extra, "requestid"),
                        "addTime", System.currentTimeMillis() / 1000, "overdueTime", System.currentTimeMillis() / 1000 + 86400,
                        "commodity", J.o("commodityId", J.s(it, "cid"), "commodityName", J.s(it, "name"), "commodityImg", J.s(it, "img"),
                                "plat", J.s(it, "platform"), "platimgBlack", "", "platimg", ""),
                        "name", "", "price", "", "shareImg", "", "shareUrl", "", "shareDescription", "", "shareTitle", "",
                        "shareWeiboTitle", "", "shareWechatpyqTitle", ""));
            }
            return Reply.codeFail("没有交换记录");
        });
        r.on("api", "/app/turntable/getExchangeLogList", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            JsonArray list = new JsonArray();
            for (Store.Order o : s.orders(u)) {
                if (o.classid != MONTHLY || !o.extra.has("exchange")) continue;
                JsonObject it = o.items.get(0);
                JsonObject want = c.commodity(J.s(o.extra, "exchange"));
                list.add(J.o("commodityId", J.s(it, "cid"), "commodityName", J.s(it, "name"), "commodityImg", J.s(it, "img"),
                        "plat", J.s(it, "platform"), "platimg", "", "platimgBlack", "", "expectCid", J.s(o.extra, "exchange"),
                        "expectCommodity", want == null ? "" : c.name(want), "expectImg", want == null ? "" : Catalog.cover(J.s(want, "pid")),
                        "expectPlat", want == null ? "" : J.s(want, "platformName"), "expectPlatimg", "", "expectPlatimgBlack", "",
                        "addtime", o.paytime, "requestid", J.s(o.extra, "requestid"), "orderid", o.orderid,
                        "status", exchangeState(o)));
            }
            // exchanges run until the month's bag ends (its detail's endtime)
            String end = monthEnd();
            return q.api2() ? Reply.code(J.o("maxExchange", 5, "endTime", end, "exchangeList", list))
                    : Reply.json(J.o("status", 1, "msg", "", "data", J.o("maxExchange", 5, "endTime", end, "exchangeList", list)));
        });
        r.on("api", "/app/turntable/getExchangeSuccess", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.json(J.o("code", 400, "msg", "请先登录"));
            for (Store.Order o : s.orders(u)) {
                if (o.classid == MONTHLY && J.i(o.extra, "exchangeStatus") == 2 && !o.extra.has("alerted")) {
                    JsonObject it = o.items.get(0);
                    JsonObject d = J.o("fid", o.orderid, "name", "交换成功", "expectCommodityList", J.a(J.o("commodityImg", J.s(it, "img"),
                            "commodityName", J.s(it, "name"), "plat", J.s(it, "platform"), "platimgBlack", "", "orderid", o.orderid)));
                    return Reply.json(J.o("code", 200, "status", 1, "msg", "", "data", d));
                }
            }
            return Reply.json(J.o("code", 404, "status", 0, "msg", "没有新的交换结果"));
        });
        r.on("api", "/app/turntable/submitAlert", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("id"));
            if (o != null) o.extra.addProperty("alerted", 1);
            return Reply.code(J.o("id", q.p("id")));
        });

        // ---- lucky pool ----
        r.on("m", "/pool/js/*", q -> q.path.contains("nav") ? Reply.js(poolNav(c)) : Reply.js(poolBase(c)));
        r.on("m", "/app/api/getuserdataforpool", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray winners = new JsonArray(), mine = new JsonArray();
            for (Store.Order o : s.orders.values()) {
                if (o.classid != POOL || !o.paid()) continue;
                Store.User w = s.byUid.get(o.uid);
                winners.add(J.o("type", "1", "status", "1", "user", w == null ? "玩家" : mask(w.name),
                        "log", J.s(o.items.get(0), "name"), "rid", ""));
            }
            for (Store.Order o : s.orders(u)) {
                if (o.classid != POOL) continue;
                JsonObject it = o.items.get(0);
                // the record's state as the list reads it: 0 to pay, 1 paid (its key can be viewed), 3 closed
                String state = o.status == 0 ? "0" : o.paid() ? "1" : "3";
                mine.add(J.o("log", J.s(it, "name"), "time", J.i(o.extra, "drawn"), "status", state, "type", "1",
                        "ftype", o.physical ? "2" : "1", "plat", J.s(it, "platform"), "platimg", "", "isupdate", o.address != null ? "1" : "0", "authkey", o.authkey,
                        "ordertoken", o.orderid, "formid", o.orderid, "sign", o.authkey,
                        "info", J.o("buyprice", J.money(o.pay))));
            }
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("balance", u.credits, "modid", 1, "addLimitNum", 0,
                    "useFreeTimes", 0, "useValidTimes", 0, "useNormalTimes", poolDrawsToday(s, u), "isvalid", 1,
                    "list", winners, "userlist", mine)));
        });
        r.on("m", "/app/api/selectpool", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject pool = J.obj(c.root, "luckypool");
            if (poolDrawsToday(s, u) >= POOL_DAILY_DRAWS) return Reply.fail("今日抽签次数已用完");
            JsonArray prizes = J.arr(pool, "prizes");
            List<String> wish = new ArrayList<>();
            for (String x : q.p("pidstr").split(",")) if (prizes.contains(J.v(x))) wish.add(x);
            if (wish.isEmpty()) for (JsonElement e : prizes) wish.add(e.getAsString());
            // each prize comes out once before any comes again: today's draws are left out until all are drawn
            List<String> fresh = new ArrayList<>(wish);
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            for (Store.Order x : s.orders(u)) if (x.classid == POOL && J.d(x.extra, "drawn") >= today) fresh.remove(J.s(x.items.get(0), "cid"));
            if (!fresh.isEmpty()) wish = fresh;
            String won = wish.get(s.rnd(wish.size()));
            int cell = 0; // the prize's place on the pool's grid, counted from 1
            for (int i = 0; i < prizes.size(); i++) if (prizes.get(i).getAsString().equals(won)) cell = i + 1;
            JsonObject sku = c.commodity(won);
            // the prize is drawn now; the player may then buy it at the pool's price
            Store.Order o = Shop.orderFromTmp(s, u, Shop.tmp(s, "1", List.of(Shop.tmpItem(c, sku, 1, J.d(pool, "price"))), POOL));
            o.extra.addProperty("drawn", System.currentTimeMillis() / 1000);
            JsonObject it = o.items.get(0);
            return Reply.json(J.o("status", 1, "freenum", 0, "msg", "", "data", J.o("authkey", o.authkey, "rid", "1",
                    "img", J.s(it, "img"), "log", J.s(it, "name"), "plat", J.s(it, "platform"), "platimg", c.platformIcon(sku),
                    "price", J.money(o.pay), "credits", "0", "posid", String.valueOf(cell),
                    "ftype", o.physical ? 2 : 1, "type", "1"))); // a physical prize (ftype 2) is sent to an address
        });
        r.on("m", "/app/api/createformforpoolv2", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("authkey"));
            if (o == null) return Reply.fail("订单不存在");
            if (o.status != 0) return Reply.fail("订单已支付或已关闭");
            Shop.payParams(o, "1".equals(q.p("paytype")) ? "alipay_app" : "wxpay_app");
            return Reply.json(J.o("status", 1, "msg", "", "orderid", o.orderid, "sign", o.authkey,
                    "time", (int) (System.currentTimeMillis() / 1000), "authkey", o.authkey, "paymentConfig", Shop.payConfig()));
        });
        r.on("m", "/app/api/checkform", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null) return Reply.fail("订单不存在");
            boolean paid = o.paid();
            return Reply.json(J.o("status", paid ? 1 : 2, "msg", paid ? "" : "订单未支付", "orderid", o.orderid,
                    "time", (int) (System.currentTimeMillis() / 1000), "sign", o.authkey,
                    "data", J.o("orderid", o.orderid, "sign", o.authkey)));
        });
        r.on("m", "/app/api/getkeyforpool", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null || !o.paid()) return Reply.fail("订单未支付");
            if (o.physical) return Reply.fail("实物奖品没有激活码，将寄往您填写的收货地址");
            o.keyRevealed = true;
            JsonObject it = o.items.get(0);
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("img", J.s(it, "img"), "name", J.s(it, "name"),
                    "plat", J.s(it, "platform"), "platimg", "", "code", String.join(",", Shop.keysOf(it)))));
        });
        r.on("m", "/app/api/updateformaddress", q -> {
            Store.Order o = s.orders.get(q.p("orderid"));
            if (o == null) return Reply.fail("订单不存在");
            Store.User u = s.byUid.get(o.uid);
            JsonObject a = u == null ? null : Account.address(u, q.p("addressid"));
            if (a == null) return Reply.fail("地址不存在");
            o.address = a.deepCopy();
            return Reply.json(J.put(Reply.ok(null), "msg", "收货地址已保存")); // the page shows the message
        });

        // ---- treasure zone (helper on the M host: api/blackbox/*, {code:"200"} replies) ----
        r.on("m", "/api/blackbox/list", q -> {
            Store.User u = s.user(q);
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("treasure")) list.add(treasure(s, e.getAsJsonObject(), u, false));
            return Reply.codeStr(J.o("pageNum", 1, "total", list.size(), "list", list, "shareTitle", "夺宝专区",
                    "shareDescription", "免费参与赢大奖", "shareImg", "", "shareUrl", "", "shareWechatpyqTitle", "", "shareWeiboTitle", ""));
        });
        r.on("m", "/api/blackbox/detail", q -> {
            JsonObject t = c.find("treasure", q.p("id"));
            return t == null ? Reply.codeStrFail("活动不存在") : Reply.codeStr(treasure(s, t, s.user(q), true));
        });
        r.on("m", "/api/blackbox/getkey", q -> treasureKey(s, q));
        r.on("m", "/api/blackbox/share", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeStrFail("请先登录");
            u.treasure.add(J.o("id", s.nextId(), "tid", q.p("id"), "task", "shared", "time", Store.now()));
            return Reply.codeStr(J.o("status", 1, "msg", "分享任务完成"));
        });
        r.on("m", "/api/blackbox/receive", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeStrFail("请先登录");
            JsonObject t = c.find("treasure", q.p("id"));
            if (t == null) return Reply.codeStrFail("活动不存在");
            JsonObject win = winner(s, t);
            if (win == null || !J.s(win, "uid").equals(u.uid)) return Reply.codeStrFail("未中奖");
            if (win.has("orderid")) return Reply.codeStrFail("奖品已领取");
            JsonObject sku = c.commodity(J.s(t, "cid"));
            Store.Order o = Shop.orderFromTmp(s, u, Shop.tmp(s, "1", List.of(Shop.tmpItem(c, sku, 1, 0)), TREASURE));
            if (o.physical) {
                JsonObject a = Account.address(u, q.p("addressId"));
                if (a == null) return Reply.codeStrFail("请选择收货地址");
                o.address = a.deepCopy();
            }
            o.pay = 0;
            s.markPaid(o);
            win.addProperty("orderid", o.orderid);
            return Reply.codeStr(J.o("orderId", o.orderid));
        });
        r.on("m", "/api/blackbox/myprize", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeStrFail("请先登录");
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("treasure")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject win = winner(s, t);
                if (win != null && J.s(win, "uid").equals(u.uid)) {
                    list.add(J.o("createTime", J.s(win, "time"), "code", J.s(win, "code"), "title", J.s(t, "title"),
                            "orderId", J.s(win, "orderid"), "guidePic", Catalog.img("treasure", J.s(t, "id")), "actId", J.s(t, "id"),
                            "commodityimg", Catalog.cover(J.s(c.commodity(J.s(t, "cid")), "pid"))));
                }
            }
            return Reply.codeStr(J.o("pageNum", 1, "total", list.size(), "list", list));
        });
        r.on("m", "/api/blackbox/commodity", q -> {
            JsonObject map = new JsonObject();
            for (String id : q.p("ids").split(",")) {
                JsonObject sku = c.commodityOrFirst(id.trim());
                if (sku == null) continue;
                JsonObject p = c.productOf(J.s(sku, "cid"));
                map.add(id.trim(), J.o("id", J.s(p, "id"), "cid", J.s(sku, "cid"), "name", c.name(sku), "price", J.money(J.d(sku, "price")),
                        "old_price", J.money(J.d(sku, "oldprice")), "img", Catalog.cover(J.s(p, "id")), "etitle", J.s(p, "en"),
                        "info", J.s(p, "intro")));
            }
            return Reply.status(map);
        });
        r.on("m", "/api/blackbox/getwechatpath", q -> Reply.json(J.o("status", 0, "path", "", "msg", "小程序不可用")));
        r.on("m", "/api/blackbox/collectdata", q -> Reply.status(null));
        r.on("www", "/api/opensteam.html", q -> Reply.fail("Steam 服务不可用"));

        // ---- new-user welfare ----
        r.on("api", "/app/shopuserzt/checkdata", q -> {
            Store.User u = s.user(q);
            boolean isNew = u == null || !hasPaidOrder(s, u);
            JsonObject d = J.o("isshow", isNew ? 1 : 0, "isold", isNew ? 0 : 1, "tjdata", J.o("index_adv", Catalog.img("ad", "newuser-index"),
                    "detail_adv", Catalog.img("ad", "newuser-detail"), "global_adv", Catalog.img("ad", "newuser-global")));
            return Reply.dual(d);
        });
        r.on("api", "/app/shopuserzt/getztdata", q -> {
            Store.User u = s.user(q);
            JsonArray top = new JsonArray(), node = new JsonArray();
            JsonObject commodity = new JsonObject();
            for (JsonObject p : c.products.values()) {
                JsonObject sku = c.mainSku(p);
                if (c.physical(sku)) continue;
                JsonObject g = J.o("img", Catalog.coverPath(J.s(p, "id")), "name", c.name(sku), "ename", J.s(p, "en"),
                        "price", J.money(newUserPrice(sku)), "num", J.i(sku, "stock"), "id", J.s(sku, "cid"), "pid", J.s(p, "id"));
                if (top.size() < 2) top.add(g); else node.add(g);
                commodity.add(J.s(sku, "cid"), J.o("ename", J.s(p, "en")));
            }
            JsonArray coupons = new JsonArray();
            for (JsonElement e : c.list("coupons")) if (e.getAsJsonObject().has("newuser")) coupons.add(J.o("money", J.s(e.getAsJsonObject(), "money")));
            boolean got = u != null && u.coupons.stream().anyMatch(x -> c.find("coupons", J.s(x, "id")) != null
                    && c.find("coupons", J.s(x, "id")).has("newuser"));
            JsonObject d = J.o("helpurl", "", "content", "新人首单特价", "oldcontent", "你已不是新用户", "isget", got ? 1 : 0,
                    "coupon", coupons, "top", top, "commodity", commodity,
                    "list", J.a(J.o("title", "新人特价", "ntitle", "每人限购一件", "node", node)));
            return Reply.dual(d);
        });
        r.on("api", "/app/shopuserzt/createtmporder", q -> {
            Store.User u = s.user(q);
            String refused = u == null ? "请先登录" : hasPaidOrder(s, u) ? "仅限新用户购买" : null;
            JsonObject sku = c.commodityOrFirst(q.p("id"));
            if (refused == null && sku == null) refused = "商品不存在";
            if (refused != null) return newUserReply(q, J.o("status", 0, "orderstatus", 0, "msg", refused));
            // the offer's tasks: the new-user coupon claimed and the real name given; till then state 2 lists them
            boolean coupon = u.coupons.stream().anyMatch(x -> c.find("coupons", J.s(x, "id")) != null
                    && c.find("coupons", J.s(x, "id")).has("newuser"));
            JsonObject tasks = J.o("validcoupon", coupon ? 1 : 0, "validscore", u.isRealName, "validsteam", u.steam.isEmpty() ? 0 : 1,
                    "type", 1, "tips", new JsonArray(), "ubilogin", "");
            if (!coupon || u.isRealName != 1) return newUserReply(q, J.o("status", 2, "orderstatus", 2, "msg", "", "taskdata", tasks));
            u.tmp = Shop.tmp(s, "1", List.of(Shop.tmpItem(c, sku, 1, newUserPrice(sku))), NEW_USER);
            // the order page reads the goods from "data" (webapi) or "data.data" (webapi2, state in "orderstatus")
            JsonObject goods = J.o("img", Catalog.cover(J.s(c.productOf(J.s(sku, "cid")), "id")), "name", c.name(sku), "num", 1,
                    "price", J.money(J.d(sku, "price")), "money", J.money(J.d(sku, "price") - newUserPrice(sku)),
                    "authkey", J.s(u.tmp, "authkey"), "payconfigenew", J.o("hkalipay", 1, "wxpay", 1), "classid", "0", "type", "1",
                    "userinfo", J.o("telephone", u.phone));
            JsonObject d = J.o("status", 1, "orderstatus", 1, "msg", "", "taskdata", tasks, "data", goods);
            return newUserReply(q, d);
        });
        Router.H newUserOrder = q -> {
            Store.User u = s.user(q);
            String refused = u == null ? "请先登录" : u.tmp == null || J.i(u.tmp, "classid") != NEW_USER ? "订单已失效" : null;
            if (refused != null) return newUserReply(q, J.o("status", 0, "jumpmode", 0, "msg", refused));
            Store.Order o = Shop.orderFromTmp(s, u, u.tmp);
            u.tmp = null;
            JsonObject pay = Shop.payParams(o, q.p("paytype"));
            // webapi2: jumpmode 1 = pay at the web cashier (localtype 1); webapi: status 1 = pay with the authkey
            return newUserReply(q, J.o("status", 1, "jumpmode", 1, "msg", "", "formid", o.orderid, "orderid", o.orderid,
                    "authkey", o.authkey, "localtype", 1, "paytype", J.s(pay, "paytype"), "payType", J.s(pay, "payType"), "callbackurl", J.s(pay, "callbackurl"),
                    "paydata", J.o("appid", "", "partnerid", "", "prepayid", "", "package", "", "noncestr", "", "timestamp", "",
                            "sign", "", "url", J.s(pay, "url")), "data", J.o("formid", o.orderid, "authkey", o.authkey)));
        };
        r.on("api", "/app/shopuserzt/createorder", newUserOrder);
        r.on("api", "/app/shopuserzt/createorderv2", newUserOrder);

        // ---- invitations ----
        r.on("m", "/app/api/getuserinvite", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            int n = 0;
            for (Store.User x : s.byUid.values()) if (u.uid.equals(J.s(invites, x.uid))) n++;
            return Reply.json(J.o("status", 1, "data", J.o("num", n, "credits", String.valueOf(n * 50), "code", u.uid,
                    "confige", J.a(J.o("num", "1"), J.o("num", "3"), J.o("num", "5")), "isshow", 1,
                    "alertmsg", "", "info", "每邀请一位好友注册，双方各得优惠券，你另得50积分",
                    "shareurl", "https://www.appstore.example/invite.html?code=" + u.uid)));
        });
        r.on("m", "/app/api/adduserinvitenew", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            Store.User inviter = s.byUid.get(q.p("code"));
            if (inviter == null || inviter == u) return Reply.fail("邀请码无效");
            if (invites.has(u.uid)) return Reply.fail("已经填写过邀请码");
            if (hasPaidOrder(s, u)) return Reply.fail("仅限新用户填写");
            invites.addProperty(u.uid, inviter.uid);
            JsonObject t = c.find("coupons", "702");
            JsonObject got = s.claimCoupon(u, t);
            s.claimCoupon(inviter, t);
            s.addCredits(inviter, 50, "邀请好友");
            return Reply.json(J.o("status", 1, "msg", "领取成功", "usercoupon", J.a(J.o("title", J.s(got, "title"),
                    "endtime", J.s(got, "end"), "condition", J.d(got, "condition") > 0 ? "满" + J.s(got, "condition") + "元可用" : "无门槛",
                    "money", J.s(got, "money"), "yhid", J.s(got, "id"), "rtype", 1, "pid", "", "tid", "", "attr", "全场通用", "cid", ""))));
        });
        r.on("m", "/api/shoppreheat/userinvited", q -> { // a campaign's invite task: done once shared
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (q.p("id").isEmpty() || q.p("tid").isEmpty()) return Reply.fail("活动不存在");
            if (!inviteTasks.add(u.uid + "-" + q.p("id") + "-" + q.p("tid"))) return Reply.fail("任务已完成");
            return Reply.json(J.o("status", 1, "msg", "任务完成"));
        });

        // ---- VIP (grade by what was spent) ----
        r.on("api", "/vip/getvipdata", q -> vip(s, q));
        // the member pop-up: shown once after a grade is reached (updatevip closes it)
        r.on("api", "/vip/getvipstatus", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            int g = grade(spent(s, u));
            return Reply.code(J.o("isshow", g > u.vip ? 1 : 0, "info", J.o("grade", String.valueOf(g), "name", "V" + g, "img", Catalog.img("vip", String.valueOf(g)), "isget", "0")));
        });
        r.on("api", "/vip/updatevip", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            u.vip = grade(spent(s, u));
            return Reply.code(J.o("grade", u.vip));
        });
        r.on("api", "/vip/getspeedkey", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            if (grade(spent(s, u)) < 1) return Reply.codeFail("达到会员等级后可领取");
            if (u.vipExpire.isEmpty()) u.vipExpire = s.key() + "|" + Store.now();
            String[] k = u.vipExpire.split("\\|");
            return Reply.code(J.o("keystr", k[0], "gettime", k[1], "name", "会员加速器月卡"));
        });

        // ---- points store ----
        r.on("m", "/app/api/creditindex", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray cfg = new JsonArray();
            for (JsonElement e : c.list("signprizes")) {
                JsonObject p = e.getAsJsonObject();
                int days = prizeDays(c, p);
                cfg.add(J.o("days", days, "credits", J.i(p, "credits"), "isget", u.signPrizes.contains(String.valueOf(days)) ? 1 : 0));
            }
            int exchanged = 0;
            for (Store.Order o : s.orders(u)) if (o.classid == POINTS) exchanged++;
            JsonArray classes = new JsonArray();
            for (JsonElement e : c.list("categories")) classes.add(J.o("id", J.i(e.getAsJsonObject(), "id"), "name", J.s(e.getAsJsonObject(), "name")));
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("class", classes, "tag", new JsonArray(),
                    "userinfo", J.o("credits", u.credits, "exchangedNum", exchanged, "jsMoney", J.money(u.credits / 100.0),
                            "uid", u.uid, "img", u.img, "username", u.name),
                    "proclaimActivityId", "", "proclaimActivityImg", "", "proclaimWallImg", "", "proclaimImg", "",
                    "proclaimName", "", "proclaimCheck", "0", "adv", new JsonArray(), "signnumber", streak(u),
                    "signconfige", cfg, "menu", J.a(J.o("id", 0, "name", "积分兑换")), // id 0: the store's own list (others are medal areas)
                    "shareImg", "", "shareTitle", "积分商城", "shareDescription", "", "shareUrl", "",
                    "shareWeiboTitle", "", "shareWechatpyqTitle", "")));
        });
        r.on("m", "/app/api/creditindexgame", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("creditgoods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject sku = c.commodity(J.s(g, "cid"));
                JsonObject p = c.productOf(J.s(g, "cid"));
                if (q.has("classid") && !"0".equals(q.p("classid")) && !J.s(p, "type").equals(q.p("classid"))) continue;
                int cr = J.i(g, "credits");
                if (q.i("max", 0) > 0 && (cr < q.i("min", 0) || cr > q.i("max", 0))) continue;
                list.add(J.o("id", J.s(g, "id"), "pid", J.s(p, "id"), "img", Catalog.cover(J.s(p, "id")), "proclaimimg", "",
                        "name", c.name(sku), "ename", J.s(p, "en"), "price", J.money(J.d(g, "price")), "credits", String.valueOf(cr),
                        "plat", J.s(sku, "platformName")));
            }
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("list", list)));
        });
        r.on("m", "/credit/json/*", q -> {
            JsonObject g = c.find("creditgoods", q.path.replaceFirst(".*/", "").replace(".json", ""));
            if (g == null) return Reply.fail("商品不存在");
            JsonObject sku = c.commodity(J.s(g, "cid"));
            JsonObject p = c.productOf(J.s(g, "cid"));
            return Reply.json(J.o("price", J.s(g, "credits"), "title", c.name(sku), "etitle", J.s(p, "en"),
                    "content", "<p>" + J.s(p, "intro") + "</p>", "video", "", "mpic", Catalog.cover(J.s(p, "id")).substring(6),
                    "banner", J.a(Catalog.img("shot", J.s(p, "id") + "-1").substring(6)))); // protocol-relative: the page adds "https:"
        });
        r.on("m", "/app/api/creditcreatetmp", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject g = creditGoods(c, q.p("pid"));
            if (g == null) return Reply.fail("商品不存在");
            if (u.credits < J.i(g, "credits")) return Reply.fail("积分不足");
            JsonObject sku = c.commodity(J.s(g, "cid"));
            u.tmp = Shop.tmp(s, "1", List.of(Shop.tmpItem(c, sku, 1, J.d(g, "price"))), POINTS);
            u.tmp.addProperty("credits", J.i(g, "credits"));
            return Reply.json(J.o("status", 1, "msg", ""));
        });
        r.on("m", "/app/api/orderforcredit", q -> {
            Store.User u = s.user(q);
            if (u == null || u.tmp == null || J.i(u.tmp, "classid") != POINTS) return Reply.fail("订单已失效");
            // the points checkout (BuynowCreditActivity): one item, the address ("null" name = none), freight
            JsonObject it = J.arr(u.tmp, "items").get(0).getAsJsonObject();
            JsonObject a = Account.address(u, q.p("addressid"));
            JsonObject addr = a == null ? J.o("name", "null", "phone", "", "address", "", "id", "", "type", 0)
                    : J.o("name", J.s(a, "name"), "phone", J.s(a, "tel"), "address", J.s(a, "address"), "id", J.s(a, "id"), "type", 0,
                    "code", J.a(J.a(J.s(a, "province"), Account.regionName(c, J.s(a, "province"))),
                            J.a(J.s(a, "city"), Account.regionName(c, J.s(a, "city"))), J.a(J.s(a, "area"), Account.regionName(c, J.s(a, "area")))));
            boolean physical = Shop.physical(u.tmp);
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("creditsshow", 0, "showallowance", 0, "allowancenum", "0",
                    "paymentConfig", Shop.payConfig(), "pidstr", J.s(it, "cid") + "-1", "gonggao", J.o("isshow", 0),
                    "commodity", J.o("num", "1", "title", J.s(it, "name"), "ename", J.s(it, "ename"), "img", J.s(it, "img"),
                            "price", J.money(J.d(it, "price")), "credits", String.valueOf(J.i(u.tmp, "credits")),
                            "totalcredits", J.i(u.tmp, "credits"), "isbind", "0"),
                    "address", addr, "yunfei", J.o("shiwu", physical ? 1 : 0, "kuaidi", J.o("totalprice", J.money(J.d(u.tmp, "total")),
                            "class", 1, "type", J.a(J.a("快递", 0, 1, "包邮")))))));
        });
        r.on("m", "/app/api/createorderforcreditv2", q -> legacyCreate(s, q, true));
        r.on("m", "/app/api/creditinfo", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            int earned = 0, spent = 0;
            JsonArray list = new JsonArray();
            for (JsonObject x : u.creditLog) {
                int n = J.i(x, "num");
                if (n > 0) earned += n; else spent -= n;
                boolean want = !"2".equals(q.p("type")) ? n > 0 : n < 0;
                if (q.has("type") && !"0".equals(q.p("type")) && !want) continue;
                list.add(J.o("time", month(J.s(x, "time")), "addtime", J.s(x, "time"), "type", n > 0 ? 1 : 2, "title", J.s(x, "title"),
                        "orderName", "", "credits", (n > 0 ? "+" : "") + n)); // the month groups the records; the title names each
            }
            return Reply.json(J.o("status", 1, "data", J.o("credit", u.credits, "user_credit", earned, "user_deplete", spent,
                    "list", Account.page(list, q.i("page", 1), 20))));
        });
        r.on("m", "/app/api/creditformlist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray list = new JsonArray();
            for (Store.Order o : s.orders(u)) {
                if (o.classid != POINTS) continue;
                JsonObject it = o.items.get(0);
                list.add(J.o("time", month(o.addtime), "addtime", o.addtime, "img", J.s(it, "img"), "name", J.s(it, "name"),
                        "credits", String.valueOf(J.i(o.extra, "credits"))));
            }
            return Reply.json(J.o("status", 1, "data", J.o("credit", String.valueOf(u.credits), "list", Account.page(list, q.i("page", 1), 20))));
        });

        // ---- sign-in calendar ----
        r.on("m", "/app/api/creditchange", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.json(J.o("status", 0, "msg", "请先登录", "signcredits", "0"));
            String day = q.has("date") ? q.p("date") : Store.today();
            LocalDate d;
            try { // "2026-03-05", or "2026-3-5" from a calendar cell
                String[] ymd = day.split("-");
                d = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
            } catch (RuntimeException e) {
                return Reply.json(J.o("status", 0, "msg", "日期不正确", "signcredits", "0"));
            }
            day = d.toString();
            LocalDate today = LocalDate.now();
            if (d.isAfter(today)) return Reply.json(J.o("status", 0, "msg", "还没到这一天", "signcredits", "0"));
            if (u.signDays.contains(day)) return Reply.json(J.o("status", 0, "msg", "今天已签到", "signcredits", "0"));
            if (d.isBefore(today)) {
                if (d.getMonthValue() != today.getMonthValue() || d.getYear() != today.getYear()) {
                    return Reply.json(J.o("status", 0, "msg", "只能补签本月", "signcredits", "0"));
                }
                int cost = makeUpCost(u);
                if (u.credits < cost) return Reply.json(J.o("status", 0, "msg", "积分不足，补签需要" + cost + "积分", "signcredits", "0"));
                s.addCredits(u, -cost, "补签 " + day);
            }
            u.signDays.add(day);
            int earn = 5;
            s.addCredits(u, earn, "签到 " + day);
            if (u.signDays.size() >= 7) u.medals.add("973");
            return Reply.json(J.o("status", 1, "msg", "签到成功", "signcredits", String.valueOf(earn)));
        });
        r.on("m", "/app/api/creditlog", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            // date: the month asked for, "2026-3" or "2026-03"; the reply maps its signed days ("5") to 1
            String[] ym = (q.has("date") ? q.p("date") : Store.today()).split("-");
            String month;
            try {
                month = java.time.YearMonth.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1])).toString();
            } catch (RuntimeException e) {
                return Reply.fail("日期不正确");
            }
            JsonObject days = new JsonObject();
            for (String d : u.signDays) if (d.startsWith(month)) days.addProperty(String.valueOf(LocalDate.parse(d).getDayOfMonth()), 1.0);
            return Reply.json(J.o("status", 1, "msg", "", "data", days));
        });
        r.on("m", "/app/api/getneedcredits", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            return Reply.json(J.o("status", 1, "credits", makeUpCost(u), "msg", ""));
        });
        r.on("m", "/app/api/getprize", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject prize = null;
            for (JsonElement e : c.list("signprizes")) if (String.valueOf(prizeDays(c, e.getAsJsonObject())).equals(q.p("days"))) prize = e.getAsJsonObject();
            if (prize == null) return Reply.fail("奖励不存在");
            if (u.signPrizes.contains(q.p("days"))) return Reply.fail("已经领取过了");
            if (monthDays(u) < q.i("days", 0)) return Reply.fail("本月签到天数不足");
            u.signPrizes.add(q.p("days"));
            s.addCredits(u, J.i(prize, "credits"), "累计签到" + q.p("days") + "天奖励");
            return Reply.json(J.o("status", 1, "credits", J.s(prize, "credits"), "msg", "领取成功"));
        });

        // ---- medals, achievements, medal boxes ----
        r.on("m", "/app/api/getuserproclaim", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("medals")) {
                JsonObject m = e.getAsJsonObject();
                boolean has = u.medals.contains(J.s(m, "id"));
                if (!has && "1".equals(q.p("type"))) continue; // type 1: 我的勋章, the medals held
                list.add(J.o("date", has ? Store.today() : "", "isprogress", has ? 0 : 1, "status", has ? 1 : 0,
                        "img", Catalog.img("medal", J.s(m, "id")), "simg", Catalog.img("medal-s", J.s(m, "id")), "isopen", 1,
                        "name", J.s(m, "name"), "desc", J.s(m, "desc")));
            }
            return Reply.json(J.o("status", 1, "data", J.o("proclaimTask", J.o("img", "", "id", "", "name", ""),
                    "proclaimList", list.size() == 0 ? list : J.a(J.o("time", Store.today().substring(0, 4), "list", list)),
                    "share", J.o("shareTitle", "我的勋章墙", "shareDescription", "", "shareImg", "", "shareUrl", "",
                            "shareWechatpyqTitle", "", "shareWeiboTitle", ""))));
        });
        r.on("m", "/api/shoppreheat/achievementList", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("achievements")) {
                JsonObject a = e.getAsJsonObject();
                if (q.has("type") && !J.s(a, "type").equals(q.p("type"))) continue;
                int have = progress(s, u, J.s(a, "rule")), goal = J.i(a, "goal");
                int status = u.achievementsTaken.contains(J.s(a, "id")) ? 2 : have >= goal ? 1 : 0;
                list.add(J.o("id", J.s(a, "id"), "type", J.s(a, "type"), "img", Catalog.img("achievement", J.s(a, "id")),
                        "title", J.s(a, "name"), "subtitle", "奖励 " + J.s(a, "credits") + " 积分", "upgrade", "",
                        "level", "1", "percentage", Math.min(100, have * 100 / Math.max(1, goal)), "status", status));
            }
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("list", list, "shareTitle", "我的成就",
                    "shareDescription", "", "shareImg", "", "shareUrl", "", "shareWechatpyqTitle", "", "shareWeiboTitle", "")));
        });
        r.on("m", "/api/shoppreheat/achievementPrize", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject a = c.find("achievements", q.p("aid"));
            if (a == null) return Reply.fail("成就不存在");
            if (u.achievementsTaken.contains(J.s(a, "id"))) return Reply.fail("已经领取过了");
            if (progress(s, u, J.s(a, "rule")) < J.i(a, "goal")) return Reply.fail("尚未达成");
            u.achievementsTaken.add(J.s(a, "id"));
            s.addCredits(u, J.i(a, "credits"), "成就：" + J.s(a, "name"));
            return Reply.json(J.o("status", 1, "msg", "领取成功，获得" + J.s(a, "credits") + "积分"));
        });
        r.on("m", "/app/api/proclaimAreaList", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("medals")) {
                JsonObject m = e.getAsJsonObject();
                list.add(J.o("status", 1, "msg", "", "id", J.s(m, "id"), "modid", "1", "isadminpic", "0",
                        "img", Catalog.img("medalbox", J.s(m, "id")), "name", J.s(m, "name") + "宝箱", "winningname", "",
                        "condition", "拥有“" + J.s(m, "name") + "”勋章可开启"));
            }
            return Reply.json(J.o("status", 1, "list", Account.page(list, q.i("page", 1), 10)));
        });
        r.on("m", "/app/api/proclaimAreaDetail", q -> {
            Store.User u = s.user(q);
            JsonObject m = c.find("medals", q.p("id"));
            if (m == null) return Reply.fail("宝箱不存在");
            boolean opened = u != null && u.achievementsTaken.contains("box" + J.s(m, "id"));
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("id", J.i(m, "id"), "name", J.s(m, "name") + "宝箱",
                    "img", Catalog.img("medalbox", J.s(m, "id")), "openimg", Catalog.img("medalbox-open", J.s(m, "id")),
                    "condition", "拥有“" + J.s(m, "name") + "”勋章可开启", "status", opened ? 2 : u != null && u.medals.contains(J.s(m, "id")) ? 1 : 0,
                    "proclaimList", J.a(J.o("img", Catalog.img("medal", J.s(m, "id")), "id", J.s(m, "id"), "num", "1")),
                    "shareTitle", "", "shareDescription", "", "shareImg", "", "shareUrl", "")));
        });
        r.on("m", "/api/shoppreheat/fetchgift", q -> openBox(s, q, q.p("id"), false));
        r.on("m", "/api/shoppreheat/fetchgiftproclaim", q -> openBox(s, q, q.p("cid"), true));
        r.on("m.shop.example", "/data/proclaimareapic.json", q -> {
            JsonObject o = new JsonObject();
            String[] n = {"one", "two", "three", "four", "five", "six", "serven", "eight", "nine", "ten", "eleven", "twelve"};
            for (String x : n) o.addProperty("wapbg" + x, Catalog.img("medalbg", x));
            return Reply.json(o);
        });
        r.on("m", "/api/shoppreheat/updateaddress", q -> {
            Store.Order o = s.orders.get(q.p("orderid"));
            Store.User u = s.user(q);
            if (o == null || u == null || !o.uid.equals(u.uid)) return Reply.fail("订单不存在");
            JsonObject a = Account.address(u, q.p("addressid"));
            if (a == null) return Reply.fail("地址不存在");
            o.address = a.deepCopy();
            return Reply.status(null);
        });

        // ---- allowance ----
        r.on("m", "/app/api/allowancelist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray all = new JsonArray(), add = new JsonArray(), dep = new JsonArray();
            for (JsonObject x : u.allowanceLog) {
                double money = J.d(x, "money"); // the page puts its own sign before an income
                JsonObject row = J.o("name", J.s(x, "title"), "time", J.s(x, "addtime"), "num", money);
                all.add(row);
                (money < 0 ? dep : add).add(row);
            }
            return Reply.json(J.o("status", 1, "data", J.o("balance", Math.round(u.allowance * 100) / 100.0,
                    "validityPeriod", LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth()).toString(),
                    "allList", all, "addList", add, "depleteList", dep)));
        });
        r.on("m", "/api/shopallowance/getallowance", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.json(J.o("status", 0, "msg", "请先登录", "num", "0"));
            Store.Order o = s.order(u, q.p("orderid"));
            double num;
            String title;
            if (o != null) {
                if (allowanceButton(o) != 1) return Reply.json(J.o("status", 0, "msg", "该订单不能领取津贴", "num", "0"));
                num = orderAllowance(o);
                o.extra.addProperty("allowance", num);
                title = "订单 " + o.orderid + " 津贴";
            } else {
                if (Store.today().equals(u.allowanceDay)) return Reply.json(J.o("status", 0, "msg", "今日已领取", "num", "0"));
                u.allowanceDay = Store.today();
                num = 2;
                title = "每日津贴";
            }
            u.allowance += num;
            u.allowanceLog.add(0, J.o("title", title, "money", "+" + J.money(num), "addtime", Store.now()));
            return Reply.json(J.o("status", 1, "msg", "领取成功", "num", J.money(num)));
        });
        r.on("m", "/api/allowanbalance.js", q -> { // what is left in the pool once every user's takings are out
            double given = 0;
            for (Store.User x : s.byUid.values()) for (JsonObject e : x.allowanceLog) given += Math.max(0, J.d(e, "money"));
            return Reply.js(J.o("status", 1, "balance", (int) Math.floor(ALLOWANCE_POOL - given)));
        });
        r.on("m", "/data/allowanceforapp.js", q -> {
            JsonArray goods = new JsonArray();
            for (JsonObject p : c.products.values()) {
                JsonObject sku = c.mainSku(p);
                goods.add(J.o("img", Catalog.cover(J.s(p, "id")), "title", c.name(sku), "price", J.money(J.d(sku, "price"))));
            }
            return Reply.js(J.o("commodity", J.o("1", goods), "commoditytype", J.a(J.o("1", "全部")),
                    "content", "津贴可在下单时抵扣最多20%的金额。", "rank", new JsonArray()));
        });
        r.on("www", "/shopallowance/allowancerank", q -> {
            List<Store.User> users = new ArrayList<>(s.byUid.values());
            users.sort((a, b) -> Double.compare(b.allowance, a.allowance));
            JsonArray list = new JsonArray();
            for (Store.User x : users.subList(0, Math.min(10, users.size()))) {
                list.add(J.o("uname", mask(x.name), "balance", J.money(x.allowance), "img", x.img));
            }
            return Reply.code(list);
        });
        r.on("www", "/shopallowance/getuserdata", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray detail = new JsonArray();
            for (JsonObject x : u.allowanceLog) detail.add(J.o("time", J.s(x, "addtime"), "num", J.s(x, "money"), "info", J.s(x, "title")));
            return Reply.status(J.o("balance", J.money(u.allowance), "sign", Store.today().equals(u.allowanceDay) ? 1 : 0, "detail", detail));
        });

        // ---- campaign extras ----
        // a campaign's browsing task: the page a campaign sends the player to counts PREHEAT_SECONDS down,
        // then asks again with the token it was given; only then is the task done
        r.on("m", "/appConfig/activityconfige.json", q -> Reply.json(J.o("seconds", PREHEAT_SECONDS,
                "img", Catalog.img("act", "countdown") + "?w=160&h=40&bg=FFE082"))); // a light badge as high as the overlay, under its #333 text
        r.on("m", "/api/shoppreheat/brower", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            String auth = q.p("authtoken");
            if (auth.isEmpty()) return Reply.fail("活动不存在");
            if (!preheats.has(auth)) {
                String token = s.hex(12);
                preheats.addProperty(token, System.currentTimeMillis());
                return Reply.json(J.o("status", 1, "msg", "", "authtoken", token));
            }
            long browsed = System.currentTimeMillis() - preheats.get(auth).getAsLong();
            if (browsed < PREHEAT_SECONDS * 1000L) return Reply.fail("浏览时间不足");
            preheats.remove(auth);
            return Reply.json(J.o("status", 2, "msg", "任务完成"));
        });
    }

    /** Who invited whom (invitee uid -> inviter uid). */
    private static final JsonObject invites = new JsonObject();

    /** Campaign invite tasks done: uid-campaign-task. */
    private static final java.util.Set<String> inviteTasks = new java.util.HashSet<>();

    /** The allowance pool that users' takings come out of. */
    static final int ALLOWANCE_POOL = 100000;

    /** Browsing tasks under way: the token given for one -> when it began (ms). */
    private static final JsonObject preheats = new JsonObject();
    static final int PREHEAT_SECONDS = 10;

    // ---- flash sale and group buy ----

    /** A "today 10:00" / "today 23:59" window in epoch seconds. */
    static long[] window(JsonObject f) {
        return new long[] {at(J.s(f, "start")), at(J.s(f, "end"))};
    }

    /** "today HH:MM" in epoch seconds; "today 24:00" is the end of today. */
    private static long at(String spec) {
        String t = spec.replace("today", "").trim();
        LocalDate day = LocalDate.now();
        if (t.equals("24:00")) {
            day = day.plusDays(1);
            t = "";
        }
        LocalTime lt = t.isEmpty() ? LocalTime.MIDNIGHT : LocalTime.parse(t);
        return LocalDateTime.of(day, lt).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The flash sale data file (FlashingResultData): sessions ("config"), goods, their sale prices. */
    static JsonObject flashing(Store s) {
        Catalog c = s.cat;
        JsonObject commodity = new JsonObject(), huodongc = new JsonObject();
        JsonArray node = new JsonArray();
        long start = 0, end = 0;
        for (JsonElement e : c.list("flashsale")) {
            JsonObject f = e.getAsJsonObject();
            long[] w = window(f);
            start = w[0];
            end = w[1];
            JsonObject sku = c.commodity(J.s(f, "cid"));
            JsonObject p = c.productOf(J.s(f, "cid"));
            String id = J.s(f, "cid");
            node.add(id);
            String cover = Catalog.coverPath(J.s(p, "id")); // FlashingCommodityData puts the image host before it
            commodity.add(id, J.o("name", c.name(sku), "etitle", J.s(p, "en"), "img", cover,
                    "checkedimg", cover, "odayImg", cover, "oday_img", cover,
                    "date", J.s(p, "release"), "plat", J.s(sku, "platformName"), "platimg", c.platformIcon(sku),
                    "price", J.money(J.d(sku, "oldprice")), "status", J.i(f, "stock") > 0 ? "1" : "0",
                    "tag", J.arr(p, "tags"), "pid", J.s(p, "id"), "id", J.s(f, "id")));
            huodongc.add(J.s(f, "tid") + "-" + id, J.o("price", J.money(J.d(f, "price")), "num", J.s(f, "stock")));
        }
        JsonObject cfg = J.o("id", "1", "daytime", "今日秒杀", "starttime", String.valueOf(start), "endtime", String.valueOf(end),
                "node", node);
        return J.o("status", 1, "msg", "", "data", J.o("config", J.a(cfg), "commodity", commodity, "huodongc", huodongc,
                "sahreTitle", "限时秒杀", "shareDesc", "每日好价", "shareImg", "", "shareUrl", ""));
    }

    static JsonObject groupBuy(Store s) {
        Catalog c = s.cat;
        JsonArray list = new JsonArray();
        for (JsonElement e : c.list("groupbuy")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject sku = c.commodity(J.s(g, "cid"));
            JsonObject p = c.productOf(J.s(g, "cid"));
            list.add(J.o("id", J.s(g, "id"), "cid", J.s(g, "cid"), "img", Catalog.cover(J.s(p, "id")), "flash", "", "mpic", Catalog.wide(J.s(p, "id")),
                    "cutpic", J.a("/standin/shot/" + J.s(p, "id") + "-1.png"), "date", J.s(p, "release"), "tag", J.arr(p, "tags"),
                    "name", c.name(sku), "ename", J.s(p, "en"), "plat", J.s(sku, "platformName"), "platimg", c.platformIcon(sku),
                    "content", J.s(p, "intro"), "steamPf", J.s(p, "score"), "ignPf", J.a(J.s(p, "score")),
                    "num", J.s(g, "people"), "starttime", String.valueOf(at("today 00:00")), "endtime", String.valueOf(at("today 24:00")),
                    "kucun", J.s(sku, "stock"), "price", J.money(J.d(g, "price")), "oldprice", J.money(J.d(sku, "price"))));
        }
        return J.o("status", 1, "title", "拼团", "content", "三人成团，享团购价", "list", list, "sahreTitle", "拼团",
                "shareDesc", "", "shareImg", "", "shareUrl", "");
    }

    /** The legacy checkout page (BuynowActivity / BuynowCreditActivity) of the user's temporary order. */
    static Reply legacyOrderSet(Store s, Req q) {
        Store.User u = s.user(q);
        if (u == null) return Reply.fail("请先登录");
        JsonObject tmp = u.tmp;
        if (tmp == null) return Reply.fail("订单已失效，请重新下单");
        Catalog c = s.cat;
        JsonArray order = new JsonArray();
        StringBuilder pidstr = new StringBuilder();
        for (JsonElement e : J.arr(tmp, "items")) {
            JsonObject it = e.getAsJsonObject();
            order.add(J.o("id", J.s(it, "cid"), "pid", J.s(it, "pid"), "num", J.s(it, "num"), "type", J.i(it, "physical") == 1 ? "2" : "1",
                    "name", J.s(it, "name"), "ename", J.s(it, "ename"), "w_img", J.s(it, "img").replace("https://img.shop.example", ""), "price", J.money(J.d(it, "price"))));
            pidstr.append(pidstr.length() > 0 ? "," : "").append(J.s(it, "cid")).append('-').append(J.s(it, "num"));
        }
        JsonObject a = Account.address(u, q.p("addressid"));
        // a preview carries no "status": the page reads one as a refusal
        JsonObject o = J.o("pid", J.s(J.arr(tmp, "items").get(0).getAsJsonObject(), "pid"),
                "isbind", 0, "creditsshow", 0, "creditsinfo", "", "creditsprice", "0", "showallowance", 0, "allowancenum", "0",
                "ofzftxt", "", "order", order, "pidstr", pidstr.toString(), "classid", String.valueOf(J.i(tmp, "classid")),
                "type", J.s(tmp, "rtype"), "totalprice", J.money(J.d(tmp, "total")), "shiwu", Shop.physical(tmp) ? 1 : 0,
                "kd", J.o("shiwu", Shop.physical(tmp) ? 1 : 0, "kuaidi", J.o("totalprice", J.money(J.d(tmp, "total")), "class", 1,
                        "type", J.a(J.a("快递", 0, 1, "包邮")))),
                "paymentConfig", Shop.payConfig(), "gonggao", J.o("isshow", 0), "data", new JsonArray(),
                "iphone", u.phone, "steamlist", J.map(u.steam, x -> x));
        if (tmp.has("credits")) J.put(o, "credits", J.i(tmp, "credits"), "totalcredits", u.credits);
        if (a != null) {
            o.add("address", J.o("id", J.s(a, "id"), "name", J.s(a, "name"), "phone", J.s(a, "tel"), "type", 0,
                    "address", J.s(a, "address"), "code", J.a(J.a(J.s(a, "province"), Account.regionName(c, J.s(a, "province"))),
                            J.a(J.s(a, "city"), Account.regionName(c, J.s(a, "city"))), J.a(J.s(a, "area"), Account.regionName(c, J.s(a, "area"))))));
        }
        return Reply.json(o);
    }

    /** The legacy order creation: the temporary order becomes an order; a points order is paid in points. */
    static Reply legacyCreate(Store s, Req q, boolean points) {
        Store.User u = s.user(q);
        if (u == null) return Reply.fail("请先登录");
        JsonObject tmp = u.tmp;
        if (tmp == null) return Reply.fail("订单已失效，请重新下单");
        if (points && J.i(tmp, "classid") != POINTS) return Reply.fail("订单已失效，请重新下单");
        Store.Order o = Shop.orderFromTmp(s, u, tmp);
        if (o.physical) {
            JsonObject a = Account.address(u, q.p("address_id"));
            if (a == null) {
                s.orders.remove(o.orderid);
                return Reply.fail("请填写收货地址");
            }
            o.address = a.deepCopy();
        }
        u.tmp = null;
        if (points) {
            int cost = J.i(tmp, "credits");
            if (u.credits < cost) {
                s.orders.remove(o.orderid);
                return Reply.fail("积分不足");
            }
            s.addCredits(u, -cost, "兑换 " + J.s(o.items.get(0), "name"));
            o.extra.addProperty("credits", cost);
            o.creditsUsed = cost;
            if (o.pay <= 0.0001) {
                o.pay = 0;
                s.markPaid(o);
                return Reply.json(J.o("status", 2, "msg", "兑换成功", "orderid", o.orderid, "authkey", o.authkey));
            }
        }
        return Reply.json(J.o("status", 1, "msg", "", "orderid", o.orderid, "authkey", o.authkey, "money", J.money(o.pay)));
    }

    // ---- optional bundle ----

    static JsonObject optional(Catalog c) {
        JsonArray games = new JsonArray();
        for (JsonObject p : c.products.values()) {
            JsonObject sku = c.mainSku(p);
            if (c.physical(sku)) continue;
            games.add(J.o("id", J.s(sku, "cid"), "img", Catalog.cover(J.s(p, "id")), "tag", "", "status", 1, "tj", 0,
                    "name", c.name(sku), "price", J.d(sku, "price"), "oldPrice", J.d(sku, "oldprice"), "platimg", c.platformIcon(sku),
                    "inventory", J.s(sku, "stock"), "type", 1, "xl", "0", "makeaddtime", ""));
        }
        LocalDate now = LocalDate.now();
        String start = String.valueOf(now.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        String end = String.valueOf(now.plusMonths(1).withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        return J.o("id", "1", "name", "任选三款", "ename", "Pick 3", "starttime", start, "endtime", end, "banner", Catalog.img("optional", "banner"),
                "mbanner", Catalog.img("optional", "banner"), "rule", "任选三款游戏，合计99元。",
                "package", J.a(J.o("mid", "1", "title", "任选三款", "etitle", "Pick 3", "price", "99", "con", "3")),
                "packageData", J.o("1", J.o("mod_type", J.a(J.o("id", "1", "name", "全部")), "menu", J.o("1", "3"))),
                "node", J.o("1", J.o("1", games)), "winningData", new JsonArray(), "mid", "1", "modid", "1",
                "mod_type", J.a(J.o("num", "3", "id", "1", "name", "全部", "node", games)),
                "shareTitle", "任选三款", "shareDescription", "", "shareImg", "", "shareUrl", "", "shareWeiboTitle", "", "shareWechatpyqTitle", "");
    }

    // ---- draws (lucky bag, monthly bag, lucky pool) ----

    static JsonObject bag(Catalog c, String idOrCode) {
        for (JsonElement e : c.list("luckybags")) {
            JsonObject b = e.getAsJsonObject();
            if (J.s(b, "id").equals(idOrCode) || J.s(b, "code").equals(idOrCode)) return b;
        }
        return null;
    }

    /** An unpaid order for num draws from a pool; the prizes are drawn when it is paid. */
    static Store.Order drawOrder(Store s, Store.User u, JsonObject bag, int num, int classid) {
        Catalog c = s.cat;
        JsonObject first = c.commodity(J.arr(bag, "pool").get(0).getAsString());
        Store.Order o = Shop.orderFromTmp(s, u, Shop.tmp(s, "1", List.of(Shop.tmpItem(c, first, num, J.d(bag, "price"))), classid));
        o.items.get(0).addProperty("name", J.s(bag, "name"));
        o.extra.add("pool", J.arr(bag, "pool"));
        o.extra.addProperty("bag", J.s(bag, "id"));
        o.onPaid = paid -> {
            JsonArray pool = J.arr(paid.extra, "pool");
            int n = J.i(paid.items.get(0), "num");
            double each = paid.pay / Math.max(1, n);
            paid.items.clear();
            for (int i = 0; i < n; i++) {
                JsonObject sku = c.commodity(pool.get(s.rnd(pool.size())).getAsString());
                JsonObject it = Shop.tmpItem(c, sku, 1, each);
                paid.items.add(it);
            }
            paid.physical = paid.items.stream().anyMatch(it -> J.i(it, "physical") == 1);
        };
        return o;
    }

    static JsonObject fdOrder(Catalog c, Store.Order o, JsonObject it) {
        JsonObject sku = c.commodity(J.s(it, "cid"));
        return J.o("orderid", o.orderid, "pid", J.s(it, "pid"), "rid", J.d(sku, "oldprice") >= 100 ? 1 : 4, "type", 1,
                "name", J.s(it, "name"), "ename", J.s(it, "ename"), "img", J.s(it, "img"), "movebuy", 0, "authkey", o.authkey,
                "id", J.s(it, "cid"), "price", J.money(J.d(sku, "oldprice")), "plat", J.s(it, "platform"),
                "platimg", sku == null ? "" : c.platformIcon(sku));
    }

    static JsonObject monthlyDetail(Store s) {
        Catalog c = s.cat;
        JsonObject m = J.obj(c.root, "monthlybag");
        JsonArray body = new JsonArray();
        int n = J.arr(m, "pool").size();
        for (JsonElement e : J.arr(m, "pool")) {
            JsonObject sku = c.commodity(e.getAsString());
            JsonObject p = c.productOf(J.s(sku, "cid"));
            body.add(J.o("id", J.s(sku, "cid"), "pid", J.s(p, "id"), "title", J.s(p, "title"), "etitle", J.s(p, "en"),
                    "name", c.name(sku), "price", J.money(J.d(sku, "oldprice")), "img", Catalog.cover(J.s(p, "id")),
                    "grade", "1", "type", "1", "ptype", "1", "cutpic", J.a(Catalog.img("shot", J.s(p, "id") + "-1")),
                    "flash", "", "mpic", Catalog.wide(J.s(p, "id")), "plat", J.s(sku, "platformName"), "platimg", c.platformIcon(sku),
                    "platimg_black", c.platformIcon(sku), "w_img", Catalog.wide(J.s(p, "id")), "oday_img", Catalog.cover(J.s(p, "id")),
                    "proportion", J.money(100.0 / n)));
        }
        LocalDate now = LocalDate.now();
        return J.o("head", J.o("id", J.s(m, "id"), "name", J.s(m, "name"), "price", J.money(J.d(m, "price")), "count", String.valueOf(n),
                "img", Catalog.img("bag", J.s(m, "id")), "starttime", String.valueOf(now.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()),
                "endtime", String.valueOf(now.plusMonths(1).withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()), "grade", J.a(J.o("rid", 1, "num", String.valueOf(n))),
                "isshow", 1, "prizeshow", 1, "discount", "", "formatDiscount", ""),
                "body", body, "maylike", new JsonArray(), "rule", J.a("每月一期，可与其他玩家交换未激活的奖品"),
                "shareDescription", "", "shareImg", "", "shareTitle", J.s(m, "name"), "shareUrl", "", "shareWechatpyqTitle", "",
                "shareWeiboTitle", "");
    }

    static int countHolders(Store s, String cid) {
        int n = 0;
        for (Store.Order o : s.orders.values()) {
            if (o.classid != MONTHLY || !o.paid() || o.keyRevealed) continue;
            if (J.s(o.items.get(0), "cid").equals(cid)) n++;
        }
        return n;
    }

    /**
     * Offers one of the user's unrevealed monthly prizes (orderid) for another prize (commodityid).
     * When another user already offers that prize for this one, the two swap at once.
     */
    /** The allowance a finished order gives: 5% of what was paid. */
    static double orderAllowance(Store.Order o) {
        return Math.floor(o.pay * 5) / 100;
    }

    /** The order's allowance button: 1 to take it (a paid order once done), 2 taken, 0 none. */
    static int allowanceButton(Store.Order o) {
        return o.extra.has("allowance") ? 2 : o.status == 3 && orderAllowance(o) > 0 ? 1 : 0;
    }

    /** A monthly prize's exchange as the pages read it: -1 none, 0 waiting for a match, 1 exchanged, 4 key taken. */
    static int exchangeState(Store.Order o) {
        int x = J.i(o.extra, "exchangeStatus"); // kept as 0 none, 1 waiting, 2 exchanged
        return x == 2 ? 1 : x == 1 ? 0 : o.keyRevealed ? 4 : -1;
    }

    static Reply exchange(Store s, Req q) {
        Store.User u = s.user(q);
        if (u == null) return Reply.codeFail("请先登录");
        Store.Order mine = s.order(u, q.p("orderid"));
        if (mine == null || mine.classid != MONTHLY || exchangeState(mine) != -1 || !mine.paid()) {
            return Reply.codeFail("该奖品不能交换");
        }
        String want = q.p("commodityid");
        String have = J.s(mine.items.get(0), "cid");
        if (want.equals(have)) return Reply.codeFail("不能交换相同的游戏");
        mine.extra.addProperty("exchange", want);
        mine.extra.addProperty("exchangeStatus", 1);
        mine.extra.addProperty("requestid", s.nextId());
        for (Store.Order other : s.orders.values()) {
            if (other == mine || other.classid != MONTHLY || J.i(other.extra, "exchangeStatus") != 1) continue;
            if (J.s(other.extra, "exchange").equals(have) && J.s(other.items.get(0), "cid").equals(want)) {
                JsonObject a = mine.items.get(0), b = other.items.get(0);
                mine.items.set(0, b);
                other.items.set(0, a);
                mine.extra.addProperty("exchangeStatus", 2);
                other.extra.addProperty("exchangeStatus", 2);
                return Reply.code(J.o("orderid", mine.orderid));
            }
        }
        // no one offers it yet: the page then shows the exchange as waiting
        return Reply.json(J.o("code", 200, "msg", "已发起交换，等待其他玩家", "data", J.o("orderid", "")));
    }

    static JsonObject poolBase(Catalog c) {
        JsonObject pool = J.obj(c.root, "luckypool");
        JsonObject commodity = new JsonObject();
        JsonArray ids = new JsonArray();
        for (JsonElement e : J.arr(pool, "prizes")) {
            JsonObject sku = c.commodity(e.getAsString());
            JsonObject p = c.productOf(J.s(sku, "cid"));
            ids.add(J.s(sku, "cid"));
            commodity.add(J.s(sku, "cid"), J.o("id", J.s(sku, "cid"), "pid", J.s(p, "id"), "name", c.name(sku),
                    "img", Catalog.cover(J.s(p, "id")), "price", J.money(J.d(sku, "oldprice")), "plat", J.s(sku, "platformName"),
                    "platimg", c.platformIcon(sku), "grade", "1"));
        }
        return J.o("id", J.s(pool, "id"), "name", J.s(pool, "name"), "title", J.s(pool, "name"), "limitnum", String.valueOf(POOL_DAILY_DRAWS), "endtime", monthEnd(),
                "credits", "0", "idlist", ids, "position", J.map(ids, id -> J.o("img", Catalog.cover(J.s(c.productOf(id.getAsString()), "id")))),
                "graderate", J.o("1", "100"), "navlist", J.o("grade", J.o("1", ids), "commodity", commodity),
                "rule", "每次从今天还没抽中的奖品中随机开出一个，全部抽中后重新开始", "sahreTitle", J.s(pool, "name"), "shareDesc", "", "shareImg", "", "shareUrl", "");
    }

    /** The end of this month, in seconds: when the month's bags and pool close. */
    static String monthEnd() {
        return String.valueOf(LocalDate.now().plusMonths(1).withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
    }

    /** Draws a player made in the lucky pool today (each makes an order, paid or not). */
    static int poolDrawsToday(Store s, Store.User u) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int n = 0;
        for (Store.Order o : s.orders(u)) if (o.classid == POOL && J.d(o.extra, "drawn") >= today) n++;
        return n;
    }

    static JsonObject poolNav(Catalog c) {
        JsonObject pool = J.obj(c.root, "luckypool");
        return J.o("isshow", 1, "adv_app", J.o("img", "", "type", "", "url", ""),
                "nav", J.a(J.o("id", J.s(pool, "id"), "pimg", Catalog.img("pool", J.s(pool, "id")), "starttime", "", "endtime", "",
                        "title", J.s(pool, "name"))));
    }

    // ---- treasure ----

    /** The home page's treasure block: {code:200, data:{list:[...]}}. */
    static JsonObject treasureList(Store s, Store.User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.cat.list("treasure")) {
            JsonObject t = treasure(s, e.getAsJsonObject(), u, false);
            t.addProperty("isfree", 1);
            t.addProperty("id", J.i(t, "id"));
            list.add(t);
        }
        return J.o("code", 200, "data", J.o("list", list));
    }

    static JsonObject winner(Store s, JsonObject t) {
        List<JsonObject> entries = new ArrayList<>();
        for (Store.User u : s.byUid.values()) {
            for (JsonObject x : u.treasure) if (J.s(x, "tid").equals(J.s(t, "id")) && x.has("code")) entries.add(J.put(x, "uid", u.uid));
        }
        if (entries.size() < J.i(t, "need")) return null;
        entries.sort((a, b) -> J.s(a, "code").compareTo(J.s(b, "code")));
        JsonObject w = null;
        for (JsonObject x : entries) if (x.has("win")) w = x;
        if (w == null) {
            w = entries.get(s.rnd(entries.size()));
            w.addProperty("win", 1);
        }
        return w;
    }

    static JsonObject treasure(Store s, JsonObject t, Store.User u, boolean detail) {
        Catalog c = s.cat;
        JsonObject sku = c.commodity(J.s(t, "cid"));
        JsonObject p = c.productOf(J.s(t, "cid"));
        int taken = 0;
        for (Store.User x : s.byUid.values()) for (JsonObject e : x.treasure) if (J.s(e, "tid").equals(J.s(t, "id")) && e.has("code")) taken++;
        JsonObject win = winner(s, t);
        // open from today until its codes run out, when it is drawn (the page counts down to the next day till then)
        String end = win == null ? Store.time(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000)
                : J.s(win, "time");
        JsonObject o = J.o("id", J.s(t, "id"), "title", J.s(t, "title"), "ruleTxt", "完成任务获得夺宝码，满" + J.s(t, "need") + "个码开奖",
                "guidePic", Catalog.img("treasure", J.s(t, "id")), "supportLogo", "", "beginTime", Store.today() + " 00:00:00",
                "endTime", end, "publishTime", end, "serverTime", Store.now(),
                "marketPrice", J.money(J.d(sku, "oldprice")), "stockNum", Math.max(0, J.i(t, "need") - taken), "goodsId", J.s(sku, "cid"),
                "status", win == null ? "1" : "2", "commodityimg", Catalog.cover(J.s(p, "id")), "plat", J.s(sku, "platformName"),
                "platimg", c.platformIcon(sku));
        if (!detail) return o;
        JsonArray codes = new JsonArray();
        boolean free = false, shared = false, ordered = false, sharedCode = false;
        if (u != null) {
            for (JsonObject x : u.treasure) {
                if (!J.s(x, "tid").equals(J.s(t, "id"))) continue;
                if ("shared".equals(J.s(x, "task"))) shared = true;
                if (!x.has("code")) continue;
                if ("SHARE".equals(J.s(x, "task"))) sharedCode = true;
                if ("JOIN".equals(J.s(x, "task"))) free = true;
                if ("ORDER".equals(J.s(x, "task"))) ordered = true;
                codes.add(J.o("code", J.s(x, "code"), "status", x.has("win") ? 1 : 0, "label", J.s(x, "task"), "orderId", "",
                        "taskType", J.s(x, "task"), "title", J.s(t, "title"), "date", J.s(x, "time")));
            }
        }
        JsonArray wins = new JsonArray();
        if (win != null) {
            Store.User wu = s.byUid.get(J.s(win, "uid"));
            wins.add(J.o("nickName", wu == null ? "玩家" : mask(wu.name), "img", wu == null ? "" : wu.img, "code", J.s(win, "code")));
        }
        return J.put(o, "contentPic", J.a(Catalog.img("shot", J.s(p, "id") + "-1")), "headPic", Catalog.wide(J.s(p, "id")),
                "taskList", J.a(J.o("taskType", "JOIN", "label", "免费领取", "desc", "每人一次", "limitId", "", "limitId1", "", "finish", free),
                        J.o("taskType", "SHARE", "label", "分享", "desc", "分享后可领取", "limitId", "1", "limitId1", shared ? "1" : "0",
                                "finish", sharedCode),
                        J.o("taskType", "ORDER", "label", "购物", "desc", "有已支付订单可领取", "limitId", "0", "limitId1", "", "finish", ordered)),
                "codes", codes, "winList", wins, "hasAddress", u != null && !u.addresses.isEmpty() ? 1 : 0, "isfree", 1,
                "content", "<p>" + J.s(p, "intro") + "</p>", "shareTitle", J.s(t, "title"), "shareDescription", "", "shareImg", "",
                "shareUrl", "", "shareUrlNew", "", "shareWeiboTitle", "", "shareWechatpyqTitle", "", "shareUrlDetail", "",
                "shareUrlInvite", "", "shareUrlInvitetest", "");
    }

    /** A raffle code for a task: 1 free (once), 2 after sharing, 3 with a paid order. */
    static Reply treasureKey(Store s, Req q) {
        Store.User u = s.user(q);
        if (u == null) return Reply.codeStrFail("请先登录");
        JsonObject t = s.cat.find("treasure", q.p("id"));
        if (t == null) return Reply.codeStrFail("活动不存在");
        if (winner(s, t) != null) return Reply.json(J.o("code", "201", "msg", "本期已开奖", "data", 0));
        String task = q.p("taskType");
        boolean done = false, shared = false;
        for (JsonObject x : u.treasure) {
            if (!J.s(x, "tid").equals(J.s(t, "id"))) continue;
            if (task.equals(J.s(x, "task")) && x.has("code")) done = true;
            if ("shared".equals(J.s(x, "task"))) shared = true;
        }
        if (done) return Reply.json(J.o("code", "202", "msg", "该任务已领取", "data", 0));
        // 10008: the task is not done yet; the page then sends the player to it
        if ("SHARE".equals(task) && !shared) return Reply.json(J.o("code", "10008", "msg", "请先分享", "data", 0));
        if ("ORDER".equals(task) && !hasPaidOrder(s, u)) return Reply.json(J.o("code", "10008", "msg", "完成一笔订单后可领取", "data", 0));
        if (!"JOIN".equals(task) && !"SHARE".equals(task) && !"ORDER".equals(task)) return Reply.codeStrFail("任务不存在");
        String code = String.format("%08d", Integer.parseInt(s.nextId()) * 7919 % 100000000);
        u.treasure.add(J.o("id", s.nextId(), "tid", J.s(t, "id"), "task", task, "code", code, "time", Store.now()));
        winner(s, t);
        return Reply.codeStr(J.o("code", code));
    }

    // ---- new users, VIP, points, medals ----

    static boolean hasPaidOrder(Store s, Store.User u) {
        for (Store.Order o : s.orders(u)) if (o.paid() && o.pay > 0) return true;
        return false;
    }

    /** A points-store item by its own id or by its game's product id (the detail page sends the latter). */
    static JsonObject creditGoods(Catalog c, String id) {
        for (JsonElement e : c.list("creditgoods")) {
            JsonObject g = e.getAsJsonObject();
            if (J.s(g, "id").equals(id) || J.s(c.productOf(J.s(g, "cid")), "id").equals(id)) return g;
        }
        return null;
    }

    /** webapi2 wraps the reply in {code, data}; webapi sends it as it is. */
    static Reply newUserReply(Req q, JsonObject d) {
        return q.host.contains("webapi2") ? Reply.code(d) : Reply.json(d);
    }

    static double newUserPrice(JsonObject sku) {
        return Math.max(1, Math.floor(J.d(sku, "price") * 0.5));
    }

    static double spent(Store s, Store.User u) {
        double sum = 0;
        for (Store.Order o : s.orders(u)) if (o.paid()) sum += o.pay;
        return sum;
    }

    static final double[] GRADES = {100, 500, 2000};

    static int grade(double spent) {
        int g = 0;
        for (double x : GRADES) if (spent >= x) g++;
        return g;
    }

    static Reply vip(Store s, Req q) {
        Store.User u = s.user(q);
        if (u == null) return Reply.codeFail("请先登录");
        double spent = spent(s, u);
        int g = grade(spent);
        JsonObject next = g < GRADES.length ? J.o("fee", J.money(GRADES[g]), "name", "V" + (g + 1)) : J.o("fee", "0", "name", "");
        JsonObject key = u.vipExpire.isEmpty() ? J.o("isgetkey", 0)
                : J.o("isgetkey", 2, "key_data", J.o("keystr", u.vipExpire.split("\\|")[0], "gettime", u.vipExpire.split("\\|")[1], "name", "会员加速器月卡"));
        return Reply.code(J.o("grade", g, "totalfee", J.money(spent), "expiretime", g > 0 ? LocalDate.now().plusYears(1).toString() : "",
                "maxgrade", GRADES.length, "starttime", u.regTime, "nextgrade", next, "bindphone", 1, "validated", u.isRealName,
                "speed_key", key, "isshow", g > 0 ? 1 : 0));
    }

    /** The month a record time ("2026-03-05 10:00:00") falls in, as the records' month groups read it: "2026年03月". */
    static String month(String time) {
        return time.substring(0, 4) + "年" + time.substring(5, 7) + "月";
    }

    static int streak(Store.User u) {
        int n = 0;
        for (LocalDate d = LocalDate.now(); u.signDays.contains(d.toString()); d = d.minusDays(1)) n++;
        return n;
    }

    static int monthDays(Store.User u) {
        String month = Store.today().substring(0, 7);
        int n = 0;
        for (String d : u.signDays) if (d.startsWith(month)) n++;
        return n;
    }

    /** A streak prize's days; the last prize is the whole month. */
    static int prizeDays(Catalog c, JsonObject p) {
        JsonArray all = c.list("signprizes");
        return p.equals(all.get(all.size() - 1)) ? LocalDate.now().lengthOfMonth() : J.i(p, "days");
    }

    static int makeUpCost(Store.User u) {
        return 20;
    }

    static int progress(Store s, Store.User u, String rule) {
        switch (rule) {
            case "order": {
                int n = 0;
                for (Store.Order o : s.orders(u)) if (o.paid()) n++;
                return n;
            }
            case "sign": return u.signDays.size();
            case "fav": return u.favourites.size();
            default: return 0;
        }
    }

    /** A medal box opens once for a user with its medal and gives points. */
    static Reply openBox(Store s, Req q, String id, boolean medalBox) {
        Store.User u = s.user(q);
        if (u == null) return Reply.fail("请先登录");
        JsonObject m = s.cat.find("medals", id);
        if (m == null) return Reply.fail("宝箱不存在");
        if (!u.medals.contains(id)) return Reply.fail("尚未获得该勋章");
        if (!u.achievementsTaken.add("box" + id)) return Reply.fail("宝箱已开启");
        int credits = 20;
        s.addCredits(u, credits, "开启" + J.s(m, "name") + "宝箱");
        JsonObject prize = J.o("name", credits + "积分", "type", 3, "img", Catalog.img("prize", "credits"), "ftype", "3",
                "orderid", "", "sign", "", "money", "0", "limit", "0", "credits", String.valueOf(credits));
        if (medalBox) {
            return Reply.json(J.o("status", 1, "msg", "开启成功", "data", J.a(prize), "proclaim", 0,
                    "proclaimData", J.o("name", "", "img", "")));
        }
        return Reply.json(J.o("status", 1, "msg", "开启成功", "type", 3, "proclaim", 0, "proclaimData", J.o("img", "", "name", ""),
                "data", J.put(prize.deepCopy(), "proclaim", 0, "proclaimImg", "", "proclaimName", "")));
    }

    static String mask(String name) {
        if (name == null || name.length() < 2) return "玩家";
        return name.charAt(0) + "**" + name.charAt(name.length() - 1);
    }
}

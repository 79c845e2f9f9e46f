// Stand-in backend: cart, checkout, payment, orders, keys, refunds and Steam gifts (part of standin.StubServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cart → temporary order (buyTemp) → order (create) → pay (gopay, paid only through
 * StubServer.settlePayment) → order list/detail → key, confirm, cancel, delete, refund.
 */
final class Shop {
    private Shop() {}

    static final String CALLBACK = "https://m.appstore.example/standin/payquery";
    static final String CASHIER = "https://m.appstore.example/standin/cashier";

    static void register(Router r) {
        Store s = r.store;
        Catalog c = s.cat;

        // ---- cart ----
        r.on("m", "/app/api/car", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            return Reply.json(cart(s, u));
        });
        r.on("m", "/app/api/addcart", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject sku = c.commodityOrFirst(q.p("pid"));
            if (sku == null) return Reply.fail("商品不存在");
            String cid = J.s(sku, "cid");
            int add = q.i("num", 1);
            if (add < 1) return Reply.fail("购买数量不能低于1件");
            int num = add + u.cart.getOrDefault(cid, 0);
            if (J.i(sku, "stock") <= 0) return Reply.fail("商品已售罄");
            if (num > J.i(sku, "limit")) return Reply.fail("超出限购数量（每人限购" + J.i(sku, "limit") + "件）");
            u.cart.put(cid, num);
            return Reply.json(J.o("status", 1, "msg", "加入购物车成功", "cart", cartCount(u), "num", num));
        });
        r.on("m", "/app/api/updatecart", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject sku = c.commodityOrFirst(q.p("pid"));
            if (sku == null || !u.cart.containsKey(J.s(sku, "cid"))) return Reply.fail("购物车中没有该商品");
            int num = q.i("num", 1);
            if (num < 1) return Reply.fail("数量不能小于1");
            if (num > J.i(sku, "limit") || num > J.i(sku, "stock")) return Reply.fail("超出可购买数量");
            u.cart.put(J.s(sku, "cid"), num);
            return Reply.json(J.o("status", 1, "msg", "", "cart", cartCount(u)));
        });
        r.on("m", "/app/api/delcart", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            int n = 0;
            for (String part : q.p("idstr").split(",")) {
                String cid = part.split("-")[0];
                if (u.cart.remove(cid) != null | u.addOns.remove(cid)) n++;
            }
            return n > 0 ? Reply.json(J.o("status", 1, "msg", "删除成功", "cart", cartCount(u)))
                    : Reply.fail("购物车中没有该商品");
        });
        // the cart kept on the device before log-in, merged into the account's
        r.on("m", "/app/api/uploadcart", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            String[] ids = q.p("pid").split(",");
            String[] nums = q.p("num").split(",");
            for (int i = 0; i < ids.length; i++) {
                JsonObject sku = c.commodity(ids[i]);
                if (sku == null) continue;
                int n = i < nums.length ? Math.max(1, parse(nums[i], 1)) : 1;
                u.cart.merge(J.s(sku, "cid"), n, (a, b) -> Math.min(J.i(sku, "limit"), a + b));
            }
            return Reply.json(J.o("status", 1, "msg", "", "cart", cartCount(u)));
        });
        // the goods a cart coupon applies to ("add more to use the coupon")
        r.on("m", "/data/coupon/*", q -> {
            String id = q.path.replaceFirst(".*/", "").replaceFirst("-.*", "").replace(".json", "");
            JsonObject t = c.find("coupons", id);
            JsonArray list = new JsonArray();
            for (JsonObject p : c.products.values()) {
                if (t == null || J.s(t, "pid").isEmpty() || J.s(t, "pid").equals(J.s(p, "id"))) {
                    list.add(J.put(Boot.item(c, c.mainSku(p)), "id", J.s(c.mainSku(p), "cid"))); // the id the cart adds
                }
            }
            // the request carries no token: the offer's words, and the end of a coupon claimed now
            JsonObject coupon = t == null ? null : J.o("id", J.s(t, "id"), "condition", J.s(t, "title"), "money", J.s(t, "money"),
                    "limit_money", J.s(t, "condition"), "endtime", String.valueOf(Store.claimEnd(t) / 1000));
            return Reply.json(J.o("status", 1, "msg", "", "data", list, "coupon", coupon));
        });

        // ---- checkout ----
        r.on("api", "/buyTemp", q -> buyTemp(s, q));
        r.on("api", "/v1/orderSet", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            if (u.tmp == null) return Reply.codeFail("订单已失效，请重新下单");
            return Reply.code(orderSet(s, u, u.tmp));
        });
        r.on("api", "/v1/calculateBenefits", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            // the cart prices its checked lines (cidStr/numStr) before any temporary order exists
            JsonObject tmp = u.tmp != null && cids(u.tmp).equals(q.p("cidStr")) && nums(u.tmp).equals(q.p("numStr")) ? u.tmp
                    : q.has("cidStr") ? lines(s, q.p("cidStr"), q.p("numStr")) : u.tmp;
            if (tmp == null) return Reply.codeFail("订单已失效，请重新下单");
            return Reply.code(benefits(s, u, tmp, q.p("couponType"), q.p("couponValue"),
                    "1".equals(q.p("useCredits")), q.i("creditsNum", 0), "1".equals(q.p("useAllowance")),
                    q.has("addressId") ? q.p("addressId") : q.p("address_id")));
        });
        r.on("api", "/v1/order/create", q -> createOrder(s, q));

        // ---- pay ----
        r.on("api", "/v1/order/gopay", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            Store.Order o = s.order(u, q.p("authkey"));
            if (o == null) return Reply.codeFail("订单不存在");
            if (o.status != 0) return Reply.codeFail("订单已支付或已关闭");
            return Reply.code(payParams(o, q.p("paytype")));
        });
        r.on("m", "/standin/payquery", q -> {
            Store.Order o = s.orders.get(q.p("orderid"));
            if (o == null) return Reply.json(J.o("status", "0", "msg", "订单不存在"));
            boolean paid = o.paid();
            return Reply.json(J.o("status", paid ? "1" : "0", "msg", paid ? "支付成功" : "订单未支付",
                    "paymentSchema", ""));
        });
        r.on("m", "/standin/cashier", q -> Reply.html("收银台",
                "这是外部支付收银台的位置。本机的替身服务不提供支付：订单 " + q.p("orderid") + " 未支付。"));
        r.on("api", "/order/paynow", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null) return Reply.codeFail("订单不存在");
            if (o.status != 0) return Reply.codeFail("订单已支付或已关闭");
            return Reply.code(J.o("orderid", o.orderid, "authkey", o.authkey, "money", J.money(o.pay),
                    "payconfig", payConfig()));
        });
        // the legacy flow's order (address chosen after the temporary order) and its pay parameters
        r.on("m", "/app/api/createformforaddressv2", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            Store.Order o = s.order(u, q.p("authkey"));
            if (o == null) return Reply.fail("订单不存在");
            if (o.status != 0) return Reply.fail("订单已支付或已关闭");
            JsonObject p = payParams(o, q.p("paytype"));
            return Reply.json(J.o("status", 1, "msg", "", "orderid", o.orderid, "authkey", o.authkey,
                    "paymentConfig", payConfig(), "hkalipay", "", "callbackurl", J.s(p, "callbackurl"),
                    "url", J.s(p, "url"), "data", p));
        });
        r.on("m", "/app/api/getpayconfige", q -> Reply.json(J.o("status", 1, "data", payConfig())));
        // the address of an order chosen (or changed) after it was made; an unpaid one then goes on to payment
        r.on("m", "/app/api/checkaddress", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null) return Reply.fail("订单不存在");
            if (o.status != 0 && o.status != 1) return Reply.fail("订单已发货，不能修改地址");
            JsonObject a = Account.address(u, q.p("id"));
            if (a == null) return Reply.fail("地址不存在");
            o.addressId = J.s(a, "id");
            o.address = a.deepCopy();
            return Reply.json(J.o("status", 1, "msg", "地址已更新", "ispay", o.status == 0 ? 1 : 0, "money", J.money(o.pay),
                    "authkey", o.authkey, "hkalipay", "", "wxpay", ""));
        });

        // ---- after payment ----
        r.on("m", "/app/api/paysuccessdata", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null) return Reply.fail("订单不存在");
            JsonArray barters = new JsonArray();
            for (JsonObject p : c.products.values()) {
                boolean inOrder = o.items.stream().anyMatch(it -> J.s(it, "pid").equals(J.s(p, "id")));
                if (!inOrder && barters.size() < 3) {
                    JsonObject sku = c.mainSku(p);
                    barters.add(J.o("id", J.s(sku, "cid"), "name", c.name(sku), "img", Catalog.cover(J.s(p, "id")),
                            "oldprice", J.money(J.d(sku, "oldprice")), "price", J.money(J.d(sku, "price"))));
                }
            }
            JsonObject lot = Boot.lottery(s, u);
            // the activation kind the page offers: 0 Steam, 1 UBI (no UBI goods are sold here)
            return Reply.status(J.o("classid", "0", "info", J.o("orderid", o.orderid,
                    "price", J.money(o.pay)), "prosale", barters, "guanggao", new JsonArray(),
                    "activelist", activeList(o), "isactivityzt", activityzt(o), "isubi", 0,
                    "lottery", J.put(lot, "msg", "", "endtime", 0, "time", 0),
                    "steamaccount", u.steam.isEmpty() ? "" : J.s(u.steam.get(0), "nickname"), "ubiaccount", ""));
        });
        r.on("api", "/lottery/config", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null) return Reply.codeFail("订单不存在");
            // a paid order of 100 or more earns a draw (Boot.lottery counts them); others get none
            if (!o.paid() || o.pay < 100) return Reply.codeFail("本单没有抽奖机会");
            return Reply.code(J.o("popupDesc", "本单获得一次扭蛋机抽奖机会", "buttonText", "去抽奖",
                    "redirectUrl", J.s(Boot.lottery(s, u), "url")));
        });
        r.on("m", "/app/api/buytmpforprosale", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            List<JsonObject> items = new ArrayList<>();
            for (String cid : q.p("cidstr").split(",")) {
                JsonObject sku = c.commodity(cid.split("-")[0]);
                if (sku != null) items.add(tmpItem(c, sku, 1, J.d(sku, "price")));
            }
            if (items.isEmpty()) return Reply.fail("请选择商品");
            u.tmp = tmp(s, "1", items, 1);
            return Campaigns.legacyOrderSet(s, q); // the order page (legacy) previews it
        });

        // ---- orders ----
        r.on("api", "/order/list", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            JsonArray list = new JsonArray();
            for (Store.Order o : filter(s, u, q.p("status"), q.p("classid"), "")) list.add(orderRow(c, o));
            return Reply.code(J.o("list", Account.page(list, q.i("page", 1), 10), "total", list.size(),
                    "activityUrl", "", "giftdata", new JsonObject()));
        });
        r.on("m", "/app/api/formlist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray list = new JsonArray();
            JsonArray keys = new JsonArray();
            for (Store.Order o : filter(s, u, q.p("type"), q.p("classid"), "")) {
                list.add(orderRow(c, o));
                if (!o.physical && o.status == 3) {
                    for (JsonObject it : o.items) keys.add(J.o("cid", J.s(it, "cid"), "orderid", o.orderid,
                            "pname", J.s(it, "name"), "paytime", o.paytime, "num", J.s(it, "num"),
                            "w_img", J.s(it, "img"), "isget", o.keyRevealed ? 1 : 0));
                }
            }
            return Reply.json(J.o("status", 1, "total", Account.page(list, q.i("page", 1), 10), "jhm", keys));
        });
        r.on("m", "/app/api/formsearch", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray list = new JsonArray();
            for (Store.Order o : filter(s, u, "0", "", q.p("keyword"))) list.add(orderRow(c, o));
            JsonArray pageRows = Account.page(list, q.i("page", 1), 10);
            return Reply.json(J.o("status", 1, "total", pageRows, "data", J.o("list", pageRows), "jhm", new JsonArray()));
        });
        r.on("api", "/order/detail", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            return o == null ? Reply.codeFail("订单不存在") : Reply.code(orderDetail(s, o));
        });
        r.on("m", "/app/api/formdetail", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            return o == null ? Reply.fail("订单不存在") : Reply.json(J.put(orderDetail(s, o), "status", 1));
        });
        r.on("api", "/v1/order/cancel", q -> orderAction(s, q, 1, true));
        r.on("api", "/order/confirmreceipt", q -> orderAction(s, q, 2, true));
        r.on("api", "/order/delete", q -> orderAction(s, q, 3, true));
        r.on("m", "/app/api/updateform", q -> orderAction(s, q, q.i("type", 0), false));
        r.on("m", "/app/api/getkey", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null) return Reply.fail("订单不存在");
            if (o.status != 3 || o.physical) return Reply.fail("订单尚未完成支付");
            JsonObject it = o.items.get(0);
            for (JsonObject x : o.items) if (J.s(x, "cid").equals(q.p("pid")) || J.s(x, "pid").equals(q.p("pid"))) it = x;
            o.keyRevealed = true;
            String key = String.join(",", keysOf(it));
            return Reply.json(J.o("status", 1, "msg", "领取成功", "key", key, "data", J.o("key", key)));
        });
        r.on("m", "/app/api/getcard", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null) return Reply.fail("订单不存在");
            return Reply.json(J.o("status", 1, "card", J.o("status", 0)));
        });
        r.on("m", "/app/api/updatetime", q -> Reply.status(null));

        // ---- refund ----
        r.on("m", "/app/api/refund", q -> refund(s, q, false));
        r.on("api", "/v1/order/refund", q -> refund(s, q, true));

        // ---- automatic activation on Steam: done by Steam, an outside service ----
        r.on("m", "/api/steambuy/activekey", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (u.steam.isEmpty()) return Reply.json(J.o("status", 0, "msg", "请先绑定Steam账号"));
            Store.Order o = s.order(u, q.p("authkey").split("-")[0]);
            if (o == null || o.status != 3) return Reply.json(J.o("status", 0, "msg", "订单尚未完成支付"));
            return Reply.json(J.o("status", 1, "msg", "已提交激活", "data", J.o("authkey", q.p("authkey"))));
        });
        r.on("m", "/api/steambuy/activekeyquery", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            Store.Order o = s.order(u, q.p("authkey").split("-")[0]);
            if (o == null) return Reply.json(J.o("status", 0, "msg", "订单不存在"));
            if (u.steam.isEmpty()) return Reply.json(J.o("status", 0, "msg", "请先绑定Steam账号"));
            // the result is final at once (status 2): code 4, not activated, as Steam can't be reached
            JsonArray list = new JsonArray();
            for (JsonObject it : o.items) list.add(J.o("name", J.s(it, "name"), "code", 4,
                    "error", "Steam".equals(J.s(it, "platform")) ? "Steam 服务不可用，未能激活到 "
                            + J.s(u.steam.get(0), "nickname") + "，请手动激活" : "该商品不支持自动激活，请手动激活",
                    "productsid", ""));
            return Reply.json(J.o("status", 2, "msg", "", "activelist", list));
        });

        // ---- Steam gift ----
        r.on("api", "/app/steambuy/orderset", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            JsonObject sku = c.commodityOrFirst(q.p("id"));
            if (sku == null) return Reply.codeFail("商品不存在");
            u.tmp = tmp(s, "1", List.of(tmpItem(c, sku, 1, J.d(sku, "price"))), 8);
            JsonObject d = J.o("authkey", J.s(u.tmp, "authkey"), "steamstatus", u.steam.isEmpty() ? 2 : 1, // 2: bind a Steam account first
                    "commodity", J.o("img", Catalog.cover(J.s(sku, "pid")), "price", J.money(J.d(sku, "price")), "name", c.name(sku)),
                    "steaminfo", u.steam.isEmpty() ? J.o("img", "", "name", "") : J.o("img", J.s(u.steam.get(0), "img"),
                            "name", J.s(u.steam.get(0), "nickname")),
                    // the Steam wallet is Steam's (an outside service): not offered
                    "payinfo", J.o("alipay", 1, "wallet", 0, "balance", "0"));
            return Reply.dual(d);
        });
        r.on("api", "/app/steambuy/createform", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            if (u.tmp == null || !J.s(u.tmp, "authkey").equals(q.p("authkey"))) return Reply.codeFail("订单已失效");
            Store.Order o = orderFromTmp(s, u, u.tmp);
            u.tmp = null;
            JsonObject d = J.put(payParams(o, q.p("paytype")), "orderkey", o.authkey);
            JsonObject out = J.put(J.o("code", 200, "status", 1, "msg", "", "orderkey", o.authkey), "data", d);
            return Reply.json(out);
        });
        r.on("api", "/app/steambuy/queryorder", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderkey"));
            if (o == null) return Reply.codeFail("订单不存在");
            // unpaid: code 4, pay on the cashier page (paytype 1). Paid: the gift is sent by Steam (an
            // outside service), so the order ends as not sent
            boolean paid = o.paid();
            if (paid) return Reply.codeFail("Steam 服务不可用，礼物未能发送，请联系客服");
            return Reply.dual(J.o("paytype", 1, "payurl", J.s(payParams(o, o.paytype), "url"), "msg", "订单未支付", "code", 4));
        });
        r.on("api", "/app/steambuy/addsteaminfo", q -> Reply.codeFail("Steam 服务不可用"));
        r.on("m", "/app/api/formdetailforsteam", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderkey"));
            if (o == null) return Reply.fail("订单不存在");
            JsonObject it = o.items.get(0);
            boolean paid = o.paid();
            return Reply.status(J.o("orderid", o.orderid, "addtime", o.addtime, "paytime", o.paytime,
                    "title", J.s(it, "name"), "img", J.s(it, "img"), "price", J.money(o.pay), "successid", o.orderid,
                    "info", paid ? "Steam 服务不可用，礼物未能发送，请联系客服。" : "订单未支付。"));
        });

        // ---- logistics ----
        r.on("m", "/app/api/newshowexpress", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null || !o.physical) return Reply.fail("该订单没有物流信息");
            return Reply.status(logistics(s, o));
        });
        r.on("m", "/app/api/showexpress", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null || !o.physical) return Reply.fail("该订单没有物流信息");
            return Reply.status(logistics(s, o));
        });

        // ---- share an order / upload a screenshot ----
        r.on("m", "/app/api/activityztordershare", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null) return Reply.fail("订单不存在");
            return Reply.status(J.o("title", "我在商城买到了 " + J.s(o.items.get(0), "name"), "img", J.s(o.items.get(0), "img"),
                    "url", "https://www.appstore.example/share/" + o.orderid + ".html", "desc", "一起来买吧"));
        });
        r.on("m", "/app/api/activityztuploadimg", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            Store.Order o = s.order(u, q.p("orderid"));
            if (o == null) return Reply.fail("订单不存在");
            if (activityzt(o) != 1) return Reply.fail("该订单不能上传晒单");
            if (q.p("img").isEmpty()) return Reply.fail("请选择图片");
            o.screenshot = q.p("img");
            return Reply.json(J.o("status", 1, "msg", "上传成功"));
        });
    }

    // ---- cart ----

    static int cartCount(Store.User u) {
        int n = 0;
        for (int x : u.cart.values()) n += x;
        return n;
    }

    /**
     * The cart's spend-more offer: the shop-wide coupon (no product, no code, not a new-user one)
     * with its threshold, held by the user (iscoupon 1) or still to claim (0); null if none.
     */
    static JsonObject cartCoupon(Store s, Store.User u) {
        for (JsonElement e : s.cat.list("coupons")) {
            JsonObject t = e.getAsJsonObject();
            if (!J.s(t, "pid").isEmpty() || t.has("code") || t.has("newuser")) continue;
            JsonObject held = null;
            for (JsonObject x : u.coupons) if (J.s(x, "id").equals(J.s(t, "id")) && J.i(x, "used") == 0) held = x;
            if (held == null && s.hasCoupon(u, J.s(t, "id"))) continue; // claimed and spent
            long end = held != null ? Store.parseTime(J.s(held, "end")) : Store.claimEnd(t);
            return J.o("id", J.s(t, "id"), "condition", J.s(t, "title"), "title", J.s(t, "title"), "endtime", String.valueOf(end / 1000),
                    "iscoupon", held != null ? 1 : 0, "limit_money", J.s(t, "condition"), "money", J.s(t, "money"));
        }
        return null;
    }

    static JsonObject cart(Store s, Store.User u) {
        Catalog c = s.cat;
        JsonObject coupon = cartCoupon(s, u);
        JsonArray lines = new JsonArray();
        for (Map.Entry<String, Integer> e : u.cart.entrySet()) {
            JsonObject sku = c.commodity(e.getKey());
            if (sku == null) continue;
            JsonObject p = c.productOf(e.getKey());
            int n = e.getValue();
            lines.add(J.o("pid", J.s(p, "id"), "id", J.s(sku, "cid"), "w_img", Catalog.wide(J.s(p, "id")),
                    "img", Catalog.cover(J.s(p, "id")), "name", c.name(sku), "ename", J.s(p, "en"), "num", String.valueOf(n),
                    "limit_num", J.s(sku, "limit"), "oldprice", J.money(J.d(sku, "oldprice")),
                    "price", J.money(J.d(sku, "price")), "totalprice", J.money(J.d(sku, "price") * n),
                    "max", J.s(sku, "stock"), "type", "1", "did", "0",
                    "couponStatus", coupon != null ? 1 : 0, "couponData", coupon, "status", J.i(sku, "stock") > 0 ? 1 : 0,
                    "plat", J.s(sku, "platformName")));
        }
        JsonArray recommend = new JsonArray();
        for (JsonObject p : c.products.values()) {
            JsonObject sku = c.mainSku(p);
            if (!u.cart.containsKey(J.s(sku, "cid")) && recommend.size() < 4) {
                recommend.add(J.o("id", J.s(sku, "cid"), "pid", J.s(p, "id"), "w_img", Catalog.wide(J.s(p, "id")),
                        "name", c.name(sku), "price", J.money(J.d(sku, "price"))));
            }
        }
        for (String cid : u.addOns) {
            JsonObject sku = c.commodity(cid);
            JsonObject p = c.productOf(cid);
            lines.add(J.o("pid", J.s(p, "id"), "id", cid, "w_img", Catalog.wide(J.s(p, "id")), "name", c.name(sku),
                    "ename", J.s(p, "en"), "num", "1", "limit_num", "1", "oldprice", J.money(J.d(sku, "price")),
                    "price", J.money(addOnPrice(sku)), "totalprice", J.money(addOnPrice(sku)), "max", "1", "type", "2",
                    "did", "0", "status", 1, "plat", J.s(sku, "platformName")));
        }
        JsonArray offers = addOnList(c, u);
        return J.o("status", 1, "msg", "", "car", J.o("mainland", lines, "outmainland", new JsonArray()),
                "reduce_com", offers, "reduce_hk", new JsonArray(),
                "reduce", J.o("status", offers.size() > 0 ? 1 : 0, "title", "实付满" + ADD_ON_AT + "元，可换购以下商品",
                        "price", String.valueOf(ADD_ON_AT)), "coupon", coupon, "cartj", recommend);
    }

    /** Add-on goods (DLCs at 80%, whole yuan) may join an order of this much or more. */
    static final int ADD_ON_AT = 50;

    static double addOnPrice(JsonObject sku) {
        return Math.floor(J.d(sku, "price") * 0.8);
    }

    /** The add-on goods on offer; isselect marks the user's picks. */
    static JsonArray addOnList(Catalog c, Store.User u) {
        JsonArray list = new JsonArray();
        for (JsonObject p : c.products.values()) {
            for (JsonObject sku : c.skus(p, true)) {
                if (J.i(sku, "dlc") != 1) continue;
                list.add(J.o("cid", J.s(sku, "cid"), "pid", J.s(p, "id"), "title", c.name(sku), "img", Catalog.cover(J.s(p, "id")),
                        "attr", J.s(sku, "platformName"), "oldprice", J.money(J.d(sku, "price")), "price", J.money(addOnPrice(sku)),
                        "status", J.i(sku, "stock") > 0 ? 1 : 0, "isselect", u.addOns.contains(J.s(sku, "cid")) ? 1 : 0));
            }
        }
        return list;
    }

    static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- temporary order ----

    static JsonObject tmpItem(Catalog c, JsonObject sku, int num, double price) {
        JsonObject p = c.productOf(J.s(sku, "cid"));
        return J.o("cid", J.s(sku, "cid"), "pid", J.s(p, "id"), "name", c.name(sku), "ename", J.s(p, "en"),
                "img", Catalog.wide(J.s(p, "id")), "num", num, "price", price, "oldprice", J.d(sku, "oldprice"),
                "platform", J.s(sku, "platformName"), "physical", c.physical(sku) ? 1 : 0);
    }

    static JsonObject tmp(Store s, String rtype, List<JsonObject> items, int classid) {
        double total = 0;
        JsonArray arr = new JsonArray();
        for (JsonObject it : items) {
            total += J.d(it, "price") * J.i(it, "num");
            arr.add(it);
        }
        return J.o("authkey", s.hex(10), "rtype", rtype, "classid", classid, "items", arr, "total", total,
                "time", Store.now());
    }

    /** Bundle price: {sum of the parts, bundle price}. */
    static double[] packagePrice(Catalog c, JsonObject pkg) {
        double sum = 0;
        for (JsonElement e : J.arr(pkg, "items")) sum += J.d(c.commodity(e.getAsString()), "price");
        return new double[] {sum, J.d(pkg, "price")};
    }

    /** Whether the user already bought an edition of the product (a DLC needs its game). */
    static boolean owns(Store s, Store.User u, String pid) {
        for (Store.Order o : s.orders(u)) {
            if (!o.paid()) continue;
            for (JsonObject it : o.items) {
                JsonObject sku = s.cat.commodity(J.s(it, "cid"));
                if (sku != null && J.i(sku, "dlc") == 0 && J.s(it, "pid").equals(pid)) return true;
            }
        }
        return false;
    }

    /**
     * rtype 1: one item of a detail page; 2: checked cart lines; 3: a bundle (cidStr = bundle id).
     * cidStr lists "cid-num-stype" joined by ','.
     */
    static Reply buyTemp(Store s, Req q) {
        Store.User u = s.user(q);
        if (u == null) return Reply.codeFail("请先登录");
        u.tmp = null; // a refused order leaves none held
        Catalog c = s.cat;
        String rtype = q.p("rtype").isEmpty() ? "1" : q.p("rtype");
        List<JsonObject> items = new ArrayList<>(), addOns = new ArrayList<>();
        if ("3".equals(rtype)) {
            JsonObject pkg = c.packages.get(q.p("cidStr").split("-")[0]);
            if (pkg == null) return Reply.codeFail("套餐不存在");
            double[] pp = packagePrice(c, pkg);
            for (JsonElement e : J.arr(pkg, "items")) {
                JsonObject sku = c.commodity(e.getAsString());
                items.add(tmpItem(c, sku, 1, J.d(sku, "price") * pp[1] / pp[0]));
            }
        } else {
            for (String part : q.p("cidStr").split(",")) {
                if (part.isEmpty()) continue;
                String[] f = part.split("-");
                JsonObject sku = c.commodityOrFirst(f[0]);
                if (sku == null) return Reply.codeFail("商品不存在");
                int num = f.length > 1 ? parse(f[1], 1) : u.cart.getOrDefault(J.s(sku, "cid"), 1);
                if (num < 1) return Reply.codeFail("购买数量不能低于1件");
                if (J.i(sku, "stock") < num) return Reply.codeFail(c.name(sku) + " 库存不足");
                if (num > J.i(sku, "limit")) return Reply.codeFail(c.name(sku) + " 超出限购数量");
                if (J.i(sku, "dlc") == 1) {
                    String pid = J.s(sku, "pid");
                    boolean gameInOrder = items.stream().anyMatch(x -> J.s(x, "pid").equals(pid));
                    boolean gameInCart = q.p("cidStr").contains(J.s(c.mainSku(c.product(pid)), "cid") + "-");
                    if (!owns(s, u, pid) && !gameInOrder && !gameInCart) {
                        return Reply.json(J.o("code", 1037, "msg", "购买DLC需要拥有游戏本体，是否前往购买“"
                                + J.s(c.product(pid), "title") + "”？||" + pid, "data", null));
                    }
                }
                if (f.length > 2 && "2".equals(f[2])) { // an add-on line
                    if (!u.addOns.contains(J.s(sku, "cid"))) return Reply.codeFail(c.name(sku) + " 不是换购商品");
                    addOns.add(tmpItem(c, sku, 1, addOnPrice(sku)));
                    continue;
                }
                items.add(tmpItem(c, sku, num, J.d(sku, "price")));
            }
        }
        if (!addOns.isEmpty()) {
            double paid = 0;
            for (JsonObject it : items) paid += J.d(it, "price") * J.i(it, "num");
            if (paid < ADD_ON_AT) return Reply.codeFail("订单实付满" + ADD_ON_AT + "元才可换购");
            items.addAll(addOns);
        }
        if (items.isEmpty()) return Reply.codeFail("请选择商品");
        u.tmp = tmp(s, rtype, items, 1);
        if ("2".equals(rtype)) u.tmp.add("fromCart", J.v(1));
        if (J.d(u.tmp, "total") <= 0.0001) {
            // free goods: the order is made and completed at once
            for (JsonObject it : items) {
                if (owns(s, u, J.s(it, "pid"))) return Reply.codeFail("你已经领取过了");
            }
            Store.Order o = orderFromTmp(s, u, u.tmp);
            u.tmp = null;
            o.pay = 0;
            s.markPaid(o);
            return Reply.code(J.o("authkey", o.authkey, "orderid", o.orderid, "msg", "领取成功"));
        }
        return Reply.code(J.o("authkey", J.s(u.tmp, "authkey")));
    }

    static String cids(JsonObject tmp) {
        return joined(tmp, "cid");
    }

    static String nums(JsonObject tmp) {
        return joined(tmp, "num");
    }

    /** One field of each of the temporary order's lines, joined by ',' as the cart sends them. */
    private static String joined(JsonObject tmp, String field) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : J.arr(tmp, "items")) l.add(J.s(e.getAsJsonObject(), field));
        return String.join(",", l);
    }

    /** Cart lines priced as they stand: ids and numbers joined by ','. Not stored. */
    static JsonObject lines(Store s, String cids, String nums) {
        List<JsonObject> items = new ArrayList<>();
        String[] n = nums.split(",");
        String[] ids = cids.split(",");
        for (int i = 0; i < ids.length; i++) {
            JsonObject sku = s.cat.commodity(ids[i].split("-")[0]);
            if (sku != null) items.add(tmpItem(s.cat, sku, i < n.length ? Math.max(1, parse(n[i], 1)) : 1, J.d(sku, "price")));
        }
        return items.isEmpty() ? null : tmp(s, "2", items, 1);
    }

    /**
     * The pay methods: the phone wallets (Alipay's and WeChat's SDK) and the HK wallets, paid at the web
     * cashier (payParams). Alipay's comes first and WeChat's second, as the lucky bag's pay image
     * takes them (its left half the first, its right half the second).
     */
    static JsonArray payConfig() {
        return J.a(J.o("name", "AlipayHK", "img", Catalog.img("pay", "alipay"), "paytype", "alipay_hk_app", "type", "ALIPAY",
                        "isshow", 1, "appid", ""),
                J.o("name", "微信支付", "img", Catalog.img("pay", "wechat"), "paytype", "wxpay_app", "type", "WECHAT",
                        "isshow", 1, "appid", ""),
                J.o("name", "支付宝", "img", Catalog.img("pay", "alipay"), "paytype", "alipay_app", "type", "ALIPAY",
                        "isshow", 1, "appid", ""),
                J.o("name", "WeChat Pay HK", "img", Catalog.img("pay", "wechat"), "paytype", "wxpay_hk_app", "type", "WECHAT",
                        "isshow", 1, "appid", ""));
    }

    static boolean physical(JsonObject tmp) {
        for (JsonElement e : J.arr(tmp, "items")) if (J.i(e.getAsJsonObject(), "physical") == 1) return true;
        return false;
    }

    static Set<String> pids(JsonObject tmp) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : J.arr(tmp, "items")) l.add(e.getAsJsonObject());
        return Account.pids(null, l);
    }

    static JsonObject couponRow(JsonObject x, JsonObject tmp, String why) {
        return J.put(Account.userCoupon(x), "type", 1, "commodityId", J.s(J.arr(tmp, "items").get(0).getAsJsonObject(), "cid"),
                "limitMoney", J.s(x, "condition"), "msg", why);
    }

    /** The checkout page: items, addresses, pay methods, coupons, points and allowance on offer. */
    static JsonObject orderSet(Store s, Store.User u, JsonObject tmp) {
        Catalog c = s.cat;
        JsonArray order = new JsonArray();
        StringBuilder cids = new StringBuilder(), nums = new StringBuilder(), stypes = new StringBuilder();
        for (JsonElement e : J.arr(tmp, "items")) {
            JsonObject it = e.getAsJsonObject();
            order.add(J.o("id", J.s(it, "cid"), "pid", J.s(it, "pid"), "num", J.s(it, "num"), "name", J.s(it, "name"),
                    "ename", J.s(it, "ename"), "w_img", J.s(it, "img"), "price", J.money(J.d(it, "price")),
                    "type", J.i(it, "physical") == 1 ? "2" : "1", "plat", J.s(it, "platform")));
            cids.append(cids.length() > 0 ? "," : "").append(J.s(it, "cid"));
            nums.append(nums.length() > 0 ? "," : "").append(J.s(it, "num"));
            stypes.append(stypes.length() > 0 ? "," : "").append("1");
        }
        boolean phys = physical(tmp);
        JsonObject a = Account.address(u, "");
        JsonArray addresses = new JsonArray();
        if (phys && a != null) {
            addresses.add(J.o("id", J.s(a, "id"), "name", J.s(a, "name"), "phone", J.s(a, "tel"),
                    "address", Account.fullAddress(c, a)));
        }
        JsonObject b = benefits(s, u, tmp, "1", "", false, 0, false, a == null ? "" : J.s(a, "id"));
        return J.put(b, "order", order, "cidStr", cids.toString(), "numStr", nums.toString(),
                "sTypeStr", stypes.toString(), "addresses", addresses, "useAddress", phys ? 1 : 0,
                "classid", String.valueOf(J.i(tmp, "classid")), "type", J.s(tmp, "rtype"),
                "payConfig", payConfig(), "isbind", 0, "iphone", u.phone,
                "user", J.o("telephone", u.phone, "iphone", u.phone),
                "expressConfig", phys ? J.a(J.o("name", "快递", "type", "1", "price", "0")) : new JsonArray(),
                "steamlist", J.map(u.steam, x -> x), "noticeFaq", J.a("虚拟商品支付后自动发放激活码，激活前可申请退款。"),
                "ofzftxt", "");
    }

    /**
     * Prices the temporary order: the chosen coupon (couponType "1" + a log id, or the best one
     * when none is named), points (100 = 1 yuan, up to 10%) and allowance (up to 20%).
     */
    static JsonObject benefits(Store s, Store.User u, JsonObject tmp, String couponType, String couponLog,
                               boolean useCredits, int creditsNum, boolean useAllowance, String addressId) {
        double total = J.d(tmp, "total");
        Set<String> pids = pids(tmp);
        JsonArray avail = new JsonArray(), unavail = new JsonArray();
        JsonObject chosen = null;
        for (JsonObject x : u.coupons) {
            if (J.i(x, "used") != 0) continue;
            if (s.usable(x, total, pids)) {
                avail.add(couponRow(x, tmp, ""));
                if (!"0".equals(couponType) && (couponLog.isEmpty() ? chosen == null || J.d(x, "money") > J.d(chosen, "money")
                        : couponLog.contains(J.s(x, "logid")))) {
                    chosen = x;
                }
            } else {
                unavail.add(couponRow(x, tmp, total < J.d(x, "condition") ? "未满足使用门槛" : "不适用于所选商品"));
            }
        }
        double coupon = chosen == null ? 0 : Math.min(J.d(chosen, "money"), total);
        double after = total - coupon;
        int maxCreditsNum = (int) Math.min(u.credits, Math.floor(after * 0.1 * 100));
        int credits = useCredits ? Math.min(creditsNum > 0 ? creditsNum : maxCreditsNum, maxCreditsNum) : 0;
        after -= credits / 100.0;
        double maxAllowance = Math.min(u.allowance, Math.floor(after * 0.2 * 100) / 100);
        double allowance = useAllowance ? maxAllowance : 0;
        after -= allowance;
        double freight = 0;
        double discount = total - after;
        return J.o("totalPrice", J.money(total), "finalPrice", J.money(after + freight),
                "discountTotal", J.money(discount), "freight", J.money(freight),
                "canUseCoupon", avail.size() > 0 ? 1 : 0, "couponAvailableNum", 1, // one coupon an order (2 would let the page pick several)
                "couponDiscount", J.money(coupon),
                "yhLogId", chosen == null ? new JsonArray() : J.a(J.s(chosen, "logid")),
                "availableCouponList", avail, "unavailableCouponList", unavail,
                "couponDetails", chosen == null ? new JsonArray() : J.a(J.o("commodityId",
                        J.s(J.arr(tmp, "items").get(0).getAsJsonObject(), "cid"), "discount", J.money(coupon),
                        "couponId", J.s(chosen, "id"), "logId", J.s(chosen, "logid"), "title", J.s(chosen, "title"), "isCheck", 1)),
                "canUseCredits", maxCreditsNum > 0 ? 1 : 0, "creditsNum", credits, "creditsDiscount", J.money(credits / 100.0),
                "maxCreditsNum", maxCreditsNum, "maxCreditsDiscount", J.money(maxCreditsNum / 100.0),
                "canUseAllowance", maxAllowance > 0 ? 1 : 0, "allowanceDiscount", J.money(allowance),
                "maxAllowanceDiscount", J.money(maxAllowance), "addressId", addressId);
    }

    static Store.Order orderFromTmp(Store s, Store.User u, JsonObject tmp) {
        Store.Order o = s.newOrder(u, J.i(tmp, "classid"));
        for (JsonElement e : J.arr(tmp, "items")) o.items.add(e.getAsJsonObject().deepCopy());
        o.total = J.d(tmp, "total");
        o.pay = o.total;
        o.physical = physical(tmp);
        return o;
    }

    static Reply createOrder(Store s, Req q) {
        Store.User u = s.user(q);
        if (u == null) return Reply.codeFail("请先登录");
        JsonObject tmp = u.tmp;
        if (tmp == null) return Reply.codeFail("订单已失效，请重新下单");
        Catalog c = s.cat;
        for (JsonElement e : J.arr(tmp, "items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject sku = c.commodity(J.s(it, "cid"));
            if (sku == null || J.i(sku, "stock") < J.i(it, "num")) {
                return Reply.code(J.o("status", 0, "msg", J.s(it, "name") + " 库存不足"));
            }
        }
        String addressId = q.p("address_id");
        JsonObject address = null;
        if (physical(tmp)) {
            address = Account.address(u, addressId);
            if (address == null) return Reply.code(J.o("status", 0, "msg", "请填写收货地址"));
        }
        String couponLog = q.has("coupon_id") ? q.p("coupon_id") : q.p("couponValue");
        String couponType = q.has("coupon_type") ? q.p("coupon_type") : q.p("couponType");
        boolean useCredits = "1".equals(q.p("use_credit"));
        boolean useAllowance = "1".equals(q.p("use_allowance"));
        JsonObject b = benefits(s, u, tmp, couponType.isEmpty() ? "0" : couponType, couponLog, useCredits,
                q.i("creditsNum", 0), useAllowance, addressId);
        Store.Order o = orderFromTmp(s, u, tmp);
        o.couponMoney = J.d(b, "couponDiscount");
        o.creditsUsed = J.i(b, "creditsNum");
        o.creditsMoney = J.d(b, "creditsDiscount");
        o.allowanceMoney = J.d(b, "allowanceDiscount");
        o.pay = J.d(b, "finalPrice");
        o.remarks = q.p("user_remarks");
        if (address != null) {
            o.addressId = J.s(address, "id");
            o.address = address.deepCopy();
        }
        if (J.arr(b, "yhLogId").size() > 0) {
            String log = J.arr(b, "yhLogId").get(0).getAsString();
            for (JsonObject x : u.coupons) {
                if (J.s(x, "logid").equals(log)) {
                    x.addProperty("used", 1);
                    x.addProperty("orderid", o.orderid);
                    o.couponLog = log;
                }
            }
        }
        if (o.creditsUsed > 0) s.addCredits(u, -o.creditsUsed, "订单抵扣 " + o.orderid);
        if (o.allowanceMoney > 0) {
            u.allowance -= o.allowanceMoney;
            u.allowanceLog.add(0, J.o("title", "订单抵扣 " + o.orderid, "money", "-" + J.money(o.allowanceMoney),
                    "addtime", Store.now()));
        }
        for (JsonObject it : o.items) {
            JsonObject sku = c.commodity(J.s(it, "cid"));
            sku.addProperty("stock", J.i(sku, "stock") - J.i(it, "num"));
        }
        if (tmp.has("fromCart")) {
            for (JsonObject it : o.items) {
                u.cart.remove(J.s(it, "cid"));
                u.addOns.remove(J.s(it, "cid"));
            }
        }
        u.tmp = null;
        if (o.pay <= 0.0001) {
            o.pay = 0;
            s.markPaid(o);
            return Reply.code(J.o("status", 2, "orderid", o.orderid, "authkey", o.authkey, "msg", "下单成功"));
        }
        return Reply.code(J.o("status", 1, "orderid", o.orderid, "authkey", o.authkey, "money", J.money(o.pay), "msg", ""));
    }

    /**
     * Pay parameters by the method asked for. alipay_app and wxpay_app pay in the wallet's phone SDK
     * (plattype 3): Alipay's signed order string in payInfo.payInfo, WeChat's pay request in payInfo.
     * The HK wallets (and any other method) pay at the web cashier (plattype 1, url). Wallets and
     * cashier are outside services: nothing pays here, and the query URL reports "unpaid" until a
     * test settles the order. url (the order's cashier page) and callbackurl come with every method.
     */
    static JsonObject payParams(Store.Order o, String paytype) {
        boolean ali = paytype != null && paytype.startsWith("alipay");
        o.paytype = paytype == null ? "" : paytype;
        boolean sdk = "alipay_app".equals(o.paytype) || "wxpay_app".equals(o.paytype);
        JsonObject p = J.o("orderid", o.orderid, "authkey", o.authkey, "paytype", o.paytype,
                "payType", ali ? "ALIPAY" : "WECHAT", "plattype", sdk ? 3 : 1, "type", sdk ? 3 : 1, "referer", "m.appstore.example",
                "money", J.money(o.pay), "url", CASHIER + "?orderid=" + o.orderid + "&paytype=" + o.paytype,
                "callbackurl", CALLBACK + "?orderid=" + o.orderid);
        if (sdk) p.add("payInfo", ali ? J.o("payInfo", alipayOrder(o)) : wxpayRequest(o));
        return p;
    }

    /** The stand-in merchant's ids at Alipay and WeChat Pay, and its WeChat Pay key. */
    static final String ALIPAY_APPID = "2021000100000001", WX_APPID = "wx1a2b3c4d5e6f7a8b", WX_MCHID = "1600000001",
            WX_KEY = "standinmerchantkey00000000000000";

    /** Alipay's app-pay order string (alipay.trade.app.pay) for the order, signed with a digest of its content. */
    static String alipayOrder(Store.Order o) {
        JsonObject biz = J.o("out_trade_no", o.orderid, "total_amount", String.format(java.util.Locale.ROOT, "%.2f", o.pay),
                "subject", o.items.isEmpty() ? "订单 " + o.orderid : J.s(o.items.get(0), "name"), "product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> kv = new java.util.TreeMap<>(Map.of("app_id", ALIPAY_APPID, "biz_content", biz.toString(),
                "charset", "utf-8", "format", "json", "method", "alipay.trade.app.pay", "notify_url", CALLBACK,
                "sign_type", "RSA2", "timestamp", Store.now(), "version", "1.0"));
        StringBuilder content = new StringBuilder(), out = new StringBuilder();
        for (Map.Entry<String, String> e : kv.entrySet()) {
            content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            out.append(out.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(enc(e.getValue()));
        }
        // Alipay's RSA2 sign type means an RSA signature over SHA-256, made with the merchant's
        // private key. In this stub the sign is only the Base64 of a plain SHA-256 digest of the
        // key-sorted, unencoded parameters, so no key is involved.
        String sign = java.util.Base64.getEncoder().encodeToString(digest("SHA-256", content.toString()));
        return out.append("&sign=").append(enc(sign)).toString();
    }

    /** WeChat Pay's app pay request for the order: prepay id, nonce, time and the MD5 sign over them. */
    static JsonObject wxpayRequest(Store.Order o) {
        String nonce = hex(digest("MD5", o.authkey + o.orderid));
        // WeChat Pay issues the prepay id from its unified-order call. This stub makes it locally
        // from an MD5 digest of the order id and amount, so one order at one amount always gets
        // the same id.
        String prepay = "wx" + hex(digest("MD5", "prepay" + o.orderid + J.money(o.pay))).substring(0, 30);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String signed = "appid=" + WX_APPID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + WX_MCHID
                + "&prepayid=" + prepay + "&timestamp=" + time + "&key=" + WX_KEY;
        return J.o("appid", WX_APPID, "partnerid", WX_MCHID, "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", time, "sign", hex(digest("MD5", signed)).toUpperCase(java.util.Locale.ROOT));
    }

    static byte[] digest(String algorithm, String text) {
        try {
            return java.security.MessageDigest.getInstance(algorithm).digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x & 0xff));
        return s.toString();
    }

    static String enc(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    static JsonArray activeList(Store.Order o) {
        JsonArray a = new JsonArray();
        if (o.physical) return a;
        for (JsonObject it : o.items) a.add(J.o("name", J.s(it, "name"), "orderstr", o.orderid + "-" + J.s(it, "cid"), "isSelect", true));
        return a;
    }

    // ---- orders ----

    /** The list's status filter: 0 all, 1 unpaid, 2 paid not shipped, 3 shipped, 4 refunds. */
    static List<Store.Order> filter(Store s, Store.User u, String status, String classid, String keyword) {
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order o : s.orders(u)) {
            boolean ok;
            switch (status) {
                case "1": ok = o.status == 0; break;
                case "2": ok = o.status == 1; break;
                case "3": ok = o.status == 2; break;
                case "4": ok = o.status == 6 || o.status == 7; break;
                default: ok = true;
            }
            if (!classid.isEmpty() && !"0".equals(classid) && !classid.equals(String.valueOf(o.classid))) ok = false;
            if (!keyword.isEmpty()) {
                boolean hit = o.orderid.contains(keyword);
                for (JsonObject it : o.items) hit |= J.s(it, "name").contains(keyword);
                ok &= hit;
            }
            if (ok) out.add(o);
        }
        return out;
    }

    /** The list's "type": 0 unpaid, 1 paid, 2 shipped, 3 done, 4 cancelled, 5 refunding, 7 refunded. */
    static String listType(Store.Order o) {
        switch (o.status) {
            case 0: return "0";
            case 1: return "1";
            case 2: return "2";
            case 3: return "3";
            case 4: return "4";
            case 6: return "1";
            case 7: return "7";
            default: return "4";
        }
    }

    /** Show-your-order campaign: a paid shop order may share one screenshot (1), then it is uploaded (2). */
    static int activityzt(Store.Order o) {
        if (o.classid != 1 || !o.paid()) return 0;
        return o.screenshot.isEmpty() ? 1 : 2;
    }

    /** Refund is open to a paid digital order whose key was not shown, and to unshipped goods. */
    static int refundable(Store.Order o) {
        if (o.status == 6) return 2;
        if (o.status == 7) return 3;
        if (o.status == 1 || (o.status == 3 && !o.physical && !o.keyRevealed)) return 1;
        return 0;
    }

    static List<String> keysOf(JsonObject it) {
        List<String> k = new ArrayList<>();
        for (JsonElement e : J.arr(it, "keys")) k.add(e.getAsString());
        return k;
    }

    static JsonObject orderRow(Catalog c, Store.Order o) {
        JsonArray node = new JsonArray();
        for (JsonObject it : o.items) {
            node.add(J.o("orderid", o.orderid, "pname", J.s(it, "name"), "name", J.s(it, "name"), "pid", J.s(it, "pid"),
                    "cid", J.s(it, "cid"), "num", J.s(it, "num"), "state", listType(o), "w_img", J.s(it, "img"),
                    "price", J.money(J.d(it, "price")), "type", J.i(it, "physical") == 1 ? "2" : "1"));
        }
        return J.o("orderid", o.orderid, "authkey", o.authkey, "total", J.money(o.pay), "yunfei", J.money(o.freight),
                "type", listType(o), "addtime", o.addtime, "isget", o.keyRevealed ? 1 : 0, "shiwu", o.physical ? 1 : 0,
                "isrefund", refundable(o), "movebuy", 0, "from_where", o.classid == 8 ? "20" : "", "isactivityzt", activityzt(o), "activityztTxt", "",
                "classid", String.valueOf(o.classid), "showallowancebtn", Campaigns.allowanceButton(o),
                "allowancenum", J.money(Campaigns.orderAllowance(o)), "node", node);
    }

    static JsonObject orderDetail(Store s, Store.Order o) {
        Catalog c = s.cat;
        JsonArray node = new JsonArray();
        for (JsonObject it : o.items) {
            boolean shown = o.keyRevealed && o.status == 3;
            // automatic activation is offered for a done Steam key order of an account with Steam bound
            Store.User owner = s.byUid.get(o.uid);
            boolean activate = o.status == 3 && !o.physical && "Steam".equals(J.s(it, "platform"))
                    && owner != null && !owner.steam.isEmpty();
            node.add(J.o("pid", J.s(it, "pid"), "cid", J.s(it, "cid"), "name", J.s(it, "name"), "w_img", J.s(it, "img"),
                    "price", J.money(J.d(it, "price")), "num", J.s(it, "num"), "shiwu", J.i(it, "physical"),
                    "keystr", shown ? String.join(",", keysOf(it)) : "", "classid", String.valueOf(o.classid),
                    "activestatus", activate ? "1" : "0", "orderstr", o.orderid + "-" + J.s(it, "cid"), "steamurl", "",
                    "info", "在 " + J.s(it, "platform") + " 客户端中激活", "jihuo", "", "type", "1",
                    "return_desc", o.refundReason,
                    "plat", J.o("tagname", J.s(it, "platform"), "vtitle", "激活教程", "vurl", "")));
        }
        JsonObject d = J.o("orderid", o.orderid, "authkey", o.authkey, "addtime", o.addtime, "paytime", o.paytime,
                "total", J.money(o.pay), "money", J.money(o.total), "commodityMoney", J.money(o.total),
                "coupon", J.money(o.couponMoney), "creditsMoeny", J.money(o.creditsMoney),
                "allowanceMoney", J.money(o.allowanceMoney), "yunfei", J.money(o.freight), "type", listType(o),
                "status", o.status, "shiwu", o.physical ? 1 : 0, "isrefund", refundable(o), "isprize", 0,
                "back", o.remarks, "movebuy", 0, "isactivityzt", activityzt(o), "isEditAddress", o.status == 1 ? 1 : 0,
                "orderSign", "", "showallowancebtn", Campaigns.allowanceButton(o), "node", node,
                "card", J.o("status", 0), "classid", String.valueOf(o.classid));
        if (o.address != null) {
            d.add("address", J.o("name", J.s(o.address, "name"), "phone", J.s(o.address, "tel"),
                    "local", Account.fullAddress(c, o.address)));
        }
        if (o.physical && o.status >= 2) d.add("kd", J.o("context", "已发货，快递单号 " + o.express, "ftime", o.sendtime));
        if (o.status == 7) J.put(d, "refundtime", o.refundtime, "refund_info", o.refundReason, "refund_msg", "退款成功，" + J.money(o.pay) + " 元已退回账户余额");
        return d;
    }

    /** action 1 cancel (unpaid only), 2 confirm receipt (shipped only), 3 delete (closed orders only). */
    static Reply orderAction(Store s, Req q, int action, boolean codeEnvelope) {
        Store.User u = s.user(q);
        Store.Order o = s.order(u, q.p("orderid"));
        String err = null;
        if (o == null) err = "订单不存在";
        else if (action == 1) {
            if (o.status != 0) err = "只能取消未支付的订单";
            else cancel(s, u, o);
        } else if (action == 2) {
            if (o.status != 2) err = "订单尚未发货";
            else {
                o.status = 3;
                o.donetime = Store.now();
            }
        } else if (action == 3) {
            if (o.status != 4 && o.status != 3 && o.status != 7) err = "该订单不能删除";
            else o.status = 8;
        } else err = "参数错误";
        if (err != null) {
            return codeEnvelope ? Reply.json(J.o("code", 400, "msg", err, "data", J.o("msg", err))) : Reply.fail(err);
        }
        return codeEnvelope ? Reply.code(J.o("orderid", o.orderid)) : Reply.json(J.o("status", 1, "msg", "操作成功"));
    }

    /** Cancelling gives back the coupon, points, allowance and stock. */
    static void cancel(Store s, Store.User u, Store.Order o) {
        o.status = 4;
        giveBack(s, u, o);
    }

    static void giveBack(Store s, Store.User u, Store.Order o) {
        for (JsonObject x : u.coupons) if (J.s(x, "logid").equals(o.couponLog) && !o.couponLog.isEmpty()) x.addProperty("used", 0);
        if (o.creditsUsed > 0) s.addCredits(u, o.creditsUsed, "订单取消退回 " + o.orderid);
        if (o.allowanceMoney > 0) u.allowance += o.allowanceMoney;
        for (JsonObject it : o.items) {
            JsonObject sku = s.cat.commodity(J.s(it, "cid"));
            if (sku != null) sku.addProperty("stock", J.i(sku, "stock") + J.i(it, "num"));
        }
    }

    /** A refund is granted at once for what refundable() allows; the money goes to the balance. */
    static Reply refund(Store s, Req q, boolean codeEnvelope) {
        Store.User u = s.user(q);
        Store.Order o = s.order(u, q.p("orderid"));
        String err = o == null ? "订单不存在" : refundable(o) != 1 ? "该订单不能申请退款" : null;
        if (err != null) return codeEnvelope ? Reply.codeFail(err) : Reply.fail(err);
        o.refundReason = q.has("refundinfo") ? q.p("refundinfo") : q.p("reason");
        o.refundtime = Store.now();
        o.status = 7;
        giveBack(s, u, o);
        u.balance += o.pay;
        u.balanceLog.add(0, J.o("id", s.nextId(), "title", "订单退款 " + o.orderid, "money", "+" + J.money(o.pay),
                "addtime", Store.now(), "type", "1"));
        s.message(u, "2", "退款成功", "订单 " + o.orderid + " 已退款 " + J.money(o.pay) + " 元到账户余额。");
        return codeEnvelope ? Reply.code(J.o("orderid", o.orderid)) : Reply.json(J.o("status", 1, "msg", "退款成功"));
    }

    static JsonObject logistics(Store s, Store.Order o) {
        JsonObject a = o.address == null ? new JsonObject() : o.address;
        JsonArray nodes = new JsonArray();
        if (o.status == 3) nodes.add(J.o("status", "已签收", "time", o.donetime));
        nodes.add(J.o("status", "已发货，快递单号 " + o.express, "time", o.sendtime));
        nodes.add(J.o("status", "商家已接单", "time", o.paytime));
        return J.o("addressUser", J.s(a, "name"), "addressPhone", J.s(a, "tel"),
                "addressDetail", Account.fullAddress(s.cat, a), "expressCompany", "顺丰速运", "expressNo", o.express,
                "expressDetail", nodes);
    }
}

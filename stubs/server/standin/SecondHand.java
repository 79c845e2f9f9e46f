// Stand-in backend: the second-hand (C2C) market on its own host, {code:"200"} replies (part of standin.StubServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods put up by users (prices kept and received in fen, replied in yuan), orders through their states — unpaid → paid
 * (StubServer.settlePayment) → shipped → received → rated, or cancelled; refunds: asked → agreed
 * (goods returned and received) or refused. The token comes in the "authorization" header.
 */
final class SecondHand {
    private SecondHand() {}

    static void register(Router r) {
        Store s = r.store;
        Catalog c = s.cat;
        for (JsonObject g : s.c2cGoods.values()) {
            // catalogue seed: yuan -> fen, and the fields the app reads
            if (!g.has("salePrice")) {
                JsonObject p = c.product(J.s(g, "pid"));
                J.put(g, "salePrice", fen(J.d(g, "price")), "expressPrice", "0",
                        "originalPrice", fen(J.d(c.mainSku(p), "oldprice")), "stockNum", Math.max(1, J.i(g, "stock")), "viewNum", 0,
                        "typeId", Integer.parseInt(J.s(p, "type")), "isNew", 0, "picList", J.a(Catalog.cover(J.s(p, "id"))),
                        "key", "1".equals(J.s(g, "type")) ? s.key() : "", "province", "广东省", "city", "深圳市");
            }
        }

        r.on("c2c", "/api/TypeList", q -> Reply.codeStr(types(c)));
        r.on("c2c", "/api/MenuList", q -> { // the browse tabs: all goods first
            JsonArray tabs = J.a(J.o("value", "0", "label", "全部", "children", new JsonArray()));
            tabs.addAll(types(c));
            return Reply.codeStr(tabs);
        });
        r.on("c2c", "/api/GoodsPage", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : c.products.values()) {
                if (q.has("typeId") && !"0".equals(q.p("typeId")) && !J.s(p, "type").equals(q.p("typeId"))) continue;
                if (!c.matches(p, q.p("title"))) continue;
                int on = 0;
                for (JsonObject g : s.c2cGoods.values()) if (J.s(g, "pid").equals(J.s(p, "id")) && onSale(g)) on++;
                list.add(J.o("id", Integer.parseInt(J.s(p, "id")), "title", J.s(p, "title"), "pic", Catalog.cover(J.s(p, "id")),
                        "typeId", Integer.parseInt(J.s(p, "type")), "createTime", "", "updateTime", "", "pName", categoryName(c, J.s(p, "type")),
                        "delFlag", 0, "relations", new JsonArray(), "saleNum", on));
            }
            int size = Math.max(1, q.i("pageSize", 10));
            return Reply.codeStr(J.o("total", list.size(), "pageSize", size, "pageNum", q.i("pageNum", 1),
                    "list", Account.page(list, q.i("pageNum", 1), size)));
        });
        r.on("c2c", "/api/AllGoodsPage", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : s.c2cGoods.values()) {
                if (!onSale(g)) continue;
                JsonObject p = c.product(J.s(g, "pid"));
                if (q.has("typeId") && !"0".equals(q.p("typeId")) && !J.s(g, "typeId").equals(q.p("typeId"))
                        && !J.s(g, "pid").equals(q.p("typeId"))) continue;
                if (q.has("title") && !J.s(g, "title").contains(q.p("title")) && (p == null || !c.matches(p, q.p("title")))) continue;
                list.add(simple(s, g, s.user(q)));
            }
            return Reply.codeStr(page(list, q));
        });
        r.on("c2c", "/api/UserGoodsPage", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeStrFail("请先登录");
            JsonArray list = new JsonArray();
            for (JsonObject g : s.c2cGoods.values()) {
                if (!J.s(g, "seller").equals(u.uid) || J.i(g, "status") < 0) continue;
                if (q.has("goodsStatus") && J.i(g, "status") != q.i("goodsStatus", 1)) continue;
                list.add(simple(s, g, u));
            }
            return Reply.codeStr(page(list, q));
        });
        r.on("c2c", "/api/GoodsDetail", q -> {
            JsonObject g = s.c2cGoods.get(q.p("id"));
            if (g == null || J.i(g, "status") < 0) return Reply.codeStrFail("商品不存在");
            g.addProperty("viewNum", J.i(g, "viewNum") + 1);
            return Reply.codeStr(detail(s, g, s.user(q)));
        });
        r.on("c2c", "/api/WhiteList", q -> Reply.codeStr(J.o("has", s.user(q) != null)));
        // The uploaded picture is neither read nor kept in this stub: the reply only names a
        // placeholder image built from the user's uid and a fresh id. A real upload endpoint
        // stores the file that was sent and returns where it lives.
        r.on("c2c", "/api/UploadPic", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeStrFail("请先登录");
            String url = Catalog.img("c2c", u.uid + "-" + s.nextId());
            return Reply.codeStr(J.o("url", url, "smallPic", url, "bigPic", url));
        });
        r.on("c2c", "/api/SubmitGoods", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeStrFail("请先登录");
            if (!verified(s, u)) return Reply.json(J.o("code", "10012", "msg", "请先完成实名认证", "data", 0));
            JsonObject in = q.json != null && q.json.isJsonObject() ? q.json.getAsJsonObject() : new JsonObject();
            String title = J.s(in, "title");
            if (title.isEmpty() || J.d(in, "salePrice") <= 0) return Reply.codeStrFail("请填写标题和价格");
            String id = J.s(in, "id").isEmpty() || "0".equals(J.s(in, "id")) ? s.nextId() : J.s(in, "id");
            JsonObject g = s.c2cGoods.get(id);
            if (g != null && !J.s(g, "seller").equals(u.uid)) return Reply.codeStrFail("商品不存在");
            if (g == null) {
                g = J.o("id", id, "seller", u.uid, "addtime", Store.now(), "viewNum", 0, "key", "");
                s.c2cGoods.put(id, g);
            }
            JsonObject p = c.productOf(J.s(in, "goodsId"));
            J.put(g, "title", title, "desc", J.s(in, "detail"), "salePrice", J.s(in, "salePrice"),
                    "expressPrice", J.s(in, "expressPrice"), "originalPrice", J.s(in, "originalPrice"),
                    "typeId", J.i(in, "typeId"), "isNew", J.i(in, "isNew"), "stockNum", Math.max(1, J.i(in, "stockNum")),
                    "pid", p == null ? "" : J.s(p, "id"), "picList", J.arr(in, "picList"), "province", J.s(in, "province"),
                    "city", J.s(in, "city"), "status", 1, "type", "2");
            return Reply.codeStr(Integer.parseInt(id));
        });
        r.on("c2c", "/api/UserGoodsDel", q -> ownGoods(s, q, g -> g.addProperty("status", -1)));
        r.on("c2c", "/api/GoodsStatusSet", q -> ownGoods(s, q, g -> g.addProperty("status", "up".equals(q.p("type")) ? 1 : 0)));
        r.on("c2c", "/api/RefreshGoods", q -> ownGoods(s, q, g -> g.addProperty("addtime", Store.now())));
        r.on("c2c", "/api/UserVerify", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeStrFail("请先登录");
            return Reply.codeStr(J.o("verifyToken", s.hex(8)));
        });
        r.on("c2c", "/api/UserVerifyResult", q -> {
            Store.User u = s.user(q);
            return u == null ? Reply.codeStrFail("请先登录") : Reply.codeStr(verified(s, u) ? 1 : 2);
        });
        r.on("c2c", "/api/SellerInfo", q -> {
            Store.User seller = s.byUid.get(q.p("sellerUserId"));
            if (seller == null) return Reply.codeStrFail("卖家不存在");
            JsonArray list = new JsonArray();
            int sold = 0, onSale = 0;
            int status = q.i("sellerGoodsStatus", 1); // 0 all, 1 on sale, 2 sold
            for (JsonObject g : s.c2cGoods.values()) {
                if (!J.s(g, "seller").equals(seller.uid) || J.i(g, "status") < 0) continue;
                if (J.i(g, "stockNum") <= 0) sold++;
                boolean sale = onSale(g);
                if (sale) onSale++;
                if (status == 0 || (status == 1) == sale) list.add(simple(s, g, s.user(q)));
            }
            JsonObject out = page(list, q);
            return Reply.codeStr(J.put(out, "id", seller.uid, "saleNum", onSale, "tradeNum", tradeCount(s, seller),
                    "joinDays", String.valueOf(1), "soldNum", sold, "nickName", seller.name, "avatar", seller.img));
        });

        // ---- orders ----
        r.on("c2c", "/api/UserCreateOrder", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeStrFail("请先登录");
            JsonObject g = s.c2cGoods.get(q.p("goodsId"));
            if (g == null || !onSale(g)) return Reply.codeStrFail("商品已下架或已售出");
            if (J.s(g, "seller").equals(u.uid)) return Reply.codeStrFail("不能购买自己的商品");
            boolean physical = !"1".equals(J.s(g, "type"));
            JsonObject a = physical ? Account.address(u, q.p("addressId")) : null;
            if (physical && a == null) return Reply.codeStrFail("请选择收货地址");
            g.addProperty("stockNum", J.i(g, "stockNum") - 1);
            String no = "C" + s.nextId();
            long price = Long.parseLong(J.s(g, "salePrice")), express = Long.parseLong(J.s(g, "expressPrice").isEmpty() ? "0" : J.s(g, "expressPrice"));
            JsonObject o = J.o("orderNo", no, "goodsId", J.s(g, "id"), "buyer", u.uid, "seller", J.s(g, "seller"),
                    "goodsPrice", String.valueOf(price), "expressPrice", String.valueOf(express), "payPrice", String.valueOf(price + express),
                    "payStatus", 0, "orderStatus", 0, "refundStatus", 0, "createTime", Store.now(), "payTime", "",
                    "deliveryTime", "", "receiveTime", "", "physical", physical,
                    "payEndTime", Store.time(System.currentTimeMillis() + 30 * 60_000));
            if (a != null) J.put(o, "addressUser", J.s(a, "name"), "addressPhone", J.s(a, "tel"), "addressDetail", Account.fullAddress(c, a));
            s.c2cOrders.put(no, o);
            return Reply.codeStr(J.o("orderId", no, "orderNo", no));
        });
        r.on("c2c", "/api/OrderDetail", q -> {
            JsonObject o = myOrder(s, q);
            return o == null ? Reply.codeStrFail("订单不存在") : Reply.codeStr(orderJson(s, o, s.user(q)));
        });
        r.on("c2c", "/api/UserBuyOrderPage", q -> orderPage(s, q, "buyer"));
        r.on("c2c", "/api/UserSaleOrderPage", q -> orderPage(s, q, "seller"));
        r.on("c2c", "/api/Pay", q -> {
            JsonObject o = myOrder(s, q);
            if (o == null || !J.s(o, "buyer").equals(s.user(q).uid)) return Reply.codeStrFail("订单不存在");
            if (J.i(o, "payStatus") != 0 || J.i(o, "orderStatus") == -1) return Reply.codeStrFail("订单已支付或已关闭");
            if (q.i("type", 3) == 3) {
                // The WeChat Pay parameters here are placeholders. appid, partnerid and sign are
                // empty, and prepayid is made up from the order number, whereas WeChat Pay's app
                // payment needs a prepay id issued by WeChat and a valid signature. The client's
                // payment call cannot succeed with these, and this handler does not mark the order
                // paid.
                return Reply.codeStr(J.o("payString", J.o("appid", "", "partnerid", "", "prepayid", "prepay-" + J.s(o, "orderNo"),
                        "package", "Sign=WXPay", "noncestr", s.hex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "sign", "", "tn", "")));
            }
            // Any other pay type gets an order string with only out_trade_no and total_amount in
            // yuan, and no signature. These are Alipay's field names, but an Alipay app-payment
            // order string also carries the app id and is signed.
            return Reply.codeStr(J.o("payString", "out_trade_no=" + J.s(o, "orderNo") + "&total_amount=" + yuan(J.s(o, "payPrice"))));
        });
        r.on("c2c", "/api/ExpressCompanyList", q -> Reply.codeStr(J.o("SF", "顺丰速运", "YTO", "圆通速递", "ZTO", "中通快递", "JD", "京东物流")));
        r.on("c2c", "/api/order/Deliver", q -> sellerStep(s, q, 0, o -> {
            J.put(o, "orderStatus", 1, "deliveryTime", Store.now(), "expressNo", q.p("expressNo"),
                    "expressCompanyCode", q.p("expressCompanyCode"),
                    "receiveOutTime", Store.time(System.currentTimeMillis() + 7 * 86_400_000L));
            return null;
        }));
        r.on("c2c", "/api/order/UpdateLogistics", q -> sellerStep(s, q, 1, o -> {
            J.put(o, "expressNo", q.p("expressNo"), "expressCompanyCode", q.p("expressCompanyCode"));
            return null;
        }));
        r.on("c2c", "/api/order/Confirm", q -> buyerStep(s, q, o -> {
            if (J.i(o, "payStatus") != 1 || J.i(o, "orderStatus") != 1 || J.i(o, "refundStatus") != 0) return "订单状态不能确认收货";
            J.put(o, "orderStatus", 2, "receiveTime", Store.now());
            Store.User seller = s.byUid.get(J.s(o, "seller"));
            if (seller != null) {
                double money = Long.parseLong(J.s(o, "payPrice")) / 100.0;
                seller.balance += money;
                seller.balanceLog.add(0, J.o("id", s.nextId(), "title", "二手出售 " + J.s(o, "orderNo"), "money", "+" + J.money(money),
                        "addtime", Store.now(), "type", "1"));
            }
            return null;
        }));
        r.on("c2c", "/api/order/LogisticsInfo", q -> {
            JsonObject o = myOrder(s, q);
            if (o == null) return Reply.codeStrFail("订单不存在");
            return Reply.codeStr(logistics(o, false));
        });
        r.on("c2c", "/api/order/Cancel", q -> {
            JsonObject o = myOrder(s, q);
            if (o == null) return Reply.codeStrFail("订单不存在");
            if (J.i(o, "payStatus") != 0 || J.i(o, "orderStatus") == -1) return Reply.codeStrFail("只能取消未支付的订单");
            Store.User u = s.user(q);
            J.put(o, "orderStatus", -1, "cancelReason", reasonText(q.p("reason")), "canceller", J.s(o, "buyer").equals(u.uid) ? 0 : 1);
            JsonObject g = s.c2cGoods.get(J.s(o, "goodsId"));
            if (g != null) g.addProperty("stockNum", J.i(g, "stockNum") + 1);
            return Reply.codeStr(1);
        });
        r.on("c2c", "/api/order/CancelReason", q -> {
            JsonArray list = new JsonArray();
            JsonObject reasons = new JsonObject(); // id -> label
            for (int i = 1; i <= 4; i++) reasons.addProperty(String.valueOf(i), reasonText(String.valueOf(i)));
            return Reply.codeStr(reasons);
        });
        r.on("c2c", "/api/order/Del", q -> {
            JsonObject o = myOrder(s, q);
            if (o == null) return Reply.codeStrFail("订单不存在");
            if (J.i(o, "orderStatus") != -1 && J.i(o, "orderStatus") != 2 && J.i(J.obj(o, "refund"), "status") != 3) {
                return Reply.codeStrFail("订单未完成，不能删除");
            }
            o.addProperty("deleted_" + s.user(q).uid, 1);
            return Reply.codeStr(1);
        });
        // refunds: 0 waiting for the seller, -1 refused, 1 agreed (returns go back), 2 returned goods shipped, 3 refunded
        r.on("c2c", "/api/order/ApplyRefund", q -> buyerStep(s, q, o -> {
            if (J.i(o, "payStatus") != 1 || J.i(o, "orderStatus") == 2 || J.i(o, "orderStatus") == -1) return "该订单不能申请退款";
            o.add("refund", J.o("status", 0, "type", q.i("type", 0), "isGet", q.i("isGet", 0), "price", String.valueOf(Math.round(q.d("returnPrice", 0))),
                    "buyerDetail", q.p("detail"), "createTime", Store.now(), "outTime", Store.time(System.currentTimeMillis() + 3 * 86_400_000L)));
            o.addProperty("refundStatus", 1);
            return null;
        }));
        r.on("c2c", "/api/order/RefundDetail", q -> {
            JsonObject o = myOrder(s, q);
            if (o == null || !o.has("refund")) return Reply.codeStrFail("没有退款记录");
            return Reply.codeStr(refundJson(o));
        });
        r.on("c2c", "/api/order/CancelRefund", q -> buyerStep(s, q, o -> {
            if (!o.has("refund") || J.i(J.obj(o, "refund"), "status") != 0) return "没有进行中的退款";
            o.remove("refund");
            o.addProperty("refundStatus", 0);
            return null;
        }));
        r.on("c2c", "/api/order/RejectRefund", q -> sellerStep(s, q, -2, o -> {
            if (!o.has("refund") || J.i(J.obj(o, "refund"), "status") != 0) return "没有待处理的退款";
            J.put(J.obj(o, "refund"), "status", -1, "sellerDetail", q.p("detail"), "handleTime", Store.now());
            return null;
        }));
        r.on("c2c", "/api/order/AgreeRefund", q -> sellerStep(s, q, -2, o -> {
            JsonObject rf = J.obj(o, "refund");
            if (!o.has("refund") || J.i(rf, "status") != 0) return "没有待处理的退款";
            J.put(rf, "handleTime", Store.now(), "sellerDetail", q.p("detail"));
            boolean returnGoods = J.i(rf, "type") == 1 && J.i(o, "orderStatus") == 1; // type 0 refund only, 1 return and refund
            if (returnGoods) {
                Store.User seller = s.byUid.get(J.s(o, "seller"));
                JsonObject a = seller == null ? null : Account.address(seller, q.p("addressId"));
                if (a == null) return "请选择退货地址";
                J.put(rf, "status", 1, "addressUser", J.s(a, "name"), "addressPhone", J.s(a, "tel"),
                        "addressDetail", Account.fullAddress(c, a));
            } else {
                refundDone(s, o);
            }
            return null;
        }));
        r.on("c2c", "/api/order/BuyerRefundDeliver", q -> buyerStep(s, q, o -> {
            JsonObject rf = J.obj(o, "refund");
            if (J.i(rf, "status") != 1) return "退款状态不对";
            J.put(rf, "status", 2, "expressNo", q.p("expressNo"), "expressCompany", q.p("expressCompanyCode"));
            return null;
        }));
        r.on("c2c", "/api/order/ConfirmRefund", q -> sellerStep(s, q, -2, o -> {
            if (J.i(J.obj(o, "refund"), "status") != 2) return "买家尚未寄回";
            refundDone(s, o);
            return null;
        }));
        r.on("c2c", "/api/order/UpdatePrice", q -> sellerStep(s, q, -3, o -> {
            if (J.i(o, "payStatus") != 0) return "已支付的订单不能改价";
            long gp = Math.round(q.d("goodsPrice", 0)), ep = Math.round(q.d("expressPrice", 0)); // fen
            if (gp <= 0) return "价格不正确";
            J.put(o, "goodsPrice", String.valueOf(gp), "expressPrice", String.valueOf(ep), "payPrice", String.valueOf(gp + ep));
            return null;
        }));
        // each side's ratings ("buyerVotes", "sellerVotes"), kept as they come, so ascending by createTime:
        // its first one graded (1 good, 2 bad), the rest follow-ups (grade 0)
        r.on("c2c", "/api/order/Vote", q -> {
            JsonObject o = myOrder(s, q);
            if (o == null) return Reply.codeStrFail("订单不存在");
            if (J.i(o, "orderStatus") != 2) return Reply.codeStrFail("确认收货后才能评价");
            String key = side(o, s.user(q)) + "Votes";
            JsonArray votes = J.arr(o, key);
            int grade = q.i("grade", 1);
            if (votes.size() > 0 && grade != 0) return Reply.codeStrFail("已经评价过了");
            if (votes.size() == 0 && grade != 1 && grade != 2) return Reply.codeStrFail("请先评价");
            votes.add(J.o("grade", grade, "content", q.p("content"), "createTime", Store.now()));
            o.add(key, votes);
            return Reply.codeStr(1);
        });
        r.on("c2c", "/api/order/VoteDetail", q -> {
            JsonObject o = myOrder(s, q);
            if (o == null || !o.has("buyerVotes") && !o.has("sellerVotes")) return Reply.codeStrFail("暂无评价");
            return Reply.codeStr(J.o("buyer", J.map(J.arr(o, "buyerVotes"), v -> evaluation(s, o, v.getAsJsonObject(), true)),
                    "seller", J.map(J.arr(o, "sellerVotes"), v -> evaluation(s, o, v.getAsJsonObject(), false))));
        });
        r.on("c2c", "/api/order/VoteList", q -> { // a seller's ratings by the buyers: each buyer's graded one
            JsonArray list = new JsonArray();
            int good = 0;
            for (JsonObject o : s.c2cOrders.values()) {
                if (!J.s(o, "seller").equals(q.p("userId")) || !o.has("buyerVotes")) continue;
                JsonObject v = J.arr(o, "buyerVotes").get(0).getAsJsonObject();
                int grade = J.i(v, "grade");
                if (grade == 1) good++; // 1 good, 2 bad
                if (q.has("grade") && q.i("grade", 0) != 0 && q.i("grade", 0) != grade) continue;
                Store.User b = s.byUid.get(J.s(o, "buyer"));
                list.add(J.put(evaluation(s, o, v, true), "nickName", b == null ? "" : b.name, "avatar", b == null ? "" : b.img));
            }
            return Reply.codeStr(J.put(page(list, q), "goodNum", good));
        });
        r.on("c2c", "/api/order/TakeGameKey", q -> {
            JsonObject o = myOrder(s, q);
            Store.User u = s.user(q);
            if (o == null || !J.s(o, "buyer").equals(u.uid)) return Reply.codeStrFail("订单不存在");
            if (J.i(o, "payStatus") != 1) return Reply.codeStrFail("订单未支付");
            JsonObject g = s.c2cGoods.get(J.s(o, "goodsId"));
            if (g == null || J.s(g, "key").isEmpty()) return Reply.codeStrFail("该商品没有激活码");
            J.put(o, "gameKey", J.s(g, "key"), "orderStatus", 2, "receiveTime", Store.now());
            return Reply.codeStr(J.s(g, "key"));
        });
        r.on("c2c", "/api/goods/SellerViewCode", q -> {
            Store.User u = s.user(q);
            JsonObject g = s.c2cGoods.get(q.p("id"));
            if (u == null || g == null || !J.s(g, "seller").equals(u.uid)) return Reply.codeStrFail("商品不存在");
            return Reply.codeStr(J.s(g, "key"));
        });
        r.on("c2c", "/api/act/GetDiscount", q -> Reply.codeStr(J.o("hasDiscount", false, "discount", "0", "title", "", "payPrice", "")));
        r.on("c2c", "/api/act/GetAct", q -> Reply.codeStr(new JsonObject()));
        r.on("c2c", "/api/GetJGImAuth", q -> Reply.codeStrFail("即时通讯服务不可用"));

        // ---- goods messages ----
        r.on("c2c", "/api/comment/List", q -> {
            JsonArray list = new JsonArray();
            JsonObject g = s.c2cGoods.get(q.p("goodsId"));
            for (JsonElement e : J.arr(g, "messages")) {
                JsonObject m = e.getAsJsonObject();
                if (J.i(m, "delFlag") == 1 || !J.s(m, "replyId").isEmpty()) continue;
                JsonArray sub = new JsonArray();
                for (JsonElement e2 : J.arr(g, "messages")) {
                    JsonObject x = e2.getAsJsonObject();
                    if (!J.s(x, "topId").equals(J.s(m, "id")) || J.i(x, "delFlag") != 0) continue;
                    JsonObject to = m; // the replied-to message, the top one or a reply under it
                    for (JsonElement e3 : J.arr(g, "messages")) if (J.s(e3.getAsJsonObject(), "id").equals(J.s(x, "replyId"))) to = e3.getAsJsonObject();
                    sub.add(messageJson(s, g, x, to));
                }
                list.add(J.put(messageJson(s, g, m, null), "subList", sub));
            }
            return Reply.codeStr(page(list, q));
        });
        r.on("c2c", "/api/comment/Submit", q -> {
            Store.User u = s.user(q);
            JsonObject g = s.c2cGoods.get(q.p("goodsId"));
            if (u == null) return Reply.codeStrFail("请先登录");
            if (g == null || q.p("content").trim().isEmpty()) return Reply.codeStrFail("留言失败");
            JsonArray msgs = J.arr(g, "messages");
            String top = q.p("replyId"); // a reply to a reply is listed under the same top message
            for (JsonElement e : msgs) if (J.s(e.getAsJsonObject(), "id").equals(top) && !J.s(e.getAsJsonObject(), "topId").isEmpty()) top = J.s(e.getAsJsonObject(), "topId");
            msgs.add(J.o("id", s.nextId(), "uid", u.uid, "content", q.p("content").trim(), "replyId", q.p("replyId"),
                    "topId", top, "createTime", Store.now(), "delFlag", 0));
            g.add("messages", msgs);
            Store.User seller = s.byUid.get(J.s(g, "seller"));
            if (seller != null && seller != u) { // listed under 活动消息, whose tap opens the goods (jump 14)
                J.put(s.message(seller, "1", "商品留言", u.name + "：" + q.p("content").trim()), "typeid", "14", "appstr", J.s(g, "id"));
            }
            return Reply.codeStr(1);
        });
        r.on("c2c", "/api/comment/Delete", q -> {
            Store.User u = s.user(q);
            for (JsonObject g : s.c2cGoods.values()) {
                for (JsonElement e : J.arr(g, "messages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (J.s(m, "id").equals(q.p("id")) && u != null && (J.s(m, "uid").equals(u.uid) || J.s(g, "seller").equals(u.uid))) {
                        m.addProperty("delFlag", 1);
                        return Reply.codeStr(1);
                    }
                }
            }
            return Reply.codeStrFail("留言不存在");
        });

        // a shop order's unrevealed key, put up on the market (M host)
        r.on("m", "/app/api/rebackbuy", q -> {
            Store.User u = s.user(q);
            Store.Order o = s.order(u, q.p("authkey"));
            if (o == null) return Reply.fail("订单不存在");
            if (o.status != 3 || o.keyRevealed || o.physical) return Reply.fail("该订单不能转卖");
            JsonObject it = o.items.get(0);
            JsonObject p = c.product(J.s(it, "pid"));
            String id = s.nextId();
            s.c2cGoods.put(id, J.o("id", id, "seller", u.uid, "pid", J.s(it, "pid"), "title", J.s(it, "name") + "（未激活）",
                    "desc", "商城订单转卖", "type", "1", "salePrice", fen(J.d(it, "price")), "expressPrice", "0",
                    "originalPrice", fen(J.d(it, "oldprice")), "stockNum", 1, "viewNum", 0, "typeId", Integer.parseInt(J.s(p, "type")),
                    "isNew", 1, "picList", J.a(Catalog.cover(J.s(p, "id"))), "key", Shop.keysOf(it).get(0), "status", 1,
                    "addtime", Store.now(), "province", "", "city", ""));
            o.keyRevealed = true;
            return Reply.json(J.o("status", 1, "msg", "已上架到二手市场", "data", id));
        });
    }

    // ---- helpers ----

    static String fen(double yuan) {
        return String.valueOf(Math.round(yuan * 100));
    }

    static String yuan(String fen) {
        try {
            return J.money(Long.parseLong(fen) / 100.0);
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    static boolean onSale(JsonObject g) {
        return J.i(g, "status") == 1 && J.i(g, "stockNum") > 0;
    }

    static JsonArray types(Catalog c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.list("categories")) {
            JsonObject t = e.getAsJsonObject();
            out.add(J.o("value", J.s(t, "id"), "label", J.s(t, "name"), "children", new JsonArray())); // leaf: its goods via GoodsPage
        }
        return out;
    }

    static String categoryName(Catalog c, String id) {
        for (JsonElement e : c.list("categories")) if (J.s(e.getAsJsonObject(), "id").equals(id)) return J.s(e.getAsJsonObject(), "name");
        return "";
    }

    static JsonObject page(JsonArray list, Req q) {
        int size = Math.max(1, q.i("pageSize", 10));
        return J.o("pageNum", q.i("pageNum", 1), "total", list.size(), "list", Account.page(list, q.i("pageNum", 1), size));
    }

    static JsonObject simple(Store s, JsonObject g, Store.User viewer) {
        Store.User seller = s.byUid.get(J.s(g, "seller"));
        JsonArray pics = J.arr(g, "picList");
        return J.o("id", Integer.parseInt(J.s(g, "id")), "title", J.s(g, "title"),
                "goodsStatus", J.i(g, "status") == 1 ? 1 : 0, "viewNum", J.i(g, "viewNum"), "salePrice", yuan(J.s(g, "salePrice")),
                "picList", pics, "thumb", pics.size() > 0 ? pics.get(0).getAsString() : "", "avatar", seller == null ? "" : seller.img,
                "nikeName", seller == null ? "" : seller.name, "saleStatus", J.i(g, "stockNum") > 0 ? 0 : 1, "referer", 0,
                "isView", 0);
    }

    static JsonObject detail(Store s, JsonObject g, Store.User viewer) {
        Store.User seller = s.byUid.get(J.s(g, "seller"));
        JsonObject p = s.cat.product(J.s(g, "pid"));
        String typeName = categoryName(s.cat, J.s(g, "typeId"));
        return J.put(simple(s, g, viewer), "createTime", J.s(g, "addtime"), "updateTime", J.s(g, "addtime"), "detail", J.s(g, "desc"),
                "province", J.s(g, "province"), "city", J.s(g, "city"), "isNew", J.i(g, "isNew"), "expressPrice", yuan(J.s(g, "expressPrice")),
                "originalPrice", yuan(J.s(g, "originalPrice")), "goodsId", p == null ? 0 : Integer.parseInt(J.s(p, "id")),
                "goodsName", p == null ? "" : J.s(p, "title"), "typeId", J.i(g, "typeId"), "typeName", typeName,
                "isMe", viewer != null && J.s(g, "seller").equals(viewer.uid) ? 1 : 0,
                "sellerInfo", J.o("saleNum", countOnSale(s, J.s(g, "seller")), "tradeNum", seller == null ? 0 : tradeCount(s, seller),
                        "joinDays", "1", "soldNum", 0),
                "userId", J.s(g, "seller"), "hasDiscount", false, "stockNum", J.i(g, "stockNum"), "coupon", new JsonArray());
    }

    /** Real-named, or a seller whose goods the market already took (so verified before). */
    static boolean verified(Store s, Store.User u) {
        if (u.isRealName == 1) return true;
        for (JsonObject g : s.c2cGoods.values()) if (J.s(g, "seller").equals(u.uid)) return true;
        return false;
    }

    static int countOnSale(Store s, String uid) {
        int n = 0;
        for (JsonObject g : s.c2cGoods.values()) if (J.s(g, "seller").equals(uid) && onSale(g)) n++;
        return n;
    }

    static int tradeCount(Store s, Store.User u) {
        int n = 0;
        for (JsonObject o : s.c2cOrders.values()) if (J.s(o, "seller").equals(u.uid) && J.i(o, "orderStatus") == 2) n++;
        return n;
    }

    static JsonObject myOrder(Store s, Req q) {
        Store.User u = s.user(q);
        JsonObject o = s.c2cOrders.get(q.has("orderNo") ? q.p("orderNo") : q.p("id"));
        if (u == null || o == null || o.has("deleted_" + u.uid)) return null;
        return J.s(o, "buyer").equals(u.uid) || J.s(o, "seller").equals(u.uid) ? o : null;
    }

    static Reply orderPage(Store s, Req q, String role) {
        Store.User u = s.user(q);
        if (u == null) return Reply.codeStrFail("请先登录");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : s.c2cOrders.values()) if (J.s(o, role).equals(u.uid) && !o.has("deleted_" + u.uid)) mine.add(0, o);
        return Reply.codeStr(page(J.map(mine, o -> orderJson(s, o, u)), q));
    }

    static JsonObject orderJson(Store s, JsonObject o, Store.User viewer) {
        JsonObject g = s.c2cGoods.get(J.s(o, "goodsId"));
        Store.User seller = s.byUid.get(J.s(o, "seller")), buyer = s.byUid.get(J.s(o, "buyer"));
        JsonArray pics = J.arr(g, "picList");
        JsonObject out = J.o("orderNo", J.s(o, "orderNo"), "goodsPrice", yuan(J.s(o, "goodsPrice")), "expressPrice", yuan(J.s(o, "expressPrice")),
                "goodsId", g == null ? 0 : Integer.parseInt(J.s(g, "id")), "goodsTitle", J.s(g, "title"),
                "goodsPic", pics.size() > 0 ? pics.get(0).getAsString() : "", "payPrice", yuan(J.s(o, "payPrice")),
                "sellerGetPrice", yuan(J.s(o, "payPrice")), "addressUser", J.s(o, "addressUser"), "addressPhone", J.s(o, "addressPhone"),
                "addressDetail", J.s(o, "addressDetail"), "payType", 3, "payTime", J.s(o, "payTime"), "payStatus", J.i(o, "payStatus"),
                "orderStatus", J.i(o, "orderStatus"), "refundStatus", J.i(o, "refundStatus"), "createTime", J.s(o, "createTime"),
                "sellerNickName", seller == null ? "" : seller.name, "sellerUserAvatar", seller == null ? "" : seller.img,
                "buyerNickName", buyer == null ? "" : buyer.name, "buyerUserAvatar", buyer == null ? "" : buyer.img,
                "deliveryTime", J.s(o, "deliveryTime"), "payEndTime", J.s(o, "payEndTime"), "receiveTime", J.s(o, "receiveTime"),
                "receiveOutTime", J.s(o, "receiveOutTime"), "cancelReason", J.s(o, "cancelReason"), "canceller", J.i(o, "canceller"),
                "sellerUserId", J.s(o, "seller"), "buyUserId", J.s(o, "buyer"), "isVote", o.has(side(o, viewer) + "Votes") ? 1 : 0,
                "isUnreal", "1".equals(J.s(g, "type")) ? 1 : 0, "gameKey", J.s(o, "gameKey"));
        if (o.has("refund")) out.add("refundDetail", refundJson(o));
        if (J.i(o, "orderStatus") >= 1) out.add("logistics", logistics(o, false));
        return out;
    }

    static JsonObject refundJson(JsonObject o) {
        JsonObject rf = J.obj(o, "refund");
        return J.o("orderNo", J.s(o, "orderNo"), "type", J.i(rf, "type"), "isGet", J.i(rf, "isGet"), "price", yuan(J.s(rf, "price")),
                "buyerPic", new JsonArray(), "sellerPic", new JsonArray(), "buyerDetail", J.s(rf, "buyerDetail"),
                "sellerDetail", J.s(rf, "sellerDetail"), "status", J.i(rf, "status"), "refundStatus", J.i(rf, "status"),
                "handleTime", J.s(rf, "handleTime"), "createTime", J.s(rf, "createTime"), "updateTime", J.s(rf, "handleTime"),
                "outTime", J.s(rf, "outTime"), "addressUser", J.s(rf, "addressUser"), "addressPhone", J.s(rf, "addressPhone"),
                "addressDetail", J.s(rf, "addressDetail"), "expressCompany", J.s(rf, "expressCompany"), "expressNo", J.s(rf, "expressNo"));
    }

    static JsonObject logistics(JsonObject o, boolean refund) {
        JsonArray nodes = new JsonArray();
        if (J.i(o, "orderStatus") == 2) nodes.add(J.o("status", "已签收", "time", J.s(o, "receiveTime")));
        nodes.add(J.o("status", "卖家已发货，运单号 " + J.s(o, "expressNo"), "time", J.s(o, "deliveryTime")));
        return J.o("addressUser", J.s(o, "addressUser"), "addressPhone", J.s(o, "addressPhone"), "addressDetail", J.s(o, "addressDetail"),
                "expressCompany", J.s(o, "expressCompanyCode"), "expressNo", J.s(o, "expressNo"), "expressDetail", nodes);
    }

    static void refundDone(Store s, JsonObject o) {
        J.put(J.obj(o, "refund"), "status", 3, "handleTime", Store.now());
        o.addProperty("orderStatus", -1);
        Store.User buyer = s.byUid.get(J.s(o, "buyer"));
        if (buyer != null) {
            double money = Long.parseLong(J.s(J.obj(o, "refund"), "price").isEmpty() ? J.s(o, "payPrice") : J.s(J.obj(o, "refund"), "price")) / 100.0;
            buyer.balance += money;
            buyer.balanceLog.add(0, J.o("id", s.nextId(), "title", "二手退款 " + J.s(o, "orderNo"), "money", "+" + J.money(money),
                    "addtime", Store.now(), "type", "1"));
        }
        JsonObject g = s.c2cGoods.get(J.s(o, "goodsId"));
        if (g != null) g.addProperty("stockNum", J.i(g, "stockNum") + 1);
    }

    /** The order's side the user is on. */
    static String side(JsonObject o, Store.User u) {
        return u != null && J.s(o, "buyer").equals(u.uid) ? "buyer" : "seller";
    }

    static JsonObject evaluation(Store s, JsonObject o, JsonObject v, boolean buyer) {
        JsonObject g = s.c2cGoods.get(J.s(o, "goodsId"));
        JsonArray pics = J.arr(g, "picList");
        return J.o("goodsId", J.s(o, "goodsId"), "goodsPic", pics.size() > 0 ? pics.get(0).getAsString() : "",
                "goodsTitle", J.s(g, "title"), "grade", J.i(v, "grade"), "content", J.s(v, "content"),
                "createTime", J.s(v, "createTime"), "buyer", buyer);
    }

    static JsonObject messageJson(Store s, JsonObject g, JsonObject m, JsonObject parent) {
        Store.User u = s.byUid.get(J.s(m, "uid"));
        Store.User pu = parent == null ? null : s.byUid.get(J.s(parent, "uid"));
        return J.o("id", Integer.parseInt(J.s(m, "id")), "content", J.s(m, "content"), "avatar", u == null ? "" : u.img,
                "nickName", u == null ? "" : u.name, "isSeller", J.s(m, "uid").equals(J.s(g, "seller")) ? 1 : 0,
                "createTime", J.s(m, "createTime"), "replyUserName", pu == null ? "" : pu.name, "delFlag", J.i(m, "delFlag"),
                "subList", new JsonArray());
    }

    static String reasonText(String type) {
        switch (type) {
            case "1": return "不想买了";
            case "2": return "信息填写错误";
            case "3": return "卖家缺货";
            default: return "其他原因";
        }
    }

    interface Step {
        /** Changes the order; returns an error message, or null when done. */
        String apply(JsonObject o);
    }

    static Reply ownGoods(Store s, Req q, java.util.function.Consumer<JsonObject> f) {
        Store.User u = s.user(q);
        JsonObject g = s.c2cGoods.get(q.p("id"));
        if (u == null || g == null || !J.s(g, "seller").equals(u.uid)) return Reply.codeStrFail("商品不存在");
        f.accept(g);
        return Reply.codeStr(1);
    }

    /** A seller's step on an order; needStatus -2: any paid order, -3: any, else that orderStatus and paid. */
    static Reply sellerStep(Store s, Req q, int needStatus, Step step) {
        JsonObject o = myOrder(s, q);
        if (o == null || !J.s(o, "seller").equals(s.user(q).uid)) return Reply.codeStrFail("订单不存在");
        if (needStatus >= 0 && (J.i(o, "payStatus") != 1 || J.i(o, "orderStatus") != needStatus)) return Reply.codeStrFail("订单状态不对");
        if (needStatus == -2 && J.i(o, "payStatus") != 1) return Reply.codeStrFail("订单未支付");
        String err = step.apply(o);
        return err == null ? Reply.codeStr(1) : Reply.codeStrFail(err);
    }

    static Reply buyerStep(Store s, Req q, Step step) {
        JsonObject o = myOrder(s, q);
        if (o == null || !J.s(o, "buyer").equals(s.user(q).uid)) return Reply.codeStrFail("订单不存在");
        String err = step.apply(o);
        return err == null ? Reply.codeStr(1) : Reply.codeStrFail(err);
    }
}

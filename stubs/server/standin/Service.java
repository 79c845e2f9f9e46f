// Stand-in backend: messages, help centre, tickets, AI customer service, sharing, web session, DIY and add-on goods (part of standin.StubServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Service and content. */
final class Service {
    private Service() {}

    /** Message types: 1 activity, 2 assets (orders, refunds, coupons), 3 news, 4 reviews, 5 service, 6 comment replies; messages left on second-hand goods are activity notices that open the goods. */
    static final String[] KINDS = {"activity", "assets", "news", "pingce", "kefu", "comment"};
    static final String[] KIND_NAMES = {"活动消息", "资产消息", "资讯消息", "游戏评测", "客服消息", "回复我的"};

    static void register(Router r) {
        Store s = r.store;
        Catalog c = s.cat;

        // ---- message centre ----
        r.on("m", "/app/api/messagebody", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            return Reply.json(msgBody(s, u));
        });
        r.on("m", "/app/api/inserthistory", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            String type = q.p("type");
            for (JsonObject m : u.messages) {
                boolean hit = type.isEmpty() || J.s(m, "type").equals(type)
                        || ("," + q.p("idstr") + ",").contains("," + J.s(m, "id") + ",");
                if (hit) m.addProperty("isread", 1);
            }
            return Reply.status(null);
        });
        r.on("m", "/app/api/activitylist", q -> messageList(s, q, "1"));
        r.on("m", "/app/api/assetslist", q -> messageList(s, q, "2"));
        r.on("m", "/app/api/commentlist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray node = new JsonArray();
            for (JsonObject m : s.comments.values()) {
                JsonObject parent = s.comments.get(J.s(m, "parent"));
                if (parent == null || !J.s(parent, "uid").equals(u.uid) || J.s(m, "uid").equals(u.uid)) continue;
                Store.User from = s.byUid.get(J.s(m, "uid"));
                node.add(J.o("id", Integer.parseInt(J.s(m, "id")), "pid", Browse.parse(J.s(m, "pid")), "isdlc", 0,
                        "userimg", from == null ? "" : from.img, "img", Catalog.cover(J.s(m, "pid")), "suname", from == null ? "" : from.name,
                        "time", J.s(m, "time"), "islike", 0, "content", J.s(m, "content")));
            }
            return Reply.json(J.o("status", 1, "msg", "", "node", node));
        });

        // ---- help centre and tickets ----
        r.on("m", "/app/api/serverindex", q -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : c.list("help")) {
                JsonObject g = e.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement i : J.arr(g, "items")) {
                    JsonObject it = i.getAsJsonObject();
                    items.add(J.o("id", J.s(it, "id"), "title", J.s(it, "title"), "path", ""));
                }
                groups.add(J.o("id", J.s(g, "id"), "title", J.s(g, "name"), "img", Catalog.img("help", J.s(g, "id")), "content", items));
            }
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("help", J.o("content", groups))));
        });
        r.on("m", "/app/api/serverlist", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("help")) {
                JsonObject g = e.getAsJsonObject();
                if (q.has("id") && !J.s(g, "id").equals(q.p("id"))) continue;
                for (JsonElement i : J.arr(g, "items")) {
                    JsonObject it = i.getAsJsonObject();
                    list.add(J.o("id", J.s(it, "id"), "title", J.s(it, "title"), "name", J.s(it, "title"), "path", J.s(it, "path")));
                }
            }
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("list", list, "newlist", list)));
        });
        r.on("m", "/app/api/serverdetail", q -> {
            JsonObject it = helpItem(c, q.p("id"));
            if (it == null) return Reply.fail("内容不存在");
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("title", J.s(it, "title"), "content", "<p>" + J.s(it, "content") + "</p>")));
        });
        r.on("m", "/app/api/submitserver", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (!q.has("subject")) return Reply.fail("请填写问题描述");
            JsonObject t = J.o("id", s.nextId(), "subject", q.p("subject"), "type", q.p("typeid"), "addtime", Store.now(),
                    "status", 0, "issolve", 0, "orderid", q.p("orderid"),
                    "messages", J.a(J.o("message", q.p("subject"), "addtime", Store.now(), "type", 0))); // 0 the user, 1 service
            u.tickets.add(0, t);
            return Reply.json(J.o("status", 1, "msg", "提交成功，客服会尽快回复", "id", J.s(t, "id")));
        });
        r.on("m", "/app/api/feedback", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (!q.has("content")) return Reply.fail("请填写内容");
            return Reply.json(J.o("status", 1, "msg", "感谢反馈"));
        });
        r.on("m", "/app/api/questionlist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray node = new JsonArray();
            for (JsonObject t : u.tickets) {
                node.add(J.o("id", J.s(t, "id"), "subject", J.s(t, "subject"), "type", ticketKind(J.s(t, "type")), "addtime", J.s(t, "addtime"),
                        "status", J.i(t, "status") == 1 ? "已处理" : "处理中")); // ticket status: 0 open, 1 closed
            }
            return Reply.json(J.o("status", 1, "msg", "", "node", Account.page(node, q.i("p", 1), 20)));
        });
        r.on("m", "/app/api/messagelist", q -> {
            Store.User u = s.user(q);
            JsonObject t = ticket(u, q.p("id"));
            if (t == null) return Reply.fail("工单不存在");
            return Reply.json(J.o("status", 1, "msg", "", "data", J.arr(t, "messages"), "questionStatus", J.i(t, "status"),
                    "showsolve", J.arr(t, "messages").size() > 1 ? 1 : 0, "issolve", J.i(t, "issolve")));
        });
        r.on("m", "/app/api/submitmessage", q -> {
            Store.User u = s.user(q);
            JsonObject t = ticket(u, q.p("id"));
            if (t == null) return Reply.fail("工单不存在");
            if (J.i(t, "status") == 1) return Reply.fail("工单已关闭");
            if (!q.has("content")) return Reply.fail("请输入内容");
            J.arr(t, "messages").add(J.o("message", q.p("content"), "addtime", Store.now(), "type", 0));
            return Reply.status(null);
        });
        r.on("m", "/app/api/questsolvessubmit", q -> {
            Store.User u = s.user(q);
            JsonObject t = ticket(u, q.p("id"));
            if (t == null) return Reply.fail("工单不存在");
            t.addProperty("issolve", q.i("solve", 1));
            if (q.i("solve", 1) == 1) t.addProperty("status", 1);
            return Reply.status(null);
        });

        // ---- AI customer service ----
        r.on("m", "/item/data/productAllData.json", q -> Reply.json(J.map(c.products.values(), p -> aiGame(p))));
        r.on("aikf", "/detect_product", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : c.products.values()) if (c.matches(p, q.p("keyword"))) out.add(aiGame(p));
            return Reply.json(out);
        });
        r.on("m", "/data/AIServerQuestion.json", q -> {
            JsonObject map = new JsonObject();
            for (JsonElement e : c.list("help")) {
                JsonObject g = e.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement i : J.arr(g, "items")) {
                    JsonObject it = i.getAsJsonObject();
                    list.add(J.o("title", J.s(it, "title"), "id", J.s(it, "id"), "content", J.s(it, "content")));
                }
                map.add(J.s(g, "name"), list);
            }
            return Reply.json(map);
        });
        r.on("m", "/data/AIServerGameTj.json", q -> {
            JsonArray names = new JsonArray();
            for (JsonObject p : c.products.values()) if (names.size() < 5) names.add(J.s(p, "title"));
            return Reply.json(names);
        });
        r.on("www", "/server/getGameDetail.html", q -> {
            JsonObject p = c.product(q.p("gameid"));
            if (p == null) return Reply.json(J.o("status", 0, "msg", "游戏不存在", "data", new JsonArray()));
            JsonArray comm = new JsonArray();
            for (JsonObject sku : c.skus(p, true)) {
                comm.add(J.o("commodityId", J.s(sku, "cid"), "commodityName", c.name(sku), "url", "", "paltform", J.s(sku, "platformName"),
                        "platTag", J.s(sku, "platformName"), "platimg", c.platformIcon(sku), "maker", J.s(p, "developer"),
                        "commodityImg", Catalog.cover(J.s(p, "id")), "commodityPrice", J.money(J.d(sku, "price")),
                        "commodityOldprice", J.money(J.d(sku, "oldprice")), "zk", String.valueOf(100 - c.discount(sku))));
            }
            return Reply.json(J.o("status", 1, "msg", "", "data", J.a(J.o("gameid", J.s(p, "id"), "name", J.s(p, "title"),
                    "typeid", J.s(p, "type"), "commdity", comm))));
        });
        r.on("aikf", "/chat", q -> {
            JsonObject p = c.product(q.p("gameid"));
            String question = q.p("question");
            if (question.isEmpty() && q.json != null && q.json.isJsonObject()) {
                JsonArray msgs = J.arr(q.json.getAsJsonObject(), "messages");
                if (msgs.size() > 0 && msgs.get(msgs.size() - 1).isJsonObject()) {
                    question = J.s(msgs.get(msgs.size() - 1).getAsJsonObject(), "content");
                }
            }
            if (p == null) for (JsonObject x : c.products.values()) if (!question.isEmpty() && question.contains(J.s(x, "title"))) p = x;
            String answer = answer(c, p, question);
            StringBuilder events = new StringBuilder(); // streamed a sentence at a time
            for (String part : answer.split("(?<=[。，：])")) {
                events.append("data: ").append(J.o("choices", J.a(J.o("delta", J.o("content", part),
                        "game", J.o("id", p == null ? 0 : Integer.parseInt(J.s(p, "id"))))))).append("\n\n");
            }
            return Reply.of(200, "text/event-stream; charset=utf-8", events.append("data: [DONE]\n\n").toString());
        });
        r.on("m", "/api/shopserver/getuser", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            return Reply.json(J.o("status", 1, "data", J.o("userimg", u.img, "isshowLog", 1, "question", u.tickets.size())));
        });
        r.on("m", "/api/shopserver/subServer", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            String aid = q.has("aid") ? q.p("aid") : s.nextId();
            return Reply.json(J.o("status", 1, "aid", aid, "orderid", q.p("orderid"), "msg", ""));
        });
        r.on("m", "/api/shopserver/subIssolve", q -> Reply.json(J.o("status", 1, "msg", "感谢你的反馈")));
        r.on("m", "/api/shopserver/subIstoqq", q -> Reply.json(J.o("status", 0, "msg", "人工客服（外部服务）不可用")));
        r.on("m", "/api/shopserver/sublimtWorkorder", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject t = J.o("id", s.nextId(), "subject", "智能客服转工单 " + q.p("aid"), "type", "1", "addtime", Store.now(),
                    "status", 0, "issolve", 0, "messages", J.a(J.o("message", "来自智能客服会话 " + q.p("aid"), "addtime", Store.now(), "type", 0)));
            u.tickets.add(0, t);
            return Reply.json(J.o("status", 1, "msg", "工单已提交", "content", ""));
        });
        r.on("m", "/api/shopserver/orderlist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray list = new JsonArray();
            for (Store.Order o : s.orders(u)) {
                JsonObject it = o.items.get(0);
                list.add(J.o("name", J.s(it, "name"), "paytime", o.paytime, "orderid", o.orderid, "status", orderState(o),
                        "img", J.s(it, "img"), "price", J.money(o.pay), "num", J.s(it, "num"), "iskey", o.physical ? 0 : 1,
                        "platName", J.s(it, "platform"), "commodityType", o.physical ? "2" : "1", "commodityStatus", String.valueOf(o.status)));
            }
            return Reply.json(J.o("status", 1, "data", J.o("list", list)));
        });
        r.on("aikf", "/questions", q -> {
            JsonArray qa = new JsonArray();
            boolean key = "1".equals(q.p("iskey"));
            if (key) {
                qa.add(J.o("question", "激活码在哪里查看？", "answer", "在订单详情中点击“领取激活码”即可查看。"));
                qa.add(J.o("question", "激活码提示无效怎么办？", "answer", "请确认在 " + q.p("plat") + " 客户端中激活；仍无效请提交工单。"));
            } else {
                qa.add(J.o("question", "什么时候发货？", "answer", "实体商品支付后由商家发货，可在订单中查看物流。"));
            }
            qa.add(J.o("question", "如何申请退款？", "answer", J.s(helpItem(c, "21"), "content")));
            return Reply.json(J.o("code", 200, "data", qa));
        });
        r.on("m", "/api/shopserver/checkWord", q -> {
            String text = q.p("content");
            String clean = text;
            for (String w : new String[] {"外挂", "破解", "代充"}) clean = clean.replace(w, "**");
            return Reply.json(J.o("status", clean.equals(text) ? 1 : 0, "content", clean, "msg", clean.equals(text) ? "" : "内容含有敏感词"));
        });

        // ---- share codes, web session ----
        r.on("api", "/act/shareCodeDecode", q -> {
            String code = q.p("shareCode").replaceAll("\\D", "");
            JsonObject p = c.product(code);
            if (p == null) return Reply.codeFail("口令无效或已过期");
            return Reply.code(J.o("url", "https://www.appstore.example/item/" + code + ".html"));
        });
        // the browser goes on to redirecturl, signed in by a session cookie for the token's user (a guest without one)
        r.on("m", "/app/api/AuthLogin", q -> {
            Store.User u = s.user(q);
            String to = new com.google.gson.Gson().toJson(q.p("redirecturl"));
            return Reply.of(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + (u == null ? "未登录" : "已登录") + "</title><script>" + (u == null ? "" : "document.cookie='token=" + u.token + "; path=/';")
                    + "location.replace(" + to + ");</script></head><body></body></html>");
        });

        // ---- DIY goods, add-on goods ----
        // a DIY product: its style (the product), then colour and side (custom attributes); each
        // "style,colour,side" key names one edition
        r.on("m", "/app/api/getdiyconfig", q -> {
            JsonObject p = c.productOf(q.p("id"));
            if (p == null || !p.has("diy")) return Reply.fail("商品不存在");
            List<String> colours = new ArrayList<>(), sides = new ArrayList<>();
            for (JsonObject sku : c.skus(p, false)) {
                if (!colours.contains(J.s(sku, "color"))) colours.add(J.s(sku, "color"));
                if (!sides.contains(J.s(sku, "side"))) sides.add(J.s(sku, "side"));
            }
            JsonObject goods = new JsonObject();
            for (JsonObject sku : c.skus(p, false)) {
                String key = "1," + (11 + colours.indexOf(J.s(sku, "color"))) + "," + (21 + sides.indexOf(J.s(sku, "side")));
                goods.add(key, J.o("id", Integer.parseInt(J.s(sku, "cid")), "name", c.name(sku), "num", J.i(sku, "stock"),
                        "limit_num", J.i(sku, "limit"), "price", J.money(J.d(sku, "price")), "img", "/standin/diy/" + J.s(sku, "cid") + ".png",
                        "status", J.i(sku, "stock") > 0 ? 1 : 0, "w_img", "/standin/diy/" + J.s(sku, "cid") + "-wide.png",
                        "oldprice", J.money(J.d(sku, "oldprice")), "ctype", "2", "zk", (100 - c.discount(sku)) + "%"));
            }
            JsonArray colourNodes = new JsonArray(), sideNodes = new JsonArray();
            for (int i = 0; i < colours.size(); i++) colourNodes.add(J.o("id", String.valueOf(11 + i), "name", colours.get(i)));
            for (int i = 0; i < sides.size(); i++) sideNodes.add(J.o("id", String.valueOf(21 + i), "name", sides.get(i)));
            return Reply.json(J.o("status", 1, "size", J.o("width", 594, "height", 842),
                    "attr", J.a(J.o("name", "款式", "iscust", "0", "node", J.a(J.o("id", "1", "name", J.s(p, "title")))),
                            J.o("name", "颜色", "iscust", "1", "node", colourNodes), J.o("name", "位置", "iscust", "1", "node", sideNodes)),
                    "pic", J.a(J.o("title", "星空", "img", Catalog.img("diy", "stars")), J.o("title", "像素", "img", Catalog.img("diy", "pixel"))),
                    "commodity", goods));
        });
        r.on("m", "/app/api/creatediy", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (!q.has("img")) return Reply.fail("请上传图片");
            String did = s.nextId();
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("img", Catalog.img("diy", did), "shareimg", Catalog.img("diy", did),
                    "diyid", did)));
        });
        r.on("m", "/app/api/updatediy", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject sku = c.commodityOrFirst(q.p("id"));
            if (sku == null) return Reply.fail("商品不存在");
            u.tmp = Shop.tmp(s, "1", List.of(Shop.tmpItem(c, sku, Math.max(1, q.i("num", 1)), J.d(sku, "price"))), 1);
            return Reply.json(J.o("status", 1, "msg", "", "code", 200));
        });
        r.on("m", "/app/api/getreducelist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("list", Shop.addOnList(c, u))));
        });
        // the picked add-ons replace the earlier picks
        r.on("m", "/app/api/updatereduce", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            u.addOns.clear();
            for (String id : q.p("ridstr").split(",")) {
                JsonObject sku = c.commodity(id.trim());
                if (sku != null && J.i(sku, "dlc") == 1) u.addOns.add(J.s(sku, "cid"));
            }
            return Reply.json(J.o("status", 1, "msg", "换购商品已更新"));
        });
    }

    // ---- messages ----

    /** The message centre's counts and latest of each kind. */
    static JsonObject msgBody(Store s, Store.User u) {
        JsonObject data = new JsonObject();
        for (int k = 0; k < KINDS.length; k++) {
            String type = String.valueOf(k + 1);
            int unread = 0;
            JsonObject latest = null;
            StringBuilder ids = new StringBuilder();
            for (JsonObject m : u.messages) {
                if (!J.s(m, "type").equals(type)) continue;
                if (latest == null) latest = m;
                if (J.i(m, "isread") == 0) {
                    unread++;
                    ids.append(ids.length() > 0 ? "," : "").append(J.s(m, "id"));
                }
            }
            data.add(KINDS[k], J.o("title", latest == null ? KIND_NAMES[k] : J.s(latest, "title"), "content", latest == null ? "暂无消息" : J.s(latest, "content"),
                    "idstr", ids.toString(), "type", k + 1, "num", unread));
        }
        return J.o("status", 1, "msg", "", "data", data);
    }

    static Reply messageList(Store s, Req q, String type) {
        Store.User u = s.user(q);
        if (u == null) return Reply.fail("请先登录");
        JsonArray node = new JsonArray();
        for (JsonObject m : u.messages) {
            if (!J.s(m, "type").equals(type)) continue;
            node.add(J.o("title", J.s(m, "title"), "content", J.s(m, "content"), "img", Catalog.img("msg", type), "addtime", J.s(m, "addtime"),
                    "typeid", J.s(m, "typeid"), "appstr", J.s(m, "appstr"), "id", J.s(m, "id"), "status", 1)); // status 0: an activity that has ended; typeid/appstr: where a tap jumps
            m.addProperty("isread", 1);
        }
        return Reply.json(J.o("status", 1, "msg", "", "node", Account.page(node, q.i("p", 1), 20)));
    }

    /** The order's state as the order-search card shows it, in the order list's words. */
    static String orderState(Store.Order o) {
        switch (o.status) {
            case 0: return "待付款";
            case 1: return "待发货";
            case 2: return "待收货";
            case 3: return "已完成";
            case 6: return "退款中";
            case 7: return "已退款";
            default: return "已取消";
        }
    }

    /** A ticket kind's name, as AppHelpSuggest titles the form of that kind id. */
    static String ticketKind(String typeid) {
        switch (typeid) {
            case "1": return "售后服务";
            case "2": return "售前咨询";
            case "6": return "账户管理";
            default: return "在线帮助";
        }
    }

    static JsonObject ticket(Store.User u, String id) {
        if (u == null) return null;
        for (JsonObject t : u.tickets) if (J.s(t, "id").equals(id)) return t;
        return null;
    }

    static JsonObject helpItem(Catalog c, String id) {
        for (JsonElement e : c.list("help")) {
            for (JsonElement i : J.arr(e.getAsJsonObject(), "items")) if (J.s(i.getAsJsonObject(), "id").equals(id)) return i.getAsJsonObject();
        }
        return null;
    }

    // ---- AI service ----

    static JsonObject aiGame(JsonObject p) {
        return J.o("name", J.s(p, "title"), "id", J.s(p, "id"), "sign", Integer.toHexString(J.s(p, "id").hashCode()));
    }

    /** A rule-based answer from the catalogue and the help texts. */
    static String answer(Catalog c, JsonObject p, String question) {
        String q = question == null ? "" : question;
        for (JsonElement e : c.list("help")) {
            for (JsonElement i : J.arr(e.getAsJsonObject(), "items")) {
                JsonObject it = i.getAsJsonObject();
                String t = J.s(it, "title");
                if ((q.contains("退款") && t.contains("退款")) || (q.contains("激活") && t.contains("激活")) || (q.contains("支付") && t.contains("支付"))) {
                    return J.s(it, "content");
                }
            }
        }
        if (p != null) {
            StringBuilder b = new StringBuilder(J.s(p, "title")).append("：").append(J.s(p, "intro"));
            List<String> prices = new ArrayList<>();
            for (JsonObject sku : c.skus(p, false)) prices.add(J.s(sku, "platformName") + J.s(sku, "name") + " ¥" + J.money(J.d(sku, "price")));
            b.append(" 当前售价：").append(String.join("，", prices)).append("。");
            if (!J.s(p, "score").isEmpty()) b.append(" 评分 ").append(J.s(p, "score")).append("。");
            return b.toString();
        }
        return "你好，我是智能客服。可以问我游戏价格、如何激活、如何退款等问题。";
    }
}

// Stand-in backend: browsing, search, game/DLC/bundle detail, news, reviews and comments (part of standin.StubServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Home lists, category, search, game and DLC pages, bundles, price trends, series, news, reviews: what anyone may browse, plus comments. */
final class Browse {
    private Browse() {}

    static void register(Router r) {
        Store s = r.store;
        Catalog c = s.cat;

        // ---- category list (platform "topnav", types "typenav") ----
        r.on("api", "/app/shop/getlist", q -> {
            String top = q.p("topnav");
            List<String> types = new ArrayList<>();
            for (String t : q.p("typenav").split(",")) if (!t.isEmpty()) types.add(t);
            // the 排序 group's ids sort the list; the others are type ids
            String sort = types.remove("hot") ? "hot" : types.remove("off") ? "off" : types.remove("new") ? "new" : "";
            List<JsonObject> games = new ArrayList<>(c.products.values());
            if (sort.equals("hot")) games.sort((a, b) -> Double.compare(J.d(b, "score"), J.d(a, "score")));
            if (sort.equals("off")) games.sort((a, b) -> Integer.compare(c.discount(c.mainSku(a)), c.discount(c.mainSku(b))));
            if (sort.equals("new")) games.sort((a, b) -> J.s(b, "release").compareTo(J.s(a, "release")));
            JsonArray all = new JsonArray();
            for (JsonObject p : games) {
                if (!types.isEmpty() && !types.contains(J.s(p, "type"))) continue;
                JsonObject sku = c.skuOn(p, top);
                if (sku != null) all.add(listItem(c, sku));
            }
            int size = 10;
            JsonObject d = J.o("list", Account.page(all, q.i("page", 1), size), "total", all.size(),
                    "totalpage", Math.max(1, (all.size() + size - 1) / size), "nav", nav(c, top, String.join(",", types) + (sort.isEmpty() ? "" : "," + sort)));
            return Reply.dual(d);
        });
        r.on("m", "/app/api/apptype", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : c.products.values()) {
                if (q.has("menuone") && !"0".equals(q.p("menuone")) && !J.s(p, "type").equals(q.p("menuone"))) continue;
                list.add(listItem(c, c.mainSku(p)));
            }
            return Reply.json(J.o("status", 1, "data", Account.page(list, q.i("page", 1), 10), "allpage", 1));
        });
        r.on("api", "/app/index/botloadData", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : c.products.values()) {
                if (q.has("typeid") && !"0".equals(q.p("typeid")) && !J.s(p, "type").equals(q.p("typeid"))) continue;
                list.add(Boot.item(c, c.mainSku(p)));
            }
            return Reply.json(Account.page(list, q.i("page", 1), 10)); // a bare array on either host
        });

        // ---- search ----
        r.on("m", "/app/api/searchtjV1", q -> {
            JsonArray rank = new JsonArray();
            List<JsonObject> byScore = new ArrayList<>(c.products.values());
            byScore.sort((a, b) -> Double.compare(J.d(b, "score"), J.d(a, "score")));
            JsonArray nodes = new JsonArray();
            int i = 0;
            for (JsonObject p : byScore) {
                JsonObject sku = c.mainSku(p);
                nodes.add(J.o("oday_img", Catalog.cover(J.s(p, "id")), "w_img", Catalog.wide(J.s(p, "id")),
                        "tag_name", J.arr(p, "tags").size() > 0 ? J.arr(p, "tags").get(0).getAsString() : "",
                        "title", J.s(p, "title"), "score", J.s(p, "score"), "rank_change", String.valueOf(++i % 3 - 1),
                        "products_id", J.s(p, "id"), "commodity_id", J.s(sku, "cid")));
            }
            rank.add(J.o("title", "热销榜", "type", "1", "url", "", "node", nodes));
            return Reply.json(J.o("status", 1, "hotkeyword", c.list("hotwords"), "txt", J.a(c.list("hotwords").size() == 0 ? "" : c.list("hotwords").get(0).getAsString()), "hotrank", rank));
        });
        r.on("m", "/app/api/searchlist", q -> {
            String k = q.p("keyword");
            JsonArray hits = new JsonArray();
            for (JsonObject p : c.products.values()) {
                if (!c.matches(p, k)) continue;
                hits.add(J.put(listItem(c, c.mainSku(p)), "id", J.s(p, "id"), "info", J.s(p, "intro"),
                        "newprice", J.money(J.d(c.mainSku(p), "price")), "newoldprice", J.money(J.d(c.mainSku(p), "oldprice")),
                        "type", "5"));
            }
            int size = 10;
            return Reply.json(J.o("status", 1, "search", Account.page(hits, q.i("page", 1), size),
                    "allpage", hits.size() == 0 ? 0 : (hits.size() + size - 1) / size));
        });
        r.on("api", "/app/api/searchKeyword", q -> {
            JsonArray words = new JsonArray();
            for (JsonObject p : c.products.values()) {
                if (q.has("keyword") && c.matches(p, q.p("keyword"))) {
                    words.add(J.o("name", J.s(p, "title"), "platimg", c.platformIcon(c.mainSku(p))));
                }
            }
            return Reply.code(words);
        });

        // ---- game detail, DLC detail ----
        r.on("api", "/v1/product/detail", q -> {
            JsonObject p = "2".equals(q.p("idType")) ? c.productOf(q.p("id")) : c.productOf(q.p("id"));
            if (p == null) return Reply.codeFail("商品不存在或已下架");
            return Reply.code(J.o("product", product(s, s.user(q), p, q.p("defaultCommodityId"), false)));
        });
        r.on("m", "/app/api/commoditydlc", q -> {
            JsonObject sku = c.commodity(q.p("cid"));
            if (sku == null) return Reply.codeFail("商品不存在或已下架");
            JsonObject p = c.productOf(q.p("cid"));
            return Reply.code(J.o("product", product(s, s.user(q), p, q.p("cid"), true)));
        });
        r.on("api", "/v1/product/rightTab", q -> {
            JsonArray tabs = new JsonArray();
            for (JsonElement e : c.list("flashsale")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject p = c.productOf(J.s(f, "cid"));
                if (p != null && J.s(p, "id").equals(q.p("productId"))) {
                    long[] t = Campaigns.window(f);
                    tabs.add(J.o("starttime", t[0], "endtime", t[1], "img", Catalog.img("tab", "flash"), "type", "1",
                            "id", J.s(f, "id"), "title", "限时秒杀"));
                }
            }
            return Reply.code(J.o("rightTabTj", tabs));
        });
        r.on("api", "/v1/product/extra", q -> {
            JsonObject p = c.productOf(q.p("productId"));
            if (p == null) return Reply.codeFail("商品不存在");
            JsonObject review = null;
            for (JsonElement e : c.list("reviews")) {
                JsonObject v = e.getAsJsonObject();
                if (J.s(v, "pid").equals(J.s(p, "id"))) {
                    review = J.o("id", J.s(v, "id"), "score", J.s(v, "score"), "img", Catalog.img("review", J.s(v, "id")),
                            "author", J.s(v, "author"), "author_img", Catalog.img("avatar", "editor"),
                            "author_content", J.s(v, "summary"), "date", J.s(v, "time"));
                }
            }
            JsonArray notes = J.a(J.o("title", "如何激活？", "content", "支付后在订单详情中领取激活码，在对应平台客户端中激活。"));
            return Reply.code(J.o("rank", J.o("url", "", "desc", "评分 " + J.s(p, "score")), "reviewData", review,
                    "faqList", notes, "announcementList", new JsonArray()));
        });
        r.on("api", "/v1/product/policy", q -> Reply.code(J.o("content", "虚拟商品激活码未查看前可申请退款；实体商品签收前可申请退款。")));
        r.on("api", "/discount/upcoming", q -> {
            JsonObject sku = c.commodityOrFirst(q.p("commodityId").isEmpty() ? q.p("productId") : q.p("commodityId"));
            String text = "";
            if (sku != null) {
                for (JsonElement e : c.list("flashsale")) {
                    JsonObject f = e.getAsJsonObject();
                    if (J.s(f, "cid").equals(J.s(sku, "cid"))) text = "限时秒杀 ¥" + J.money(J.d(f, "price"));
                }
            }
            return Reply.code(J.o("discountText", text));
        });
        r.on("m", "/app/api/companyztAd", q -> Reply.json(J.o("status", 0, "data", J.o("img", "", "starttime", "0",
                "endtime", "0", "type", 0, "url", ""))));
        r.on("m", "/app/api/getUserVote", q -> Reply.json(J.o("status", 1, "data", J.o("isshow", 0, "isend", 1, "url", "",
                "log", new JsonObject(), "user", new JsonObject(), "limit", 0, "votelist", new JsonObject(), "makedate", 0))));
        r.on("m", "/app/api/detailbottomtj", q -> {
            JsonObject self = c.productOf(q.p("id"));
            JsonArray list = new JsonArray();
            for (JsonObject p : c.products.values()) {
                if (p == self || (q.has("typeid") && !J.s(p, "type").equals(q.p("typeid")) && list.size() > 0)) continue;
                list.add(Boot.item(c, c.mainSku(p)));
            }
            return Reply.json(J.o("status", 1, "msg", "", "data", Account.page(list, q.i("page", 1), 6)));
        });
        r.on("m", "/app/api/detail", q -> {
            JsonObject p = c.productOf(q.p("id"));
            return p == null ? Reply.fail("商品不存在") : Reply.json(J.o("status", 1, "data", product(s, s.user(q), p, "", false)));
        });

        // ---- bundles ----
        r.on("m", "/app/api/packagenewdetail", q -> {
            JsonObject pkg = c.packages.get(q.p("tid"));
            if (pkg == null) return Reply.fail("套餐不存在");
            return Reply.json(packageDetail(c, pkg));
        });
        r.on("m", "/app/api/packagenewlist", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject pkg : c.packages.values()) {
                double[] pp = Shop.packagePrice(c, pkg);
                long[] window = packageWindow(c, pkg);
                JsonArray imgs = new JsonArray();
                for (JsonElement e : J.arr(pkg, "items")) imgs.add(Catalog.cover(J.s(c.commodity(e.getAsString()), "pid")));
                list.add(J.o("id", J.s(pkg, "id"), "title", J.s(pkg, "name"), "imgArr", imgs, "images", imgs,
                        "c_num", J.arr(pkg, "items").size(), "price", J.money(pp[1]), "js_price", J.money(pp[0] - pp[1]),
                        "oldprice", J.money(pp[0]), "oldPrice", J.money(pp[0]), "saveMoney", J.money(pp[0] - pp[1]),
                        "discount", String.valueOf(Math.round(pp[1] * 100 / pp[0])), "zk", String.valueOf(Math.round(pp[1] * 100 / pp[0])),
                        "starttime", String.valueOf(window[0]), "endtime", String.valueOf(window[1])));
            }
            return Reply.json(J.o("status", 1, "data", J.o("list", list, "totalpage", 1)));
        });

        // ---- price trend and price alerts (per user: product id -> alert channels) ----
        java.util.Map<String, java.util.Set<String>> alerts = new java.util.HashMap<>();
        r.on("m", "/app/api/pricetrend", q -> {
            JsonObject p = c.productOf(q.p("id"));
            if (p == null) return Reply.codeFail("商品不存在");
            Store.User u = s.user(q);
            java.util.Set<String> on = u == null ? java.util.Set.of()
                    : alerts.getOrDefault(u.uid + "/" + J.s(p, "id"), java.util.Set.of());
            JsonObject trend = new JsonObject(), history = new JsonObject(), byPlatform = new JsonObject();
            JsonArray platforms = new JsonArray();
            java.time.LocalDate today = java.time.LocalDate.now();
            for (JsonObject sku : c.skus(p, true)) {
                JsonArray days = new JsonArray(), months = new JsonArray(), lows = new JsonArray();
                for (int i = 29; i >= 0; i--) {
                    java.time.LocalDate d = today.minusDays(i);
                    days.add(J.o("date", d.toString(), "price", J.money(priceOn(c, sku, d))));
                }
                for (int i = 11; i >= 0; i--) {
                    java.time.LocalDate first = today.withDayOfMonth(1).minusMonths(i);
                    double low = Double.MAX_VALUE;
                    for (java.time.LocalDate d = first; !d.isAfter(today) && d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                        low = Math.min(low, priceOn(c, sku, d));
                    }
                    months.add(J.o("date", first.toString().substring(0, 7), "price", J.money(low)));
                }
                // each day the price went below every earlier price (1: new low), or back to the low (2)
                double low = Double.MAX_VALUE, last = -1;
                for (java.time.LocalDate d = today.minusYears(1); !d.isAfter(today); d = d.plusDays(1)) {
                    double x = priceOn(c, sku, d);
                    if (x != last && x <= low) {
                        long at = d.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
                        lows.add(J.o("date", String.valueOf(at), "price", J.money(x), "status", x < low ? 1 : 2));
                        low = x;
                    }
                    last = x;
                }
                String cid = J.s(sku, "cid"), plat = J.s(sku, "platform");
                trend.add(cid, J.o("30dayPrice", days, "prevYearPrice", months));
                history.add(cid, lows);
                if (!byPlatform.has(plat)) {
                    byPlatform.add(plat, J.o("0", new JsonArray()));
                    platforms.add(J.o("id", plat, "name", J.s(sku, "platformName")));
                }
                byPlatform.getAsJsonObject(plat).getAsJsonArray("0").add(J.o("id", cid, "status", J.i(sku, "stock") > 0 ? "1" : "0",
                        "name", c.name(sku), "version", J.s(sku, "name"), "num", J.s(sku, "stock"),
                        "price", J.money(J.d(sku, "price")), "oldprice", J.money(J.d(sku, "oldprice")),
                        "zk", String.valueOf(100 - c.discount(sku)), "limit_num", J.s(sku, "limit"),
                        "w_img", Catalog.wide(J.s(p, "id")), "isdlc", J.s(sku, "dlc"), "ctype", "0",
                        "lowest", 1, "steamprice", J.money(low), "free", J.d(sku, "price") <= 0 ? 1 : 0,
                        "info", J.a(J.s(sku, "platformName") + " 激活码", "支付后自动发货")));
            }
            JsonObject notice = J.o("weChat", J.o("isshow", 1, "path", "", "status", on.contains("1") ? 1 : 0),
                    "information", J.o("isshow", 1, "status", on.contains("2") ? 1 : 0),
                    "shortMessage", J.o("isshow", 1, "status", on.contains("3") ? 1 : 0));
            return Reply.code(J.o("priceTrend", trend, "historyPrice", history,
                    "new_attr", J.o("platform", platforms, "commodity", byPlatform), "notice", notice));
        });
        r.on("m", "/app/api/collectpricemessage", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject p = c.productOf(q.p("pid"));
            if (p == null || !q.p("type").matches("[123]")) return Reply.fail("参数错误");
            java.util.Set<String> on = alerts.computeIfAbsent(u.uid + "/" + J.s(p, "id"), k -> new java.util.TreeSet<>());
            boolean add = q.i("status", 0) == 1;
            if (add) on.add(q.p("type")); else on.remove(q.p("type"));
            return Reply.json(J.o("status", 1, "msg", add ? "已开启降价提醒" : "已关闭降价提醒"));
        });

        // ---- series ----
        r.on("m", "/app/api/getcommodiybytype", q -> {
            // type 2: a developer's games, 3: a publisher's, 4: a series (by its first game's title), else a tag
            String k = q.p("keyword");
            JsonArray list = new JsonArray();
            for (JsonObject p : c.products.values()) {
                boolean hit;
                switch (q.p("type")) {
                    case "2": hit = J.s(p, "developer").equals(k); break;
                    case "3": hit = J.s(p, "publisher").equals(k); break;
                    case "4": {
                        JsonObject first = J.s(p, "series").isEmpty() ? p : c.product(J.s(p, "series"));
                        hit = J.s(first, "title").equals(k);
                        break;
                    }
                    default: hit = J.arr(p, "tags").contains(J.v(k)) || c.matches(p, k);
                }
                if (!hit || k.isEmpty()) continue;
                for (JsonObject sku : c.skus(p, true)) {
                    list.add(J.put(listItem(c, sku), "rate", J.s(p, "score"), "tagname", J.s(sku, "platformName"),
                            "isdlc", J.s(sku, "dlc")));
                }
            }
            return Reply.json(J.o("status", 1, "msg", "", "list", Account.page(list, q.i("page", 1), 10)));
        });

        // ---- news ----
        r.on("m", "/api/shoppreheat/newsList", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("news")) {
                JsonObject n = e.getAsJsonObject();
                if (q.has("type") && !"0".equals(q.p("type")) && !J.s(n, "type").equals(q.p("type"))) continue;
                list.add(J.o("id", J.s(n, "id"), "img", Catalog.img("news", J.s(n, "id")), "title", J.s(n, "title"),
                        "addtime", J.s(n, "time"), "summary", J.s(n, "summary")));
            }
            return Reply.json(J.o("status", 1, "data", J.o("allpage", 1, "list", Account.page(list, q.i("page", 1), 10),
                    "typeData", J.a(J.o("id", 0, "name", "全部"), J.o("id", 1, "name", "游戏资讯"), J.o("id", 2, "name", "商城公告")))));
        });
        r.on("m", "/api/shoppreheat/newsDetail", q -> {
            JsonObject n = c.find("news", q.p("id"));
            if (n == null) return Reply.fail("资讯不存在");
            return Reply.json(J.o("status", 1, "data", J.o("id", J.i(n, "id"), "title", J.s(n, "title"), "addtime", J.s(n, "time"),
                    "detail", "<p>" + J.s(n, "content") + "</p>", "shareTitle", J.s(n, "title"),
                    "shareDescription", J.s(n, "summary"), "shareImg", Catalog.img("news", J.s(n, "id")),
                    "shareUrl", "https://www.appstore.example/news/" + J.s(n, "id") + ".html",
                    "shareWechatpyqTitle", J.s(n, "title"), "shareWeiboTitle", J.s(n, "title"))));
        });

        // ---- reviews ----
        r.on("www", "/pingce/getListforApp", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("reviews")) {
                JsonObject v = e.getAsJsonObject();
                if (v.has("hardware")) continue;
                list.add(J.o("id", J.s(v, "id"), "isdlc", "0", "img", Catalog.img("review", J.s(v, "id")),
                        "title", J.s(v, "title"), "author", J.s(v, "author"), "addtime", J.s(v, "time"), "score", J.s(v, "score")));
            }
            // order 1: newest first, 2: best rated first
            String key = "2".equals(q.p("order")) ? "score" : "addtime";
            List<JsonElement> sorted = new ArrayList<>();
            list.forEach(sorted::add);
            sorted.sort((a, b) -> key.equals("score") ? Double.compare(J.d(b.getAsJsonObject(), key), J.d(a.getAsJsonObject(), key))
                    : J.s(b.getAsJsonObject(), key).compareTo(J.s(a.getAsJsonObject(), key)));
            list = new JsonArray();
            sorted.forEach(list::add);
            return Reply.json(J.o("status", 1, "data", J.o("allpage", 1, "list", Account.page(list, q.i("page", 1), 10))));
        });
        r.on("m", "/data/hardwaretj.json", q -> {
            JsonArray hot = new JsonArray();
            for (JsonElement e : c.list("reviews")) {
                JsonObject v = e.getAsJsonObject();
                JsonObject p = c.product(J.s(v, "pid"));
                hot.add(J.o("id", J.s(v, "id"), "isdlc", "0", "img", Catalog.img("review", J.s(v, "id")), "title", J.s(v, "title"),
                        "date", J.s(v, "time"), "score", J.s(v, "score"), "gameimg", Catalog.cover(J.s(v, "pid")),
                        "name", J.s(p, "title")));
            }
            return Reply.json(J.o("hot", hot));
        });
        r.on("m", "/hardware/data/*", q -> {
            String id = q.path.replaceFirst(".*/", "").replace(".json", "");
            JsonObject v = c.find("reviews", id);
            if (v == null) return Reply.fail("评测不存在");
            JsonObject p = c.product(J.s(v, "pid"));
            JsonObject sku = c.mainSku(p);
            return Reply.json(J.o("pid", J.s(p, "id"), "cid", J.s(sku, "cid"), "isdlc", "0",
                    "img", Catalog.img("review", id), "title", J.s(v, "title"), "tips", J.s(v, "summary"),
                    "content", "<p>" + J.s(v, "content") + "</p>", "authorImg", Catalog.img("avatar", "editor"),
                    "author", J.s(v, "author"), "authorContent", J.s(v, "summary"), "score", J.s(v, "score"),
                    "confige", J.o("优点", J.a("画面出色", "手感好"), "缺点", J.a("价格偏高")),
                    "commodity", J.o("img", Catalog.cover(J.s(p, "id")), "title", c.name(sku),
                            "status", J.i(sku, "stock") > 0 ? "1" : "3", "iscoupon", 0,
                            "price", J.a(J.money(J.d(sku, "price"))), "oldprice", J.money(J.d(sku, "oldprice")),
                            "zk", String.valueOf(100 - c.discount(sku)), "plat", J.s(sku, "platformName"),
                            "platimg", c.platformIcon(sku))));
        });

        // ---- comments (comment host; the user's token is a query field) ----
        r.on("comment", "/api/fetch.html", q -> {
            Store.User u = s.user(q);
            String pid = q.p("pid");
            List<JsonObject> list = new ArrayList<>();
            int up = 0, down = 0;
            for (JsonObject m : s.comments.values()) {
                if (!J.s(m, "pid").equals(pid) || !J.s(m, "cid").equals(q.p("cid").isEmpty() ? "1" : q.p("cid"))) continue;
                if (!J.s(m, "parent").isEmpty()) continue;
                list.add(m);
                if (J.i(m, "istj") == 1) up++; else down++;
            }
            if ("2".equals(q.p("order"))) list.sort((a, b) -> J.i(b, "likes") - J.i(a, "likes"));
            else list.sort((a, b) -> J.s(b, "time").equals(J.s(a, "time"))
                    ? Long.compare(Long.parseLong(J.s(b, "id")), Long.parseLong(J.s(a, "id"))) : J.s(b, "time").compareTo(J.s(a, "time")));
            JsonArray out = J.map(list, m -> commentJson(s, m, u));
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("commentlist", out, "recommend", up, "unrecommend", down)));
        });
        r.on("comment", "/api/check.html", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.json(J.o("status", 0, "msg", "请先登录"));
            boolean bought = Shop.owns(s, u, q.p("pid")) || "2".equals(q.p("cid")) || "3".equals(q.p("cid"));
            return Reply.json(J.o("status", bought ? 1 : 0, "msg", bought ? "" : "购买后才能评价"));
        });
        r.on("comment", "/api/add.html", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.json(J.o("status", 0, "msg", "请先登录", "credits", 0));
            String content = q.p("content").trim();
            if (content.length() < 2) return Reply.json(J.o("status", 0, "msg", "内容太短", "credits", 0));
            JsonObject m = J.o("id", s.nextId(), "uid", u.uid, "pid", q.p("pid"), "cid", q.p("cid").isEmpty() ? "1" : q.p("cid"),
                    "mid", q.p("mid"), "content", content, "istj", q.i("istj", 1), "time", Store.now(), "likes", 0,
                    "dislikes", 0, "parent", "");
            s.comments.put(J.s(m, "id"), m);
            int credits = 0;
            if (Shop.owns(s, u, q.p("pid"))) {
                credits = 10;
                s.addCredits(u, credits, "评价奖励");
            }
            return Reply.json(J.o("status", 1, "msg", "发表成功", "credits", credits, "id", J.s(m, "id")));
        });
        r.on("comment", "/api/edit.html", q -> {
            Store.User u = s.user(q);
            JsonObject m = s.comments.get(q.p("id"));
            if (u == null || m == null || !J.s(m, "uid").equals(u.uid)) return Reply.json(J.o("status", 0, "msg", "评论不存在"));
            J.put(m, "content", q.p("content"), "istj", q.i("istj", J.i(m, "istj")), "time", Store.now());
            return Reply.json(J.o("status", 1, "msg", "修改成功"));
        });
        r.on("comment", "/api/reply.html", q -> {
            Store.User u = s.user(q);
            JsonObject parent = s.comments.get(q.p("id"));
            if (u == null) return Reply.json(J.o("status", 0, "msg", "请先登录"));
            if (parent == null || q.p("content").trim().isEmpty()) return Reply.json(J.o("status", 0, "msg", "回复失败"));
            JsonObject m = J.o("id", s.nextId(), "uid", u.uid, "pid", J.s(parent, "pid"), "cid", J.s(parent, "cid"),
                    "content", q.p("content").trim(), "time", Store.now(), "likes", 0, "parent", J.s(parent, "id"));
            s.comments.put(J.s(m, "id"), m);
            Store.User owner = s.byUid.get(J.s(parent, "uid"));
            if (owner != null && owner != u) s.message(owner, "6", "新回复", u.name + " 回复了你的评论：" + J.s(m, "content"));
            return Reply.json(J.o("status", 1, "msg", "回复成功"));
        });
        r.on("comment", "/api/ulike.html", q -> {
            Store.User u = s.user(q);
            JsonObject m = s.comments.get(q.p("id"));
            if (u == null) return Reply.json(J.o("status", 0, "msg", "请先登录"));
            if (m == null) return Reply.json(J.o("status", 0, "msg", "评论不存在"));
            // the user's vote (1 up, 2 down); actions: 1 up, 2 down, 3 take back the up,
            // 4 take back the down (from an up vote: down instead)
            JsonObject votes = J.obj(m, "votes");
            int was = J.i(votes, u.uid), now;
            switch (q.p("type")) {
                case "1": now = 1; break;
                case "2": now = 2; break;
                case "3": now = was == 1 ? 0 : was; break;
                case "4": now = was == 2 ? 0 : 2; break;
                default: return Reply.json(J.o("status", 0, "msg", "参数错误"));
            }
            if (was == 1) m.addProperty("likes", J.i(m, "likes") - 1);
            if (was == 2) m.addProperty("dislikes", J.i(m, "dislikes") - 1);
            if (now == 1) m.addProperty("likes", J.i(m, "likes") + 1);
            if (now == 2) m.addProperty("dislikes", J.i(m, "dislikes") + 1);
            if (now == 0) votes.remove(u.uid); else votes.addProperty(u.uid, now);
            m.add("votes", votes);
            return Reply.json(J.o("status", 1, "msg", "操作成功", "num", J.i(m, now == 2 || was == 2 && now == 0 ? "dislikes" : "likes")));
        });
        r.on("comment", "/api/reportcomment.html", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.json(J.o("status", 0, "msg", "请先登录"));
            if (!s.comments.containsKey(q.p("id")) && !s.c2cGoods.containsKey(q.p("id"))) {
                return Reply.json(J.o("status", 0, "msg", "内容不存在"));
            }
            return Reply.json(J.o("status", 1, "msg", "举报已提交"));
        });
        r.on("comment", "/api/getusercomment.html", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.json(J.o("status", 0, "msg", "请先登录"));
            // list: each bought game, with cid the id of the user's review of it (0: none yet); commentlist: the reviews
            JsonArray bought = new JsonArray(), reviews = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (Store.Order o : s.orders(u)) {
                if (o.status != 3) continue;
                for (JsonObject it : o.items) {
                    if (seen.contains(J.s(it, "pid"))) continue;
                    seen.add(J.s(it, "pid"));
                    JsonObject mine = null;
                    for (JsonObject m : s.comments.values()) {
                        if (J.s(m, "uid").equals(u.uid) && J.s(m, "parent").isEmpty() && J.s(m, "pid").equals(J.s(it, "pid"))) mine = m;
                    }
                    if (mine != null) reviews.add(J.o("id", J.i(mine, "id"), "content", J.s(mine, "content"), "istj", J.i(mine, "istj"),
                            "time", J.s(mine, "time")));
                    bought.add(J.o("id", parse(o.orderid), "pid", J.i(it, "pid"), "cid", mine == null ? 0 : J.i(mine, "id"),
                            "img", Catalog.cover(J.s(it, "pid")), "name", J.s(it, "name"), "isdlc", 0, "order", o.orderid));
                }
            }
            return Reply.json(J.o("status", 1, "data", J.o("list", bought, "commentlist", reviews)));
        });
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A commodity's price on a day: the list price until the catalogue's current prices took
     * effect ("pricesSince" days ago), the current price since, and a flash sale's price on its day.
     */
    static double priceOn(Catalog c, JsonObject sku, java.time.LocalDate day) {
        long noon = day.atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (JsonElement e : c.list("flashsale")) {
            JsonObject f = e.getAsJsonObject();
            long[] t = Campaigns.window(f);
            if (J.s(f, "cid").equals(J.s(sku, "cid")) && t[0] <= noon && noon < t[1]) return J.d(f, "price");
        }
        boolean before = day.isBefore(java.time.LocalDate.now().minusDays(J.i(c.root, "pricesSince")));
        return before ? J.d(sku, "oldprice") : J.d(sku, "price");
    }

    // ---- shapes ----

    /** A row of the category, search and series lists. */
    static JsonObject listItem(Catalog c, JsonObject sku) {
        JsonObject p = c.productOf(J.s(sku, "cid"));
        String label = c.discount(sku) <= 50 ? "史低" : J.s(p, "release").compareTo(Store.today()) > 0 ? "预购" : "";
        return J.put(Boot.item(c, sku), "id", J.s(sku, "cid"), "pid", J.s(p, "id"), "name", c.name(sku),
                "ename", J.s(p, "en"), "state", J.i(sku, "stock") > 0 ? "1" : "3", "label", label,
                "date", J.s(p, "release"), "info", J.s(p, "intro"));
    }

    /** The platform ("topnav") and type ("typenav") filters of the category tab, with the selection. */
    static JsonObject nav(Catalog c, String top, String types) {
        JsonArray topnav = new JsonArray();
        for (JsonObject pl : c.platforms.values()) {
            topnav.add(J.o("id", J.s(pl, "id"), "name", J.s(pl, "name"), "img", Catalog.img("platform", J.s(pl, "id"))));
        }
        JsonArray child = new JsonArray();
        for (JsonElement e : c.list("categories")) {
            JsonObject t = e.getAsJsonObject();
            child.add(J.o("id", J.s(t, "id"), "name", J.s(t, "name")));
        }
        JsonArray selTypes = new JsonArray();
        for (String t : types.split(",")) if (!t.isEmpty()) selTypes.add(t);
        JsonArray sorts = J.a(J.o("id", "hot", "name", "热销"), J.o("id", "off", "name", "优惠"), J.o("id", "new", "name", "新品"));
        return J.o("navConfige", J.o("topnav", topnav, "typenav", J.a(J.o("id", "1", "name", "类型", "child", child),
                J.o("id", "2", "name", "排序", "type", 1, "child", sorts))),
                "selectedNav", J.o("topnav", top.isEmpty() ? new JsonArray() : J.a(top), "typenav", selTypes));
    }

    /** A commodity as the detail page's sku list reads it. */
    static JsonObject commodity(Catalog c, JsonObject sku, boolean withCoupon) {
        JsonObject p = c.productOf(J.s(sku, "cid"));
        String pid = J.s(p, "id");
        double price = J.d(sku, "price"), old = J.d(sku, "oldprice");
        return J.o("commodityId", J.s(sku, "cid"), "id", J.s(sku, "cid"), "productId", pid, "name", c.name(sku),
                "price", J.money(price), "originalPrice", J.money(old), "oldPrice", J.money(old),
                "discount", String.valueOf(100 - c.discount(sku)), "discountAmount", J.money(old - price),
                "hongKongPrice", "", "hasCouponPrice", 0, "couponPrice", J.money(price),
                "steamHistoricalLowPrice", J.money(price), "lowestStatus", 0, "isFree", price <= 0 ? 1 : 0,
                "discountStartTime", "0", "discountEndTime", "0", "discountTimeText", "",
                "status", J.i(sku, "stock") > 0 ? "1" : "3", "commodityType", c.physical(sku) ? "2" : sku.has("sendout") ? "9" : "1",
                "isDlc", J.s(sku, "dlc"), "stockNum", J.s(sku, "stock"), "limitNum", J.s(sku, "limit"), "isPreSale", 0,
                "image", Catalog.cover(pid), "wideImage", Catalog.wide(pid), "platformDir", J.s(c.platforms.get(J.s(sku, "platform")), "dir"),
                "platformImage", c.platformIcon(sku), "platformImageBlack", c.platformIcon(sku),
                "versionName", J.s(sku, "name"), "infoLines", J.a(J.s(sku, "platformName") + " 激活码", "支付后自动发货"),
                "sendoutList", sku.has("sendout") ? J.arr(sku, "sendout").deepCopy() : new JsonArray(), "steamAppId", J.s(p, "steamAppId"), "propertiesName", J.s(sku, "name"),
                "propertiesList", J.a(J.o("attrId", "1", "attrName", "平台", "attrValueId", J.s(sku, "platform"),
                        "attrValueName", J.s(sku, "platformName"), "imgUrl", c.platformIcon(sku), "imgUrlBlack", c.platformIcon(sku)),
                        J.o("attrId", "2", "attrName", "版本", "attrValueId", J.s(sku, "cid"), "attrValueName", J.s(sku, "name"),
                        "imgUrl", "", "imgUrlBlack", "")),
                "videoUrl", "", "videoCoverImage", "", "screenshots", J.a(Catalog.img("shot", pid + "-1"), Catalog.img("shot", pid + "-2")),
                "releaseTimeDisplay", J.s(p, "release"), "languageList", languages(), "supportChinese", "1",
                "gameModeTags", J.map(J.arr(p, "modes"), e -> J.o("name", e.getAsString())),
                "versionIntroduction", J.s(sku, "name"), "commodityLabel", "", "description", J.s(p, "intro"));
    }

    static JsonArray languages() {
        return J.a(J.o("name", "简体中文", "hasInterface", "checked", "hasFullAudio", "", "hasSubtitle", "checked"),
                J.o("name", "英语", "hasInterface", "checked", "hasFullAudio", "checked", "hasSubtitle", "checked"));
    }

    /** The product as the new detail pages read it (GameProduct); dlcOnly: a DLC page's single sku. */
    static JsonObject product(Store s, Store.User u, JsonObject p, String defaultCid, boolean dlcOnly) {
        Catalog c = s.cat;
        String pid = J.s(p, "id");
        JsonArray skus = new JsonArray();
        for (JsonObject sku : c.skus(p, true)) {
            if (dlcOnly && !J.s(sku, "cid").equals(defaultCid)) continue;
            skus.add(commodity(c, sku, true));
        }
        JsonArray packages = new JsonArray();
        for (JsonObject pkg : c.packages.values()) {
            boolean has = false;
            for (JsonElement e : J.arr(pkg, "items")) has |= J.s(c.commodity(e.getAsString()), "pid").equals(pid);
            if (!has) continue;
            double[] pp = Shop.packagePrice(c, pkg);
            JsonArray items = new JsonArray();
            for (JsonElement e : J.arr(pkg, "items")) items.add(commodity(c, c.commodity(e.getAsString()), false));
            packages.add(J.o("packageId", J.s(pkg, "id"), "name", J.s(pkg, "name"), "image", Catalog.img("package", J.s(pkg, "id")),
                    "status", 1, "price", J.money(pp[1]), "originalPrice", J.money(pp[0]), "url", "",
                    "commodityList", items, "commodityNum", String.valueOf(items.size())));
        }
        String def = defaultCid != null && c.commodity(defaultCid) != null ? defaultCid : J.s(c.mainSku(p), "cid");
        JsonArray platforms = new JsonArray();
        for (JsonObject sku : c.skus(p, false)) {
            platforms.add(J.o("id", J.s(sku, "platform"), "pid", pid, "name", J.s(sku, "platformName"),
                    "img", c.platformIcon(sku), "checkedimg", c.platformIcon(sku), "other", false));
        }
        JsonObject cfg = J.o("operatingSystem", "Windows 10 64 位", "processor", "四核处理器", "memory", "8 GB",
                "graphics", "GTX 1060", "storage", "40 GB");
        return J.o("productId", pid, "id", pid, "title", J.s(p, "title"), "englishTitle", J.s(p, "en"),
                "gameType", J.arr(p, "tags"), "typeId", J.s(p, "type"), "releaseTimeDisplay", J.s(p, "release"),
                "steamAppId", J.s(p, "steamAppId"), "tid", "", "defaultCommodityId", def, "outMainLand", "0", "fid", "",
                "shareTitle", J.s(p, "title"), "shareDescription", J.s(p, "intro"), "shareImage", Catalog.cover(pid),
                "shareUrl", "https://www.appstore.example/item/" + pid + ".html", "shareWeiboTitle", J.s(p, "title"),
                "shareWechatMomentsTitle", J.s(p, "title"), "contentStyle", "", "versionIntroduction", "",
                "gameIntroduction", "<p>" + J.s(p, "intro") + "</p>", "community", "", "videoUrl", "", "videoCoverImage", "",
                "screenshots", J.a(Catalog.img("shot", pid + "-1"), Catalog.img("shot", pid + "-2"), Catalog.img("shot", pid + "-3")),
                "developer", J.o("name", J.s(p, "developer"), "url", ""), "publisher", J.o("name", J.s(p, "publisher"), "url", ""),
                "series", J.o("name", seriesName(c, p), "url", ""),
                "gameModeTags", J.map(J.arr(p, "modes"), e -> J.o("name", e.getAsString())),
                "systemConfig", J.o("minimum", cfg, "recommended", cfg), "systemConfigTip", "",
                "packages", packages, "skusList", skus, "languageList", languages(), "supportChinese", "1",
                "mediaScoreList", J.s(p, "score").isEmpty() ? new JsonArray()
                        : J.a(J.o("img", Catalog.img("media", "score"), "name", "媒体评分", "pf", J.s(p, "score"), "color", "#ff6a00", "unit", 10)), "steamData", steamData(c, p),
                "steamPositiveRate", (int) (J.d(p, "score") * 10), "rightTab", new JsonArray(),
                "rankOnlineLink", "", "relatedPlatforms", platforms,
                // whether the game can go on a Steam wishlist (the user's wishlist is collectStatus's)
                "steamWish", J.s(p, "steamAppId").isEmpty() ? 0 : 1,
                "isCollect", u != null && u.favourites.contains(pid) ? 1 : 0);
    }

    /** The title of the series' first game, when the product belongs to a series of two or more. */
    static String seriesName(Catalog c, JsonObject p) {
        if (!J.s(p, "series").isEmpty()) return J.s(c.product(J.s(p, "series")), "title");
        for (JsonObject x : c.products.values()) if (J.s(x, "series").equals(J.s(p, "id"))) return J.s(p, "title");
        return "";
    }

    static JsonObject steamData(Catalog c, JsonObject p) {
        return J.o("localPrice", J.money(J.d(c.mainSku(p), "oldprice")), "historicalLowPrice", J.money(J.d(c.mainSku(p), "price")),
                "ignScore", J.s(p, "score"), "positiveReviewPercent", String.valueOf((int) (J.d(p, "score") * 10)),
                "currentOnline", "0", "yesterdayPeak", "0", "todayPeak", "0", "monthlyAverageOnline", 0, "allTimePeak", "0",
                "monthlyPlayerList", new JsonArray(), "sevenDayPeak", new JsonArray(), "thirtyDayPeak", new JsonArray(),
                "sevenDayCurveY", new JsonArray(), "thirtyDayCurveY", new JsonArray());
    }

    /** A bundle is sold for its "days" from the day the current prices took effect (epoch seconds). */
    static long[] packageWindow(Catalog c, JsonObject pkg) {
        java.time.LocalDate from = java.time.LocalDate.now().minusDays(J.i(c.root, "pricesSince"));
        long start = from.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        return new long[] {start, start + J.i(pkg, "days") * 86400L};
    }

    static JsonObject packageDetail(Catalog c, JsonObject pkg) {
        double[] pp = Shop.packagePrice(c, pkg);
        long[] window = packageWindow(c, pkg);
        JsonArray items = new JsonArray();
        for (JsonElement e : J.arr(pkg, "items")) {
            JsonObject sku = c.commodity(e.getAsString());
            JsonObject p = c.productOf(J.s(sku, "cid"));
            items.add(J.o("id", Integer.parseInt(J.s(sku, "cid")), "pid", Integer.parseInt(J.s(p, "id")), "name", c.name(sku),
                    "num", 1, "price", J.money(J.d(sku, "price")), "oldprice", J.money(J.d(sku, "oldprice")),
                    "img", Catalog.cover(J.s(p, "id")), "w_img", Catalog.wide(J.s(p, "id")), "etitle", J.s(p, "en"),
                    "status", J.i(sku, "stock") > 0 ? 1 : 0));
        }
        String id = J.s(pkg, "id");
        return J.o("status", 1, "id", Integer.parseInt(id), "name", J.s(pkg, "name"), "price", J.money(pp[1]),
                "oldprice", J.money(pp[0]), "url", "", "addtime", String.valueOf(window[0]),
                "endtime", String.valueOf(window[1]),
                "zk", String.valueOf(Math.round(pp[1] * 100 / pp[0])), "js_price", J.money(pp[0] - pp[1]),
                "typename", "套餐", "img", J.s(pkg, "img"), "taocan_count", items.size(),
                "shareTitle", J.s(pkg, "name"), "shareDescription", "超值组合", "shareImg", Catalog.img("package", id),
                "shareUrl", "https://www.appstore.example/package/" + id + ".html", "shareWechatpyqTitle", J.s(pkg, "name"),
                "shareWeiboTitle", J.s(pkg, "name"), "commodity", items);
    }

    static JsonObject commentJson(Store s, JsonObject m, Store.User viewer) {
        Store.User author = s.byUid.get(J.s(m, "uid"));
        JsonArray replies = new JsonArray();
        for (JsonObject x : s.comments.values()) {
            if (J.s(x, "parent").equals(J.s(m, "id"))) {
                Store.User ru = s.byUid.get(J.s(x, "uid"));
                replies.add(J.o("id", J.i(x, "id"), "uname", ru == null ? "" : ru.name, "replyname", author == null ? "" : author.name,
                        "content", J.s(x, "content")));
            }
        }
        return J.o("id", J.i(m, "id"), "img", author == null ? "" : author.img, "imgFrame", author == null ? "" : author.frame,
                "uname", author == null ? "玩家" : author.name, "time", J.s(m, "time"), "likes", J.i(m, "likes"),
                "content", J.s(m, "content"), "type", viewer == null ? 0 : J.i(J.obj(m, "votes"), viewer.uid),
                "istj", J.i(m, "istj"), "ftype", 0,
                "isself", viewer != null && author == viewer ? 1 : 0, "node", replies);
    }
}

// Stand-in backend: start-up, configuration and home page endpoints (part of standin.StubServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Launch/config and home page: app config, update XML, home JSON, home index, token check. */
final class Boot {
    /** Where this server's own pages of the shop are. */
    static final String PAGES = "https://m.appstore.example/";

    private Boot() {}

    static void register(Router r) {
        Store s = r.store;
        Catalog c = s.cat;
        r.on("api", "/app/api/appconfig", q -> Reply.code(appConfig()));
        r.on("m", "/appConfig/iosconfig.json", q -> Reply.json(iosConfig()));
        r.on("m", "/appConfig/config.xml", q -> Reply.xml(updateXml(s.appVersion)));
        r.on("m", "/appConfig/config_new.xml", q -> Reply.xml(updateXml(s.appVersion)));
        // the released package: a stand-in file, which no installer can install
        r.on("m", "/download/*", q -> {
            String apk = "stand-in for version " + s.appVersion + " of the app: " + q.path; // ASCII: a char is a byte
            java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(q.header("Range"));
            if (!range.find()) return Reply.of(200, "application/vnd.android.package-archive", apk);
            int from = Integer.parseInt(range.group(1));
            int to = range.group(2).isEmpty() ? apk.length() - 1 : Math.min(Integer.parseInt(range.group(2)), apk.length() - 1);
            if (from >= apk.length() || from > to) return Reply.status(416, "range not satisfiable");
            return Reply.of(206, "application/vnd.android.package-archive", apk.substring(from, to + 1));
        });
        r.on("m", "/app/api/appiconConfig", q -> Reply.json(J.o("status", 1, "id", "0", "msg", "")));
        r.on("static.shop.example", "/js/common/app/modal.js", q -> Reply.of(200, "application/javascript",
                "/* stand-in cloud script: no modal is configured */\nvar appModal = {list: []};\n"));
        r.on("m", "/app/api/adressconfig", q -> Reply.json(regions(c)));
        r.on("m", "/app/api/validtoken", q -> tokenReply(s, q));
        r.on("m", "/app/api/fetchappsdkmessage", q -> Reply.status(null));
        r.on("m", "/app/api/openappmessage", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (q.has("status") && !q.has("type")) u.pushOpen = q.i("status", 1) == 1 ? 1 : 0;
            return Reply.status(J.o("status", u.pushOpen));
        });
        r.on("m", "/data/app/index-v3.json", q -> Reply.json(homeJson(s)));
        r.on("m", "/data/app/indexActivity.json", q -> Reply.json(homeJson(s)));
        // the old home list (same sections) and its "load more" rows
        r.on("m", "/app/api/newindex", q -> Reply.json(homeJson(s)));
        r.on("m", "/app/api/indexbot", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : c.products.values()) {
                if (q.has("classid") && !"0".equals(q.p("classid")) && !J.s(p, "type").equals(q.p("classid"))) continue;
                list.add(item(c, c.mainSku(p)));
            }
            return Reply.json(J.o("status", 1, "data", Account.page(list, q.i("page", 1), 10)));
        });
        r.on("m", "/app/news/androidappnewsloading", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("news")) {
                JsonObject n = e.getAsJsonObject();
                list.add(J.o("id", J.s(n, "id"), "title", J.s(n, "title"), "img", Catalog.img("news", J.s(n, "id")),
                        "addtime", J.s(n, "time"), "content", J.s(n, "summary")));
            }
            return Reply.json(list);
        });
        r.on("api", "/app/index/index", q -> {
            JsonObject d = homeIndex(s, s.user(q));
            return Reply.dual(d);
        });
        r.on("api", "/app/index/spikeandohq", q -> {
            JsonObject d = J.o("spikeData", Campaigns.flashing(s), "ohqData", Campaigns.treasureList(s, s.user(q)));
            return Reply.dual(d);
        });
        r.on("api", "/app/index/steamCustomize", q -> {
            JsonObject d = J.o("commodity", J.o("1", block(c, "猜你喜欢", guess(s, s.user(q)), "")));
            return Reply.dual(d);
        });
        r.on("m", "/app/api/indexCustomize", q -> Reply.json(J.o("status", 1, "code", 200,
                "data", J.o("commodity", J.o("1", block(c, "猜你喜欢", guess(s, s.user(q)), ""))))));
        r.on("api", "/app/api/getlocaltime", q -> Reply.code(String.valueOf(System.currentTimeMillis() / 1000)));
        r.on("m", "/app/api/getprizeconfige", q -> Reply.json(J.o("status", 1, "msg", "",
                "lottery", lottery(s, s.user(q)))));
        r.on("www", "/item/data/productData.js", q -> {
            JsonObject m = new JsonObject();
            // games are on the new detail page; goods stay on the older one (not listed)
            for (JsonObject p : c.products.values()) if (!c.physical(c.mainSku(p))) m.addProperty(J.s(p, "id"), "1");
            return Reply.js(m);
        });
        r.on("www", "/item/data/commodityData.js", q -> {
            JsonObject m = new JsonObject();
            for (JsonObject x : c.commodities.values()) if (J.i(x, "dlc") == 1) m.addProperty(J.s(x, "cid"), "1");
            return Reply.js(m);
        });
        r.on("m", "/data/indexnav.js", q -> Reply.js(J.o("status", 1, "data", Browse.nav(c, "", ""))));
        // a goods' web page, where share codes and sales links lead: its name, blurb and lowest price
        r.on("www", "/item/*", q -> {
            JsonObject p = c.product(q.path.replaceAll("\\D", ""));
            if (p == null) return Reply.status(404, "商品不存在");
            return Reply.page(J.s(p, "title"), "<p>" + Reply.esc(J.s(p, "intro")) + "</p><p>¥" + J.s(c.mainSku(p), "price") + " 起</p>");
        });

        // ---- the shop's own pages that the app opens (home navigation, agreements, gacha, account closing) ----
        r.on("m", "/zt/flash.html", q -> {
            StringBuilder b = new StringBuilder();
            for (JsonElement e : c.list("flashsale")) {
                JsonObject f = e.getAsJsonObject();
                long[] t = Campaigns.window(f);
                long now = System.currentTimeMillis() / 1000;
                if (now < t[0] || now >= t[1]) continue;
                JsonObject sku = c.commodity(J.s(f, "cid"));
                b.append("<li><a href=\"detailhttp:").append(J.s(sku, "pid")).append("\">").append(Reply.esc(c.name(sku)))
                        .append("</a> 秒杀价 ¥").append(J.money(J.d(f, "price"))).append("，原价 ¥").append(J.money(J.d(sku, "oldprice"))).append("</li>");
            }
            return Reply.page("限时秒杀", b.length() == 0 ? "<p>今天没有秒杀</p>" : "<ul>" + b + "</ul>");
        });
        r.on("m", "/news/index.html", q -> {
            StringBuilder b = new StringBuilder();
            for (JsonElement e : c.list("news")) {
                JsonObject n = e.getAsJsonObject();
                b.append("<h4>").append(Reply.esc(J.s(n, "title"))).append("</h4><p>").append(Reply.esc(J.s(n, "time"))).append("</p><p>")
                        .append(Reply.esc(J.s(n, "content"))).append("</p>");
            }
            return Reply.page("新闻资讯", b.toString());
        });
        r.on("m", "/help/index.html", q -> {
            StringBuilder b = new StringBuilder();
            for (JsonElement e : c.list("help")) {
                JsonObject g = e.getAsJsonObject();
                b.append("<h4>").append(Reply.esc(J.s(g, "name"))).append("</h4>");
                for (JsonElement i : J.arr(g, "items")) {
                    JsonObject it = i.getAsJsonObject();
                    b.append("<p><b>").append(Reply.esc(J.s(it, "title"))).append("</b><br>").append(Reply.esc(J.s(it, "content"))).append("</p>");
                }
            }
            return Reply.page("帮助中心", b.toString());
        });
        String agreement = "<p>欢迎使用游戏商城。注册或使用本应用即表示你同意本协议。</p><p>一、账号：请妥善保管账号与密码，账号仅限本人使用。</p>"
                + "<p>二、商品：数字商品以激活码形式发放，激活码查看后不支持退款；实体商品签收前可申请退款。</p>"
                + "<p>三、行为规范：不得发布违法、侵权或广告内容，不得利用漏洞获利。</p>";
        String privacy = "<p>我们只收集提供服务所需的信息：手机号（登录与通知）、收货地址（实体商品配送）、订单与支付记录（售后）。</p>"
                + "<p>未经你的同意，我们不会向第三方提供你的个人信息。你可以在“设置”中查看、更正你的信息或注销账号。</p>";
        for (String host : new String[] {"www.shop.example", "www.shop-alt.example", "www.portal.example", "www.portal-hk.example",
                "www.gamestore.example", "www.gamestore-hk.example"}) {
            r.on(host, "/txt.html", q -> Reply.page("隐私政策", privacy));
            r.on(host, "/txt_check.html", q -> Reply.page("隐私政策", privacy));
        }
        r.on("www.gamestore.example", "/personal.html", q -> Reply.page("个人信息收集清单",
                "<p>手机号：登录、找回密码与订单通知。</p><p>收货地址、收货人姓名与电话：实体商品配送。</p>"
                + "<p>订单与支付记录：售后与对账。</p><p>实名信息（姓名、身份证号）：按规定进行实名认证。</p>"));
        r.on("www.gamestore.example", "/sharenal.html", q -> Reply.page("第三方信息共享清单",
                "<p>支付机构：订单号与金额，用于完成支付。</p><p>物流公司：收货人姓名、电话与地址，用于配送实体商品。</p>"
                + "<p>Steam：你绑定的 Steam 账号，用于发放游戏。</p>"));
        r.on("www.shop.example", "/userAgreement.html", q -> Reply.page("用户协议", agreement));
        r.on("www.shop.example", "/userAgreement_check.html", q -> Reply.page("用户协议", agreement));
        r.on("www.shop.example", "/reg_txt.html", q -> Reply.page("用户注册协议", agreement));
        // the lucky machine: one draw per paid order of 100 or more, each worth some points
        r.on("m", "/gacha/index.html", q -> {
            Store.User u = session(s, q);
            if (u == null) return Reply.page("扭蛋机", "<p>请先登录</p>");
            String won = "";
            if (q.has("draw") && J.i(lottery(s, u), "count") > 0) {
                int[] prizes = {10, 20, 50};
                int n = prizes[s.rnd(prizes.length)];
                s.addCredits(u, n, GACHA);
                won = "<p>恭喜获得 " + n + " 积分</p>";
            }
            int left = J.i(lottery(s, u), "count");
            return Reply.page("扭蛋机", won + "<p>你还有 " + left + " 次抽奖机会（每笔满 100 元的已付订单得一次）</p>"
                    + (left > 0 ? "<form method=\"post\"><input type=\"hidden\" name=\"draw\" value=\"1\"><button>抽一次</button></form>" : ""));
        });
        // closing the account (settings, "注销账号"): the account and its session are gone
        for (String path : new String[] {"/account/logout.html", "/account/logout_com.html"}) {
            r.on("m", path, q -> {
                Store.User u = session(s, q);
                if (u == null) return Reply.page("注销账号", "<p>请先登录</p>");
                if (q.has("confirm")) {
                    s.logout(u);
                    s.byPhone.remove(u.phone);
                    s.byUid.remove(u.uid);
                    return Reply.page("注销账号", "<p>账号 " + Reply.esc(u.phone) + " 已注销</p>");
                }
                return Reply.page("注销账号", "<p>将注销账号 " + Reply.esc(u.phone) + "。注销后，账号的订单、积分、余额与优惠券都无法找回。</p>"
                        + "<form method=\"post\"><input type=\"hidden\" name=\"confirm\" value=\"1\"><button>确认注销</button></form>");
            });
        }
    }

    static final String GACHA = "扭蛋机奖励";

    /** The page's user: a token field, else the session cookie that AuthLogin set. */
    static Store.User session(Store s, Req q) {
        Store.User u = s.user(q);
        if (u != null) return u;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|;\\s*)token=([^;]*)").matcher(q.header("Cookie"));
        return m.find() ? s.byToken.get(m.group(1)) : null;
    }

    // ---- configuration ----

    static JsonObject iosConfig() {
        return J.o("status", "1", "version", "218", "isGray", "0", "androidversion", "", "isandroidopen", "0",
                "channel", "");
    }

    static JsonObject appConfig() {
        return J.o(
                "iosConfig", iosConfig(),
                "proxyConfig", "",
                "iconConfig", "0", // the launcher icon's id, as /app/api/appiconConfig answers
                "returnUrl", "",
                "newOrderSystem", 1,
                "isUseWebapi2", 1,
                "vipConfig", J.o("content", "累计消费满额自动升级会员", "list", J.a(
                        J.o("id", "1", "name", "V1", "img", Catalog.img("vip", "1"), "percent", "98", "coupon", "5", "price", "100", "credits", "100", "pricearea", "100"),
                        J.o("id", "2", "name", "V2", "img", Catalog.img("vip", "2"), "percent", "95", "coupon", "10", "price", "500", "credits", "300", "pricearea", "500"),
                        J.o("id", "3", "name", "V3", "img", Catalog.img("vip", "3"), "percent", "90", "coupon", "20", "price", "2000", "credits", "800", "pricearea", "2000"))),
                "activity", J.o("bg", "", "titleIcon", ""));
    }

    /** The current version (218): no update is offered. */
    /** The newest released version (the app itself is 218). */
    static String updateXml(int version) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update>\n<version>" + version + "</version>\n"
                + "<name>app-release.apk</name>\n<url>https://m.appstore.example/download/app-release.apk</url>\n"
                + "<message>" + (version > 218 ? "新版本 " + version + "：修复已知问题" : "已是最新版本") + "</message>\n<forced_update>0</forced_update>\n"
                + "<forced_version>0</forced_version>\n<newurl>https://m.appstore.example/download/</newurl>\n</update>\n";
    }

    /** {code: [name, rank]} in document order: rank "1" a province, else the parent's code. */
    static JsonObject regions(Catalog c) {
        JsonObject o = new JsonObject();
        for (JsonElement pe : c.list("regions")) {
            JsonObject p = pe.getAsJsonObject();
            o.add(J.s(p, "id"), J.a(J.s(p, "name"), "1"));
            for (JsonElement ce : J.arr(p, "cities")) {
                JsonObject city = ce.getAsJsonObject();
                o.add(J.s(city, "id"), J.a(J.s(city, "name"), J.s(p, "id")));
                for (JsonElement ae : J.arr(city, "areas")) {
                    JsonObject a = ae.getAsJsonObject();
                    o.add(J.s(a, "id"), J.a(J.s(a, "name"), J.s(city, "id")));
                }
            }
        }
        return o;
    }

    /** validtoken: the signed-in user's session data, or status 0 for an unknown token. */
    static Reply tokenReply(Store s, Req q) {
        Store.User u = s.user(q);
        if (u == null) return Reply.fail("登录已过期，请重新登录");
        return Reply.json(J.put(Reply.ok(Account.userInfo(s, u)), "userinfo", Account.userInfo(s, u)));
    }

    // ---- home ----

    /** A goods tile as the home blocks, lists and recommendations read it. */
    static JsonObject item(Catalog c, JsonObject sku) {
        JsonObject p = c.productOf(J.s(sku, "cid"));
        String pid = J.s(p, "id");
        int zk = 100 - c.discount(sku);
        return J.o("type", "5", "id", pid, "pid", pid, "cid", J.s(sku, "cid"),
                "name", c.name(sku), "title", J.s(p, "title"), "etitle", J.s(p, "en"),
                "img", Catalog.cover(pid), "w_img", Catalog.wide(pid),
                "price", J.money(J.d(sku, "price")), "oldprice", J.money(J.d(sku, "oldprice")),
                "yprice", J.money(J.d(sku, "oldprice")), "yzk", "0",
                "zk", zk > 0 ? String.valueOf(zk) : "", "status", J.i(sku, "stock") > 0 ? "1" : "3",
                "isys", J.s(p, "release").compareTo(Store.today()) > 0 ? "1" : "0",
                "iscoupon", 0, "newLowest", 0, "lowest", "0",
                "plat", J.s(sku, "platformName"), "platimg", c.platformIcon(sku),
                "platimg_white", c.platformIcon(sku), "platimg_black", c.platformIcon(sku),
                "url", "", "murl", "", "fid", "", "isNew", 0, "couponTxt", "", "timeTxt", "",
                "starttime", "", "endtime", "");
    }

    static JsonObject block(Catalog c, String title, List<JsonObject> skus, String more) {
        return J.o("title", title, "more", more, "type", "8", "node", J.map(skus, x -> item(c, x)));
    }

    private static List<JsonObject> editions(Catalog c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.products.values()) out.add(c.mainSku(p));
        return out;
    }

    /** The home page JSON (index-v3.json): banners, navigation, blocks, computed from the catalogue. */
    static JsonObject homeJson(Store s) {
        Catalog c = s.cat;
        List<JsonObject> all = editions(c);
        List<JsonObject> deals = new ArrayList<>(all);
        deals.sort((a, b) -> Integer.compare(c.discount(a), c.discount(b)));
        List<JsonObject> hot = new ArrayList<>(all);
        hot.sort((a, b) -> Double.compare(J.d(c.productOf(J.s(b, "cid")), "score"), J.d(c.productOf(J.s(a, "cid")), "score")));

        JsonArray banner = new JsonArray();
        JsonArray c2cTop = new JsonArray(); // the second-hand market's top banner: the same games, its image a path on the image host
        for (JsonObject sku : deals.subList(0, Math.min(4, deals.size()))) {
            JsonObject it = item(c, sku);
            J.put(it, "img", Catalog.img("banner", J.s(it, "pid")), "istj", "1", "name", J.s(it, "title"));
            banner.add(it);
            c2cTop.add(J.put(it.deepCopy(), "img", "/standin/c2c/" + J.s(it, "pid") + ".png"));
        }
        JsonArray nav = new JsonArray();
        // {title, icon, jump type, value}: a native screen (JumpHelper's type 18 codes, the reviews
        // list's address) where the app has one, else a page this server serves
        String[][] navs = {{"分类", "category", "18", "1-0"}, {"领券中心", "coupon", "18", "10"}, {"积分商城", "credit", "18", "3"},
                {"限时秒杀", "flash", "8", PAGES + "zt/flash.html"}, {"福袋", "luckybag", "18", "5"},
                {"新闻资讯", "news", "8", PAGES + "news/index.html"}, {"评测", "review", "8", "https://m.gamestore.example/pingce/list.html"},
                {"二手市场", "15", "15", ""}, {"夺宝", "16", "16", ""}, {"帮助中心", "help", "8", PAGES + "help/index.html"}};
        for (String[] n : navs) {
            nav.add(J.o("title", n[0], "img", Catalog.img("nav", n[1]), "smallImg", "",
                    "status", "", "type", n[2], "url", n[3], "path", ""));
        }
        JsonArray pkgs = new JsonArray();
        for (JsonObject p : c.packages.values()) {
            double[] pp = Shop.packagePrice(c, p);
            pkgs.add(J.o("id", J.s(p, "id"), "title", J.s(p, "name"), "img", Catalog.img("package", J.s(p, "id")),
                    "jsprice", J.money(pp[0] - pp[1]), "price", J.money(J.d(p, "price")),
                    "num", J.arr(p, "items").size()));
        }
        JsonArray hotwords = c.list("hotwords");
        JsonArray customize = new JsonArray();
        JsonArray commodityList = new JsonArray();
        // the five-tab block's "platform-type" blocks (Tao_F.selectmenu's code), three tabs a group:
        // each type on all platforms, then on each platform, its goods as the category list gives them
        List<String> plats = new ArrayList<>(c.platforms.keySet());
        plats.add(0, "0");
        for (String pl : plats) for (JsonElement ce : c.list("categories")) {
            JsonObject cat = ce.getAsJsonObject();
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject p : c.products.values()) {
                if (!J.s(p, "type").equals(J.s(cat, "id"))) continue;
                JsonObject sku = c.skuOn(p, pl.equals("0") ? "" : pl);
                if (sku != null) in.add(sku);
            }
            if (in.isEmpty()) continue;
            commodityList.add(block(c, (pl.equals("0") ? "" : J.s(c.platforms.get(pl), "name") + " ") + J.s(cat, "name"), in, pl + "-" + J.s(cat, "id")));
        }
        customize.add(block(c, "新品上架", all.subList(Math.max(0, all.size() - 4), all.size()), ""));
        // the new-game pager: the latest releases, newest first; its 更多 lists all games by release
        List<JsonObject> fresh = new ArrayList<>();
        for (JsonObject sku : all) if (J.s(c.productOf(J.s(sku, "cid")), "release").compareTo(Store.today()) <= 0) fresh.add(sku);
        fresh.sort((a, b) -> J.s(c.productOf(J.s(b, "cid")), "release").compareTo(J.s(c.productOf(J.s(a, "cid")), "release")));
        JsonArray bottom = new JsonArray();
        bottom.add(J.o("title", "热门游戏", "node", J.map(hot, x -> item(c, x))));
        JsonObject spikeList = J.o("url", "", "isshow", 0, "time", "", "endtime", "", "hg_status", 0, "hg_time", "",
                "commodity", new JsonArray());
        return J.o(
                "banner", banner,
                "c2c_top", c2cTop,
                "navConfige", J.o("navlist", nav),
                "search", hotwords,
                "newSearch", J.o("keyword", hotwords.size() > 0 ? hotwords.get(0).getAsString() : "", "title", "游戏商城"),
                "jrzdm", J.map(deals.subList(0, Math.min(6, deals.size())), x -> item(c, x)),
                // the page shows two of the first three at random (HomeFragment skips one)
                "jrzdmTop", J.map(deals.subList(0, Math.min(3, deals.size())), x -> item(c, x)),
                "jrzdmBot", J.map(deals.subList(Math.min(3, deals.size()), Math.min(7, deals.size())), x -> item(c, x)),
                "jrzdm_car", J.map(deals.subList(0, Math.min(3, deals.size())), x -> item(c, x)),
                "djdzw", J.map(hot.subList(0, Math.min(6, hot.size())), x -> item(c, x)),
                "jxtj", J.map(hot, x -> item(c, x)),
                "rmyx", J.map(hot, x -> item(c, x)),
                "package", pkgs,
                "customize", customize,
                "commodityList", commodityList,
                "botCommodity", bottom,
                "spikelist", spikeList,
                "xdfdnew", luckyBag(c),
                "xslb", new JsonArray(),
                "fxstm", new JsonArray(),
                "zhuji", new JsonArray(),
                "derivative", new JsonArray(),
                "3csm", new JsonArray(),
                "fhyxcard", new JsonArray(),
                "adData", new JsonArray(),
                "packagewBotAdBotCommodity", J.a(block(c, "新品上架", fresh.subList(0, Math.min(6, fresh.size())), "0-new")),
                "report", J.o("isshow", 0, "url", ""));
    }

    /** The home page's lucky-bag block: the cheapest bag ("as low as") with its pool. */
    static JsonObject luckyBag(Catalog c) {
        JsonObject bag = null;
        for (JsonElement e : c.list("luckybags")) {
            if (bag == null || J.d(e.getAsJsonObject(), "price") < J.d(bag, "price")) bag = e.getAsJsonObject();
        }
        if (bag == null) return null;
        JsonArray pool = new JsonArray();
        for (JsonElement e : J.arr(bag, "pool")) {
            JsonObject sku = c.commodity(e.getAsString());
            JsonObject p = c.productOf(J.s(sku, "cid"));
            pool.add(J.o("id", J.s(sku, "cid"), "goods_id", J.s(sku, "cid"), "product_id", J.s(p, "id"), "pid", J.s(p, "id"),
                    "product_title", J.s(p, "title"), "commodity_name", c.name(sku), "commodity_price", J.money(J.d(sku, "oldprice")),
                    "product_mpic", Catalog.cover(J.s(p, "id")),
                    "oday_img", Catalog.cover(J.s(p, "id")), "commodity_img", Catalog.wide(J.s(p, "id")),
                    "plat", J.s(sku, "platformName"), "platimg", c.platformIcon(sku), "platimg_black", c.platformIcon(sku)));
        }
        return J.o("id", J.s(bag, "code"), "typeid", "1", "title", J.s(bag, "name"), "price", J.money(J.d(bag, "price")),
                "commoditys", pool);
    }

    /** The personal part of the home page (app/index/index): new-user gift, coupons, messages, lucky draw. */
    static JsonObject homeIndex(Store s, Store.User u) {
        Catalog c = s.cat;
        JsonArray node = new JsonArray();
        for (JsonElement e : c.list("coupons")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("code")) continue;
            node.add(Account.couponTemplate(s, u, t));
        }
        JsonObject d = J.o(
                "report", J.o("isshow", 0, "url", ""),
                "advertise", new JsonArray(),
                "xslb", J.a(J.o("url", "", "type", "18", "title", "新人礼包", "img", Catalog.img("ad", "newuser"),
                        "isshow", u == null || s.orders(u).isEmpty() ? 1 : 0)),
                "couponlist", J.o("title", "领券中心", "isshow", 1, "secretkey", "android", "node", node),
                "prizeconfige", lottery(s, u));
        if (u != null) d.add("messagebody", Service.msgBody(s, u));
        return d;
    }

    /** The lucky machine: one draw chance per paid order of 100 or more, less the draws made. */
    static JsonObject lottery(Store s, Store.User u) {
        int count = 0;
        if (u != null) {
            for (Store.Order o : s.orders(u)) if (o.paid() && o.pay >= 100) count++;
            for (JsonObject x : u.creditLog) if (GACHA.equals(J.s(x, "title"))) count--;
        }
        return J.o("isshow", 1, "count", count, "url", "https://m.appstore.example/gacha/index.html");
    }

    /** "Guess you like": unbought games of the categories of the user's favourites, else the best rated. */
    static List<JsonObject> guess(Store s, Store.User u) {
        Catalog c = s.cat;
        List<String> types = new ArrayList<>();
        if (u != null) {
            for (String pid : u.favourites) {
                JsonObject p = c.productOf(pid);
                if (p != null) types.add(J.s(p, "type"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.products.values()) {
            if ((types.isEmpty() || types.contains(J.s(p, "type"))) && (u == null || !u.favourites.contains(J.s(p, "id")))) {
                out.add(c.mainSku(p));
            }
        }
        if (out.size() < 3) out = editions(c);
        return out.subList(0, Math.min(6, out.size()));
    }
}

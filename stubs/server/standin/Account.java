// Stand-in backend: log-in, profile, addresses, coupons, favourites, Steam and balance endpoints (part of standin.StubServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;

/** Everything about the user's own account. */
final class Account {
    private Account() {}

    static void register(Router r) {
        Store s = r.store;
        Catalog c = s.cat;

        // ---- log-in, registration, password reset ----
        r.on("m", "/app/api/login", q -> {
            Store.User u = s.byPhone.get(q.p("username"));
            if (u == null) {
                for (Store.User x : s.byPhone.values()) if (x.name.equals(q.p("username"))) u = x;
            }
            if (u == null || !u.pwd.equals(q.p("pwd"))) return Reply.fail("用户名或密码错误");
            return loginReply(s, u, "登录成功");
        });
        r.on("m", "/app/api/quickLogin", q -> gz(quickLogin(s, q)));
        r.on("m", "/app/api/register", q -> gz(registerUser(s, q)));
        r.on("m", "/app/api/getPwd", q -> gz(resetPassword(s, q)));
        // third-party (WeChat/QQ/one-click) log-in: the sign-in services are outside, so never signed in
        r.on("m", "/app/api/thirdLoginnew", q -> Reply.fail("第三方登录未完成：未登录或已取消"));
        r.on("m", "/app/api/validappsdkmessage", q -> Reply.fail("一键登录未完成：未登录或已取消"));
        r.on("login", "/api.html", q -> Reply.json(J.o("status", false, "msg", "未登录或已取消")));
        r.on("m", "/app/api/checktoken", q -> Boot.tokenReply(s, q));
        r.on("m", "/app/api/getUserInfo", q -> Boot.tokenReply(s, q));
        r.on("m", "/app/api/logout", q -> {
            Store.User u = s.user(q);
            if (u != null) s.logout(u);
            return Reply.status(null);
        });
        // log in to the website by scanning its QR code: the code is the web session's
        r.on("www", "/account/updateLogin.html", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (!q.has("loginCode")) return Reply.fail("二维码无效");
            return Reply.json(J.o("status", 1, "msg", "网页登录成功"));
        });

        // ---- phone and password, profile ----
        r.on("m", "/app/api/updateinfo", q -> updateInfo(s, q));
        r.on("m", "/app/api/updateTel", q -> updateTel(s, q));
        r.on("m", "/app/api/userframelist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("frames")) {
                JsonObject f = e.getAsJsonObject();
                if (!owns(u, J.s(f, "rule"))) continue;
                String img = Catalog.img("frame", J.s(f, "id"));
                list.add(J.o("id", J.s(f, "id"), "name", J.s(f, "name"), "img", img,
                        "isCheck", img.equals(u.frame) ? "1" : "0"));
            }
            return Reply.status(J.o("list", list, "user", J.o("img", u.img), "total", list.size()));
        });
        r.on("m", "/app/api/updateuserframe", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject f = c.find("frames", q.p("id"));
            if (f == null || !owns(u, J.s(f, "rule"))) return Reply.fail("未获得该头像框");
            String img = Catalog.img("frame", J.s(f, "id"));
            u.frame = img.equals(u.frame) ? "" : img; // wearing the worn frame takes it off
            return Reply.status(J.o("img", u.frame));
        });
        r.on("m", "/app/api/uploadimg", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            u.img = Catalog.img("avatar", u.uid + "-" + s.nextId());
            return Reply.json(J.o("status", 1, "msg", "上传成功", "img", u.img, "data", J.o("img", u.img)));
        });

        // ---- real-name check (name and ID number arrive encrypted; the stand-in reads neither) ----
        r.on("m", "/api/shoppreheat/validprivate", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (!q.has("name") || !q.has("idcard")) return Reply.fail("请填写姓名和身份证号");
            u.idcard = q.p("idcard"); // the name's digest is no name: the profile's real name stays
            u.isRealName = 1;
            String authkey = s.hex(8);
            return Reply.json(J.o("status", 1, "msg", "提交成功", "ischeck", 2, "authkey", authkey,
                    "data", J.o("ischeck", 2, "authkey", authkey)));
        });
        r.on("m", "/api/shoppreheat/roundprivate", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            int check = u.isRealName == 1 ? 0 : 1;
            return Reply.json(J.o("status", 1, "ischeck", check, "msg", check == 0 ? "认证成功" : "认证失败",
                    "data", J.o("ischeck", check)));
        });

        // ---- preferred game types ----
        // the choices: platforms first, then game types (the app asks without a token)
        r.on("m", "/app/api/checkedlikelist", q -> {
            JsonArray plats = new JsonArray();
            for (JsonElement e : c.list("platforms")) {
                JsonObject t = e.getAsJsonObject();
                plats.add(J.o("id", J.s(t, "id"), "title", J.s(t, "name"), "img", Catalog.img("platform", J.s(t, "id"))));
            }
            JsonArray types = new JsonArray();
            for (JsonElement e : c.list("categories")) {
                JsonObject t = e.getAsJsonObject();
                types.add(J.o("id", J.s(t, "id"), "title", J.s(t, "name"), "img", Catalog.img("type", J.s(t, "id"))));
            }
            return Reply.json(J.o("status", 1, "msg", "",
                    "plat", J.o("title", "你常玩哪些平台？", "info", "为你推荐合适的游戏", "txt", "可多选", "data", plats),
                    "type", J.o("title", "你喜欢哪些游戏类型？", "info", "为你推荐合适的游戏", "txt", "可多选", "data", types)));
        });
        r.on("m", "/app/api/checkedlikeadd", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            u.likes.clear();
            for (String id : q.p("typeidstr").split(",")) if (!id.isEmpty()) u.likes.add(id);
            return Reply.json(J.o("status", 1, "msg", "已保存你的偏好"));
        });

        // ---- addresses ----
        r.on("m", "/app/api/adresslist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.json(new JsonArray());
            return Reply.json(J.map(u.addresses, a -> addressJson(c, a)));
        });
        r.on("m", "/app/api/adressadd", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (!q.has("name") || !q.has("tel") || !q.has("address")) return Reply.fail("请填写完整的收货信息");
            JsonObject a = null;
            for (JsonObject x : u.addresses) if (J.s(x, "id").equals(q.p("id"))) a = x;
            if (a == null) {
                a = J.o("id", s.nextId());
                u.addresses.add(a);
            }
            boolean def = q.i("default", 0) == 1 || u.addresses.size() == 1;
            if (def) for (JsonObject x : u.addresses) x.addProperty("default", 0);
            J.put(a, "province", q.p("province"), "city", q.p("city"), "area", q.p("area"),
                    "address", q.p("address"), "name", q.p("name"), "tel", q.p("tel"), "default", def ? 1 : J.i(a, "default"));
            return Reply.json(J.o("status", 1, "msg", "保存成功", "id", J.s(a, "id")));
        });
        r.on("m", "/app/api/adressdelete", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            boolean removed = u.addresses.removeIf(a -> J.s(a, "id").equals(q.p("id")));
            if (removed && !u.addresses.isEmpty() && u.addresses.stream().noneMatch(a -> J.i(a, "default") == 1)) {
                u.addresses.get(0).addProperty("default", 1);
            }
            return removed ? Reply.status(null) : Reply.fail("地址不存在");
        });

        // ---- coupons ----
        r.on("m", "/app/api/couponcenter", q -> {
            Store.User u = s.user(q);
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("coupons")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.has("code")) list.add(couponTemplate(s, u, t));
            }
            return Reply.json(J.o("status", 1, "msg", "", "data", list));
        });
        r.on("m", "/app/api/detailcoupon", q -> {
            Store.User u = s.user(q);
            JsonObject p = c.productOf(q.p("pid"));
            JsonArray list = new JsonArray();
            for (JsonElement e : c.list("coupons")) {
                JsonObject t = e.getAsJsonObject();
                if (t.has("code")) continue;
                if (J.s(t, "pid").isEmpty() || (p != null && J.s(t, "pid").equals(J.s(p, "id")))) list.add(couponTemplate(s, u, t));
            }
            return Reply.json(J.o("status", 1, "msg", "", "count", list.size(), "coupon", list, "data", list));
        });
        r.on("m", "/app/api/getcoupon", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            return Reply.json(J.o("status", 1, "msg", "", "data", J.map(u.coupons, x -> userCoupon(x))));
        });
        r.on("m", "/app/api/fetchcoupon", q -> claim(s, s.user(q), q.p("yhid")));
        r.on("api", "/app/shopuserzt/fetchcoupon", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            int n = 0;
            for (JsonElement e : c.list("coupons")) {
                JsonObject t = e.getAsJsonObject();
                if (t.has("newuser") && !s.hasCoupon(u, J.s(t, "id"))) {
                    s.claimCoupon(u, t);
                    n++;
                }
            }
            return n > 0 ? Reply.code(J.o("num", n)) : Reply.codeFail("新人券已领取");
        });
        // a coupon pop-up's link: claims the coupon given in the link and says where to look
        r.on("m", "/app/api/getlibao", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            String id = q.p("cid");
            if (id.contains("=")) id = id.replaceFirst(".*=", "");
            JsonObject t = c.find("coupons", id);
            if (t == null) return Reply.fail("礼包不存在");
            if (s.hasCoupon(u, id)) return Reply.fail("已经领取过了");
            s.claimCoupon(u, t);
            return Reply.json(J.o("status", 1, "msg", "领取成功", "info", J.o("type", "1", "id", id)));
        });
        r.on("api", "/coupon/codeExchange", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            for (JsonElement e : c.list("coupons")) {
                JsonObject t = e.getAsJsonObject();
                if (J.s(t, "code").equalsIgnoreCase(q.p("code")) && !q.p("code").isEmpty()) {
                    if (s.hasCoupon(u, J.s(t, "id"))) return Reply.codeFail("该兑换码已使用");
                    return Reply.json(J.o("code", 200, "msg", "兑换成功", "data", userCoupon(s.claimCoupon(u, t))));
                }
            }
            return Reply.codeFail("兑换码无效");
        });
        r.on("api", "/coupon/userList", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            boolean valid = !"2".equals(q.p("type"));
            JsonArray items = new JsonArray();
            for (JsonObject x : u.coupons) {
                boolean ok = J.i(x, "used") == 0 && J.s(x, "end").compareTo(Store.now()) >= 0;
                if (ok == valid) items.add(userCoupon(x));
            }
            return Reply.code(J.o("items", page(items, q.i("page", 1), q.i("pageSize", 20)), "total", String.valueOf(items.size())));
        });
        r.on("api", "/v1/coupon/cidReceive", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            int n = 0;
            for (String cid : q.p("cidStr").split(",")) {
                JsonObject p = c.productOf(cid);
                if (p == null) continue;
                for (JsonElement e : c.list("coupons")) {
                    JsonObject t = e.getAsJsonObject();
                    if (J.s(t, "pid").equals(J.s(p, "id")) && !s.hasCoupon(u, J.s(t, "id"))) {
                        s.claimCoupon(u, t);
                        n++;
                    }
                }
            }
            // nothing new to claim is no failure: the cart and the detail page go on pricing and buying
            return Reply.code(J.o("num", n));
        });
        r.on("m", "/app/api/couponcode", q -> {
            JsonObject t = null;
            for (JsonElement e : c.list("coupons")) {
                if (J.s(e.getAsJsonObject(), "code").equalsIgnoreCase(q.p("code")) && q.has("code")) t = e.getAsJsonObject();
            }
            if (t == null) return Reply.fail("优惠码无效");
            return Reply.json(J.o("status", 1, "msg", "可以使用", "money", J.s(t, "money"), "title", J.s(t, "title"),
                    "condition", J.s(t, "condition"), "limit_money", J.s(t, "condition"),
                    "endtime", Store.time(Store.claimEnd(t))));
        });

        // ---- favourites, arrival notices ----
        r.on("m", "/app/api/addmark", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject p = c.productOf(q.p("pid"));
            if (p == null) return Reply.fail("商品不存在");
            u.favourites.add(J.s(p, "id"));
            if (u.favourites.size() >= 3) u.medals.add("974");
            return Reply.json(J.o("status", 1, "msg", "收藏成功", "collection", u.favourites.size()));
        });
        r.on("m", "/app/api/delmark", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject p = c.productOf(q.p("pid"));
            boolean removed = p != null && (u.favourites.remove(J.s(p, "id")) | u.wishlist.remove(J.s(p, "id")));
            return removed ? Reply.json(J.o("status", 1, "msg", "已取消收藏", "collection", u.favourites.size()))
                    : Reply.fail("未收藏该商品");
        });
        r.on("m", "/app/api/markAndWishlist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.codeFail("请先登录");
            Set<String> ids = "wishlist".equals(q.p("type")) ? u.wishlist : u.favourites;
            JsonArray list = new JsonArray();
            for (String pid : ids) {
                JsonObject p = c.product(pid);
                if (p == null) continue;
                JsonObject sku = c.mainSku(p);
                list.add(J.put(Boot.item(c, sku), "id", pid, "newprice", J.money(J.d(sku, "price")),
                        "state", J.i(sku, "stock") > 0 ? "1" : "2", "date", J.s(p, "release")));
            }
            return Reply.code(list);
        });
        r.on("api", "/v1/product/collectStatus", q -> {
            Store.User u = s.user(q);
            JsonObject p = c.productOf(q.p("productId").isEmpty() ? q.p("id") : q.p("productId"));
            String pid = p == null ? "" : J.s(p, "id");
            int on = u != null && u.favourites.contains(pid) ? 1 : 0;
            return Reply.code(J.o("isCollected", on, "steam_wish", u != null && u.wishlist.contains(pid) ? "1" : "0"));
        });
        r.on("m", "/app/api/daohuonew", q -> arrival(s, q, q.p("cid")));
        r.on("m", "/app/api/daohuotj", q -> arrival(s, q, q.p("cid")));

        // ---- Steam accounts and wishlist ----
        r.on("m", "/app/api/getsteamlist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            // the list alone when bound (read as a map of lists), "status":2 when none is bound
            if (u.steam.isEmpty()) return Reply.json(J.o("status", 2, "msg", "未绑定Steam账号"));
            return Reply.json(J.o("steamlist", J.map(u.steam, x -> x)));
        });
        r.on("m", "/app/api/setsteamstatus", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            boolean removed = u.steam.removeIf(x -> J.s(x, "openid").equals(q.p("openid")));
            return removed ? Reply.json(J.o("status", 1, "msg", "已解除绑定")) : Reply.fail("未绑定该账号");
        });
        r.on("m", "/app/api/fetchsteamdata", q -> {
            JsonObject p = null;
            for (JsonObject x : c.products.values()) if (J.s(x, "steamAppId").equals(q.p("appid"))) p = x;
            if (p == null) return Reply.fail("暂无数据");
            // the legacy page's four Steam figures (no one plays here: the online counts and play times are 0)
            JsonObject d = Browse.steamData(c, p);
            return Reply.json(J.o("status", 1, "info", J.o("rightnow", J.o("name", "当前在线", "num", J.s(d, "currentOnline")),
                    "peakweek", J.o("name", "本周峰值", "num", J.s(d, "todayPeak")),
                    "averagetotalplaytime", J.o("name", "平均游戏时长", "num", "0小时"),
                    "averageplaytime2weeks", J.o("name", "近两周平均时长", "num", "0小时"))));
        });
        r.on("m", "/api/steambuy/addtowishlist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (u.steam.isEmpty()) return Reply.json(J.o("status", 0, "code", 1928, "msg", "请先绑定Steam账号"));
            JsonObject p = c.productOf(q.p("pid"));
            if (p == null) return Reply.fail("商品不存在");
            u.wishlist.add(J.s(p, "id"));
            return Reply.json(J.o("status", 1, "code", 200, "msg", "已加入愿望单"));
        });
        r.on("www", "/api/addwish.html", q -> Reply.fail("请先绑定Steam账号"));

        // ---- balance and withdrawal (payouts go to outside accounts: never completed here) ----
        r.on("m", "/app/api/personalbalance", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            // each record with the balance it left, counted back from the balance now
            JsonArray income = new JsonArray(), withdrawals = new JsonArray();
            double after = u.balance, today = 0;
            for (JsonObject x : u.balanceLog) {
                double money = J.d(x, "money");
                JsonObject row = J.o("name", J.s(x, "title"), "amount", J.s(x, "money"), "balance", J.money(after),
                        "date", J.s(x, "addtime"));
                ("2".equals(J.s(x, "type")) ? withdrawals : income).add(row);
                if (money > 0 && J.s(x, "addtime").startsWith(Store.today())) today += money;
                after -= money;
            }
            int size = Math.max(1, q.i("pagesize", 10));
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o(
                    "usermsg", J.o("balance", J.money(u.balance), "todaybalance", J.money(today),
                            "weixin", withdrawAccount(u, "1"), "ali", withdrawAccount(u, "2")),
                    "balancedetail", J.o("totalpage", (income.size() + size - 1) / size, "pagesize", size, "list", income),
                    "withdraw", J.o("totalpage", (withdrawals.size() + size - 1) / size, "pagesize", size, "list", withdrawals))));
        });
        r.on("m", "/app/api/personalbindlist", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("ali", withdrawAccount(u, "2"), "weixin", withdrawAccount(u, "1"))));
        });
        r.on("m", "/app/api/bindaccount", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            if (!q.has("openid")) return Reply.fail("授权未完成：未登录或已取消");
            JsonObject a = J.o("id", s.nextId(), "type", q.p("type"), "openid", q.p("openid"),
                    "nickname", q.p("username"), "addtime", Store.now());
            u.withdrawAccounts.add(a);
            return Reply.json(J.o("status", 1, "msg", "绑定成功", "data", a));
        });
        r.on("m", "/app/api/personalunbind", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            return u.withdrawAccounts.removeIf(a -> J.s(a, "id").equals(q.p("id"))) ? Reply.json(J.o("status", 1, "msg", "已解除绑定"))
                    : Reply.fail("账号不存在");
        });
        r.on("m", "/app/api/personalwithdraw", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            double amount = q.d("amount", 0);
            if (amount <= 0 || amount > u.balance) return Reply.fail("余额不足");
            boolean bound = u.withdrawAccounts.stream().anyMatch(a -> J.s(a, "type").equals(q.p("type")));
            if (!bound) return Reply.fail("请先绑定提现账号");
            u.balance -= amount;
            u.balanceLog.add(0, J.o("id", s.nextId(), "title", "提现（处理中）", "money", "-" + J.money(amount),
                    "addtime", Store.now(), "type", "2"));
            return Reply.json(J.o("status", 1, "msg", "提现申请已提交", "balance", J.money(u.balance)));
        });

        // ---- players' sales sharing ----
        r.on("m", "/app/api/personalunionlist", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : c.products.values()) {
                JsonObject sku = c.mainSku(p);
                list.add(J.o("id", J.s(p, "id"), "name", c.name(sku), "price", J.money(J.d(sku, "price")),
                        "fc_price", J.money(J.d(sku, "price") * COMMISSION), "coupon_money", "",
                        "oldprice", J.money(J.d(sku, "oldprice")), "img", Catalog.cover(J.s(p, "id")), "status", 0));
            }
            // the banner: the three games whose share pays the most; the page puts the image host before img
            java.util.List<JsonObject> best = new java.util.ArrayList<>(c.products.values());
            best.sort((a, b) -> Double.compare(J.d(c.mainSku(b), "price"), J.d(c.mainSku(a), "price")));
            JsonArray banner = new JsonArray();
            for (JsonObject p : best.subList(0, Math.min(3, best.size()))) {
                banner.add(J.put(Boot.item(c, c.mainSku(p)), "img", Catalog.img("banner", J.s(p, "id")).replace("https://img.shop.example", "")));
            }
            // read at the top level; listcount is the number of pages
            return Reply.json(J.o("topBanner", banner, "list", page(list, q.i("page", 1), 10),
                    "listcount", (list.size() + 9) / 10));
        });
        r.on("m", "/app/api/personaluniondetailshare", q -> {
            Store.User u = s.user(q);
            if (u == null) return Reply.fail("请先登录");
            JsonObject p = c.productOf(q.p("id"));
            if (p == null) return Reply.fail("商品不存在");
            JsonObject sku = c.mainSku(p);
            String url = "https://www.appstore.example/item/" + J.s(p, "id") + ".html?union=" + u.uid;
            // the page puts the image host before img
            return Reply.json(J.o("id", Integer.parseInt(J.s(p, "id")), "pid", J.s(p, "id"), "cid", J.s(sku, "cid"),
                    "title", J.s(p, "title"), "price", J.money(J.d(sku, "price")), "oldprice", J.money(J.d(sku, "oldprice")),
                    "fc_price", J.money(J.d(sku, "price") * COMMISSION), "img", Catalog.coverPath(J.s(p, "id")),
                    "wapurl", url, "codeimg", Catalog.img("qr", J.s(p, "id"))));
        });
        r.on("m", "/app/api/personaluniondetail", q -> {
            JsonObject p = c.productOf(q.p("id"));
            if (p == null) return Reply.fail("商品不存在");
            JsonObject sku = c.mainSku(p);
            return Reply.json(J.o("status", 1, "msg", "", "data", J.o("pid", J.s(p, "id"), "title", J.s(p, "title"),
                    "ename", J.s(p, "en"), "price", J.money(J.d(sku, "price")), "oldprice", J.money(J.d(sku, "oldprice")),
                    "content", "<p>" + J.s(p, "intro") + "</p>")));
        });
    }

    /** A player's share of the price of a sale made through their link. */
    static final double COMMISSION = 0.05;

    /**
     * A withdrawal account (type 1 WeChat, 2 Alipay) as the balance pages read it, bound or not; both
     * spellings of each field are given, as the balance page and the account list each read one.
     */
    static JsonObject withdrawAccount(Store.User u, String type) {
        JsonObject a = null;
        for (JsonObject x : u.withdrawAccounts) if (J.s(x, "type").equals(type)) a = x;
        int bound = a == null ? 0 : 1;
        return J.o("id", a == null ? "" : J.s(a, "id"), "nickname", a == null ? "" : J.s(a, "nickname"),
                "nicename", a == null ? "" : J.s(a, "nickname"), "isbind", bound, "bindweixin", bound, "bindali", bound,
                "appid", "", "authurl", "");
    }

    // ---- user info ----

    /** The session and profile fields that log-in, validtoken, checktoken and the user screen read. */
    static JsonObject userInfo(Store s, Store.User u) {
        int unpay = 0, unsend = 0, unget = 0, refund = 0, done = 0;
        for (Store.Order o : s.orders(u)) {
            if (o.status == 0) unpay++;
            else if (o.status == 1) unsend++;
            else if (o.status == 2) unget++;
            else if (o.status == 6) refund++;
            else if (o.status == 3) done++;
        }
        int coupons = 0;
        for (JsonObject x : u.coupons) if (J.i(x, "used") == 0 && J.s(x, "end").compareTo(Store.now()) >= 0) coupons++;
        int cart = 0;
        for (int n : u.cart.values()) cart += n;
        JsonObject o = J.o("token", u.token, "uid", u.uid, "username", u.name, "uname", u.name,
                "real_name", u.realName, "realName", u.isRealName == 1 ? u.realName : "", "isRealName", u.isRealName,
                "sex", u.sex, "qq", u.qq, "birthday", u.birthday, "changed", 0,
                "telephone", u.phone, "iphone", u.phone, "phone", u.phone, "isCheckedTag", u.likes.isEmpty() ? "0" : "1",
                "img", u.img, "score", String.valueOf(u.credits), "credits", u.credits,
                "bindSteamLink", u.steam.isEmpty() ? "" : J.s(u.steam.get(0), "ourl"),
                "coupon", coupons, "cart", cart, "unpay", unpay, "unsend", unsend, "unget", unget, "refund", refund,
                "collection", u.favourites.size(), "submitNum", 0, "saleNum", 0, "buyNum", done,
                "totalBalance", J.money(u.balance), "balance", J.money(u.balance),
                "userAllowanceBalance", J.money(u.allowance), "poolSwitch", 1, "creditsSwitch", 1,
                "lottery", J.o("isshow", 1), "vip", u.vip);
        if (!u.frame.isEmpty()) o.add("userFrame", J.o("img", u.frame));
        return o;
    }

    static Reply loginReply(Store s, Store.User u, String msg) {
        s.login(u);
        JsonObject info = userInfo(s, u);
        return Reply.json(J.o("status", 1, "msg", msg, "userinfo", info, "data", info));
    }

    private static Reply gz(Reply r) {
        return r.gzipped();
    }

    private static boolean phoneOk(String tel) {
        return tel.matches("\\+?[0-9]{6,15}");
    }

    /** action=sendCode: a code to the phone; action=check: log in with it (new numbers are registered). */
    static Reply quickLogin(Store s, Req q) {
        String tel = q.p("tel");
        if (!phoneOk(tel)) return Reply.fail("手机号格式不正确");
        if ("sendCode".equals(q.p("action"))) {
            s.sendCode(tel, "log-in");
            return Reply.json(J.o("status", 1, "msg", "验证码已发送"));
        }
        if (!s.checkCode(tel, q.p("code"))) return Reply.fail("验证码错误");
        Store.User u = s.byPhone.get(tel);
        if (u == null) u = s.register(tel, s.hex(6));
        return loginReply(s, u, "登录成功");
    }

    static Reply registerUser(Store s, Req q) {
        String tel = q.p("tel");
        if (!phoneOk(tel)) return Reply.fail("手机号格式不正确");
        if ("sendCode".equals(q.p("action"))) {
            if (s.byPhone.containsKey(tel)) return Reply.fail("该手机号已注册");
            s.sendCode(tel, "registration");
            return Reply.json(J.o("status", 1, "msg", "验证码已发送"));
        }
        if (s.byPhone.containsKey(tel)) return Reply.fail("该手机号已注册");
        if (q.p("pwd").length() < 6) return Reply.fail("密码至少6位");
        if (!s.checkCode(tel, q.p("code"))) return Reply.fail("验证码错误");
        return loginReply(s, s.register(tel, q.p("pwd")), "注册成功");
    }

    static Reply resetPassword(Store s, Req q) {
        String tel = q.p("tel");
        Store.User u = s.byPhone.get(tel);
        if (u == null) return Reply.fail("该手机号未注册");
        if ("sendCode".equals(q.p("action"))) {
            s.sendCode(tel, "password reset");
            return Reply.json(J.o("status", 1, "msg", "验证码已发送"));
        }
        if (q.p("pwd").length() < 6) return Reply.fail("密码至少6位");
        if (!s.checkCode(tel, q.p("code"))) return Reply.fail("验证码错误");
        u.pwd = q.p("pwd");
        return loginReply(s, u, "密码已重置");
    }

    /**
     * One endpoint, several jobs by its fields: tel (+type) sends a code; tel+code binds the
     * phone; tel+code+pwd sets the password; username/sex/birthday/realname/qq edit the profile.
     */
    static Reply updateInfo(Store s, Req q) {
        Store.User u = s.user(q);
        if (u == null) return Reply.fail("请先登录");
        if (q.has("tel")) {
            String tel = q.p("tel");
            if (!q.params().has("code")) { // the code key, even empty, asks for a bind
                if (!phoneOk(tel)) return Reply.fail("手机号格式不正确");
                s.sendCode(tel, "account");
                return Reply.json(J.o("status", 1, "msg", "验证码已发送"));
            }
            if (!s.checkCode(tel, q.p("code"))) return Reply.fail("验证码错误");
            if (q.has("pwd")) {
                if (!tel.equals(u.phone)) return Reply.fail("请使用绑定的手机号");
                u.pwd = q.p("pwd");
                return Reply.json(J.o("status", 1, "msg", "密码修改成功"));
            }
            Store.User other = s.byPhone.get(tel);
            if (other != null && other != u) return Reply.fail("该手机号已被其他账号绑定");
            s.byPhone.remove(u.phone);
            u.phone = tel;
            s.byPhone.put(tel, u);
            return Reply.json(J.o("status", 1, "msg", "绑定成功"));
        }
        if (q.has("username")) {
            String name = q.p("username").trim();
            if (name.isEmpty() || name.length() > 20) return Reply.fail("昵称长度不正确");
            u.name = name;
        }
        if (q.has("sex")) u.sex = q.p("sex");
        if (q.has("birthday")) u.birthday = q.p("birthday");
        if (q.has("realname")) u.realName = q.p("realname");
        if (q.has("qq")) u.qq = q.p("qq");
        return Reply.json(J.o("status", 1, "msg", "修改成功", "data", userInfo(s, u)));
    }

    /** Changing the bound phone: the old number's code first (check), then the new one's (reCheck). */
    static Reply updateTel(Store s, Req q) {
        Store.User u = s.user(q);
        if (u == null) return Reply.fail("请先登录");
        switch (q.p("action")) {
            case "sendCode":
                if (!q.p("tel").equals(u.phone)) return Reply.fail("请输入当前绑定的手机号");
                s.sendCode(u.phone, "change phone, old number");
                return Reply.json(J.o("status", 1, "msg", "验证码已发送"));
            case "check":
                if (!q.p("tel").equals(u.phone)) return Reply.fail("请输入当前绑定的手机号");
                if (!s.checkCode(u.phone, q.p("code"))) return Reply.fail("验证码错误");
                return Reply.json(J.o("status", 1, "msg", "验证成功", "phone", u.phone, "code", q.p("code")));
            case "reSendCode":
                if (!phoneOk(q.p("retel"))) return Reply.fail("手机号格式不正确");
                if (s.byPhone.containsKey(q.p("retel"))) return Reply.fail("该手机号已被其他账号绑定");
                s.sendCode(q.p("retel"), "change phone, new number");
                return Reply.json(J.o("status", 1, "msg", "验证码已发送"));
            case "reCheck":
                String re = q.p("retel");
                if (!q.p("tel").equals(u.phone)) return Reply.fail("原手机号不正确");
                if (s.byPhone.containsKey(re)) return Reply.fail("该手机号已被其他账号绑定");
                if (!s.checkCode(re, q.p("recode"))) return Reply.fail("验证码错误");
                s.byPhone.remove(u.phone);
                u.phone = re;
                s.byPhone.put(re, u);
                return Reply.json(J.o("status", 1, "msg", "手机号已更换"));
            default:
                return Reply.fail("参数错误");
        }
    }

    static boolean owns(Store.User u, String rule) {
        switch (rule) {
            case "register": return true;
            case "sign7": return u.signDays.size() >= 7;
            default: return false;
        }
    }

    // ---- addresses ----

    static JsonObject addressJson(Catalog c, JsonObject a) {
        return J.o("id", J.s(a, "id"), "name", J.s(a, "name"), "tel", J.s(a, "tel"), "phone", J.s(a, "tel"),
                "address", J.s(a, "address"), "default", J.i(a, "default"),
                "province", J.a(J.s(a, "province"), regionName(c, J.s(a, "province"))),
                "city", J.a(J.s(a, "city"), regionName(c, J.s(a, "city"))),
                "area", J.a(J.s(a, "area"), regionName(c, J.s(a, "area"))),
                "fulladdress", fullAddress(c, a));
    }

    static String regionName(Catalog c, String code) {
        JsonObject all = Boot.regions(c);
        return all.has(code) ? all.getAsJsonArray(code).get(0).getAsString() : code;
    }

    static String fullAddress(Catalog c, JsonObject a) {
        return regionName(c, J.s(a, "province")) + regionName(c, J.s(a, "city")) + regionName(c, J.s(a, "area"))
                + J.s(a, "address");
    }

    static JsonObject address(Store.User u, String id) {
        for (JsonObject a : u.addresses) if (J.s(a, "id").equals(id)) return a;
        for (JsonObject a : u.addresses) if (id == null || id.isEmpty()) if (J.i(a, "default") == 1) return a;
        return id == null || id.isEmpty() ? (u.addresses.isEmpty() ? null : u.addresses.get(0)) : null;
    }

    // ---- coupons ----

    /** A coupon the user may claim, as the coupon centre and pop-ups list it. */
    static JsonObject couponTemplate(Store s, Store.User u, JsonObject t) {
        JsonObject held = u == null ? null : s.heldCoupon(u, J.s(t, "id"));
        boolean got = held != null;
        String cond = J.i(t, "condition") > 0 ? "满" + J.s(t, "condition") + "元可用" : "无门槛";
        return J.o("yhid", J.s(t, "id"), "id", J.s(t, "id"), "cid", J.s(t, "id"), "pid", J.s(t, "pid"), "classid", "1",
                "brttxt", got ? "已领取" : "立即领取", "condition", cond, "newmoney", J.s(t, "money"),
                "money", J.s(t, "money"), "title", J.s(t, "title"), "rtype", J.s(t, "pid").isEmpty() ? "1" : "2", "tid", "",
                "img", Catalog.img("coupon", J.s(t, "id")), "attr", J.s(t, "pid").isEmpty() ? "全场通用" : "指定商品",
                "endtime", got ? J.s(held, "end") : Store.time(Store.claimEnd(t)),
                "isget", got, "status", got ? 1 : 0);
    }

    /** A claimed coupon, with the names the different lists read. */
    static JsonObject userCoupon(JsonObject x) {
        String cond = J.d(x, "condition") > 0 ? "满" + J.s(x, "condition") + "元可用" : "无门槛";
        return J.o("id", J.s(x, "logid"), "logid", J.s(x, "logid"), "newCouponId", J.s(x, "id"), "yhid", J.s(x, "id"),
                "title", J.s(x, "title"), "money", J.s(x, "money"), "moneyType", "1", "condition", cond,
                "limit_money", J.s(x, "condition"), "expirationAt", J.s(x, "end"), "endtime", J.s(x, "end"),
                "used", J.i(x, "used"), "pid", J.s(x, "pid"), "type", 1, "productsId", J.s(x, "pid"), "commodityId", "");
    }

    static Reply claim(Store s, Store.User u, String yhid) {
        if (u == null) return Reply.fail("请先登录");
        JsonObject t = s.cat.find("coupons", yhid);
        if (t == null || t.has("code")) return Reply.fail("优惠券不存在");
        if (s.hasCoupon(u, yhid)) return Reply.fail("已经领取过了");
        s.claimCoupon(u, t);
        return Reply.json(J.o("status", 1, "msg", "领取成功", "code", 200));
    }

    static Reply arrival(Store s, Req q, String cid) {
        Store.User u = s.user(q);
        if (u == null) return Reply.fail("请先登录");
        JsonObject sku = s.cat.commodityOrFirst(cid);
        if (sku == null) return Reply.fail("商品不存在");
        // status 0 with a known goods: the notice was booked before
        if (!u.arrivalNotices.add(J.s(sku, "cid"))) return Reply.json(J.o("status", 0, "code", 200, "msg", "您已经预约过了"));
        return Reply.json(J.o("status", 1, "code", 200, "msg", "到货后将通知您"));
    }

    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i));
        return out;
    }

    static Set<String> pids(Store s, Iterable<JsonObject> items) {
        Set<String> out = new HashSet<>();
        for (JsonObject it : items) out.add(J.s(it, "pid"));
        return out;
    }
}

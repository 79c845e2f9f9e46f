// Stand-in backend: users, their state and the orders, kept in memory (part of standin.StubServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * All mutable state: users by phone and by token, verification codes it "sent", orders. Every
 * handler works under the store's lock (Router calls are short), so the state stays consistent.
 */
final class Store {
    final Catalog cat;
    final Map<String, User> byPhone = new HashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, User> byUid = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Second-hand goods (catalogue seed plus what users put up), by id. */
    final Map<String, JsonObject> c2cGoods = new LinkedHashMap<>();
    final Map<String, JsonObject> c2cOrders = new LinkedHashMap<>();
    /** Comments on the comment host, by id. */
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    /** Treasure entries taken so far per treasure id. */
    final Map<String, Integer> treasureSold = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong seq = new AtomicLong(1000);
    /** The newest version of the app released (StubServer.releaseApp); the app's own is 218. */
    volatile int appVersion = 218;

    Store(Catalog cat) {
        this.cat = cat;
        for (JsonElement e : cat.list("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = register(J.s(u, "phone"), J.s(u, "pwd"));
            user.name = J.s(u, "name");
            for (JsonElement a : J.arr(u, "addresses")) user.addresses.add(a.getAsJsonObject().deepCopy());
            for (JsonElement a : J.arr(u, "steam")) user.steam.add(a.getAsJsonObject().deepCopy()); // bound earlier
            if (J.i(u, "credits") > 0) addCredits(user, J.i(u, "credits"), "历史积分"); // earned earlier
            byUid.remove(user.uid);
            user.uid = J.s(u, "uid");
            byUid.put(user.uid, user);
        }
        for (JsonElement e : cat.list("comments")) comments.put(J.s(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy()); // written earlier
        for (JsonElement e : cat.list("secondhand")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("status", 1); // on sale
            g.addProperty("addtime", now());
            c2cGoods.put(J.s(g, "id"), g);
        }
    }

    // ---- users ----

    static final class User {
        String uid;
        String token;
        String phone;
        String pwd;
        String name;
        String img = Catalog.img("avatar", "default");
        String sex = "0";
        String qq = "";
        String birthday = "";
        String realName = "";
        String idcard = "";
        int isRealName;
        String frame = "";
        final String regTime = now();
        /** cid -> count (did "0"), in the order added. */
        final LinkedHashMap<String, Integer> cart = new LinkedHashMap<>();
        /** The temporary order made by the last "buy" (buyTemp), read back by orderSet. */
        JsonObject tmp;
        final List<JsonObject> addresses = new ArrayList<>();
        final Set<String> favourites = new LinkedHashSet<>();
        final Set<String> wishlist = new LinkedHashSet<>();
        final Set<String> arrivalNotices = new LinkedHashSet<>();
        /** Claimed coupons: {logid, id (template), title, money, condition, start, end, used, orderid}. */
        final List<JsonObject> coupons = new ArrayList<>();
        final TreeSet<String> signDays = new TreeSet<>();
        final Set<String> signPrizes = new LinkedHashSet<>();
        int credits;
        /** {time, num, title, type} points history (positive earned, negative spent). */
        final List<JsonObject> creditLog = new ArrayList<>();
        double balance;
        final List<JsonObject> balanceLog = new ArrayList<>();
        final List<JsonObject> withdrawAccounts = new ArrayList<>();
        double allowance;
        final List<JsonObject> allowanceLog = new ArrayList<>();
        String allowanceDay = "";
        final Set<String> medals = new LinkedHashSet<>();
        final Set<String> achievementsTaken = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> steam = new ArrayList<>();
        /** Add-on (reduced price) goods picked for the cart, by commodity id. */
        final Set<String> addOns = new LinkedHashSet<>();
        final Set<String> likes = new LinkedHashSet<>();
        final List<JsonObject> tickets = new ArrayList<>();
        int pushOpen = 1;
        int vip;
        String vipExpire = "";
        /** Treasure entries: {id, tid, code, time}. */
        final List<JsonObject> treasure = new ArrayList<>();
        final List<JsonObject> draws = new ArrayList<>();
    }

    synchronized User register(String phone, String pwd) {
        User u = new User();
        u.uid = "u" + seq.incrementAndGet();
        u.phone = phone;
        u.pwd = pwd;
        u.name = "玩家" + phone.substring(Math.max(0, phone.length() - 4));
        byPhone.put(phone, u);
        byUid.put(u.uid, u);
        u.medals.add("971");
        message(u, "1", "欢迎加入", "注册成功，新人券已放入你的账户。");
        J.put(u.messages.get(0), "typeid", "18", "appstr", "10"); // a tap opens "my coupons"
        JsonObject newcomer = cat.find("coupons", "701");
        if (newcomer != null) claimCoupon(u, newcomer);
        return u;
    }

    /** A new log-in session: a fresh token replaces the old one. */
    synchronized String login(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = hex(16);
        byToken.put(u.token, u);
        return u.token;
    }

    synchronized void logout(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = null;
    }

    synchronized User user(Req r) {
        String t = r.token();
        return t.isEmpty() ? null : byToken.get(t);
    }

    /** Makes a code, "sends" it (the log line stands in for the SMS) and remembers it. */
    synchronized String sendCode(String phone, String purpose) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        System.out.println("stand-in: SMS to " + phone + " (" + purpose + "): code " + code);
        return code;
    }

    /** True once per code: a used code is spent. */
    synchronized boolean checkCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    // ---- orders ----

    static final class Order {
        String orderid;
        String authkey;
        String uid;
        /** 0 unpaid, 1 paid (waiting to ship), 2 shipped, 3 done, 4 cancelled, 6 refunding, 7 refunded, 8 deleted. */
        int status;
        /** 1 shop, 2 lucky bag, 3 monthly bag, 4 lucky pool, 5 points, 6 treasure, 7 new-user, 8 steam gift. */
        int classid = 1;
        /** Items: {cid, pid, name, img, num, price, oldprice, platform, keys:[...], keyShown}. */
        final List<JsonObject> items = new ArrayList<>();
        double total;
        double couponMoney;
        String couponLog = "";
        double creditsMoney;
        int creditsUsed;
        double allowanceMoney;
        double freight;
        double pay;
        String paytype = "";
        String addressId = "";
        JsonObject address;
        String remarks = "";
        String addtime = now();
        String paytime = "";
        String sendtime = "";
        String donetime = "";
        String refundReason = "";
        String refundtime = "";
        /** The order screenshot shared for the show-your-order campaign ("" until uploaded). */
        String screenshot = "";
        String express = "";
        boolean physical;
        boolean keyRevealed;
        /** Run once when the order is paid, before keys are issued (a draw picks the prizes here). */
        java.util.function.Consumer<Order> onPaid;
        /** Campaign data of the order (bag id, drawn prizes, ...). */
        final JsonObject extra = new JsonObject();

        /** Paid and not undone: waiting to ship, shipped or done. */
        boolean paid() {
            return status >= 1 && status <= 3;
        }
    }

    synchronized Order newOrder(User u, int classid) {
        Order o = new Order();
        o.orderid = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + seq.incrementAndGet();
        o.authkey = hex(12);
        o.uid = u.uid;
        o.classid = classid;
        orders.put(o.orderid, o);
        return o;
    }

    synchronized Order order(User u, String idOrAuthkey) {
        if (u == null || idOrAuthkey == null) return null;
        Order o = orders.get(idOrAuthkey);
        if (o == null) {
            for (Order x : orders.values()) if (idOrAuthkey.equals(x.authkey)) o = x;
        }
        return o != null && o.uid.equals(u.uid) && o.status != 8 ? o : null;
    }

    synchronized List<Order> orders(User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.uid.equals(u.uid) && o.status != 8) out.add(0, o);
        return out;
    }

    /**
     * What a payment provider's notification does: the order becomes paid, keys are issued for
     * digital goods and physical goods are shipped. Called only by tests (StubServer.settlePayment).
     */
    synchronized boolean settle(String orderId) {
        JsonObject c2c = c2cOrders.get(orderId);
        if (c2c != null) {
            if (J.i(c2c, "payStatus") != 0 || J.i(c2c, "orderStatus") == -1) return false;
            c2c.addProperty("payStatus", 1);
            c2c.addProperty("payTime", now());
            return true;
        }
        Order o = orders.get(orderId);
        if (o == null) {
            for (Order x : orders.values()) if (orderId.equals(x.authkey)) o = x;
        }
        if (o == null || o.status != 0) return false;
        markPaid(o);
        return true;
    }

    /** Paid: the amounts are booked, keys issued, physical goods shipped at once. */
    synchronized void markPaid(Order o) {
        User u = byUid.get(o.uid);
        o.status = 1;
        o.paytime = now();
        if (o.onPaid != null) o.onPaid.accept(o);
        for (JsonObject it : o.items) {
            JsonArray keys = new JsonArray();
            for (int i = 0; i < J.i(it, "num"); i++) keys.add(key());
            it.add("keys", keys);
        }
        if (o.physical) {
            o.status = 2;
            o.sendtime = now();
            o.express = "SF" + (100000000 + random.nextInt(900000000));
        } else {
            o.status = 3;
            o.donetime = now();
        }
        if (u != null) {
            u.medals.add("972");
            int earn = (int) Math.floor(o.pay);
            if (earn > 0) addCredits(u, earn, "购物赠送积分");
            message(u, "2", "支付成功", "订单 " + o.orderid + " 已支付。");
        }
    }

    String key() {
        StringBuilder b = new StringBuilder();
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        for (int i = 0; i < 15; i++) {
            if (i > 0 && i % 5 == 0) b.append('-');
            b.append(abc.charAt(random.nextInt(abc.length())));
        }
        return b.toString();
    }

    // ---- coupons, points, messages ----

    synchronized JsonObject claimCoupon(User u, JsonObject template) {
        JsonObject c = new JsonObject();
        c.addProperty("logid", String.valueOf(seq.incrementAndGet()));
        c.addProperty("id", J.s(template, "id"));
        c.addProperty("title", J.s(template, "title"));
        c.addProperty("money", J.s(template, "money"));
        c.addProperty("condition", J.s(template, "condition"));
        c.addProperty("pid", J.s(template, "pid"));
        c.addProperty("start", now());
        c.addProperty("end", time(claimEnd(template)));
        c.addProperty("used", 0);
        u.coupons.add(c);
        return c;
    }

    /** When a coupon of that template claimed now ends (epoch ms): its "days" from now. */
    static long claimEnd(JsonObject template) {
        return System.currentTimeMillis() + J.i(template, "days") * 86_400_000L;
    }

    boolean hasCoupon(User u, String templateId) {
        return heldCoupon(u, templateId) != null;
    }

    /** The user's coupon of that template; null when none is held. */
    JsonObject heldCoupon(User u, String templateId) {
        for (JsonObject c : u.coupons) if (J.s(c, "id").equals(templateId)) return c;
        return null;
    }

    /** Usable on an amount (and, for a product coupon, with that product in the order). */
    boolean usable(JsonObject c, double amount, Set<String> pids) {
        if (J.i(c, "used") != 0 || J.s(c, "end").compareTo(now()) < 0) return false;
        if (amount < J.d(c, "condition") || amount <= 0) return false;
        String pid = J.s(c, "pid");
        return pid.isEmpty() || pids.contains(pid);
    }

    synchronized void addCredits(User u, int num, String title) {
        u.credits += num;
        u.creditLog.add(0, J.o("time", now(), "num", num, "title", title, "credits", u.credits));
    }

    synchronized JsonObject message(User u, String type, String title, String content) {
        JsonObject m = J.o("id", String.valueOf(seq.incrementAndGet()), "type", type, "title", title,
                "content", content, "addtime", now(), "isread", 0);
        u.messages.add(0, m);
        return m;
    }

    // ---- helpers ----

    String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    int rnd(int bound) {
        return random.nextInt(bound);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static long parseTime(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(t).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}

// Stand-in backend: the catalogue of goods, read from resources/standin/catalog.json (part of standin.StubServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Products (games and goods) with their commodities (an edition on a platform, or a DLC), bundles,
 * news, reviews, coupon templates and the campaign data. Only stock counts change (orders).
 */
final class Catalog {
    static final String IMG = "https://img.shop.example/standin/";

    final JsonObject root;
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** Every commodity (edition or DLC) by cid, each with "pid", "dlc" (0/1) and "platformName" added. */
    final Map<String, JsonObject> commodities = new LinkedHashMap<>();
    final Map<String, JsonObject> packages = new LinkedHashMap<>();
    final Map<String, JsonObject> platforms = new LinkedHashMap<>();

    private Catalog(JsonObject root) {
        this.root = root;
        for (JsonElement e : J.arr(root, "platforms")) platforms.put(J.s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : J.arr(root, "products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(J.s(p, "id"), p);
            for (String list : new String[] {"skus", "dlcs"}) {
                for (JsonElement c : J.arr(p, list)) {
                    JsonObject o = c.getAsJsonObject();
                    o.addProperty("pid", J.s(p, "id"));
                    o.addProperty("dlc", list.equals("dlcs") ? 1 : 0);
                    o.addProperty("platformName", J.s(platforms.get(J.s(o, "platform")), "name"));
                    commodities.put(J.s(o, "cid"), o);
                }
            }
        }
        for (JsonElement e : J.arr(root, "packages")) packages.put(J.s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    static Catalog load() {
        try (InputStream in = Catalog.class.getResourceAsStream("/standin/catalog.json")) {
            if (in == null) throw new IllegalStateException("standin/catalog.json not on the class path");
            return new Catalog(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonArray list(String key) {
        return J.arr(root, key);
    }

    JsonObject product(String id) {
        return products.get(id);
    }

    JsonObject commodity(String cid) {
        return commodities.get(cid);
    }

    /** The product of a commodity id or a product id. */
    JsonObject productOf(String id) {
        JsonObject c = commodities.get(id);
        return c != null ? products.get(J.s(c, "pid")) : products.get(id);
    }

    /** A commodity by its cid, or the first edition of a product id. */
    JsonObject commodityOrFirst(String id) {
        JsonObject c = commodities.get(id);
        if (c != null) return c;
        JsonObject p = products.get(id);
        if (p == null || J.arr(p, "skus").size() == 0) return null;
        return J.arr(p, "skus").get(0).getAsJsonObject();
    }

    /** The first (cheapest listed) edition of a product. */
    JsonObject mainSku(JsonObject p) {
        return J.arr(p, "skus").get(0).getAsJsonObject();
    }

    List<JsonObject> skus(JsonObject p, boolean withDlcs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : J.arr(p, "skus")) out.add(e.getAsJsonObject());
        if (withDlcs) for (JsonElement e : J.arr(p, "dlcs")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The product's first edition on the platform ("" for any platform), or null. */
    JsonObject skuOn(JsonObject p, String platform) {
        for (JsonObject sku : skus(p, false)) if (platform.isEmpty() || J.s(sku, "platform").equals(platform)) return sku;
        return null;
    }

    JsonObject find(String listKey, String id) {
        for (JsonElement e : list(listKey)) {
            if (J.s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    boolean physical(JsonObject c) {
        JsonObject p = productOf(J.s(c, "cid"));
        return p != null && p.has("physical") && p.get("physical").getAsBoolean();
    }

    /** The display name of a commodity: "title 标准版" or the DLC's own name. */
    String name(JsonObject c) {
        if (J.i(c, "dlc") == 1) return J.s(c, "name");
        JsonObject p = productOf(J.s(c, "cid"));
        return J.s(p, "title") + " " + J.s(c, "name");
    }

    int discount(JsonObject c) {
        double old = J.d(c, "oldprice");
        return old <= 0 ? 100 : (int) Math.round(J.d(c, "price") * 100 / old);
    }

    /** Placeholder picture URLs (the image hosts answer with a generated PNG). */
    static String img(String kind, String id) {
        return IMG + kind + "/" + id + ".png";
    }

    static String cover(String pid) {
        return img("cover", pid);
    }

    /** The cover's path alone, for the fields that the app puts its own image host before. */
    static String coverPath(String pid) {
        return "/standin/cover/" + pid + ".png";
    }

    static String wide(String pid) {
        return img("wide", pid);
    }

    String platformIcon(JsonObject c) {
        return img("platform", J.s(c, "platform"));
    }

    boolean matches(JsonObject p, String keyword) {
        if (keyword == null || keyword.isEmpty()) return true;
        String k = keyword.toLowerCase();
        return J.s(p, "title").toLowerCase().contains(k) || J.s(p, "en").toLowerCase().contains(k)
                || J.arr(p, "tags").toString().toLowerCase().contains(k);
    }
}

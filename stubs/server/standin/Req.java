// Stand-in backend: one request as the handlers read it (part of standin.StubServer).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Method, host, path, query and form fields (a JSON body's top-level fields count as form fields). */
final class Req {
    final String method;
    final String scheme;
    final String host;
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    /** The JSON body, if the request sent one. */
    JsonElement json;
    private final HttpExchange ex;

    private Req(HttpExchange ex, String scheme) {
        this.ex = ex;
        this.scheme = scheme;
        this.method = ex.getRequestMethod();
        String h = ex.getRequestHeaders().getFirst("Host");
        this.host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase();
        this.path = ex.getRequestURI().getRawPath();
    }

    static Req read(HttpExchange ex, String scheme) throws IOException {
        Req r = new Req(ex, scheme);
        parse(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("json") || text.startsWith("{")) {
            try {
                r.json = JsonParser.parseString(text);
                if (r.json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        if (v.isJsonNull()) continue; // a null field counts as absent
                        r.form.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } catch (RuntimeException notJson) {
                parse(text, r.form);
            }
        } else if (!text.isEmpty()) {
            parse(text, r.form);
        }
        return r;
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(dec(k), dec(v));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** A form field, else a query parameter, else "". Some callers encode twice: decoded again once. */
    String p(String name) {
        String v = form.containsKey(name) ? form.get(name) : query.get(name);
        if (v == null) return "";
        if (v.contains("%")) v = dec(v);
        return v;
    }

    boolean has(String name) {
        return !p(name).isEmpty();
    }

    int i(String name, int def) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double d(String name, double def) {
        try {
            return Double.parseDouble(p(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    /** The user token: form/query "token", else the Authtoken header, else the authorization header. */
    String token() {
        String t = p("token");
        if (t.isEmpty()) t = header("Authtoken");
        if (t.isEmpty()) t = header("authorization");
        return t.replaceFirst("^Bearer ", "").trim();
    }

    /** The host family, independent of the environment prefix (test-/pre-). */
    String family() {
        String h = host.replaceFirst("^(test|pre)-", "");
        if (h.startsWith("webapi")) return "api";
        if (h.equals("m.appstore.example") || h.equals("m.example")) return "m";
        if (h.equals("www.appstore.example")) return "www";
        if (h.startsWith("comment.")) return "comment";
        if (h.startsWith("c2capi.")) return "c2c";
        if (h.startsWith("aikf.")) return "aikf";
        if (h.startsWith("api.gamestore") || h.startsWith("api.gamesstore")) return "login";
        return h;
    }

    /** webapi2 replies use the {code:200,...} envelope; webapi (1) replies often do not. */
    boolean api2() {
        return host.replaceFirst("^(test|pre)-", "").startsWith("webapi2");
    }

    /** scheme://host of this request, for links back to this server. */
    String origin() {
        return scheme + "://" + host;
    }

    JsonObject params() {
        JsonObject o = new JsonObject();
        query.forEach(o::addProperty);
        form.forEach(o::addProperty);
        return o;
    }
}

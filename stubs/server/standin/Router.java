// Stand-in backend: routes a request by host family and path to its handler (part of standin.StubServer).
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {
    interface H {
        Reply handle(Req r);
    }

    final Store store;
    private final Map<String, H> exact = new HashMap<>();
    private final List<Object[]> prefixes = new ArrayList<>();
    /** What arrived at the statistics and crash hosts, in order. */
    final List<String> reports = java.util.Collections.synchronizedList(new ArrayList<>());

    private Router(Store store) {
        this.store = store;
    }

    static Router create() {
        Router r = new Router(new Store(Catalog.load()));
        Boot.register(r);
        Browse.register(r);
        Shop.register(r);
        Account.register(r);
        Campaigns.register(r);
        SecondHand.register(r);
        Service.register(r);
        // the statistics and crash hosts: each report is taken and kept (StubServer.reports)
        for (String host : new String[] {"click.tracker.example", "tongjibox.store.example", "stats.example"}) {
            r.on(host, "/*", q -> {
                StringBuilder report = new StringBuilder(q.host + q.path);
                q.query.forEach((k, v) -> report.append(report.indexOf("?") < 0 ? '?' : '&').append(k).append('=').append(v));
                r.reports.add(report.toString());
                return Reply.json(J.o("status", 1, "msg", "ok"));
            });
        }
        return r;
    }

    /**
     * family: m, www, api (webapi and webapi2), comment, c2c, aikf, login, or a full host name.
     * A path ending in '*' matches every path that starts with what comes before it.
     */
    void on(String family, String path, H h) {
        if (path.endsWith("*")) {
            prefixes.add(new Object[] {family, path.substring(0, path.length() - 1), h});
        } else {
            exact.put(family + " " + path, h);
        }
    }

    int size() {
        return exact.size() + prefixes.size();
    }

    Reply route(Req r) {
        String family = r.family();
        String path = r.path.replaceAll("/{2,}", "/");
        H h = exact.get(family + " " + path);
        if (h == null && path.endsWith("/") && path.length() > 1) {
            h = exact.get(family + " " + path.substring(0, path.length() - 1));
        }
        if (h == null) {
            for (Object[] p : prefixes) {
                if (p[0].equals(family) && path.startsWith((String) p[1])) {
                    h = (H) p[2];
                    break;
                }
            }
        }
        if (h == null) return fallback(r, family, path);
        synchronized (store) { // one request at a time over the shared state
            return h.handle(r);
        }
    }

    /** Images anywhere are placeholders; other hosts' pages say they are outside this stand-in. */
    private Reply fallback(Req r, String family, String path) {
        String low = path.toLowerCase();
        if (low.matches(".*\\.(png|jpe?g|gif|webp|bmp|ico)$") || family.startsWith("img.")) {
            return Reply.image(path, r.i("w", 240), r.i("h", 240), r.p("bg"));
        }
        if (low.endsWith(".css") || (low.endsWith(".js") && !family.equals("m") && !family.equals("www"))) {
            return Reply.of(200, low.endsWith(".css") ? "text/css" : "application/javascript", "");
        }
        switch (family) {
            case "m":
            case "www":
            case "comment":
            case "login":
                if (low.endsWith(".html") || low.endsWith("/") || !low.contains("/api")) {
                    return Reply.html("Stand-in page", "This page (" + r.host + path + ") is a web page of the "
                            + "shop, which the stand-in backend does not serve.");
                }
                System.err.println("stand-in: no handler for " + r.method + " " + r.host + path);
                return Reply.fail("not available on the stand-in server");
            case "api":
            case "aikf":
                System.err.println("stand-in: no handler for " + r.method + " " + r.host + path);
                return Reply.codeFail("not available on the stand-in server");
            case "c2c":
                System.err.println("stand-in: no handler for " + r.method + " " + r.host + path);
                return Reply.codeStrFail("not available on the stand-in server");
            default:
                // outside services (payment cashiers, sign-in pages, share targets, statistics)
                return Reply.html("Outside service", "This is a page of an outside service (" + r.host
                        + "). It is not available here: nothing was paid, signed in or sent.");
        }
    }
}

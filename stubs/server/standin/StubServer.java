// Stand-in for the shop's servers (every hard-coded host): HTTPS on 127.0.0.1:443, HTTP on 127.0.0.1:80.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A small working replacement for the shop's backend, in one JVM with the app (JDK
 * com.sun.net.httpserver only). Host names reach it through -Djdk.net.hosts.file; clients trust it
 * through -Djavax.net.ssl.trustStore (both written by tools/stub-net.sh). Each request is routed by
 * host family and path to the handler of its job group (Boot, Browse, Shop, Account, Campaigns,
 * SecondHand, Service), which computes the reply from the request and the state (Store) over the
 * catalogue (resources/standin/catalog.json).
 *
 * System properties: stub.keystore (server.p12; without it no HTTPS), stub.keystorePassword
 * (changeit), stub.bind (127.0.0.1), stub.httpsPort (443), stub.httpPort (80; -1 = off),
 * stub.verbose (log each request).
 * Start once per JVM with ensureStarted() from outside Robolectric's sandbox (surefire listener
 * StubServerListener, Launch.main), or as its own process: java -cp ... standin.StubServer.
 */
public final class StubServer {
    private static final String STARTED = "stub.server.started"; // JVM-wide flag (any class loader)
    /** JVM-wide entry to the running server's controls, shared by every class loader's copy. */
    private static final String CONTROL = "stub.server.control";

    private StubServer() {}

    public static void main(String[] args) throws Exception {
        System.setProperty("stub.verbose", System.getProperty("stub.verbose", "true"));
        start(false);
        System.out.println("stand-in server running; Ctrl-C to stop");
        Thread.currentThread().join();
    }

    /** Starts the servers unless something in this JVM already did. */
    public static void ensureStarted() {
        synchronized (System.getProperties()) { // one lock for every class loader
            if (System.getProperty(STARTED) != null) return;
            try {
                start(true);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server failed to start: " + e, e);
            }
            System.setProperty(STARTED, "true");
        }
    }

    // ---- for tests only: the server's own side of what no app call can do ----

    /** Settles an order's payment as the payment provider would; true if an unpaid order was found. */
    public static boolean settlePayment(String orderId) {
        return "true".equals(control("settle", orderId));
    }

    /** Publishes a newer version of the app, as its update check then finds it. */
    public static void releaseApp(int versionCode) {
        control("release", String.valueOf(versionCode));
    }

    /** The last verification code the stand-in "sent" to a phone number, or null. */
    public static String lastCode(String phone) {
        return control("code", phone);
    }

    /** The statistics and crash reports that have arrived, one a line (host, path, decoded query). */
    public static String reports() {
        return control("reports", "");
    }

    /**
     * Runs a control op on the server of this JVM. Works from Robolectric's sandbox as well: the
     * sandbox loads its own copy of this class, so the call goes through a java.util.function
     * object (a bootstrap type) stored in the system properties by the running server.
     */
    @SuppressWarnings("unchecked")
    private static String control(String op, String arg) {
        Object c = System.getProperties().get(CONTROL);
        if (!(c instanceof Function)) throw new IllegalStateException("stand-in server not running in this JVM");
        return ((Function<String[], String>) c).apply(new String[] {op, arg});
    }

    // ---- start ----

    /** reuse: a port already taken by a stand-in with our certificate is used as it is. */
    private static void start(boolean reuse) throws Exception {
        long t0 = System.nanoTime();
        InetAddress bind = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        String b = System.getProperty("stub.bind");
        if (b != null) bind = InetAddress.getByName(b);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        Router router = Router.create();
        StringBuilder msg = new StringBuilder("stand-in server:");
        String ks = System.getProperty("stub.keystore");
        if (ks != null) {
            int port = Integer.getInteger("stub.httpsPort", 443);
            HttpsServer s = null;
            try {
                s = HttpsServer.create(new InetSocketAddress(bind, port), 64);
            } catch (BindException e) {
                // taken: fine if it is a stand-in with our certificate (e.g. started as its own
                // process for several JVMs); warmUp proves that with a TLS handshake
                if (!reuse) throw e;
                try {
                    warmUp(bind, port, ks);
                } catch (Exception notOurs) {
                    throw new BindException("https " + bind.getHostAddress() + ":" + port + ": "
                            + e.getMessage() + " (port in use by something else, or <1024 without "
                            + "root; handshake with it: " + notOurs + ")");
                }
                msg.append(" reusing https://").append(bind.getHostAddress()).append(':').append(port);
            }
            if (s != null) {
                s.setHttpsConfigurator(new HttpsConfigurator(serverContext(ks)));
                s.createContext("/", ex -> handle(router, ex, "https"));
                s.setExecutor(pool);
                s.start();
                warmUp(bind, port, ks);
                msg.append(" https://").append(bind.getHostAddress()).append(':').append(port);
            }
        }
        int httpPort = Integer.getInteger("stub.httpPort", 80);
        if (httpPort >= 0) {
            HttpServer s = null;
            try {
                s = HttpServer.create(new InetSocketAddress(bind, httpPort), 64);
            } catch (BindException e) {
                if (!reuse || !isStandIn(bind, httpPort)) {
                    throw new BindException("http " + bind.getHostAddress() + ":" + httpPort + ": "
                            + e.getMessage() + " (port in use by something else, or <1024 without root)");
                }
                msg.append(" reusing http://").append(bind.getHostAddress()).append(':').append(httpPort);
            }
            if (s != null) {
                s.createContext("/", ex -> handle(router, ex, "http"));
                s.setExecutor(pool);
                s.start();
                msg.append(" http://").append(bind.getHostAddress()).append(':').append(httpPort);
            }
        }
        Function<String[], String> control = a -> {
            switch (a[0]) {
                case "settle": return String.valueOf(router.store.settle(a[1]));
                case "code": return router.store.lastCode(a[1]);
                case "release": router.store.appVersion = Integer.parseInt(a[1]); return "true";
                case "reports": synchronized (router.reports) { return String.join("\n", router.reports); }
                default: throw new IllegalArgumentException(a[0]);
            }
        };
        System.getProperties().put(CONTROL, control);
        System.out.println(msg + ", " + router.size() + " endpoints ("
                + (System.nanoTime() - t0) / 1_000_000 + " ms)");
    }

    /** Server side always uses the JDK's own TLS (SunJSSE), whatever providers were inserted. */
    private static SSLContext serverContext(String path) throws Exception {
        char[] pw = System.getProperty("stub.keystorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /**
     * One TLS round trip to ourselves with the JDK's own TLS (SunJSSE), on both ends. Must run
     * before Robolectric puts Conscrypt first in the provider list: SunJSSE's static init asks the
     * first "AlgorithmParameters.EC" provider about every named curve, Conscrypt throws for the
     * binary (F2m) ones, and the JDK's TLS is then dead for the rest of the JVM. Also checks the
     * certificate chain before any test runs.
     */
    private static void warmUp(InetAddress bind, int port, String keystore) throws Exception {
        char[] pw = System.getProperty("stub.keystorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pw);
        }
        javax.net.ssl.TrustManagerFactory tmf =
                javax.net.ssl.TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        tmf.init(ks); // the server keystore holds the CA as a trusted entry
        SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
        client.init(null, tmf.getTrustManagers(), null);
        try (javax.net.ssl.SSLSocket sock = (javax.net.ssl.SSLSocket)
                client.getSocketFactory().createSocket(bind, port)) {
            sock.setSoTimeout(10_000);
            javax.net.ssl.SSLParameters p = sock.getSSLParameters();
            p.setEndpointIdentificationAlgorithm("HTTPS"); // hostname check against the SANs
            p.setServerNames(java.util.List.of(new javax.net.ssl.SNIHostName("localhost")));
            sock.setSSLParameters(p);
            sock.getOutputStream().write(("GET /__stub/warmup HTTP/1.1\r\nHost: localhost\r\n"
                    + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            sock.getOutputStream().flush();
            String status = new String(sock.getInputStream().readNBytes(12), StandardCharsets.US_ASCII);
            if (!status.startsWith("HTTP/1.1 200")) throw new IOException("warm-up got " + status);
        }
    }

    /** Plain-HTTP probe: does the listener answer /__stub/warmup like this class does? */
    private static boolean isStandIn(InetAddress bind, int port) {
        try (java.net.Socket sock = new java.net.Socket(bind, port)) {
            sock.setSoTimeout(5_000);
            sock.getOutputStream().write(("GET /__stub/warmup HTTP/1.1\r\nHost: localhost\r\n"
                    + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            String all = new String(sock.getInputStream().readAllBytes(), StandardCharsets.US_ASCII);
            return all.startsWith("HTTP/1.1 200") && all.contains("stand-in");
        } catch (IOException e) {
            return false;
        }
    }

    // ---- one exchange ----

    private static void handle(Router router, HttpExchange ex, String scheme) throws IOException {
        try {
            Req req = Req.read(ex, scheme);
            Reply reply;
            if (req.path.equals("/__stub/warmup")) {
                reply = Reply.text("stand-in " + req.path);
            } else {
                reply = router.route(req);
            }
            if (Boolean.getBoolean("stub.verbose")) {
                System.out.println("stub: " + req.method + " " + scheme + "://" + req.host + ex.getRequestURI()
                        + (req.form.isEmpty() ? "" : " " + req.form) + " -> " + reply.describe());
            }
            send(ex, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, Reply.status(500, "stand-in error: " + e));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Reply r) throws IOException {
        byte[] body = r.bytes();
        ex.getResponseHeaders().set("Content-Type", r.type);
        if (r.gzip) ex.getResponseHeaders().set("Content-Encoding", "gzip");
        ex.sendResponseHeaders(r.code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}

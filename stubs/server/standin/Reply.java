// Stand-in backend: a reply and the envelopes the app's callers read (part of standin.StubServer).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * HTTP status, content type and body. The app's callers never get a 4xx/5xx for a refused request
 * (several retry those without end): a refusal is an error envelope with HTTP 200.
 */
final class Reply {
    final int code;
    final String type;
    private final byte[] body;
    /** The body goes gzip-compressed (for the callers that always gunzip). */
    boolean gzip;

    private Reply(int code, String type, byte[] body) {
        this.code = code;
        this.type = type;
        this.body = body;
    }

    byte[] bytes() {
        if (!gzip) return body;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream z = new GZIPOutputStream(out)) {
            z.write(body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    String describe() {
        String s = new String(body, StandardCharsets.UTF_8);
        if (!type.startsWith("text") && !type.contains("json") && !type.contains("xml")) {
            s = "<" + body.length + " bytes>";
        }
        return code + " " + (s.length() > 300 ? s.substring(0, 300) + "..." : s);
    }

    static Reply of(int code, String type, String body) {
        return new Reply(code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static Reply status(int code, String text) {
        return of(code, "text/plain; charset=utf-8", text);
    }

    static Reply text(String text) {
        return of(200, "text/plain; charset=utf-8", text);
    }

    static Reply json(JsonElement e) {
        return of(200, "application/json; charset=utf-8", e.toString());
    }

    /** A ".js" data file whose body is pure JSON. */
    static Reply js(JsonElement e) {
        return of(200, "application/javascript; charset=utf-8", e.toString());
    }

    static Reply xml(String xml) {
        return of(200, "text/xml; charset=utf-8", xml);
    }

    static Reply html(String title, String text) {
        return page(title, "<p>" + esc(text) + "</p>");
    }

    /** A page of this server's: the title as its heading, then the body's HTML. */
    static Reply page(String title, String body) {
        return of(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>");
    }

    Reply gzipped() {
        gzip = true;
        return this;
    }

    // ---- envelopes ----

    /** Legacy {status:1, msg, data}; extra top-level fields may be added to the returned object. */
    static JsonObject ok(Object data) {
        JsonObject o = J.o("status", 1, "msg", "success");
        if (data != null) o.add("data", J.v(data));
        return o;
    }

    static Reply status(Object data) {
        return json(ok(data));
    }

    /** Legacy refusal: {status:0, msg}. */
    static Reply fail(String msg) {
        return json(J.o("status", 0, "msg", msg));
    }

    /** {code:200, msg, data} (webapi2, order/*, coupon/*, ...). */
    static Reply code(Object data) {
        JsonObject o = J.o("code", 200, "msg", "success");
        o.add("data", data == null ? new JsonObject() : J.v(data));
        return json(o);
    }

    /** Refusal in the {code,...} envelope: a non-200 code and no data. */
    static Reply codeFail(String msg) {
        return json(J.o("code", 400, "msg", msg, "data", null));
    }

    /**
     * For the webapi endpoints whose caller picks the parse by the app-config flag isUseWebapi2,
     * which may change between request and reply: both shapes at once, {code:200, status:1,
     * data:{...}} plus data's own fields at the top level.
     */
    static Reply dual(JsonObject data) {
        JsonObject o = J.o("code", 200, "status", 1, "msg", "success");
        for (java.util.Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        }
        o.add("data", data);
        return json(o);
    }

    /** {code:"200", msg, data} (second-hand host). */
    static Reply codeStr(Object data) {
        JsonObject o = J.o("code", "200", "msg", "success");
        o.add("data", data == null ? J.v(1) : J.v(data));
        return json(o);
    }

    static Reply codeStrFail(String msg) {
        return json(J.o("code", "400", "msg", msg, "data", 0));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- placeholder images ----

    /** A plain placeholder PNG of one colour: the one asked for (bg, hex RGB), else one chosen from the path. */
    static Reply image(String path, int w, int h, String bg) {
        int rgb = bg.isEmpty() ? 0x406080 | (path.hashCode() & 0x3f3f3f) : Integer.parseInt(bg, 16);
        try {
            return new Reply(200, "image/png", png(Math.max(1, Math.min(w, 1024)), Math.max(1, Math.min(h, 1024)), rgb));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Minimal PNG encoder: one solid RGB colour. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, w);
        int32(ihdr, h);
        ihdr.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit, RGB, deflate, no filter, no interlace
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream o, int v) {
        o.write(v >>> 24);
        o.write(v >>> 16 & 0xff);
        o.write(v >>> 8 & 0xff);
        o.write(v & 0xff);
    }
}

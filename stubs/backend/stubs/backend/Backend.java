// Stand-in for the app's backend (ENV.apiDomain: ApiService, UploadService, PlayerService), its image host
// (ENV.imageDomain), its H5 site (ENV.h5Domain) and the OSS/COS/OBS object storage the uploaders write to.
// One loopback server, in-memory state seeded from seed.json. URLs: api = base + "/", images = base + "/img/",
// H5 = base + "/h5/", object storage endpoint = base (path-style "/<bucket>/<key>" or host-style), video source
// host = base ("/v8/video/getSource", "/disp/<id>", "/config/play"), test SMS codes: GET base + "/__test/sms?phone=".
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class Backend {
    /** A stored object (uploaded file or generated asset). */
    record Blob(byte[] data, String type) {}

    private HttpServer server;
    private String base;
    final Map<String, Blob> objects = new ConcurrentHashMap<>();
    private final Map<String, SortedMap<Integer, byte[]>> multipart = new ConcurrentHashMap<>();
    volatile Api api;
    final SdkApi sdk = new SdkApi(this);
    private final String seedText;

    private Backend(Path seed) throws IOException {
        seedText = Files.readString(seed);
        api = new Api(this, seedText);
    }

    /** Back to the seed's data (each test starts from it). */
    public void reset() {
        Api fresh = new Api(this, seedText);
        fresh.load();
        api = fresh;
    }

    /** Starts on 127.0.0.1:port (0 = ephemeral) with the default seed file. */
    public static Backend start(int port) throws IOException { return start(port, defaultSeed()); }

    public static Backend start(int port, Path seed) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Backend b = new Backend(seed);
        b.server = s;
        b.base = "http://127.0.0.1:" + s.getAddress().getPort();
        b.api.load();
        s.createContext("/", b::handle);
        s.setExecutor(Executors.newCachedThreadPool());
        s.start();
        return b;
    }

    public String baseUrl() { return base; }
    public String apiDomain() { return base + "/"; }
    public String imageDomain() { return base + "/img/"; }
    public String h5Domain() { return base + "/h5/"; }
    /** Last SMS code issued for the mobile, or null. */
    public String smsCode(String mobile) { return api.smsCode(mobile); }
    public void stop() { server.stop(0); }
    /** Changes a seed setting (e.g. videoCloud 21/22/23: the channel the upload token names). */
    public void setting(String key, int value) { api.setting(key, value); }
    /** The artists of the CVs a casting call holds. */
    public List<Long> cvsFor(long projectId) { return api.cvsFor(projectId); }
    /** Whether the uploaded video with this file id is in storage. */
    public boolean videoStored(long fileId) { return api.videoStored(fileId); }
    /** Address of an uploaded video on the image host. */
    public String videoUrl(long fileId) { return api.videoUrl(fileId); }
    /** The artist with this name as the API answers it, or null. */
    public JsonObject actor(String name) { return api.actorNamed(name); }

    public static void main(String[] a) throws IOException {
        Backend b = a.length > 1 ? start(Integer.parseInt(a[0]), Paths.get(a[1])) : start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println(b.baseUrl());
        System.out.println("apiDomain=" + b.apiDomain() + " imageDomain=" + b.imageDomain() + " h5Domain=" + b.h5Domain());
    }

    static Path defaultSeed() {
        String p = System.getProperty("hebe.backend.seed");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/backend/seed.json");
            if (Files.exists(f)) return f;
        }
        return Paths.get("stubs/backend/seed.json");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String m = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            p = p.startsWith("/") ? p.substring(1) : p;
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (p.equals("__test/sms")) {
                String c = smsCode(q.getOrDefault("phone", q.getOrDefault("mobile", "")));
                send(ex, c == null ? 404 : 200, "text/plain", c == null ? new byte[0] : c.getBytes(StandardCharsets.UTF_8));
            } else if (p.startsWith("img/")) {
                serveObject(ex, m, p.substring(4));
            } else if (p.equals("h5") || p.startsWith("h5/")) {
                String html = api.page(p.length() > 3 ? p.substring(3) : "");
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? Api.html("404", "<p>页面不存在</p>") : html).getBytes(StandardCharsets.UTF_8));
            } else {
                // The wallet SDK's servers first; the app's API answers the rest.
                Api.Out out = sdk.call(m, p, q, body, ex.getRequestHeaders().getFirst("Content-Type"));
                if (out == null) out = api.call(m, p, q, body, ex.getRequestHeaders().getFirst("Authorization"));
                if (out != null) send(ex, out.status(), "application/json; charset=utf-8", out.json().getBytes(StandardCharsets.UTF_8));
                else storage(ex, m, p, q, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) ex.getResponseBody().write(data);
    }

    // ---- object storage (OSS / COS / OBS clients and the image domain) ----

    private void serveObject(HttpExchange ex, String m, String key) throws IOException {
        Blob b = objects.get(key);
        if (b == null && key.startsWith("seed/")) objects.put(key, b = new Blob(png(key), "image/png"));
        if (b == null) { send(ex, 404, "application/xml", xml("Error", "Code", "NoSuchKey", "Key", key)); return; }
        ex.getResponseHeaders().set("ETag", etag(b.data()));
        send(ex, 200, b.type(), m.equals("HEAD") ? new byte[0] : b.data());
    }

    /** Key of a storage request: host-style bucket in Host, else a leading known bucket segment is dropped. */
    private String key(HttpExchange ex, String p) {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        int dot = host.indexOf('.');
        if (dot > 0 && Api.BUCKETS.contains(host.substring(0, dot))) return p;
        int s = p.indexOf('/');
        return s > 0 && Api.BUCKETS.contains(p.substring(0, s)) ? p.substring(s + 1) : p;
    }

    private void storage(HttpExchange ex, String m, String p, Map<String, String> q, byte[] body) throws IOException {
        String key = key(ex, p);
        String type = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "application/octet-stream");
        var h = ex.getResponseHeaders();
        h.set("x-oss-request-id", UUID.randomUUID().toString());
        h.set("x-cos-request-id", h.getFirst("x-oss-request-id"));
        h.set("x-obs-request-id", h.getFirst("x-oss-request-id"));
        switch (m) {
            case "GET", "HEAD" -> serveObject(ex, m, key);
            case "DELETE" -> { objects.remove(key); send(ex, 204, null, new byte[0]); }
            case "PUT" -> {
                if (q.containsKey("uploadId")) {
                    // An upload id that was never initiated simply starts a new part list here,
                    // where the stores reject the part with NoSuchUpload.
                    multipart.computeIfAbsent(q.get("uploadId"), k -> new TreeMap<>()).put(Integer.parseInt(q.getOrDefault("partNumber", "1")), body);
                } else objects.put(key, new Blob(body, type));
                stored(ex, body);
            }
            case "POST" -> {
                if (q.containsKey("uploads")) {
                    String id = UUID.randomUUID().toString().replace("-", "");
                    multipart.put(id, new TreeMap<>());
                    send(ex, 200, "application/xml", xml("InitiateMultipartUploadResult", "Bucket", bucket(p, key), "Key", key, "UploadId", id));
                } else if (q.containsKey("uploadId")) {
                    // The stores build the object only from the parts listed in the completion
                    // request body and reject a listed ETag that does not match. This stub ignores
                    // that body and joins every part received for the upload id, in part-number
                    // order. An unknown upload id gives an empty object here, where the stores
                    // answer NoSuchUpload.
                    ByteArrayOutputStream all = new ByteArrayOutputStream();
                    for (byte[] part : multipart.getOrDefault(q.get("uploadId"), new TreeMap<>()).values()) all.write(part);
                    multipart.remove(q.get("uploadId"));
                    byte[] data = all.toByteArray();
                    objects.put(key, new Blob(data, type));
                    // A multipart object's ETag at OSS is not the MD5 of its whole content. Here
                    // it is the same whole-content MD5 that a single PUT gets.
                    h.set("ETag", etag(data));
                    send(ex, 200, "application/xml", xml("CompleteMultipartUploadResult", "Location", imageDomain() + key,
                            "Bucket", bucket(p, key), "Key", key, "ETag", etag(data)));
                } else {
                    Blob old = objects.get(key);
                    byte[] data = body;
                    // OSS AppendObject takes a position parameter and rejects a position that
                    // differs from the object's current length. This stub ignores position and
                    // always appends the body to whatever is stored under the key.
                    if (q.containsKey("append") && old != null) {
                        data = Arrays.copyOf(old.data(), old.data().length + body.length);
                        System.arraycopy(body, 0, data, old.data().length, body.length);
                    }
                    objects.put(key, new Blob(data, type));
                    h.set("x-oss-next-append-position", String.valueOf(data.length));
                    stored(ex, data);
                }
            }
            default -> send(ex, 405, null, new byte[0]);
        }
    }

    private static String bucket(String p, String key) {
        return p.length() > key.length() ? p.substring(0, p.length() - key.length()).replace("/", "") : "";
    }

    private void stored(HttpExchange ex, byte[] data) throws IOException {
        ex.getResponseHeaders().set("ETag", etag(data));
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(data)));
        ex.getResponseHeaders().set("x-cos-hash-crc64ecma", Long.toUnsignedString(crc64(data)));
        send(ex, 200, null, new byte[0]);
    }

    static String etag(byte[] data) { return "\"" + Api.md5(data).toUpperCase(Locale.ROOT) + "\""; }

    /** CRC-64/ECMA-182 as the object stores report it (reflected, init and xor-out all ones). */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    private static byte[] xml(String root, String... kv) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><").append(root).append('>');
        for (int i = 0; i < kv.length; i += 2) sb.append('<').append(kv[i]).append('>').append(Api.esc(kv[i + 1])).append("</").append(kv[i]).append('>');
        return sb.append("</").append(root).append('>').toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Small solid PNG for seed image keys, its colour taken from the key. */
    private static byte[] png(String key) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(key.hashCode() & 0xFFFFFF).getRGB();
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    boolean hasObject(String key) { return objects.containsKey(key); }

    void putObject(String key, byte[] data, String type) { objects.put(key, new Blob(data, type)); }

    static JsonElement parse(String s) { return com.google.gson.JsonParser.parseString(s); }

    static JsonObject parseObject(byte[] body) {
        try {
            JsonElement e = parse(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}

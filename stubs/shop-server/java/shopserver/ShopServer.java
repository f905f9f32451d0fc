// Stand-in for the app's shop backend (the real server can't be had here): the HTTP server.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Loopback HTTP server answering the app's calls: {@code POST .../api} with {@code method=module.action}
 * (form or multipart), {@code GET .../api/common/jshopconf}, {@code GET /uploads/<name>}, {@code GET /img/RRGGBB.png}
 * and {@code GET /files/<path>} (the seed's files, in the folder "files" beside the seed).
 * Any host prefix and doubled slashes inside the path are accepted. A request line that starts with
 * "//" (e.g. {@code POST //api}) never gets here: the JDK server reads it as host "api" with an empty
 * path and answers 404 itself, so the client's host rewrite must collapse repeated slashes.
 */
public final class ShopServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Path files;

    private ShopServer(HttpServer http, Store store, Path files) {
        this.http = http;
        this.store = store;
        this.files = files;
        UserApi.register(handlers);
        ImagesApi.register(handlers);
        ArticlesApi.register(handlers);
        ShopApi.register(handlers);
        SourceApi.register(handlers);
        PointsApi.register(handlers);
        VipApi.register(handlers);
        InviteApi.register(handlers);
        GivingApi.register(handlers);
        GoodsListApi.register(handlers);
        GoodsApi.register(handlers);
        CartApi.register(handlers);
        ShipApi.register(handlers);
        StoreApi.register(handlers);
        CouponApi.register(handlers);
        OrderApi.register(handlers);
        PayApi.register(handlers);
        WalletApi.register(handlers);
        PintuanApi.register(handlers);
        PoolApi.register(handlers);
        CloudApi.register(handlers);
        VideoApi.register(handlers);
        HomeApi.register(handlers);
        MobileHomeApi.register(handlers);
        NoticeApi.register(handlers);
        ShopAccountApi.register(handlers);
        RechargeWalletApi.register(handlers);
        ShellApi.register(handlers);
        // a new module: write XxxApi with register(Map) and add it here
    }

    /** Starts on a free loopback port with the seed at -Dshop.seed, else stubs/shop-server/seed.json. */
    public static ShopServer start() { return start(0); }

    public static ShopServer start(int port) {
        String seed = System.getProperty("shop.seed", "stubs/shop-server/seed.json");
        try {
            Store store = new Store(Paths.get(seed), Files.createTempDirectory("shop-uploads"));
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ShopServer s = new ShopServer(http, store, Paths.get(seed).toAbsolutePath().resolveSibling("files"));
            http.createContext("/", s::serve);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("shop-server: cannot start (seed " + Paths.get(seed).toAbsolutePath() + ")", e);
        }
    }

    /** "http://127.0.0.1:PORT" */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        try (Stream<Path> files = Files.walk(store.uploadDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) { }
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[shop-server] listening on " + s.url());
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = path(ex);
            byte[] png;
            if (path.endsWith("/api/common/jshopconf")) {
                String json;
                synchronized (store) { json = GSON.toJson(store.settings); }
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/api") || path.endsWith("/api/")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(call(ex)).getBytes(StandardCharsets.UTF_8));
            } else if ((png = Pictures.png(path, ex.getRequestURI().getRawQuery())) != null) {
                send(ex, 200, "image/png", png);
            } else if (path.startsWith("/img/") && GoodsApi.placeholder(path) != null) {
                send(ex, 200, "image/png", GoodsApi.placeholder(path));
            } else if (path.startsWith("/uploads/")) {
                Store.Upload up = store.uploadByName(path.substring("/uploads/".length()));
                if (up == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, contentType(up.name), Files.readAllBytes(up.path));
            } else if (path.startsWith("/files/") && !path.contains("..") && Files.isRegularFile(files.resolve(path.substring(7)))) {
                send(ex, 200, contentType(path), Files.readAllBytes(files.resolve(path.substring(7))));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes());
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Decodes one API call, runs its handler and builds the envelope. */
    private Map<String, Object> call(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, Req.FilePart> files = new LinkedHashMap<>();
        String target = ex.getRequestURI().toString();
        if (target.indexOf('?') >= 0) parseForm(target.substring(target.indexOf('?') + 1), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("multipart/")) parseMultipart(body, type, params, files);
        else parseForm(new String(body, StandardCharsets.UTF_8), params);

        String method = params.get("method");
        Map<String, Object> env = new LinkedHashMap<>();
        synchronized (store) {
            try {
                if (method == null || method.isEmpty()) throw new Fail("缺少method");
                store.record(method, params);
                Handler h = handlers.get(method);
                if (h == null) throw new Fail("未知method");
                Object out = h.handle(new Req(method, params, files, store, this));
                Reply reply = out instanceof Reply ? (Reply) out : Reply.ok("操作成功", out);
                envelope(env, true, reply.msg, 0, reply.data);
                env.putAll(reply.extra);
            } catch (Fail f) {
                envelope(env, false, f.getMessage(), f.code, f.data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope(env, false, "服务器错误: " + e, 500, null);
            }
        }
        System.out.println("[shop-server] " + method + " -> " + (Boolean.TRUE.equals(env.get("status")) ? "ok" : "fail " + env.get("msg")));
        return env;
    }

    /** The request path with doubled slashes collapsed. (URI.getPath() would read "//api" as a host.) */
    private static String path(HttpExchange ex) {
        String t = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
        int q = t.indexOf('?');
        return (q >= 0 ? t.substring(0, q) : t).replaceAll("/+", "/");
    }

    private static void envelope(Map<String, Object> env, boolean status, String msg, int code, Object data) {
        env.put("status", status);
        env.put("msg", msg);
        env.put("code", code);
        env.put("data", data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static String contentType(String name) {
        String t = URLConnection.guessContentTypeFromName(name);
        return t != null ? t : "application/octet-stream";
    }

    // ---- body decoding ----------------------------------------------------------------------

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))", Pattern.CASE_INSENSITIVE);
    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    /** Minimal multipart/form-data: text parts become fields, parts with a filename become files. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> fields, Map<String, Req.FilePart> files) {
        Matcher bm = BOUNDARY.matcher(contentType);
        if (!bm.find()) return;
        byte[] delim = ("--" + (bm.group(1) != null ? bm.group(1) : bm.group(2))).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, crlf2, start);
            if (headEnd >= 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher n = NAME.matcher(head), f = FILENAME.matcher(head), t = PART_TYPE.matcher(head);
                if (n.find()) {
                    if (f.find()) files.put(n.group(1), new Req.FilePart(f.group(1), t.find() ? t.group(1) : null, content));
                    else fields.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}

package stubserver;

/**
 * Local replacement of the app's HTTP server (the real one cannot be had): serves the paths of
 * common/API.java from in-memory data seeded from stubs/server/seed.json, plus /images/ and uploads.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public class StubServer {

    /** A business failure: answered as 400 with the message as text. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    interface Api {
        Object call(Map<String, String> p);
    }

    static final String API_PREFIX = "/wwinter/mobile/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The tables of seed.json (users, buildings, customers, ...); checks may read and change them. */
    public final JsonObject data;
    /** SMS / e-mail codes issued, keyed by phone or e-mail. */
    public final Map<String, String> codes = new HashMap<>();
    /** Uploaded images by stored name. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** Requests being answered, and when the last answer went out (checks wait for a quiet server). */
    public final AtomicInteger open = new AtomicInteger();
    public volatile long lastAnswered;
    final Random random = new Random();
    private final Map<String, Api> routes = new HashMap<>();
    private HttpServer server;

    StubServer() throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        UserApi.register(this);
        HomeApi.register(this);
        ClientApi.register(this);
        MeApi.register(this);
        TeamApi.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("StubServer listening on 127.0.0.1:" + s.port());
    }

    void on(String path, Api api) {
        routes.put(path, api);
    }

    private void handle(HttpExchange ex) throws IOException {
        open.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            int i = path.indexOf("/images/");
            if (i >= 0) {
                image(ex, path.substring(i + 8));
            } else if (path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", "APK placeholder".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(API_PREFIX) && (routes.containsKey(path.substring(API_PREFIX.length()))
                    || path.endsWith("/file/uploadImages"))) {
                String name = path.substring(API_PREFIX.length());
                Object result;
                try {
                    if (name.equals("file/uploadImages")) {
                        result = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
                    } else {
                        Map<String, String> p = body.length == 0 ? new HashMap<String, String>()
                                : GSON.<Map<String, String>>fromJson(new String(body, StandardCharsets.UTF_8),
                                new TypeToken<Map<String, String>>() { }.getType());
                        result = routes.get(name).call(p == null ? new HashMap<String, String>() : p);
                    }
                } catch (Fail f) {
                    send(ex, 400, "text/plain; charset=utf-8", f.getMessage().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("接口不存在：" + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", ("服务器错误：" + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastAnswered = System.currentTimeMillis();
            open.decrementAndGet();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An uploaded image by its name, a shipped PNG of that name, or one of the shipped PNGs. */
    private void image(HttpExchange ex, String name) throws IOException {
        byte[] bytes = uploads.get(name);
        if (bytes == null) {
            Path file = Paths.get("stubs/server/images", name);
            if (!name.contains("/") && Files.isRegularFile(file)) {
                bytes = Files.readAllBytes(file);
            } else {
                String[] shipped = {"red.png", "green.png", "blue.png", "gray.png"};
                bytes = Files.readAllBytes(Paths.get("stubs/server/images", shipped[(name.hashCode() & 0x7fffffff) % 4]));
            }
        }
        send(ex, 200, "image/png", bytes);
    }

    /** Minimal multipart/form-data: stores the part named "file" and answers its new name. */
    private List<String> upload(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int at = text.indexOf(boundary); at >= 0; ) {
            int next = text.indexOf(boundary, at + boundary.length());
            if (next < 0) {
                break;
            }
            String part = text.substring(at + boundary.length(), next);
            int headEnd = part.indexOf("\r\n\r\n");
            String head = part.substring(0, Math.max(headEnd, 0));
            if (headEnd >= 0 && head.contains("name=\"file\"")) {
                String ext = ".png";
                int f = head.indexOf("filename=\"");
                if (f >= 0) {
                    String fn = head.substring(f + 10, head.indexOf('"', f + 10));
                    if (fn.lastIndexOf('.') >= 0) {
                        ext = fn.substring(fn.lastIndexOf('.'));
                    }
                }
                String name = "up_" + (uploads.size() + 1) + ext;
                uploads.put(name, part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return new ArrayList<>(Arrays.asList(name));
            }
            at = next;
        }
        throw new Fail("上传失败");
    }

    // ---- data helpers used by the handler classes ----

    List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = rows(table);
        list.removeIf(filter.negate());
        return list;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject o : rows(table)) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    JsonObject need(String table, String key, String value, String message) {
        JsonObject o = find(table, key, value);
        if (o == null) {
            throw new Fail(message);
        }
        return o;
    }

    JsonObject user(String userId) {
        return need("users", "userId", userId, "用户不存在");
    }

    void add(String table, JsonObject row) {
        data.getAsJsonArray(table).add(row);
    }

    void remove(String table, JsonObject row) {
        data.getAsJsonArray(table).remove(row);
    }

    /** One more than the largest numeric id of the table's rows. */
    String nextId(String table, String key) {
        long max = 0;
        for (JsonObject o : rows(table)) {
            max = Math.max(max, Long.parseLong(s(o, key)));
        }
        return String.valueOf(max + 1);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String p(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    /** True when the row's comma-separated field lists the value (rows may belong to several users). */
    static boolean has(JsonObject o, String key, String value) {
        return Arrays.asList(s(o, key).split(",")).contains(value);
    }

    static boolean contains(JsonObject o, String key, String... fields) {
        for (String f : fields) {
            if (s(o, f).contains(key)) {
                return true;
            }
        }
        return false;
    }

    /** A copy holding only the given fields (the entity's fields), missing ones as "". */
    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject r = new JsonObject();
        for (String f : fields) {
            JsonElement e = o.get(f);
            r.add(f, e == null ? new com.google.gson.JsonPrimitive("") : e.deepCopy());
        }
        return r;
    }

    static JsonArray list(List<JsonObject> rows, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(pick(o, fields));
        }
        return a;
    }

    /** Page nowPage (default 1) of pageSize (default 20) rows. */
    static <T> List<T> slice(List<T> rows, Map<String, String> p) {
        int page = p(p, "nowPage").isEmpty() ? 1 : Integer.parseInt(p(p, "nowPage"));
        int size = p(p, "pageSize").isEmpty() ? 20 : Integer.parseInt(p(p, "pageSize"));
        int from = Math.min((page - 1) * size, rows.size());
        return rows.subList(from, Math.min(from + size, rows.size()));
    }

    static JsonArray page(List<JsonObject> rows, Map<String, String> p, String... fields) {
        return list(slice(rows, p), fields);
    }

    static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    static double d(String v) {
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** Whole amounts without decimals ("300"), others with two ("12.50"). */
    static String amount(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** Appends a money movement (交易明细) of the user. */
    void moneyLog(String userId, String flag, double money, String remark, String state) {
        add("moneyDetails", obj("id", nextId("moneyDetails", "id"), "userId", userId, "money", money(money),
                "remark", remark, "flag", flag, "state", state, "created", now()));
    }

    /** Appends a points movement (客户币明细) of the user. */
    void pointLog(String userId, String flag, long points, String name) {
        add("pointLogs", obj("id", nextId("pointLogs", "id"), "userId", userId, "name", name,
                "points", String.valueOf(points), "flag", flag, "created", now()));
    }
}

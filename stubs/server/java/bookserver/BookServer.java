// Stand-in for the app's remote book server: runs in-process for tests on 127.0.0.1, or alone via main.
// Each answer is computed from the request and the data file /bookserver/books.json.
package bookserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

public class BookServer {
    private static final Charset U = StandardCharsets.UTF_8;
    private final JsonObject d;
    private final JsonObject statuses = new JsonObject();
    private JsonElement language = JsonNull.INSTANCE, register = JsonNull.INSTANCE;
    private int port;
    private HttpServer server;
    private ExecutorService pool;

    public BookServer(int port) {
        this.port = port;
        try (Reader r = new InputStreamReader(BookServer.class.getResourceAsStream("/bookserver/books.json"), U)) {
            d = new Gson().fromJson(r, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = server.getAddress().getPort();
        server.createContext("/", x -> {
            try {
                String a;
                try {
                    URI u = x.getRequestURI();
                    ByteArrayOutputStream o = new ByteArrayOutputStream();
                    InputStream in = x.getRequestBody();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
                    a = answer(x.getRequestMethod(), u.getPath(), u.getRawQuery(), new String(o.toByteArray(), U));
                } catch (RuntimeException e) {
                    a = null;
                }
                byte[] b = a == null ? new byte[0] : a.getBytes(U);
                x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                x.sendResponseHeaders(a == null ? 404 : 200, b.length == 0 ? -1 : b.length);
                x.getResponseBody().write(b);
            } finally {
                x.close();
            }
        });
        server.setExecutor(pool = Executors.newCachedThreadPool());
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdown();
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public synchronized String answer(String method, String path, String query, String body) {
        Map<String, String> q = new HashMap<>();
        if (query != null) for (String p : query.split("&")) {
            int i = p.indexOf('=');
            q.put(dec(i < 0 ? p : p.substring(0, i)), i < 0 ? "" : dec(p.substring(i + 1)));
        }
        JsonElement r = null;
        switch (method + " " + path) {
            case "GET /config/share": r = d.get("share"); break;
            case "GET /config/wr": r = d.get("wr"); break;
            case "GET /ad/chapter-middle": r = d.get("ad"); break;
            case "GET /version": r = d.get("version"); break;
            case "GET /ranking/gender": r = d.get("gender"); break;
            case "GET /bookshelf":
                JsonArray s = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("shelf")) {
                    JsonObject o = book(e.getAsJsonObject().get("_id").getAsString());
                    o.add("updated", e.getAsJsonObject().get("updated"));
                    o.add("recentReadingTime", e.getAsJsonObject().get("recentReadingTime"));
                    s.add(o);
                }
                r = s;
                break;
            case "GET /post/by-block": r = posts(q); break;
            case "POST /bookshelf/status":
                JsonArray a = body == null ? null : new Gson().fromJson(body, JsonArray.class);
                if (a != null) for (JsonElement e : a)
                    statuses.add(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("chapter"));
                r = user();
                break;
            case "POST /user/language":
                String l = q.get("language");
                language = l == null ? JsonNull.INSTANCE : new JsonPrimitive(l);
                r = user();
                break;
            case "POST /user/register":
                JsonElement g = body == null ? null : new Gson().fromJson(body, JsonElement.class);
                register = g == null ? JsonNull.INSTANCE : g;
                r = user();
                break;
            case "GET /user": r = user(); break;
            default:
                if (!"GET".equals(method)) break;
                if (path.startsWith("/recommend/"))
                    r = wrap("data", wrap("list", books(d.getAsJsonObject("recommend"), path.substring(11))));
                else if (path.startsWith("/ranking/"))
                    r = wrap("books", books(d.getAsJsonObject("rankings"), path.substring(9)));
        }
        return r == null ? null : r.toString();
    }

    public synchronized void publishVersion(String vc, String info, String url, String force) {
        JsonObject v = new JsonObject();
        v.addProperty("vc", vc);
        v.addProperty("info", info);
        v.addProperty("url", url);
        v.addProperty("force", force);
        d.add("version", v);
    }

    private JsonObject user() {
        JsonObject u = new JsonObject();
        u.add("language", language);
        u.add("register", register);
        u.add("statuses", statuses);
        return u;
    }

    private JsonObject posts(Map<String, String> q) {
        List<JsonObject> l = new ArrayList<>();
        boolean dist = "true".equals(q.get("distillate"));
        for (JsonElement e : d.getAsJsonArray("posts"))
            if (!dist || e.getAsJsonObject().get("distillate").getAsBoolean()) l.add(e.getAsJsonObject());
        String s = q.get("sort");
        Comparator<JsonObject> c = "comment-count".equals(s) ? Comparator.comparingInt(o -> o.get("commentCount").getAsInt())
                : Comparator.comparing(o -> o.get("created".equals(s) ? "created" : "updated").getAsString());
        l.sort(c.reversed());
        int st = Math.max(0, num(q.get("start"), 0)), lim = num(q.get("limit"), 10);
        JsonArray a = new JsonArray();
        for (int i = st; i < l.size() && i - st < lim; i++) a.add(l.get(i));
        JsonObject r = wrap("posts", a);
        r.addProperty("total", l.size());
        return r;
    }

    private JsonArray books(JsonObject lists, String key) {
        JsonArray ids = lists.getAsJsonArray(key);
        if (ids == null) return null;
        JsonArray a = new JsonArray();
        for (JsonElement id : ids) a.add(book(id.getAsString()));
        return a;
    }

    private JsonObject book(String id) {
        JsonArray b = d.getAsJsonObject("books").getAsJsonArray(id);
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        o.add("title", b.get(0));
        o.add("author", b.get(1));
        return o;
    }

    private static JsonObject wrap(String k, JsonElement v) {
        if (v == null) return null;
        JsonObject o = new JsonObject();
        o.add(k, v);
        return o;
    }

    private static int num(String s, int def) {
        return s == null || s.isEmpty() ? def : Integer.parseInt(s);
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        BookServer s = new BookServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        s.start();
        System.out.println(s.baseUrl());
    }
}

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
    private static final Charset UTF8 = StandardCharsets.UTF_8;
    private final JsonObject data;
    private final JsonObject statuses = new JsonObject();
    private JsonElement language = JsonNull.INSTANCE, register = JsonNull.INSTANCE;
    private int port;
    private HttpServer server;
    private ExecutorService pool;

    public BookServer(int port) {
        this.port = port;
        try (Reader reader = new InputStreamReader(BookServer.class.getResourceAsStream("/bookserver/books.json"), UTF8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = server.getAddress().getPort();
        server.createContext("/", exchange -> {
            try {
                String reply;
                try {
                    URI uri = exchange.getRequestURI();
                    ByteArrayOutputStream requestBody = new ByteArrayOutputStream();
                    InputStream in = exchange.getRequestBody();
                    byte[] buf = new byte[4096];
                    for (int count; (count = in.read(buf)) > 0; ) requestBody.write(buf, 0, count);
                    reply = answer(exchange.getRequestMethod(), uri.getPath(), uri.getRawQuery(), new String(requestBody.toByteArray(), UTF8));
                } catch (RuntimeException e) {
                    reply = null;
                }
                byte[] bytes = reply == null ? new byte[0] : reply.getBytes(UTF8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(reply == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, bytes.length == 0 ? -1 : bytes.length);
                exchange.getResponseBody().write(bytes);
            } finally {
                exchange.close();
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
        Map<String, String> params = new HashMap<>();
        if (query != null) for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        JsonElement result = null;
        switch (method + " " + path) {
            case "GET /config/share": result = data.get("share"); break;
            case "GET /config/wr": result = data.get("wr"); break;
            case "GET /ad/chapter-middle": result = data.get("ad"); break;
            case "GET /version": result = data.get("version"); break;
            case "GET /ranking/gender": result = data.get("gender"); break;
            case "GET /bookshelf":
                JsonArray shelf = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("shelf")) {
                    JsonObject book = book(e.getAsJsonObject().get("_id").getAsString());
                    book.add("updated", e.getAsJsonObject().get("updated"));
                    book.add("recentReadingTime", e.getAsJsonObject().get("recentReadingTime"));
                    shelf.add(book);
                }
                result = shelf;
                break;
            case "GET /post/by-block": result = posts(params); break;
            case "POST /bookshelf/status":
                JsonArray statusList = body == null ? null : new Gson().fromJson(body, JsonArray.class);
                if (statusList != null) for (JsonElement e : statusList)
                    statuses.add(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("chapter"));
                result = user();
                break;
            case "POST /user/language":
                String lang = params.get("language");
                language = lang == null ? JsonNull.INSTANCE : new JsonPrimitive(lang);
                result = user();
                break;
            case "POST /user/register":
                JsonElement registerInfo = body == null ? null : new Gson().fromJson(body, JsonElement.class);
                register = registerInfo == null ? JsonNull.INSTANCE : registerInfo;
                result = user();
                break;
            case "GET /user": result = user(); break;
            default:
                if (!"GET".equals(method)) break;
                if (path.startsWith("/recommend/"))
                    result = wrap("data", wrap("list", books(data.getAsJsonObject("recommend"), path.substring(11))));
                else if (path.startsWith("/ranking/"))
                    result = wrap("books", books(data.getAsJsonObject("rankings"), path.substring(9)));
        }
        return result == null ? null : result.toString();
    }

    public synchronized void publishVersion(String vc, String info, String url, String force) {
        JsonObject version = new JsonObject();
        version.addProperty("vc", vc);
        version.addProperty("info", info);
        version.addProperty("url", url);
        version.addProperty("force", force);
        data.add("version", version);
    }

    private JsonObject user() {
        JsonObject user = new JsonObject();
        user.add("language", language);
        user.add("register", register);
        user.add("statuses", statuses);
        return user;
    }

    private JsonObject posts(Map<String, String> params) {
        List<JsonObject> matching = new ArrayList<>();
        boolean distillateOnly = "true".equals(params.get("distillate"));
        for (JsonElement e : data.getAsJsonArray("posts"))
            if (!distillateOnly || e.getAsJsonObject().get("distillate").getAsBoolean()) matching.add(e.getAsJsonObject());
        String sort = params.get("sort");
        Comparator<JsonObject> order = "comment-count".equals(sort) ? Comparator.comparingInt(o -> o.get("commentCount").getAsInt())
                : Comparator.comparing(o -> o.get("created".equals(sort) ? "created" : "updated").getAsString());
        matching.sort(order.reversed());
        int start = Math.max(0, intParam(params.get("start"), 0)), limit = intParam(params.get("limit"), 10);
        JsonArray page = new JsonArray();
        for (int i = start; i < matching.size() && i - start < limit; i++) page.add(matching.get(i));
        JsonObject result = wrap("posts", page);
        result.addProperty("total", matching.size());
        return result;
    }

    private JsonArray books(JsonObject lists, String key) {
        JsonArray ids = lists.getAsJsonArray(key);
        if (ids == null) return null;
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) list.add(book(id.getAsString()));
        return list;
    }

    private JsonObject book(String id) {
        JsonArray titleAuthor = data.getAsJsonObject("books").getAsJsonArray(id);
        JsonObject book = new JsonObject();
        book.addProperty("_id", id);
        book.add("title", titleAuthor.get(0));
        book.add("author", titleAuthor.get(1));
        return book;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        if (value == null) return null;
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static int intParam(String s, int def) {
        return s == null || s.isEmpty() ? def : Integer.parseInt(s);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF8.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        BookServer server = new BookServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        server.start();
        System.out.println(server.baseUrl());
    }
}

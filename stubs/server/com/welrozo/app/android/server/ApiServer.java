// Stand-in for the app's backend (not available): an in-memory HTTP server on the JDK's
// com.sun.net.httpserver and Gson, seeded from stubs/server/seed.json. Tests and the runner start it in-process.
package com.welrozo.app.android.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * The server: routes "/&lt;module&gt;?action=&lt;action&gt;&amp;..." (or "/&lt;module&gt;/&lt;action&gt;?...") to the
 * actions, answers JSON envelopes, and serves the files its data points at (/img, /files, /video, /pages).
 */
public final class ApiServer {

    /** Seed file, relative to the project root (the working directory of tests and the runner). */
    static final String SEED = "stubs/server/seed.json";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Action> actions = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Map<String, byte[]> images = new HashMap<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(readSeed(), url());
        UserActions.register(actions, store);
        SettingActions.register(actions, store);
        MatchActions.register(actions, store);
        ContentActions.register(actions, store);
        ExpActions.register(actions, store);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in failed to start", e);
        }
    }

    /** Base URL, e.g. "http://127.0.0.1:8765". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Last SMS code sent to a mobile number, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /** Copy of the stored user with that user name, or null. */
    public JsonObject user(String username) {
        synchronized (store) {
            JsonObject u = store.userByName(username);
            return u == null ? null : u.deepCopy();
        }
    }

    /**
     * Copy of one stored table: users, contents, comments, collections, feedback, questions,
     * exchanges, awards, teams, matches.
     */
    public JsonArray table(String name) {
        synchronized (store) {
            return store.table(name).deepCopy();
        }
    }

    /** Stores a staff answer in the user's online Q&amp;A, as the support desk would. */
    public void answerQuestion(int uid, String content) {
        synchronized (store) {
            store.addQuestion(uid, content, true);
        }
    }

    private static JsonObject readSeed() throws IOException {
        Path file = Path.of(SEED);
        if (Files.exists(file)) {
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(r).getAsJsonObject();
            }
        }
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("seed not found: " + file.toAbsolutePath());
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/img/") || path.startsWith("/files/") || path.startsWith("/video/")
                    || path.startsWith("/pages/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                byte[] body = ex.getRequestBody().readAllBytes();
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
            String trimmed = path.replaceAll("^/+|/+$", "");
            String action = params.containsKey("action") ? params.get("action") : params.get("a");
            String module = trimmed;
            if (action == null) {
                int cut = trimmed.lastIndexOf('/');
                module = cut < 0 ? trimmed : trimmed.substring(0, cut);
                action = cut < 0 ? "" : trimmed.substring(cut + 1);
            }
            Action a = actions.get(module + "/" + action);
            JsonObject out;
            if (a == null) {
                send(ex, 404, "application/json; charset=utf-8",
                        gson.toJson(Store.error(404, "unknown action " + module + "/" + action)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (store) {
                try {
                    out = a.run(new Req(params));
                } catch (ApiError e) {
                    out = Store.error(e.code, e.getMessage());
                    if (e.data != null) {
                        out.add("data", e.data);
                    }
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] stored;
        synchronized (store) {
            stored = store.uploads.get(path);
        }
        if (stored != null) {
            send(ex, 200, "image/jpeg", stored);
        } else if (path.startsWith("/img/")) {
            String format = path.endsWith(".gif") ? "gif" : "png";
            send(ex, 200, "image/" + format, image(format));
        } else if (path.startsWith("/files/")) {
            send(ex, 200, "application/vnd.android.package-archive", "PK\u0003\u0004stand-in apk".getBytes(StandardCharsets.ISO_8859_1));
        } else if (path.startsWith("/video/")) {
            send(ex, 200, "video/mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        } else {
            StringBuilder body = new StringBuilder("<p>" + path + "</p>");
            if (path.startsWith("/pages/class/")) {
                // The 101 class page links each class tab in the app's scheme, which the page's client opens.
                for (JsonElement e : store.settings.getAsJsonArray("class101_types")) {
                    JsonObject t = e.getAsJsonObject();
                    body.append("<p><a href=\"nflchina:class101&amp;type=").append(Store.str(t, "key")).append("\">")
                            .append(Store.str(t, "name")).append("</a></p>");
                }
            }
            String html = "<html><head><title>" + path + "</title></head><body>" + body + "</body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A plain single-frame picture in the given ImageIO format ("png" or "gif"). */
    private synchronized byte[] image(String format) throws IOException {
        byte[] image = images.get(format);
        if (image == null) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 16; y++) {
                for (int x = 0; x < 16; x++) {
                    img.setRGB(x, y, 0x1E5AA8);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img, format, bytes);
            image = bytes.toByteArray();
            images.put(format, image);
        }
        return image;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** One server action. */
    interface Action {
        JsonObject run(Req r);
    }

    /** Request parameters (query string and form body). */
    static final class Req {
        final Map<String, String> params;

        Req(Map<String, String> params) {
            this.params = params;
        }

        String s(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        long l(String key) {
            try {
                return Long.parseLong(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int uid() {
            return i("uid");
        }
    }

    /** A failed action: answered as {"code": code, "msg": message[, "data": data]}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonElement data;

        ApiError(String msg) {
            this(1, msg, null);
        }

        ApiError(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }
}

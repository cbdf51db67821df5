/*
 * Stand-in for the app's backend: not the real service. A small HTTP server on this machine that
 * answers the POST endpoints of the app's Retrofit services (form fields in, the app's beans as
 * JSON out, wrapped in the {code, msg, data} envelope of TimeBasicResponse, success code 200),
 * keeps its state in memory (seeded from seed.json), stores uploaded files and serves them and
 * placeholder images back. The stored files are also served over https (a second listener, on the
 * port of the system property backend.httpsPort, a free one by default, with the key of the JSSE
 * setting javax.net.ssl.keyStore), the CDN address that the upload settings hand out.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

public final class BackendServer {

    /** Success code of the envelope (TimeBasicResponse.isSuccess). */
    static final int OK = 200;
    /** No token sent where a login is needed: the app opens the login screen. */
    static final int NEED_LOGIN = 230;
    /** Unknown or revoked token: the app logs out. */
    static final int TOKEN_INVALID = 220;

    /** One endpoint: reads the request and the state, returns the envelope's data (may be null). */
    interface Api {
        Object call(Req r) throws Fail;
    }

    /** A refused request: its code and message go into the envelope. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService pool;
    private final Sockets sockets;
    final Store store;
    private final Map<String, Api> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException, GeneralSecurityException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.httpsPort", 0)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        ImBridge.base = "http://127.0.0.1:" + http.getAddress().getPort();
        this.store = new Store(Seed.load());
        ConfigApi.register(routes, store, https.getAddress().getPort());
        AccountApi.register(routes, store);
        ForumApi.register(routes, store);
        NoticeApi.register(routes, store);
        GrowthApi.register(routes, store);
        ImApi.register(routes, store);
        sockets = new Sockets();
        http.createContext("/", this::handle);
        https.createContext("/oss/", this::handle);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        https.setExecutor(pool);
    }

    /** Starts on the port (0 picks a free one), seeded from seed.json. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            server.https.start();
            System.out.println("[backend] listening on " + server.baseUrl() + ", stored files also on https://127.0.0.1:"
                    + server.https.getAddress().getPort() + "/oss/");
            return server;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
        sockets.stop();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The app's base URL setting for this server (paths resolve from the root). */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The last verification code sent to the address (also printed to stdout), or null. */
    public String lastVerificationCode(String email) {
        synchronized (store) {
            Store.Code code = store.codes.get(Store.norm(email));
            return code == null ? null : code.code;
        }
    }

    /** The last SMS code sent to the phone number (with any country code), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            for (Map.Entry<String, Store.Code> e : store.smsCodes.entrySet()) {
                if (e.getKey().endsWith(mobile)) {
                    return e.getValue().code;
                }
            }
            return null;
        }
    }

    /**
     * Calls an endpoint as the user with this e-mail, in process: with the token of their current
     * session (a new one if they have none), so a session of the app stays valid. Fields are given as
     * name, value, name, value... Returns the envelope's data as JSON; a refusal throws.
     */
    public com.google.gson.JsonElement callAs(String email, String endpoint, String... fields) {
        synchronized (store) {
            Store.User u = store.byEmail(email);
            if (u.token == null) {
                store.issueTokens(u);
            }
            String base = "http://127.0.0.1:" + getPort();
            Req r = new Req(store, u.token, base, null);
            for (int i = 0; i < fields.length; i += 2) {
                r.params.put(fields[i], fields[i + 1]);
            }
            try {
                return gson.toJsonTree(Store.absolute(routes.get(endpoint).call(r), base));
            } catch (Fail f) {
                throw new IllegalStateException(endpoint + ": " + f.code + " " + f.getMessage());
            }
        }
    }

    /**
     * Adds a game to the config, like the first seeded one but with this id and name and no forums
     * or topics. Call before the app fetches the game config.
     */
    public void addGame(int gameId, String gameName) {
        synchronized (store) {
            JsonObject json = store.games.values().iterator().next().json.deepCopy();
            json.addProperty("gameId", gameId);
            json.addProperty("gameName", gameName);
            json.remove("forums");
            json.remove("topics");
            Store.Game game = new Store.Game();
            game.id = gameId;
            game.json = json;
            store.games.put(gameId, game);
        }
    }

    /** Replaces a value of the seed's "config" (e.g. "appVersion", "openAppRemind") with the JSON given. */
    public void setConfig(String key, String json) {
        synchronized (store) {
            store.config.add(key, com.google.gson.JsonParser.parseString(json));
        }
    }

    /**
     * The text messages (the app's heartbeats) received on the websocket opened with this login
     * token, or null while none is open.
     */
    public java.util.List<String> socketMessages(String token) {
        return sockets.messages(token);
    }

    /** The id of the seeded or published post with this title, or 0. */
    public long postId(String title) {
        synchronized (store) {
            for (Store.Post p : store.posts.values()) {
                if (p.title.equals(title)) {
                    return p.id;
                }
            }
            return 0;
        }
    }

    /** The reports received so far (users, posts, servers, chat users), oldest first; a copy. */
    public java.util.List<java.util.Map<String, Object>> reports() {
        synchronized (store) {
            return new java.util.ArrayList<>(store.reports);
        }
    }

    /** The push token the user's device registered (user/push/updateToken), or null. */
    public String pushToken(String email) {
        synchronized (store) {
            Store.User u = store.byEmail(email);
            return u == null ? null : u.pushToken;
        }
    }

    /** Puts the account into the state that user/more/cancel leaves: pending deletion (status 3). */
    public void requestDeletion(String email) {
        synchronized (store) {
            Store.User u = store.byEmail(email);
            u.status = 3;
            u.cancelTime = System.currentTimeMillis();
        }
    }

    /**
     * What the backend holds of an account, found by e-mail address or user id: userName, gender,
     * signature, headUrl, headCode, status (1 active, 2 banned, 3 pending deletion, 4 deleted),
     * thirdKey (loginType:token of a sign-in service account); null if there is none.
     */
    public Map<String, Object> account(String emailOrId) {
        synchronized (store) {
            Store.User u = store.users.containsKey(emailOrId) ? store.users.get(emailOrId) : store.byEmail(emailOrId);
            return u == null ? null : Store.map("userName", u.name, "gender", u.gender, "signature", u.signature,
                    "headUrl", u.headUrl, "headCode", u.headCode, "status", u.status, "thirdKey", u.thirdKey);
        }
    }

    /** The titles of the posts that the user with this id likes. */
    public List<String> likedPosts(String userId) {
        synchronized (store) {
            List<String> titles = new ArrayList<>();
            for (Store.Post p : store.posts.values()) {
                if (p.likes.contains(userId)) {
                    titles.add(p.title);
                }
            }
            return titles;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        Thread.currentThread().join();
    }

    // -------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String base = "http://" + host(ex);
            if (Uploads.handles(store, method, path)) {
                Uploads.serve(store, ex, method, path, base);
                return;
            }
            if ("GET".equals(method) && "/websocket".equals(path)) {
                // the websocket lives on an endpoint of its own (Sockets)
                String query = ex.getRequestURI().getRawQuery();
                ex.getResponseHeaders().set("Location", "http://127.0.0.1:" + sockets.port() + path
                        + (query == null ? "" : "?" + query));
                send(ex, 307, "text/plain", new byte[0]);
                return;
            }
            if (!"POST".equals(method)) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String key = path.replaceAll("^/+", "").replaceAll("/+$", "");
            Api api = routes.get(key);
            if (api == null) {
                send(ex, 404, "application/json", envelope(404, "no such endpoint: " + key, null));
                return;
            }
            Req req = Req.parse(ex, store, base);
            byte[] body;
            synchronized (store) {
                try {
                    Object data = api.call(req);
                    body = envelope(OK, "success", Store.absolute(data, base));
                } catch (Fail f) {
                    body = envelope(f.code, f.getMessage(), null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private byte[] envelope(int code, String msg, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("msg", msg);
        env.put("data", data);
        return gson.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // -------------------------------------------------------------------------------------------

    /** A parsed request: form or multipart fields, uploaded files and the caller's token. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        final String token;
        final String base;
        final String lang;
        /** The app's versionName (header "version"). */
        String appVersion;
        private final Store store;

        static final class Part {
            String name;
            String fileName;
            String contentType;
            byte[] data;
        }

        private Req(Store store, String token, String base, String lang) {
            this.store = store;
            this.token = token;
            this.base = base;
            this.lang = lang;
        }

        static Req parse(HttpExchange ex, Store store, String base) throws IOException {
            Req r = new Req(store, ex.getRequestHeaders().getFirst("token"), base,
                    ex.getRequestHeaders().getFirst("lang"));
            r.appVersion = ex.getRequestHeaders().getFirst("version");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                form(query, r.params);
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type, r);
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8), r.params);
            }
            return r;
        }

        private static void form(String text, Map<String, String> into) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static void multipart(byte[] body, String type, Req r) {
            int b = type.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the boundary
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, sep, start);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // CRLF before the boundary
                byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                Part part = new Part();
                part.data = data;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition")) {
                        part.name = attr(line, "name");
                        part.fileName = attr(line, "filename");
                    } else if (lower.startsWith("content-type")) {
                        part.contentType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (part.fileName != null) {
                    r.files.add(part);
                } else if (part.name != null) {
                    r.params.put(part.name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String line, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        // ---- field access

        String str(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String name) throws Fail {
            String v = str(name);
            if (v == null) {
                throw new Fail(400, name + " is required");
            }
            return v;
        }

        int num(String name, int def) {
            String v = str(name);
            if (v == null) {
                return def;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long lng(String name, long def) {
            String v = str(name);
            if (v == null) {
                return def;
            }
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in caller; 230 without a token, 220 for a token this server did not issue. */
        Store.User user() throws Fail {
            if (token == null || token.isEmpty()) {
                throw new Fail(NEED_LOGIN, "please log in");
            }
            Store.User u = store.byToken(token);
            if (u == null) {
                throw new Fail(TOKEN_INVALID, "login expired, please log in again");
            }
            if (lang != null && !lang.isEmpty()) {
                u.lang = lang;
            }
            return u;
        }

        /** The caller when a valid token came with the request, else null. */
        Store.User userOrNull() {
            return token == null ? null : store.byToken(token);
        }

        int page() {
            return Math.max(1, Math.max(num("pageIndex", 0), num("pageNo", 0)));
        }

        int size() {
            return Math.max(1, num("pageSize", 20));
        }
    }

    /** Locates seed.json: system property backend.seed, then stubs/server/seed.json, then the class path. */
    static final class Seed {
        static String load() throws IOException {
            String prop = System.getProperty("backend.seed");
            List<File> candidates = new ArrayList<>();
            if (prop != null) {
                candidates.add(new File(prop));
            }
            candidates.add(new File("stubs/server/seed.json"));
            candidates.add(new File("../stubs/server/seed.json"));
            for (File f : candidates) {
                if (f.isFile()) {
                    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                }
            }
            try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
                if (in != null) {
                    return new String(readAll(in), StandardCharsets.UTF_8);
                }
            }
            throw new IOException("seed.json not found (set -Dbackend.seed=<path>)");
        }
    }
}

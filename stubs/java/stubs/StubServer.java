// Stub back end: stands in for the club's back end, which cannot be had. It serves the endpoints of
// apis.service.UserAPI, QuestionnaireAPI, GlobalAPI, MemberAPI and CredentialAPI on 127.0.0.1, with
// state in memory (StubState) seeded from stubs/data.json. Started in-process by tests and the start
// command: StubServer.start(0), baseUrl(), state(), stop().
package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public final class StubServer {
    /** Who may call a route: anyone, a signed-in user (access token), the app (app JWT) or the key/pass pair. */
    enum Auth { NONE, USER, APP, KEY }

    interface Handler { Object handle(Call c) throws Exception; }

    /** A reply sent as is, without the {data, code} envelope. */
    record Raw(byte[] bytes, String type) {}

    /** An error sent in the GenericApiError shape {status, code, message, error}. */
    static final class ApiException extends RuntimeException {
        final int status, code;
        ApiException(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }

    private record Route(String method, Pattern pattern, List<String> names, Auth auth, Handler handler) {}

    static final Gson GSON = new Gson();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-back-end");
        t.setDaemon(true);
        return t;
    });
    private final StubState state;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, Path dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new StubState(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject(),
                "http://127.0.0.1:" + http.getAddress().getPort());
        Routes.install(this, state);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. The seed file is stubs/data.json (or -Dstub.data). */
    public static StubServer start(int port) throws IOException {
        return start(port, defaultDataFile());
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    static Path defaultDataFile() {
        String p = System.getProperty("stub.data");
        if (p != null) return Paths.get(p);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path f = dir.resolve("stubs/data.json");
            if (Files.exists(f)) return f;
        }
        return Paths.get("stubs/data.json");
    }

    public String baseUrl() { return state.base; }

    public int port() { return http.getAddress().getPort(); }

    public StubState state() { return state; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Makes every access token issued so far expired: the next user call answers 401 until refreshed. */
    public void expireAccessTokens() { synchronized (state) { state.expireAccessTokens(); } }

    /** Makes every app token (CredentialAPI JWT) issued so far invalid for GlobalAPI calls. */
    public void expireAppTokens() { synchronized (state) { state.expireAppTokens(); } }

    /** Forces the status checkUpdate answers (UP_TO_DATE, OPTIONAL, MANDATORY); null goes back to comparing versions. */
    public void setUpdateStatus(String status) { synchronized (state) { state.updateStatus = status; } }

    // ---- shell (issue 8): failures for the error paths ----
    private final Map<String, Integer> faults = new ConcurrentHashMap<>();

    /** Until cleared (null), calls to path answer this HTTP status, or with -1 lose the connection without a reply. */
    public void setFault(String path, Integer status) { if (status == null) faults.remove(path); else faults.put(path, status); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub back end listening on " + s.baseUrl());
    }

    // ---- routing ----

    void on(String method, String path, Auth auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder rx = new StringBuilder();
        int last = 0;
        while (m.find()) {
            rx.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        rx.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(rx.toString()), names, auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        Integer fault = faults.get(ex.getRequestURI().getPath());
        if (fault != null && fault < 0) { ex.close(); return; }
        try {
            if (fault != null) throw new ApiException(fault, fault, "Failure set for " + ex.getRequestURI().getPath());
            Call c = new Call(ex);
            Route route = null;
            Map<String, String> params = new LinkedHashMap<>();
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern().matcher(c.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!r.method().equals(ex.getRequestMethod())) continue;
                for (int i = 0; i < r.names().size(); i++) params.put(r.names().get(i), decode(m.group(i + 1)));
                route = r;
                break;
            }
            if (route == null) throw new ApiException(pathKnown ? 405 : 404, pathKnown ? 405 : 404, "No route for " + ex.getRequestMethod() + " " + c.path);
            c.params = params;
            Object result;
            synchronized (state) {
                authorize(route.auth(), c);
                result = route.handler().handle(c);
            }
            if (result instanceof Raw raw) {
                out = raw.bytes();
                type = raw.type();
            } else {
                JsonObject env = new JsonObject();
                env.add("data", result instanceof JsonElement ? (JsonElement) result : result == null ? JsonNull.INSTANCE : GSON.toJsonTree(result));
                env.addProperty("code", 200);
                out = state.text(env).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiException e) {
            status = e.status;
            out = errorBody(e.status, e.code, e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = errorBody(500, 500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static byte[] errorBody(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("error", status == 401 ? "Unauthorized" : status == 403 ? "Forbidden" : status == 404 ? "Not Found"
                : status == 409 ? "Conflict" : status >= 500 ? "Internal Server Error" : "Bad Request");
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private void authorize(Auth auth, Call c) {
        String bearer = c.header("Authorization");
        bearer = bearer != null && bearer.startsWith("Bearer ") ? bearer.substring(7).trim() : null;
        switch (auth) {
            case USER:
                c.user = state.userForAccessToken(bearer);
                if (c.user == null) throw new ApiException(401, 401, "Unknown or expired access token");
                break;
            case APP:
                if (!state.appTokenValid(bearer)) throw new ApiException(401, 401, "Unknown or expired app token");
                break;
            case KEY:
                if (!state.credentialValid(c.header("key"), c.header("pass"))) throw new ApiException(401, 401, "Bad key or pass");
                break;
            default:
        }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** One request: path parameters, query, body and the signed-in user. */
    static final class Call {
        final HttpExchange ex;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> params;
        JsonObject user;
        private byte[] raw;
        private JsonElement body;

        Call(HttpExchange ex) {
            this.ex = ex;
            this.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String p(String name) { return params.get(name); }

        int pi(String name) {
            try { return Integer.parseInt(params.get(name)); } catch (NumberFormatException e) { throw new ApiException(400, 400, "Bad id " + params.get(name)); }
        }

        String q(String name) { return query.get(name); }

        byte[] raw() throws IOException {
            if (raw == null) raw = ex.getRequestBody().readAllBytes();
            return raw;
        }

        JsonElement body() throws IOException {
            if (body == null) {
                String s = new String(raw(), StandardCharsets.UTF_8).trim();
                body = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
            }
            return body;
        }

        JsonObject obj() throws IOException {
            JsonElement b = body();
            if (!b.isJsonObject()) throw new ApiException(400, 400, "A JSON object is expected");
            return b.getAsJsonObject();
        }

        /** The first present, non-null value among the given body keys, as text. */
        String s(String... keys) throws IOException {
            JsonObject o = obj();
            for (String k : keys) {
                JsonElement e = o.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String need(String... keys) throws IOException {
            String v = s(keys);
            if (v == null || v.isEmpty()) throw new ApiException(400, 400, "Missing " + keys[0]);
            return v;
        }

        Integer i(String... keys) throws IOException {
            String v = s(keys);
            try { return v == null ? null : (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new ApiException(400, 400, "Bad " + keys[0]); }
        }

        /** The file parts of a multipart body: name, filename and bytes. */
        List<Part> parts() throws IOException {
            String ct = header("Content-Type");
            int bi = ct == null ? -1 : ct.indexOf("boundary=");
            if (bi < 0) throw new ApiException(400, 400, "A multipart body is expected");
            byte[] sep = ("--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
            byte[] b = raw();
            List<Part> parts = new ArrayList<>();
            int at = indexOf(b, sep, 0);
            while (at >= 0) {
                int start = at + sep.length;
                if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(b, sep, headEnd < 0 ? start : headEnd);
                if (headEnd < 0 || next < 0) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                parts.add(new Part(fn.find() ? fn.group(1) : "file", java.util.Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2))));
                at = next;
            }
            return parts;
        }
    }

    record Part(String filename, byte[] bytes) {}

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}

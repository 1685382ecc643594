// Stand-in for the business backend of the point-of-sale app, which cannot be had here: a small HTTP
// server on this machine (127.0.0.1, any free port) that answers the app's calls from in-memory state
// seeded from stubs/server/seed.json. Tests and the start command start it and point the app at it
// through the system property mpos.server.url.
package com.braberia.hdplus.mpos.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Calls arrive as POST/GET {base}api/{name}; the last path segment names the call. A request body
 * with a jsonData key is the app's signed envelope and gets a NewBaseEntity answer whose jsonData
 * holds the Result as a string; any other request is a direct call and gets the Result at top
 * level. Business failures are HTTP 200 with success false. {base}download/{file} serves the app
 * files with Range support; {base}admin/{name}?k=v runs an admin call (the same as the in-process
 * methods below).
 */
public class StandInServer {

    /** Answers one call with a Result object: build it with {@link #ok} or {@link #fail}. */
    public interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final State state;
    private final Map<String, Handler> calls = new HashMap<>();
    private final Map<String, Function<Map<String, String>, Object>> admin = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    public StandInServer() {
        this(State.load(State.seedFile()));
    }

    public StandInServer(State state) {
        this.state = state;
        DeviceCalls.register(this);
        UpdateCalls.register(this);
        LoginCalls.register(this);
        CheckoutCalls.register(this);
        SaleCalls.register(this);
        LoginSyncCalls.register(this);
        MemberCalls.register(this);
        AfterSaleCalls.register(this);
        AdminCalls.register(this);
        WorkerCalls.register(this);
    }

    /** Adds or replaces the handler of a call (the name is the last segment of its path). */
    public void on(String name, Handler handler) {
        calls.put(name, handler);
    }

    /** Adds an admin call, reachable in-process through {@link #admin(String, Map)} and over HTTP. */
    public void onAdmin(String name, Function<Map<String, String>, Object> action) {
        admin.put(name, action);
    }

    /** Starts listening on 127.0.0.1 at a free port; returns the base URL, ending in "/". */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    // ---- admin calls made by a test or a run ----

    /** Approves the pending bind request of a device; it then reads status 1. */
    public JsonObject approveBind(String uuid) {
        return (JsonObject) admin("approveBind", Map.of("uuid", uuid));
    }

    /** Publishes a new app version whose file, of fileSize bytes, is served under download/. */
    public JsonObject publishVersion(int versionCode, String versionName, int fileSize) {
        return (JsonObject) admin("publishVersion", Map.of("versionCode", "" + versionCode,
                "versionName", versionName, "fileSize", "" + fileSize));
    }

    public Object admin(String name, Map<String, String> args) {
        Function<Map<String, String>, Object> action = admin.get(name);
        if (action == null) throw new IllegalArgumentException("unknown admin call: " + name);
        synchronized (state) {
            return action.apply(args);
        }
    }

    // ---- Result builders ----

    public static JsonObject ok(Object data) {
        return result(true, 0, "ok", data);
    }

    public static JsonObject fail(String message) {
        return fail(1, message);
    }

    public static JsonObject fail(int code, String message) {
        return result(false, code, message, null);
    }

    private static JsonObject result(boolean success, int code, String message, Object data) {
        JsonObject stateCode = new JsonObject();
        stateCode.addProperty("code", code);
        stateCode.addProperty("desc", message);
        stateCode.addProperty("success", success);
        stateCode.addProperty("systemError", false);
        JsonObject r = new JsonObject();
        r.addProperty("success", success);
        r.addProperty("failed", !success);
        r.addProperty("bizFailed", !success);
        r.addProperty("systemError", false);
        r.addProperty("message", message);
        r.add("stateCode", stateCode);
        r.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return r;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.startsWith("/download/")) {
                UpdateCalls.download(state, name, ex);
            } else if (path.startsWith("/admin/")) {
                Object out;
                try {
                    out = admin(name, query(ex.getRequestURI().getRawQuery()));
                } catch (RuntimeException e) {
                    send(ex, 400, "{\"error\":" + GSON.toJson(String.valueOf(e.getMessage())) + "}");
                    return;
                }
                send(ex, 200, GSON.toJson(out));
            } else {
                Call call = new Call(name, ex.getRequestHeaders().getFirst("Authorization"),
                        query(ex.getRequestURI().getRawQuery()), ex.getRequestBody().readAllBytes(),
                        ex.getRequestHeaders().getFirst("Content-Type"), baseUrl);
                JsonObject result;
                try {
                    Handler handler = calls.get(name);
                    synchronized (state) {
                        result = handler == null ? fail("stand-in server does not handle the call " + name) : handler.handle(call);
                    }
                } catch (Exception e) {
                    send(ex, 500, "{\"error\":" + GSON.toJson(name + ": " + e) + "}");
                    return;
                }
                send(ex, 200, GSON.toJson(call.envelope ? envelope(result, call.ack) : result));
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(JsonObject result, String ack) {
        JsonObject e = new JsonObject();
        e.addProperty("signed", "");
        e.addProperty("timestamp", "" + System.currentTimeMillis());
        e.addProperty("ack", ack);
        e.addProperty("jsonData", GSON.toJson(result));
        return e;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}

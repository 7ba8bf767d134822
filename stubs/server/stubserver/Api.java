package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the OA server's request handling: routes each path to its endpoint, checks the
 * "token" header (HeaderInterceptor) for the endpoints that need a login, and wraps each answer in
 * the envelope BaseResponse/DataResponse read: code "0" with data, or another code with a message.
 * Endpoints are added with add/addOpen by the *Endpoints classes, one small handler per path.
 */
public class Api implements HttpHandler {

    /** Session expired (BaseObserver sends the app to the login screen on it). */
    public static final String SESSION_EXPIRED = "16010004";
    /** A request missing a field it needs, or naming a record that does not exist. */
    public static final String BAD_REQUEST = "10001";

    public interface Endpoint {
        /** Returns the data of the answer (null for none), or a FileBody for a raw file. */
        Object handle(Call call) throws ApiError;
    }

    /** A refused request: answered with this code and message. */
    public static class ApiError extends Exception {
        final String code;
        final int httpStatus;

        public ApiError(String code, String message) {
            this(code, message, 200);
        }

        /** With another HTTP status, for answers that are not read as an envelope (files). */
        public ApiError(String code, String message, int httpStatus) {
            super(message);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** A raw (non-envelope) answer, e.g. a download. */
    public static class FileBody {
        final String contentType;
        final byte[] bytes;

        public FileBody(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request: the logged-in session and user (null for open endpoints), body and path. */
    public static class Call {
        public final String path;
        public final JsonObject body;
        public final Store.Session session;
        public final Store.User user;
        /** This server as the app reached it, e.g. "http://127.0.0.1:8089/". */
        public final String baseUrl;
        public final String token;
        /** The request body as sent, and its Content-Type (for multipart uploads). */
        public final byte[] raw;
        public final String contentType;

        Call(String path, JsonObject body, Store.Session session, Store.User user, String baseUrl, String token,
             byte[] raw, String contentType) {
            this.path = path;
            this.body = body;
            this.session = session;
            this.user = user;
            this.baseUrl = baseUrl;
            this.token = token;
            this.raw = raw;
            this.contentType = contentType;
        }

        /** A string field of the body, or null. */
        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** A string field that must be there and not empty. */
        public String required(String name) throws ApiError {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数 " + name);
            return v;
        }

        public long num(String name, long orElse) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? orElse : e.getAsLong();
        }

        /** A string list field of the body (empty when absent). */
        public List<String> list(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : (JsonArray) e) out.add(item.getAsString());
            }
            return out;
        }

        /** A path this server serves, as an absolute URL; absolute URLs and null pass unchanged. */
        public String absolute(String path) {
            if (path == null || path.contains("://")) return path;
            return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
        }
    }

    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final Map<String, Endpoint> prefixes = new LinkedHashMap<>();

    public Api(Store store) {
        this.store = store;
    }

    /** An endpoint that needs a valid token. Paths are given without the leading "/". */
    public void add(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        needsLogin.put(path, true);
    }

    /** An endpoint open without a login (version check, login, ...). */
    public void addOpen(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        needsLogin.put(path, false);
    }

    /** An open endpoint for every path under prefix (served files). */
    public void addOpenPrefix(String prefix, Endpoint endpoint) {
        prefixes.put(prefix, endpoint);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
            String baseUrl = "http://" + host + "/";
            String token = exchange.getRequestHeaders().getFirst("token");
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = readAll(exchange.getRequestBody());
            JsonObject body = contentType != null && contentType.startsWith("multipart/") ? new JsonObject()
                    : parse(new String(raw, StandardCharsets.UTF_8));

            Endpoint endpoint = endpoints.get(path);
            boolean login = endpoint != null && needsLogin.get(path);
            if (endpoint == null) {
                for (Map.Entry<String, Endpoint> e : prefixes.entrySet()) {
                    if (path.startsWith(e.getKey())) endpoint = e.getValue();
                }
            }
            if (endpoint == null) {
                send(exchange, 404, envelope("404", "接口不存在: " + path, null));
                return;
            }
            Object data;
            synchronized (store) {
                Store.Session session = store.session(token);
                try {
                    if (login && session == null) throw new ApiError(SESSION_EXPIRED, "登录已过期，请重新登录");
                    Store.User user = session == null ? null : store.user(session.userId);
                    data = endpoint.handle(new Call(path, body, session, user, baseUrl, token, raw, contentType));
                } catch (ApiError e) {
                    send(exchange, e.httpStatus, envelope(e.code, e.getMessage(), null));
                    return;
                }
            }
            if (data instanceof FileBody) {
                FileBody file = (FileBody) data;
                exchange.getResponseHeaders().set("Content-Type", file.contentType);
                exchange.sendResponseHeaders(200, file.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file.bytes);
                }
            } else {
                send(exchange, 200, envelope("0", "成功", data));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, envelope("500", String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    private String envelope(String code, String message, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("message", message);
        if (data != null) out.put("data", data);
        return gson.toJson(out);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject parse(String text) {
        if (text.trim().isEmpty()) return new JsonObject();
        JsonElement e = new JsonParser().parse(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** An ordered map from key, value pairs, for building answers. */
    public static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }
}

// Stand-in for the app's remote HTTP/JSON server (which cannot be had): a small in-memory server on
// 127.0.0.1 built on the JDK's com.sun.net.httpserver. Data comes from the seed files beside it
// (seed-*.json); what the app writes is kept in memory. The files the seed names are served too
// (pictures as placeholder.png). Each area registers its endpoints in its own
// *Api class. Answers use the envelope {"status":1|0,"info":"...","data":...} with data last.
package com.pririren.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public class Backend {
    public static final Logger LOG = Logger.getLogger("backend");
    public static final int PAGE_SIZE = 10;

    /** One endpoint: returns the envelope's data, or throws Fail for status 0. */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** Ends a request with status 0 and the given info. */
    public static class Fail extends RuntimeException {
        public Fail(String info) { super(info); }
    }

    /** Request: form fields, query and ThinkPHP path pairs, uploaded files; the user from the token. */
    public class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public String get(String k) { String v = params.get(k); return v == null ? "" : v; }
        public int getInt(String k, int def) {
            try { return Integer.parseInt(get(k).trim()); } catch (NumberFormatException e) { return def; }
        }
        /** The page number the list pages send (form key p). */
        public int page() { return Math.max(1, getInt("p", 1)); }
        /** The logged-in user for the request's token, or null. */
        public JSONObject user() {
            String id = tokens.get(get("token"));
            return id == null ? null : find(table("users"), "id", id);
        }
        /** The logged-in user; fails with the login message when the token is unknown. */
        public JSONObject needUser() {
            JSONObject u = user();
            if (u == null) throw new Fail("请先登录");
            return u;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    public final JSONObject db = new JSONObject(true);
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private HttpServer server;

    public Backend() {
        for (String area : new String[]{"account", "practice", "course", "mine", "discover"}) {
            InputStream in = Backend.class.getResourceAsStream("seed-" + area + ".json");
            if (in != null) db.putAll(JSON.parseObject(read(in), JSONObject.class, Feature.OrderedField));
        }
        try { serveFiles(db, readBytes(Backend.class.getResourceAsStream("placeholder.png"))); } catch (IOException e) { throw new RuntimeException(e); }
        AccountApi.register(this);
        PracticeApi.register(this);
        CourseApi.register(this);
        MineApi.register(this);
        DiscoverApi.register(this);
    }

    /** Stores each file a seed value names (host dropped): a picture as the placeholder, the update package as a few bytes. */
    private void serveFiles(Object v, byte[] picture) {
        if (v instanceof Map) for (Object o : ((Map<?, ?>) v).values()) serveFiles(o, picture);
        else if (v instanceof List) for (Object o : (List<?>) v) serveFiles(o, picture);
        else if (v instanceof String && ((String) v).matches("(?i).+\\.(png|jpe?g|apk)")) {
            String path = ("/" + ((String) v).replaceFirst("^\\w+://[^/]*", "")).replaceAll("/+", "/");
            objects.put(path, path.endsWith(".apk") ? ("update package " + path).getBytes(StandardCharsets.UTF_8) : picture);
        }
    }

    public void route(String controllerAction, Handler h) { routes.put(controllerAction.toLowerCase(), h); }

    public JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) { t = new JSONArray(); db.put(name, t); }
        return t;
    }

    public static JSONObject find(JSONArray t, String key, Object value) {
        for (int i = 0; i < t.size(); i++) {
            JSONObject o = t.getJSONObject(i);
            if (String.valueOf(value).equals(o.getString(key))) return o;
        }
        return null;
    }

    public static List<JSONObject> where(JSONArray t, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < t.size(); i++) {
            JSONObject o = t.getJSONObject(i);
            if (value == null || String.valueOf(value).equals(o.getString(key))) out.add(o);
        }
        return out;
    }

    /** The requested page of a list (page counts from 1). */
    public static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    public synchronized String nextId(String table) {
        int max = 0;
        for (Object o : table(table)) max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        return String.valueOf(max + 1);
    }

    /** Starts on 127.0.0.1 (port 0 = a free port); returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() { if (server != null) server.stop(0); }

    private void serve(HttpExchange ex) throws IOException {
        String body;
        try {
            String path = ex.getRequestURI().getRawPath();
            if ("PUT".equals(ex.getRequestMethod())) { // object storage upload (OSS)
                objects.put(path.replaceAll("/+", "/"), readBytes(ex.getRequestBody()));
                reply(ex, HttpURLConnection.HTTP_OK, "");
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && objects.containsKey(path.replaceAll("/+", "/"))) {
                reply(ex, HttpURLConnection.HTTP_OK, objects.get(path.replaceAll("/+", "/")));
                return;
            }
            List<String> segs = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty() && !s.equalsIgnoreCase("index.php")) segs.add(URLDecoder.decode(s, "UTF-8"));
            int api = 0;
            while (api < segs.size() && !segs.get(api).equalsIgnoreCase("api")) api++;
            if (api + 2 >= segs.size()) api = -1;
            Req r = new Req();
            String key = api < 0 ? "" : (segs.get(api + 1) + "/" + segs.get(api + 2)).toLowerCase();
            for (int i = api + 3; api >= 0 && i + 1 < segs.size(); i += 2) r.params.put(segs.get(i), segs.get(i + 1));
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            readBody(ex, r);
            Handler h = routes.get(key);
            if (h == null) {
                LOG.info("no endpoint: " + path);
                reply(ex, HttpURLConnection.HTTP_NOT_FOUND, envelope(0, "no such endpoint", null));
                return;
            }
            try {
                Object data = h.handle(r);
                body = data instanceof Raw ? ((Raw) data).text : envelope(1, "操作成功", data);
            } catch (Fail f) {
                body = envelope(0, f.getMessage(), null);
            }
        } catch (Exception e) {
            LOG.warning("backend error: " + e);
            body = envelope(0, "服务器错误", null);
        }
        reply(ex, HttpURLConnection.HTTP_OK, body);
    }

    /** A reply sent as it is, without the envelope (endpoints whose callers parse a bare body). */
    public static class Raw {
        final String text;
        public Raw(Object json) { text = json instanceof String ? (String) json : JSON.toJSONString(json); }
    }

    /** A success whose info tells what was done. */
    public static Raw ok(String info) { return new Raw(envelope(1, info, null)); }

    public static String envelope(int status, String info, Object data) {
        return "{\"status\":" + status + ",\"info\":" + JSON.toJSONString(info) + ",\"data\":"
                + (data == null ? "null" : JSON.toJSONString(data, SerializerFeature.DisableCircularReferenceDetect)) + "}";
    }

    private static void reply(HttpExchange ex, int code, Object body) throws IOException {
        byte[] b = body instanceof byte[] ? (byte[]) body : ((String) body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private static void parseForm(String q, Map<String, String> out) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            else if (!kv.isEmpty()) out.put(URLDecoder.decode(kv, "UTF-8"), "");
        }
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] b = readBytes(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(b, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                byte[] value = part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) r.files.put(name, value);
                else r.params.put(name, new String(value, StandardCharsets.UTF_8));
            }
        } else {
            parseForm(new String(b, StandardCharsets.UTF_8), r.params);
        }
    }

    static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String read(InputStream in) {
        try { return new String(readBytes(in), StandardCharsets.UTF_8); } catch (IOException e) { throw new RuntimeException(e); }
    }
}

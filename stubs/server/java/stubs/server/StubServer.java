// Stand-in for the app's backend server: serves the /api, app.ashx and REST endpoints from kept in-memory state.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    /** The message every /api call answers for an unknown token; the app then logs out. */
    static final String NOT_LOGGED_IN = "该会员没有登录或不存在";
    private static final java.util.Set<String> REST = java.util.Set.of("Category", "Product", "Tag", "Units", "Attribute", "Merchants",
            "MessageUser", "OrderMerchant", "StatsMerchant", "Advert");

    final Store st = new Store();
    private final HttpServer http;
    private final Api api = new Api(st);
    private final Ashx ashx = new Ashx(st, api);
    private final Rest rest = new Rest(st);
    private final Operator op = new Operator(st);

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS code issued for a phone and type (for tests; the server also prints it). */
    public String smsCode(String phone, String type) {
        synchronized (st) {
            Store.Code c = st.codes.get(phone + "|" + type);
            return c == null ? null : c.code();
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server listening on " + s.baseUrl());
    }

    /** The H5 pages (webUrl): one page that names its #/route and talks to the app's "kxb" bridge. */
    static final String H5_PAGE = """
            <html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'></head><body>
            <h3 id='t'></h3><p id='u'></p>
            <button onclick="kxb.goMy()">我的</button> <button onclick="kxb.finishWeb('')">返回</button>
            <script>
            var names = {dltongji: '业绩统计', zixun: '资讯', fans: '我的粉丝', paihang: '排行榜', xxorder: '线下订单'};
            var route = (location.hash.split('/')[1] || '');
            document.getElementById('t').innerText = names[route] || '矿小宝';
            function getUserInfo(user) { document.getElementById('u').innerText = (user.NickName || '') + ' ' + (user.Phone || ''); }
            if (window.kxb) { kxb.setTitle(names[route] || '矿小宝'); kxb.getUserInfo(); }
            </script></body></html>""";

    /** A reply that is not JSON (files, pages). */
    record Raw(int status, String type, byte[] body) {
        static Raw html(String s) { return new Raw(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Object reply;
        int status = 200;
        String base = "http://127.0.0.1:" + port();
        try {
            Req r = new Req(ex);
            base = r.base;
            synchronized (st) {
                reply = route(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = W.Of("服务器错误: " + e);
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (reply instanceof Raw raw) {
            status = raw.status();
            type = raw.type();
            body = raw.body();
        } else {
            body = GSON.toJson(reply).replace(Store.HOST, base).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Object route(Req r) {
        String path = r.path;
        if (path.startsWith("/files/")) {
            Store.FileData f = st.files.get(path.substring(7));
            return f == null ? new Raw(404, "text/plain", "not found".getBytes()) : new Raw(200, f.type(), f.bytes());
        }
        if (path.startsWith("/message/")) return rest.messagePage(r, path.substring(9));
        if (path.startsWith("/shop/")) return rest.shopPage(r, path.substring(6));
        if (path.startsWith("/operator/")) return op.handle(r, path.substring(10));
        if (path.endsWith("app.ashx")) return ashx.handle(r, r.p("t"));
        if (path.startsWith("/laji/")) return rest.laozhang();
        if (path.startsWith("/h5/")) return Raw.html(H5_PAGE);
        if (path.endsWith("/get_test_pushurl")) return rest.testPushUrl(r);
        // REST paths are relative to the client's base URL, which may or may not end in /api/
        String rel = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
        if (REST.contains(rel.split("/")[0]) || !path.startsWith("/api/")) return rest.handle(r, rel);
        return api.handle(r, rel);
    }

    /** One parsed request: query, form and multipart fields, JSON body, uploaded files, identity values. */
    static final class Req {
        final String method, path, base;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<String> tokens = new ArrayList<>();
        final List<Store.FileData> files = new ArrayList<>();
        JsonElement json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath() == null ? "/" : decode(ex.getRequestURI().getRawPath());
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host);
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (ct.startsWith("multipart/")) multipart(body, ct);
            else if (ct.contains("x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8));
            else if (body.length > 0) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{") || s.startsWith("[")) json = JsonParser.parseString(s);
            }
            for (String h : new String[]{"token", "appKey", "Authorization"}) {
                String v = ex.getRequestHeaders().getFirst(h);
                if (v != null) tokens.add(v.replace("Bearer ", "").trim());
            }
        }

        private static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

        private void form(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8).trim();
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                if (k.equalsIgnoreCase("token") || k.equalsIgnoreCase("appKey")) tokens.add(v);
                params.putIfAbsent(k, v);
            }
        }

        private void multipart(byte[] body, String ct) {
            int bi = ct.indexOf("boundary=");
            if (bi < 0) return;
            String b = ct.substring(bi + 9).replace("\"", "");
            if (b.contains(";")) b = b.substring(0, b.indexOf(';'));
            byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
                if (headEnd > 0 && headEnd < next) {
                    String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                    int end = Math.max(headEnd + 4, next - 2);
                    byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
                    String name = attr(head, "name"), filename = attr(head, "filename");
                    if (filename != null) files.add(new Store.FileData(name, Store.mime(data), data));
                    else if (name != null) params.putIfAbsent(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** A request value by key from the query/form fields or the JSON body object (keys compared trimmed). */
        String p(String key) {
            String v = params.get(key);
            if (v != null) return v;
            if (json != null && json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getKey().trim().equals(key)) {
                        JsonElement x = e.getValue();
                        return x.isJsonNull() ? null : x.isJsonPrimitive() ? x.getAsString() : x.toString();
                    }
                }
            }
            return null;
        }

        /** The first non-empty value among several spellings of a key. */
        String p(String... keys) {
            for (String k : keys) {
                String v = p(k);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        int i(String key, int dflt) {
            try {
                String v = p(key);
                return v == null || v.isEmpty() ? dflt : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        JsonObject obj() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }

    }

    /** The three reply wrappers the app reads. */
    static final class W {
        /** /api: {IsSuccess, Message, Content}. */
        static Map<String, Object> T(Object content) { return T(content, "操作成功"); }

        static Map<String, Object> T(Object content, String msg) { return new Store.Row("IsSuccess", true, "Message", msg, "Content", content); }

        static Map<String, Object> Tf(String msg) { return new Store.Row("IsSuccess", false, "Message", msg, "Content", null); }

        /** app.ashx / REST: {code, msg, data, statusCode}; code 0 and statusCode 200 on success. */
        static Map<String, Object> O(Object data) { return O(data, "操作成功"); }

        static Map<String, Object> O(Object data, String msg) { return new Store.Row("code", 0, "msg", msg, "data", data, "statusCode", 200); }

        static Map<String, Object> Of(String msg) { return new Store.Row("code", 1, "msg", msg, "data", null, "statusCode", 400); }

        /** app.ashx list: data.items. */
        static Map<String, Object> A(List<?> items) { return O(new Store.Row("items", items)); }
    }
}

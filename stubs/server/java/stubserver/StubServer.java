/*
 * Stand-in for the app's own backend (the API server behind date/api/Api.java and HttpPostService),
 * which can't be had. Small working replacement: com.sun.net.httpserver + fastjson, data in memory,
 * seeded from stubs/server/seed.json; uploads and placeholder pictures are served from /files/.
 * The SMS gateway is stood in for by printing each captcha on the console.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public class StubServer {
    /** One endpoint: gets the call, returns the reply's result or throws Fail. */
    interface Handler {
        Object handle(Call c);
    }

    /** A reply other than 200: status, message and (optional) result. */
    static class Fail extends RuntimeException {
        final int status;
        final Object result;

        Fail(int status, String msg, Object result) {
            super(msg);
            this.status = status;
            this.result = result;
        }

        Fail(String msg) {
            this(500, msg, null);
        }
    }

    /** What a call carries: the post body, the uploaded files and the member its token names. */
    class Call {
        final JSONObject body, me;
        final List<String[]> files = new ArrayList<>(); // {part name, file name}
        final List<byte[]> data = new ArrayList<>();
        String msg = "操作成功";

        Call(JSONObject body, JSONObject me) {
            this.body = body;
            this.me = me;
        }

        JSONObject me() {
            if (me == null) throw new Fail(401, "请先登录", null);
            return me;
        }

        int meId() {
            return n(me(), "id");
        }

        /** 0 when nobody is signed in. */
        int viewer() {
            return n(me, "id");
        }

        boolean mine(JSONObject x) {
            return n(x, "member") == meId();
        }

        String s(String k) {
            String v = body.getString(k);
            return v == null ? "" : v;
        }

        int i(String k) {
            try {
                return body.getIntValue(k);
            } catch (Exception e) {
                return 0;
            }
        }

        int page() {
            return Math.max(1, i("page"));
        }

        <T> List<T> paged(List<T> all) {
            int from = Math.min(all.size(), (page() - 1) * 10);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
        }

        List<String> list(String k) {
            return strings(body.getJSONArray(k));
        }

        /** The row of table whose id the body names under key. */
        JSONObject item(String table, String key) {
            JSONObject o = byId(table, i(key));
            if (o == null) throw new Fail("内容不存在");
            return o;
        }

        Object ok(String msg, Object result) {
            this.msg = msg;
            return result;
        }
    }

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, List<JSONObject>> db = new HashMap<>();
    JSONObject seed;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final File seedFile = new File(System.getProperty("stub.seed", "stubs/server/seed.json"));
    private HttpServer http;
    private String base;
    private int seq = 1000;

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
            s.load();
            Accounts.register(s);
            Meet.register(s);
            Dating.register(s);
            Circle.register(s);
            NewsAds.register(s);
            Activities.register(s);
            Shop.register(s);
            Chat.register(s);
            s.http.createContext("/", s::serve);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastCaptcha(String phone) {
        return captchas.get(phone);
    }

    public static void main(String[] args) {
        System.out.println("stub server at " + start(Integer.parseInt(args[0])).url());
    }

    // ---- data ----

    private void load() throws IOException {
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
        // picture names in the seed are relative to this server
        seed = JSON.parseObject(text.replace("\"files/", "\"" + base + "files/"));
        long now = System.currentTimeMillis();
        for (String k : seed.keySet()) {
            if (!(seed.get(k) instanceof JSONArray)) continue;
            List<JSONObject> rows = t(k);
            for (Object o : seed.getJSONArray(k)) {
                // seed rows are dated an hour apart, newest first; activity times count from now
                ((JSONObject) o).putIfAbsent("time", now - rows.size() * 3600000L);
                ((JSONObject) o).put("loaded", now);
                rows.add((JSONObject) o);
            }
        }
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    synchronized void printCaptcha(String phone, String code) {
        captchas.put(phone, code);
        System.out.println("[stub-server] captcha for " + phone + ": " + code);
    }

    List<JSONObject> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JSONObject insert(String table, JSONObject row) {
        row.putIfAbsent("id", ++seq);
        row.putIfAbsent("time", System.currentTimeMillis());
        t(table).add(row);
        return row;
    }

    List<JSONObject> find(String table, Predicate<JSONObject> p) {
        List<JSONObject> r = new ArrayList<>();
        for (JSONObject o : t(table)) if (p.test(o)) r.add(o);
        return r;
    }

    JSONObject first(String table, Predicate<JSONObject> p) {
        for (JSONObject o : t(table)) if (p.test(o)) return o;
        return null;
    }

    JSONObject byId(String table, int id) {
        return first(table, o -> n(o, "id") == id);
    }

    JSONObject member(int id) {
        return byId("members", id);
    }

    int count(String table, Predicate<JSONObject> p) {
        return find(table, p).size();
    }

    /** Toggles a relation row (e.g. a follow): type 2 removes, else adds once. Returns whether it now exists. */
    boolean toggle(String table, int type, Predicate<JSONObject> p, JSONObject row) {
        List<JSONObject> old = find(table, p);
        if (type == 2) t(table).removeAll(old);
        else if (old.isEmpty()) insert(table, row);
        return type != 2;
    }

    /** Rows of table where from/to hold the given members. */
    Predicate<JSONObject> link(int from, int to) {
        return x -> n(x, "from") == from && n(x, "to") == to;
    }

    /** Likes of anything: kind ("date", "news", "c" for comments...), target id, member (0 = anyone). */
    int likes(String kind, int target, int member) {
        return count("thumbs", x -> kind.equals(x.getString("kind")) && n(x, "target") == target
                && (member == 0 || n(x, "member") == member));
    }

    /** type 2 unlikes, else likes; returns the new count. */
    int like(String kind, int target, int member, int type) {
        toggle("thumbs", type, x -> kind.equals(x.getString("kind")) && n(x, "target") == target && n(x, "member") == member,
                o("kind", kind, "target", target, "member", member));
        return likes(kind, target, 0);
    }

    /** Comments on one item of a table ("dates" -> "dates_comments"), newest first. */
    List<JSONObject> comments(String table, int target) {
        return newest(find(table + "_comments", x -> n(x, "target") == target));
    }

    /** Adds (or with a negative score spends) points, keeping the log the integral page reads. */
    void points(JSONObject m, int score, String why) {
        if (score == 0) return;
        if (n(m, "integral") + score < 0) throw new Fail("积分不足");
        m.put("integral", n(m, "integral") + score);
        insert("integrals", o("member", n(m, "id"), "set_name", why, "score", score));
    }

    /** A line in a member's message centre: kind interact, notice or order. */
    void message(int to, String kind, JSONObject row) {
        row.put("to", to);
        row.put("kind", kind);
        insert("messages", row);
    }

    /** Keeps an uploaded file and returns the URL it is served back at. */
    String keep(String name, byte[] b) {
        String key = "u" + (++seq) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
        uploads.put(key, b);
        return base + "files/" + key;
    }

    // ---- small helpers used by every area ----

    static int n(JSONObject o, String k) {
        return o == null ? 0 : o.getIntValue(k);
    }

    static String str(Object v) {
        return String.valueOf(v);
    }

    static JSONObject o(Object... kv) {
        JSONObject r = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** Copies fields of a row into a reply: "a=b" puts the row's b as a, "a" puts the row's a. */
    static JSONObject pick(JSONObject from, JSONObject into, String spec) {
        for (String k : spec.split(" ")) into.put(k.replaceAll("=.*", ""), from.get(k.replaceAll(".*=", "")));
        return into;
    }

    static <T> List<JSONObject> map(List<T> l, Function<T, JSONObject> f) {
        List<JSONObject> r = new ArrayList<>();
        for (T x : l) {
            JSONObject y = f.apply(x);
            if (y != null) r.add(y);
        }
        return r;
    }

    static List<String> strings(JSONArray a) {
        List<String> r = new ArrayList<>();
        if (a != null) for (Object v : a) r.add(str(v));
        return r;
    }

    /** Newest first, by "time". */
    static List<JSONObject> newest(List<JSONObject> l) {
        l.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
        return l;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    static String time(JSONObject row) {
        return time(row.getLongValue("time"));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                file(ex, path.substring(7));
                return;
            }
            byte[] in = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type"), request = null;
            List<String[]> files = new ArrayList<>();
            List<byte[]> data = new ArrayList<>();
            if (type != null && type.startsWith("multipart/")) {
                request = multipart(in, type.substring(type.indexOf("boundary=") + 9), files, data);
            } else {
                for (String kv : new String(in, StandardCharsets.UTF_8).split("&"))
                    if (kv.startsWith("request=")) request = URLDecoder.decode(kv.substring(8), "UTF-8");
            }
            JSONObject req = request == null || request.isEmpty() ? new JSONObject() : JSON.parseObject(request);
            JSONObject body = req.getJSONObject("post_body"), reply;
            String token = req.getString("user_token");
            Handler h = routes.get(path);
            if (h == null) {
                reply = o("status", 404, "msg", "no such path", "result", null);
            } else {
                synchronized (this) {
                    JSONObject me = token == null || token.isEmpty() ? null : first("members", m -> token.equals(m.getString("token")));
                    Call c = new Call(body == null ? new JSONObject() : body, me);
                    c.files.addAll(files);
                    c.data.addAll(data);
                    try {
                        Object result = h.handle(c);
                        reply = o("status", 200, "msg", c.msg, "result", result);
                    } catch (Fail f) {
                        reply = o("status", f.status, "msg", f.getMessage(), "result", f.result);
                    }
                }
            }
            send(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", str(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] b;
        synchronized (this) {
            b = uploads.get(name);
        }
        File f = new File(seedFile.getAbsoluteFile().getParentFile(), "files/" + name);
        if (b == null && !name.contains("..") && f.isFile()) b = Files.readAllBytes(f.toPath());
        if (b == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "image/jpeg", b);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = in.read(buf)) > 0; ) bo.write(buf, 0, k);
        return bo.toByteArray();
    }

    /** Splits a multipart body: returns the "request" part, collects the file parts. */
    private static String multipart(byte[] in, String boundary, List<String[]> files, List<byte[]> data) {
        byte[] sep = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        String request = null;
        for (int pos = indexOf(in, sep, 0), next; pos >= 0 && (next = indexOf(in, sep, pos + sep.length)) >= 0; pos = next) {
            int headEnd = indexOf(in, blank, pos);
            String head = new String(in, pos, headEnd - pos, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(in, headEnd + 4, next - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                files.add(new String[]{name, fileName});
                data.add(content);
            } else if ("request".equals(name)) {
                request = new String(content, StandardCharsets.UTF_8);
            }
        }
        return request;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}

// Stand-in for the app's backend (the real one can't be had): answers every path the app calls
// (ApiService, the OkHttp login/isuserexpired calls, captcha, images, courseware, web pages) from
// its own in-memory state, seeded from backend-data.json. Purchases answer unpaid.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private interface H {
        JsonObject run(String[] a, Map<String, String> q) throws Exception;
    }

    private static final long SMS_TTL = 5 * 60_000L, CAPTCHA_TTL = 10 * 60_000L;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, H> routes = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, String[]> captchas = new HashMap<>();
    private String lastCaptchaKey = "";
    private final Map<String, String> smsPhoneOfUser = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private JsonObject db;
    private HttpServer server, web;
    private ExecutorService executor;

    private BackendServer() {
    }

    /** Where the hosts file points the app's API host, if that is on this machine; else the loopback address. */
    private static InetAddress address() {
        try {
            InetAddress a = InetAddress.getByName("api.school.example");
            if (a.isLoopbackAddress()) return a;
        } catch (IOException ignored) {
        }
        return InetAddress.getLoopbackAddress();
    }

    public static BackendServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        BackendServer b = new BackendServer();
        try {
            b.db = b.load();
            b.server = HttpServer.create(new InetSocketAddress(address(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.routes();
        b.server.createContext("/", b::handle);
        b.executor = Executors.newCachedThreadPool();
        b.server.setExecutor(b.executor);
        b.server.start();
        // The captcha, image and page URLs name no port: serve them on port 80 too where this machine allows it.
        try {
            b.web = HttpServer.create(new InetSocketAddress(address(), 80), 0);
            b.web.createContext("/", b::handle);
            b.web.setExecutor(b.executor);
            b.web.start();
        } catch (IOException e) {
            System.out.println("backend stand-in: port 80 not available (" + e.getMessage() + ")");
        }
        return b;
    }

    public void stop() {
        server.stop(0);
        if (web != null) web.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("backend stand-in listening on port " + port);
        Thread.currentThread().join();
    }

    /** Test hook: marks every enrolment of the user paid (or unpaid again). */
    public synchronized void setPaid(String userId, boolean paid) {
        for (JsonObject u : rows("umcs", "userId", userId)) {
            u.addProperty("paid", paid);
        }
    }

    /** Test hook: a data table as JSON, e.g. the stored "errReports". */
    public synchronized String table(String name) {
        return t(name).toString();
    }

    /** Last SMS code sent to a phone, or the captcha text issued for a randdomCode; null if none. */
    public synchronized String lastCode(String key) {
        String[] c = sms.containsKey(key) ? sms.get(key) : captchas.get(key);
        return c == null ? null : c[0];
    }

    /** The text of the newest captcha image, as a user reads it off the screen; null if none. */
    public synchronized String lastCaptcha() {
        return lastCode(lastCaptchaKey);
    }

    private JsonObject load() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/backend/resources/backend-data.json"));
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(r, JsonObject.class);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            synchronized (this) {
                if (path.startsWith("/rest/")) {
                    String[] seg = path.substring(6).split("/", -1);
                    H h = routes.get(seg[0]);
                    if (h == null) {
                        send(ex, 404, "application/json;charset=utf-8", gson.toJson(env(404, "接口不存在", "0")).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    String[] a = new String[seg.length - 1];
                    for (int i = 0; i < a.length; i++) {
                        a[i] = decode(seg[i + 1].replace("+", "%2B"));
                    }
                    send(ex, 200, "application/json;charset=utf-8", gson.toJson(h.run(a, q)).getBytes(StandardCharsets.UTF_8));
                } else if (path.equals("/code/getCode.do")) {
                    String text = "";
                    for (int i = 0; i < 4; i++) {
                        text += "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32));
                    }
                    String key = q.getOrDefault("randdomCode", "");
                    captchas.put(key, new String[]{text, "" + (System.currentTimeMillis() + CAPTCHA_TTL)});
                    lastCaptchaKey = key;
                    System.out.println("[captcha] randdomCode=" + key + " code=" + text);
                    send(ex, 200, "image/png", Media.png(text, 90, 34, 0xE8F0FF));
                } else if (path.endsWith(".pdf")) {
                    send(ex, 200, "application/pdf", Media.pdf("Courseware " + path));
                } else if (path.endsWith(".do") || path.endsWith(".html") || path.equals("/")) {
                    send(ex, 200, "text/html;charset=utf-8", page(decode(path), q));
                } else {
                    byte[] up = uploads.get(path);
                    send(ex, 200, "image/png", up != null ? up : Media.png("", 64, 64, 0x9FC5E8 ^ (path.hashCode() & 0x3F3F3F)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", gson.toJson(env(500, String.valueOf(e), "0")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                m.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    private JsonObject env(int code, String message, Object results) {
        return obj("code", code, "message", message, "ret", 0, "results", results);
    }

    private JsonObject ok(Object results) {
        return env(200, "成功", results);
    }

    private JsonObject fail(String message) {
        return env(0, message, "0");
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : gson.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int n(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean b(JsonObject o, String k) {
        return s(o, k).equals("true");
    }

    private JsonArray t(String table) {
        if (!db.has(table)) {
            db.add(table, new JsonArray());
        }
        return db.getAsJsonArray(table);
    }

    private JsonObject sub(JsonObject o, String k) {
        if (!o.has(k)) {
            o.add(k, new JsonObject());
        }
        return o.getAsJsonObject(k);
    }

    private JsonArray list(JsonObject o, String k) {
        if (!o.has(k)) {
            o.add(k, new JsonArray());
        }
        return o.getAsJsonArray(k);
    }

    private static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    /** Toggles v in the array; true when it is now present. */
    private static boolean toggle(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) {
                a.remove(e);
                return false;
            }
        }
        a.add(v);
        return true;
    }

    private List<JsonObject> rows(String table, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        outer:
        for (JsonElement e : t(table)) {
            for (int i = 0; i < kv.length; i += 2) {
                if (!s(e.getAsJsonObject(), kv[i]).equals(kv[i + 1])) {
                    continue outer;
                }
            }
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject row(String table, String... kv) {
        List<JsonObject> r = rows(table, kv);
        return r.isEmpty() ? null : r.get(0);
    }

    private String id() {
        int v = db.get("nextId").getAsInt();
        db.addProperty("nextId", v + 1);
        return String.valueOf(v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String ago(long t) {
        long m = (System.currentTimeMillis() - t) / 60000;
        return m < 1 ? "刚刚" : m < 60 ? m + "分钟前" : m < 1440 ? m / 60 + "小时前" : m / 1440 + "天前";
    }

    private static String pct(int a, int b) {
        return String.format(Locale.ROOT, "%.1f", b == 0 ? 0.0 : a * 100.0 / b);
    }

    // ---------------------------------------------------------------- lookups

    private JsonObject user(String nameOrPhone) {
        JsonObject u = row("users", "userName", nameOrPhone);
        return u != null ? u : row("users", "mobile", nameOrPhone);
    }

    private JsonObject userById(String id) {
        return row("users", "userId", id);
    }

    private static boolean pwOk(JsonObject u, String md5) {
        return s(u, "password").equalsIgnoreCase(md5);
    }

    private JsonObject agency(String id) {
        return row("agencies", "agencyId", id);
    }

    private JsonObject umc(String id) {
        return row("umcs", "umcId", id);
    }

    private JsonObject course(String id) {
        return row("courses", "courseId", id);
    }

    private JsonObject cat(String id) {
        return row("cats", "catId", id);
    }

    private JsonObject exercise(String id) {
        return row("exercises", "exerId", id);
    }

    private JsonObject part(String pptId) {
        return row("cats", "pptId", pptId);
    }

    private String nick(JsonObject u) {
        return s(u, "nickName");
    }

    private void touch(JsonObject umc) {
        JsonObject u = userById(s(umc, "userId"));
        if (u != null) {
            u.addProperty("lastUmcId", s(umc, "umcId"));
        }
    }

    /** Chapter nodes of a course, depth-first. */
    private List<JsonObject> tree(String courseId, String parent, List<JsonObject> out) {
        for (JsonObject c : rows("cats", "courseId", courseId, "fartherCatId", parent)) {
            out.add(c);
            tree(courseId, s(c, "catId"), out);
        }
        return out;
    }

    private List<JsonObject> parts(JsonObject cat) {
        if (n(cat, "level") == 3) {
            return Collections.singletonList(cat);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : tree(s(cat, "courseId"), s(cat, "catId"), new ArrayList<>())) {
            if (n(c, "level") == 3) {
                out.add(c);
            }
        }
        return out;
    }

    /** Exercises practised under a node: a section's own, a part's homework, or all of a chapter's. */
    private List<JsonObject> exercisesOf(JsonObject cat) {
        if (n(cat, "level") == 3) {
            return rows("exercises", "pptId", s(cat, "pptId"));
        }
        if (n(cat, "level") == 2) {
            return rows("exercises", "catId", s(cat, "catId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows("cats", "fartherCatId", s(cat, "catId"))) {
            out.addAll(exercisesOf(c));
        }
        return out;
    }

    private List<JsonObject> courseExercises(String courseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows("cats", "courseId", courseId, "level", "2")) {
            out.addAll(exercisesOf(c));
        }
        return out;
    }

    private List<JsonObject> byIds(String table, String key, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject r = row(table, key, id.getAsString());
            if (r != null) {
                out.add(r);
            }
        }
        return out;
    }

    private int plays(JsonObject umc, String catId) {
        return n(sub(umc, "parts"), catId);
    }

    private JsonObject stat(String userId, String exerId) {
        JsonObject u = userById(userId);
        JsonObject stats = u == null ? null : u.getAsJsonObject("stats");
        return stats == null ? null : stats.getAsJsonObject(exerId);
    }

    private String prName(JsonObject ex) {
        JsonObject c = cat(s(ex, "catId"));
        return c != null ? s(c, "catName") : "串讲押题";
    }

    /** A practice-page question row with the user's statistics and the umc's favourite flag. */
    private JsonObject exRow(JsonObject ex, String userId, JsonObject umc, String prName) {
        String id = s(ex, "exerId");
        JsonObject st = stat(userId, id);
        int p = n(st, "p"), c = n(st, "c");
        boolean fav = umc != null && has(list(umc, "exerFavs"), id);
        JsonObject r = obj("exerId", id, "catId", n(ex, "catId"), "pptId", n(ex, "pptId"), "wcId", 0, "prName", prName,
                "keyType", s(ex, "keyType"), "exerType", s(ex, "keyType"), "title", s(ex, "title"), "econtent", s(ex, "title"),
                "analyze", s(ex, "analyze"), "jcontent", s(ex, "analyze"), "rightKey", s(ex, "rightKey"), "score", n(ex, "score"),
                "userKey", "", "starCount", 0, "myCollectionId", fav ? "1" : "0", "pracTimesAmount", p,
                "correctTimesAmount", c, "accuracyAmount", p == 0 ? 0 : c * 100 / p, "matRef", "", "source", "");
        int opt = 0;
        for (char k = 'a'; k <= 'h'; k++) {
            String v = s(ex, "" + k);
            r.addProperty("" + k, v);
            opt += v.isEmpty() ? 0 : 1;
        }
        r.addProperty("optNum", opt);
        return r;
    }

    // ---------------------------------------------------------------- practice records

    private JsonObject openRec(String owner, String kind, String ref) {
        return row("recs", "owner", owner, "kind", kind, "ref", ref, "state", "open");
    }

    private JsonObject newRec(String owner, String umcId, String kind, String ref, String name, List<JsonObject> exercises) {
        JsonArray slots = new JsonArray();
        for (JsonObject ex : exercises) {
            slots.add(obj("ueId", id(), "exerId", s(ex, "exerId"), "userKey", "", "starCount", 0, "result", ""));
        }
        JsonObject r = obj("id", id(), "owner", owner, "umcId", umcId, "kind", kind, "ref", ref, "name", name, "state", "open",
                "slots", slots, "lastPosition", -1, "date", now(), "time", 0, "score", 0.0);
        t("recs").add(r);
        return r;
    }

    private JsonArray recRows(JsonObject rec, String idKey, boolean simScore) {
        JsonObject umc = umc(s(rec, "umcId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rec.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            JsonObject ex = exercise(s(slot, "exerId"));
            JsonObject r = exRow(ex, s(umc, "userId"), umc, s(rec, "name"));
            r.addProperty(idKey, s(rec, "id"));
            r.addProperty("ueId", s(slot, "ueId"));
            r.addProperty("userKey", s(slot, "userKey"));
            r.addProperty("starCount", n(slot, "starCount"));
            if (simScore) {
                r.addProperty("score", (double) n(ex, "score"));
            }
            out.add(r);
        }
        return arr(out);
    }

    /** Writes the posted answer sets (values joined with '|', in question order) into the record's slots. */
    private void fill(JsonObject rec, Map<String, String> q) {
        String[] ue = q.getOrDefault("ueidset", "").split("\\|", -1);
        String[] keys = q.getOrDefault("userkeyset", "").split("\\|", -1);
        String[] stars = q.getOrDefault("starcounts", "").split("\\|", -1);
        String[] res = q.getOrDefault("resultset", "").split("\\|", -1);
        for (int i = 0; i < ue.length; i++) {
            for (JsonElement e : rec.getAsJsonArray("slots")) {
                JsonObject slot = e.getAsJsonObject();
                if (s(slot, "ueId").equals(ue[i])) {
                    slot.addProperty("userKey", i < keys.length ? keys[i] : "");
                    slot.addProperty("starCount", i < stars.length && stars[i].matches("\\d+") ? Integer.parseInt(stars[i]) : 0);
                    slot.addProperty("result", i < res.length ? res[i] : "");
                }
            }
        }
        rec.addProperty("date", now());
        JsonObject umc = umc(s(rec, "umcId"));
        if (umc != null) {
            touch(umc);
        }
    }

    /** Closes a record: per-user statistics, and a wrong-book entry for each wrong answer. */
    private void submit(JsonObject rec) {
        rec.addProperty("state", "done");
        rec.addProperty("lastPosition", -1);
        JsonObject umc = umc(s(rec, "umcId"));
        JsonObject user = userById(s(umc, "userId"));
        for (JsonElement e : rec.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            String res = s(slot, "result"), exerId = s(slot, "exerId");
            if (res.isEmpty() || user == null) {
                continue;
            }
            JsonObject st = sub(sub(user, "stats"), exerId);
            st.addProperty("p", n(st, "p") + 1);
            st.addProperty("c", n(st, "c") + (res.equals("1") ? 1 : 0));
            st.addProperty("k", s(slot, "userKey"));
            st.addProperty("s", n(slot, "starCount"));
            if (res.equals("0") && row("wrongs", "umcId", s(umc, "umcId"), "exerId", exerId) == null) {
                t("wrongs").add(obj("wrongId", id(), "umcId", s(umc, "umcId"), "userId", s(user, "userId"), "exerId", exerId, "estbTime", now()));
            }
        }
    }

    private Set<String> doneExercises(String umcId, String kind) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject r : rows("recs", "umcId", umcId, "kind", kind, "state", "done")) {
            for (JsonElement e : r.getAsJsonArray("slots")) {
                out.add(s(e.getAsJsonObject(), "exerId"));
            }
        }
        return out;
    }

    private int countIn(List<JsonObject> exercises, Set<String> ids) {
        int c = 0;
        for (JsonObject ex : exercises) {
            c += ids.contains(s(ex, "exerId")) ? 1 : 0;
        }
        return c;
    }

    private JsonObject umcr(String umcId, String reviewId) {
        JsonObject r = row("umcrs", "umcId", umcId, "reviewId", reviewId);
        if (r == null) {
            r = obj("umcrId", id(), "umcId", umcId, "reviewId", reviewId, "ppts", new JsonObject());
            t("umcrs").add(r);
        }
        return r;
    }

    // ---------------------------------------------------------------- Q&A

    private boolean isTeacher(JsonObject u) {
        return n(u, "isTeacher") == 1;
    }

    private String pic(JsonObject u) {
        return s(u, "userPic");
    }

    /**
     * A question row; the like icon shows when the row's userId is among the likes. umcId is the viewer's
     * enrolment in the course (else the asker's): saveusercomment tells the replier by it.
     */
    private JsonObject qRow(JsonObject q, String viewer) {
        JsonObject au = userById(s(q, "userId"));
        JsonObject vm = row("umcs", "userId", viewer, "courseId", s(q, "courseId"));
        List<JsonObject> cs = rows("comments", "qid", s(q, "qid"));
        JsonObject last = cs.isEmpty() ? null : cs.get(cs.size() - 1);
        JsonObject lu = last == null ? null : userById(s(last, "userId"));
        JsonArray pics = list(q, "pics");
        long time = q.get("time").getAsLong();
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
        JsonObject r = obj("qid", s(q, "qid"), "userId", s(q, "userId"), "umcId", vm != null ? s(vm, "umcId") : s(q, "umcId"),
                "courseId", s(q, "courseId"), "exerId", s(q, "exerId"), "pptId", s(q, "pptId"), "wcId", "0", "commentId", last == null ? "0" : s(last, "commentId"),
                "quserName", nick(au), "userPic", pic(au), "quserPic", pic(au), "sex", s(au, "sex").isEmpty() ? "男" : s(au, "sex"),
                "title", s(q, "content"), "qcontent", s(q, "content"), "qpicNum", pics.size(), "qtime", when, "questionTime", when,
                "qtimeDiff", ago(time), "fromPosition", s(q, "fromPosition"), "qtype", s(q, "pptId").equals("0") ? "exer" : "ppt",
                "commentCount", cs.size(), "goodNum", list(q, "likes").size(), "cgoodNum", last == null ? 0 : list(last, "likes").size(),
                "guserId", has(list(q, "likes"), s(q, "userId")) ? s(q, "userId") : "", "resolved", b(q, "resolved"), "read", true,
                "teacher", isTeacher(au), "valid", true, "ugName", isTeacher(au) ? "教师" : "学员", "cuserName", nick(lu),
                "commentTitle", s(last, "content"), "commentContent", s(last, "content"), "commentPic1", "", "commentPic2", "",
                "commentPic3", "", "commentPicNum", 0, "commentTime", last == null ? 0 : last.get("time").getAsLong(),
                "ctimeDiff", last == null ? "" : ago(last.get("time").getAsLong()), "agenName", s(agency(s(au, "agencyId")), "agencyName"),
                "qcount", rows("questions", "userId", s(q, "userId")).size());
        for (int i = 0; i < 3; i++) {
            r.addProperty("qpic" + (i + 1), i < pics.size() ? pics.get(i).getAsString() : "");
        }
        return r;
    }

    private JsonObject questions(String viewer, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : rows("questions", kv)) {
            out.add(0, qRow(q, viewer));
        }
        return ok(arr(out));
    }

    private JsonObject teacherQuestions(String userId, boolean resolved) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tc : rows("teachers", "userId", userId)) {
            for (JsonObject c : rows("courses")) {
                if (has(list(c, "teacherIds"), s(tc, "teacherId"))) {
                    for (JsonObject q : rows("questions", "courseId", s(c, "courseId"), "resolved", "" + resolved)) {
                        out.add(0, qRow(q, userId));
                    }
                }
            }
        }
        return ok(arr(out));
    }

    private List<String> pics(String... p) {
        List<String> out = new ArrayList<>();
        for (String s : p) {
            if (!s.isEmpty() && !s.equals("null")) {
                out.add(s);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- web pages

    private byte[] page(String path, Map<String, String> q) {
        JsonObject u = user(q.getOrDefault("username", ""));
        if (u != null && !pwOk(u, q.getOrDefault("password", ""))) {
            u = null;
        }
        List<String> lines = new ArrayList<>();
        switch (path) {
            case "/indexApp.do":
                for (JsonObject c : rows("courses")) {
                    lines.add(s(c, "dmName") + " · " + s(c, "courseName") + "（" + s(c, "courseNo") + "） ¥" + s(c, "qualityPrice"));
                }
                return Media.html("课程分类", lines.toArray(new String[0]));
            case "/course/showTopic.do":
                JsonObject c = row("courses", "productId", q.getOrDefault("productid", ""));
                if (c == null) {
                    return Media.html("课程详情", "课程不存在");
                }
                return Media.html(s(c, "courseName"), s(c, "shareTxt"), "精讲 ¥" + s(c, "qualityPrice") + "  串讲 ¥" + s(c, "reviewPrice"), "在线支付暂不可用，请联系客服购买。");
            case "/user/myorderApp.do":
                if (u == null) {
                    return Media.html("我的订单", "请先登录");
                }
                for (JsonObject m : rows("umcs", "userId", s(u, "userId"))) {
                    lines.add(s(course(s(m, "courseId")), "courseName") + "：" + (b(m, "paid") ? "已支付" : "未支付"));
                }
                return Media.html("我的订单", lines.isEmpty() ? new String[]{"暂无订单"} : lines.toArray(new String[0]));
            case "/user/integral.do":
                return Media.html("我的积分", u == null ? "请先登录" : "当前积分：" + s(u, "integral"));
            case "/user/invite.do":
                return Media.html("邀请好友", u == null ? "请先登录" : "您的邀请码：" + s(u, "userName"));
            default:
                return Media.html("示例学堂", path);
        }
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // account, agency, device
        routes.put("login", (a, q) -> {
            JsonObject u = user(a[0]);
            if (u == null || !pwOk(u, a[1])) {
                return fail("用户名或密码错误");
            }
            u.addProperty("latestDevice", a.length > 2 ? a[2] : "");
            JsonObject ag = agency(s(u, "agencyId"));
            return ok(obj("userId", s(u, "userId"), "agencyId", s(u, "agencyId"), "isTeacher", n(u, "isTeacher"),
                    "isQa", b(ag, "isQa"), "ifMsg", false, "mdomain", s(ag, "mdomain"), "logo", s(ag, "logo"),
                    "appVNo", s(ag, "appVNo"), "verContext", s(ag, "verContext"), "updateMode", "0"));
        });
        routes.put("isuserexpired", (a, q) -> {
            JsonObject u = user(a[0]);
            if (u == null) {
                return fail("账号不存在,请重新登录");
            }
            if (!pwOk(u, a[1])) {
                return fail("密码已修改,请重新登录");
            }
            if (LocalDate.parse(s(u, "expiry")).isBefore(LocalDate.now())) {
                return fail("您的账号已过期,请联系客服");
            }
            JsonObject ag = agency(s(u, "agencyId"));
            return ok(obj("userId", s(u, "userId"), "agencyId", s(u, "agencyId"), "isTeacher", n(u, "isTeacher"),
                    "nickName", nick(u), "lastUmcId", s(u, "lastUmcId"), "integration", s(u, "integral"),
                    "isQa", b(ag, "isQa"), "isIntegration", b(ag, "isIntegration"), "sidebarQQ", s(ag, "sidebarQQ"),
                    "mobile", s(ag, "mobile"), "sidebarQRCode", s(ag, "sidebarQRCode"), "logo", s(ag, "logo"),
                    "mdomain", s(ag, "mdomain"), "appVNo", s(ag, "appVNo"), "verContext", s(ag, "verContext"), "updateMode", "0"));
        });
        routes.put("getAgency", (a, q) -> {
            JsonObject ag = agency(a[0]);
            return ag == null ? fail("机构不存在") : ok(ag);
        });
        routes.put("sendverifycode", (a, q) -> {
            boolean anon = a[0].equals("-1");
            String[] c = captchas.get(q.getOrDefault("randdomCode", ""));
            if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis() || !c[0].equalsIgnoreCase(q.getOrDefault("ImgCode", ""))) {
                return env(200, "图形验证码错误", anon ? (Object) 0 : "0");
            }
            if (!anon) {
                if (userById(a[0]) == null) {
                    return env(200, "用户不存在", "0");
                }
                smsPhoneOfUser.put(a[0], a[1]);
            }
            captchas.remove(q.get("randdomCode"));
            String code = String.format("%06d", random.nextInt(1_000_000));
            sms.put(a[1], new String[]{code, "" + (System.currentTimeMillis() + SMS_TTL)});
            System.out.println("[SMS] " + a[1] + " 验证码: " + code);
            return env(200, "验证码已发送", anon ? (Object) 1 : "1");
        });
        routes.put("userregister", (a, q) -> {
            if (user(a[0]) != null) {
                return env(200, "用户名已存在", "0");
            }
            if (user(a[2]) != null) {
                return env(200, "手机号已注册", "2");
            }
            int c = smsCheck(a[2], a[6]);
            if (c != 1) {
                return env(200, c == 0 ? "验证码已过期" : "验证码错误", "4");
            }
            t("users").add(obj("userId", Integer.parseInt(id()), "userName", a[0], "nickName", a[1], "mobile", a[2], "sex", a[3],
                    "password", a[4].toLowerCase(), "agencyId", a[5], "isTeacher", 0, "userPic", "", "province", "", "city", "",
                    "integral", 0, "expiry", LocalDate.now().plusYears(1).toString(), "lastUmcId", "", "latestDevice", ""));
            return env(200, "注册成功", "1");
        });
        routes.put("resetpassword", (a, q) -> {
            JsonObject u = row("users", "mobile", a[0]);
            if (u == null || smsCheck(a[0], a[2]) != 1) {
                return env(200, u == null ? "该手机号未注册" : "验证码错误或已过期", "0");
            }
            u.addProperty("password", a[1].toLowerCase());
            return env(200, "密码重置成功", "1");
        });
        routes.put("modifypassword", (a, q) -> {
            JsonObject u = userById(a[0]);
            if (u == null) {
                return fail("用户不存在");
            }
            if (!pwOk(u, a[1])) {
                return env(200, "原密码错误", "3");
            }
            String phone = smsPhoneOfUser.getOrDefault(a[0], s(u, "mobile"));
            int c = smsCheck(phone, a[3]);
            if (c != 1) {
                return c == 0 ? env(200, "验证码已过期", "0") : env(200, "验证码错误", "9");
            }
            u.addProperty("password", a[2].toLowerCase());
            return env(200, "密码修改成功,请重新登录", "1");
        });
        routes.put("userinfo", (a, q) -> {
            JsonObject u = userById(a[0]);
            if (u == null) {
                return fail("用户不存在");
            }
            return ok(obj("userId", s(u, "userId"), "userName", s(u, "userName"), "nickName", nick(u), "mobile", s(u, "mobile"),
                    "sex", s(u, "sex"), "province", s(u, "province"), "city", s(u, "city"), "userPic", pic(u),
                    "userHeaderPic", pic(u), "integral", n(u, "integral"),
                    "isTeacher", n(u, "isTeacher"), "agencyId", s(u, "agencyId"), "qcount", rows("questions", "userId", a[0]).size()));
        });
        routes.put("modifyuserinfo", (a, q) -> {
            JsonObject u = userById(q.containsKey("userId") ? q.get("userId") : q.getOrDefault("userid", ""));
            if (u == null) {
                return fail("用户不存在");
            }
            for (String k : new String[]{"nickName", "sex", "mobile", "province", "city"}) {
                if (q.containsKey(k)) {
                    u.addProperty(k, q.get(k));
                }
            }
            return ok("1");
        });
        routes.put("saveuserheaderpic", (a, q) -> {
            boolean second = userById(a[1]) != null;
            JsonObject u = second ? userById(a[1]) : userById(a[0]);
            if (u == null) {
                return fail("用户不存在");
            }
            String picture = second ? a[0] : a[1];
            if (picture.length() > 100) {
                String name = "head" + s(u, "userId") + "_" + id() + ".png";
                uploads.put("/Upload/APPIMG/" + name, Base64.getMimeDecoder().decode(picture.replace(' ', '+').replace('-', '+').replace('_', '/')));
                picture = name;
            }
            u.addProperty("userPic", picture);
            return ok("1");
        });
        routes.put("getlatestsign", (a, q) -> {
            JsonObject u = userById(a[0]);
            return u == null ? fail("用户不存在") : ok(s(u, "latestDevice"));
        });
        routes.put("getsysteminfo", (a, q) -> {
            JsonObject ag = agency(q.getOrDefault("agencyId", ""));
            return ag == null ? fail("机构不存在") : ok(obj("sysId", n(ag, "agencyId"), "brief", s(ag, "brief"), "weChat", s(ag, "weChat"),
                    "weibo", s(ag, "weibo"), "contactInfo", s(ag, "contactInfo"), "webSite", s(ag, "webSite"), "contact", s(ag, "mobile")));
        });
        routes.put("postfeedback", (a, q) -> {
            if (userById(a[0]) == null) {
                return env(200, "用户不存在", 0);
            }
            t("feedback").add(obj("userId", a[0], "content", decode(a[1]), "time", now()));
            return env(200, "提交成功", 1);
        });
        routes.put("GetUsersIntegrationInfo.do", (a, q) -> {
            JsonObject u = userById(q.getOrDefault("Userid", ""));
            return u == null ? fail("用户不存在") : ok(obj("userId", s(u, "userId"), "integral", n(u, "integral")));
        });

        // home, courses, notices
        routes.put("getactivemajorcourse", (a, q) -> courseList(a[0], ""));
        routes.put("getactivemajorcourseofsearch", (a, q) -> courseList(a[0], a[1]));
        routes.put("getCoursePower", (a, q) -> {
            JsonObject m = umc(a[0]);
            boolean p = b(m, "paid");
            return m == null ? fail("课程不存在") : ok(obj("isPPT", p, "isSimExam", p, "isReview", p, "isPractice", p));
        });
        routes.put("getusercourseinfo", (a, q) -> {
            JsonObject m = umc(a[0]);
            JsonObject c = course(s(m, "courseId"));
            if (c == null) {
                return fail("课程不存在");
            }
            boolean p = b(m, "paid");
            return ok(obj("courseId", s(c, "courseId"), "courseName", s(c, "courseName"), "agencyFee", c.get("agencyFee"),
                    "reviewFee", c.get("reviewFee"), "qualityPrice", c.get("qualityPrice"), "reviewPrice", c.get("reviewPrice"),
                    "pptDownloadUrl", s(c, "pptDownloadUrl"), "isPractice", p, "isSimExam", p, "shareTxt", s(c, "shareTxt"),
                    "examList", list(c, "examList")));
        });
        routes.put("getlivelist", (a, q) -> ok(arr(rows("lives", "courseId", a[0]))));
        routes.put("getCache", (a, q) -> {
            JsonObject m = umc(q.getOrDefault("umcid", ""));
            return ok(m != null && m.has("cache") ? m.get("cache") : obj("umcid", q.getOrDefault("umcid", ""), "prname", "", "pvid", ""));
        });
        routes.put("postCache", (a, q) -> {
            JsonObject m = umc(q.getOrDefault("umcid", ""));
            if (m == null) {
                return fail("课程不存在");
            }
            JsonObject c = new JsonObject();
            for (String k : new String[]{"umcid", "pvid", "prname", "umcrid", "rvid", "reviewname"}) {
                c.addProperty(k, q.getOrDefault(k, ""));
            }
            m.add("cache", c);
            touch(m);
            return ok("1");
        });
        routes.put("getadvertisenew", (a, q) -> {
            JsonObject ag = agency(q.getOrDefault("AgencyId", ""));
            return ok(ag == null ? new JsonArray() : list(ag, "banners"));
        });
        routes.put("getcoursedetail", (a, q) -> {
            JsonObject c = course(a[0]);
            if (c == null) {
                return fail("课程不存在");
            }
            List<JsonObject> teachers = new ArrayList<>();
            for (JsonObject tc : byIds("teachers", "teacherId", list(c, "teacherIds"))) {
                teachers.add(obj("teacherId", s(tc, "teacherId"), "tchName", s(tc, "tchName"), "sex", s(tc, "sex"), "pic1", s(tc, "pic1")));
            }
            List<JsonObject> parts = rows("cats", "courseId", a[0], "level", "3");
            int pptTime = 0, exer = courseExercises(a[0]).size(), sim = 0, sppt = 0, spptTime = 0, sexer = 0;
            for (JsonObject p : parts) {
                pptTime += n(p, "pptTime") / 60;
            }
            for (JsonObject se : rows("simExams", "courseId", a[0])) {
                sim += list(se, "exerIds").size();
            }
            for (JsonObject r : rows("reviews", "courseId", a[0])) {
                for (JsonElement p : list(r, "ppts")) {
                    sppt++;
                    spptTime += n(p.getAsJsonObject(), "pptTime") / 60;
                }
                for (JsonElement g : list(r, "groups")) {
                    sexer += list(g.getAsJsonObject(), "exerIds").size();
                }
            }
            JsonObject first = teachers.isEmpty() ? null : teachers.get(0);
            return ok(obj("courseId", s(c, "courseId"), "courseName", s(c, "courseName"), "matName", s(c, "matName"),
                    "writer", s(c, "writer"), "pubNo", s(c, "pubNo"), "pubName", s(c, "pubName"), "coverPic", s(c, "coverPic"),
                    "pic", s(first, "pic1"), "tchName", s(first, "tchName"), "teacherList", arr(teachers),
                    "totalNum", exer + sim + sexer, "pptTime", pptTime, "pptNum", parts.size(), "exerNum", exer,
                    "simExamStoreExerNum", sim, "spptTimeAmount", spptTime, "spptNum", sppt, "sexerNum", sexer));
        });
        routes.put("getteacherinfo", (a, q) -> {
            JsonObject tc = row("teachers", "teacherId", a[0]);
            if (tc == null) {
                return fail("教师不存在");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : rows("courses")) {
                if (has(list(c, "teacherIds"), a[0])) {
                    out.add(obj("tchName", s(tc, "tchName"), "workUnit", s(tc, "workUnit"), "degree", s(tc, "degree"),
                            "sex", s(tc, "sex"), "pic1", s(tc, "pic1"), "courseName", s(c, "courseName"),
                            "courseNo", s(c, "courseNo"), "picFileName", s(c, "picFileName")));
                }
            }
            return ok(arr(out));
        });
        routes.put("getusercourse", (a, q) -> ok(arr(rows("courseNotices", "userId", a[0], "read", "false"))));
        routes.put("getusercourseList", (a, q) -> ok(arr(rows("courseNotices", "userId", a[0]))));
        routes.put("updateusercourse", (a, q) -> {
            List<JsonObject> ns = a[0].equals("0") ? rows("courseNotices", "userId", q.getOrDefault("UserId", ""))
                    : rows("courseNotices", "ucid", a[0]);
            if (ns.isEmpty()) {
                return fail("通知不存在");
            }
            ns.forEach(x -> x.addProperty("read", true));
            return ok("1");
        });
        routes.put("getnotifylist", (a, q) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : rows("notices", "agencyId", s(userById(a[0]), "agencyId"))) {
                out.add(0, obj("noticeId", s(x, "noticeId"), "title", s(x, "title"), "pubTime", s(x, "pubTime"),
                        "isRead", has(list(x, "readBy"), a[0])));
            }
            return ok(arr(out));
        });
        routes.put("getnotifyshow", (a, q) -> {
            JsonObject x = row("notices", "noticeId", a[0]);
            if (x == null) {
                return fail("通知不存在");
            }
            String u = q.getOrDefault("userId", "");
            if (!u.isEmpty() && !has(list(x, "readBy"), u)) {
                list(x, "readBy").add(u);
            }
            return ok(obj("noticeId", s(x, "noticeId"), "title", s(x, "title"), "pubTime", s(x, "pubTime"), "content", s(x, "content")));
        });
        routes.put("getwatermarknew", (a, q) -> {
            JsonObject ag = agency(a[0]);
            return ag == null ? fail("机构不存在") : ok(obj("waterMark", s(ag, "waterMark"), "waterMarkPosition", n(ag, "waterMarkPosition"),
                    "appVNo", s(ag, "appVNo"), "mobile", s(ag, "mobile"), "sidebarQRCode", s(ag, "sidebarQRCode")));
        });
        routes.put("savecourseorderno", (a, q) -> {
            String[] ids = a[1].split("[,|]");
            for (int i = 0; i < ids.length; i++) {
                JsonObject m = row("umcs", "umcId", ids[i], "userId", a[0]);
                if (m != null) {
                    m.addProperty("homeOrderNumber", i + 1);
                }
            }
            return ok("1");
        });

        // 精讲 videos
        routes.put("getcoursechapter", (a, q) -> {
            JsonObject m = umc(a[0]);
            if (m == null) {
                return fail("课程不存在");
            }
            Set<String> done = doneExercises(a[0], "chapter");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : tree(s(m, "courseId"), "0", new ArrayList<>())) {
                String id = s(c, "catId");
                JsonObject root = c;
                for (JsonObject p; (p = cat(s(root, "fartherCatId"))) != null; ) {
                    root = p;
                }
                List<String> sons = new ArrayList<>();
                rows("cats", "fartherCatId", id).forEach(x -> sons.add(s(x, "catId")));
                int fin = 0;
                List<JsonObject> ps = parts(c);
                for (JsonObject p : ps) {
                    fin += plays(m, s(p, "catId")) > 0 ? 1 : 0;
                }
                List<JsonObject> ex = exercisesOf(c);
                JsonObject open = openRec(a[0], "chapter", id);
                String last = "";
                for (JsonObject r : rows("recs", "owner", a[0], "kind", "chapter", "ref", id)) {
                    last = s(r, "date");
                }
                out.add(obj("catId", id, "catName", s(c, "catName"), "level", n(c, "level"), "courseId", s(c, "courseId"),
                        "fartherCatId", s(c, "fartherCatId"), "firstCatid", s(root, "catId"), "sonCatIdSet", String.join("|", sons),
                        "pvideoID", s(c, "pvideoID"), "exerNum", ex.size(), "finishExerNum", countIn(ex, done),
                        "lastPosition", open == null ? -1 : n(open, "lastPosition"), "lastPracDatetime", last,
                        "passKnowledgeScore", fin, "pptFinishNum", fin, "pptNum", ps.size(),
                        "isDown", has(list(m, "downs"), id) ? 1 : 0));
            }
            return ok(arr(out));
        });
        routes.put("getcatipart", (a, q) -> {
            JsonObject m = umc(a[0]);
            JsonObject c = cat(a[1]);
            if (m == null || c == null) {
                return fail("章节不存在");
            }
            String pic = s(course(s(c, "courseId")), "picFileName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : parts(c)) {
                int plays = plays(m, s(p, "catId"));
                out.add(obj("catId", s(p, "catId"), "catName", s(p, "catName"), "pptName", s(p, "catName"), "pptId", s(p, "pptId"),
                        "pvideoID", s(p, "pvideoID"), "videoID", s(p, "pvideoID"), "playTimes", plays, "pptFinishFlag", plays > 0 ? 1 : 0,
                        "pptFinishNum", plays > 0 ? 1 : 0, "myCollectionId", has(list(m, "pptFavs"), s(p, "pptId")) ? "1" : "0",
                        "exerNum", exercisesOf(p).size(), "pptTotalTime", n(p, "pptTime"), "picFileName1", pic, "lastPracDatetime", ""));
            }
            return ok(arr(out));
        });
        routes.put("setpptfinishflag", (a, q) -> {
            JsonObject m = umc(a[1]);
            JsonObject p = cat(a[2]);
            if (m == null || p == null || n(p, "level") != 3) {
                return fail("知识点不存在");
            }
            sub(m, "parts").addProperty(a[2], plays(m, a[2]) + 1);
            touch(m);
            return ok("1");
        });
        routes.put("setpptIsDown", (a, q) -> {
            JsonObject m = umc(a[1]);
            if (m == null) {
                return fail("课程不存在");
            }
            if (has(list(m, "downs"), a[2]) != a[0].equals("1")) {
                toggle(list(m, "downs"), a[2]);
            }
            return ok("1");
        });
        routes.put("addordelmycollectionppt", (a, q) -> {
            JsonObject m = umc(a[0]);
            JsonObject p = part(a[1]);
            if (m == null || p == null || !s(p, "courseId").equals(s(m, "courseId"))) {
                return env(200, "视频不存在", "-1");
            }
            return toggle(list(m, "pptFavs"), a[1]) ? env(200, "收藏成功", "1") : env(200, "已取消收藏", "0");
        });
        routes.put("getmycollectionpptlist", (a, q) -> {
            JsonObject m = umc(a[0]);
            if (m == null) {
                return fail("课程不存在");
            }
            Set<String> done = doneExercises(a[0], "chapter");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : byIds("cats", "pptId", list(m, "pptFavs"))) {
                List<JsonObject> ex = exercisesOf(p);
                int plays = plays(m, s(p, "catId")), exDone = countIn(ex, done);
                JsonObject parent = cat(s(p, "fartherCatId"));
                out.add(obj("umcId", a[0], "pptId", s(p, "pptId"), "pptName", s(p, "catName"), "catId", s(p, "catId"),
                        "fartherCatId", s(p, "fartherCatId"), "fartherCatName", s(parent, "catName"), "pvideoID", s(p, "pvideoID"),
                        "videoID", s(p, "pvideoID"), "picFileName1", s(course(s(m, "courseId")), "picFileName"),
                        "pptTime", n(p, "pptTime"), "playTimes", plays, "pptPlayTimes", plays, "pptFinishNum", plays > 0 ? 1 : 0,
                        "exerRate", ex.isEmpty() ? 0.0 : exDone * 100.0 / ex.size(), "score", exDone > 0));
            }
            return ok(arr(out));
        });
        routes.put("getpptfilepath", (a, q) -> {
            JsonObject p = part(a[0]);
            String vid = p != null ? s(p, "pvideoID") : null;
            for (JsonObject r : rows("reviews")) {
                for (JsonElement e : list(r, "ppts")) {
                    if (s(e.getAsJsonObject(), "pptId").equals(a[0])) {
                        vid = s(e.getAsJsonObject(), "pvideoID");
                    }
                }
            }
            return vid == null ? env(200, "没有对应的视频课件", JsonNull.INSTANCE) : ok(obj("pptId", a[0], "pvideoID", vid));
        });

        // chapter practice
        routes.put("genpracallbycatidbychapter", (a, q) -> {
            JsonObject m = umc(a[0]);
            JsonObject c = cat(a[1]);
            if (m == null || c == null) {
                return fail("章节不存在");
            }
            JsonObject rec = openRec(a[0], "chapter", a[1]);
            if (rec == null) {
                rec = newRec(a[0], a[0], "chapter", a[1], s(c, "catName"), exercisesOf(c));
            }
            return ok(recRows(rec, "prId", false));
        });
        routes.put("newsavechapterpracrec", (a, q) -> saveRec(q, "prid", false));
        routes.put("newpostexerrecbychapter", (a, q) -> saveRec(q, "prid", true));
        routes.put("editmycollectionexer", (a, q) -> {
            JsonObject m = umc(a[0]);
            if (m == null || exercise(a[1]) == null) {
                return env(200, "题目不存在", "-1");
            }
            return toggle(list(m, "exerFavs"), a[1]) ? env(200, "收藏成功", "1") : env(200, "已取消收藏", "0");
        });
        routes.put("getmycollectionpraclist", (a, q) -> {
            JsonObject m = umc(a[0]);
            if (m == null) {
                return fail("课程不存在");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ex : byIds("exercises", "exerId", list(m, "exerFavs"))) {
                JsonObject r = exRow(ex, s(m, "userId"), m, prName(ex));
                JsonObject p = part(s(ex, "pptId"));
                r.addProperty("pptPlayTimes", p == null ? 0 : plays(m, s(p, "catId")));
                out.add(r);
            }
            return ok(arr(out));
        });
        routes.put("getexerpptinfo", (a, q) -> {
            JsonObject ex = exercise(a[1]);
            if (ex == null) {
                return fail("题目不存在");
            }
            JsonObject r = exRow(ex, a[0], null, prName(ex));
            JsonObject st = stat(a[0], a[1]);
            r.addProperty("userKey", s(st, "k"));
            r.addProperty("starCount", n(st, "s"));
            return ok(r);
        });

        // 串讲
        routes.put("getreviewstatus", (a, q) -> {
            JsonObject m = umc(a[0]);
            if (m == null) {
                return fail("课程不存在");
            }
            JsonObject e = ok(new JsonArray());
            e.addProperty("ret", n(m, "umcId"));
            return e;
        });
        routes.put("getreviewexergrouplist", (a, q) -> {
            JsonObject m = umc(a[0]);
            JsonObject r = row("reviews", "courseId", s(m, "courseId"));
            if (m == null || r == null) {
                return ok(new JsonArray());
            }
            String umcrId = s(umcr(a[0], s(r, "reviewId")), "umcrId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(r, "groups")) {
                JsonObject g = e.getAsJsonObject();
                String gid = s(g, "reviewExerGroupId");
                JsonObject open = openRec(umcrId, "review", gid);
                List<JsonObject> recs = rows("recs", "owner", umcrId, "kind", "review", "ref", gid);
                int progress = 0;
                if (!recs.isEmpty()) {
                    for (JsonElement sl : recs.get(recs.size() - 1).getAsJsonArray("slots")) {
                        JsonObject slot = sl.getAsJsonObject();
                        progress += s(slot, "userKey").isEmpty() && n(slot, "starCount") == 0 ? 0 : 1;
                    }
                }
                out.add(obj("reviewExerGroupId", gid, "reviewExerGroupName", s(g, "reviewExerGroupName"), "umcrId", umcrId,
                        "reviewId", s(r, "reviewId"), "exerNum", list(g, "exerIds").size(), "progress", progress,
                        "lastPosition", open == null ? -1 : n(open, "lastPosition")));
            }
            return ok(arr(out));
        });
        routes.put("addumcr", (a, q) -> {
            JsonObject m = umc(a[0]);
            JsonObject r = row("reviews", "reviewId", a[1]);
            if (m == null || r == null || !s(r, "courseId").equals(s(m, "courseId"))) {
                return fail("串讲不存在");
            }
            return ok(s(umcr(a[0], a[1]), "umcrId"));
        });
        routes.put("getreviewpptlist", (a, q) -> {
            JsonObject u = row("umcrs", "umcrId", a[0]);
            if (u == null) {
                return fail("串讲记录不存在");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(row("reviews", "reviewId", s(u, "reviewId")), "ppts")) {
                JsonObject p = e.getAsJsonObject();
                int plays = n(sub(u, "ppts"), s(p, "pptId"));
                out.add(obj("pptId", s(p, "pptId"), "pptName", s(p, "pptName"), "pvideoID", s(p, "pvideoID"), "videoID", s(p, "pvideoID"),
                        "playTimes", plays, "finish", plays > 0, "pptTime", n(p, "pptTime") / 60, "picFileName2", s(p, "picFileName2"),
                        "umcrId", n(u, "umcrId")));
            }
            return ok(arr(out));
        });
        routes.put("setreviewpptfinishflag", (a, q) -> {
            JsonObject u = row("umcrs", "umcrId", a[0]);
            if (u == null) {
                return fail("串讲记录不存在");
            }
            sub(u, "ppts").addProperty(a[1], n(sub(u, "ppts"), a[1]) + 1);
            return ok("1");
        });
        routes.put("genreviewprac", (a, q) -> {
            JsonObject u = row("umcrs", "umcrId", a[0]);
            JsonObject g = null;
            for (JsonElement e : u == null ? new JsonArray() : list(row("reviews", "reviewId", s(u, "reviewId")), "groups")) {
                g = s(e.getAsJsonObject(), "reviewExerGroupId").equals(a[1]) ? e.getAsJsonObject() : g;
            }
            if (g == null) {
                return fail("串讲押题不存在");
            }
            JsonObject rec = openRec(a[0], "review", a[1]);
            if (rec == null) {
                rec = newRec(a[0], s(u, "umcId"), "review", a[1], s(g, "reviewExerGroupName"), byIds("exercises", "exerId", list(g, "exerIds")));
            }
            return ok(recRows(rec, "reviewExerGroupRecId", false));
        });
        routes.put("newsavereviewpracrec", (a, q) -> saveRec(q, "rrid", false));
        routes.put("newpostexerrecbyreview", (a, q) -> saveRec(q, "rrid", true));
        routes.put("updatereviewstatus.do", (a, q) -> ok("1"));

        // mock exams
        routes.put("getsimexamlist", (a, q) -> {
            JsonObject m = umc(a[0]);
            if (m == null) {
                return fail("课程不存在");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject se : rows("simExams", "courseId", s(m, "courseId"))) {
                String simId = s(se, "simId");
                List<JsonObject> done = rows("recs", "owner", a[0], "kind", "sim", "ref", simId, "state", "done");
                JsonObject last = done.isEmpty() ? null : done.get(done.size() - 1);
                JsonObject open = openRec(a[0], "sim", simId);
                boolean saved = open != null && n(open, "lastPosition") != -1;
                out.add(obj("simId", simId, "examName", s(se, "examName"), "examTime", n(se, "examTime"),
                        "exerNum", list(se, "exerIds").size(), "totalScore", totalScore(se), "simType", s(se, "simType"),
                        "memo", s(se, "memo"), "simCount", done.size(), "lastScore", last == null ? 0.0 : last.get("score").getAsDouble(),
                        "lastDate", saved ? s(open, "date") : s(last, "date"), "lastPosition", saved ? n(open, "lastPosition") : -1,
                        "inComPleteSRId", saved ? n(open, "id") : 0, "time", saved ? n(open, "time") : 0));
            }
            return ok(arr(out));
        });
        routes.put("gensimexamrecid", (a, q) -> {
            JsonObject se = row("simExams", "simId", a[1]);
            if (umc(a[0]) == null || se == null) {
                return fail("模考不存在");
            }
            JsonObject rec = openRec(a[0], "sim", a[1]);
            if (rec == null) {
                rec = newRec(a[0], a[0], "sim", a[1], s(se, "examName"), byIds("exercises", "exerId", list(se, "exerIds")));
            }
            return ok(s(rec, "id"));
        });
        routes.put("gensimexamrecall", (a, q) -> {
            JsonObject rec = row("recs", "id", a[1], "owner", a[0], "kind", "sim");
            return rec == null ? fail("模考记录不存在") : ok(recRows(rec, "srId", true));
        });
        routes.put("newsavesimexamrec", (a, q) -> saveRec(q, "srid", false));
        routes.put("newpostexerrecbysimexam", (a, q) -> saveRec(q, "srid", true));
        routes.put("getsimexamhistorylist", (a, q) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows("recs", "owner", a[0], "kind", "sim", "state", "done")) {
                JsonObject se = row("simExams", "simId", s(r, "ref"));
                out.add(0, obj("srId", s(r, "id"), "srName", s(r, "name"), "time", n(r, "time"), "score", r.get("score").getAsDouble(),
                        "umcId", a[0], "simId", n(r, "ref"), "examTime", n(se, "examTime"), "exerNum", list(se, "exerIds").size(),
                        "totalScore", totalScore(se), "srDate", s(r, "date"), "finish", true, "lastPosition", -1));
            }
            return ok(arr(out));
        });

        // wrong book, progress
        routes.put("genwrongrecall", (a, q) -> {
            JsonObject m = umc(a[0]);
            if (m == null) {
                return fail("课程不存在");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : rows("wrongs", "umcId", a[0])) {
                JsonObject ex = exercise(s(w, "exerId"));
                JsonObject r = exRow(ex, s(m, "userId"), m, prName(ex));
                for (String k : new String[]{"wrongId", "umcId", "userId", "estbTime"}) {
                    r.addProperty(k, s(w, k));
                }
                r.addProperty("delFlag", false);
                r.addProperty("prId", "0");
                out.add(r);
            }
            return ok(arr(out));
        });
        routes.put("delwrongexer", (a, q) -> {
            JsonObject w = row("wrongs", "umcId", a[0], "wrongId", a[1]);
            if (w == null) {
                return fail("错题不存在");
            }
            t("wrongs").remove(w);
            return ok("1");
        });
        routes.put("getpracprogressbyumcidnew", (a, q) -> progress(a[0]));

        // questions and replies
        routes.put("getexerquestions", (a, q) -> questions(a[0], "exerId", a[1]));
        routes.put("getpptquestions", (a, q) -> questions(a[0], "pptId", a[1]));
        routes.put("getcoursequestions", (a, q) -> questions(a[0], "courseId", a[1]));
        routes.put("getmyquestion", (a, q) -> questions(a[0], "userId", a[0]));
        routes.put("getteacherdjdcomment", (a, q) -> teacherQuestions(a[0], false));
        routes.put("getteacheryjdcomment", (a, q) -> teacherQuestions(a[0], true));
        routes.put("getquestiondetail", (a, q) -> {
            JsonObject qu = row("questions", "qid", a[1]);
            if (qu == null) {
                return fail("问题不存在");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : rows("comments", "qid", a[1])) {
                JsonObject cu = userById(s(c, "userId"));
                long time = c.get("time").getAsLong();
                String liked = has(list(c, "likes"), a[0]) ? a[0] : "";
                JsonObject r = qRow(qu, a[0]);
                JsonArray pics = list(c, "pics");
                for (int i = 0; i < 3; i++) {
                    r.addProperty("commentPic" + (i + 1), i < pics.size() ? pics.get(i).getAsString() : "");
                }
                for (Map.Entry<String, JsonElement> e : obj("commentId", s(c, "commentId"), "commentTitle", s(c, "content"),
                        "commentContent", s(c, "content"), "commentTime", String.valueOf(time), "ctime", ago(time), "ctimeDiff", ago(time),
                        "commentPicNum", pics.size(), "cuserName", nick(cu), "cuserPic", pic(cu), "ugName", isTeacher(cu) ? "教师" : "学员",
                        "teacher", isTeacher(cu), "courseTeacher", isTeacher(cu), "userId", a[0], "quserName", nick(cu),
                        "goodNum", list(c, "likes").size(), "cgoodNum", list(c, "likes").size(), "qtimeDiff", ago(time),
                        "guserId", liked, "cuserId", liked, "gcuserId", liked, "pid", s(qu, "qid"), "pname", nick(userById(s(qu, "userId"))))
                        .entrySet()) {
                    r.add(e.getKey(), e.getValue());
                }
                out.add(r);
            }
            return ok(arr(out));
        });
        routes.put("saveusercomment", (a, q) -> {
            JsonObject qu = row("questions", "qid", a[0]);
            String text = decode(a[9]);
            if (qu == null || text.trim().isEmpty()) {
                return fail(qu == null ? "问题不存在" : "回复内容不能为空");
            }
            // {userId} is the asker on every screen; the replier is the owner of {umcId} (see qRow)
            JsonObject m = umc(a[2]);
            String by = m != null ? s(m, "userId") : a[1];
            t("comments").add(obj("commentId", Integer.parseInt(id()), "qid", n(qu, "qid"), "userId", by, "content", text,
                    "pics", pics(a[6], a[7], a[8]), "time", System.currentTimeMillis(), "likes", new JsonArray()));
            if (isTeacher(userById(by))) {
                qu.addProperty("resolved", true);
            }
            return env(200, "回复成功", "1");
        });
        routes.put("saveusergoodnum", (a, q) -> {
            JsonObject target = row("questions", "qid", a[0]);
            target = target != null ? target : row("comments", "commentId", a[0]);
            if (target == null) {
                return fail("内容不存在");
            }
            return toggle(list(target, "likes"), a[1]) ? env(200, "点赞成功", "1") : env(200, "已取消点赞", "0");
        });
        routes.put("delmyquestion", (a, q) -> {
            JsonObject qu = row("questions", "qid", a[0]);
            if (qu == null) {
                return fail("问题不存在");
            }
            t("questions").remove(qu);
            rows("comments", "qid", a[0]).forEach(c -> t("comments").remove(c));
            return env(200, "删除成功", "1");
        });
        routes.put("delmycomment", (a, q) -> {
            JsonObject c = row("comments", "commentId", a[0]);
            if (c == null) {
                return fail("回复不存在");
            }
            t("comments").remove(c);
            return env(200, "删除成功", "1");
        });
        routes.put("saveuserquestion", (a, q) -> {
            JsonObject m = umc(a[1]);
            String text = decode(a[8]);
            if (m == null || text.trim().isEmpty()) {
                return fail(m == null ? "课程不存在" : "问题内容不能为空");
            }
            t("questions").add(obj("qid", Integer.parseInt(id()), "userId", a[0], "umcId", a[1], "courseId", s(m, "courseId"),
                    "exerId", a[2].isEmpty() ? "0" : a[2], "pptId", a[3].isEmpty() ? "0" : a[3], "fromPosition", a[4],
                    "content", text, "pics", pics(a[5], a[6], a[7]), "time", System.currentTimeMillis(), "resolved", false,
                    "likes", new JsonArray(), "userKey", q.getOrDefault("userkey", ""), "devinfo", q.getOrDefault("devinfo", "")));
            return env(200, "提问成功", "1");
        });
        routes.put("postMyErrReport", (a, q) -> {
            t("errReports").add(obj("userId", a[0], "reporttype", a[1], "umcId", a[2], "params", gson.toJsonTree(q), "time", now()));
            return env(200, "提交成功", "1");
        });
    }

    private int smsCheck(String phone, String code) {
        String[] c = sms.get(phone);
        if (c == null || !c[0].equals(code)) {
            return -1;
        }
        if (Long.parseLong(c[1]) < System.currentTimeMillis()) {
            return 0;
        }
        sms.remove(phone);
        return 1;
    }

    private JsonObject saveRec(Map<String, String> q, String idKey, boolean post) {
        JsonObject rec = row("recs", "id", q.getOrDefault(idKey, ""), "state", "open");
        if (rec == null) {
            return fail("练习记录不存在");
        }
        fill(rec, q);
        rec.addProperty("time", n(rec, "time") + (q.getOrDefault("time", "").matches("\\d+") ? Integer.parseInt(q.get("time")) : 0));
        if (post) {
            if (q.containsKey("score")) {
                rec.addProperty("score", Double.parseDouble(q.get("score")));
            }
            submit(rec);
        } else {
            rec.addProperty("lastPosition", q.getOrDefault("lastposition", "").matches("-?\\d+") ? Integer.parseInt(q.get("lastposition")) : -1);
        }
        return env(200, post ? "提交成功" : "保存成功", "1");
    }

    private int totalScore(JsonObject simExam) {
        int sum = 0;
        for (JsonObject ex : byIds("exercises", "exerId", list(simExam, "exerIds"))) {
            sum += n(ex, "score");
        }
        return sum;
    }

    private JsonObject courseList(String userId, String keyword) {
        List<JsonObject> ms = rows("umcs", "userId", userId);
        ms.sort((x, y) -> n(x, "homeOrderNumber") - n(y, "homeOrderNumber"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : ms) {
            JsonObject c = course(s(m, "courseId"));
            if (!s(c, "courseName").contains(keyword)) {
                continue;
            }
            String cid = s(c, "courseId");
            List<JsonObject> ex = courseExercises(cid);
            out.add(obj("umcId", s(m, "umcId"), "courseId", cid, "courseName", s(c, "courseName"), "dmName", s(c, "dmName"),
                    "courseNo", s(c, "courseNo"), "picFileName", s(c, "picFileName"), "image", s(c, "picFileName"),
                    "specialName", s(c, "specialName"), "productId", s(c, "productId"), "exerNum", ex.size(),
                    "finishExerNum", countIn(ex, doneExercises(s(m, "umcId"), "chapter")), "homeOrderNumber", n(m, "homeOrderNumber"),
                    "pptNum", rows("cats", "courseId", cid, "level", "3").size(),
                    "score", progress(s(m, "umcId")).getAsJsonObject("results").get("allScore").getAsInt(),
                    "totalScore", 100, "umcOverdue", !b(m, "paid")));
        }
        return ok(arr(out));
    }

    private JsonObject progress(String umcId) {
        JsonObject m = umc(umcId);
        if (m == null) {
            return fail("课程不存在");
        }
        String cid = s(m, "courseId");
        List<JsonObject> parts = rows("cats", "courseId", cid, "level", "3");
        int pf = 0;
        for (JsonObject p : parts) {
            pf += plays(m, s(p, "catId")) > 0 ? 1 : 0;
        }
        List<JsonObject> ex = courseExercises(cid);
        int ef = countIn(ex, doneExercises(umcId, "chapter"));
        int sa = 0, sf = 0;
        List<JsonObject> rex = new ArrayList<>();
        for (JsonObject r : rows("reviews", "courseId", cid)) {
            JsonObject u = row("umcrs", "umcId", umcId, "reviewId", s(r, "reviewId"));
            for (JsonElement p : list(r, "ppts")) {
                sa++;
                sf += n(u == null ? null : sub(u, "ppts"), s(p.getAsJsonObject(), "pptId")) > 0 ? 1 : 0;
            }
            for (JsonElement g : list(r, "groups")) {
                rex.addAll(byIds("exercises", "exerId", list(g.getAsJsonObject(), "exerIds")));
            }
        }
        int xf = countIn(rex, doneExercises(umcId, "review"));
        List<JsonObject> sims = rows("simExams", "courseId", cid);
        List<JsonObject> done = rows("recs", "owner", umcId, "kind", "sim", "state", "done");
        Set<String> simsDone = new LinkedHashSet<>();
        double total = 0;
        for (JsonObject r : done) {
            simsDone.add(s(r, "ref"));
            total += r.get("score").getAsDouble();
        }
        String[] rates = {pct(pf, parts.size()), pct(ef, ex.size()), pct(sf, sa), pct(xf, rex.size()), pct(simsDone.size(), sims.size())};
        double all = 0;
        for (String r : rates) {
            all += Double.parseDouble(r);
        }
        return ok(obj("allScore", (int) Math.round(all / rates.length), "pptFinishNum", pf, "pptAmountNum", parts.size(),
                "pptFinishRate", rates[0], "examFinishNum", ef, "examAmountNum", ex.size(), "examFinishRate", rates[1],
                "spptFinishNum", sf, "spptNumAmount", sa, "spptFinishRate", rates[2], "sexerFinishNum", xf,
                "sexerNumAmount", rex.size(), "sexerFinishRate", rates[3], "simExamFinishNum", done.size(),
                "SimExamItem", simsDone.size(), "simExamAverageScore", String.format(Locale.ROOT, "%.1f", done.isEmpty() ? 0.0 : total / done.size()),
                "SimExamFinishRate", rates[4], "isPPT", b(m, "paid"), "isReview", b(m, "paid")));
    }
}

package kw.com.kbt.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the KBT backend: the API of app.di.network.ApiService under /api/, working on its own state
 * (towers, companies, phone codes and departments come from seed.json), and the uploads under /uploaded/.
 */
public class StubServer {

    private static final Pattern PART = Pattern.compile("; name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    private static StubServer shared;

    private final JsonObject seed = JsonParser.parseReader(new InputStreamReader(
            StubServer.class.getResourceAsStream("seed.json"), UTF_8)).getAsJsonObject();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> requests = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Path root = Files.createTempDirectory("kbt-server");
    private HttpServer http;
    private int port;
    private boolean online;
    private int uploads;
    private String lang;

    private StubServer(int port) throws IOException {
        Files.createDirectories(root.resolve("pictures"));
        for (String img : new String[] {"tower1", "department102", "service1005"}) {
            Files.write(root.resolve("pictures/" + img + ".png"), PICTURE);
        }
        listen(port);
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
        online = true;
    }

    /** Starts a server on the port, 0 for a free one. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The server of this class loader, started on first use with the app pointed at it. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0).pointApp();
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Sets the properties that point the app at this server (kbt.server and kbt.media). */
    public StubServer pointApp() {
        System.setProperty("kbt.server", baseUrl() + "api/");
        System.setProperty("kbt.media", baseUrl() + "uploaded/requests/");
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Takes the server off the network (connections are refused) or back on it, on the same port, keeping its state. */
    public void setOnline(boolean online) throws IOException {
        if (online && !this.online) {
            listen(port);
        } else if (!online && this.online) {
            stop();
            this.online = false;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("KBT server at " + start(Integer.getInteger("kbt.port", 8080)).baseUrl() + "api/");
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        byte[] body = x.getRequestBody().readAllBytes();
        byte[] out = null;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("/api/") && x.getRequestMethod().equals("POST")) {
                JsonObject answer = answer(path.substring(5), params(x, body));
                out = answer == null ? null : answer.toString().getBytes(UTF_8);
            } else if (path.startsWith("/uploaded/")) {
                Path file = root.resolve(path.substring(10)).normalize();
                if (file.startsWith(root) && Files.isRegularFile(file)) {
                    out = Files.readAllBytes(file);
                    type = URLConnection.guessContentTypeFromName(file.toString());
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            out = e.toString().getBytes(UTF_8);
            type = "text/plain";
        }
        x.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        x.sendResponseHeaders(out == null ? 404 : status, out == null ? -1 : out.length);
        if (out != null) {
            x.getResponseBody().write(out);
        }
        x.close();
    }

    private static JsonObject params(HttpExchange x, byte[] body) {
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, ISO_8859_1);
        JsonObject p = type.startsWith("application/json")
                ? JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject() : new JsonObject();
        form(p, x.getRequestURI().getRawQuery());
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(p, text);
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : text.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher m = PART.matcher(head < 0 ? "" : part.substring(0, head));
                if (m.find()) {
                    String value = part.substring(head + 4, part.length() - 2);
                    if (m.group(2) != null) {
                        p.addProperty("upload", value);
                        p.addProperty("upload_name", m.group(2));
                    } else {
                        p.addProperty(m.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
                    }
                }
            }
        }
        return p;
    }

    private static void form(JsonObject p, String s) {
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                p.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
    }

    private synchronized JsonObject answer(String api, JsonObject p) throws IOException {
        JsonObject u = user(num(p, p.has("users_id") ? "users_id" : p.has("user_id") ? "user_id" : "id"));
        lang = p.has("lang") ? str(p, "lang") : u != null ? str(u, "lang") : "en";
        lang = lang.equals("ar") ? "ar" : "en";
        JsonObject r;
        switch (api) {
            case "towers":
                return with(ok(), "data", names(seed.getAsJsonArray("towers")));
            case "getCompaniesByTower":
                r = tower(num(p, "tower_id"));
                return r == null ? result(0, "Unknown tower", "برج غير معروف") : with(ok(), "data", names(r.getAsJsonArray("companies")));
            case "codes":
                JsonArray codes = new JsonArray();
                for (JsonElement name : seed.getAsJsonArray("codes")) {
                    JsonObject code = new JsonObject();
                    code.addProperty("id", codes.size() + 1);
                    code.add("name", name);
                    codes.add(code);
                }
                return with(ok(), "codes", codes);
            case "getDepartmentsByTower":
                r = tower(num(p, "id"));
                if (r == null) {
                    return result(-1, "You are no longer a user of this tower", "لم تعد مستخدما في هذا البرج");
                }
                JsonArray departments = names(r.getAsJsonArray("departments"));
                for (JsonElement e : departments) {
                    JsonObject d = e.getAsJsonObject();
                    JsonArray services = names(find(r.getAsJsonArray("departments"), d.get("id").getAsInt())
                            .getAsJsonArray("services"));
                    for (JsonElement s : services) {
                        s.getAsJsonObject().add("department_id", d.get("id"));
                    }
                    d.add("tower_id", r.get("id"));
                    d.add("services", services);
                }
                return with(ok(), "data", departments);
            case "signUp":
                r = tower(num(p, "tower_id"));
                if (r == null || find(r.getAsJsonArray("companies"), num(p, "company_id")) == null) {
                    return result(0, "Choose your tower and company", "اختر البرج والشركة");
                }
                if (str(p, "name").isEmpty() || str(p, "email").isEmpty() || str(p, "password").isEmpty()) {
                    return result(0, "Name, email and password are required", "الاسم والبريد الإلكتروني وكلمة المرور مطلوبة");
                }
                if (byEmail(str(p, "email")) != null) {
                    return emailTaken();
                }
                u = new JsonObject();
                u.addProperty("id", users.size() + 1);
                for (String key : new String[] {"name", "email", "code", "phone", "password"}) {
                    u.addProperty(key, str(p, key));
                }
                u.addProperty("tower_id", num(p, "tower_id"));
                u.addProperty("company_id", num(p, "company_id"));
                u.addProperty("lang", lang);
                users.add(u);
                return with(result(1, "Your account has been created", "تم إنشاء حسابك"), "id", u.get("id"));
            case "login":
                u = byEmail(str(p, "email"));
                if (u == null || !str(u, "password").equals(str(p, "password"))) {
                    r = result(0, "Wrong email or password", "البريد الإلكتروني أو كلمة المرور غير صحيحة");
                    r.remove("code");
                    return r;
                }
                u.addProperty("lang", lang);
                return profile(u);
            case "forgotPassword":
                return byEmail(str(p, "email")) == null
                        ? result(0, "No account uses this email", "لا يوجد حساب بهذا البريد الإلكتروني")
                        : result(1, "We sent you an email to reset your password", "أرسلنا إليك بريدا لإعادة تعيين كلمة المرور");
            case "uploadFile":
                String file = store(p, "requests");
                if (file == null) {
                    return result(0, "No file was sent", "لم يتم إرسال ملف");
                }
                r = result(1, "The file has been uploaded", "تم رفع الملف");
                r.addProperty("file", file);
                return r;
            case "contactus":
                if (str(p, "message").isEmpty()) {
                    return result(0, "Write your message", "اكتب رسالتك");
                }
                messages.add(p);
                return result(1, "Thank you, we received your message", "شكرا لك، وصلتنا رسالتك");
        }
        if (u == null) {
            return api.matches("token|logout|notifications|updatePassword|updateProfile|uploadProfilePhoto|addRequest|requests")
                    ? result(0, "Unknown user", "مستخدم غير معروف") : null;
        }
        switch (api) {
            case "token":
                if (str(p, "device").isEmpty() || str(p, "access_token").isEmpty()) {
                    return result(0, "Device and token are required", "الجهاز والرمز مطلوبان");
                }
                tokens.put(u.get("id") + "|" + str(p, "device"), str(p, "access_token"));
                return ok();
            case "logout":
                tokens.remove(u.get("id") + "|" + str(p, "device"));
                return ok();
            case "updatePassword":
                if (!str(u, "password").equals(str(p, "oldPass"))) {
                    return result(0, "The current password is wrong", "كلمة المرور الحالية غير صحيحة");
                }
                u.addProperty("password", str(p, "password"));
                return result(1, "Your password has been changed", "تم تغيير كلمة المرور");
            case "updateProfile":
                r = byEmail(str(p, "email"));
                if (r != null && r != u) {
                    return emailTaken();
                }
                for (String key : new String[] {"name", "email", "code", "phone"}) {
                    u.addProperty(key, str(p, key));
                }
                return with(result(1, "Your profile has been updated", "تم تحديث ملفك الشخصي"), "data", profile(u));
            case "uploadProfilePhoto":
                String photo = store(p, "users");
                if (photo == null) {
                    return result(0, "No photo was sent", "لم يتم إرسال صورة");
                }
                u.addProperty("img", baseUrl() + "uploaded/users/" + photo);
                return with(result(1, "Your photo has been uploaded", "تم رفع صورتك"), "photo", u.get("img"));
            case "addRequest":
                return addRequest(u, p);
            case "requests":
                return with(ok(), "requests", mine(requests, u));
            case "notifications":
                return with(ok(), "data", mine(notifications, u));
        }
        return null;
    }

    private JsonObject addRequest(JsonObject u, JsonObject p) {
        if (service(num(p, "services_id")) == null) {
            return result(0, "Choose a service", "اختر خدمة");
        }
        JsonArray files = new JsonArray();
        files.addAll(list(p, "imgs"));
        files.addAll(list(p, "file"));
        if (!str(p, "video").isEmpty()) {
            files.add(str(p, "video"));
        }
        for (JsonElement f : files) {
            if (!Files.isRegularFile(root.resolve("requests").resolve(f.getAsString()).normalize())) {
                return result(0, "A file of the request was not uploaded", "لم يتم رفع أحد ملفات الطلب");
            }
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject q = new JsonObject();
        q.addProperty("id", requests.size() + 1);
        q.add("users_id", u.get("id"));
        q.addProperty("services_id", num(p, "services_id"));
        q.addProperty("subject", str(p, "subject"));
        q.addProperty("request", str(p, "msg"));
        q.addProperty("important", num(p, "important"));
        q.addProperty("importantReason", str(p, "importantReason"));
        q.addProperty("status", 1);
        q.addProperty("created_at", now);
        q.addProperty("updated_at", now);
        q.add("screenshot", list(p, "imgs"));
        q.add("voice", list(p, "file"));
        if (!str(p, "video").isEmpty()) {
            q.addProperty("video", str(p, "video"));
        }
        requests.add(q);
        notify(q, "تم استلام طلبك", "has been received", now);
        JsonObject r = result(1, "Your request has been sent", "تم إرسال طلبك");
        for (Map.Entry<String, JsonElement> e : q.entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        return r;
    }

    /** The contact messages received, oldest first. */
    public synchronized List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    /** The device tokens the app registered, by "userId|device". */
    public synchronized Map<String, String> tokens() {
        return new HashMap<>(tokens);
    }

    /** Answers a request as the tower's staff would: status, reply and task times ("yyyy-MM-dd HH:mm:ss"), notifying its user. */
    public void answer(int requestId, int status, String reply, String start, String end) {
        JsonObject q = requests.get(requestId - 1);
        q.addProperty("status", status);
        q.addProperty("reply", reply);
        q.addProperty("start_task", start);
        q.addProperty("end_task", end);
        JsonObject n = notify(q, "تم تحديث طلبك", "has been updated", start);
        n.addProperty("start_task", start);
        n.addProperty("end_task", end);
    }

    private JsonObject notify(JsonObject q, String ar, String en, String time) {
        JsonObject n = new JsonObject();
        n.addProperty("id", notifications.size() + 1);
        n.add("users_id", q.get("users_id"));
        n.add("requests_id", q.get("id"));
        n.add("subject", q.get("subject"));
        n.addProperty("msg", ar + " \"" + str(q, "subject") + "\"");
        n.addProperty("msg_en", "Your request \"" + str(q, "subject") + "\" " + en);
        n.addProperty("created_at", time);
        notifications.add(n);
        return n;
    }

    private JsonObject profile(JsonObject u) {
        JsonObject r = u.deepCopy();
        JsonObject tower = tower(u.get("tower_id").getAsInt());
        JsonObject company = find(tower.getAsJsonArray("companies"), u.get("company_id").getAsInt());
        r.remove("password");
        for (String l : new String[] {"ar", "en"}) {
            r.add("tower_name_" + l, tower.getAsJsonObject("name").get(l));
            r.add("company_name_" + l, company.getAsJsonObject("name").get(l));
        }
        return r;
    }

    private String store(JsonObject p, String dir) throws IOException {
        if (!p.has("upload")) {
            return null;
        }
        String name = ++uploads + "_" + str(p, "upload_name").replaceAll("[^\\w.]", "_");
        Files.write(Files.createDirectories(root.resolve(dir)).resolve(name),
                p.get("upload").getAsString().getBytes(ISO_8859_1));
        return name;
    }

    private static JsonArray mine(List<JsonObject> items, JsonObject u) {
        JsonArray r = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).get("users_id").equals(u.get("id"))) {
                r.add(items.get(i));
            }
        }
        return r;
    }

    private JsonArray names(JsonArray items) {
        JsonArray r = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = new JsonObject();
            item.add("id", e.getAsJsonObject().get("id"));
            item.add("name", e.getAsJsonObject().getAsJsonObject("name").get(lang));
            if (e.getAsJsonObject().has("img")) {
                item.addProperty("img", baseUrl() + "uploaded/" + e.getAsJsonObject().get("img").getAsString());
            }
            r.add(item);
        }
        return r;
    }

    private static JsonObject find(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject tower(int id) {
        return find(seed.getAsJsonArray("towers"), id);
    }

    private JsonObject service(int id) {
        for (JsonElement t : seed.getAsJsonArray("towers")) {
            for (JsonElement d : t.getAsJsonObject().getAsJsonArray("departments")) {
                JsonObject s = find(d.getAsJsonObject().getAsJsonArray("services"), id);
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    private JsonObject user(int id) {
        return id > 0 && id <= users.size() ? users.get(id - 1) : null;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject u : users) {
            if (str(u, "email").equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject result(int code, String en, String ar) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", lang.equals("ar") ? ar : en);
        return r;
    }

    private JsonObject ok() {
        return result(1, "Done", "تم");
    }

    private JsonObject emailTaken() {
        return result(0, "This email is already registered", "هذا البريد الإلكتروني مسجل من قبل");
    }

    private static JsonObject with(JsonObject r, String key, JsonElement value) {
        r.add(key, value);
        return r;
    }

    private static JsonArray list(JsonObject p, String key) {
        return p.has(key) && p.get(key).isJsonArray() ? p.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject p, String key) {
        try {
            return Integer.parseInt(str(p, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

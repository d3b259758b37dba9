// Stub back end: stands in for the club's back end, which cannot be had. This is its state in memory,
// seeded from stubs/data.json: accounts, tokens, clubs, slots and bookings, news, coaches, videos,
// suspensions, vacation breaks. Objects are kept as JSON with the app's wire names; the view methods
// build the result shapes of models/result/**. Public members give tests read access.
package stubs;

import com.google.gson.*;
import stubs.StubServer.ApiException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Collectors;

public final class StubState {
    static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    final JsonObject data;
    final String base;
    final ZoneId zone = ZoneId.systemDefault();
    final LocalDate today;
    final SecureRandom random = new SecureRandom();
    int seq = 1000;
    String updateStatus;

    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> slots = new LinkedHashMap<>();
    public final List<JsonObject> bookings = new ArrayList<>();
    /** Pins, membership numbers and notices the stub "sent": {channel, to, text, pin}. */
    public final List<JsonObject> outbox = new ArrayList<>();
    public final List<JsonObject> logs = new ArrayList<>();
    public final List<JsonObject> devices = new ArrayList<>();
    /** Discovery-session, training-experience and small-group requests, and ratings. */
    public final List<JsonObject> requests = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** Uploaded suspension documents by id: {id, path, original_filename}. */
    public final Map<Integer, JsonObject> documents = new HashMap<>();
    final Map<String, String> pendingPins = new HashMap<>();

    private static final class Session { int userId; String access, refresh; long accessExp; }
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final byte[] secret = new byte[32];
    private int jtiSeq, minJti;

    StubState(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        this.today = LocalDate.now(zone);
        random.nextBytes(secret);
        for (JsonObject t : list("slot_templates")) for (JsonElement d : t.getAsJsonArray("days")) {
            int day = d.getAsInt(), id = slotId(num(t, "id"), day);
            JsonObject s = t.deepCopy();
            s.remove("days");
            s.addProperty("id", id);
            s.addProperty("start", today.plusDays(day).atTime(LocalTime.parse(str(t, "time"))).atZone(zone).toInstant().toEpochMilli());
            slots.put(id, s);
        }
        for (JsonObject u : list("users")) {
            JsonObject c = u.deepCopy();
            users.put(num(c, "user_id"), c);
            JsonElement seed = c.remove("bookings");
            if (seed != null) for (JsonElement b : seed.getAsJsonArray()) {
                JsonObject o = b.getAsJsonObject();
                addBooking(c, slotId(num(o, "template"), num(o, "day_offset")), num(o, "status"));
            }
        }
    }

    static int slotId(int template, int dayOffset) { return template * 100 + dayOffset + 1; }

    static ApiException err(int status, int code, String message) { return new ApiException(status, code, message); }

    static int id(JsonObject o) { return num(o, "id"); }

    static int uid(JsonObject o) { return num(o, "user_id"); }

    static long start(JsonObject slot) { return slot.get("start").getAsLong(); }

    // ---- JSON helpers ----

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement a = data.get(key);
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject byId(String key, Integer id) {
        return list(key).stream().filter(o -> Objects.equals(num(o, "id"), id)).findFirst().orElse(null);
    }

    JsonObject need(String key, Integer id) {
        JsonObject o = byId(key, id);
        if (o == null) throw err(404, 404, "Unknown " + key + " " + id);
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Integer num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    static boolean flag(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) out.add(e.getAsInt());
        return out;
    }

    static boolean toggle(JsonObject o, String k, int id, boolean on) {
        JsonArray a = arr(o, k);
        a.remove(new JsonPrimitive(id));
        if (on) a.add(id);
        return true;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** JSON text with "{base}" turned into this server's URL. */
    String text(JsonElement e) { return StubServer.GSON.toJson(e).replace("{base}", base); }

    int nextId() { return ++seq; }

    // ---- dates ----

    String fmt(long epochMs) { return FORMAT.format(Instant.ofEpochMilli(epochMs).atZone(zone)); }

    String fmt(LocalDate d) { return d == null ? null : FORMAT.format(d.atStartOfDay(zone)); }

    /** Reads yyyy-MM-dd (with or without time), dd/MM/yyyy or yyyyMM(dd). */
    static LocalDate day(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(s.substring(0, 10));
            if (s.matches("\\d{2}/\\d{2}/\\d{4}")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            if (s.matches("\\d{8}")) return LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE);
            if (s.matches("\\d{6}")) return LocalDate.parse(s + "01", DateTimeFormatter.BASIC_ISO_DATE);
        } catch (Exception ignored) {
        }
        throw err(400, 400, "Bad date " + s);
    }

    // ---- tokens ----

    public JsonObject issueTokens(JsonObject u) {
        Session s = new Session();
        s.userId = num(u, "user_id");
        s.access = "at-" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        s.refresh = "rt-" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        s.accessExp = System.currentTimeMillis() + 1000L * data.get("access_token_ttl_seconds").getAsLong();
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return obj("access_token", s.access, "refresh_token", s.refresh);
    }

    /** The user an access token belongs to, or null when it is unknown, revoked or expired. */
    public JsonObject userForAccessToken(String token) {
        Session s = token == null ? null : byAccess.get(token);
        return s == null || s.accessExp <= System.currentTimeMillis() ? null : users.get(s.userId);
    }

    JsonObject refresh(String refreshToken) {
        Session s = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (s == null || !users.containsKey(s.userId)) throw err(401, 401, "Unknown refresh token");
        byAccess.remove(s.access);
        return issueTokens(users.get(s.userId));
    }

    void expireAccessTokens() { byAccess.values().forEach(s -> s.accessExp = 0); }

    void revokeUser(int userId) {
        byAccess.values().removeIf(s -> s.userId == userId);
        byRefresh.values().removeIf(s -> s.userId == userId);
    }

    public int activeSessions(int userId) {
        return (int) byAccess.values().stream().filter(s -> s.userId == userId && s.accessExp > System.currentTimeMillis()).count();
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    /** A JWT (HS256) with a base64url payload. */
    String appToken() {
        long now = System.currentTimeMillis() / 1000, exp = now + data.get("app_token_ttl_seconds").getAsLong();
        String payload = b64(("{\"iss\":\"stub\",\"iat\":" + now + ",\"exp\":" + exp + ",\"jti\":" + (++jtiSeq) + "}").getBytes(StandardCharsets.UTF_8));
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "." + payload;
        return head + "." + b64(hmac(head));
    }

    private byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean appTokenValid(String token) {
        String[] p = token == null ? new String[0] : token.split("\\.");
        if (p.length != 3 || !p[2].equals(b64(hmac(p[0] + "." + p[1])))) return false;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000 && claims.get("jti").getAsInt() > minJti;
    }

    void expireAppTokens() { minJti = jtiSeq; }

    boolean credentialValid(String key, String pass) {
        JsonObject c = data.getAsJsonObject("credential");
        return Objects.equals(str(c, "key"), key) && Objects.equals(str(c, "pass"), pass);
    }

    // ---- accounts ----

    public JsonObject user(String email) {
        return email == null ? null : users.values().stream().filter(u -> email.equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
    }

    public JsonObject member(String any) {
        if (any == null) return null;
        return list("members").stream().filter(m -> any.equalsIgnoreCase(str(m, "num_adherent")) || any.equals(str(m, "num_adherent_secret"))
                || any.equals(str(m, "uid_adherent"))).findFirst().orElse(null);
    }

    JsonObject linkedUser(JsonObject member) {
        return users.values().stream().filter(u -> Objects.equals(str(u, "number_adherent"), str(member, "num_adherent"))).findFirst().orElse(null);
    }

    JsonObject createUser(String role, String email, String password) {
        if (email != null && user(email) != null) throw err(409, 1004, "E-mail already used");
        int id = users.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
        JsonObject u = obj("user_id", id, "email", email, "password", password, "role", role, "pin", pin(), "profile", new JsonObject());
        users.put(id, u);
        return u;
    }

    /** Makes an account the member's: role MEMBER, membership number, club, profile. */
    JsonObject linkMember(JsonObject u, JsonObject m) {
        JsonObject other = linkedUser(m);
        if (other != null && other != u) throw err(409, 1009, "Membership number already linked to an account");
        u.addProperty("role", "MEMBER");
        u.addProperty("number_adherent", str(m, "num_adherent"));
        u.addProperty("club_id", num(m, "id_club"));
        JsonObject p = u.getAsJsonObject("profile");
        for (String k : new String[]{"firstname", "lastname", "birthday"}) if (str(p, k) == null) p.addProperty(k, str(m, k));
        if (str(p, "phone") == null) p.addProperty("phone", str(m, "telephone_adherent"));
        if (!p.has("gender")) p.addProperty("gender", num(m, "gender"));
        if (str(p, "sesame_code") == null) p.addProperty("sesame_code", "DUO-" + str(m, "num_adherent"));
        return u;
    }

    String pin() { return String.format("%04d", random.nextInt(10000)); }

    /** Records a message the club would send: a PIN code or a membership number. */
    String send(String channel, String to, String code) {
        outbox.add(obj("channel", channel, "to", to, "code", code));
        return "SENT";
    }

    JsonObject duoOwner(String code) {
        JsonObject owner = users.values().stream().filter(u -> code.equalsIgnoreCase(String.valueOf(str(u.getAsJsonObject("profile"), "sesame_code"))))
                .findFirst().orElseThrow(() -> err(404, 1003, "Unknown duo code"));
        if (!"MEMBER".equals(str(owner, "role")) || arr(owner, "duo_members").size() > 0) throw err(409, 1010, "This duo is full");
        return owner;
    }

    JsonObject passHolder(String device) {
        return users.values().stream().filter(o -> Objects.equals(device, str(o, "pass_device"))).findFirst().orElse(null);
    }

    int passChanges(JsonObject u) { return u.has("pass_changes_left") ? num(u, "pass_changes_left") : data.get("pass_changes_allowed").getAsInt(); }

    /** A virtual pass on a device; moving it to another device uses one of the changes allowed. */
    JsonObject createPass(JsonObject u, String device) {
        if (u == null) throw err(404, 1003, "Unknown user");
        if (data.getAsJsonArray("blocked_devices").contains(new JsonPrimitive(device))) throw err(403, 1011, "DEVICE_BLOCKED");
        if (passHolder(device) != null && passHolder(device) != u) throw err(409, 1011, "PASS_ALREADY_USED");
        if (str(u, "pass_device") != null && !device.equals(str(u, "pass_device"))) {
            if (passChanges(u) <= 0) throw err(403, 1011, "NEW_PASS_CREATION_FORBIDDEN");
            u.addProperty("pass_changes_left", passChanges(u) - 1);
        }
        u.addProperty("pass_device", device);
        int n = nextId();
        return obj("passId", "PASS-" + uid(u) + "-" + n, "prontoId", Integer.toHexString(uid(u) * 7919 + n));
    }

    void checkPin(String expected, String given) {
        if (given == null || !given.equals(expected)) throw err(400, 1002, "Wrong PIN code");
    }

    /** Sets the fields of an UserInfoRequest or InfoUserQuestionnairePost body that are present. */
    void applyInfo(JsonObject u, JsonObject b) {
        JsonObject p = u.getAsJsonObject("profile");
        String[][] map = {{"first_name", "firstname"}, {"last_name", "lastname"}, {"phone", "phone"}, {"birthday", "birthday"}};
        for (String[] m : map) if (b.has(m[0]) && !b.get(m[0]).isJsonNull()) p.addProperty(m[1], b.get(m[0]).getAsString());
        if (b.has("gender") && !b.get("gender").isJsonNull()) {
            String g = b.get("gender").getAsString();
            p.addProperty("gender", g.matches("-?\\d+") ? Integer.parseInt(g) : g.equalsIgnoreCase("Homme") || g.equalsIgnoreCase("MAN") ? 1 : 0);
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet())
            if (e.getKey().startsWith("allow_") && !e.getValue().isJsonNull()) p.add(e.getKey(), e.getValue());
        for (String k : new String[]{"goals", "preferences"})
            if (b.has(k) && b.get(k).isJsonArray()) u.add(k, b.get(k).deepCopy());
    }

    // ---- views (result shapes) ----

    JsonObject club(Integer id) { return id == null ? null : byId("clubs", id); }

    JsonArray tags(JsonObject o) {
        return array(ints(o.deepCopy(), "tags").stream().map(t -> byId("fitness_tags", t)).filter(Objects::nonNull).collect(Collectors.toList()));
    }

    int followers(JsonObject coach) {
        int id = num(coach, "id");
        return num(coach, "number_follower") + (int) users.values().stream().filter(u -> ints(u, "followed_coachs").contains(id)).count();
    }

    JsonObject instructor(Integer id) {
        JsonObject c = id == null ? null : byId("coaches", id);
        if (c == null) return null;
        JsonObject o = obj("id", c.get("id"), "description", c.get("description"), "isAmbassador", c.get("isAmbassador"), "first_name", c.get("first_name"),
                "avatar_url", c.get("avatar_url"), "cover_url", c.get("cover_url"), "club_id", c.get("club_id"), "number_follower", followers(c));
        o.add("fitnessTags", tags(c));
        return o;
    }

    JsonObject coach(Integer id) {
        JsonObject o = instructor(id);
        if (o == null) throw err(404, 404, "Unknown coach " + id);
        JsonObject c = byId("coaches", id);
        o.add("motto", c.get("motto"));
        o.add("last_name", c.get("last_name"));
        return o;
    }

    public int reserved(JsonObject slot) {
        int id = num(slot, "id");
        return num(slot, "reservation_count") + (int) bookings.stream().filter(b -> num(b, "slot_id") == id && num(b, "status") == 0).count();
    }

    int free(JsonObject slot) { return num(slot, "nb_places") - reserved(slot); }

    long end(JsonObject slot) { return slot.get("start").getAsLong() + 60_000L * num(slot, "duration"); }

    public JsonObject slot(int id) {
        JsonObject s = slots.get(id);
        if (s == null) throw err(404, 404, "Unknown slot " + id);
        return s;
    }

    JsonObject slotView(JsonObject s) {
        JsonObject sg = byId("small_groups", num(s, "small_group_id")).deepCopy();
        sg.remove("category_id");
        JsonObject o = obj("id", s.get("id"), "isPrime", flag(s, "isPrime"), "club_id", s.get("club_id"), "start_at", fmt(s.get("start").getAsLong()),
                "instruction", str(s, "instruction"), "duration", s.get("duration"), "nb_places", s.get("nb_places"),
                "instructor_id", s.get("instructor_id"), "reservation_count", reserved(s), "club", club(num(s, "club_id")), "smallGroup", sg);
        o.add("instructor", instructor(num(s, "instructor_id")));
        return o;
    }

    JsonObject bookingView(JsonObject b) {
        return obj("id", b.get("id"), "slot_id", b.get("slot_id"), "status", b.get("status"), "bookingSlot", slotView(slot(num(b, "slot_id"))));
    }

    JsonObject addBooking(JsonObject u, int slotId, int status) {
        JsonObject b = obj("id", nextId(), "user_id", num(u, "user_id"), "slot_id", slotId, "status", status);
        bookings.add(b);
        return b;
    }

    /** Removes a booking; a freed place goes to the first on the waiting list. */
    void removeBooking(JsonObject b) {
        bookings.remove(b);
        if (num(b, "status") != 0) return;
        JsonObject s = slot(num(b, "slot_id"));
        bookings.stream().filter(w -> num(w, "slot_id").equals(num(s, "id")) && num(w, "status") == 1).findFirst().ifPresent(w -> {
            w.addProperty("status", 0);
            JsonObject wu = users.get(num(w, "user_id"));
            send("push", str(wu, "email"), "booked " + num(s, "id"));
        });
    }

    public List<JsonObject> bookingsOf(JsonObject u) {
        int id = num(u, "user_id");
        return bookings.stream().filter(b -> num(b, "user_id") == id).collect(Collectors.toList());
    }

    JsonObject newsView(JsonObject n, JsonObject u) {
        JsonObject o = n.deepCopy();
        int id = num(n, "id");
        for (String k : new String[]{"days_ago", "featured", "event_days"}) o.remove(k);
        o.addProperty("published_at", fmt(today.minusDays(num(n, "days_ago"))));
        if (n.has("event_days")) {
            JsonArray ev = n.getAsJsonArray("event_days");
            o.addProperty("event_from", fmt(today.plusDays(ev.get(0).getAsInt())));
            o.addProperty("event_to", fmt(today.plusDays(ev.get(1).getAsInt())));
        }
        o.addProperty("total_like", num(n, "total_like") + users.values().stream().filter(x -> ints(x, "liked_news").contains(id)).count());
        o.addProperty("is_liked", ints(u, "liked_news").contains(id));
        o.addProperty("default_news", flag(n, "default_news"));
        return o;
    }

    List<JsonObject> news(JsonObject u) {
        return list("news").stream().sorted((a, b) -> num(a, "days_ago") - num(b, "days_ago")).map(n -> newsView(n, u)).collect(Collectors.toList());
    }

    JsonObject video(int id) { return need("videos", id); }

    JsonObject videoView(JsonObject v, JsonObject u, boolean deep) {
        JsonObject o = v.deepCopy();
        int id = num(v, "id"), type = num(v, "type");
        for (String k : new String[]{"tags", "episodes", "serie_id"}) o.remove(k);
        if (!o.has("cover_image")) o.addProperty("cover_image", "{base}/media/video" + id + ".png");
        if (type != 3) o.addProperty("playUrl", "{base}/media/video/" + str(v, "asset_id") + ".mp4");
        o.add("instructor", instructor(num(v, "instructor_id")));
        o.add("fitnessTags", tags(v));
        o.addProperty("already_seen", ints(u, "seen_videos").contains(id));
        if (type == 3) {
            List<Integer> eps = ints(v.deepCopy(), "episodes");
            o.addProperty("number_of_episodes", eps.size());
            if (deep) o.add("episodes", array(eps.stream().map(e -> videoView(video(e), u, false)).collect(Collectors.toList())));
        }
        if (type == 2 && deep) o.add("linked_serie", videoView(video(num(v, "serie_id")), u, false));
        return o;
    }

    JsonArray videos(List<Integer> ids, JsonObject u) {
        return array(ids.stream().map(i -> videoView(video(i), u, true)).collect(Collectors.toList()));
    }

    JsonObject categoryView(JsonObject c, JsonArray videos) {
        JsonObject o = c.deepCopy();
        o.remove("videos");
        o.remove("code");
        o.add("video_catalog", videos);
        return o;
    }

    JsonObject suspensionView(JsonObject s) {
        if (s == null) return null;
        JsonObject o = obj("id", s.get("id"), "status", suspensionStatus(s), "kleo_id", s.get("kleo_id"), "request_id", s.get("request_id"),
                "created_at", fmt(day(str(s, "created"))), "start_date", fmt(day(str(s, "start"))), "end_date", fmt(day(str(s, "end"))),
                "request_reason", byId("suspension_reasons", num(s, "reason_id")), "refused_reason", byId("suspension_reasons", num(s, "refused_reason_id")));
        o.add("documents", array(ints(s, "documents").stream().map(documents::get).filter(Objects::nonNull).collect(Collectors.toList())));
        return o;
    }

    /** ACCEPTED reads as FUTURE before the start and INPROGRESS until the end. */
    String suspensionStatus(JsonObject s) {
        String st = str(s, "status");
        if (!"ACCEPTED".equals(st)) return st;
        if (today.isBefore(day(str(s, "start")))) return "FUTURE";
        return today.isAfter(day(str(s, "end"))) ? "ACCEPTED" : "INPROGRESS";
    }

    /** For tests: the club's answer to a pending suspension request. */
    public void decideSuspension(int userId, boolean accept) {
        synchronized (this) {
            JsonObject s = users.get(userId).getAsJsonObject("suspension");
            s.addProperty("status", accept ? "ACCEPTED" : "REFUSED");
            if (accept) s.addProperty("kleo_id", nextId());
            else s.addProperty("refused_reason_id", num(s, "reason_id"));
        }
    }

    JsonObject memberView(JsonObject m) {
        if (m == null) return null;
        JsonObject o = m.deepCopy();
        o.remove("pin");
        o.remove("date_inscription_months_ago");
        String joined = fmt(today.minusMonths(num(m, "date_inscription_months_ago")));
        o.addProperty("date_inscription", joined);
        o.addProperty("date_effet_dernier_contrat", joined);
        o.addProperty("hasPhysicalPass", true);
        o.addProperty("hasDematerializedPass", !flag(m, "is_freemium"));
        return o;
    }

    JsonObject profileView(JsonObject u) {
        JsonObject p = u.getAsJsonObject("profile").deepCopy();
        p.addProperty("user_Id", num(u, "user_id"));
        p.add("club", club(num(u, "club_id")));
        return p;
    }

    JsonObject roleParams(String role) { return data.getAsJsonObject("role_params").getAsJsonObject(role); }

    JsonObject userView(JsonObject u) {
        JsonObject o = obj("user_id", u.get("user_id"), "role", u.get("role"), "email", u.get("email"), "number_adherent", u.get("number_adherent"),
                "role_params", roleParams(str(u, "role")), "profile", profileView(u),
                "goals", ints(u, "goals").stream().map(g -> byId("goals", g)).filter(Objects::nonNull).collect(Collectors.toList()),
                "preferences", ints(u, "preferences").stream().map(g -> byId("preferences", g)).filter(Objects::nonNull).collect(Collectors.toList()),
                "rated_videos", ints(u, "rated_videos"));
        o.add("followed_coachs", array(ints(u, "followed_coachs").stream().map(this::instructor).filter(Objects::nonNull).collect(Collectors.toList())));
        return o;
    }

    JsonObject fullInfo(JsonObject u) {
        String role = str(u, "role");
        JsonObject member = member(str(u, "number_adherent")), owner = users.get(num(u, "duo_owner_id"));
        JsonObject rights = data.getAsJsonObject("features_right").getAsJsonObject(data.getAsJsonObject("features_right").has(role) ? role : "REGISTER").deepCopy();
        // a user may carry rights of its own over its role's (a duo partner who has not entered a code yet)
        if (u.has("features_right")) u.getAsJsonObject("features_right").entrySet().forEach(e -> rights.add(e.getKey(), e.getValue()));
        if (owner != null) {
            rights.addProperty("iamDuo", true);
            rights.addProperty("manageDuo", false);
        }
        long now = System.currentTimeMillis();
        List<JsonObject> done = bookingsOf(u).stream().filter(b -> num(b, "status") == 0 && end(slot(num(b, "slot_id"))) < now).collect(Collectors.toList());
        JsonObject o = obj("evmeTix", ints(u, "favorite_clubs").stream().map(this::club).filter(Objects::nonNull).collect(Collectors.toList()),
                "sam_user", userView(u), "member_info", memberView(member), "plan", byId("plans", num(u, "plan_id")),
                "total_watched_time_seconds", num(u, "total_watched_time_seconds") == null ? 0 : num(u, "total_watched_time_seconds"),
                "sg_prime", "MEMBER".equals(role), "features_right", rights,
                "versions", List.of(obj("min", data.getAsJsonObject("versions").get("min"), "device_type", "ANDROID")),
                "booking_slot_to_rate", done.stream().filter(b -> !ints(u, "rated_slots").contains(num(b, "slot_id")))
                        .map(b -> slotView(slot(num(b, "slot_id")))).collect(Collectors.toList()),
                "sg_done_fe", done.size(), "discovery_session_booked", flag(u, "discovery_session_booked"),
                "is_pdf_contract_available", member != null, "last_club_visit", str(u, "last_club_visit"),
                "club_return_date", str(u, "club_return_date"),
                "suspension", suspensionView(u.getAsJsonObject("suspension")), "in_app_message", data.get("in_app_message"));
        if (owner != null) o.add("sesame_user", obj("first_name", str(owner.getAsJsonObject("profile"), "firstname"),
                "last_name", str(owner.getAsJsonObject("profile"), "lastname")));
        return o;
    }

    JsonObject registerResult(JsonObject u, boolean withTokens) {
        JsonObject o = withTokens ? issueTokens(u) : new JsonObject();
        o.add("user", userView(u));
        return o;
    }

    // ---- vacation breaks ----

    long days(JsonObject vb) { return ChronoUnit.DAYS.between(day(str(vb, "from")), day(str(vb, "to"))) + 1; }

    int daysLeft(JsonObject u, int year, JsonObject except) {
        long used = arr(u, "vacation_breaks").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(v -> v != except && day(str(v, "from")).getYear() == year).mapToLong(this::days).sum();
        return (int) (data.get("vacation_days_per_year").getAsInt() - used);
    }

    JsonObject lorlaVex(JsonObject u) {
        JsonObject counter = new JsonObject();
        for (int i = 0; i < 2; i++) {
            int y = today.getYear() + i;
            counter.add(i == 0 ? "current" : "next", obj("from", y + "-01-01", "to", y + "-12-31", "left", daysLeft(u, y, null)));
        }
        List<JsonObject> breaks = new ArrayList<>();
        for (JsonElement e : arr(u, "vacation_breaks")) {
            JsonObject v = e.getAsJsonObject();
            LocalDate from = day(str(v, "from")), to = day(str(v, "to"));
            breaks.add(obj("kleo_id", v.get("kleo_id"), "status", today.isBefore(from) ? "FUTURE" : today.isAfter(to) ? "DONE" : "INPROGRESS",
                    "duration", days(v), "start_date", fmt(from), "end_date", fmt(to)));
        }
        JsonObject o = obj("counter", counter);
        o.add("vacationBreaks", array(breaks));
        return o;
    }

    // ---- PDF ----

    /** A one-page PDF holding the given lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String l : lines) text.append('(').append(l.replaceAll("[()\\\\]", "").replaceAll("[^\\x20-\\x7e]", "?")).append(") Tj T*\n");
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- booking (issue 11) ----

    /** The body of the last session search (POST bookingSlot/find), for tests. */
    public volatile JsonObject lastSlotSearch;

    /** The body of the last session count (POST bookingSlot/countForDay), for tests. */
    public volatile JsonObject lastSessionCount;
}

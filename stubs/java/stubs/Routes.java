// Stub back end: stands in for the club's back end, which cannot be had. Its endpoints, one per
// method of apis.service.UserAPI, QuestionnaireAPI, GlobalAPI, MemberAPI and CredentialAPI, at the
// paths those interfaces declare; each does its work on StubState.
package stubs;

import com.google.gson.*;
import stubs.StubServer.Call;
import stubs.StubServer.Part;
import stubs.StubServer.Raw;

import java.nio.charset.StandardCharsets;
import java.time.*;
import java.util.*;
import java.util.stream.Collectors;

import static stubs.StubServer.Auth.*;
import static stubs.StubState.*;

final class Routes {
    private static final String U = "/api/v1/user", U2 = "/api/v2/user", G = "/api/v1/global", M = "/api/v1/member", VC = U + "/videoCatalog";
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private Routes() {}

    static void install(StubServer s, StubState st) {
        user(s, st);
        booking(s, st);
        videos(s, st);
        global(s, st);
        member(s, st);
        s.on("GET", "/api/v1/credential", KEY, c -> st.appToken());
        s.on("GET", "/media/{name}", NONE, c -> media(st, c.path));
        s.on("GET", "/media/{dir}/{name}", NONE, c -> media(st, c.path));
    }

    private static Object media(StubState st, String path) {
        byte[] b = st.files.get(path);
        if (b == null && !path.endsWith(".png")) throw err(404, 404, "No media " + path);
        return new Raw(b == null ? PNG : b, b == null ? "image/png" : "application/octet-stream");
    }

    static void user(StubServer s, StubState st) {
        s.on("GET", U + "/myFullInfo", USER, c -> st.fullInfo(c.user));
        s.on("POST", U + "/updateInfo", USER, c -> {
            st.applyInfo(c.user, c.obj());
            return st.userView(c.user);
        });
        s.on("POST", U + "/uploadAvatar", USER, c -> {
            List<Part> parts = c.parts();
            if (parts.isEmpty()) throw err(400, 400, "No file");
            String path = "/media/avatar/" + uid(c.user) + "-" + st.nextId() + ".png";
            st.files.put(path, parts.get(0).bytes());
            c.user.getAsJsonObject("profile").addProperty("avatar", "{base}" + path);
            return "{base}" + path;
        });
        s.on("POST", U + "/updateEmail", USER, c -> {
            String email = c.need("new_email", "email"), pin = c.s("pin_code", "pin");
            JsonObject other = st.user(email);
            if (other != null && other != c.user) throw err(409, 1004, "E-mail already used");
            if (pin == null || pin.isEmpty()) {
                st.send("email", email, str(c.user, "pin"));
                return st.registerResult(c.user, false);
            }
            st.checkPin(str(c.user, "pin"), pin);
            c.user.addProperty("email", email);
            return st.registerResult(c.user, true);
        });
        s.on("POST", U + "/updateSocialEmail", USER, c -> {
            String token = c.obj().entrySet().stream().map(e -> e.getValue().getAsString()).findFirst().orElseThrow(() -> err(400, 400, "No token"));
            c.user.addProperty("social_token", token);
            return st.registerResult(c.user, true);
        });
        s.on("POST", U + "/registerDevice", USER, c -> device(st, c));
        s.on("POST", U + "/logout", USER, c -> {
            String device = c.s("device_uuid");
            st.devices.removeIf(o -> Objects.equals(device, str(o, "device_uuid")));
            st.revokeUser(uid(c.user));
            return new Raw("\"OK\"".getBytes(StandardCharsets.UTF_8), "application/json");
        });
        s.on("POST", U + "/deleteAccount", USER, c -> {
            st.bookingsOf(c.user).forEach(st::removeBooking);
            st.revokeUser(uid(c.user));
            st.users.remove(uid(c.user));
            return true;
        });
        s.on("GET", U + "/getRoleParamsByRoleString", USER, c -> st.roleParams(String.valueOf(c.q("role")).toUpperCase(Locale.ROOT)));
        s.on("GET", U + "/switchMemberNumber", USER, c -> {
            // The screens send the member number in type or in id; the PIN is checked whichever channel
            // sent it (typeOfVerification 1 e-mail, 2 SMS).
            JsonObject m = member(st, c.q("id"), c.q("type"));
            String pin = c.q("pinCode");
            if (!Objects.equals(pin, str(m, "pin")) && !Objects.equals(pin, str(m, "telephone_adherent")))
                throw err(400, 1002, "Wrong PIN code");
            st.linkMember(c.user, m);
            return st.fullInfo(c.user);
        });
        s.on("GET", U + "/checkDevice", USER, c -> {
            String device = c.q("deviceUUID");
            JsonObject holder = st.passHolder(device);
            return obj("change_remaining", st.passChanges(c.user), "status", st.data.getAsJsonArray("blocked_devices").contains(new JsonPrimitive(device))
                    ? "DEVICE_BLOCKED" : holder != null && holder != c.user ? "PASS_ALREADY_USED"
                    : holder == c.user || st.passChanges(c.user) > 0 ? "ALLOW_TO_CREATE_PASS" : "NEW_PASS_CREATION_FORBIDDEN");
        });
        s.on("POST", U + "/duo/createPassId", USER, c -> st.createPass(c.s("user_id") == null ? c.user : st.users.get(c.i("user_id")), c.need("device_uuid")));
        s.on("GET", U + "/plan", USER, c -> st.data.get("plans"));
        s.on("GET", U + "/clubs", USER, c -> {
            String t = Objects.requireNonNullElse(c.q("text"), "").toLowerCase(Locale.ROOT);
            return st.list("clubs").stream().filter(o -> (str(o, "name") + str(o, "long_name") + str(o, "commune_name") + str(o, "postal_code"))
                    .toLowerCase(Locale.ROOT).contains(t)).collect(Collectors.toList());
        });
        s.on("POST", U + "/favoriteClub/new", USER, c -> toggle(c.user, "favorite_clubs", id(st.need("clubs", c.i("club_id"))), true));
        s.on("DELETE", U + "/favoriteClub/delete", USER, c -> toggle(c.user, "favorite_clubs", c.i("club_id"), false));
        s.on("POST", U + "/createMyPassword", USER, c -> set(c.user, "password", c.need("password")) != null ? "OK" : null);
        s.on("POST", U + "/changeMyPassword", USER, c -> {
            st.checkPin(str(c.user, "pin"), c.s("pin_code", "pin"));
            set(c.user, "password", c.need("new_password"));
            return "OK";
        });
        s.on("POST", U + "/sendPinCodeBySms", USER, c -> st.send("sms", c.need("phone_num"), str(c.user, "pin")));
        s.on("POST", U + "/sendPinCodeByEmail", USER, c -> st.send("email", c.need("email"), str(c.user, "pin")));
        s.on("POST", U + "/verifyPinCodeBySms", USER, c -> {
            st.checkPin(str(c.user, "pin"), c.s("pin", "pin_code", "pinCode"));
            return c.s("phone_num") == null ? "OK" : set(c.user.getAsJsonObject("profile"), "phone", c.s("phone_num"));
        });
        s.on("POST", U + "/verifyPinCodeByEmail", USER, c -> {
            st.checkPin(str(c.user, "pin"), c.s("pin", "pin_code", "pinCode"));
            return "OK";
        });
        s.on("POST", U2 + "/duo/new", USER, c -> {
            JsonObject owner = st.duoOwner(c.need("sesame_code")), p = owner.getAsJsonObject("profile");
            if (owner == c.user) throw err(400, 400, "Own duo code");
            c.user.addProperty("duo_owner_id", uid(owner));
            arr(owner, "duo_members").add(obj("user_id", uid(c.user), "linked_at", st.today.toString()));
            return obj("sam_user", st.userView(c.user), "sesame_user", obj("first_name", p.get("firstname"), "last_name", p.get("lastname")));
        });
        s.on("POST", U + "/follow", USER, c -> toggle(c.user, "followed_coachs", id(st.need("coaches", c.i("coach_id"))), !"false".equals(c.s("follow"))));
        s.on("GET", U + "/coach/coachesAreAmbassador", USER, c -> coaches(st, true));
        s.on("GET", U + "/coach/coachesHaveVideo", USER, c -> coaches(st, false));
        s.on("GET", U + "/coach/{coachId}", USER, c -> st.coach(c.pi("coachId")));
        s.on("GET", U + "/news/myNews", USER, c -> st.news(c.user));
        s.on("GET", U + "/news/{id}", USER, c -> st.newsView(st.need("news", c.pi("id")), c.user));
        s.on("POST", U + "/{newsId}/like", USER, c -> like(st, c, true));
        s.on("PATCH", U + "/{newsId}/unlike", USER, c -> like(st, c, false));
        s.on("POST", U + "/requestSD", USER, c -> sessionRequest(st, c, "SD"));
        s.on("POST", U + "/requestTX", USER, c -> sessionRequest(st, c, "TX"));
        s.on("GET", U + "/myMainHomepage", USER, c -> {
            JsonObject h = st.data.getAsJsonObject("homepage"), bv = h.getAsJsonObject("brand_videos");
            JsonObject o = obj("news", st.news(c.user), "tx_config", h.get("tx_config"), "sd_config", h.get("sd_config"),
                    "coaches", coaches(st, true).stream().map(x -> st.coach(id(x))).collect(Collectors.toList()),
                    "featured_video", st.videoView(st.video(num(h, "featured_video_id")), c.user, true),
                    "videos_drameza", obj("id", bv.get("id"), "direct_play", bv.get("direct_play"), "video_catalog", st.videos(ints(bv.deepCopy(), "videos"), c.user)));
            st.list("news").stream().filter(n -> flag(n, "featured")).findFirst().ifPresent(n -> o.add("featured_news", st.newsView(n, c.user)));
            st.list("coaches").stream().filter(x -> !ints(c.user, "followed_coachs").contains(id(x))).findFirst().ifPresent(x -> o.add("coachToFollow", st.coach(id(x))));
            return o;
        });
        s.on("GET", U + "/fitnessCategorie", USER, c -> st.list("fitness_categories").stream()
                .filter(f -> c.q("type") == null || flag(f, "1".equals(c.q("type")) ? "video" : "smallgroup")).collect(Collectors.toList()));
        s.on("GET", U + "/goals", USER, c -> st.data.get("goals"));
        s.on("GET", U + "/preferences", USER, c -> st.data.get("preferences"));
    }

    static void booking(StubServer s, StubState st) {
        s.on("POST", U2 + "/bookingSlot/find", USER, c -> {
            st.lastSlotSearch = c.obj();
            return find(st, c.obj(), true).stream().map(st::slotView).collect(Collectors.toList());
        });
        s.on("POST", U + "/bookingSlot/countForDay", USER, c -> {
            st.lastSessionCount = c.obj();
            return find(st, c.obj(), false).size();
        });
        s.on("GET", U2 + "/bookingSlot/findNextOneByCoachId/{coachId}", USER, c -> find(st, new JsonObject(), false).stream()
                .filter(x -> num(x, "instructor_id") == c.pi("coachId") && st.free(x) > 0).findFirst().map(st::slotView).orElse(null));
        s.on("GET", U2 + "/bookingSlot/{id}", USER, c -> st.slotView(st.slot(c.pi("id"))));
        s.on("POST", U + "/bookingSlot/rate", USER, c -> {
            int slot = c.i("booking_slot_id"), rate = c.i("rate");
            if (rate < 1 || rate > 5 || st.bookingsOf(c.user).stream().noneMatch(b -> num(b, "slot_id") == slot)) throw err(400, 400, "Bad rating");
            st.requests.add(obj("kind", "rateSession", "user_id", uid(c.user), "slot_id", slot, "rate", rate));
            return toggle(c.user, "rated_slots", slot, true);
        });
        s.on("POST", U2 + "/bookingReservation/book", USER, c -> book(st, c, false));
        s.on("POST", U2 + "/bookingReservation/waitList", USER, c -> book(st, c, true));
        s.on("GET", U2 + "/bookingReservation/myBooking", USER, c -> st.bookingsOf(c.user).stream()
                .filter(b -> st.end(st.slot(num(b, "slot_id"))) > System.currentTimeMillis())
                .sorted((a, b) -> Long.compare(start(st.slot(num(a, "slot_id"))), start(st.slot(num(b, "slot_id"))))).map(st::bookingView).collect(Collectors.toList()));
        s.on("DELETE", U2 + "/bookingReservation/{id}", USER, c -> {
            JsonObject b = st.bookingsOf(c.user).stream().filter(x -> id(x) == c.pi("id")).findFirst().orElseThrow(() -> err(404, 404, "Unknown booking"));
            if (start(st.slot(num(b, "slot_id"))) <= System.currentTimeMillis()) throw err(400, 400, "This session has started");
            JsonObject view = st.bookingView(b);
            st.removeBooking(b);
            return view;
        });
        s.on("POST", U + "/smallgroupRequest", USER, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement club : arr(c.obj(), "club_id_list"))
                out.add(obj("id", st.nextId(), "user_id", uid(c.user), "club_id", id(st.need("clubs", club.getAsInt())), "date", c.s("date")));
            st.requests.addAll(out);
            return out;
        });
    }

    static void videos(StubServer s, StubState st) {
        s.on("GET", U2 + "/myVideoHomepage", USER, c -> obj("featured_video", st.videoView(st.video(num(st.data.getAsJsonObject("homepage"), "featured_video_id")), c.user, true),
                "coaches", coaches(st, false), "video_categories", st.list("video_categories").stream().map(k -> category(st, k, c.user)).collect(Collectors.toList())));
        s.on("GET", VC + "/getVideoCategoryById/{id}", USER, c -> category(st, st.need("video_categories", c.pi("id")), c.user));
        s.on("GET", VC + "/getVideoCategoryByCode/{code}", USER, c -> "FAV".equalsIgnoreCase(c.p("code"))
                ? st.categoryView(st.data.getAsJsonObject("favorite_category"), st.videos(ints(c.user, "favorite_videos"), c.user))
                : category(st, st.list("video_categories").stream().filter(x -> c.p("code").equalsIgnoreCase(str(x, "code"))).findFirst()
                .orElseThrow(() -> err(404, 404, "Unknown category")), c.user));
        s.on("GET", VC + "/getVideoCategoryByFitnessCategoryId/{id}", USER, c -> {
            JsonObject f = st.need("fitness_categories", c.pi("id"));
            List<Integer> ids = videoIds(st, "fitness_categorie_id", id(f));
            if ("true".equals(c.q("random"))) Collections.shuffle(ids);
            if (c.q("limit") != null) ids = ids.subList(0, Math.min(ids.size(), Integer.parseInt(c.q("limit"))));
            return obj("id", f.get("id"), "title", f.get("name"), "direct_play", true, "horizontal_limit", 10, "display_type", 1, "video_catalog", st.videos(ids, c.user));
        });
        s.on("GET", VC + "/getVideosByCoachId/{id}", USER, c -> st.videos(videoIds(st, "instructor_id", c.pi("id")), c.user));
        s.on("GET", VC + "/getSuggestedVideos", USER, c -> {
            JsonObject v = st.video(Integer.parseInt(c.q("videoId")));
            JsonObject next = st.list("videos").stream().filter(x -> num(v, "type") == 2 && Objects.equals(num(x, "serie_id"), num(v, "serie_id"))
                    && Objects.equals(num(x, "order"), num(v, "order") + 1)).findFirst().orElse(null);
            List<Integer> same = videoIds(st, "fitness_categorie_id", num(v, "fitness_categorie_id")), stretch = videoIds(st, "fitness_categorie_id", num(st.data, "stretching_category_id"));
            same.remove(num(v, "id"));
            stretch.remove(num(v, "id"));
            JsonObject similar = next != null ? next : st.video(same.isEmpty() ? num(st.data.getAsJsonObject("homepage"), "featured_video_id") : same.get(0));
            return obj("type", next != null ? 2 : 1, "similar", st.videoView(similar, c.user, true), "stretching", stretch.isEmpty() ? null : st.videoView(st.video(stretch.get(0)), c.user, true));
        });
        s.on("POST", VC + "/rate", USER, c -> {
            for (JsonElement e : arr(c.obj(), "video_catalog_ids")) {
                toggle(c.user, "rated_videos", id(st.video(e.getAsInt())), true);
                st.requests.add(obj("kind", "rateVideo", "user_id", uid(c.user), "video_id", e.getAsInt(), "rate", c.i("rate")));
            }
            return null;
        });
        s.on("GET", VC + "/{videoId}", USER, c -> st.videoView(st.video(c.pi("videoId")), c.user, true));
        s.on("POST", U + "/favoriteVideo", USER, c -> toggle(c.user, "favorite_videos", id(st.video(c.i("video_catalog_id"))), true));
        s.on("DELETE", U + "/favoriteVideo/{id}", USER, c -> toggle(c.user, "favorite_videos", c.pi("id"), false));
        s.on("GET", U + "/kcmux/{id}/play", USER, c -> play(st, c.user, st.list("videos").stream()
                .filter(x -> c.p("id").equals(str(x, "id")) || c.p("id").equals(str(x, "asset_id"))).findFirst().orElseThrow(() -> err(404, 404, "Unknown video"))));
        s.on("GET", U + "/series/{id}/play", USER, c -> {
            List<Integer> eps = ints(st.video(c.pi("id")).deepCopy(), "episodes");
            return play(st, c.user, st.video(eps.stream().filter(e -> !ints(c.user, "seen_videos").contains(e)).findFirst().orElse(eps.get(0))));
        });
        s.on("GET", U + "/series/{serieId}/detail", USER, c -> st.videoView(st.video(c.pi("serieId")), c.user, true));
        s.on("POST", U + "/visualisationTime/new", USER, c -> {
            st.video(c.i("video_catalog_id"));
            c.user.addProperty("total_watched_time_seconds", Objects.requireNonNullElse(num(c.user, "total_watched_time_seconds"), 0) + c.i("visualisation_time"));
            return c.user.get("total_watched_time_seconds");
        });
    }

    static void global(StubServer s, StubState st) {
        s.on("GET", G + "/checkUpdate", APP, c -> {
            JsonObject v = st.data.getAsJsonObject("versions");
            String version = Objects.requireNonNullElse(c.q("version"), "0");
            return obj("status", st.updateStatus != null ? st.updateStatus : compare(version, str(v, "min")) < 0 ? "MANDATORY"
                    : compare(version, str(v, "latest")) < 0 ? "OPTIONAL" : "UP_TO_DATE");
        });
        s.on("POST", G + "/refreshToken", APP, c -> st.refresh(c.s("refresh_token")));
        s.on("POST", G + "/login", APP, c -> {
            JsonObject u = st.user(c.need("email"));
            if (u == null || !Objects.equals(str(u, "password"), c.s("password"))) throw err(400, 1001, "Wrong e-mail or password");
            return st.registerResult(u, true);
        });
        s.on("POST", G + "/register", APP, c -> {
            boolean guest = "true".equals(c.s("is_guest", "guest"));
            JsonObject u = st.createUser(guest ? "GUEST" : "REGISTER", guest ? null : c.need("email"), guest ? null : c.need("password"));
            st.applyInfo(u, c.obj());
            return st.registerResult(set(u, "device_uuid", c.s("device_uuid")), true);
        });
        s.on("POST", G + "/socialLogin", APP, c -> st.registerResult(social(st, c.need("token"))
                .orElseThrow(() -> err(404, 1003, "No account for this sign-in")), true));
        s.on("POST", G + "/registerSocialUser", APP, c -> {
            if (social(st, c.need("token")).isPresent()) throw err(409, 1025, "Account already exists");
            return st.registerResult(set(st.createUser("REGISTER", null, null), "social_token", c.s("token")), true);
        });
        s.on("POST", G + "/socialRegister", APP, c -> {
            JsonObject m = member(st, c);
            return registerMember(st, set(st.createUser("REGISTER", str(m, "mail_adherent"), null), "social_token", c.need("token")), m);
        });
        s.on("POST", G + "/registerMember", APP, c -> {
            JsonObject m = member(st, c);
            if (st.linkedUser(m) != null) throw err(409, 1009, "Membership number already linked to an account");
            return registerMember(st, st.createUser("REGISTER", c.need("email"), c.need("password")), m);
        });
        s.on("GET", G + "/checkUserExists", APP, c -> st.user(c.q("email")) != null);
        s.on("POST", G + "/sendPinCodeByEmail", APP, c -> {
            if (st.user(c.need("email")) != null) throw err(409, 1025, "E-mail already used");
            return st.send("email", c.need("email"), emailPin(st, c.need("email")));
        });
        s.on("POST", G + "/verifyPinCodeByEmail", APP, c -> {
            st.checkPin(emailPin(st, c.need("email")), c.s("pin"));
            return "OK";
        });
        s.on("POST", G + "/sendPinCodeResetPassword", APP, c -> {
            JsonObject u = account(st, c);
            boolean sms = "true".equals(c.s("by_sms"));
            st.send(sms ? "sms" : "email", sms ? str(u.getAsJsonObject("profile"), "phone") : str(u, "email"), str(u, "pin"));
            return str(u.getAsJsonObject("profile"), "phone");
        });
        s.on("POST", G + "/verifyPinCodeForgotPassword", APP, c -> {
            st.checkPin(str(account(st, c), "pin"), c.s("pin"));
            return "OK";
        });
        s.on("POST", G + "/setNewPassword", APP, c -> {
            JsonObject u = account(st, c);
            st.checkPin(str(u, "pin"), c.s("pin"));
            set(u, "password", c.need("new_password"));
            return "OK";
        });
        s.on("POST", G + "/sendMembershipNumberByPhone", APP, c -> sendNumber(st, "telephone_adherent", c.need("phone_num"), "sms"));
        s.on("POST", G + "/sendMembershipNumberByMail", APP, c -> sendNumber(st, "mail_adherent", c.need("email"), "email"));
        s.on("POST", G + "/member/sendPinCodeByEmail", APP, c -> st.send("email", str(member(st, c), "mail_adherent"), str(member(st, c), "pin")));
        s.on("POST", G + "/member/sendPinCodeBySms", APP, c -> st.send("sms", str(member(st, c), "telephone_adherent"), str(member(st, c), "pin")));
        for (String path : new String[]{"/member/verifyPinCodeByEmail", "/member/verifyPinCodeBySms"})
            s.on("POST", G + path, APP, c -> {
                st.checkPin(str(member(st, c), "pin"), c.s("pin"));
                return st.memberView(member(st, c));
            });
        s.on("GET", G + "/member/identify", APP, c -> {
            JsonObject m = member(st, c.q("uid"), c.q("type"));
            if (st.linkedUser(m) != null) throw err(409, 1038, "This member already has an account");
            return st.memberView(m);
        });
        s.on("POST", G + "/updateInfo", APP, c -> {
            JsonObject u = st.users.get(c.i("user_id"));
            if (u == null) throw err(404, 1003, "Unknown user");
            st.applyInfo(u, c.obj());
            return st.userView(u);
        });
        s.on("POST", G + "/insertLogs", APP, c -> {
            c.body().getAsJsonArray().forEach(e -> st.logs.add(e.getAsJsonObject()));
            return null;
        });
        // an unknown code is no duo (false); a full duo is an error
        s.on("POST", G + "/duo/verifyCode", APP, c -> {
            String code = c.need("sesame_code");
            return st.users.values().stream().anyMatch(u -> code.equalsIgnoreCase(String.valueOf(str(u.getAsJsonObject("profile"), "sesame_code")))) && st.duoOwner(code) != null;
        });
    }

    static void member(StubServer s, StubState st) {
        String sr = M + "/suspensionRequest";
        s.on("GET", sr + "/reasons", USER, c -> st.data.get("suspension_reasons"));
        s.on("POST", sr + "/create", USER, c -> {
            JsonObject old = memberOnly(c).getAsJsonObject("suspension");
            if (old != null && List.of("PENDING", "FUTURE", "INPROGRESS").contains(st.suspensionStatus(old))) throw err(409, 1013, "A suspension is already open");
            int id = st.nextId();
            c.user.add("suspension", suspension(st, c, obj("id", id, "request_id", id, "kleo_id", 0, "status", "PENDING", "created", st.today.toString())));
            return st.suspensionView(c.user.getAsJsonObject("suspension"));
        });
        s.on("POST", sr + "/update", USER, c -> st.suspensionView(suspension(st, c, suspension(c, "id", c.i("suspension_id"), "PENDING"))));
        s.on("POST", sr + "/cancel", USER, c -> st.suspensionView(set(suspension(c, "request_id", c.i("id"), "PENDING"), "status", "CANCELED")));
        s.on("POST", sr + "/resume", USER, c -> {
            JsonObject susp = suspension(c, "kleo_id", c.i("id"), "ACCEPTED");
            LocalDate to = c.s("to") == null ? st.today : day(c.s("to")), from = day(str(susp, "start"));
            return st.suspensionView(set(susp, "end", (to.isBefore(from) ? from : to).toString()));
        });
        s.on("DELETE", sr + "/{id}", USER, c -> {
            JsonObject susp = c.user.getAsJsonObject("suspension");
            if (susp == null || !c.p("id").equals(str(susp, "id")) && !c.p("id").equals(str(susp, "kleo_id"))) throw err(404, 404, "Unknown suspension");
            c.user.remove("suspension");
            return st.suspensionView(set(susp, "status", "CANCELED"));
        });
        s.on("POST", sr + "/cancelRejected", USER, c -> {
            suspension(c, "id", c.i("suspension_id"), "REFUSED");
            c.user.remove("suspension");
            return null;
        });
        s.on("POST", sr + "/uploadDocument", USER, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Part p : c.parts()) {
                int id = st.nextId();
                JsonObject d = obj("id", id, "path", "documents/" + id + "/" + p.filename(), "original_filename", p.filename());
                st.documents.put(id, d);
                st.files.put(str(d, "path"), p.bytes());
                out.add(d);
            }
            return out;
        });
        s.on("GET", M + "/document", USER, c -> media(st, String.valueOf(c.q("path"))));
        s.on("GET", M + "/contract/pdf", USER, c -> {
            JsonObject m = st.member(str(memberOnly(c), "number_adherent")), plan = st.byId("plans", num(c.user, "plan_id"));
            return new Raw(pdf(List.of("Membership contract", "Member: " + str(m, "firstname") + " " + str(m, "lastname") + " (" + str(m, "num_adherent") + ")",
                    "Club: " + str(m, "nom_club"), "Plan: " + str(plan, "name") + ", " + str(plan, "monthly_price") + " EUR a month",
                    "Start: " + st.today.minusMonths(num(m, "date_inscription_months_ago")))), "application/pdf");
        });
        s.on("POST", M + "/bills/pdf", USER, c -> {
            JsonObject plan = st.byId("plans", num(memberOnly(c), "plan_id"));
            List<String> lines = new ArrayList<>(List.of("Invoices of " + str(c.user, "email")));
            for (JsonElement e : c.body().getAsJsonArray())
                lines.add("Invoice " + day(e.getAsString()).toString().substring(0, 7) + ": " + str(plan, "name") + " " + str(plan, "monthly_price") + " EUR");
            return new Raw(pdf(lines), "application/pdf");
        });
        s.on("GET", M + "/duo/{userId}", USER, c -> arr(st.users.getOrDefault(c.pi("userId"), new JsonObject()), "duo_members").asList().stream()
                .map(JsonElement::getAsJsonObject).filter(d -> st.users.containsKey(uid(d)))
                .map(d -> obj("profile", st.profileView(st.users.get(uid(d))), "linked_at", d.get("linked_at"))).collect(Collectors.toList()));
        s.on("DELETE", M + "/duo/{userId}", USER, c -> {
            if (!arr(c.user, "duo_members").asList().removeIf(e -> uid(e.getAsJsonObject()) == c.pi("userId"))) throw err(404, 404, "Not in your duo");
            return st.users.getOrDefault(c.pi("userId"), new JsonObject()).remove("duo_owner_id");
        });
        s.on("POST", M + "/passId", USER, c -> st.createPass(c.s("user_id") == null ? c.user : st.users.get(c.i("user_id")), c.need("device_uuid")));
        s.on("GET", M + "/checkUserHasSameEmailAsMember", USER, c -> str(member(st, c.q("id"), c.q("type")), "mail_adherent").equalsIgnoreCase(str(c.user, "email")));
        s.on("GET", M + "/lorlaVex", USER, c -> st.lorlaVex(memberOnly(c)));
        s.on("POST", M + "/lorlaVex/create", USER, c -> {
            JsonObject vb = obj("kleo_id", st.nextId());
            vacation(st, memberOnly(c), c, vb);
            arr(c.user, "vacation_breaks").add(vb);
            return null;
        });
        s.on("POST", M + "/lorlaVex/update", USER, c -> vacation(st, memberOnly(c), c, vacationBreak(c.user, c.i("id"))));
        s.on("DELETE", M + "/lorlaVex/{id}", USER, c -> {
            JsonObject vb = vacationBreak(memberOnly(c), c.pi("id"));
            if (!st.today.isBefore(day(str(vb, "from")))) throw err(409, 409, "Only a future break can be deleted");
            return arr(c.user, "vacation_breaks").remove(vb);
        });
        s.on("POST", M + "/registerDeviceMessenger", USER, c -> device(st, c));
    }

    // ---- helpers ----

    private static JsonObject set(JsonObject o, String key, String value) {
        o.addProperty(key, value);
        return o;
    }

    private static boolean device(StubState st, Call c) throws Exception {
        JsonObject d = c.obj().deepCopy();
        d.addProperty("user_id", uid(c.user));
        st.devices.removeIf(o -> str(d, "device_uuid") != null && str(d, "device_uuid").equals(str(o, "device_uuid")));
        return st.devices.add(d);
    }

    private static JsonObject memberOnly(Call c) {
        if (!"MEMBER".equals(str(c.user, "role"))) throw err(403, 403, "Members only");
        return c.user;
    }

    private static JsonObject member(StubState st, String a, String b) {
        JsonObject m = st.member(a) != null ? st.member(a) : st.member(b);
        if (m == null) throw err(404, 1003, "Unknown member");
        return m;
    }

    /** The member an adherent_number or member_info body names. */
    private static JsonObject member(StubState st, Call c) throws Exception {
        JsonElement info = c.obj().get("member_info");
        return member(st, c.s("adherent_number"), info != null && info.isJsonObject() ? str(info.getAsJsonObject(), "num_adherent") : null);
    }

    private static Object registerMember(StubState st, JsonObject u, JsonObject m) {
        st.linkMember(u, m).addProperty("pin", str(m, "pin"));
        u.addProperty("plan_id", "PREM".equals(str(m, "code_abo")) ? 2 : 1);
        return st.registerResult(u, true);
    }

    private static java.util.Optional<JsonObject> social(StubState st, String token) {
        return st.users.values().stream().filter(o -> token.equals(str(o, "social_token"))).findFirst();
    }

    /** The PIN for an e-mail: the account's, or one made for an address that has none yet. */
    private static String emailPin(StubState st, String email) {
        JsonObject u = st.user(email);
        return u != null ? str(u, "pin") : st.pendingPins.computeIfAbsent(email.toLowerCase(Locale.ROOT), k -> st.pin());
    }

    private static JsonObject account(StubState st, Call c) throws Exception {
        JsonObject u = st.user(c.need("email"));
        if (u == null) throw err(404, 1003, "Unknown account");
        return u;
    }

    private static String sendNumber(StubState st, String key, String value, String channel) {
        JsonObject m = st.list("members").stream().filter(x -> value.equalsIgnoreCase(str(x, key))).findFirst().orElseThrow(() -> err(404, 1003, "No member"));
        return st.send(channel, value, str(m, "num_adherent"));
    }

    private static Object like(StubState st, Call c, boolean on) {
        int id = id(st.need("news", c.pi("newsId")));
        toggle(c.user, "liked_news", id, on);
        return obj("id", id, "news_id", id, "is_liked", on, "user_id", uid(c.user));
    }

    private static Object sessionRequest(StubState st, Call c, String kind) throws Exception {
        JsonObject r = set(c.obj().deepCopy(), "kind", kind);
        st.need("clubs", c.i("club_id"));
        r.addProperty("user_id", uid(c.user));
        st.requests.add(r);
        if ("SD".equals(kind)) c.user.addProperty("discovery_session_booked", true);
        return null;
    }

    private static List<JsonObject> coaches(StubState st, boolean ambassadors) {
        return st.list("coaches").stream().filter(o -> ambassadors ? flag(o, "isAmbassador") : !videoIds(st, "instructor_id", id(o)).isEmpty())
                .map(o -> st.instructor(id(o))).collect(Collectors.toList());
    }

    /** Films and series (not episodes) whose field equals the value. */
    private static List<Integer> videoIds(StubState st, String field, Integer value) {
        return st.list("videos").stream().filter(v -> num(v, "type") != 2 && Objects.equals(num(v, field), value)).map(StubState::id).collect(Collectors.toList());
    }

    private static JsonObject category(StubState st, JsonObject k, JsonObject u) {
        return st.categoryView(k, st.videos(ints(k.deepCopy(), "videos"), u));
    }

    /** Counts toward the role's watch-time limit and marks the video seen. */
    private static Object play(StubState st, JsonObject u, JsonObject v) {
        int limit = num(st.roleParams(str(u, "role")), "maxVideoMinutes");
        if (limit > 0 && Objects.requireNonNullElse(num(u, "total_watched_time_seconds"), 0) / 60 >= limit) throw err(403, 1014, "Watch-time limit reached");
        toggle(u, "seen_videos", id(v), true);
        return st.videoView(v, u, true);
    }

    /** Upcoming slots matching a BookingSlotRequestData body (only date and clubs unless all). */
    private static List<JsonObject> find(StubState st, JsonObject b, boolean all) {
        LocalDate date = str(b, "date") == null || str(b, "date").isEmpty() ? null : day(str(b, "date"));
        List<Integer> clubs = ints(b, "club_id_list"), cats = ints(b, "category_id_list");
        return st.slots.values().stream().filter(x -> {
            ZonedDateTime at = Instant.ofEpochMilli(start(x)).atZone(st.zone);
            if (start(x) <= System.currentTimeMillis() || date != null && !at.toLocalDate().equals(date) || !clubs.isEmpty() && !clubs.contains(num(x, "club_id")))
                return false;
            if (!all) return true;
            if (!cats.isEmpty() && !cats.contains(num(st.byId("small_groups", num(x, "small_group_id")), "category_id")) || flag(b, "free_place") && st.free(x) <= 0)
                return false;
            boolean any = false, in = false;
            for (JsonElement e : arr(b, "time_blocks")) {
                int from = Objects.requireNonNullElse(num(e.getAsJsonObject(), "start_at"), 0), to = Objects.requireNonNullElse(num(e.getAsJsonObject(), "end_at"), 0);
                int t = to > 24 ? at.getHour() * 60 + at.getMinute() : at.getHour();
                any |= to > 0;
                in |= t >= from && t < to;
            }
            return !any || in;
        }).sorted((a, c) -> Long.compare(start(a), start(c))).collect(Collectors.toList());
    }

    private static Object book(StubState st, Call c, boolean waitList) throws Exception {
        JsonObject slot = st.slot(c.i("slot_id"));
        long now = System.currentTimeMillis();
        if (start(slot) <= now) throw err(400, 400, "This session has started");
        if (st.bookingsOf(c.user).stream().anyMatch(b -> num(b, "slot_id") == id(slot))) throw err(409, 1005, "Already booked");
        if (waitList != st.free(slot) <= 0) throw waitList ? err(409, 1007, "Places are left: book instead") : err(409, 1006, "This session is full");
        if (st.bookingsOf(c.user).stream().filter(b -> start(st.slot(num(b, "slot_id"))) > now).count() >= num(st.roleParams(str(c.user, "role")), "maxActiveReservation"))
            throw err(403, 1008, "Booking limit reached");
        return st.bookingView(st.addBooking(c.user, id(slot), waitList ? 1 : 0));
    }

    /** The user's suspension with that id in that field, if its status is the one given. */
    private static JsonObject suspension(Call c, String field, Integer id, String status) {
        JsonObject s = memberOnly(c).getAsJsonObject("suspension");
        if (s == null || !Objects.equals(num(s, field), id)) throw err(404, 404, "Unknown suspension");
        if (!status.equals(str(s, "status"))) throw err(409, 1013, "The suspension is " + str(s, "status"));
        return s;
    }

    /** Sets dates, reason and documents from a MemberSuspensionRequest body. */
    private static JsonObject suspension(StubState st, Call c, JsonObject susp) throws Exception {
        LocalDate from = day(c.need("start_date")), to = day(c.need("end_date"));
        if (to.isBefore(from)) throw err(400, 400, "The end is before the start");
        susp.addProperty("reason_id", id(st.need("suspension_reasons", c.i("request_reason_id"))));
        susp.addProperty("start", from.toString());
        susp.addProperty("end", to.toString());
        susp.add("documents", c.obj().has("documents") ? c.obj().get("documents") : new com.google.gson.JsonArray());
        return susp;
    }

    private static JsonObject vacationBreak(JsonObject u, Integer id) {
        return arr(u, "vacation_breaks").asList().stream().map(JsonElement::getAsJsonObject).filter(v -> Objects.equals(num(v, "kleo_id"), id))
                .findFirst().orElseThrow(() -> err(404, 404, "Unknown vacation break"));
    }

    /** Sets a break's dates if they overlap no other break and fit the days left that year. */
    private static Object vacation(StubState st, JsonObject u, Call c, JsonObject vb) throws Exception {
        LocalDate from = day(c.need("from")), to = day(c.need("to"));
        if (to.isBefore(from)) throw err(400, 400, "The end is before the start");
        for (JsonElement e : arr(u, "vacation_breaks"))
            if (e != vb && !day(str(e.getAsJsonObject(), "to")).isBefore(from) && !day(str(e.getAsJsonObject(), "from")).isAfter(to))
                throw err(409, 409, "Overlaps another break");
        if (st.days(obj("from", from.toString(), "to", to.toString())) > st.daysLeft(u, from.getYear(), vb)) throw err(400, 1012, "Not enough vacation days left");
        vb.addProperty("from", from.toString());
        return set(vb, "to", to.toString());
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}

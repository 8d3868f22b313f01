// Stand-in for the app's web backend, which can't be had here: a plain HTTP server on 127.0.0.1
// answering the endpoints of the app's start from an in-memory Store seeded by fixture.json.
// Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Run: {@code java ... stubs.backend.BackendStandIn [port]} (default 8080, the app's
 * "valmera.api.url" http://127.0.0.1:8080/). Tests: {@code start(0)}, {@code url()}, {@code stop()}.
 */
public class BackendStandIn {

    private static final String TOKEN_HEADER = "x-access-token";
    private static final Pattern FORCE_UPDATE = Pattern.compile("/orgs/([^/]+)/forceUpdate");
    private static final Pattern NOTIFICATION = Pattern.compile("/v2/notifications/(\\d+)");

    private HttpServer server;
    private Store store;
    /** Each area's endpoints, in a handler file of its own; the first that takes a request answers it. */
    private final List<AreaHandler> areas = new ArrayList<>();

    {
        // areas.add(new SomeAreaHandler()); one line an area
        areas.add(new PeopleHandler());
        areas.add(new StoreHandler());
        areas.add(new StudentsHandler()); // before AttendanceHomeworkHandler: a batch's join requests
        areas.add(new AttendanceHomeworkHandler());
        areas.add(new DashboardHandler());
        areas.add(new BatchesHandler());
        areas.add(new ChatHandler());
        areas.add(new ResourcesHandler());
        areas.add(new VideoHandler());
        areas.add(new TestsHandler());
        areas.add(new FeesHandler());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStandIn standIn = new BackendStandIn();
        standIn.start(port);
        System.out.println("Backend stand-in listening on " + standIn.url());
    }

    /** Starts on the port (0 = a free one) with a fresh store from fixture.json. */
    public void start(int port) throws IOException {
        store = Store.fromFixture();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Base URL with trailing slash, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            Matcher m;
            if ("GET".equals(method) && path.equals("/v2/org/settings/login")) {
                orgSettings(exchange, query);
            } else if ("POST".equals(method) && path.equals("/v2/otp/generate")) {
                generateOtp(exchange, body(exchange));
            } else if ("POST".equals(method) && path.equals("/v2/users/verify")) {
                verifyOtp(exchange, body(exchange));
            } else if ("POST".equals(method) && path.equals("/users/refreshAccessToken")) {
                refreshToken(exchange, body(exchange));
            } else if ("POST".equals(method) && path.equals("/v2/users/register")) {
                JsonObject body = body(exchange);
                if (PeopleHandler.register(exchange, store, body)) verifyOtp(exchange, body);
            } else if ("POST".equals(method) && path.equals("/users/leads")) {
                PeopleHandler.addLead(exchange, store, body(exchange));
            } else if ("GET".equals(method) && path.equals("/youtube/v3/videos")) {
                ResourcesHandler.youtubeVideos(exchange, store, query);
            } else if (AttendanceHomeworkHandler.handleMedia(exchange, store, method, path)) {
                // Cloudinary's upload API and the files it stores: no sign-in
            } else if (ListingHandler.handleGraph(exchange, store, method, path)) {
                // The graph-api's dynamic cards: signed in by the body's variables.token
            } else {
                // The app's URL requests (EXECUTE_QUERY deeplinks) send no header: their URL carries the token.
                String token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
                // The test engine's calls carry the user's token as x-cms-access-token (tests area).
                if (token == null) token = exchange.getRequestHeaders().getFirst("x-cms-access-token");
                JsonObject user = store.userForToken(token != null ? token : query.get("token"));
                if (user == null) {
                    send(exchange, 401, error("Unknown or expired access token", 401));
                } else if ("GET".equals(method) && path.equals("/users/details")) {
                    userDetails(exchange, user);
                } else if ("GET".equals(method) && path.equals("/v2/org/home/tabs")) {
                    bottomTabs(exchange, user);
                } else if ("GET".equals(method) && (m = FORCE_UPDATE.matcher(path)).matches()) {
                    forceUpdate(exchange, user, m.group(1), query.get("versionName"));
                } else if ("POST".equals(method) && path.equals("/v2/course/content/updateSubscriberActivity")) {
                    subscriberActivity(exchange, user, body(exchange));
                } else if ("PUT".equals(method) && (m = NOTIFICATION.matcher(path)).matches()) {
                    notificationRead(exchange, user, Integer.parseInt(m.group(1)));
                } else if ("GET".equals(method) && path.equals("/v2/org/monkey")) {
                    deeplinkHash(exchange, user, query.get("orgCode"), query.get("screen"));
                } else if ("POST".equals(method) && path.equals("/v2/users/userTrack")) {
                    utmUpdate(exchange, user, body(exchange));
                } else if (!handledByArea(exchange, method, path, query, user)) {
                    send(exchange, 404, error("No such endpoint: " + method + " " + path, 404));
                }
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error("Bad request: " + e, 400));
        } finally {
            exchange.close();
        }
    }

    private boolean handledByArea(HttpExchange exchange, String method, String path, Map<String, String> query,
                                  JsonObject user) throws IOException {
        for (AreaHandler area : areas) {
            if (area.handle(exchange, store, method, path, query, user)) return true;
        }
        return false;
    }

    // GET v2/org/settings/login?appCountryCode&appTimeZone&orgId&orgCode -> OrgSettingsResponse {data}
    private void orgSettings(HttpExchange exchange, Map<String, String> query) throws IOException {
        String orgId = query.get("orgId");
        JsonObject org = store.findOrganisation(orgId == null ? null : Integer.valueOf(orgId), query.get("orgCode"));
        if (org == null) {
            send(exchange, 404, error("Organisation not found", 404));
            return;
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "orgCode", "name", "logoUrl", "countryCode", "dialCode", "timeZone",
                "loginWithEmail", "loginWithMobile"}) {
            data.add(key, org.get(key));
        }
        data.add("countries", store.countries());
        send(exchange, 200, response("Org settings", data));
    }

    // POST v2/otp/generate {mobile|email, orgId, countryExt} -> GenerateOtp {data: {sessionId, exists}}
    private void generateOtp(HttpExchange exchange, JsonObject body) throws IOException {
        String mobile = Store.jsonString(body, "mobile");
        String email = Store.jsonString(body, "email");
        if (mobile == null && email == null) {
            send(exchange, 400, error("mobile or email is required", 400));
            return;
        }
        int orgId = body.get("orgId").getAsInt();
        JsonObject user = store.findUser(orgId, mobile, email);
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", store.createOtpSession(orgId, mobile, email, user));
        data.addProperty("exists", user == null ? 0 : 1);
        send(exchange, 200, response("OTP sent", data));
    }

    // POST v2/users/verify {otp, sessionId, orgId, countryExt+mobile | email} -> JsonObject {data: login details}
    private void verifyOtp(HttpExchange exchange, JsonObject body) throws IOException {
        int orgId = body.get("orgId").getAsInt();
        JsonObject user = store.findUser(orgId, Store.jsonString(body, "mobile"), Store.jsonString(body, "email"));
        if (user == null) {
            send(exchange, 404, error("User not found", 404));
            return;
        }
        if (!user.get("otp").getAsString().equals(Store.jsonString(body, "otp"))) {
            send(exchange, 400, error("Invalid OTP", 400));
            return;
        }
        if (body.has("sessionId")) store.markOtpSessionVerified(body.get("sessionId").getAsLong());
        JsonObject data = loginDetails(user);
        for (Map.Entry<String, JsonElement> token : store.issueTokens(user).entrySet()) {
            data.add(token.getKey(), token.getValue());
        }
        data.add("countries", store.countries());
        send(exchange, 200, response("Logged in", data));
    }

    // POST users/refreshAccessToken {refreshToken} -> AuthTokenModel {authToken: {token, tokenExpiryTime}}
    private void refreshToken(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject tokens = store.refreshAccessToken(Store.jsonString(body, "refreshToken"));
        if (tokens == null) {
            send(exchange, 401, error("Unknown refresh token", 401));
            return;
        }
        JsonObject authToken = new JsonObject();
        authToken.add("token", tokens.get("accessToken"));
        authToken.add("tokenExpiryTime", tokens.get("tokenExpiryTime"));
        JsonObject result = new JsonObject();
        result.add("authToken", authToken);
        send(exchange, 200, result);
    }

    // GET users/details -> JsonObject {data: login details + isVoiceNotesEnabled, isNotificationEnabled, notificationCount}
    private void userDetails(HttpExchange exchange, JsonObject user) throws IOException {
        JsonObject data = loginDetails(user);
        data.addProperty("isVoiceNotesEnabled", user.get("voiceNotesEnabled").getAsInt());
        data.addProperty("isNotificationEnabled", user.get("notificationEnabled").getAsInt());
        data.addProperty("notificationCount", store.unreadCount(user.get("id").getAsInt()));
        send(exchange, 200, response("User details", data));
    }

    // GET v2/org/home/tabs -> BottomTabsResponse {data: {tabs, subscription}}
    private void bottomTabs(HttpExchange exchange, JsonObject user) throws IOException {
        JsonObject org = store.organisationOf(user);
        JsonObject data = new JsonObject();
        data.add("tabs", org.getAsJsonObject("tabs").get(user.get("role").getAsString()).deepCopy());
        data.add("subscription", org.get("subscription").deepCopy());
        send(exchange, 200, response("Tabs", data));
    }

    // GET orgs/{orgCode}/forceUpdate?versionName -> ForceUpdateModel {forceUpdate: {...}}
    private void forceUpdate(HttpExchange exchange, JsonObject user, String orgCode, String versionName) throws IOException {
        JsonObject org = store.findOrganisation(null, orgCode);
        if (org == null || versionName == null) {
            send(exchange, 404, error("Organisation or version not found", 404));
            return;
        }
        store.recordAppVersion(user, versionName);
        String minVersion = org.get("minVersion").getAsString();
        String latestVersion = org.get("latestVersion").getAsString();
        JsonObject forceUpdate = new JsonObject();
        forceUpdate.addProperty("versionName", versionName);
        forceUpdate.addProperty("minVersion", minVersion);
        forceUpdate.addProperty("latestVersion", latestVersion);
        forceUpdate.addProperty("forceUpdate", compareVersions(versionName, minVersion) < 0 ? 1 : 0);
        forceUpdate.addProperty("updateAvailable", compareVersions(versionName, latestVersion) < 0 ? 1 : 0);
        JsonObject result = response("Force update", null);
        result.add("forceUpdate", forceUpdate);
        send(exchange, 200, result);
    }

    // POST v2/course/content/updateSubscriberActivity {courseId, contentId, contentType, activityType[, duration, lastSeek]}
    // -> SubscriberUpdateResponse {data: the user's totals for the content}
    private void subscriberActivity(HttpExchange exchange, JsonObject user, JsonObject body) throws IOException {
        if (Store.jsonString(body, "contentId") == null || Store.jsonString(body, "activityType") == null) {
            send(exchange, 400, error("contentId and activityType are required", 400));
            return;
        }
        send(exchange, 200, response("Activity saved", store.addSubscriberActivity(user.get("id").getAsInt(), body)));
    }

    // PUT v2/notifications/{notificationId} -> BaseResponseModel {message}
    private void notificationRead(HttpExchange exchange, JsonObject user, int notificationId) throws IOException {
        if (!store.markNotificationRead(user.get("id").getAsInt(), notificationId)) {
            send(exchange, 404, error("Notification not found", 404));
            return;
        }
        send(exchange, 200, response("Notification marked as read", null));
    }

    // GET v2/org/monkey?orgCode&screen&screenParam -> CalreLorHash {data: {type, deeplinkHash, deeplink, surveyHash} | null}
    private void deeplinkHash(HttpExchange exchange, JsonObject user, String orgCode, String screen) throws IOException {
        JsonObject org = orgCode == null || orgCode.isEmpty() ? store.organisationOf(user) : store.findOrganisation(null, orgCode);
        if (org == null) {
            send(exchange, 404, error("Organisation not found", 404));
            return;
        }
        JsonObject screens = org.getAsJsonObject("screens");
        JsonElement data = screen != null && screens.has(screen) ? screens.get(screen).deepCopy() : null;
        JsonObject result = response("Deeplink", null);
        result.add("data", data);
        send(exchange, 200, result);
    }

    // POST v2/users/userTrack {referStr, utmTerm, utmSource, utmMedium, utmContent, utmCampaign} -> BaseResponseModel {message}
    private void utmUpdate(HttpExchange exchange, JsonObject user, JsonObject body) throws IOException {
        store.saveUtm(user.get("id").getAsInt(), body);
        send(exchange, 200, response("UTM saved", null));
    }

    /** {user: {...}, tutorId|studentId+parents|parentId+children, ...} built from the store. */
    private JsonObject loginDetails(JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("user", userJson(user));
        String role = user.get("role").getAsString();
        if ("tutor".equals(role)) {
            data.add("tutorId", user.get("tutorId"));
            data.add("premiumStatus", user.get("premiumStatus"));
            data.add("premiumExpiry", user.get("premiumExpiry"));
        } else if ("student".equals(role)) {
            data.add("studentId", user.get("studentId"));
            JsonArray parents = new JsonArray();
            for (JsonElement id : user.getAsJsonArray("parentUserIds")) parents.add(userJson(store.findUser(id.getAsInt())));
            data.add("parents", parents);
        } else if ("parent".equals(role)) {
            data.add("parentId", user.get("parentId"));
            JsonArray children = new JsonArray();
            for (JsonElement id : user.getAsJsonArray("childUserIds")) {
                JsonObject child = store.findUser(id.getAsInt());
                JsonObject childJson = userJson(child);
                childJson.add("studentId", child.get("studentId"));
                children.add(childJson);
            }
            data.add("children", children);
        }
        return data;
    }

    private static JsonObject userJson(JsonObject user) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"id", "name", "email", "mobile", "type", "bio", "dob", "imageUrl", "status"}) {
            json.add(key, user.get(key));
        }
        json.addProperty("exists", 1);
        json.add("signedUp", user.get("signedUp"));
        return json;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D.*", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D.*", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static JsonObject response(String message, JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        if (data != null) json.add("data", data);
        return json;
    }

    static JsonObject error(String message, int code) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        json.addProperty("code", code);
        return json;
    }

    static JsonObject body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        }
        String text = buffer.toString(StandardCharsets.UTF_8);
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) return params;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

// Stand-in for the app's web backend: the in-memory store behind stubs.backend.BackendStandIn,
// seeded from fixture.json. Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Organisations, users, notifications, OTP sessions, tokens and what the app posts. */
public class Store {

    /** How long an access token lives. */
    public static final long TOKEN_LIFETIME_MS = 60L * 60L * 1000L;

    private final List<JsonObject> organisations = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final JsonArray countries;
    private final Map<Long, JsonObject> otpSessions = new HashMap<>();
    private final Map<String, Integer> accessTokens = new HashMap<>();
    private final Map<String, Long> accessTokenExpiry = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final List<JsonObject> subscriberActivities = new ArrayList<>();
    private final Map<Integer, JsonObject> utmByUser = new HashMap<>();
    private long nextSessionId = 1000;
    private final JsonObject fixture;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int nextId = 10000;

    public Store(JsonObject fixture) {
        this.fixture = fixture;
        for (JsonElement e : fixture.getAsJsonArray("organisations")) organisations.add(e.getAsJsonObject());
        for (JsonElement e : fixture.getAsJsonArray("notifications")) notifications.add(e.getAsJsonObject());
        countries = fixture.getAsJsonArray("countries");
    }

    /** Reads fixture.json from the classpath next to this class, else from stubs/stubs/backend/ under the working directory. */
    public static Store fromFixture() throws IOException {
        InputStream in = Store.class.getResourceAsStream("fixture.json");
        if (in == null) {
            Path path = Paths.get("stubs", "stubs", "backend", "fixture.json");
            in = Files.newInputStream(path);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** An area's rows by name, seeded from the fixture's top-level array of that name where there is one. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> {
            List<JsonObject> rows = new ArrayList<>();
            if (fixture.has(key)) for (JsonElement e : fixture.getAsJsonArray(key)) rows.add(e.getAsJsonObject());
            return rows;
        });
    }

    /** A fresh id for a row that an area stores. */
    public synchronized int nextId() {
        return nextId++;
    }

    // Organisations

    public synchronized JsonObject findOrganisation(Integer orgId, String orgCode) {
        for (JsonObject org : organisations) {
            if (orgCode != null && !orgCode.isEmpty()) {
                if (orgCode.equalsIgnoreCase(org.get("orgCode").getAsString())) return org;
            } else if (orgId != null && org.get("id").getAsInt() == orgId) {
                return org;
            }
        }
        return null;
    }

    public synchronized JsonObject organisationOf(JsonObject user) {
        return findOrganisation(user.get("orgId").getAsInt(), null);
    }

    public synchronized JsonArray countries() {
        return countries.deepCopy();
    }

    // Users and OTP sign-in

    /** The user of the organisation with this mobile or e-mail, or null: the "users" table, so users the areas add
     * sign in too. */
    public synchronized JsonObject findUser(int orgId, String mobile, String email) {
        for (JsonObject user : table("users")) {
            if (user.get("orgId").getAsInt() != orgId) continue;
            if (mobile != null && mobile.equals(user.get("mobile").getAsString())) return user;
            if (email != null && email.equalsIgnoreCase(user.get("email").getAsString())) return user;
        }
        return null;
    }

    public synchronized JsonObject findUser(int userId) {
        for (JsonObject user : table("users")) {
            if (user.get("id").getAsInt() == userId) return user;
        }
        return null;
    }

    /** Stores an OTP request and returns its session id. */
    public synchronized long createOtpSession(int orgId, String mobile, String email, JsonObject user) {
        long sessionId = nextSessionId++;
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", sessionId);
        session.addProperty("orgId", orgId);
        session.addProperty("mobile", mobile);
        session.addProperty("email", email);
        if (user != null) session.addProperty("userId", user.get("id").getAsInt());
        session.addProperty("verified", 0);
        otpSessions.put(sessionId, session);
        return sessionId;
    }

    public synchronized JsonObject otpSession(long sessionId) {
        return otpSessions.get(sessionId);
    }

    public synchronized void markOtpSessionVerified(long sessionId) {
        JsonObject session = otpSessions.get(sessionId);
        if (session != null) session.addProperty("verified", 1);
    }

    // Tokens

    /** Issues a new access token and refresh token for the user; returns {accessToken, refreshToken, tokenExpiryTime}. */
    public synchronized JsonObject issueTokens(JsonObject user) {
        JsonObject tokens = issueAccessToken(user.get("id").getAsInt());
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, user.get("id").getAsInt());
        tokens.addProperty("refreshToken", refreshToken);
        return tokens;
    }

    /** A new access token for the holder of the refresh token, or null when the refresh token is unknown. */
    public synchronized JsonObject refreshAccessToken(String refreshToken) {
        Integer userId = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (userId == null) return null;
        return issueAccessToken(userId);
    }

    private JsonObject issueAccessToken(int userId) {
        String accessToken = UUID.randomUUID().toString();
        long expiry = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
        accessTokens.put(accessToken, userId);
        accessTokenExpiry.put(accessToken, expiry);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("accessToken", accessToken);
        tokens.addProperty("tokenExpiryTime", expiry);
        return tokens;
    }

    /** The user whose live access token this is, or null. */
    public synchronized JsonObject userForToken(String accessToken) {
        Integer userId = accessToken == null ? null : accessTokens.get(accessToken);
        if (userId == null || accessTokenExpiry.get(accessToken) < System.currentTimeMillis()) return null;
        return findUser(userId);
    }

    /** Lets tests expire a token to drive the app's refresh path. */
    public synchronized void expireAccessToken(String accessToken) {
        if (accessTokenExpiry.containsKey(accessToken)) accessTokenExpiry.put(accessToken, 0L);
    }

    /** Lets tests revoke a refresh token to drive the app's ended session. */
    public synchronized void revokeRefreshToken(String refreshToken) {
        refreshTokens.remove(refreshToken);
    }

    // Notifications

    public synchronized List<JsonObject> notificationsOf(int userId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject n : notifications) {
            if (n.get("userId").getAsInt() == userId) result.add(n);
        }
        return result;
    }

    public synchronized int unreadCount(int userId) {
        int count = 0;
        for (JsonObject n : notificationsOf(userId)) {
            if (n.get("read").getAsInt() == 0) count++;
        }
        return count;
    }

    /** Marks the user's notification read; false when the user has no such notification. */
    public synchronized boolean markNotificationRead(int userId, int notificationId) {
        for (JsonObject n : notificationsOf(userId)) {
            if (n.get("id").getAsInt() == notificationId) {
                n.addProperty("read", 1);
                return true;
            }
        }
        return false;
    }

    // What the app posts

    public synchronized void recordAppVersion(JsonObject user, String versionName) {
        user.addProperty("appVersion", versionName);
    }

    /** Stores one video-watch activity and returns the user's totals for that content. */
    public synchronized JsonObject addSubscriberActivity(int userId, JsonObject activity) {
        JsonObject stored = activity.deepCopy();
        stored.addProperty("userId", userId);
        subscriberActivities.add(stored);
        String contentId = jsonString(activity, "contentId");
        int views = 0;
        long duration = 0;
        long lastSeek = 0;
        for (JsonObject a : subscriberActivities) {
            if (a.get("userId").getAsInt() != userId || !String.valueOf(contentId).equals(jsonString(a, "contentId"))) continue;
            if ("count".equals(jsonString(a, "activityType"))) views++;
            if (a.has("duration") && !a.get("duration").isJsonNull()) duration += a.get("duration").getAsLong();
            if (a.has("lastSeek") && !a.get("lastSeek").isJsonNull()) lastSeek = a.get("lastSeek").getAsLong();
        }
        JsonObject totals = new JsonObject();
        totals.add("courseId", activity.get("courseId"));
        totals.addProperty("contentId", contentId);
        totals.addProperty("viewCount", views);
        totals.addProperty("duration", duration);
        totals.addProperty("lastSeek", lastSeek);
        return totals;
    }

    public synchronized List<JsonObject> subscriberActivities() {
        return new ArrayList<>(subscriberActivities);
    }

    public synchronized void saveUtm(int userId, JsonObject utm) {
        utmByUser.put(userId, utm.deepCopy());
    }

    public synchronized JsonObject utmOf(int userId) {
        return utmByUser.get(userId);
    }

    static String jsonString(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}

// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the watch activity of
// downloaded videos and the live sessions. Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoHandler implements AreaHandler {

    private static final Pattern SESSION_END = Pattern.compile("/v2/live/classes/session/end/(\\d+)");
    private static final Pattern SESSION_START = Pattern.compile("/v2/live/classes/session/start/(\\d+)");
    private static final Pattern SESSION_STATUS = Pattern.compile("/v2/live/classes/session/status/(\\d+)");
    /** A session's status by the number the app may set. */
    private static final String[] STATUSES = {"scheduled", "live", "ended"};

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        if ("POST".equals(method) && path.equals("/v2/course/content/activity/offline")) {
            offlineActivity(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("POST".equals(method) && path.equals("/v2/live/classes/createSession")) {
            JsonObject body = BackendStandIn.body(exchange);
            liveSession(exchange, store, body.get("liveSessionId").getAsInt(), "live", true);
        } else if ("PATCH".equals(method) && (m = SESSION_END.matcher(path)).matches()) {
            liveSession(exchange, store, Integer.parseInt(m.group(1)), "ended", true);
        } else if ("PATCH".equals(method) && (m = SESSION_START.matcher(path)).matches()) {
            liveSession(exchange, store, Integer.parseInt(m.group(1)), "scheduled", false);
        } else if ("PATCH".equals(method) && (m = SESSION_STATUS.matcher(path)).matches()) {
            String status = query.get("status");
            liveSession(exchange, store, Integer.parseInt(m.group(1)),
                    status == null ? null : STATUSES[Integer.parseInt(status)], false);
        } else {
            return false;
        }
        return true;
    }

    // POST v2/course/content/activity/offline {offlineContents: [{contentId, courseId, durationDelta, viewDelta, lastSeek, url, ...}]}
    // -> OfflineActivityResponse {data: [{outputData: {contentId, url, toRemove, maxCount, viewCount, maxDuration, duration, lastSeek}}]}:
    // the deltas are added to the user's watch activity; a download whose limit is used up is to be removed.
    private void offlineActivity(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        int userId = user.get("id").getAsInt();
        JsonArray data = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("offlineContents")) {
            JsonObject content = element.getAsJsonObject();
            String contentId = Store.jsonString(content, "contentId");
            long durationDelta = content.has("durationDelta") ? content.get("durationDelta").getAsLong() : 0;
            int viewDelta = content.has("viewDelta") ? content.get("viewDelta").getAsInt() : 0;
            JsonObject totals = null;
            for (int i = 0; i < viewDelta; i++) {
                totals = store.addSubscriberActivity(userId, activity(content, "count"));
            }
            if (durationDelta > 0 || totals == null) {
                JsonObject view = activity(content, "view");
                view.addProperty("duration", Math.max(0, durationDelta));
                view.add("lastSeek", content.get("lastSeek"));
                totals = store.addSubscriberActivity(userId, view);
            }
            JsonObject output = new JsonObject();
            output.addProperty("contentId", contentId);
            output.add("url", content.get("url"));
            output.add("viewCount", totals.get("viewCount"));
            output.add("duration", totals.get("duration"));
            output.add("lastSeek", totals.get("lastSeek"));
            boolean usedUp = false;
            for (JsonObject limit : store.table("videoLimits")) {
                if (!String.valueOf(contentId).equals(Store.jsonString(limit, "contentId"))) continue;
                output.add("maxCount", limit.get("maxCount"));
                output.add("maxDuration", limit.get("maxDuration"));
                usedUp = totals.get("viewCount").getAsInt() >= limit.get("maxCount").getAsInt()
                        || totals.get("duration").getAsLong() >= limit.get("maxDuration").getAsLong();
            }
            output.addProperty("toRemove", usedUp ? 1 : 0);
            JsonObject item = new JsonObject();
            item.add("outputData", output);
            data.add(item);
        }
        JsonObject json = new JsonObject();
        json.add("data", data);
        BackendStandIn.send(exchange, 200, json);
    }

    // POST v2/live/classes/createSession {liveSessionId}, PATCH v2/live/classes/session/end/{id} -> {data: session};
    // PATCH v2/live/classes/session/start/{id} (reset) -> {message}; PATCH v2/live/classes/session/status/{id}[?status] -> {status}.
    // A session goes live and ends once: an ended session can't go live again, nor end twice.
    private void liveSession(HttpExchange exchange, Store store, int sessionId, String status, boolean answerSession)
            throws IOException {
        for (JsonObject session : store.table("liveSessions")) {
            if (session.get("id").getAsInt() != sessionId) continue;
            String current = Store.jsonString(session, "status");
            if (answerSession && "ended".equals(current)) {
                BackendStandIn.send(exchange, 409, BackendStandIn.error("This live session has ended", 409));
                return;
            }
            if (status != null) session.addProperty("status", status);
            JsonObject reply = new JsonObject();
            if (answerSession) {
                reply.add("data", session);
            } else {
                reply.add("status", session.get("status"));
                reply.addProperty("message", "Live session updated");
            }
            BackendStandIn.send(exchange, 200, reply);
            return;
        }
        BackendStandIn.send(exchange, 404, BackendStandIn.error("Live session not found", 404));
    }

    private static JsonObject activity(JsonObject content, String activityType) {
        JsonObject activity = new JsonObject();
        activity.add("courseId", content.get("courseId"));
        activity.add("contentId", content.get("contentId"));
        activity.add("contentType", content.get("contentType"));
        activity.addProperty("activityType", activityType);
        return activity;
    }
}

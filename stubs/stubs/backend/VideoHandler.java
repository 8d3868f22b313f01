// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the watch activity of
// downloaded videos and the live sessions (issue 15). Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

public class VideoHandler implements AreaHandler {

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        if ("POST".equals(method) && path.equals("/v2/course/content/activity/offline")) {
            offlineActivity(exchange, store, user, BackendStandIn.body(exchange));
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

    private static JsonObject activity(JsonObject content, String activityType) {
        JsonObject activity = new JsonObject();
        activity.add("courseId", content.get("courseId"));
        activity.add("contentId", content.get("contentId"));
        activity.add("contentType", content.get("contentType"));
        activity.addProperty("activityType", activityType);
        return activity;
    }
}

// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the tutor's dashboard,
// timetable, credits and recharges. Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DashboardHandler implements AreaHandler {

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        if ("GET".equals(method) && path.equals("/tutors/dashboard")) {
            dashboard(exchange, store, user);
        } else if ("GET".equals(method) && path.equals("/credits")) {
            creditHistory(exchange, store, user, Integer.parseInt(query.get("limit")), Integer.parseInt(query.get("offset")));
        } else if ("GET".equals(method) && path.equals("/credits/info")) {
            creditInfo(exchange, store, user);
        } else {
            return false;
        }
        return true;
    }

    // GET tutors/dashboard -> TutorDashboardModel {data: {batches, students}}: the tutor's batches and their accepted students.
    private void dashboard(HttpExchange exchange, Store store, JsonObject user) throws IOException {
        int tutorId = user.get("id").getAsInt();
        Set<Integer> batchIds = new HashSet<>();
        for (JsonObject batch : store.table("batches")) {
            if (batch.has("tutorUserId") && batch.get("tutorUserId").getAsInt() == tutorId) {
                batchIds.add(batch.get("batchId").getAsInt());
            }
        }
        Set<Integer> students = new HashSet<>();
        for (JsonObject row : store.table("batchStudents")) {
            if (batchIds.contains(row.get("batchId").getAsInt()) && "ACCEPTED".equals(Store.jsonString(row, "status"))) {
                students.add(row.get("studentId").getAsInt());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("batches", batchIds.size());
        data.addProperty("students", students.size());
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Dashboard", data));
    }

    // GET credits?limit&offset -> CreditsModel {credit: {totalCredits, creditsHistory: [{credits, description, createdAt}]}},
    // the organisation's entries newest first.
    private void creditHistory(HttpExchange exchange, Store store, JsonObject user, int limit, int offset) throws IOException {
        int orgId = user.get("orgId").getAsInt();
        List<JsonObject> entries = new ArrayList<>();
        int total = 0;
        for (JsonObject entry : store.table("creditHistory")) {
            if (entry.get("orgId").getAsInt() != orgId) continue;
            entries.add(entry);
            total += entry.get("credits").getAsInt();
        }
        entries.sort(Comparator.comparing((JsonObject e) -> Store.jsonString(e, "createdAt")).reversed());
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(entries.size(), offset + limit); i++) {
            JsonObject entry = entries.get(i).deepCopy();
            entry.remove("orgId");
            page.add(entry);
        }
        JsonObject credit = new JsonObject();
        credit.addProperty("totalCredits", String.valueOf(total));
        credit.add("creditsHistory", page);
        JsonObject json = new JsonObject();
        json.add("credit", credit);
        BackendStandIn.send(exchange, 200, json);
    }

    // GET credits/info -> CreditInfoModel {creditInfo: {smsCredits, liveMinuteCredits}} of the user's organisation.
    private void creditInfo(HttpExchange exchange, Store store, JsonObject user) throws IOException {
        for (JsonObject info : store.table("creditInfo")) {
            if (info.get("orgId").getAsInt() == user.get("orgId").getAsInt()) {
                JsonObject json = new JsonObject();
                json.add("creditInfo", info);
                BackendStandIn.send(exchange, 200, json);
                return;
            }
        }
        BackendStandIn.send(exchange, 404, BackendStandIn.error("No credit values for this organisation", 404));
    }
}

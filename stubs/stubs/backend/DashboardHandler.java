// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the tutor's dashboard,
// timetable, credits and recharges. Not part of the app.
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DashboardHandler implements AreaHandler {

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        if ("GET".equals(method) && path.equals("/tutors/dashboard")) {
            dashboard(exchange, store, user);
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
}

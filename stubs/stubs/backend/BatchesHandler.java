// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the Batches area's
// endpoints, on the store's "batches" and "batchStudents" tables. Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Batches: tutors' and students' batch lists, batch details, students of a batch, settings. */
public class BatchesHandler implements AreaHandler {

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        if ("GET".equals(method) && path.equals("/v2/batches/details")) {
            tutorBatches(exchange, store, user, query.get("batchType"));
            return true;
        }
        return false;
    }

    // GET v2/batches/details[?batchType] -> TotalBatchesModel {totalBatches: {batchesList, onlineBatchList}}
    private void tutorBatches(HttpExchange exchange, Store store, JsonObject user, String batchType) throws IOException {
        JsonArray classroom = new JsonArray();
        JsonArray online = new JsonArray();
        for (JsonObject batch : batchesOf(store, user)) {
            boolean isOnline = batch.get("online").getAsInt() == 1;
            if (batchType != null && !batchType.isEmpty() && Integer.parseInt(batchType) != batch.get("online").getAsInt()) continue;
            (isOnline ? online : classroom).add(batchJson(store, batch));
        }
        JsonObject totalBatches = new JsonObject();
        totalBatches.add("batchesList", classroom);
        totalBatches.add("onlineBatchList", online);
        JsonObject result = BackendStandIn.response("Batches", null);
        result.add("totalBatches", totalBatches);
        BackendStandIn.send(exchange, 200, result);
    }

    /** The batches the tutor user owns. */
    static List<JsonObject> batchesOf(Store store, JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject batch : store.table("batches")) {
            if (batch.get("tutorUserId").getAsInt() == user.get("id").getAsInt()) result.add(batch);
        }
        return result;
    }

    static JsonObject findBatch(Store store, String batchCode) {
        for (JsonObject batch : store.table("batches")) {
            if (batch.get("batchCode").getAsString().equalsIgnoreCase(batchCode)) return batch;
        }
        return null;
    }

    /** The rows of the batch's students with this status (ACCEPTED, REQUESTED), or all with null. */
    static List<JsonObject> studentsOf(Store store, int batchId, String status) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : store.table("batchStudents")) {
            if (row.get("batchId").getAsInt() != batchId) continue;
            if (status == null || status.equals(row.get("status").getAsString())) result.add(row);
        }
        return result;
    }

    static JsonObject studentJson(JsonObject row) {
        JsonObject student = new JsonObject();
        student.add("id", row.get("studentId"));
        student.add("studentId", row.get("studentId"));
        student.add("name", row.get("name"));
        student.add("mobile", row.get("mobile"));
        student.add("imageUrl", row.get("imageUrl"));
        student.add("isActive", row.get("isActive"));
        return student;
    }

    /** A batch as the batch lists read it (BatchList): its fields, accepted students and counts. */
    static JsonObject batchJson(Store store, JsonObject batch) {
        JsonObject json = batch.deepCopy();
        int batchId = batch.get("batchId").getAsInt();
        JsonArray students = new JsonArray();
        for (JsonObject row : studentsOf(store, batchId, "ACCEPTED")) students.add(studentJson(row));
        json.add("students", students);
        json.addProperty("currentStudentsCount", students.size());
        json.addProperty("requestedStudentsCount", studentsOf(store, batchId, "REQUESTED").size());
        return json;
    }
}

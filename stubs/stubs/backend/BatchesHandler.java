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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Batches: tutors' and students' batch lists, batch details, students of a batch, settings. */
public class BatchesHandler implements AreaHandler {

    private static final Pattern BATCH_LIST_DETAILS = Pattern.compile("/v2/batches/details/([^/]+)");
    private static final Pattern BATCH_TABS = Pattern.compile("/v2/batch/tabs/([^/]+)");
    private static final Pattern BATCH_DETAILS = Pattern.compile("/(students/)?batches/([^/]+)/details");
    private static final Pattern STUDY_MATERIAL = Pattern.compile("/v2/batches/([^/]+)/study-material");
    private static final Pattern JOIN_REQUEST = Pattern.compile("/students/batches/([^/]+)/requests");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        if ("GET".equals(method) && path.equals("/v2/batches/details")) {
            tutorBatches(exchange, store, user, query.get("batchType"));
            return true;
        }
        Matcher m;
        JsonObject batch;
        if ("POST".equals(method) && (m = JOIN_REQUEST.matcher(path)).matches()) {
            requestToJoin(exchange, store, user, findBatch(store, m.group(1)));
            return true;
        }
        if ((m = BATCH_LIST_DETAILS.matcher(path)).matches() || (m = BATCH_TABS.matcher(path)).matches()
                || (m = BATCH_DETAILS.matcher(path)).matches() || (m = STUDY_MATERIAL.matcher(path)).matches()) {
            batch = findBatch(store, m.group(m.groupCount()));
            if (batch == null || !canSee(store, user, batch)) {
                BackendStandIn.send(exchange, 404, BackendStandIn.error("Batch not found", 404));
                return true;
            }
        } else {
            return false;
        }
        if ("GET".equals(method) && m.pattern() == BATCH_LIST_DETAILS) {
            // -> BatchDetailResponseModel {data: {data: BatchList}}
            JsonObject data = new JsonObject();
            data.add("data", batchJson(store, batch));
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Batch", data));
        } else if ("GET".equals(method) && m.pattern() == BATCH_TABS) {
            // -> BatchTabsOrderSettings {tabs: [{name, type}]}
            JsonObject result = BackendStandIn.response("Tabs", null);
            result.add("tabs", new JsonArray());
            for (JsonObject tab : store.table("batchTabs")) result.getAsJsonArray("tabs").add(tab.deepCopy());
            BackendStandIn.send(exchange, 200, result);
        } else if ("GET".equals(method) && m.pattern() == BATCH_DETAILS) {
            // -> BatchDetailsModel {batchDetails}
            JsonObject result = BackendStandIn.response("Batch details", null);
            result.add("batchDetails", detailsJson(store, batch));
            BackendStandIn.send(exchange, 200, result);
        } else if ("POST".equals(method) && m.pattern() == STUDY_MATERIAL && isOwner(user, batch)) {
            // {batchStudyMaterialUrl} -> BaseResponseModel; an empty link removes it
            batch.addProperty("batchStudyMaterialUrl", Store.jsonString(BackendStandIn.body(exchange), "batchStudyMaterialUrl"));
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Study material updated", null));
        } else {
            BackendStandIn.send(exchange, 403, BackendStandIn.error("Not allowed", 403));
        }
        return true;
    }

    // POST students/batches/{batchCode}/requests: the student asks to join; the tutor sees a REQUESTED row
    private void requestToJoin(HttpExchange exchange, Store store, JsonObject user, JsonObject batch) throws IOException {
        int studentId = studentIdOf(store, user);
        if (batch == null || studentId == -1) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("No batch with this code", 404));
            return;
        }
        for (JsonObject row : studentsOf(store, batch.get("batchId").getAsInt(), null)) {
            if (row.get("studentId").getAsInt() == studentId) {
                BackendStandIn.send(exchange, 409, BackendStandIn.error("Already requested or in this batch", 409));
                return;
            }
        }
        JsonObject student = user.has("studentId") ? user : store.findUser(user.getAsJsonArray("childUserIds").get(0).getAsInt());
        JsonObject row = new JsonObject();
        row.add("batchId", batch.get("batchId"));
        row.addProperty("studentId", studentId);
        row.add("name", student.get("name"));
        row.add("mobile", student.get("mobile"));
        row.add("imageUrl", student.get("imageUrl"));
        row.addProperty("status", "REQUESTED");
        row.addProperty("isActive", 1);
        store.table("batchStudents").add(row);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Request sent to the tutor", null));
    }

    static boolean isOwner(JsonObject user, JsonObject batch) {
        return batch.get("tutorUserId").getAsInt() == user.get("id").getAsInt();
    }

    /** The batch's tutor, or a student of it (or the parent of one). */
    static boolean canSee(Store store, JsonObject user, JsonObject batch) {
        if (isOwner(user, batch)) return true;
        for (JsonObject row : studentsOf(store, batch.get("batchId").getAsInt(), null)) {
            if (row.get("studentId").getAsInt() == studentIdOf(store, user)) return true;
        }
        return false;
    }

    /** The student id of a student user, or of a parent's first child; -1 for others. */
    static int studentIdOf(Store store, JsonObject user) {
        if (user.has("studentId")) return user.get("studentId").getAsInt();
        if (user.has("childUserIds")) {
            JsonObject child = store.findUser(user.getAsJsonArray("childUserIds").get(0).getAsInt());
            if (child != null && child.has("studentId")) return child.get("studentId").getAsInt();
        }
        return -1;
    }

    /** A batch as the overview reads it (BatchDetails): its fields, timings, accepted students and their count. */
    static JsonObject detailsJson(Store store, JsonObject batch) {
        JsonObject json = batchJson(store, batch);
        json.add("studentCount", json.get("currentStudentsCount"));
        return json;
    }

    // GET v2/batches/details[?batchType] -> TotalBatchesModel {totalBatches: {batchesList, onlineBatchList}};
    // as a student or parent -> StudentBatchListModel {studentBatchList: {batchesList, onlineBatchList}}
    private void tutorBatches(HttpExchange exchange, Store store, JsonObject user, String batchType) throws IOException {
        JsonArray classroom = new JsonArray();
        JsonArray online = new JsonArray();
        int studentId = studentIdOf(store, user);
        for (JsonObject batch : studentId == -1 ? batchesOf(store, user) : batchesOfStudent(store, studentId)) {
            boolean isOnline = batch.get("online").getAsInt() == 1;
            if (batchType != null && !batchType.isEmpty() && Integer.parseInt(batchType) != batch.get("online").getAsInt()) continue;
            (isOnline ? online : classroom).add(batchJson(store, batch));
        }
        JsonObject totalBatches = new JsonObject();
        totalBatches.add("batchesList", classroom);
        totalBatches.add("onlineBatchList", online);
        JsonObject result = BackendStandIn.response("Batches", null);
        result.add(studentId == -1 ? "totalBatches" : "studentBatchList", totalBatches);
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

    /** The batches the student has been accepted in. */
    static List<JsonObject> batchesOfStudent(Store store, int studentId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : store.table("batchStudents")) {
            if (row.get("studentId").getAsInt() != studentId || !"ACCEPTED".equals(row.get("status").getAsString())) continue;
            for (JsonObject batch : store.table("batches")) {
                if (batch.get("batchId").getAsInt() == row.get("batchId").getAsInt()) result.add(batch);
            }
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

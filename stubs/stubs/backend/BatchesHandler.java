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
        if (createOrUpdate(exchange, store, method, path, query, user)) {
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

    // Creating and updating a batch: the tutor's courses and subjects ("tutorCourses", "tutorSubjects"),
    // a code's check, a new batch with its timings and students, a batch's info and timings.
    private static final Pattern CODE_CHECK = Pattern.compile("/batches/([^/]+)/check");
    private static final Pattern BATCH_INFO = Pattern.compile("/batches/([^/]+)/(info|timings)");

    private boolean createOrUpdate(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                                   JsonObject user) throws IOException {
        Matcher m;
        if ("GET".equals(method) && path.equals("/tutors/courses")) {
            // ?categoryId (0: every category) -> NameIdModel {list: [{id, name}]}
            int categoryId = query.containsKey("categoryId") ? Integer.parseInt(query.get("categoryId")) : 0;
            JsonArray list = new JsonArray();
            for (JsonObject course : store.table("tutorCourses")) {
                if (course.get("tutorUserId").getAsInt() == user.get("id").getAsInt()
                        && (categoryId == 0 || course.get("categoryId").getAsInt() == categoryId)) list.add(nameId(course));
            }
            sendList(exchange, list);
        } else if ("GET".equals(method) && path.equals("/tutors/subjects")) {
            // ?courseId -> NameIdModel {list: [{id, name}]}
            JsonArray list = new JsonArray();
            for (JsonObject subject : store.table("tutorSubjects")) {
                if (subject.get("courseId").getAsString().equals(query.get("courseId"))) list.add(nameId(subject));
            }
            sendList(exchange, list);
        } else if ("POST".equals(method) && (path.equals("/tutors/courses") || path.equals("/tutors/subjects"))) {
            addCourseOrSubject(exchange, store, user, path.equals("/tutors/courses"), BackendStandIn.body(exchange));
        } else if ("GET".equals(method) && (m = CODE_CHECK.matcher(path)).matches()) {
            // -> {data: {isAvailable: 1 | 0}}
            JsonObject data = new JsonObject();
            data.addProperty("isAvailable", findBatch(store, m.group(1)) == null ? 1 : 0);
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Batch code checked", data));
        } else if ("POST".equals(method) && path.equals("/batches")) {
            createBatch(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("PATCH".equals(method) && (m = BATCH_INFO.matcher(path)).matches()) {
            JsonObject batch = findBatch(store, m.group(1));
            JsonObject body = BackendStandIn.body(exchange);
            if (batch == null || !isOwner(user, batch)) {
                BackendStandIn.send(exchange, 404, BackendStandIn.error("Batch not found", 404));
            } else if (m.group(2).equals("timings")) {
                // {timings: [{day, start, end}]}
                batch.add("timings", body.has("timings") ? body.getAsJsonArray("timings") : new JsonArray());
                BackendStandIn.send(exchange, 200, BackendStandIn.response("Batch timings updated", null));
            } else {
                // {batchName, batchCode, subjectId, batchStartTS}
                String error = setInfo(store, batch, body);
                BackendStandIn.send(exchange, error == null ? 200 : 409, error == null
                        ? BackendStandIn.response("Batch updated", null) : BackendStandIn.error(error, 409));
            }
        } else {
            return false;
        }
        return true;
    }

    // POST tutors/courses {name, categoryId} or tutors/subjects {name, courseId} -> NameIdModel {list: [the added one]}
    private void addCourseOrSubject(HttpExchange exchange, Store store, JsonObject user, boolean course, JsonObject body)
            throws IOException {
        String name = Store.jsonString(body, "name");
        String parentKey = course ? "categoryId" : "courseId";
        if (name == null || name.trim().isEmpty() || !body.has(parentKey)) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("name and " + parentKey + " are required", 400));
            return;
        }
        if (!course && findRow(store, "tutorCourses", body.get("courseId").getAsInt()) == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Course not found", 404));
            return;
        }
        List<JsonObject> table = store.table(course ? "tutorCourses" : "tutorSubjects");
        for (JsonObject row : table) {
            boolean sameParent = course ? row.get("tutorUserId").getAsInt() == user.get("id").getAsInt()
                    : row.get("courseId").getAsInt() == body.get("courseId").getAsInt();
            if (sameParent && row.get("name").getAsString().equalsIgnoreCase(name.trim())) {
                BackendStandIn.send(exchange, 409, BackendStandIn.error(name.trim() + " already exists", 409));
                return;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId());
        row.addProperty("name", name.trim());
        row.add(parentKey, body.get(parentKey));
        if (course) row.add("tutorUserId", user.get("id"));
        table.add(row);
        JsonArray list = new JsonArray();
        list.add(nameId(row));
        sendList(exchange, list);
    }

    // POST batches {batchName, batchCode, subjectId, batchStartTS, timings: [{day, start, end}], students: [studentId]}
    private void createBatch(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        if (Store.jsonString(body, "batchCode") == null || Store.jsonString(body, "batchName") == null) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("batchName and batchCode are required", 400));
            return;
        }
        JsonObject batch = new JsonObject();
        batch.addProperty("batchId", store.nextId());
        batch.add("tutorUserId", user.get("id"));
        batch.addProperty("online", 0);
        batch.addProperty("imageUrl", "");
        batch.addProperty("batchStudyMaterialUrl", "");
        String error = setInfo(store, batch, body);
        if (error != null) {
            BackendStandIn.send(exchange, 409, BackendStandIn.error(error, 409));
            return;
        }
        batch.add("timings", body.has("timings") ? body.getAsJsonArray("timings") : new JsonArray());
        store.table("batches").add(batch);
        if (body.has("students")) {
            for (com.google.gson.JsonElement id : body.getAsJsonArray("students")) addStudent(store, batch, id.getAsInt());
        }
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Batch created", null));
    }

    /** Sets the batch's name, code, subject (and its course) and start; an error when the code is another batch's or the subject unknown. */
    private static String setInfo(Store store, JsonObject batch, JsonObject body) {
        String code = Store.jsonString(body, "batchCode");
        JsonObject other = code == null ? null : findBatch(store, code);
        if (other != null && other != batch) return "Batch code " + code + " is taken";
        JsonObject subject = body.has("subjectId") ? findRow(store, "tutorSubjects", body.get("subjectId").getAsInt()) : null;
        if (subject == null) return "Subject not found";
        JsonObject course = findRow(store, "tutorCourses", subject.get("courseId").getAsInt());
        if (Store.jsonString(body, "batchName") != null) batch.add("name", body.get("batchName"));
        if (code != null) batch.addProperty("batchCode", code);
        batch.add("subjectId", subject.get("id"));
        batch.add("subjectName", subject.get("name"));
        batch.add("courseId", course.get("id"));
        batch.add("courseName", course.get("name"));
        if (Store.jsonString(body, "batchStartTS") != null) {
            batch.add("batchStartTS", body.get("batchStartTS"));
            batch.add("createdDate", body.get("batchStartTS"));
        }
        return null;
    }

    /** The student (known from another batch's roster or rows) joins the new batch as accepted, on its roster too. */
    private static void addStudent(Store store, JsonObject batch, int studentId) {
        String name = null;
        JsonObject known = null;
        for (JsonObject row : store.table("batchStudents")) {
            if (row.get("studentId").getAsInt() == studentId) known = row;
        }
        for (JsonObject row : store.table("batchRoster")) {
            if (row.get("studentId").getAsInt() == studentId) name = row.get("studentName").getAsString();
        }
        if (name == null && known != null) name = known.get("name").getAsString();
        JsonObject row = new JsonObject();
        row.add("batchId", batch.get("batchId"));
        row.addProperty("studentId", studentId);
        row.addProperty("name", name);
        row.addProperty("mobile", known != null ? Store.jsonString(known, "mobile") : "");
        row.addProperty("imageUrl", "");
        row.addProperty("status", "ACCEPTED");
        row.addProperty("isActive", 1);
        store.table("batchStudents").add(row);
        JsonObject roster = new JsonObject();
        roster.add("batchCode", batch.get("batchCode"));
        roster.addProperty("studentId", studentId);
        roster.addProperty("studentName", name);
        store.table("batchRoster").add(roster);
    }

    private static JsonObject findRow(Store store, String table, int id) {
        for (JsonObject row : store.table(table)) {
            if (row.get("id").getAsInt() == id) return row;
        }
        return null;
    }

    private static JsonObject nameId(JsonObject row) {
        JsonObject item = new JsonObject();
        item.add("id", row.get("id"));
        item.add("name", row.get("name"));
        return item;
    }

    private static void sendList(HttpExchange exchange, JsonArray list) throws IOException {
        JsonObject result = BackendStandIn.response("List", null);
        result.add("list", list);
        BackendStandIn.send(exchange, 200, result);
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

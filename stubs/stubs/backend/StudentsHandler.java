// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the endpoints of a batch's
// students (join requests, adding students and faculty, a student's details, removal, active state, parents),
// a batch's settings (permissions, co-owners, deletion) and the tutor's fee and enquiry caretakers.
// Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.backend.BackendStandIn.body;
import static stubs.backend.BackendStandIn.error;
import static stubs.backend.BackendStandIn.response;
import static stubs.backend.BackendStandIn.send;

/**
 * Students of a batch live in "batchStudents" (batchId, studentId, name, mobile, status ACCEPTED/REQUESTED,
 * isActive); a student taken into a batch also joins its "batchRoster" (batchCode, studentId, studentName), which
 * the batch's current-students list reads. Parents: "studentParents" (studentId, name, mobile); co-owners:
 * "batchCoowners" (id, batchId, name, mobile); a batch's permissions: its row's "permissions" object.
 */
public class StudentsHandler implements AreaHandler {

    private static final Pattern BATCH_STUDENTS = Pattern.compile("/v2/batches/([^/]+)/students");
    private static final Pattern REQUESTS = Pattern.compile("/batches/([^/]+)/requests");
    private static final Pattern ADD_STUDENTS = Pattern.compile("/batches/([^/]+)/students");
    private static final Pattern ADD_FACULTY = Pattern.compile("/v2/batches/coowners/([^/]+)");
    private static final Pattern STUDENT_DETAILS = Pattern.compile("/students/(\\d+)/batches/([^/]+)/details");
    private static final Pattern REMOVE_STUDENT = Pattern.compile("/students/batches/([^/]+)/(\\d+)");
    private static final Pattern PARENTS = Pattern.compile("/tutors/students/(\\d+)/parents");
    private static final Pattern SETTINGS = Pattern.compile("/batches/([^/]+)/settings");
    private static final Pattern PERMISSIONS = Pattern.compile("/batches/([^/]+)/permissions");
    private static final Pattern COOWNERS = Pattern.compile("/batches/([^/]+)/coowners");
    private static final Pattern BATCH = Pattern.compile("/batches/([^/]+)");
    private static final Pattern CARETAKERS = Pattern.compile("/v2/(fees|enquiry)/caretakers");
    private static final Pattern CARETAKER = Pattern.compile("/v2/(fees|enquiry)/caretakers/(\\d+)");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        if ("GET".equals(method) && (m = BATCH_STUDENTS.matcher(path)).matches() && "requested".equals(query.get("type"))) {
            JsonObject batch = ownBatch(exchange, store, user, m.group(1));
            if (batch != null) requests(exchange, store, batch, query);
        } else if ("PATCH".equals(method) && (m = REQUESTS.matcher(path)).matches()) {
            JsonObject batch = ownBatch(exchange, store, user, m.group(1));
            if (batch != null) answerRequest(exchange, store, batch, body(exchange));
        } else if ("POST".equals(method) && (m = ADD_STUDENTS.matcher(path)).matches()) {
            JsonObject batch = ownBatch(exchange, store, user, m.group(1));
            if (batch != null) addStudents(exchange, store, batch, body(exchange));
        } else if ("POST".equals(method) && (m = ADD_FACULTY.matcher(path)).matches()) {
            JsonObject batch = ownBatch(exchange, store, user, m.group(1));
            if (batch != null) addFaculty(exchange, store, batch, body(exchange));
        } else if ("GET".equals(method) && (m = STUDENT_DETAILS.matcher(path)).matches()) {
            JsonObject batch = ownBatch(exchange, store, user, m.group(2));
            if (batch != null) studentDetails(exchange, store, batch, Integer.parseInt(m.group(1)));
        } else if ("DELETE".equals(method) && (m = REMOVE_STUDENT.matcher(path)).matches()) {
            JsonObject batch = ownBatch(exchange, store, user, m.group(1));
            if (batch != null) removeStudent(exchange, store, batch, Integer.parseInt(m.group(2)));
        } else if ("PATCH".equals(method) && path.equals("/v2/batches/student/changeStatus")) {
            JsonObject body = body(exchange);
            JsonObject batch = ownBatch(exchange, store, user, Store.jsonString(body, "batchCode"));
            if (batch != null) changeStatus(exchange, store, batch, body);
        } else if ("POST".equals(method) && (m = PARENTS.matcher(path)).matches()) {
            addParent(exchange, store, Integer.parseInt(m.group(1)), body(exchange));
        } else if ("GET".equals(method) && (m = SETTINGS.matcher(path)).matches()) {
            JsonObject batch = ownBatch(exchange, store, user, m.group(1));
            if (batch != null) settings(exchange, store, batch);
        } else if ("PATCH".equals(method) && (m = PERMISSIONS.matcher(path)).matches()) {
            JsonObject batch = ownBatch(exchange, store, user, m.group(1));
            if (batch != null) permissions(exchange, batch, body(exchange));
        } else if ((m = COOWNERS.matcher(path)).matches() && ("POST".equals(method) || "DELETE".equals(method))) {
            JsonObject batch = ownBatch(exchange, store, user, m.group(1));
            if (batch != null) coowners(exchange, store, batch, method, body(exchange));
        } else if ("DELETE".equals(method) && (m = BATCH.matcher(path)).matches()) {
            JsonObject batch = ownBatch(exchange, store, user, m.group(1));
            if (batch != null) deleteBatch(exchange, store, batch);
        } else if ("POST".equals(method) && (m = CARETAKERS.matcher(path)).matches()) {
            addCaretakers(exchange, store, user, table(m.group(1)), body(exchange));
        } else if ("DELETE".equals(method) && (m = CARETAKER.matcher(path)).matches()) {
            deleteCaretaker(exchange, store, user, table(m.group(1)), Integer.parseInt(m.group(2)));
        } else {
            return false;
        }
        return true;
    }

    private static String table(String kind) {
        return "fees".equals(kind) ? "feeCaretakers" : "enquiryCaretakers";
    }

    /** The tutor's own batch of this code; otherwise answers 404 and returns null. */
    private static JsonObject ownBatch(HttpExchange exchange, Store store, JsonObject user, String batchCode) throws IOException {
        JsonObject batch = batchCode == null ? null : BatchesHandler.findBatch(store, batchCode);
        if (batch == null || !BatchesHandler.isOwner(user, batch)) {
            send(exchange, 404, error("Batch not found", 404));
            return null;
        }
        return batch;
    }

    private static int batchId(JsonObject batch) {
        return batch.get("batchId").getAsInt();
    }

    private static String lastTen(String mobile) {
        String digits = mobile == null ? "" : mobile.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private static JsonObject studentRow(Store store, JsonObject batch, int studentId) {
        for (JsonObject row : BatchesHandler.studentsOf(store, batchId(batch), null)) {
            if (row.get("studentId").getAsInt() == studentId) return row;
        }
        return null;
    }

    private static JsonObject rosterRow(Store store, JsonObject batch, int studentId) {
        for (JsonObject row : store.table("batchRoster")) {
            if (row.get("batchCode").getAsString().equals(batch.get("batchCode").getAsString())
                    && row.get("studentId").getAsInt() == studentId) return row;
        }
        return null;
    }

    private static void joinRoster(Store store, JsonObject batch, JsonObject row) {
        if (rosterRow(store, batch, row.get("studentId").getAsInt()) != null) return;
        JsonObject roster = new JsonObject();
        roster.add("batchCode", batch.get("batchCode"));
        roster.add("studentId", row.get("studentId"));
        roster.add("studentName", row.get("name"));
        store.table("batchRoster").add(roster);
    }

    // GET v2/batches/{batchCode}/students?type=requested&limit&offset -> StudentListModel {data: {students}}: who
    // asked to join the batch
    private void requests(HttpExchange exchange, Store store, JsonObject batch, Map<String, String> query) throws IOException {
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        JsonArray students = new JsonArray();
        List<JsonObject> rows = BatchesHandler.studentsOf(store, batchId(batch), "REQUESTED");
        for (int i = offset; i < rows.size() && students.size() < limit; i++) students.add(BatchesHandler.studentJson(rows.get(i)));
        JsonObject data = new JsonObject();
        data.add("students", students);
        send(exchange, 200, response("Requests", data));
    }

    // PATCH batches/{batchCode}/requests {studentId, type: 1 accept, 2 reject}: an accepted student joins the batch
    private void answerRequest(HttpExchange exchange, Store store, JsonObject batch, JsonObject body) throws IOException {
        JsonObject row = studentRow(store, batch, body.get("studentId").getAsInt());
        if (row == null || !"REQUESTED".equals(row.get("status").getAsString())) {
            send(exchange, 404, error("No such request", 404));
            return;
        }
        int type = body.get("type").getAsInt();
        if (type == 1) {
            row.addProperty("status", "ACCEPTED");
            joinRoster(store, batch, row);
        } else if (type == 2) {
            store.table("batchStudents").remove(row);
        } else {
            send(exchange, 400, error("Unknown type", 400));
            return;
        }
        send(exchange, 200, response(type == 1 ? "Student accepted" : "Request rejected", null));
    }

    // POST batches/{batchCode}/students {studentContacts: [{name, mobile}]} -> AddStudentErrorModel {message,
    // addStudentError: {duplicateStudents, invalidContacts}} (null when all were added)
    private void addStudents(HttpExchange exchange, Store store, JsonObject batch, JsonObject body) throws IOException {
        JsonArray duplicates = new JsonArray();
        JsonArray invalid = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("studentContacts")) {
            JsonObject contact = e.getAsJsonObject();
            String mobile = Store.jsonString(contact, "mobile");
            String digits = mobile == null ? "" : mobile.replaceAll("[^0-9]", "");
            if (digits.length() != 12 || Store.jsonString(contact, "name") == null || Store.jsonString(contact, "name").isEmpty()) {
                invalid.add(mobile);
                continue;
            }
            boolean duplicate = false;
            for (JsonObject row : BatchesHandler.studentsOf(store, batchId(batch), null)) {
                duplicate |= lastTen(Store.jsonString(row, "mobile")).equals(lastTen(digits));
            }
            if (duplicate) {
                duplicates.add(mobile);
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("batchId", batchId(batch));
            row.addProperty("studentId", store.nextId());
            row.add("name", contact.get("name"));
            row.addProperty("mobile", lastTen(digits));
            row.addProperty("imageUrl", "");
            row.addProperty("status", "ACCEPTED");
            row.addProperty("isActive", 1);
            store.table("batchStudents").add(row);
            joinRoster(store, batch, row);
        }
        JsonObject result = response("Students added", null);
        if (duplicates.size() + invalid.size() > 0) {
            JsonObject notAdded = new JsonObject();
            notAdded.add("duplicateStudents", duplicates);
            notAdded.add("invalidContacts", invalid);
            result.add("addStudentError", notAdded);
        }
        send(exchange, 200, result);
    }

    // POST v2/batches/coowners/{batchCode} {tutorContacts: [{name, mobile}]} -> AddFacultyContactsModel: the
    // contacts become the batch's co-owners (faculty)
    private void addFaculty(HttpExchange exchange, Store store, JsonObject batch, JsonObject body) throws IOException {
        List<JsonObject> people = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("tutorContacts")) people.add(e.getAsJsonObject());
        send(exchange, 200, addPeople(store, "batchCoowners", "batchId", batch.get("batchId"), people, "duplicateFaculty"));
    }

    /**
     * Adds each {name, mobile} or {name, contact: {mobile}} to the table under owner key=value; a number already
     * there is a duplicate, one without ten digits (after a leading 91) is invalid. -> AddFacultyContactsModel.
     */
    private static JsonObject addPeople(Store store, String table, String key, JsonElement value, List<JsonObject> people,
                                        String duplicatesKey) {
        JsonArray duplicates = new JsonArray();
        JsonArray invalid = new JsonArray();
        for (JsonObject person : people) {
            String mobile = person.has("contact") ? Store.jsonString(person.getAsJsonObject("contact"), "mobile")
                    : Store.jsonString(person, "mobile");
            String digits = mobile == null ? "" : mobile.replaceAll("[^0-9]", "");
            if (digits.length() == 12 && digits.startsWith("91")) digits = digits.substring(2);
            if (digits.length() != 10) {
                invalid.add(mobile == null ? "" : mobile);
                continue;
            }
            boolean duplicate = false;
            for (JsonObject row : store.table(table)) {
                duplicate |= row.get(key).equals(value) && digits.equals(lastTen(Store.jsonString(row, "mobile")));
            }
            if (duplicate) {
                duplicates.add(mobile);
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId());
            row.add(key, value);
            row.add("name", person.get("name"));
            row.addProperty("mobile", digits);
            store.table(table).add(row);
        }
        JsonObject result = response("Added", null);
        if (duplicates.size() + invalid.size() > 0) {
            JsonObject notAdded = new JsonObject();
            notAdded.add(duplicatesKey, duplicates);
            notAdded.add("invalidContacts", invalid);
            result.add("addFacultyError", notAdded);
        }
        return result;
    }

    // GET students/{studentId}/batches/{batchCode}/details -> StudentDetailsModel {studentDetails: {studentId, name,
    // mobile, batchCode, isActive, parents: [{name, mobile}]}}
    private void studentDetails(HttpExchange exchange, Store store, JsonObject batch, int studentId) throws IOException {
        JsonObject row = studentRow(store, batch, studentId);
        JsonObject roster = rosterRow(store, batch, studentId);
        if ((row == null || !"ACCEPTED".equals(row.get("status").getAsString())) && roster == null) {
            send(exchange, 404, error("Not a student of this batch", 404));
            return;
        }
        JsonObject details = new JsonObject();
        details.addProperty("studentId", studentId);
        details.add("batchCode", batch.get("batchCode"));
        details.add("name", row != null ? row.get("name") : roster.get("studentName"));
        details.addProperty("mobile", row != null ? Store.jsonString(row, "mobile") : "");
        details.addProperty("isActive", isActive(row, roster));
        JsonArray parents = new JsonArray();
        for (JsonObject parent : store.table("studentParents")) {
            if (parent.get("studentId").getAsInt() != studentId) continue;
            JsonObject json = new JsonObject();
            json.add("name", parent.get("name"));
            json.add("mobile", parent.get("mobile"));
            parents.add(json);
        }
        details.add("parents", parents);
        JsonObject result = response("Student details", null);
        result.add("studentDetails", details);
        send(exchange, 200, result);
    }

    private static int isActive(JsonObject row, JsonObject roster) {
        JsonObject source = row != null ? row : roster;
        return source.has("isActive") ? source.get("isActive").getAsInt() : 1;
    }

    // DELETE students/batches/{batchCode}/{studentId}: the student leaves the batch
    private void removeStudent(HttpExchange exchange, Store store, JsonObject batch, int studentId) throws IOException {
        JsonObject row = studentRow(store, batch, studentId);
        JsonObject roster = rosterRow(store, batch, studentId);
        if (row == null && roster == null) {
            send(exchange, 404, error("Not a student of this batch", 404));
            return;
        }
        store.table("batchStudents").remove(row);
        store.table("batchRoster").remove(roster);
        send(exchange, 200, response("Student removed", null));
    }

    // PATCH v2/batches/student/changeStatus {batchCode, studentId, isActive 1/0}
    private void changeStatus(HttpExchange exchange, Store store, JsonObject batch, JsonObject body) throws IOException {
        int studentId = body.get("studentId").getAsInt();
        JsonObject row = studentRow(store, batch, studentId);
        JsonObject roster = rosterRow(store, batch, studentId);
        if (row == null && roster == null) {
            send(exchange, 404, error("Not a student of this batch", 404));
            return;
        }
        for (JsonObject target : new JsonObject[]{row, roster}) {
            if (target != null) target.add("isActive", body.get("isActive"));
        }
        send(exchange, 200, response("Status changed", null));
    }

    // POST tutors/students/{studentId}/parents {name, mobile, countryCode}: a parent of the student
    private void addParent(HttpExchange exchange, Store store, int studentId, JsonObject body) throws IOException {
        String mobile = Store.jsonString(body, "mobile");
        if (mobile == null || mobile.replaceAll("[^0-9]", "").length() != 10) {
            send(exchange, 400, error("A ten-digit mobile number is required", 400));
            return;
        }
        JsonObject parent = new JsonObject();
        parent.addProperty("studentId", studentId);
        parent.add("name", body.get("name"));
        parent.addProperty("mobile", mobile);
        store.table("studentParents").add(parent);
        send(exchange, 200, response("Parent added", null));
    }

    // GET batches/{batchCode}/settings -> DrasaVexModel {drasaVex: {batchCode, name, batchType, permissions,
    // coowners: [{id, name, mobile}]}}
    private void settings(HttpExchange exchange, Store store, JsonObject batch) throws IOException {
        JsonObject settings = new JsonObject();
        settings.add("batchCode", batch.get("batchCode"));
        settings.add("name", batch.get("name"));
        settings.add("batchType", batch.get("online"));
        settings.add("permissions", batch.has("permissions") ? batch.get("permissions") : new JsonObject());
        JsonArray coowners = new JsonArray();
        for (JsonObject row : store.table("batchCoowners")) {
            if (row.get("batchId").getAsInt() != batchId(batch)) continue;
            JsonObject json = new JsonObject();
            json.add("id", row.get("id"));
            json.add("name", row.get("name"));
            json.add("mobile", row.get("mobile"));
            coowners.add(json);
        }
        settings.add("coowners", coowners);
        JsonObject result = response("Settings", null);
        result.add("drasaVex", settings);
        send(exchange, 200, result);
    }

    // PATCH batches/{batchCode}/permissions {key: 1/0}
    private void permissions(HttpExchange exchange, JsonObject batch, JsonObject body) throws IOException {
        if (!batch.has("permissions")) batch.add("permissions", new JsonObject());
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            batch.getAsJsonObject("permissions").add(entry.getKey(), entry.getValue());
        }
        send(exchange, 200, response("Permissions updated", null));
    }

    // POST batches/{batchCode}/coowners {name, mobile, countryCode}; DELETE batches/{batchCode}/coowners {coownerId}
    private void coowners(HttpExchange exchange, Store store, JsonObject batch, String method, JsonObject body) throws IOException {
        if ("POST".equals(method)) {
            JsonObject result = addPeople(store, "batchCoowners", "batchId", batch.get("batchId"), List.of(body), "duplicateFaculty");
            if (result.has("addFacultyError")) {
                send(exchange, 400, error("Not a new ten-digit mobile number", 400));
            } else {
                send(exchange, 200, response("Co-owner added", null));
            }
            return;
        }
        int id = body.get("coownerId").getAsInt();
        boolean removed = store.table("batchCoowners").removeIf(row -> row.get("id").getAsInt() == id
                && row.get("batchId").getAsInt() == batchId(batch));
        send(exchange, removed ? 200 : 404, removed ? response("Co-owner removed", null) : error("No such co-owner", 404));
    }

    // DELETE batches/{batchCode}: the batch, its students and co-owners
    private void deleteBatch(HttpExchange exchange, Store store, JsonObject batch) throws IOException {
        store.table("batches").remove(batch);
        store.table("batchStudents").removeIf(row -> row.get("batchId").getAsInt() == batchId(batch));
        store.table("batchCoowners").removeIf(row -> row.get("batchId").getAsInt() == batchId(batch));
        store.table("batchRoster").removeIf(row -> row.get("batchCode").getAsString().equals(batch.get("batchCode").getAsString()));
        send(exchange, 200, response("Batch deleted", null));
    }

    // POST v2/fees/caretakers, v2/enquiry/caretakers {name, contact: {mobile, countryCode}} or {tutorContacts: [...]}
    // -> AddFacultyContactsModel
    private void addCaretakers(HttpExchange exchange, Store store, JsonObject user, String table, JsonObject body) throws IOException {
        List<JsonObject> people = new ArrayList<>();
        if (body.has("tutorContacts")) {
            for (JsonElement e : body.getAsJsonArray("tutorContacts")) people.add(e.getAsJsonObject());
        } else {
            people.add(body);
        }
        send(exchange, 200, addPeople(store, table, "tutorUserId", user.get("id"), people, "duplicateFaculty"));
    }

    // DELETE v2/fees/caretakers/{id}, v2/enquiry/caretakers/{id}
    private void deleteCaretaker(HttpExchange exchange, Store store, JsonObject user, String table, int id) throws IOException {
        boolean removed = store.table(table).removeIf(row -> row.get("id").getAsInt() == id
                && row.get("tutorUserId").getAsInt() == user.get("id").getAsInt());
        send(exchange, removed ? 200 : 404, removed ? response("Caretaker removed", null) : error("No such caretaker", 404));
    }
}

// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn). Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The people area's endpoints: enquiries (list, sources, statuses, tutors), on the store's tables
 * "enquiries", "enquirySources" and "enquiryStatuses", and the organisation's tutors (users).
 */
public class PeopleHandler implements AreaHandler {

    private static final Pattern ACTIVITIES = Pattern.compile("/(?:v2/)?enquiries/(\\d+)/activities");
    private static final Pattern ACTIVITY = Pattern.compile("/enquiries/(\\d+)/activities/(\\d+)");
    private static final Pattern PARENT_LINK = Pattern.compile("/v2/tutors/remove/parent/(\\d+)/(\\d+)");
    private static final Pattern ENQUIRY = Pattern.compile("/enquiries/(\\d+)");
    /** The profile tabs this handler serves: batches, assignments, courses (the app's Tab categories). */
    private static final List<String> PROFILE_DATA_CATEGORIES = Arrays.asList("2", "3", "4");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        int orgId = user.get("orgId").getAsInt();
        if ("GET".equals(method) && path.equals("/v2/enquiries")) {
            enquiries(exchange, store, orgId, query);
        } else if ("POST".equals(method) && path.equals("/enquiries")) {
            addEnquiry(exchange, store, user, query.get("tutorId"), BackendStandIn.body(exchange));
        } else if ("POST".equals(method) && path.equals("/v2/enquiries/caretaker/multiple")) {
            assignEnquiries(exchange, store, orgId, BackendStandIn.body(exchange));
        } else if ("GET".equals(method) && path.equals("/v2/enquiries/sources")) {
            BackendStandIn.send(exchange, 200, list(store.table("enquirySources")));
        } else if ("GET".equals(method) && path.equals("/v2/enquiries/statuses")) {
            BackendStandIn.send(exchange, 200, list(store.table("enquiryStatuses")));
        } else if ("GET".equals(method) && path.equals("/v2/tutors/get")) {
            BackendStandIn.send(exchange, 200, list(tutors(store, orgId)));
        } else if ("GET".equals(method) && path.equals("/v2/enquiry/caretaker/tutors")) {
            caretakerTutors(exchange, store, orgId);
        } else if ("GET".equals(method) && path.equals("/v2/users")
                && !("1".equals(query.get("type")) && query.get("signedUp") == null && query.get("newStudents") == null)) {
            // (all students without signedUp are the fees area's AllStudentsResponse, FeesHandler)
            users(exchange, store, orgId, query);
        } else if ("POST".equals(method) && path.equals("/parents/students/search")) {
            searchStudents(exchange, store, orgId, BackendStandIn.body(exchange));
        } else if ("POST".equals(method) && path.equals("/parents/students")) {
            linkStudent(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("PATCH".equals(method) && path.equals("/profiles")) {
            updateProfile(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("DELETE".equals(method) && PARENT_LINK.matcher(path).matches()) {
            Matcher link = PARENT_LINK.matcher(path);
            link.matches();
            removeParent(exchange, store, orgId, Integer.parseInt(link.group(1)), Integer.parseInt(link.group(2)));
        } else if ("DELETE".equals(method) && path.equals("/v2/users")) {
            deleteUsers(exchange, store, orgId, query.get("userIds"));
        } else if ("POST".equals(method) && path.equals("/batches/students/multiple")) {
            addSignUpsToBatches(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("POST".equals(method) && path.equals("/batches/students")) {
            addStudentToBatches(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("GET".equals(method) && path.equals("/v2/profiles/users/tabs")) {
            profileTabs(exchange, store, orgId, Integer.parseInt(query.get("userId")));
        } else if ("GET".equals(method) && path.equals("/v2/profiles/users/data")
                && PROFILE_DATA_CATEGORIES.contains(query.get("tabCategoryId"))) {
            // (the payments tab, category 5, is the fees area's: FeesHandler)
            profileData(exchange, store, orgId, query);
        } else if (ENQUIRY.matcher(path).matches() || ACTIVITIES.matcher(path).matches() || ACTIVITY.matcher(path).matches()) {
            enquiry(exchange, store, orgId, method, path, query);
        } else {
            return false;
        }
        return true;
    }

    // One enquiry of the organisation: PATCH enquiries/{id} {status...} sets the fields sent; DELETE enquiries/{id};
    // GET v2/enquiries/{id}/activities?status -> EnquiryListActivityModel {activities: [{id, type, time, status}]};
    // POST enquiries/{id}/activities {type, time} (status "created", the enquiry's latest follow-up);
    // PATCH enquiries/{id}/activities/{activityId} {status}
    private static void enquiry(HttpExchange exchange, Store store, int orgId, String method, String path,
                                Map<String, String> query) throws IOException {
        Matcher m = ENQUIRY.matcher(path).matches() ? ENQUIRY.matcher(path)
                : ACTIVITIES.matcher(path).matches() ? ACTIVITIES.matcher(path) : ACTIVITY.matcher(path);
        m.matches();
        int id = Integer.parseInt(m.group(1));
        JsonObject found = null;
        for (JsonObject e : store.table("enquiries")) {
            if (e.get("id").getAsInt() == id && e.get("orgId").getAsInt() == orgId) found = e;
        }
        final JsonObject enquiry = found;
        if (enquiry == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Enquiry not found", 404));
            return;
        }
        List<JsonObject> activities = store.table("enquiryActivities");
        if (m.pattern() == ENQUIRY && "PATCH".equals(method)) {
            BackendStandIn.body(exchange).entrySet().forEach(field -> enquiry.add(field.getKey(), field.getValue()));
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Enquiry updated", null));
        } else if (m.pattern() == ENQUIRY && "DELETE".equals(method)) {
            store.table("enquiries").remove(enquiry);
            activities.removeIf(a -> a.get("enquiryId").getAsInt() == id);
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Enquiry deleted", null));
        } else if (m.pattern() == ACTIVITIES && "GET".equals(method)) {
            JsonArray rows = new JsonArray();
            for (JsonObject a : activities) {
                if (a.get("enquiryId").getAsInt() == id && in(query.get("status"), text(a, "status"))) rows.add(a);
            }
            JsonObject json = BackendStandIn.response("Success", null);
            json.add("activities", rows);
            BackendStandIn.send(exchange, 200, json);
        } else if (m.pattern() == ACTIVITIES && "POST".equals(method)) {
            JsonObject body = BackendStandIn.body(exchange);
            JsonObject activity = new JsonObject();
            activity.addProperty("id", store.nextId());
            activity.addProperty("enquiryId", id);
            activity.add("type", body.get("type"));
            activity.add("time", body.get("time"));
            activity.addProperty("status", "created");
            activities.add(activity);
            enquiry.add("recentFollowUpType", body.get("type"));
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Activity added", null));
        } else if (m.pattern() == ACTIVITY && "PATCH".equals(method)) {
            int activityId = Integer.parseInt(m.group(2));
            JsonObject body = BackendStandIn.body(exchange);
            for (JsonObject a : activities) {
                if (a.get("id").getAsInt() == activityId && a.get("enquiryId").getAsInt() == id) a.add("status", body.get("status"));
            }
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Activity updated", null));
        } else {
            BackendStandIn.send(exchange, 405, BackendStandIn.error("Not allowed", 405));
        }
    }

    /** The organisation's students and parents (users of type 1 and 2), newest first. */
    private static List<JsonObject> people(Store store, int orgId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            int type = u.get("type").getAsInt();
            if (u.get("orgId").getAsInt() == orgId && (type == 1 || type == 2)) rows.add(u);
        }
        rows.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return rows;
    }

    /** Whether the student is in no batch yet. */
    private static boolean isNew(Store store, JsonObject u) {
        if (!u.has("studentId")) return false;
        for (JsonObject row : store.table("batchStudents")) {
            if (row.get("studentId").getAsInt() == u.get("studentId").getAsInt()) return false;
        }
        return true;
    }

    /** The users that v2/users answers for these filters: type (1 students, 2 parents, "1,2"), newStudents, search, signedUp. */
    private static List<JsonObject> matchingUsers(Store store, int orgId, Map<String, String> q) {
        List<JsonObject> matching = new ArrayList<>();
        String search = q.get("search");
        for (JsonObject u : people(store, orgId)) {
            if (!in(q.get("type"), text(u, "type"))) continue;
            if ("1".equals(q.get("newStudents")) && !isNew(store, u)) continue;
            if (q.get("signedUp") != null && !q.get("signedUp").equals(text(u, "signedUp"))) continue;
            if (search != null && !search.isEmpty() && !text(u, "name").toLowerCase().contains(search.toLowerCase())
                    && !text(u, "mobile").contains(search)) {
                continue;
            }
            matching.add(u);
        }
        return matching;
    }

    // GET v2/users?type&newStudents&limit&offset&search&signedUp -> {data: {users: [{id, name, mobile, type, imageUrl,
    //   createdAt}], count}} (SignUpsModel, DeleteUserApiModel)
    private static void users(HttpExchange exchange, Store store, int orgId, Map<String, String> q) throws IOException {
        List<JsonObject> matching = matchingUsers(store, orgId, q);
        int offset = q.get("offset") == null ? 0 : Integer.parseInt(q.get("offset"));
        int limit = q.get("limit") == null ? matching.size() : Integer.parseInt(q.get("limit"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) {
            JsonObject u = matching.get(i);
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "name", "mobile", "type", "imageUrl", "createdAt"}) {
                if (u.has(key)) row.add(key, u.get(key));
            }
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("users", page);
        data.addProperty("count", matching.size());
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Success", data));
    }

    // POST parents/students/search {keyword} -> SearchStudentModel {studentsList: [{id, studentId, name, imageUrl}]}: the
    //   organisation's students whose mobile ends with the keyword or whose name holds it
    private static void searchStudents(HttpExchange exchange, Store store, int orgId, JsonObject body) throws IOException {
        String keyword = body.get("keyword").getAsString().toLowerCase();
        JsonArray students = new JsonArray();
        for (JsonObject u : people(store, orgId)) {
            if (!u.has("studentId") || keyword.isEmpty()) continue;
            if (text(u, "mobile").endsWith(keyword) || text(u, "name").toLowerCase().contains(keyword)) {
                JsonObject student = new JsonObject();
                for (String key : new String[]{"id", "studentId", "name", "imageUrl"}) if (u.has(key)) student.add(key, u.get(key));
                students.add(student);
            }
        }
        JsonObject json = BackendStandIn.response("Success", null);
        json.add("studentsList", students);
        BackendStandIn.send(exchange, 200, json);
    }

    // POST parents/students {studentId, otp} -> the parent linked to the student whose OTP it is
    private static void linkStudent(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        JsonObject student = null;
        for (JsonObject u : people(store, user.get("orgId").getAsInt())) {
            if (u.has("studentId") && u.get("studentId").getAsInt() == body.get("studentId").getAsInt()) student = u;
        }
        if (student == null || !user.has("parentId") || !text(student, "otp").equals(text(body, "otp"))) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("Wrong OTP", 400));
            return;
        }
        if (!student.has("parentUserIds")) student.add("parentUserIds", new JsonArray());
        if (!user.has("childUserIds")) user.add("childUserIds", new JsonArray());
        student.getAsJsonArray("parentUserIds").add(user.get("id"));
        user.getAsJsonArray("childUserIds").add(student.get("id"));
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Student linked", null));
    }

    // PATCH profiles {userId, type, name[, mobile][, batchCode]} -> that student's or parent's name and mobile set (the user's
    //   own profile without userId)
    private static void updateProfile(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        JsonObject target = user;
        if (body.has("userId")) {
            target = null;
            for (JsonObject u : people(store, user.get("orgId").getAsInt())) {
                if (u.get("id").getAsInt() == body.get("userId").getAsInt()) target = u;
            }
        }
        if (target == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("User not found", 404));
            return;
        }
        if (body.has("name")) target.add("name", body.get("name"));
        if (body.has("mobile")) target.add("mobile", body.get("mobile"));
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Profile updated", null));
    }

    // DELETE v2/tutors/remove/parent/{studentUserId}/{parentUserId} -> the parent no longer linked to the student
    private static void removeParent(HttpExchange exchange, Store store, int orgId, int studentId, int parentId)
            throws IOException {
        boolean linked = false;
        for (JsonObject u : people(store, orgId)) {
            linked |= unlink(u, studentId, "parentUserIds", parentId) | unlink(u, parentId, "childUserIds", studentId);
        }
        if (linked) {
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Parent removed", null));
        } else {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Parent not linked", 404));
        }
    }

    private static boolean unlink(JsonObject u, int userId, String key, int linkedId) {
        if (u.get("id").getAsInt() != userId || !u.has(key)) return false;
        JsonArray kept = new JsonArray();
        u.getAsJsonArray(key).forEach(id -> {
            if (id.getAsInt() != linkedId) kept.add(id);
        });
        boolean removed = kept.size() < u.getAsJsonArray(key).size();
        u.add(key, kept);
        return removed;
    }

    // DELETE v2/users?userIds=4,9,12 -> the organisation's students and parents of those ids removed
    private static void deleteUsers(HttpExchange exchange, Store store, int orgId, String userIds) throws IOException {
        List<String> ids = userIds == null ? new ArrayList<>() : Arrays.asList(userIds.split(","));
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject u : people(store, orgId)) if (ids.contains(text(u, "id"))) gone.add(u);
        store.table("users").removeAll(gone);
        BackendStandIn.send(exchange, 200, BackendStandIn.response(gone.size() + " user(s) deleted", null));
    }

    // POST batches/students/multiple {newStudents, isAllSelected, selected, unSelected, batchIds}: the picked signed-up
    // students (user ids; all of the list but unSelected when isAllSelected) put into each of the tutor's batches
    private static void addSignUpsToBatches(HttpExchange exchange, Store store, JsonObject user, JsonObject body)
            throws IOException {
        List<Integer> selected = new ArrayList<>();
        List<Integer> unselected = new ArrayList<>();
        body.getAsJsonArray("selected").forEach(id -> selected.add(id.getAsInt()));
        body.getAsJsonArray("unSelected").forEach(id -> unselected.add(id.getAsInt()));
        Map<String, String> filter = new java.util.HashMap<>();
        filter.put("type", "1");
        filter.put("signedUp", "1");
        if (body.get("newStudents").getAsInt() == 1) filter.put("newStudents", "1");
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject u : matchingUsers(store, user.get("orgId").getAsInt(), filter)) {
            int id = u.get("id").getAsInt();
            if (body.get("isAllSelected").getAsBoolean() ? !unselected.contains(id) : selected.contains(id)) students.add(u);
        }
        List<Integer> batchIds = new ArrayList<>();
        body.getAsJsonArray("batchIds").forEach(id -> batchIds.add(id.getAsInt()));
        int added = 0;
        for (JsonObject batch : store.table("batches")) {
            if (!batchIds.contains(batch.get("batchId").getAsInt()) || batch.get("tutorUserId").getAsInt() != user.get("id").getAsInt()) {
                continue;
            }
            for (JsonObject u : students) {
                if (inBatch(store, batch.get("batchId").getAsInt(), u.get("studentId").getAsInt())) continue;
                JsonObject row = new JsonObject();
                row.add("batchId", batch.get("batchId"));
                row.add("studentId", u.get("studentId"));
                row.add("name", u.get("name"));
                row.add("mobile", u.get("mobile"));
                row.addProperty("imageUrl", "");
                row.addProperty("status", "ACCEPTED");
                row.addProperty("isActive", 1);
                store.table("batchStudents").add(row);
                added++;
            }
        }
        BackendStandIn.send(exchange, 200, BackendStandIn.response(added + " student(s) added to the batches", null));
    }

    private static boolean inBatch(Store store, int batchId, int studentId) {
        for (JsonObject row : store.table("batchStudents")) {
            if (row.get("batchId").getAsInt() == batchId && row.get("studentId").getAsInt() == studentId) return true;
        }
        return false;
    }

    // POST batches/students {name, mobile, batchCodeColl[, enquiryId]} -> the student (one per mobile) put into each of
    // the tutor's batches named, as an accepted student of "batchStudents"
    private static void addStudentToBatches(HttpExchange exchange, Store store, JsonObject user, JsonObject body)
            throws IOException {
        String mobile = body.get("mobile").getAsString();
        Integer studentId = null;
        for (JsonObject row : store.table("batchStudents")) {
            if (mobile.equals(text(row, "mobile")) || mobile.equals("91" + text(row, "mobile"))) studentId = row.get("studentId").getAsInt();
        }
        for (JsonObject u : store.table("users")) {
            if (studentId == null && u.has("studentId") && (mobile.equals(text(u, "mobile")) || mobile.equals("91" + text(u, "mobile")))) {
                studentId = u.get("studentId").getAsInt();
            }
        }
        if (studentId == null) studentId = store.nextId();
        List<String> codes = new ArrayList<>();
        body.getAsJsonArray("batchCodeColl").forEach(code -> codes.add(code.getAsString()));
        for (JsonObject batch : store.table("batches")) {
            if (!codes.contains(text(batch, "batchCode")) || batch.get("tutorUserId").getAsInt() != user.get("id").getAsInt()) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("batchId", batch.get("batchId"));
            row.addProperty("studentId", studentId);
            row.add("name", body.get("name"));
            row.addProperty("mobile", mobile);
            row.addProperty("imageUrl", "");
            row.addProperty("status", "ACCEPTED");
            row.addProperty("isActive", 1);
            store.table("batchStudents").add(row);
        }
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Student added", null));
    }

    /** The organisation's signed-up tutors as {id: tutorId, name}. */
    static List<JsonObject> tutors(Store store, int orgId) {
        List<JsonObject> tutors = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            if (u.get("orgId").getAsInt() == orgId && "tutor".equals(u.get("role").getAsString()) && "1".equals(text(u, "signedUp"))) {
                JsonObject t = new JsonObject();
                t.addProperty("id", u.get("tutorId").getAsInt());
                t.addProperty("name", u.get("name").getAsString());
                tutors.add(t);
            }
        }
        return tutors;
    }

    // GET v2/enquiry/caretaker/tutors -> GetTutorsModel {tutors: [{tutorId, name}]}: the tutors whose enquiries the user sees
    private static void caretakerTutors(HttpExchange exchange, Store store, int orgId) throws IOException {
        JsonArray tutors = new JsonArray();
        for (JsonObject t : tutors(store, orgId)) {
            JsonObject tutor = new JsonObject();
            tutor.add("tutorId", t.get("id"));
            tutor.add("name", t.get("name"));
            tutors.add(tutor);
        }
        JsonObject json = new JsonObject();
        json.add("tutors", tutors);
        BackendStandIn.send(exchange, 200, json);
    }

    // POST enquiries?tutorId {name, mobile, subject, source, status, assignedLead, notes, followUpType, followUpAt,
    //   createdAt, sendSMS} -> stored for the caretaker tutor (tutorId: a tutor's user id or tutor id; else the user's own)
    private static void addEnquiry(HttpExchange exchange, Store store, JsonObject user, String tutorId, JsonObject body)
            throws IOException {
        int orgId = user.get("orgId").getAsInt();
        Integer owner = user.has("tutorId") ? user.get("tutorId").getAsInt() : null;
        for (JsonObject u : store.table("users")) {
            if (tutorId != null && u.has("tutorId") && u.get("orgId").getAsInt() == orgId
                    && (tutorId.equals(u.get("id").getAsString()) || tutorId.equals(u.get("tutorId").getAsString()))) {
                owner = u.get("tutorId").getAsInt();
            }
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", store.nextId());
        e.addProperty("orgId", orgId);
        if (owner != null) e.addProperty("tutorId", owner);
        for (String key : new String[]{"name", "mobile", "subject", "source", "notes", "assignedLead"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) e.add(key, body.get(key));
        }
        e.addProperty("status", body.has("status") && !body.get("status").isJsonNull() ? body.get("status").getAsString() : "New");
        for (JsonObject t : tutors(store, orgId)) {
            if (t.get("name").getAsString().equals(text(e, "assignedLead"))) e.add("assignedLeadId", t.get("id"));
        }
        if (body.has("followUpType") && !body.get("followUpType").isJsonNull()) e.add("recentFollowUpType", body.get("followUpType"));
        if (body.has("followUpAt") && !body.get("followUpAt").isJsonNull()) e.add("recentFollowUpTime", body.get("followUpAt"));
        e.addProperty("createdAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()));
        e.addProperty("sendSms", body.has("sendSMS") ? body.get("sendSMS").getAsInt() : 0);
        store.table("enquiries").add(e);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Enquiry added", null));
    }

    // POST v2/enquiries/caretaker/multiple {enquiryIds, tutorId, assignedLead} -> each enquiry's lead set
    private static void assignEnquiries(HttpExchange exchange, Store store, int orgId, JsonObject body) throws IOException {
        List<Integer> ids = new ArrayList<>();
        body.getAsJsonArray("enquiryIds").forEach(id -> ids.add(id.getAsInt()));
        for (JsonObject e : store.table("enquiries")) {
            if (e.get("orgId").getAsInt() == orgId && ids.contains(e.get("id").getAsInt())) {
                e.add("assignedLeadId", body.get("tutorId"));
                e.add("assignedLead", body.get("assignedLead"));
            }
        }
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Enquiries assigned", null));
    }

    // GET v2/profiles/users/tabs?userId -> TabsResponseModel {data: {metaData: {userId, studentId, name, mobile}, tabs: [{name,
    //   tabCategory}]}}: a student's Batches, Assignments, Courses and Payments tabs, another user's Courses
    private static void profileTabs(HttpExchange exchange, Store store, int orgId, int userId) throws IOException {
        JsonObject profile = store.findUser(userId);
        if (profile == null || profile.get("orgId").getAsInt() != orgId) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("User not found", 404));
            return;
        }
        JsonObject metaData = new JsonObject();
        metaData.addProperty("userId", userId);
        metaData.add("studentId", profile.get("studentId"));
        metaData.add("name", profile.get("name"));
        metaData.add("mobile", profile.get("mobile"));
        JsonArray tabs = new JsonArray();
        boolean student = "student".equals(text(profile, "role"));
        String[][] all = {{"Batches", "2"}, {"Assignments", "3"}, {"Courses", "4"}, {"Payments", "5"}};
        for (String[] tab : all) {
            if (!student && !"4".equals(tab[1])) continue;
            JsonObject t = new JsonObject();
            t.addProperty("name", tab[0]);
            t.addProperty("tabCategory", Integer.parseInt(tab[1]));
            tabs.add(t);
        }
        JsonObject data = new JsonObject();
        data.add("metaData", metaData);
        data.add("tabs", tabs);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Profile tabs", data));
    }

    // GET v2/profiles/users/data?userId&tabCategoryId[&batchIdColl&startDate&endDate] -> {data: {responseData: rows}}:
    //   2 the student's batches (those they are in, not asked to join) [{batchCode, batchName, status (1 active)}]; 3 the homework of their batches [{id, topic,
    //   assignedBy: {name}, batchName, batchCode, submissionDate, isCompleted}] (of the batches in batchIdColl, due between the dates,
    //   when sent); 4 {courses: [{id, name}]} the courses the user bought
    private static void profileData(HttpExchange exchange, Store store, int orgId, Map<String, String> query)
            throws IOException {
        JsonObject profile = store.findUser(Integer.parseInt(query.get("userId")));
        if (profile == null || profile.get("orgId").getAsInt() != orgId) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("User not found", 404));
            return;
        }
        JsonObject data = new JsonObject();
        String category = query.get("tabCategoryId");
        if ("4".equals(category)) {
            JsonArray courses = new JsonArray();
            for (JsonObject purchase : store.table("coursePurchases")) {
                if (purchase.get("userId").getAsInt() != profile.get("id").getAsInt()) continue;
                for (JsonObject course : store.table("courses")) {
                    if (course.get("id").getAsInt() != purchase.get("courseId").getAsInt()) continue;
                    JsonObject c = new JsonObject();
                    c.add("id", course.get("id"));
                    c.add("name", course.get("name"));
                    courses.add(c);
                }
            }
            JsonObject responseData = new JsonObject();
            responseData.add("courses", courses);
            data.add("responseData", responseData);
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Courses", data));
            return;
        }
        int studentId = profile.has("studentId") ? profile.get("studentId").getAsInt() : -1;
        JsonArray rows = new JsonArray();
        List<String> wanted = query.get("batchIdColl") == null ? null : Arrays.asList(query.get("batchIdColl").split(","));
        for (JsonObject member : store.table("batchStudents")) {
            if (member.get("studentId").getAsInt() != studentId || "REQUESTED".equals(text(member, "status"))) continue;
            JsonObject batch = batchById(store, member.get("batchId").getAsInt());
            if (batch == null) continue;
            if ("2".equals(category)) {
                JsonObject row = new JsonObject();
                row.add("batchCode", batch.get("batchCode"));
                row.add("batchName", batch.get("name"));
                row.addProperty("status", member.has("isActive") ? member.get("isActive").getAsInt() : 1);
                rows.add(row);
                continue;
            }
            if (wanted != null && !wanted.contains(batch.get("batchId").getAsString())) continue;
            JsonObject tutor = store.findUser(batch.get("tutorUserId").getAsInt());
            for (JsonObject homework : store.table("homeworks")) {
                if (!text(batch, "batchCode").equals(text(homework, "batchCode"))) continue;
                long due = homework.get("submissionDate").getAsLong();
                String dueDate = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(due));
                if (query.get("startDate") != null && dueDate.compareTo(query.get("startDate")) < 0) continue;
                if (query.get("endDate") != null && dueDate.compareTo(query.get("endDate")) > 0) continue;
                JsonObject row = new JsonObject();
                row.add("id", homework.get("homeworkId"));
                row.add("topic", homework.get("title"));
                JsonObject assignedBy = new JsonObject();
                assignedBy.add("name", tutor == null ? null : tutor.get("name"));
                row.add("assignedBy", assignedBy);
                row.add("batchName", batch.get("name"));
                row.add("batchCode", batch.get("batchCode"));
                row.addProperty("submissionDate", dueDate);
                boolean done = false;
                if (homework.has("completedStudentIds")) {
                    for (JsonElement id : homework.getAsJsonArray("completedStudentIds")) done |= id.getAsInt() == studentId;
                }
                row.addProperty("isCompleted", done ? 1 : 0);
                rows.add(row);
            }
        }
        data.add("responseData", rows);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Profile data", data));
    }

    private static JsonObject batchById(Store store, int batchId) {
        for (JsonObject batch : store.table("batches")) {
            if (batch.get("batchId").getAsInt() == batchId) return batch;
        }
        return null;
    }

    // POST v2/users/register {otp, sessionId, orgId, name, countryExt+mobile | email} (no sign-in): the organisation's user
    //   of that mobile or e-mail, whose OTP it is, is signed up under the name; the caller then answers as the OTP login
    //   does. Refused (false, the error sent) for an unknown user or a wrong OTP.
    static boolean register(HttpExchange exchange, Store store, JsonObject body) throws IOException {
        JsonObject user = store.findUser(body.get("orgId").getAsInt(), Store.jsonString(body, "mobile"),
                Store.jsonString(body, "email"));
        if (user == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("User not found", 404));
            return false;
        }
        if (!user.get("otp").getAsString().equals(Store.jsonString(body, "otp"))) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("Invalid OTP", 400));
            return false;
        }
        user.add("name", body.get("name"));
        user.addProperty("signedUp", 1);
        return true;
    }

    // POST users/leads {mobile, countryCode, name, appointmentDate, orgId} (no sign-in) -> stored in "appointments"
    static void addLead(HttpExchange exchange, Store store, JsonObject body) throws IOException {
        JsonObject lead = body.deepCopy();
        lead.addProperty("id", store.nextId());
        store.table("appointments").add(lead);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Appointment booked", null));
    }

    /** {data: {list: [...]}} */
    private static JsonObject list(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        JsonObject data = new JsonObject();
        data.add("list", array);
        return BackendStandIn.response("Success", data);
    }

    // GET v2/enquiries?limit&offset&sort&search&followUpType&status&tutorId&startDate&endDate&source&activitystatus
    //   &assignedLead&subject -> EnquiryListModel {data: {enquiries, count}}, newest first
    private static void enquiries(HttpExchange exchange, Store store, int orgId, Map<String, String> q) throws IOException {
        List<JsonObject> matching = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>(store.table("enquiries"));
        rows.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        for (JsonObject e : rows) {
            if (e.get("orgId").getAsInt() != orgId) continue;
            String search = q.get("search");
            if (search != null && !search.isEmpty()
                    && !text(e, "name").toLowerCase().contains(search.toLowerCase()) && !text(e, "mobile").contains(search)) {
                continue;
            }
            if (!in(q.get("followUpType"), text(e, "recentFollowUpType")) || !in(q.get("status"), text(e, "status"))
                    || !in(q.get("source"), text(e, "source")) || !in(q.get("subject"), text(e, "subject"))
                    || !in(q.get("assignedLead"), text(e, "assignedLeadId"))) {
                continue;
            }
            if (q.get("tutorId") != null && !q.get("tutorId").equals(text(e, "tutorId"))) continue;
            String created = text(e, "createdAt");
            if (q.get("startDate") != null && created.compareTo(q.get("startDate")) < 0) continue;
            if (q.get("endDate") != null && created.substring(0, Math.min(10, created.length())).compareTo(q.get("endDate")) > 0) {
                continue;
            }
            matching.add(e);
        }
        int offset = q.get("offset") == null ? 0 : Integer.parseInt(q.get("offset"));
        int limit = q.get("limit") == null ? matching.size() : Integer.parseInt(q.get("limit"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) page.add(matching.get(i));
        JsonObject data = new JsonObject();
        data.add("enquiries", page);
        data.addProperty("count", matching.size());
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Success", data));
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** True when the filter is unset or its comma-separated values hold the value. */
    private static boolean in(String csv, String value) {
        return csv == null || csv.isEmpty() || Arrays.asList(csv.split(",")).contains(value);
    }
}

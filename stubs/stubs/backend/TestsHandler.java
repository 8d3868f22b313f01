// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the endpoints of
// tests and assessments (a batch's tests, test links). Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows: "batchTests" (batchTestId, orgId, batchCode, testName, testType 0 offline / 1 online,
 * onlineTestType, startTime, endTime, resultTime, numberOfAttempts, resultCheck, isAllSelected,
 * studentIds, testUrl, chapterId, topicIds), "testAttempts" (batchTestId, userId) and "testMarks" (batchTestId, studentId, marks,
 * sections).
 */
public class TestsHandler implements AreaHandler {

    private static final Pattern TUTOR_BATCH_TESTS = Pattern.compile("/tests/batches/([^/]+)");
    private static final Pattern STUDENT_BATCH_TESTS = Pattern.compile("/students/batches/([^/]+)/tests/details");
    private static final Pattern TEST_APPEAR = Pattern.compile("/students/tests/(\\d+)/appear");
    private static final Pattern TEST_STUDENTS = Pattern.compile("/v2/batches/tests/students/([^/]+)/(\\d+)");
    private static final Pattern CHAPTER_TOPICS = Pattern.compile("/tests/chapters/(\\d+)/batchId/(\\d+)");
    private static final Pattern TEST_INSTRUCTIONS = Pattern.compile("/test/(\\d+)/instructions");
    private static final Pattern DASHBOARD_BATCH = Pattern.compile("/students/dashboard/batches/([^/]+)");
    private static final Pattern TEST_STATS = Pattern.compile("/v2/batches/tests/stats/(\\d+)");
    private static final Pattern UPDATE_TEST = Pattern.compile("/v2/batches/tests/(\\d+)");
    private static final Pattern DELETE_TEST = Pattern.compile("/tests/(\\d+)");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        if ("GET".equals(method) && (m = TUTOR_BATCH_TESTS.matcher(path)).matches()) {
            batchTests(exchange, store, user, m.group(1), null);
        } else if ("GET".equals(method) && (m = STUDENT_BATCH_TESTS.matcher(path)).matches()) {
            String studentId = query.get("studentId");
            batchTests(exchange, store, user, m.group(1),
                    studentId == null || studentId.isEmpty() ? null : Integer.valueOf(studentId));
        } else if ("GET".equals(method) && (m = TEST_APPEAR.matcher(path)).matches()) {
            appear(exchange, store, user, Integer.parseInt(m.group(1)));
        } else if ("GET".equals(method) && path.equals("/students/dashboard")) {
            dashboard(exchange, store, user, studentOf(user, query));
        } else if ("GET".equals(method) && (m = DASHBOARD_BATCH.matcher(path)).matches()) {
            dashboardBatchTests(exchange, store, user, m.group(1), studentOf(user, query));
        } else if ("GET".equals(method) && (m = TEST_STUDENTS.matcher(path)).matches()) {
            testStudents(exchange, store, m.group(1));
        } else if ("GET".equals(method) && path.equals("/tutors/chapters")) {
            chapters(exchange, store, Integer.parseInt(query.get("subjectId")));
        } else if ("GET".equals(method) && (m = CHAPTER_TOPICS.matcher(path)).matches()) {
            topics(exchange, store, user, Integer.parseInt(m.group(1)));
        } else if ("POST".equals(method) && path.equals("/v2/batches/tests")) {
            createTest(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("GET".equals(method) && (m = TEST_STATS.matcher(path)).matches()) {
            stats(exchange, store, user, Integer.parseInt(m.group(1)));
        } else if ("PATCH".equals(method) && path.equals("/v2/batches/tests/stats/update")) {
            updateMarks(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("PATCH".equals(method) && (m = UPDATE_TEST.matcher(path)).matches()) {
            updateSections(exchange, store, user, Integer.parseInt(m.group(1)), BackendStandIn.body(exchange));
        } else if ("DELETE".equals(method) && (m = DELETE_TEST.matcher(path)).matches()) {
            deleteTest(exchange, store, user, Integer.parseInt(m.group(1)), BackendStandIn.body(exchange));
        } else if ("GET".equals(method) && (m = TEST_INSTRUCTIONS.matcher(path)).matches()) {
            instructions(exchange, store, user, Integer.parseInt(m.group(1)));
        } else {
            return false;
        }
        return true;
    }

    // GET tests/batches/{batchCode}, students/batches/{batchCode}/tests/details?studentId
    // -> BatchTestModel {batchTests: {ongoingTests, pastTests}}; a student sees the tests assigned to them
    private void batchTests(HttpExchange exchange, Store store, JsonObject user, String batchCode, Integer studentId)
            throws IOException {
        JsonArray ongoing = new JsonArray();
        JsonArray past = new JsonArray();
        Instant now = Instant.now();
        for (JsonObject test : testsOf(store, user, batchCode)) {
            if (studentId != null && !assignedTo(test, studentId)) continue;
            (isPast(test, now) ? past : ongoing).add(testJson(test));
        }
        JsonObject batchTests = new JsonObject();
        batchTests.add("ongoingTests", ongoing);
        batchTests.add("pastTests", past);
        JsonObject result = BackendStandIn.response("Batch tests", null);
        result.add("batchTests", batchTests);
        BackendStandIn.send(exchange, 200, result);
    }

    // GET students/tests/{batchTestId}/appear -> TestLinkModel {testLink: {url}}; counts an attempt
    private void appear(HttpExchange exchange, Store store, JsonObject user, int batchTestId) throws IOException {
        JsonObject test = findTest(store, user, batchTestId);
        if (test == null || test.get("testType").getAsInt() != 1 || Store.jsonString(test, "testUrl") == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("No online test " + batchTestId, 404));
            return;
        }
        int userId = user.get("id").getAsInt();
        List<JsonObject> attempts = store.table("testAttempts");
        long used;
        synchronized (store) {
            used = attempts.stream().filter(a -> a.get("batchTestId").getAsInt() == batchTestId
                    && a.get("userId").getAsInt() == userId).count();
            int allowed = test.has("numberOfAttempts") ? test.get("numberOfAttempts").getAsInt() : 0;
            if (allowed > 0 && used >= allowed) {
                BackendStandIn.send(exchange, 400, BackendStandIn.error("No attempts left for this test", 400));
                return;
            }
            JsonObject attempt = new JsonObject();
            attempt.addProperty("batchTestId", batchTestId);
            attempt.addProperty("userId", userId);
            attempts.add(attempt);
        }
        JsonObject link = new JsonObject();
        link.addProperty("url", test.get("testUrl").getAsString() + "?attempt=" + (used + 1) + "&user=" + userId);
        JsonObject result = BackendStandIn.response("Test link", null);
        result.add("testLink", link);
        BackendStandIn.send(exchange, 200, result);
    }

    // GET students/dashboard?studentId -> StudentDashboardModel {studentDashboard: {batches: [{batchCode, batchName,
    // upcomingTests, testsTaken}]}}: the batches that have tests for the student
    private void dashboard(HttpExchange exchange, Store store, JsonObject user, int studentId) throws IOException {
        Map<String, JsonObject> batches = new java.util.LinkedHashMap<>();
        Instant now = Instant.now();
        int orgId = user.get("orgId").getAsInt();
        synchronized (store) {
            for (JsonObject test : store.table("batchTests")) {
                if (test.get("orgId").getAsInt() != orgId || !assignedTo(test, studentId)) continue;
                String code = test.get("batchCode").getAsString();
                JsonObject batch = batches.computeIfAbsent(code, c -> {
                    JsonObject b = new JsonObject();
                    b.addProperty("batchCode", c);
                    b.addProperty("batchName", batchName(store, c));
                    b.addProperty("upcomingTests", 0);
                    b.addProperty("testsTaken", 0);
                    return b;
                });
                String key = isPast(test, now) ? "testsTaken" : "upcomingTests";
                batch.addProperty(key, batch.get(key).getAsInt() + 1);
            }
        }
        JsonArray list = new JsonArray();
        batches.values().forEach(list::add);
        JsonObject dashboard = new JsonObject();
        dashboard.add("batches", list);
        JsonObject result = BackendStandIn.response("Student dashboard", null);
        result.add("studentDashboard", dashboard);
        BackendStandIn.send(exchange, 200, result);
    }

    // GET students/dashboard/batches/{batchCode}?studentId -> StudentBatchTestModel {testsList: [{batchTestId,
    // testName, testType, startTime, marks, maxMarks}]}: the batch's tests for the student, with their marks
    private void dashboardBatchTests(HttpExchange exchange, Store store, JsonObject user, String batchCode, int studentId)
            throws IOException {
        JsonArray list = new JsonArray();
        for (JsonObject test : testsOf(store, user, batchCode)) {
            if (!assignedTo(test, studentId)) continue;
            JsonObject json = new JsonObject();
            for (String key : new String[]{"batchTestId", "testName", "testType", "startTime", "maxMarks"}) {
                if (test.has(key)) json.add(key, test.get(key));
            }
            JsonObject marks = marksOf(store, test.get("batchTestId").getAsInt(), studentId);
            if (marks != null) json.add("marks", marks.get("marks"));
            list.add(json);
        }
        JsonObject result = BackendStandIn.response("Batch tests", null);
        result.add("testsList", list);
        BackendStandIn.send(exchange, 200, result);
    }

    // GET v2/batches/tests/students/{batchCode}/{id} -> StudentsArrayModel {studentsList: [{id, studentId, name}]}:
    // the batch's accepted, active students
    private void testStudents(HttpExchange exchange, Store store, String batchCode) throws IOException {
        JsonObject batch = BatchesHandler.findBatch(store, batchCode);
        if (batch == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("No batch " + batchCode, 404));
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : BatchesHandler.studentsOf(store, batch.get("batchId").getAsInt(), "ACCEPTED")) {
            if (row.get("isActive").getAsInt() == 1) list.add(BatchesHandler.studentJson(row));
        }
        JsonObject result = BackendStandIn.response("Students", null);
        result.add("studentsList", list);
        BackendStandIn.send(exchange, 200, result);
    }

    // GET tutors/chapters?subjectId&batchId -> NameIdModel {list: [{id, name}]}: the subject's "chapters" rows
    private void chapters(HttpExchange exchange, Store store, int subjectId) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonObject chapter : store.table("chapters")) {
            if (chapter.get("subjectId").getAsInt() != subjectId) continue;
            JsonObject json = new JsonObject();
            json.add("id", chapter.get("id"));
            json.add("name", chapter.get("name"));
            list.add(json);
        }
        JsonObject result = BackendStandIn.response("Chapters", null);
        result.add("list", list);
        BackendStandIn.send(exchange, 200, result);
    }

    // GET tests/chapters/{chapterId}/batchId/{batchId} -> TopicsModel {topics: {tutorTopics, otherTopics}}: the
    // chapter's "topics" rows, the signed-in tutor's own apart from the others'
    private void topics(HttpExchange exchange, Store store, JsonObject user, int chapterId) throws IOException {
        JsonArray mine = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject topic : store.table("topics")) {
            if (topic.get("chapterId").getAsInt() != chapterId) continue;
            JsonObject json = new JsonObject();
            json.add("id", topic.get("id"));
            json.add("name", topic.get("name"));
            (topic.get("tutorUserId").getAsInt() == user.get("id").getAsInt() ? mine : others).add(json);
        }
        JsonObject topics = new JsonObject();
        topics.add("tutorTopics", mine);
        topics.add("otherTopics", others);
        JsonObject result = BackendStandIn.response("Topics", null);
        result.add("topics", topics);
        BackendStandIn.send(exchange, 200, result);
    }

    // POST v2/batches/tests {testType online|offline, testId, batchCode, testName, startTestTime, numberOfAttempts,
    // resultVisibilityTime, isResultVisible, isAllSelected, selectedIdArray, unselectedIdArray, testTime, sendSMS,
    // isResultViaSms, chapterId, topicIdArray} -> CreateTestOkModel {createTest: {batchTestId}}
    private void createTest(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        String batchCode = Store.jsonString(body, "batchCode");
        String testTime = Store.jsonString(body, "testTime");
        boolean online = "online".equals(Store.jsonString(body, "testType"));
        if (batchCode == null || BatchesHandler.findBatch(store, batchCode) == null || testTime == null
                || (!online && Store.jsonString(body, "testName") == null)) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("A batch, a test time and (offline) a name are required", 400));
            return;
        }
        try {
            Instant.parse(testTime);
        } catch (java.time.format.DateTimeParseException e) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("Test time is not a UTC date: " + testTime, 400));
            return;
        }
        JsonObject test = new JsonObject();
        int id = store.nextId();
        test.addProperty("batchTestId", id);
        test.add("orgId", user.get("orgId"));
        test.addProperty("batchCode", batchCode);
        test.addProperty("testType", online ? 1 : 0);
        test.addProperty("testName", online ? "Online test " + Store.jsonString(body, "testId") : Store.jsonString(body, "testName"));
        if (online) {
            test.addProperty("onlineTestType", 1);
            test.addProperty("startTime", Store.jsonString(body, "startTestTime"));
            test.addProperty("endTime", testTime);
            test.addProperty("resultTime", Store.jsonString(body, "resultVisibilityTime"));
            test.add("numberOfAttempts", body.get("numberOfAttempts"));
        } else {
            test.addProperty("startTime", testTime);
        }
        test.add("resultCheck", body.get("isResultVisible"));
        test.add("isAllSelected", body.get("isAllSelected"));
        JsonArray students = new JsonArray();
        if (body.has("selectedIdArray")) {
            for (JsonElement sid : body.getAsJsonArray("selectedIdArray")) students.add(Integer.parseInt(sid.getAsString()));
        }
        test.add("studentIds", students);
        test.add("chapterId", body.get("chapterId"));
        JsonArray topics = new JsonArray();
        if (body.has("topicIdArray")) {
            for (JsonElement tid : body.getAsJsonArray("topicIdArray")) topics.add(Integer.parseInt(tid.getAsString()));
        }
        test.add("topicIds", topics);
        test.add("sendSMS", body.get("sendSMS"));
        test.add("createdBy", user.get("id"));
        synchronized (store) {
            store.table("batchTests").add(test);
        }
        JsonObject created = new JsonObject();
        created.addProperty("batchTestId", id);
        JsonObject result = BackendStandIn.response("Test created", null);
        result.add("createTest", created);
        BackendStandIn.send(exchange, 200, result);
    }

    // GET test/{testId}/instructions (x-cms-access-token) -> TestInstructionsResponse {data: {testInstructions:
    // {testName, duration, totalQuestions, totalMarks, instructions}}}: the online test's "testInstructions" row
    private void instructions(HttpExchange exchange, Store store, JsonObject user, int batchTestId) throws IOException {
        JsonObject test = findTest(store, user, batchTestId);
        JsonObject row = null;
        for (JsonObject r : store.table("testInstructions")) {
            if (r.get("batchTestId").getAsInt() == batchTestId) row = r;
        }
        if (test == null || row == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("No instructions for test " + batchTestId, 404));
            return;
        }
        JsonObject instructions = row.deepCopy();
        instructions.remove("batchTestId");
        instructions.add("testName", test.get("testName"));
        JsonObject data = new JsonObject();
        data.add("testInstructions", instructions);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Test instructions", data));
    }

    // GET v2/batches/tests/stats/{id} -> BatchStatsModel {batchStats: {batchTestId, testName, batchCode, maxMarks,
    // createdBy, averageMarks, sections, studentMarks: [{studentId, name, marks, sections}]}}: the test's students
    // (those it is assigned to) with their "testMarks" rows; a student gets only their own row
    private void stats(HttpExchange exchange, Store store, JsonObject user, int batchTestId) throws IOException {
        JsonObject test = findTest(store, user, batchTestId);
        JsonObject batch = test == null ? null : BatchesHandler.findBatch(store, test.get("batchCode").getAsString());
        if (batch == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("No test " + batchTestId, 404));
            return;
        }
        JsonArray students = new JsonArray();
        int marked = 0;
        double total = 0;
        for (JsonObject row : BatchesHandler.studentsOf(store, batch.get("batchId").getAsInt(), "ACCEPTED")) {
            int studentId = row.get("studentId").getAsInt();
            if (!assignedTo(test, studentId)) continue;
            JsonObject json = new JsonObject();
            json.addProperty("studentId", studentId);
            json.add("name", row.get("name"));
            JsonObject marks = marksOf(store, batchTestId, studentId);
            if (marks != null) {
                json.add("marks", marks.get("marks"));
                json.add("sections", studentSections(test, marks.getAsJsonArray("sections")));
                marked++;
                total += marks.get("marks").getAsDouble();
            }
            if (user.has("studentId") && user.get("studentId").getAsInt() != studentId) continue;
            students.add(json);
        }
        JsonObject stats = new JsonObject();
        for (String key : new String[]{"batchTestId", "testName", "batchCode", "maxMarks", "createdBy", "sections"}) {
            if (test.has(key)) stats.add(key, test.get(key));
        }
        if (marked > 0) stats.addProperty("averageMarks", total / marked);
        stats.add("studentMarks", students);
        JsonObject result = BackendStandIn.response("Test stats", null);
        result.add("batchStats", stats);
        BackendStandIn.send(exchange, 200, result);
    }

    /** A student's section marks [{sectionId, scoredMarks}] as TestSections reads them: {id, sectionName, maxMarks, scoredMarks}. */
    private static JsonArray studentSections(JsonObject test, JsonArray marks) {
        JsonArray sections = new JsonArray();
        for (JsonElement e : marks) {
            JsonObject section = new JsonObject();
            int id = e.getAsJsonObject().get("sectionId").getAsInt();
            section.addProperty("id", id);
            if (test.has("sections")) {
                for (JsonElement s : test.getAsJsonArray("sections")) {
                    if (s.getAsJsonObject().get("id").getAsInt() != id) continue;
                    section.add("sectionName", s.getAsJsonObject().get("sectionName"));
                    section.add("maxMarks", s.getAsJsonObject().get("maxMarks"));
                }
            }
            section.add("scoredMarks", e.getAsJsonObject().get("scoredMarks"));
            sections.add(section);
        }
        return sections;
    }

    // PATCH v2/batches/tests/stats/update {batchTestId, maxMarks, studentMarks: [{studentId, scoredMarks?, sections?:
    // [{sectionId, scoredMarks}]}], sendSMS}: stores each student's marks (a student sent without marks has none);
    // marks above the maximum are refused; with sendSMS each marked student gets an SMS ("testMarksSms")
    private void updateMarks(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        JsonObject test = body.has("batchTestId") ? findTest(store, user, body.get("batchTestId").getAsInt()) : null;
        if (test == null || !body.has("studentMarks")) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("A test and its students' marks are required", 400));
            return;
        }
        int batchTestId = test.get("batchTestId").getAsInt();
        int maxMarks = body.has("maxMarks") ? body.get("maxMarks").getAsInt() : test.get("maxMarks").getAsInt();
        for (JsonElement e : body.getAsJsonArray("studentMarks")) {
            JsonObject student = e.getAsJsonObject();
            if (student.has("scoredMarks") && (student.get("scoredMarks").getAsInt() > maxMarks
                    || student.get("scoredMarks").getAsInt() < 0)) {
                BackendStandIn.send(exchange, 400, BackendStandIn.error("Marks must be between 0 and " + maxMarks, 400));
                return;
            }
        }
        boolean sms = body.has("sendSMS") && body.get("sendSMS").getAsInt() == 1;
        synchronized (store) {
            test.addProperty("maxMarks", maxMarks);
            for (JsonElement e : body.getAsJsonArray("studentMarks")) {
                JsonObject student = e.getAsJsonObject();
                int studentId = student.get("studentId").getAsInt();
                JsonObject row = marksOf(store, batchTestId, studentId);
                if (row != null) store.table("testMarks").remove(row);
                if (!student.has("scoredMarks")) continue;
                row = new JsonObject();
                row.addProperty("batchTestId", batchTestId);
                row.addProperty("studentId", studentId);
                row.add("marks", student.get("scoredMarks"));
                row.add("sections", student.has("sections") ? student.get("sections") : new JsonArray());
                store.table("testMarks").add(row);
                if (sms) store.table("testMarksSms").add(row.deepCopy());
            }
        }
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Marks updated", null));
    }

    // PATCH v2/batches/tests/{id} {batchTestId, maxMarks, sections?: [{sectionName, maxMarks}]}: the test's maximum
    // marks and, when sent, its sections (a section keeps the id of the one of its name, so marks stay with it)
    private void updateSections(HttpExchange exchange, Store store, JsonObject user, int batchTestId, JsonObject body)
            throws IOException {
        JsonObject test = findTest(store, user, batchTestId);
        if (test == null || !body.has("maxMarks") || body.get("maxMarks").getAsInt() <= 0) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("A test and its maximum marks are required", 400));
            return;
        }
        synchronized (store) {
            test.add("maxMarks", body.get("maxMarks"));
            if (body.has("sections")) {
                JsonArray sections = new JsonArray();
                for (JsonElement e : body.getAsJsonArray("sections")) {
                    JsonObject section = e.getAsJsonObject().deepCopy();
                    section.addProperty("id", sectionId(store, test, Store.jsonString(section, "sectionName")));
                    sections.add(section);
                }
                test.add("sections", sections);
            }
        }
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Test updated", null));
    }

    private static int sectionId(Store store, JsonObject test, String name) {
        if (test.has("sections")) {
            for (JsonElement e : test.getAsJsonArray("sections")) {
                JsonObject section = e.getAsJsonObject();
                if (name != null && name.equals(Store.jsonString(section, "sectionName"))) return section.get("id").getAsInt();
            }
        }
        return store.nextId();
    }

    // DELETE tests/{id} {batchCode}: the test and its marks; only the tutor who created it, in its own batch
    private void deleteTest(HttpExchange exchange, Store store, JsonObject user, int batchTestId, JsonObject body)
            throws IOException {
        JsonObject test = findTest(store, user, batchTestId);
        if (test == null || !test.get("batchCode").getAsString().equals(Store.jsonString(body, "batchCode"))) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("No test " + batchTestId + " in this batch", 404));
            return;
        }
        if (!test.has("createdBy") || test.get("createdBy").getAsInt() != user.get("id").getAsInt()) {
            BackendStandIn.send(exchange, 403, BackendStandIn.error("Only the tutor who created the test can delete it", 403));
            return;
        }
        synchronized (store) {
            store.table("batchTests").remove(test);
            store.table("testMarks").removeIf(row -> row.get("batchTestId").getAsInt() == batchTestId);
        }
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Test deleted", null));
    }

    /** The studentId query value, else the signed-in student's own id. */
    private static int studentOf(JsonObject user, Map<String, String> query) {
        String studentId = query.get("studentId");
        if (studentId != null && !studentId.isEmpty()) return Integer.parseInt(studentId);
        return user.has("studentId") ? user.get("studentId").getAsInt() : -1;
    }

    /** The name a "batches" row gives the code, else the code itself. */
    static String batchName(Store store, String batchCode) {
        for (JsonObject batch : store.table("batches")) {
            if (batchCode.equals(Store.jsonString(batch, "batchCode")) && batch.has("name")) {
                return batch.get("name").getAsString();
            }
        }
        return batchCode;
    }

    /** A student's "testMarks" row of a test: {batchTestId, studentId, marks, sections}. */
    static JsonObject marksOf(Store store, int batchTestId, int studentId) {
        synchronized (store) {
            for (JsonObject row : store.table("testMarks")) {
                if (row.get("batchTestId").getAsInt() == batchTestId && row.get("studentId").getAsInt() == studentId) {
                    return row;
                }
            }
        }
        return null;
    }

    static List<JsonObject> testsOf(Store store, JsonObject user, String batchCode) {
        int orgId = user.get("orgId").getAsInt();
        synchronized (store) {
            return store.table("batchTests").stream()
                    .filter(t -> t.get("orgId").getAsInt() == orgId && batchCode.equals(Store.jsonString(t, "batchCode")))
                    .collect(java.util.stream.Collectors.toList());
        }
    }

    static JsonObject findTest(Store store, JsonObject user, int batchTestId) {
        int orgId = user.get("orgId").getAsInt();
        synchronized (store) {
            for (JsonObject t : store.table("batchTests")) {
                if (t.get("batchTestId").getAsInt() == batchTestId && t.get("orgId").getAsInt() == orgId) return t;
            }
        }
        return null;
    }

    static boolean assignedTo(JsonObject test, int studentId) {
        if (test.has("isAllSelected") && test.get("isAllSelected").getAsInt() == 1) return true;
        if (!test.has("studentIds")) return false;
        for (JsonElement id : test.getAsJsonArray("studentIds")) {
            if (id.getAsInt() == studentId) return true;
        }
        return false;
    }

    /** Past once its end (online) or its time (offline) has gone by. */
    static boolean isPast(JsonObject test, Instant now) {
        String end = Store.jsonString(test, "endTime");
        if (end == null) end = Store.jsonString(test, "startTime");
        return end != null && Instant.parse(end).isBefore(now);
    }

    /** A test as TestBaseModel reads it. */
    static JsonObject testJson(JsonObject test) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"batchTestId", "testType", "onlineTestType", "batchCode", "testName", "startTime",
                "endTime", "resultTime", "numberOfAttempts", "resultCheck", "isAllSelected"}) {
            if (test.has(key)) json.add(key, test.get(key));
        }
        return json;
    }
}

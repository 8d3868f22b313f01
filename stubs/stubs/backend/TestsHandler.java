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
 * studentIds, testUrl) and "testAttempts" (batchTestId, userId).
 */
public class TestsHandler implements AreaHandler {

    private static final Pattern TUTOR_BATCH_TESTS = Pattern.compile("/tests/batches/([^/]+)");
    private static final Pattern STUDENT_BATCH_TESTS = Pattern.compile("/students/batches/([^/]+)/tests/details");
    private static final Pattern TEST_APPEAR = Pattern.compile("/students/tests/(\\d+)/appear");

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

// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn). Not part of the app.
package stubs.backend;

import static stubs.backend.BackendStandIn.body;
import static stubs.backend.BackendStandIn.error;
import static stubs.backend.BackendStandIn.response;
import static stubs.backend.BackendStandIn.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Attendance, homework and announcements of a batch (issue 17). Tables: "batchRoster" (batchCode,
 * studentId, studentName: who is in a batch), "attendance" (one row a batch date: batchCode,
 * attendanceDate, topicName, ratings, marks [{studentId, isPresent}]) and "attendanceSms" (the SMS
 * sent to parents: batchCode, attendanceDate, studentId, isPresent).
 */
public class AttendanceHomeworkHandler implements AreaHandler {

    private static final Pattern ATTENDANCE_DATES = Pattern.compile("/batches/([^/]+)/attendanceDates");
    private static final Pattern ATTENDANCE = Pattern.compile("/batches/([^/]+)/attendance");
    private static final Pattern ATTENDANCE_V2 = Pattern.compile("/v2/batches/([^/]+)/attendance");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        synchronized (store) {
            if ("GET".equals(method) && (m = ATTENDANCE_DATES.matcher(path)).matches()) {
                attendanceDates(exchange, store, m.group(1));
            } else if ("GET".equals(method) && (m = ATTENDANCE_V2.matcher(path)).matches()) {
                attendanceOfDate(exchange, store, m.group(1), query.get("date"));
            } else if ("POST".equals(method) && (m = ATTENDANCE.matcher(path)).matches()) {
                markAttendance(exchange, store, m.group(1), body(exchange));
            } else if ("PATCH".equals(method) && (m = ATTENDANCE.matcher(path)).matches()) {
                updateAttendance(exchange, store, m.group(1), body(exchange));
            } else {
                return false;
            }
        }
        return true;
    }

    // Attendance

    private static List<JsonObject> roster(Store store, String batchCode) {
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject row : store.table("batchRoster")) {
            if (batchCode.equals(row.get("batchCode").getAsString())) students.add(row);
        }
        return students;
    }

    private static JsonObject attendanceRow(Store store, String batchCode, String date) {
        for (JsonObject row : store.table("attendance")) {
            if (batchCode.equals(row.get("batchCode").getAsString()) && date.equals(row.get("attendanceDate").getAsString())) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject mark(JsonObject row, int studentId) {
        for (JsonElement e : row.getAsJsonArray("marks")) {
            if (e.getAsJsonObject().get("studentId").getAsInt() == studentId) return e.getAsJsonObject();
        }
        return null;
    }

    // GET batches/{batchCode}/attendanceDates -> DateModel {markedDates}, newest first
    private void attendanceDates(HttpExchange exchange, Store store, String batchCode) throws IOException {
        TreeSet<String> dates = new TreeSet<>();
        for (JsonObject row : store.table("attendance")) {
            if (batchCode.equals(row.get("batchCode").getAsString())) dates.add(row.get("attendanceDate").getAsString());
        }
        JsonArray marked = new JsonArray();
        for (String date : dates.descendingSet()) marked.add(date);
        JsonObject json = response("Attendance dates", null);
        json.add("markedDates", marked);
        send(exchange, 200, json);
    }

    // GET v2/batches/{batchCode}/attendance?date -> GetAttendanceModel {data: {attendanceItems, topicName, averageRating}};
    // a date not marked yet lists the batch's students as present.
    private void attendanceOfDate(HttpExchange exchange, Store store, String batchCode, String date) throws IOException {
        JsonObject row = date == null ? null : attendanceRow(store, batchCode, date);
        JsonArray items = new JsonArray();
        for (JsonObject student : roster(store, batchCode)) {
            int studentId = student.get("studentId").getAsInt();
            JsonObject mark = row == null ? null : mark(row, studentId);
            JsonObject item = new JsonObject();
            item.addProperty("studentId", studentId);
            item.addProperty("studentName", student.get("studentName").getAsString());
            item.addProperty("isPresent", mark == null ? 1 : mark.get("isPresent").getAsInt());
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("attendanceItems", items);
        if (row != null && row.has("topicName")) data.add("topicName", row.get("topicName"));
        if (row != null && row.has("ratings") && row.getAsJsonArray("ratings").size() > 0) {
            float sum = 0;
            for (JsonElement r : row.getAsJsonArray("ratings")) sum += r.getAsFloat();
            data.addProperty("averageRating", sum / row.getAsJsonArray("ratings").size());
        }
        send(exchange, 200, response("Attendance", data));
    }

    // POST batches/{batchCode}/attendance {attendanceDate, attendanceList [{studentId, isPresent}], sendSMS 1/0}
    private void markAttendance(HttpExchange exchange, Store store, String batchCode, JsonObject body) throws IOException {
        String date = body.get("attendanceDate").getAsString();
        if (attendanceRow(store, batchCode, date) != null) {
            send(exchange, 409, error("Attendance of " + date + " is already marked", 409));
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("batchCode", batchCode);
        row.addProperty("attendanceDate", date);
        row.add("ratings", new JsonArray());
        row.add("marks", new JsonArray());
        store.table("attendance").add(row);
        applyMarks(store, row, body);
        send(exchange, 200, response("Attendance marked", null));
    }

    // PATCH batches/{batchCode}/attendance: {attendanceDate, topicName} sets the class topic;
    // {attendanceDate, attendanceList, sendSMS} changes the listed students' marks.
    private void updateAttendance(HttpExchange exchange, Store store, String batchCode, JsonObject body) throws IOException {
        String date = body.get("attendanceDate").getAsString();
        JsonObject row = attendanceRow(store, batchCode, date);
        if (row == null) {
            send(exchange, 404, error("Attendance of " + date + " is not marked", 404));
            return;
        }
        if (body.has("topicName")) row.add("topicName", body.get("topicName"));
        if (body.has("attendanceList")) applyMarks(store, row, body);
        send(exchange, 200, response("Attendance updated", null));
    }

    private static void applyMarks(Store store, JsonObject row, JsonObject body) {
        boolean sms = body.has("sendSMS") && body.get("sendSMS").getAsInt() == 1;
        for (JsonElement e : body.getAsJsonArray("attendanceList")) {
            JsonObject sent = e.getAsJsonObject();
            int studentId = sent.get("studentId").getAsInt();
            JsonObject mark = mark(row, studentId);
            if (mark == null) {
                mark = new JsonObject();
                mark.addProperty("studentId", studentId);
                row.getAsJsonArray("marks").add(mark);
            }
            mark.addProperty("isPresent", sent.get("isPresent").getAsInt());
            if (sms) {
                JsonObject message = new JsonObject();
                message.add("batchCode", row.get("batchCode"));
                message.add("attendanceDate", row.get("attendanceDate"));
                message.addProperty("studentId", studentId);
                message.add("isPresent", sent.get("isPresent"));
                store.table("attendanceSms").add(message);
            }
        }
    }
}

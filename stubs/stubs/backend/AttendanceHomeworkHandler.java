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
 * Attendance, homework and announcements of a batch. Tables: "batchRoster" (batchCode,
 * studentId, studentName: who is in a batch), "attendance" (one row a batch date: batchCode,
 * attendanceDate, topicName, ratings, marks [{studentId, isPresent}]) and "attendanceSms" (the SMS
 * sent to parents: batchCode, attendanceDate, studentId, isPresent), "homeworks" (homeworkId, batchCode,
 * title, description, submissionDate in ms, attachments, studentIds (those it was given to),
 * completedStudentIds), "homeworkSms" and
 * "announcements" (id, batchCode or courseId, description, tutorName, authorId, time, status, attachments or
 * imageUrl) with "noticeSms" (the SMS a new notice sends to each student of its batch: noticeId, studentId).
 */
public class AttendanceHomeworkHandler implements AreaHandler {

    private static final Pattern ATTENDANCE_DATES = Pattern.compile("/batches/([^/]+)/attendanceDates");
    private static final Pattern ATTENDANCE = Pattern.compile("/batches/([^/]+)/attendance");
    private static final Pattern STUDENT_MONTHS = Pattern.compile("/students/attendance/batches/([^/]+)/months");
    private static final Pattern STUDENT_MONTH = Pattern.compile("/students/attendance/batches/([^/]+)");
    private static final Pattern TUTOR_MONTHS = Pattern.compile("/batches/([^/]+)/attendance/months");
    private static final Pattern TUTOR_MONTH = Pattern.compile("/batches/([^/]+)/attendance/students/(\\d+)/months");
    private static final Pattern ATTENDANCE_V2 = Pattern.compile("/v2/batches/([^/]+)/attendance");
    private static final Pattern BATCH_NOTICES = Pattern.compile("/(?:students|batches)/([^/]+)/announcements");
    private static final Pattern COURSE_NOTICES = Pattern.compile("/v2/course/announcement/get/(\\d+)");
    private static final Pattern BATCH_NOTICE = Pattern.compile("/batches/([^/]+)/announcements/(\\d+)");
    private static final Pattern COURSE_NOTICE = Pattern.compile("/v2/course/announcement/(?:update|delete)/(\\d+)/(\\d+)");
    private static final Pattern HOMEWORK_COMPLETE = Pattern.compile("/v2/homeworks/complete/(\\d+)");
    private static final Pattern HOMEWORKS = Pattern.compile("/v2/homeworks/([^/]+)");
    private static final Pattern HOMEWORK = Pattern.compile("/v2/homeworks/([^/]+)/(\\d+)");
    private static final Pattern HOMEWORK_BY_ID = Pattern.compile("/v2/homeworks/(\\d+)");
    private static final Pattern SENT_NOTICE = Pattern.compile("/v2/notifications/(\\d+)");
    private static final Pattern BATCH_STUDENTS = Pattern.compile("/v2/batches/([^/]+)/students");
    private static final Pattern UPLOAD = Pattern.compile("/v1_1/([^/]+)/([^/]+)/upload");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        synchronized (store) {
            if ("GET".equals(method) && (m = ATTENDANCE_DATES.matcher(path)).matches()) {
                attendanceDates(exchange, store, m.group(1));
            } else if ("GET".equals(method) && ((m = STUDENT_MONTHS.matcher(path)).matches() || (m = TUTOR_MONTHS.matcher(path)).matches())) {
                String studentId = user.has("studentId") ? user.get("studentId").getAsString() : query.get("studentId");
                attendanceMonths(exchange, store, m.group(1), Integer.parseInt(studentId), path.startsWith("/students/"));
            } else if ("GET".equals(method) && (m = STUDENT_MONTH.matcher(path)).matches()) {
                String studentId = user.has("studentId") ? user.get("studentId").getAsString() : query.get("studentId");
                JsonObject data = new JsonObject();
                data.add("studentAttendances", studentClasses(store, m.group(1), Integer.parseInt(studentId), query.get("month")));
                JsonObject json = response("Attendance", null);
                json.add("attendanceData", data);
                send(exchange, 200, json);
            } else if ("GET".equals(method) && (m = TUTOR_MONTH.matcher(path)).matches()) {
                JsonObject json = response("Attendance", null);
                json.add("studentAttendances", studentClasses(store, m.group(1), Integer.parseInt(m.group(2)), query.get("month")));
                send(exchange, 200, json);
            } else if ("POST".equals(method) && path.equals("/v2/students/feedbacks")) {
                classFeedback(exchange, store, user, body(exchange));
            } else if ("GET".equals(method) && (m = ATTENDANCE_V2.matcher(path)).matches()) {
                attendanceOfDate(exchange, store, m.group(1), query.get("date"));
            } else if ("POST".equals(method) && (m = ATTENDANCE.matcher(path)).matches()) {
                markAttendance(exchange, store, m.group(1), body(exchange));
            } else if ("PATCH".equals(method) && (m = ATTENDANCE.matcher(path)).matches()) {
                updateAttendance(exchange, store, m.group(1), body(exchange));
            } else if ("GET".equals(method) && (m = BATCH_NOTICES.matcher(path)).matches()) {
                send(exchange, 200, noticesPage(store, "batchCode", m.group(1), query, false));
            } else if ("GET".equals(method) && (m = COURSE_NOTICES.matcher(path)).matches()) {
                send(exchange, 200, noticesPage(store, "courseId", m.group(1), query, true));
            } else if ((m = BATCH_NOTICE.matcher(path)).matches() || (m = COURSE_NOTICE.matcher(path)).matches()) {
                String key = path.startsWith("/batches/") ? "batchCode" : "courseId";
                if ("DELETE".equals(method)) {
                    changeNotice(exchange, store, key, m.group(1), Integer.parseInt(m.group(2)), null);
                } else if ("PATCH".equals(method)) {
                    changeNotice(exchange, store, key, m.group(1), Integer.parseInt(m.group(2)), body(exchange));
                } else {
                    return false;
                }
            } else if ("GET".equals(method) && (m = BATCH_STUDENTS.matcher(path)).matches()) {
                batchStudents(exchange, store, m.group(1), query);
            } else if ("POST".equals(method) && path.equals("/v2/homeworks")) {
                createHomework(exchange, store, body(exchange));
            } else if ("PATCH".equals(method) && path.equals("/v2/homeworks/edit")) {
                JsonObject body = body(exchange);
                updateHomework(exchange, store, body.has("homeworkId") ? body.get("homeworkId").getAsInt() : -1, body);
            } else if ("PATCH".equals(method) && (m = HOMEWORK_BY_ID.matcher(path)).matches()) {
                updateHomework(exchange, store, Integer.parseInt(m.group(1)), body(exchange));
            } else if ("POST".equals(method) && path.equals("/v2/notifications")) {
                sendNotice(exchange, store, user, body(exchange));
            } else if ("PATCH".equals(method) && (m = SENT_NOTICE.matcher(path)).matches()) {
                editSentNotice(exchange, store, Integer.parseInt(m.group(1)), body(exchange));
            } else if ("POST".equals(method) && path.equals("/v2/folders")) {
                addFolder(exchange, store, user, body(exchange));
            } else if ("PATCH".equals(method) && (m = HOMEWORK_COMPLETE.matcher(path)).matches()) {
                completeHomework(exchange, store, Integer.parseInt(m.group(1)), body(exchange));
            } else if ("GET".equals(method) && (m = HOMEWORK.matcher(path)).matches()) {
                homeworkDetail(exchange, store, m.group(1), Integer.parseInt(m.group(2)),
                        user.has("studentId") ? user.get("studentId").getAsString() : query.get("studentId"));
            } else if ("GET".equals(method) && (m = HOMEWORKS.matcher(path)).matches()) {
                homeworks(exchange, store, m.group(1), query);
            } else if ("DELETE".equals(method) && (m = HOMEWORKS.matcher(path)).matches()) {
                deleteHomework(exchange, store, Integer.parseInt(m.group(1)));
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

    // A student's attendance. Table "studentFeedbacks": studentId, batchCode, attendanceDate, feedback, rating.

    /** The student's classes in a batch (of a month yyyy-MM, or all), newest first, each with their feedback. */
    private static JsonArray studentClasses(Store store, String batchCode, int studentId, String month) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table("attendance")) {
            String date = row.get("attendanceDate").getAsString();
            if (batchCode.equals(row.get("batchCode").getAsString()) && mark(row, studentId) != null
                    && (month == null || date.startsWith(month))) rows.add(row);
        }
        rows.sort((a, b) -> b.get("attendanceDate").getAsString().compareTo(a.get("attendanceDate").getAsString()));
        JsonArray classes = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("attendanceDate", row.get("attendanceDate").getAsString() + "T00:00:00.000Z");
            if (row.has("topicName")) item.add("topicName", row.get("topicName"));
            item.add("isPresent", mark(row, studentId).get("isPresent"));
            JsonObject feedback = feedback(store, batchCode, row.get("attendanceDate").getAsString(), studentId);
            if (feedback != null) {
                item.add("feedback", feedback.get("feedback"));
                item.add("rating", feedback.get("rating"));
            }
            classes.add(item);
        }
        return classes;
    }

    private static JsonObject feedback(Store store, String batchCode, String date, int studentId) {
        for (JsonObject row : store.table("studentFeedbacks")) {
            if (batchCode.equals(row.get("batchCode").getAsString()) && date.equals(row.get("attendanceDate").getAsString())
                    && row.get("studentId").getAsInt() == studentId) return row;
        }
        return null;
    }

    // GET students/attendance/batches/{batchCode}/months -> {studentAttendanceMonths: {attendanceMonths, classesAttended,
    // totalClasses}}; GET batches/{batchCode}/attendance/months?studentId -> {studentAttendanceMonths: [months]}
    private void attendanceMonths(HttpExchange exchange, Store store, String batchCode, int studentId, boolean counted)
            throws IOException {
        TreeSet<String> months = new TreeSet<>();
        int attended = 0;
        JsonArray classes = studentClasses(store, batchCode, studentId, null);
        for (JsonElement e : classes) {
            months.add(e.getAsJsonObject().get("attendanceDate").getAsString().substring(0, 7));
            attended += e.getAsJsonObject().get("isPresent").getAsInt();
        }
        JsonArray list = new JsonArray();
        for (String month : months.descendingSet()) list.add(month);
        JsonObject json = response("Attendance months", null);
        if (counted) {
            JsonObject data = new JsonObject();
            data.add("attendanceMonths", list);
            data.addProperty("classesAttended", attended);
            data.addProperty("totalClasses", classes.size());
            json.add("studentAttendanceMonths", data);
        } else {
            json.add("studentAttendanceMonths", list);
        }
        send(exchange, 200, json);
    }

    // POST v2/students/feedbacks {feedback, rating, batchCode, attendanceDate}: the student's feedback on a class,
    // replacing one given before; the rating counts in the class's ratings.
    private void classFeedback(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        String batchCode = body.get("batchCode").getAsString();
        String date = body.get("attendanceDate").getAsString().substring(0, 10);
        JsonObject row = attendanceRow(store, batchCode, date);
        if (!user.has("studentId") || row == null || mark(row, user.get("studentId").getAsInt()) == null) {
            send(exchange, 404, error("No class of yours on " + date, 404));
            return;
        }
        int studentId = user.get("studentId").getAsInt();
        JsonObject feedback = feedback(store, batchCode, date, studentId);
        if (feedback == null) {
            feedback = new JsonObject();
            feedback.addProperty("studentId", studentId);
            feedback.addProperty("batchCode", batchCode);
            feedback.addProperty("attendanceDate", date);
            store.table("studentFeedbacks").add(feedback);
        } else {
            row.getAsJsonArray("ratings").remove(feedback.get("rating"));
        }
        feedback.add("feedback", body.get("feedback"));
        feedback.add("rating", body.get("rating"));
        row.getAsJsonArray("ratings").add(body.get("rating"));
        send(exchange, 200, response("Feedback saved", null));
    }

    // Homework

    private static JsonObject homework(Store store, int homeworkId) {
        for (JsonObject row : store.table("homeworks")) {
            if (row.get("homeworkId").getAsInt() == homeworkId) return row;
        }
        return null;
    }

    private static boolean completed(JsonObject homework, int studentId) {
        for (JsonElement e : homework.getAsJsonArray("completedStudentIds")) {
            if (e.getAsInt() == studentId) return true;
        }
        return false;
    }

    // GET v2/homeworks/{batchCode}?limit&offset&search&studentId -> HomeworkModel {data: {homeworks}}, latest due first
    private void homeworks(HttpExchange exchange, Store store, String batchCode, Map<String, String> query) throws IOException {
        String search = query.get("search") == null ? "" : query.get("search").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.table("homeworks")) {
            String text = (row.get("title").getAsString() + " " + row.get("description").getAsString()).toLowerCase();
            if (batchCode.equals(row.get("batchCode").getAsString()) && text.contains(search)) found.add(row);
        }
        found.sort((a, b) -> Long.compare(b.get("submissionDate").getAsLong(), a.get("submissionDate").getAsLong()));
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        JsonArray page = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) {
            JsonObject row = found.get(i);
            JsonObject item = new JsonObject();
            for (String key : new String[]{"homeworkId", "title", "description", "submissionDate"}) item.add(key, row.get(key));
            item.addProperty("attachmentCount", row.has("attachments") ? row.getAsJsonArray("attachments").size() : 0);
            page.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("homeworks", page);
        send(exchange, 200, response("Homeworks", data));
    }

    // GET v2/homeworks/{batchCode}/{homeworkId}?studentId -> HomeworkDetailModel {data: {homeworkDetail}}: the students
    // it was given to; a student (or the studentId a parent sends) sees only that student's row.
    private void homeworkDetail(HttpExchange exchange, Store store, String batchCode, int homeworkId, String studentId)
            throws IOException {
        JsonObject row = homework(store, homeworkId);
        if (row == null || !batchCode.equals(row.get("batchCode").getAsString())) {
            send(exchange, 404, error("No such homework", 404));
            return;
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"homeworkId", "batchCode", "title", "description", "submissionDate"}) detail.add(key, row.get(key));
        detail.add("attachments", row.has("attachments") ? row.get("attachments") : new JsonArray());
        JsonArray students = new JsonArray();
        for (JsonObject member : roster(store, batchCode)) {
            int id = member.get("studentId").getAsInt();
            if (!row.getAsJsonArray("studentIds").contains(member.get("studentId"))) continue;
            if (studentId != null && !studentId.equals(String.valueOf(id))) continue;
            JsonObject student = new JsonObject();
            student.addProperty("studentId", id);
            student.add("studentName", member.get("studentName"));
            student.addProperty("isCompleted", completed(row, id) ? 1 : 0);
            students.add(student);
        }
        detail.add("students", students);
        JsonObject data = new JsonObject();
        data.add("homeworkDetail", detail);
        send(exchange, 200, response("Homework", data));
    }

    // DELETE v2/homeworks/{homeworkId}
    private void deleteHomework(HttpExchange exchange, Store store, int homeworkId) throws IOException {
        JsonObject row = homework(store, homeworkId);
        if (row == null) {
            send(exchange, 404, error("No such homework", 404));
            return;
        }
        store.table("homeworks").remove(row);
        send(exchange, 200, response("Homework deleted", null));
    }

    // PATCH v2/homeworks/complete/{homeworkId} {sendSMS 1/0, students [ids]}: the students are marked done
    private void completeHomework(HttpExchange exchange, Store store, int homeworkId, JsonObject body) throws IOException {
        JsonObject row = homework(store, homeworkId);
        if (row == null) {
            send(exchange, 404, error("No such homework", 404));
            return;
        }
        boolean sms = body.has("sendSMS") && body.get("sendSMS").getAsInt() == 1;
        for (JsonElement e : body.getAsJsonArray("students")) {
            if (!completed(row, e.getAsInt())) row.getAsJsonArray("completedStudentIds").add(e.getAsInt());
            if (sms) {
                JsonObject message = new JsonObject();
                message.addProperty("homeworkId", homeworkId);
                message.addProperty("studentId", e.getAsInt());
                store.table("homeworkSms").add(message);
            }
        }
        send(exchange, 200, response("Homework status changed", null));
    }

    // GET v2/batches/{batchCode}/students?isActive&type&limit&offset&search -> StudentListModel {data: {students:
    // [{id, studentId, name}]}}: the batch's students (its roster is who is in it now), by name
    private void batchStudents(HttpExchange exchange, Store store, String batchCode, Map<String, String> query)
            throws IOException {
        String search = query.get("search") == null ? "" : query.get("search").toLowerCase();
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        JsonArray students = new JsonArray();
        int index = 0;
        for (JsonObject row : roster(store, batchCode)) {
            if (!row.get("studentName").getAsString().toLowerCase().contains(search)) continue;
            if (index++ < offset || students.size() >= limit) continue;
            JsonObject student = new JsonObject();
            student.add("id", row.get("studentId"));
            student.add("studentId", row.get("studentId"));
            student.add("name", row.get("studentName"));
            students.add(student);
        }
        JsonObject data = new JsonObject();
        data.add("students", students);
        send(exchange, 200, response("Students", data));
    }

    private static final String[] HOMEWORK_FIELDS = {"title", "description", "submissionDate", "attachments"};

    // POST v2/homeworks {batchCode, title, description, submissionDate (ms), students [ids], sendSMS, attachments}
    // (the background upload's createTutorHomework): a new homework of the batch; with sendSMS, one SMS a student
    private void createHomework(HttpExchange exchange, Store store, JsonObject body) throws IOException {
        if (!body.has("batchCode") || !body.has("title")) {
            send(exchange, 400, error("batchCode and title are required", 400));
            return;
        }
        JsonObject row = new JsonObject();
        int homeworkId = store.nextId();
        row.addProperty("homeworkId", homeworkId);
        row.add("batchCode", body.get("batchCode"));
        row.addProperty("description", "");
        row.addProperty("submissionDate", System.currentTimeMillis());
        for (String key : HOMEWORK_FIELDS) if (body.has(key)) row.add(key, body.get(key));
        row.add("studentIds", body.has("students") ? body.get("students") : new JsonArray());
        row.add("completedStudentIds", new JsonArray());
        store.table("homeworks").add(row);
        if (body.has("sendSMS") && body.get("sendSMS").getAsBoolean() && body.has("students")) {
            for (JsonElement e : body.getAsJsonArray("students")) {
                JsonObject message = new JsonObject();
                message.addProperty("homeworkId", homeworkId);
                message.addProperty("studentId", e.getAsInt());
                store.table("homeworkSms").add(message);
            }
        }
        send(exchange, 200, response("Homework created", null));
    }

    // PATCH v2/homeworks/edit {homeworkId, title, description, submissionDate, attachments} or
    // PATCH v2/homeworks/{homeworkId} {...}: the fields given replace the homework's
    private void updateHomework(HttpExchange exchange, Store store, int homeworkId, JsonObject body) throws IOException {
        JsonObject row = homework(store, homeworkId);
        if (row == null) {
            send(exchange, 404, error("No such homework", 404));
            return;
        }
        for (String key : HOMEWORK_FIELDS) if (body.has(key)) row.add(key, body.get(key));
        send(exchange, 200, response("Homework updated", null));
    }

    // Notices sent from the background upload (AttachmentUploadService): rows of the batch's "announcements"

    // POST v2/notifications {batchCode, description, sendSMS 1/0, imageUrl}: a new notice of the batch by the signed-in
    // tutor; with sendSMS, one SMS to each of the batch's students ("noticeSms")
    private void sendNotice(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        if (!body.has("batchCode") || !body.has("description")) {
            send(exchange, 400, error("batchCode and description are required", 400));
            return;
        }
        JsonObject row = body.deepCopy();
        int id = store.nextId();
        row.addProperty("id", id);
        row.add("authorId", user.get("id"));
        row.add("tutorName", user.get("name"));
        row.addProperty("time", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()));
        row.addProperty("status", 1);
        store.table("announcements").add(row);
        if (body.has("sendSMS") && body.get("sendSMS").getAsInt() == 1) {
            for (JsonObject member : roster(store, body.get("batchCode").getAsString())) {
                JsonObject message = new JsonObject();
                message.addProperty("noticeId", id);
                message.add("studentId", member.get("studentId"));
                store.table("noticeSms").add(message);
            }
        }
        send(exchange, 200, response("Notice sent", null));
    }

    // PATCH v2/notifications/{id} {description, imageUrl}: the fields given replace the notice's
    private void editSentNotice(HttpExchange exchange, Store store, int id, JsonObject body) throws IOException {
        for (JsonObject row : store.table("announcements")) {
            if (row.get("id").getAsInt() == id) {
                for (Map.Entry<String, JsonElement> e : body.entrySet()) row.add(e.getKey(), e.getValue());
                send(exchange, 200, response("Notice updated", null));
                return;
            }
        }
        send(exchange, 404, error("No such notice", 404));
    }

    // POST v2/folders {parentFolderId, name, attachments} (the background upload's addHomework): a new
    // study-material folder of the organisation under its parent
    private void addFolder(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        JsonObject row = body.deepCopy();
        row.addProperty("id", store.nextId());
        row.add("orgId", user.get("orgId"));
        if (!row.has("name")) row.addProperty("name", "Homework");
        store.table("folders").add(row);
        send(exchange, 200, response("Folder created", null));
    }

    // Cloudinary's upload API, for FileUploader: POST v1_1/{cloud}/{resourceType}/upload (multipart: file,
    // upload_preset) stores the file in "uploads" and answers {public_id, format, secure_url, url, bytes};
    // GET media/{cloud}/{public_id}.{format} gives it back. Unsigned, as the app's uploads are: no token.
    static boolean handleMedia(HttpExchange exchange, Store store, String method, String path) throws IOException {
        Matcher m;
        if ("POST".equals(method) && (m = UPLOAD.matcher(path)).matches()) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                send(exchange, 400, error("multipart/form-data expected", 400));
                return true;
            }
            String boundary = "--" + type.substring(at + 9).replace("\"", "");
            String raw = new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
            String fileName = null, content = null, preset = "";
            for (String part : raw.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?").matcher(head);
                if (!name.find()) continue;
                if ("file".equals(name.group(1))) {
                    fileName = name.group(2) == null ? "file" : name.group(2);
                    content = value;
                } else if ("upload_preset".equals(name.group(1))) {
                    preset = value;
                }
            }
            if (content == null) {
                send(exchange, 400, error("Missing required parameter - file", 400));
                return true;
            }
            int dot = fileName.lastIndexOf('.');
            String format = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
            // An upload that sends no upload_preset is still stored here under a bare id, while
            // Cloudinary rejects an unsigned upload that names no preset.
            String publicId = (preset.isEmpty() ? "" : preset + "/") + store.nextId();
            // Both url and secure_url get this plain http address under /media/{cloud}/, while
            // Cloudinary's secure_url is an https delivery address that also names the resource
            // type and the upload type.
            String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/" + m.group(1) + "/"
                    + publicId + (format.isEmpty() ? "" : "." + format);
            byte[] bytes = content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            JsonObject row = new JsonObject();
            row.addProperty("public_id", publicId);
            row.addProperty("format", format);
            // An upload to the auto resource type is always reported as raw here, while
            // Cloudinary's auto upload detects the file and reports image or video for such files.
            row.addProperty("resource_type", m.group(2).equals("auto") ? "raw" : m.group(2));
            row.addProperty("secure_url", url);
            row.addProperty("url", url);
            row.addProperty("bytes", bytes.length);
            row.addProperty("original_filename", dot < 0 ? fileName : fileName.substring(0, dot));
            synchronized (store) {
                JsonObject stored = row.deepCopy();
                stored.addProperty("data", java.util.Base64.getEncoder().encodeToString(bytes));
                store.table("uploads").add(stored);
            }
            send(exchange, 200, row);
            return true;
        }
        if ("GET".equals(method) && path.startsWith("/media/")) {
            synchronized (store) {
                for (JsonObject row : store.table("uploads")) {
                    if (row.get("url").getAsString().endsWith(path)) {
                        byte[] bytes = java.util.Base64.getDecoder().decode(row.get("data").getAsString());
                        exchange.sendResponseHeaders(200, bytes.length);
                        try (java.io.OutputStream out = exchange.getResponseBody()) {
                            out.write(bytes);
                        }
                        return true;
                    }
                }
            }
            send(exchange, 404, error("No such file", 404));
            return true;
        }
        return false;
    }

    // Announcements

    // GET students|batches/{batchCode}/announcements?limit&offset&search -> NoticeHistoryModel {data: [...]};
    // GET v2/course/announcement/get/{courseId}?limit&offset&search -> {data: {announcements: [...]}}; newest first
    private static JsonObject noticesPage(Store store, String key, String value, Map<String, String> query, boolean course) {
        String search = query.get("search") == null ? "" : query.get("search").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.table("announcements")) {
            if (row.has(key) && value.equals(row.get(key).getAsString())
                    && row.get("description").getAsString().toLowerCase().contains(search)) found.add(row);
        }
        found.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        JsonArray page = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) page.add(found.get(i).deepCopy());
        JsonObject json = response("Announcements", null);
        if (course) {
            JsonObject data = new JsonObject();
            data.add("announcements", page);
            json.add("data", data);
        } else {
            json.add("data", page);
        }
        return json;
    }

    // PATCH batches/{batchCode}/announcements/{id} or v2/course/announcement/update/{courseId}/{id} {description};
    // DELETE batches/{batchCode}/announcements/{id} or v2/course/announcement/delete/{courseId}/{id} (body null)
    private void changeNotice(HttpExchange exchange, Store store, String key, String owner, int id, JsonObject body)
            throws IOException {
        for (JsonObject row : store.table("announcements")) {
            if (row.get("id").getAsInt() == id && row.has(key) && owner.equals(row.get(key).getAsString())) {
                if (body == null) {
                    store.table("announcements").remove(row);
                } else {
                    row.add("description", body.get("description"));
                }
                send(exchange, 200, response(body == null ? "Announcement deleted" : "Announcement updated", null));
                return;
            }
        }
        send(exchange, 404, error("No such announcement", 404));
    }
}

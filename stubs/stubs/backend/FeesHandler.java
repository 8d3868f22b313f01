// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the fees and
// payments endpoints (area 10). Not part of the app.
package stubs.backend;

import static stubs.backend.BackendStandIn.error;
import static stubs.backend.BackendStandIn.response;
import static stubs.backend.BackendStandIn.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fee records ("feeRecords": a student's fee on a structure) and their instalments
 * ("feeInstalments", each with its record's id as userFeeId); reminders sent ("feeReminders").
 */
public class FeesHandler implements AreaHandler {

    /** The tab category of a profile's payments (the app's Tab.CATEGORY_PAYMENTS). */
    static final int PAYMENTS_TAB_CATEGORY = 5;

    private static final Pattern REMINDER = Pattern.compile("/fees/record/(\\d+)/instalment/(\\d+)/reminder");
    private static final Pattern RECEIPT = Pattern.compile("/fees/receipts/(\\d+)\\.pdf");
    private static final Pattern STUDENT_FEES = Pattern.compile("/fees/student/(\\d+)/(transactions|summary)");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        if ("GET".equals(method) && path.equals("/v2/profiles/users/data")
                && String.valueOf(PAYMENTS_TAB_CATEGORY).equals(query.get("tabCategoryId"))) {
            paymentsTab(exchange, store, Integer.parseInt(query.get("userId")));
        } else if ("GET".equals(method) && (m = REMINDER.matcher(path)).matches()) {
            reminder(exchange, store, user, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), query.get("tutorId"));
        } else if ("GET".equals(method) && (m = RECEIPT.matcher(path)).matches()) {
            receipt(exchange, store, Integer.parseInt(m.group(1)));
        } else if ("POST".equals(method) && path.equals("/students/fees/transactions/pay")) {
            pay(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("POST".equals(method) && path.equals("/fees/record/payment")) {
            recordPayment(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("GET".equals(method) && path.equals("/fees/summary")) {
            summary(exchange, store, user, query);
        } else if ("GET".equals(method) && path.equals("/fees/transactions")) {
            transactions(exchange, store, user, query);
        } else if ("GET".equals(method) && path.equals("/v2/fees/caretaker/tutors")) {
            caretakerTutors(exchange, store, user);
        } else if ("GET".equals(method) && path.equals("/tutors/students")) {
            students(exchange, store, user, query, false);
        } else if ("GET".equals(method) && path.equals("/v2/users") && "1".equals(query.get("type")) && !query.containsKey("signedUp")) {
            students(exchange, store, user, query, true);
        } else if ("GET".equals(method) && (m = STUDENT_FEES.matcher(path)).matches()) {
            studentFees(exchange, store, user, Integer.parseInt(m.group(1)), m.group(2), query);
        } else {
            return false;
        }
        return true;
    }

    // GET v2/profiles/users/data?userId&tabCategoryId=5 -> PaymentsResponseModel
    // {data: {responseData: {summary, instalmentData: {dueInstalments, upcomingInstalments, paidInstalments}}}}
    private void paymentsTab(HttpExchange exchange, Store store, int userId) throws IOException {
        JsonObject student = store.findUser(userId);
        if (student == null || !student.has("studentId")) {
            send(exchange, 404, error("Student not found", 404));
            return;
        }
        int studentId = student.get("studentId").getAsInt();
        String now = now();
        JsonArray due = new JsonArray();
        JsonArray upcoming = new JsonArray();
        JsonArray paid = new JsonArray();
        double total = 0;
        double paidAmount = 0;
        double dueAmount = 0;
        double upcomingAmount = 0;
        for (JsonObject instalment : store.table("feeInstalments")) {
            JsonObject record = record(store, instalment.get("userFeeId").getAsInt());
            if (record == null || record.get("studentId").getAsInt() != studentId) continue;
            JsonObject json = transaction(exchange, store, instalment);
            double amount = instalment.get("discountedAmount").getAsDouble();
            total += amount;
            if (instalment.get("isPaid").getAsInt() == 1) {
                paid.add(json);
                paidAmount += amount;
            } else if (instalment.get("dueDate").getAsString().compareTo(now) < 0) {
                due.add(json);
                dueAmount += amount;
            } else {
                upcoming.add(json);
                upcomingAmount += amount;
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("totalAmount", total);
        summary.addProperty("paidAmount", paidAmount);
        summary.addProperty("dueAmount", dueAmount);
        summary.addProperty("upcomingAmount", upcomingAmount);
        JsonObject instalmentData = new JsonObject();
        instalmentData.add("dueInstalments", due);
        instalmentData.add("upcomingInstalments", upcoming);
        instalmentData.add("paidInstalments", paid);
        JsonObject responseData = new JsonObject();
        responseData.add("summary", summary);
        responseData.add("instalmentData", instalmentData);
        JsonObject data = new JsonObject();
        data.add("responseData", responseData);
        send(exchange, 200, response("Payments", data));
    }

    // GET fees/summary?type&search&startDate&endDate&tutorId&batchIds -> {Upcoming|Unpaid|Paid}SummaryModel
    // {data: {totalAmount, totalTransactions}}
    private void summary(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query) throws IOException {
        double total = 0;
        int count = 0;
        for (JsonObject instalment : report(store, user, query)) {
            total += instalment.get("discountedAmount").getAsDouble();
            count++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalAmount", total);
        data.addProperty("totalTransactions", count);
        send(exchange, 200, response("Summary", data));
    }

    // GET fees/transactions?type&search&limit&offset&startDate&endDate&tutorId&batchIds -> FeeTransactionModel
    // {transactionList: [...]}, by due date
    private void transactions(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query) throws IOException {
        List<JsonObject> rows = report(store, user, query);
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : rows.size();
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) list.add(transaction(exchange, store, rows.get(i)));
        JsonObject result = response("Transactions", null);
        result.add("transactionList", list);
        send(exchange, 200, result);
    }

    /**
     * The instalments of a fee report: the tutor's records (the "tutorId" query, else the user's
     * own), of the "type" (upcoming: unpaid and not yet due; unpaid: unpaid and past due; paid),
     * of the batches in "batchIds", whose student's name holds "search", due between the dates.
     */
    static List<JsonObject> report(Store store, JsonObject user, Map<String, String> query) {
        String tutorId = query.get("tutorId") != null ? query.get("tutorId")
                : user.has("tutorId") ? user.get("tutorId").getAsString() : null;
        String type = query.get("type");
        String search = query.get("search") == null ? "" : query.get("search").toLowerCase(Locale.ENGLISH);
        List<String> batchIds = query.get("batchIds") == null ? null : Arrays.asList(query.get("batchIds").split(","));
        String now = now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject instalment : store.table("feeInstalments")) {
            JsonObject record = record(store, instalment.get("userFeeId").getAsInt());
            if (record == null || !record.get("tutorId").getAsString().equals(tutorId)) continue;
            if (batchIds != null && (!record.has("batchId") || !batchIds.contains(record.get("batchId").getAsString()))) continue;
            String name = store.findUser(record.get("studentUserId").getAsInt()).get("name").getAsString();
            if (!name.toLowerCase(Locale.ENGLISH).contains(search)) continue;
            String due = instalment.get("dueDate").getAsString();
            if (query.get("startDate") != null && due.compareTo(query.get("startDate")) < 0) continue;
            if (query.get("endDate") != null && due.compareTo(query.get("endDate")) > 0) continue;
            boolean paid = instalment.get("isPaid").getAsInt() == 1;
            boolean inReport = "paid".equals(type) ? paid
                    : "unpaid".equals(type) ? !paid && due.compareTo(now) < 0
                    : !paid && due.compareTo(now) >= 0;
            if (inReport) rows.add(instalment);
        }
        rows.sort(Comparator.comparing(row -> row.get("dueDate").getAsString()));
        return rows;
    }

    // GET tutors/students?limit&offset&search&ownership&tutorId&batchIdColl -> SearchStudentModel {studentsList}: the
    // students of the tutor's batches; GET v2/users?type=1&limit&offset&search&batchIdColl -> AllStudentsResponse
    // {data: {studentsList}}: the organisation's students. Each {id (user id, 0 without one), studentId, name, imageUrl},
    // by name, of the batches in batchIdColl ("201,202"), whose name holds the search.
    private void students(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query, boolean all)
            throws IOException {
        int tutorUserId = user.get("id").getAsInt();
        if (query.get("tutorId") != null) {
            for (JsonObject candidate : store.table("users")) {
                if (candidate.has("tutorId") && candidate.get("tutorId").getAsString().equals(query.get("tutorId"))) {
                    tutorUserId = candidate.get("id").getAsInt();
                }
            }
        }
        List<String> batchIds = query.get("batchIdColl") == null ? null : Arrays.asList(query.get("batchIdColl").split(","));
        String search = query.get("search") == null ? "" : query.get("search").toLowerCase(Locale.ENGLISH);
        Map<Integer, JsonObject> students = new java.util.TreeMap<>();
        for (JsonObject row : store.table("batchStudents")) {
            JsonObject batch = byKey(store, "batches", "batchId", row.get("batchId").getAsInt());
            if (batch == null || (!all && batch.get("tutorUserId").getAsInt() != tutorUserId)) continue;
            if (batchIds != null && !batchIds.contains(row.get("batchId").getAsString())) continue;
            String name = row.get("name").getAsString();
            if (!name.toLowerCase(Locale.ENGLISH).contains(search)) continue;
            JsonObject student = new JsonObject();
            JsonObject studentUser = byKey(store, "users", "studentId", row.get("studentId").getAsInt());
            student.addProperty("id", studentUser == null ? 0 : studentUser.get("id").getAsInt());
            student.add("studentId", row.get("studentId"));
            student.addProperty("name", name);
            student.add("imageUrl", row.get("imageUrl"));
            students.put(row.get("studentId").getAsInt(), student);
        }
        List<JsonObject> rows = new ArrayList<>(students.values());
        rows.sort(Comparator.comparing(row -> row.get("name").getAsString()));
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : rows.size();
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) list.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.add("studentsList", list);
        if (all) {
            send(exchange, 200, response("Students", page));
        } else {
            JsonObject result = response("Students", null);
            result.add("studentsList", list);
            send(exchange, 200, result);
        }
    }

    // GET fees/student/{studentId}/transactions?type&tutorId -> FeeTransactionModel {transactionList}, by due date;
    // GET fees/student/{studentId}/summary?tutorId -> StudentSummaryModel {data: {totalAmount, paidAmount, dueAmount,
    // upcomingAmount}}: one student's instalments on the tutor's records (the tutorId query, else the user's own)
    private void studentFees(HttpExchange exchange, Store store, JsonObject user, int studentId, String what,
                             Map<String, String> query) throws IOException {
        String tutorId = query.get("tutorId") != null ? query.get("tutorId")
                : user.has("tutorId") ? user.get("tutorId").getAsString() : null;
        String now = now();
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        double paidAmount = 0;
        double dueAmount = 0;
        double upcomingAmount = 0;
        for (JsonObject instalment : store.table("feeInstalments")) {
            JsonObject record = record(store, instalment.get("userFeeId").getAsInt());
            if (record == null || record.get("studentId").getAsInt() != studentId
                    || !record.get("tutorId").getAsString().equals(tutorId)) continue;
            String type = reportType(instalment, now);
            double amount = instalment.get("discountedAmount").getAsDouble();
            total += amount;
            if ("paid".equals(type)) paidAmount += amount;
            else if ("unpaid".equals(type)) dueAmount += amount;
            else upcomingAmount += amount;
            if (type.equals(query.get("type"))) rows.add(instalment);
        }
        if (what.equals("summary")) {
            JsonObject data = new JsonObject();
            data.addProperty("totalAmount", total);
            data.addProperty("paidAmount", paidAmount);
            data.addProperty("dueAmount", dueAmount);
            data.addProperty("upcomingAmount", upcomingAmount);
            send(exchange, 200, response("Summary", data));
            return;
        }
        rows.sort(Comparator.comparing(row -> row.get("dueDate").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) list.add(transaction(exchange, store, row));
        JsonObject result = response("Transactions", null);
        result.add("transactionList", list);
        send(exchange, 200, result);
    }

    /** The report an instalment is in: paid; unpaid (past its due date); upcoming. */
    static String reportType(JsonObject instalment, String now) {
        if (instalment.get("isPaid").getAsInt() == 1) return "paid";
        return instalment.get("dueDate").getAsString().compareTo(now) < 0 ? "unpaid" : "upcoming";
    }

    // GET v2/fees/caretaker/tutors -> GetTutorsModel {tutors: [{tutorId, name}]}: the tutors whose fees the user takes
    // care of ("feeCaretakerTutors": {caretakerUserId, tutorId, name})
    private void caretakerTutors(HttpExchange exchange, Store store, JsonObject user) throws IOException {
        JsonArray tutors = new JsonArray();
        for (JsonObject tutor : store.table("feeCaretakerTutors")) {
            if (tutor.get("caretakerUserId").getAsInt() != user.get("id").getAsInt()) continue;
            JsonObject json = new JsonObject();
            json.add("tutorId", tutor.get("tutorId"));
            json.add("name", tutor.get("name"));
            tutors.add(json);
        }
        JsonObject result = response("Tutors", null);
        result.add("tutors", tutors);
        send(exchange, 200, result);
    }

    // POST students/fees/transactions/pay?type=1[&studentId] {amount, handlingFee, instalments, paymentTransactionId}
    // -> BaseResponseModel: the instalments are paid online on this day
    private void pay(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        String paymentId = body.has("paymentTransactionId") && !body.get("paymentTransactionId").isJsonNull()
                ? body.get("paymentTransactionId").getAsString() : "";
        List<JsonObject> instalments = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("instalments")) {
            JsonObject instalment = instalment(store, id.getAsInt());
            if (instalment == null || instalment.get("isPaid").getAsInt() == 1) {
                send(exchange, 400, error("Instalment " + id + " is not open for payment", 400));
                return;
            }
            instalments.add(instalment);
        }
        if (paymentId.isEmpty() || instalments.isEmpty()) {
            send(exchange, 400, error("A payment transaction and instalments are required", 400));
            return;
        }
        for (JsonObject instalment : instalments) {
            instalment.addProperty("isPaid", 1);
            instalment.addProperty("receiptDate", now());
            instalment.addProperty("paymentMode", "Online");
        }
        JsonObject payment = body.deepCopy();
        payment.addProperty("id", store.nextId());
        payment.add("paidBy", user.get("id"));
        store.table("feePayments").add(payment);
        send(exchange, 200, response("Payment registered", null));
    }

    // POST fees/record/payment[?tutorId] {instalmentId, recordId, paymentMode, receiptDate (yyyy-MM-dd), remarks, sendSMS,
    // sendInvoice} -> BaseResponseModel: the instalment is paid offline
    private void recordPayment(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        JsonObject instalment = instalment(store, body.get("instalmentId").getAsInt());
        if (instalment == null || instalment.get("userFeeId").getAsInt() != body.get("recordId").getAsInt()) {
            send(exchange, 404, error("Instalment not found", 404));
            return;
        }
        if (instalment.get("isPaid").getAsInt() == 1) {
            send(exchange, 400, error("The instalment is paid already", 400));
            return;
        }
        instalment.addProperty("isPaid", 1);
        instalment.add("paymentMode", body.get("paymentMode"));
        instalment.addProperty("receiptDate", body.get("receiptDate").getAsString() + "T00:00:00.000Z");
        instalment.add("remarks", body.get("remarks"));
        instalment.addProperty("sendSMS", body.get("sendSMS").getAsInt() == 1);
        instalment.addProperty("sendInvoice", body.get("sendInvoice").getAsInt() == 1);
        instalment.add("recordedBy", user.get("id"));
        send(exchange, 200, response("Payment recorded", null));
    }

    // GET fees/record/{recordId}/instalment/{instalmentId}/reminder?tutorId -> SendReminderModel {message}
    private void reminder(HttpExchange exchange, Store store, JsonObject user, int recordId, int instalmentId,
                          String tutorId) throws IOException {
        JsonObject instalment = instalment(store, instalmentId);
        if (instalment == null || instalment.get("userFeeId").getAsInt() != recordId) {
            send(exchange, 404, error("Instalment not found", 404));
            return;
        }
        JsonObject reminder = new JsonObject();
        reminder.addProperty("id", store.nextId());
        reminder.addProperty("recordId", recordId);
        reminder.addProperty("instalmentId", instalmentId);
        reminder.addProperty("tutorId", tutorId);
        reminder.add("sentBy", user.get("id"));
        store.table("feeReminders").add(reminder);
        send(exchange, 200, response("Reminder sent", null));
    }

    // GET fees/receipts/{instalmentId}.pdf -> the receipt of a paid instalment (a short PDF)
    private void receipt(HttpExchange exchange, Store store, int instalmentId) throws IOException {
        JsonObject instalment = instalment(store, instalmentId);
        if (instalment == null || instalment.get("isPaid").getAsInt() != 1) {
            send(exchange, 404, error("Receipt not found", 404));
            return;
        }
        String text = "%PDF-1.4\n% Receipt " + instalmentId + ": " + instalment.get("transactionName").getAsString()
                + " instalment " + instalment.get("instalmentNumber").getAsInt() + ", "
                + instalment.get("discountedAmount").getAsDouble() + " paid on " + instalment.get("receiptDate").getAsString()
                + "\n%%EOF\n";
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An instalment as the app's FeeTransaction reads it: with its student and, once paid, its receipt's URL. */
    static JsonObject transaction(HttpExchange exchange, Store store, JsonObject instalment) {
        JsonObject json = instalment.deepCopy();
        JsonObject record = record(store, instalment.get("userFeeId").getAsInt());
        if (record != null) {
            JsonObject student = new JsonObject();
            JsonObject user = store.findUser(record.get("studentUserId").getAsInt());
            student.add("id", user.get("id"));
            student.add("studentId", user.get("studentId"));
            student.add("name", user.get("name"));
            json.add("student", student);
        }
        if (instalment.get("isPaid").getAsInt() == 1) {
            json.addProperty("receiptUrl", "http://" + exchange.getRequestHeaders().getFirst("Host")
                    + "/fees/receipts/" + instalment.get("id").getAsInt() + ".pdf");
        }
        return json;
    }

    static JsonObject record(Store store, int recordId) {
        return byId(store, "feeRecords", recordId);
    }

    static JsonObject instalment(Store store, int instalmentId) {
        return byId(store, "feeInstalments", instalmentId);
    }

    static JsonObject byKey(Store store, String table, String key, int value) {
        for (JsonObject row : store.table(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsInt() == value) return row;
        }
        return null;
    }

    static JsonObject byId(Store store, String table, int id) {
        for (JsonObject row : store.table(table)) {
            JsonElement rowId = row.get("id");
            if (rowId != null && rowId.getAsInt() == id) return row;
        }
        return null;
    }

    /** The current time in the backend's date format (GMT), which sorts as text. */
    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }
}

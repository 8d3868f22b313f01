// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the fees and
// payments endpoints. Not part of the app.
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
    private static final Pattern STRUCTURE = Pattern.compile("/fees/structure/(\\d+)");
    private static final Pattern RECORD = Pattern.compile("/fees/record/(\\d+)");
    private static final Pattern STUDENT_FEES = Pattern.compile("/fees/student/(\\d+)/(transactions|summary)");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        // The non-trial fee tabs ask a tutor's summary with their (caretaker) tutor id as studentId
        if (path.equals("/students/fees/summary")) query.put("tutorId", query.get("studentId"));
        // A caretaker tutor id is a tutor id or the tutor's user id (the fee settings send that): the tutor's fees
        JsonObject tutorUser = query.get("tutorId") == null ? null : store.findUser(Integer.parseInt(query.get("tutorId")));
        if (tutorUser != null && tutorUser.has("tutorId")) query.put("tutorId", tutorUser.get("tutorId").getAsString());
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
        } else if ("GET".equals(method) && (path.equals("/fees/summary") || path.equals("/students/fees/summary"))) {
            summary(exchange, store, user, query);
        } else if ("GET".equals(method) && path.equals("/fees/transactions")) {
            transactions(exchange, store, user, query);
        } else if ("GET".equals(method) && path.equals("/v2/fees/caretaker/tutors")) {
            caretakerTutors(exchange, store, user);
        } else if ("GET".equals(method) && path.equals("/v2/fees/caretakers")) {
            caretakers(exchange, store, user, "feeCaretakers");
        } else if ("GET".equals(method) && path.equals("/v2/enquiry/caretakers")) {
            caretakers(exchange, store, user, "enquiryCaretakers");
        } else if ("GET".equals(method) && path.equals("/fees/settings")) {
            feeSettings(exchange, store, user, query);
        } else if ("PATCH".equals(method) && path.equals("/fees/settings")) {
            settings(exchange, store, user, query, BackendStandIn.body(exchange));
        } else if ("DELETE".equals(method) && (m = STRUCTURE.matcher(path)).matches()) {
            deleteStructure(exchange, store, user, query, Integer.parseInt(m.group(1)));
        } else if ("GET".equals(method) && path.equals("/v2/tutors/batches")) {
            tutorBatches(exchange, store, user, query);
        } else if ("POST".equals(method) && path.equals("/fees/structure")) {
            saveStructure(exchange, store, user, query, BackendStandIn.body(exchange), true);
        } else if ("PATCH".equals(method) && path.equals("/fees/structure")) {
            saveStructure(exchange, store, user, query, BackendStandIn.body(exchange), false);
        } else if ("GET".equals(method) && path.equals("/fees/structure")) {
            structures(exchange, store, user, query);
        } else if ("GET".equals(method) && (m = RECORD.matcher(path)).matches()) {
            feeRecord(exchange, store, Integer.parseInt(m.group(1)));
        } else if ("POST".equals(method) && path.equals("/fees/record")) {
            createRecord(exchange, store, user, query, BackendStandIn.body(exchange));
        } else if ("PATCH".equals(method) && path.equals("/fees/record")) {
            updateRecord(exchange, store, BackendStandIn.body(exchange));
        } else if ("DELETE".equals(method) && (m = RECORD.matcher(path)).matches()) {
            deleteRecord(exchange, store, Integer.parseInt(m.group(1)));
        } else if ("GET".equals(method) && path.equals("/tutors/students")) {
            students(exchange, store, user, query, false);
        } else if ("GET".equals(method) && path.equals("/v2/users") && "1".equals(query.get("type"))
                && !query.containsKey("signedUp") && !query.containsKey("newStudents")) {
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

    // GET fees/summary?type&search&startDate&endDate&tutorId&batchIds, students/fees/summary?type&search&startDate&endDate
    // &studentId (the tutor id) -> {Upcoming|Unpaid|Paid}SummaryModel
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
            String name = studentOf(store, record).get("name").getAsString();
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
    // {data: {studentsList}}: the organisation's students of its batches. Each {id (user id, 0 without one), studentId,
    // name, imageUrl}, by name, of the batches in batchIdColl ("201,202"), whose name holds the search.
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
        if (all) {
            JsonObject page = new JsonObject();
            page.add("studentsList", list);
            send(exchange, 200, response("Students", page));
            return;
        }
        JsonObject result = response("Students", null);
        result.add("studentsList", list);
        send(exchange, 200, result);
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

    /** The tutor id of a request: the tutorId query (a caretaker's tutor), else the user's own. */
    static String tutorId(JsonObject user, Map<String, String> query) {
        return query.get("tutorId") != null ? query.get("tutorId") : user.has("tutorId") ? user.get("tutorId").getAsString() : null;
    }

    // GET v2/fees/caretakers, v2/enquiry/caretakers -> GetCaretakersModel {caretakers: [{id, name, mobile}]}: who takes
    // care of the user's fees (enquiries): rows of "feeCaretakers" ("enquiryCaretakers") with the user as tutorUserId
    private void caretakers(HttpExchange exchange, Store store, JsonObject user, String table) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonObject caretaker : store.table(table)) {
            if (caretaker.get("tutorUserId").getAsInt() != user.get("id").getAsInt()) continue;
            JsonObject json = new JsonObject();
            json.add("id", caretaker.get("id"));
            json.add("name", caretaker.get("name"));
            json.add("mobile", caretaker.get("mobile"));
            list.add(json);
        }
        JsonObject result = response("Caretakers", null);
        result.add("caretakers", list);
        send(exchange, 200, result);
    }

    // PATCH fees/settings[?tutorId] {id, notifications: {"1", "3", "7"}} or {id, gstNumber, billingDetails, tax, address}
    // -> BaseResponseModel: the tutor's "feeSettings" row takes the values sent (the tax % of their new instalments)
    private void settings(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query, JsonObject body)
            throws IOException {
        int tutorId = Integer.parseInt(tutorId(user, query));
        JsonObject settings = byKey(store, "feeSettings", "tutorId", tutorId);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("tutorId", tutorId);
            store.table("feeSettings").add(settings);
        }
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!entry.getKey().equals("id")) settings.add(entry.getKey(), entry.getValue());
        }
        send(exchange, 200, response("Settings saved", null));
    }

    // GET fees/settings[?tutorId] -> FeeSettingsModel {feeSettings: the tutor's "feeSettings" row (tax %, ...)}
    private void feeSettings(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query) throws IOException {
        JsonObject settings = byKey(store, "feeSettings", "tutorId", Integer.parseInt(tutorId(user, query)));
        JsonObject result = response("Settings", null);
        result.add("feeSettings", settings == null ? new JsonObject() : settings);
        send(exchange, 200, result);
    }

    // DELETE fees/structure/{id}[?tutorId] -> BaseResponseModel: one of the tutor's structures
    private void deleteStructure(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query, int id)
            throws IOException {
        String tutorId = tutorId(user, query);
        if (!store.table("feeStructures").removeIf(structure -> structure.get("id").getAsInt() == id
                && structure.get("tutorId").getAsString().equals(tutorId))) {
            send(exchange, 404, error("Fee structure not found", 404));
            return;
        }
        send(exchange, 200, response("Structure deleted", null));
    }

    // GET v2/tutors/batches[?tutorId] -> GetBatchesModel {batchesModel: {batches: [{batchId, batchCode, name}]}}: the
    // tutor's batches (the tutorId's tutor, else the user)
    private void tutorBatches(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query) throws IOException {
        JsonObject tutor = query.get("tutorId") == null ? user : byKey(store, "users", "tutorId", Integer.parseInt(query.get("tutorId")));
        JsonArray list = new JsonArray();
        for (JsonObject batch : store.table("batches")) {
            if (tutor == null || batch.get("tutorUserId").getAsInt() != tutor.get("id").getAsInt()) continue;
            JsonObject json = new JsonObject();
            json.add("batchId", batch.get("batchId"));
            json.add("batchCode", batch.get("batchCode"));
            json.add("name", batch.get("name"));
            list.add(json);
        }
        JsonObject batches = new JsonObject();
        batches.add("batches", list);
        JsonObject result = response("Batches", null);
        result.add("batchesModel", batches);
        send(exchange, 200, result);
    }

    // POST fees/structure[?tutorId] {amount, name, taxType, autoStructure, [paymentType], instalments: [{instalmentAmount,
    // triggerDate, triggerDateValue}], [batchIds: [id]]} -> FeeStructurePostModel {feeStructure: {id}}; PATCH fees/structure
    // {id, ...} -> BaseResponseModel. The instalments must add up to the amount.
    private void saveStructure(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query, JsonObject body,
                               boolean create) throws IOException {
        double total = 0;
        for (JsonElement instalment : body.getAsJsonArray("instalments")) {
            total += instalment.getAsJsonObject().get("instalmentAmount").getAsDouble();
        }
        if (body.getAsJsonArray("instalments").size() == 0 || Math.abs(total - body.get("amount").getAsDouble()) > 0.005) {
            send(exchange, 400, error("The instalments must add up to the fee", 400));
            return;
        }
        String tutorId = tutorId(user, query);
        JsonObject structure = create ? new JsonObject() : byId(store, "feeStructures", body.get("id").getAsInt());
        if (structure == null || (!create && !structure.get("tutorId").getAsString().equals(tutorId))) {
            send(exchange, 404, error("Fee structure not found", 404));
            return;
        }
        if (create) {
            structure.addProperty("id", store.nextId());
            structure.addProperty("tutorId", Integer.parseInt(tutorId));
            store.table("feeStructures").add(structure);
        }
        for (String key : new String[]{"name", "amount", "taxType", "autoStructure", "paymentType", "instalments"}) {
            if (body.has(key)) structure.add(key, body.get(key));
        }
        if (body.has("batchIds")) {
            JsonArray batches = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("batchIds")) {
                JsonObject batch = byKey(store, "batches", "batchId", id.getAsInt());
                JsonObject json = new JsonObject();
                json.add("batchId", id);
                if (batch != null) {
                    json.add("batchCode", batch.get("batchCode"));
                    json.add("name", batch.get("name"));
                }
                batches.add(json);
            }
            structure.add("batchIds", batches);
        }
        JsonObject saved = new JsonObject();
        saved.add("id", structure.get("id"));
        JsonObject result = response(create ? "Structure created" : "Structure updated", null);
        if (create) result.add("feeStructure", saved);
        send(exchange, 200, result);
    }

    // GET fees/structure?limit&offset&tutorId -> FeeStructureModel {structures: [{id, name, amount, taxType,
    // autoStructure, paymentType, instalments: [{instalmentAmount, triggerDate, triggerDateValue}], batchIds: [...]}]}
    // ("feeStructures", each with its tutorId)
    private void structures(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query) throws IOException {
        String tutorId = tutorId(user, query);
        JsonArray list = new JsonArray();
        for (JsonObject structure : store.table("feeStructures")) {
            if (structure.get("tutorId").getAsString().equals(tutorId)) list.add(structure);
        }
        JsonObject result = response("Structures", null);
        result.add("structures", list);
        send(exchange, 200, result);
    }

    // GET fees/record/{id} -> FeeRecordModel {feeRecord: {the record, discountedAmountPaid, instalments}}
    private void feeRecord(HttpExchange exchange, Store store, int recordId) throws IOException {
        JsonObject record = record(store, recordId);
        if (record == null) {
            send(exchange, 404, error("Fee record not found", 404));
            return;
        }
        JsonObject json = record.deepCopy();
        JsonArray instalments = new JsonArray();
        double paid = 0;
        for (JsonObject instalment : store.table("feeInstalments")) {
            if (instalment.get("userFeeId").getAsInt() != recordId) continue;
            instalments.add(instalment);
            if (instalment.get("isPaid").getAsInt() == 1) paid += instalment.get("discountedAmount").getAsDouble();
        }
        json.addProperty("discountedAmountPaid", paid);
        json.add("instalments", instalments);
        JsonObject result = response("Fee record", null);
        result.add("feeRecord", json);
        send(exchange, 200, result);
    }

    // POST fees/record[?tutorId] {structureId, studentId: [...], name, handlingFeePayerType, [gstinType], discount, amount,
    // dateOfJoining, instalments: [{instalmentAmount, [remarks], dueDate, isActive}], ...} -> BaseResponseModel: one record
    // for each student, its instalments numbered in order, taxed as the structure says at the tutor's tax %
    private void createRecord(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query, JsonObject body)
            throws IOException {
        JsonObject structure = byId(store, "feeStructures", body.get("structureId").getAsInt());
        if (structure == null || body.getAsJsonArray("studentId").size() == 0 || body.getAsJsonArray("instalments").size() == 0) {
            send(exchange, 400, error("A structure, students and instalments are required", 400));
            return;
        }
        String tutorId = tutorId(user, query);
        JsonObject settings = byKey(store, "feeSettings", "tutorId", Integer.parseInt(tutorId));
        for (JsonElement studentId : body.getAsJsonArray("studentId")) {
            JsonObject record = new JsonObject();
            int recordId = store.nextId();
            record.addProperty("id", recordId);
            record.addProperty("tutorId", Integer.parseInt(tutorId));
            record.add("studentId", studentId);
            JsonObject studentUser = byKey(store, "users", "studentId", studentId.getAsInt());
            if (studentUser != null) record.add("studentUserId", studentUser.get("id"));
            record.add("structureId", body.get("structureId"));
            if (structure.has("batchIds") && structure.getAsJsonArray("batchIds").size() > 0) {
                record.add("batchId", structure.getAsJsonArray("batchIds").get(0).getAsJsonObject().get("batchId"));
            }
            record.add("name", body.get("name"));
            record.add("discount", body.get("discount"));
            record.add("discountedAmount", body.get("amount"));
            record.add("taxType", structure.get("taxType"));
            record.addProperty("gstType", body.has("gstinType") ? body.get("gstinType").getAsInt() : -1);
            record.add("handlingFeePayerType", body.get("handlingFeePayerType"));
            record.add("dateOfJoining", body.get("dateOfJoining"));
            store.table("feeRecords").add(record);
            int number = 1;
            for (JsonElement element : body.getAsJsonArray("instalments")) {
                JsonObject instalment = newInstalment(store, record, element.getAsJsonObject(), number++);
                instalment.addProperty("taxValue", settings == null ? 0 : settings.get("tax").getAsDouble());
                store.table("feeInstalments").add(instalment);
            }
        }
        send(exchange, 200, response("Record created", null));
    }

    private static JsonObject newInstalment(Store store, JsonObject record, JsonObject body, int number) {
        JsonObject instalment = new JsonObject();
        instalment.addProperty("id", store.nextId());
        instalment.add("userFeeId", record.get("id"));
        instalment.add("transactionName", record.get("name"));
        instalment.addProperty("instalmentNumber", number);
        instalment.add("taxType", record.get("taxType"));
        instalment.addProperty("isPaid", 0);
        instalment.addProperty("sendSMS", false);
        instalment.addProperty("sendInvoice", false);
        setInstalment(instalment, body);
        return instalment;
    }

    private static void setInstalment(JsonObject instalment, JsonObject body) {
        instalment.add("discountedAmount", body.get("instalmentAmount"));
        instalment.add("dueDate", body.get("dueDate"));
        instalment.addProperty("remarks", body.has("remarks") ? body.get("remarks").getAsString() : "");
        instalment.add("isActive", body.get("isActive"));
    }

    // PATCH fees/record[?tutorId] {id, discount, amount, handlingFeePayerType, instalments: [{[id, isPaid], instalmentAmount,
    // [remarks], dueDate, isActive}]} -> BaseResponseModel: instalments with an id are changed, those without are added,
    // and the record's unpaid instalments left out are deleted
    private void updateRecord(HttpExchange exchange, Store store, JsonObject body) throws IOException {
        JsonObject record = record(store, body.get("id").getAsInt());
        if (record == null) {
            send(exchange, 404, error("Fee record not found", 404));
            return;
        }
        record.add("discount", body.get("discount"));
        record.add("discountedAmount", body.get("amount"));
        record.add("handlingFeePayerType", body.get("handlingFeePayerType"));
        List<Integer> kept = new ArrayList<>();
        List<JsonObject> added = new ArrayList<>();
        int number = 0;
        for (JsonObject instalment : store.table("feeInstalments")) {
            if (instalment.get("userFeeId").getAsInt() == record.get("id").getAsInt()) {
                number = Math.max(number, instalment.get("instalmentNumber").getAsInt());
            }
        }
        double taxValue = 0;
        for (JsonElement element : body.getAsJsonArray("instalments")) {
            JsonObject change = element.getAsJsonObject();
            if (change.has("id")) {
                JsonObject instalment = instalment(store, change.get("id").getAsInt());
                if (instalment == null || instalment.get("userFeeId").getAsInt() != record.get("id").getAsInt()) {
                    send(exchange, 404, error("Instalment not found", 404));
                    return;
                }
                if (instalment.get("isPaid").getAsInt() == 0) setInstalment(instalment, change);
                taxValue = instalment.get("taxValue").getAsDouble();
                kept.add(instalment.get("id").getAsInt());
            } else {
                added.add(newInstalment(store, record, change, ++number));
            }
        }
        store.table("feeInstalments").removeIf(instalment -> instalment.get("userFeeId").getAsInt() == record.get("id").getAsInt()
                && instalment.get("isPaid").getAsInt() == 0 && !kept.contains(instalment.get("id").getAsInt()));
        for (JsonObject instalment : added) {
            instalment.addProperty("taxValue", taxValue);
            store.table("feeInstalments").add(instalment);
        }
        send(exchange, 200, response("Record updated", null));
    }

    // DELETE fees/record/{id}[?tutorId] -> BaseResponseModel: the record and its instalments
    private void deleteRecord(HttpExchange exchange, Store store, int recordId) throws IOException {
        if (record(store, recordId) == null) {
            send(exchange, 404, error("Fee record not found", 404));
            return;
        }
        store.table("feeRecords").removeIf(record -> record.get("id").getAsInt() == recordId);
        store.table("feeInstalments").removeIf(instalment -> instalment.get("userFeeId").getAsInt() == recordId);
        send(exchange, 200, response("Record deleted", null));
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
            json.add("student", studentOf(store, record));
        }
        if (instalment.get("isPaid").getAsInt() == 1) {
            json.addProperty("receiptUrl", "http://" + exchange.getRequestHeaders().getFirst("Host")
                    + "/fees/receipts/" + instalment.get("id").getAsInt() + ".pdf");
        }
        return json;
    }

    /** A record's student {id (user id, 0 without one), studentId, name}: from the users, else the batch rosters. */
    static JsonObject studentOf(Store store, JsonObject record) {
        int studentId = record.get("studentId").getAsInt();
        JsonObject user = byKey(store, "users", "studentId", studentId);
        JsonObject row = user != null ? user : byKey(store, "batchStudents", "studentId", studentId);
        JsonObject student = new JsonObject();
        student.addProperty("id", user == null ? 0 : user.get("id").getAsInt());
        student.addProperty("studentId", studentId);
        student.add("name", row == null ? new com.google.gson.JsonPrimitive("") : row.get("name"));
        return student;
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

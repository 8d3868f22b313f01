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

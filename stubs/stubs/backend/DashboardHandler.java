// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the tutor's dashboard,
// timetable, credits and recharges. Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DashboardHandler implements AreaHandler {

    private static final Pattern EVENT = Pattern.compile("/tutors/events/(\\d+)");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        if ("GET".equals(method) && path.equals("/tutors/dashboard")) {
            dashboard(exchange, store, user);
        } else if ("GET".equals(method) && path.equals("/tutors/batches")) {
            tutorBatches(exchange, store, user, query.get("batchType"));
        } else if ("GET".equals(method) && path.equals("/events")) {
            timetable(exchange, store, user, query.get("date"));
        } else if ("POST".equals(method) && path.equals("/tutors/events")) {
            createEvent(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("PATCH".equals(method) && path.equals("/tutors/events")) {
            updateEvent(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("DELETE".equals(method) && (m = EVENT.matcher(path)).matches()) {
            deleteEvent(exchange, store, user, Integer.parseInt(m.group(1)));
        } else if ("GET".equals(method) && path.equals("/v2/org/details/smsRecharge")) {
            JsonObject balance = balance(store, user);
            JsonObject data = new JsonObject();
            data.add("smsLeft", balance.get("smsLeft"));
            data.add("pricePerSms", balance.get("pricePerSms"));
            JsonObject json = new JsonObject();
            json.add("smsDetailsData", data);
            BackendStandIn.send(exchange, 200, json);
        } else if ("GET".equals(method) && path.equals("/v2/org/details/liveRecharge")) {
            JsonObject balance = balance(store, user);
            JsonObject json = new JsonObject();
            json.add("minutesLeft", balance.get("minutesLeft"));
            json.add("pricePerMinute", balance.get("pricePerMinute"));
            BackendStandIn.send(exchange, 200, json);
        } else if ("POST".equals(method) && path.equals("/v2/org/smsRecharge")) {
            recharge(exchange, store, user, BackendStandIn.body(exchange), "rechargedSMS", "smsLeft", "SMS recharge");
        } else if ("POST".equals(method) && path.equals("/v2/org/liveVideoRecharge")) {
            recharge(exchange, store, user, BackendStandIn.body(exchange), "credits", "minutesLeft", "Live-class recharge");
        } else if ("GET".equals(method) && path.equals("/credits")) {
            creditHistory(exchange, store, user, Integer.parseInt(query.get("limit")), Integer.parseInt(query.get("offset")));
        } else if ("GET".equals(method) && path.equals("/credits/info")) {
            creditInfo(exchange, store, user);
        } else {
            return false;
        }
        return true;
    }

    // GET tutors/dashboard -> TutorDashboardModel {data: {batches, students}}: the tutor's batches and their accepted students.
    private void dashboard(HttpExchange exchange, Store store, JsonObject user) throws IOException {
        int tutorId = user.get("id").getAsInt();
        Set<Integer> batchIds = new HashSet<>();
        for (JsonObject batch : store.table("batches")) {
            if (batch.has("tutorUserId") && batch.get("tutorUserId").getAsInt() == tutorId) {
                batchIds.add(batch.get("batchId").getAsInt());
            }
        }
        Set<Integer> students = new HashSet<>();
        for (JsonObject row : store.table("batchStudents")) {
            if (batchIds.contains(row.get("batchId").getAsInt()) && "ACCEPTED".equals(Store.jsonString(row, "status"))) {
                students.add(row.get("studentId").getAsInt());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("batches", batchIds.size());
        data.addProperty("students", students.size());
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Dashboard", data));
    }

    // GET tutors/batches?filter&batchType -> BatchBaseListModel {data: [...]}: the tutor's batches, online (1) or not (0).
    private void tutorBatches(HttpExchange exchange, Store store, JsonObject user, String batchType) throws IOException {
        JsonArray batches = new JsonArray();
        for (JsonObject batch : store.table("batches")) {
            if (batch.has("tutorUserId") && batch.get("tutorUserId").getAsInt() == user.get("id").getAsInt()
                    && (batchType == null || batchType.equals(Store.jsonString(batch, "online")))) {
                batches.add(batch);
            }
        }
        JsonObject json = new JsonObject();
        json.add("data", batches);
        BackendStandIn.send(exchange, 200, json);
    }

    // GET events?date=yyyy-MM-dd -> TimetableEventModel {timetableEvents: [...]}: the organisation's events running
    // on that date, by start time.
    private void timetable(HttpExchange exchange, Store store, JsonObject user, String date) throws IOException {
        JsonArray events = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject event : store.table("events")) {
            if (event.get("orgId").getAsInt() == user.get("orgId").getAsInt()
                    && Store.jsonString(event, "startDate").compareTo(date) <= 0
                    && Store.jsonString(event, "endDate").compareTo(date) >= 0) {
                rows.add(event);
            }
        }
        rows.sort(Comparator.comparing((JsonObject e) -> Store.jsonString(e, "startTime")));
        for (JsonObject event : rows) events.add(event);
        JsonObject json = new JsonObject();
        json.add("timetableEvents", events);
        BackendStandIn.send(exchange, 200, json);
    }

    // POST tutors/events {name, sendSMS, batchCode: [...], startTime: "yyyy-MM-dd HH:mm:ss"}: a one-day event of the batches.
    private void createEvent(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        JsonObject event = new JsonObject();
        event.addProperty("id", store.nextId());
        event.addProperty("orgId", user.get("orgId").getAsInt());
        event.addProperty("tutorUserId", user.get("id").getAsInt());
        event.add("batchCode", body.get("batchCode"));
        event.add("sendSMS", body.get("sendSMS"));
        setNameAndStart(event, body);
        store.table("events").add(event);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Event created", event));
    }

    // PATCH tutors/events {id, name, startTime, sendSMS}: the event's name and start; its batches and length stay.
    private void updateEvent(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        JsonObject event = ownEvent(store, user, body.get("id").getAsInt());
        if (event == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("No such event", 404));
            return;
        }
        Duration length = event.has("endTime") ? Duration.between(at(event, "start"), at(event, "end")) : null;
        setNameAndStart(event, body);
        if (length != null) {
            LocalDateTime end = at(event, "start").plus(length);
            event.addProperty("endDate", end.toLocalDate().toString());
            event.addProperty("endTime", end.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        }
        event.add("sendSMS", body.get("sendSMS"));
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Event updated", event));
    }

    // DELETE tutors/events/{id}
    private void deleteEvent(HttpExchange exchange, Store store, JsonObject user, int id) throws IOException {
        JsonObject event = ownEvent(store, user, id);
        if (event == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("No such event", 404));
            return;
        }
        store.table("events").remove(event);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Event deleted", null));
    }

    private static JsonObject ownEvent(Store store, JsonObject user, int id) {
        for (JsonObject event : store.table("events")) {
            if (event.get("id").getAsInt() == id && event.get("orgId").getAsInt() == user.get("orgId").getAsInt()) return event;
        }
        return null;
    }

    /** The event's start or end ("start", "end") as a date and time. */
    private static LocalDateTime at(JsonObject event, String which) {
        return LocalDateTime.parse(Store.jsonString(event, which + "Date") + "T" + Store.jsonString(event, which + "Time"));
    }

    private static void setNameAndStart(JsonObject event, JsonObject body) {
        String start = body.get("startTime").getAsString();
        event.addProperty("name", body.get("name").getAsString());
        event.addProperty("startDate", start.substring(0, 10));
        event.addProperty("endDate", start.substring(0, 10));
        event.addProperty("startTime", start.substring(11));
    }

    /** The organisation's SMS and live-class balances and prices. */
    private static JsonObject balance(Store store, JsonObject user) {
        for (JsonObject balance : store.table("rechargeBalances")) {
            if (balance.get("orgId").getAsInt() == user.get("orgId").getAsInt()) return balance;
        }
        throw new IllegalStateException("No balances for organisation " + user.get("orgId"));
    }

    // POST v2/org/smsRecharge {paymentId, totalAmount, rechargedSMS} and v2/org/liveVideoRecharge {paymentId, totalAmount,
    // credits}: the units are added to the balance and the payment is kept.
    private void recharge(HttpExchange exchange, Store store, JsonObject user, JsonObject body, String unitsKey,
                          String balanceKey, String description) throws IOException {
        JsonObject balance = balance(store, user);
        balance.addProperty(balanceKey, balance.get(balanceKey).getAsLong() + body.get(unitsKey).getAsLong());
        JsonObject payment = body.deepCopy();
        payment.addProperty("orgId", user.get("orgId").getAsInt());
        payment.addProperty("description", description);
        store.table("rechargePayments").add(payment);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Recharged", null));
    }

    // GET credits?limit&offset -> CreditsModel {credit: {totalCredits, creditsHistory: [{credits, description, createdAt}]}},
    // the organisation's entries newest first.
    private void creditHistory(HttpExchange exchange, Store store, JsonObject user, int limit, int offset) throws IOException {
        int orgId = user.get("orgId").getAsInt();
        List<JsonObject> entries = new ArrayList<>();
        int total = 0;
        for (JsonObject entry : store.table("creditHistory")) {
            if (entry.get("orgId").getAsInt() != orgId) continue;
            entries.add(entry);
            total += entry.get("credits").getAsInt();
        }
        entries.sort(Comparator.comparing((JsonObject e) -> Store.jsonString(e, "createdAt")).reversed());
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(entries.size(), offset + limit); i++) {
            JsonObject entry = entries.get(i).deepCopy();
            entry.remove("orgId");
            page.add(entry);
        }
        JsonObject credit = new JsonObject();
        credit.addProperty("totalCredits", String.valueOf(total));
        credit.add("creditsHistory", page);
        JsonObject json = new JsonObject();
        json.add("credit", credit);
        BackendStandIn.send(exchange, 200, json);
    }

    // GET credits/info -> CreditInfoModel {creditInfo: {smsCredits, liveMinuteCredits}} of the user's organisation.
    private void creditInfo(HttpExchange exchange, Store store, JsonObject user) throws IOException {
        for (JsonObject info : store.table("creditInfo")) {
            if (info.get("orgId").getAsInt() == user.get("orgId").getAsInt()) {
                JsonObject json = new JsonObject();
                json.add("creditInfo", info);
                BackendStandIn.send(exchange, 200, json);
                return;
            }
        }
        BackendStandIn.send(exchange, 404, BackendStandIn.error("No credit values for this organisation", 404));
    }
}

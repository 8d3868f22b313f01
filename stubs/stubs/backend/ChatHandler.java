// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the chat, messages and
// notifications endpoints. Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Conversations ("conversations": id, type 1 one-to-one / 2 group / 3 broadcast, name, image,
 * participants [{userId, isAdmin, canReply, isMute, lastReadMessageId}]) and their messages
 * ("chatMessages": messageId, conversationId, userId, messageText, messageType, messageTime,
 * messageAttachmentUrl, messageAttachmentType).
 */
public class ChatHandler implements AreaHandler {

    private static final Pattern SEND_MESSAGE = Pattern.compile("/conversations/(\\d+)");
    private static final Pattern TOGGLE_REPLY = Pattern.compile("/tutor/conversations/(\\d+)");
    private static final Pattern ENQUIRY_SMS = Pattern.compile("/v2/enquiry/(\\d+)/message");
    private static final int PAGE = 20;

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        if ("GET".equals(method) && path.equals("/v2/chats/conversationList/get")) {
            conversationList(exchange, store, user, query);
        } else if ("GET".equals(method) && path.equals("/conversationContacts")) {
            contacts(exchange, store, user);
        } else if ("GET".equals(method) && path.equals("/v2/chats/conversations/get")) {
            messages(exchange, store, user, query);
        } else if ("GET".equals(method) && path.equals("/v2/chats/participants/get")) {
            participants(exchange, store, user, query);
        } else if ("GET".equals(method) && path.equals("/v2/chats/conversations/check")) {
            check(exchange, store, user, Integer.parseInt(query.get("participantUserId")));
        } else if ("POST".equals(method) && path.equals("/v2/chats/conversations/add")) {
            add(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("POST".equals(method) && path.equals("/v2/chats/conversations/update")) {
            update(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("GET".equals(method) && path.equals("/v2/chats/batchList")) {
            batchList(exchange, store, user);
        } else if ("POST".equals(method) && path.equals("/tutor/broadcast")) {
            tutorBroadcast(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("POST".equals(method) && path.equals("/v2/enquiries/message")) {
            enquiryMessage(exchange, store, user, null, query, BackendStandIn.body(exchange));
        } else if ("POST".equals(method) && (m = ENQUIRY_SMS.matcher(path)).matches()) {
            enquiryMessage(exchange, store, user, Integer.parseInt(m.group(1)), query, BackendStandIn.body(exchange));
        } else if ("GET".equals(method) && path.equals("/v2/chats/users/get")) {
            users(exchange, store, user, query);
        } else if ("GET".equals(method) && path.equals("/v2/chats/filter/get")) {
            filters(exchange, store, query);
        } else if ("POST".equals(method) && path.equals("/v2/chats/participants/update")) {
            updateParticipants(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("POST".equals(method) && path.equals("/v2/chats/message/update")) {
            deleteMessages(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("PATCH".equals(method) && (m = TOGGLE_REPLY.matcher(path)).matches()) {
            toggleReply(exchange, store, user, Integer.parseInt(m.group(1)));
        } else if ("POST".equals(method) && path.equals("/users/devices")) {
            registerDevice(exchange, store, user, BackendStandIn.body(exchange));
        } else if ("POST".equals(method) && (m = SEND_MESSAGE.matcher(path)).matches()) {
            send(exchange, store, user, Integer.parseInt(m.group(1)), BackendStandIn.body(exchange));
        } else {
            return false;
        }
        return true;
    }

    // GET conversationContacts -> {contacts: [{userId, name, imageUrl, batchData}]}: the organisation's other users
    private void contacts(HttpExchange exchange, Store store, JsonObject user) throws IOException {
        JsonArray contacts = new JsonArray();
        for (JsonObject other : orgUsers(store, user)) {
            JsonObject contact = new JsonObject();
            contact.add("userId", other.get("id"));
            contact.add("name", other.get("name"));
            contact.add("imageUrl", other.get("imageUrl"));
            contact.add("batchData", other.get("role"));
            contacts.add(contact);
        }
        JsonObject json = BackendStandIn.response("Contacts", null);
        json.add("contacts", contacts);
        BackendStandIn.send(exchange, 200, json);
    }

    // GET v2/chats/batchList?manageAnnouncements -> {batchesModel: {batches}}: the tutor's batches
    private void batchList(HttpExchange exchange, Store store, JsonObject user) throws IOException {
        JsonArray batches = new JsonArray();
        for (JsonObject batch : store.table("batches")) {
            if (batch.has("tutorUserId") && batch.get("tutorUserId").getAsInt() == user.get("id").getAsInt()) batches.add(batch);
        }
        JsonObject model = new JsonObject();
        model.add("batches", batches);
        JsonObject json = BackendStandIn.response("Batches", null);
        json.add("batchesModel", model);
        BackendStandIn.send(exchange, 200, json);
    }

    // POST tutor/broadcast {recipients: [batchId], messageType, messageText?, attachmentUrl?}: kept in "tutorBroadcasts"
    // with the students of those batches it reaches; only the tutor's own batches
    private void tutorBroadcast(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        List<String> codes = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("recipients")) {
            JsonObject found = null;
            for (JsonObject batch : store.table("batches")) {
                if (batch.get("batchId").getAsInt() == id.getAsInt()) found = batch;
            }
            if (found == null || found.get("tutorUserId").getAsInt() != user.get("id").getAsInt()) {
                BackendStandIn.send(exchange, 404, BackendStandIn.error("No such batch", 404));
                return;
            }
            codes.add(found.get("batchCode").getAsString());
        }
        JsonArray students = new JsonArray();
        for (JsonObject row : store.table("batchRoster")) {
            if (codes.contains(row.get("batchCode").getAsString())) students.add(row.get("studentId"));
        }
        JsonObject broadcast = body.deepCopy();
        broadcast.addProperty("id", store.nextId());
        broadcast.add("tutorUserId", user.get("id"));
        broadcast.add("studentIds", students);
        broadcast.addProperty("createdAt", now());
        store.table("tutorBroadcasts").add(broadcast);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Broadcast sent", null));
    }

    // POST v2/enquiries/message {messageText, mobile}, or v2/enquiry/{id}/message?tutorId (by SMS, for an enquiry of the
    // organisation): kept in "enquiryMessages"
    private void enquiryMessage(HttpExchange exchange, Store store, JsonObject user, Integer enquiryId, Map<String, String> query,
                                JsonObject body) throws IOException {
        if (enquiryId != null) {
            JsonObject found = null;
            for (JsonObject enquiry : store.table("enquiries")) {
                if (enquiry.get("id").getAsInt() == enquiryId && enquiry.get("orgId").getAsInt() == user.get("orgId").getAsInt()) found = enquiry;
            }
            if (found == null) {
                BackendStandIn.send(exchange, 404, BackendStandIn.error("Enquiry not found", 404));
                return;
            }
        }
        JsonObject message = body.deepCopy();
        message.addProperty("id", store.nextId());
        message.add("userId", user.get("id"));
        if (enquiryId != null) message.addProperty("enquiryId", enquiryId);
        if (query.containsKey("tutorId")) message.addProperty("tutorId", Integer.parseInt(query.get("tutorId")));
        message.addProperty("sms", enquiryId != null);
        store.table("enquiryMessages").add(message);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Message sent", null));
    }

    /** The other users of the user's organisation. */
    static List<JsonObject> orgUsers(Store store, JsonObject user) {
        List<JsonObject> users = new ArrayList<>();
        for (int id = 1; id < 100000 && users.size() < 500; id++) {
            JsonObject other = store.findUser(id);
            if (other != null && other.has("signedUp") && other.get("signedUp").getAsInt() == 0) continue; // not signed up yet
            if (other != null && other != user && other.get("orgId").getAsInt() == user.get("orgId").getAsInt()) users.add(other);
        }
        return users;
    }

    private static List<Integer> ids(String json) {
        List<Integer> ids = new ArrayList<>();
        if (json == null || json.isEmpty()) return ids;
        for (JsonElement id : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) ids.add(id.getAsInt());
        return ids;
    }

    // GET /v2/chats/users/get?idleConversationId&search&batchId=[..]&courseId=[..]&userType=[..]&limit&offset
    // -> {data: {users: [ChatUser], totalCount}}: the others of the organisation not in conversation idleConversationId,
    // by name, of the given user types and in the rosters of the given batches or of the batches of the given courses
    private void users(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query) throws IOException {
        JsonObject idle = conversation(store, Integer.parseInt(query.getOrDefault("idleConversationId", "0")));
        String search = query.get("search");
        List<Integer> types = ids(query.get("userType"));
        List<Integer> batchIds = ids(query.get("batchId"));
        List<Integer> courseIds = ids(query.get("courseId"));
        List<String> batchCodes = new ArrayList<>();
        for (JsonObject batch : store.table("batches")) {
            if (batchIds.contains(batch.get("batchId").getAsInt()) || courseIds.contains(batch.get("courseId").getAsInt())) {
                batchCodes.add(batch.get("batchCode").getAsString());
            }
        }
        List<Integer> inBatches = new ArrayList<>();
        for (JsonObject row : store.table("batchRoster")) {
            if (row.has("userId") && batchCodes.contains(row.get("batchCode").getAsString())) inBatches.add(row.get("userId").getAsInt());
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject other : orgUsers(store, user)) {
            int id = other.get("id").getAsInt();
            if (idle != null && participant(idle, id) != null) continue;
            if (search != null && !other.get("name").getAsString().toLowerCase().contains(search.toLowerCase())) continue;
            if (!types.isEmpty() && !types.contains(other.get("type").getAsInt())) continue;
            if ((!batchIds.isEmpty() || !courseIds.isEmpty()) && !inBatches.contains(id)) continue;
            matching.add(other);
        }
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) {
            JsonObject participant = new JsonObject();
            participant.add("userId", matching.get(i).get("id"));
            page.add(chatUser(store, participant));
        }
        JsonObject data = new JsonObject();
        data.add("users", page);
        data.addProperty("totalCount", matching.size());
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Users", data));
    }

    private static JsonObject choice(JsonElement id, JsonElement name) {
        JsonObject choice = new JsonObject();
        choice.add("id", id);
        choice.add("name", name);
        return choice;
    }

    // GET /v2/chats/filter/get?type&search&limit&offset -> {data: {userTypes, batchData: {batchesList}, courseData:
    // {coursesList}}}: type 1 a page of the batches, 2 of the courses (each batch's course), none all three
    private void filters(HttpExchange exchange, Store store, Map<String, String> query) throws IOException {
        String type = query.get("type");
        String search = query.get("search") == null ? "" : query.get("search").toLowerCase();
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        JsonArray batches = new JsonArray();
        JsonArray courses = new JsonArray();
        List<Integer> courseIds = new ArrayList<>();
        for (JsonObject batch : store.table("batches")) {
            if (batch.get("name").getAsString().toLowerCase().contains(search)) {
                batches.add(choice(batch.get("batchId"), batch.get("name")));
            }
            int courseId = batch.get("courseId").getAsInt();
            if (!courseIds.contains(courseId) && batch.get("courseName").getAsString().toLowerCase().contains(search)) {
                courseIds.add(courseId);
                courses.add(choice(batch.get("courseId"), batch.get("courseName")));
            }
        }
        JsonObject data = new JsonObject();
        JsonObject batchData = new JsonObject();
        JsonObject courseData = new JsonObject();
        batchData.add("batchesList", "2".equals(type) ? new JsonArray() : page(batches, offset, limit));
        courseData.add("coursesList", "1".equals(type) ? new JsonArray() : page(courses, offset, limit));
        JsonArray userTypes = new JsonArray();
        if (type == null) for (JsonObject userType : store.table("chatUserTypes")) userTypes.add(userType);
        data.add("userTypes", userTypes);
        data.add("batchData", batchData);
        data.add("courseData", courseData);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Filters", data));
    }

    private static JsonArray page(JsonArray all, int offset, int limit) {
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && page.size() < limit; i++) page.add(all.get(i));
        return page;
    }

    // POST /v2/chats/participants/update {conversationId, action 1 add / 2 remove, participantIdList}: by an admin
    private void updateParticipants(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        JsonObject conversation = mine(exchange, store, user, body.get("conversationId").getAsInt());
        if (conversation == null) return;
        JsonObject me = participant(conversation, user.get("id").getAsInt());
        if (!me.has("isAdmin") || me.get("isAdmin").getAsInt() != 1) {
            BackendStandIn.send(exchange, 403, BackendStandIn.error("Only admins can change participants", 403));
            return;
        }
        JsonArray participants = conversation.getAsJsonArray("participants");
        for (JsonElement id : body.getAsJsonArray("participantIdList")) {
            JsonObject existing = participant(conversation, id.getAsInt());
            if (body.get("action").getAsInt() == 1 && existing == null && store.findUser(id.getAsInt()) != null) {
                participants.add(newParticipant(id.getAsInt(), 0));
            } else if (body.get("action").getAsInt() == 2 && existing != null && existing != me) {
                participants.remove(existing);
            }
        }
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Participants updated", null));
    }

    private static JsonObject conversation(Store store, int id) {
        for (JsonObject conversation : store.table("conversations")) {
            if (conversation.get("id").getAsInt() == id) return conversation;
        }
        return null;
    }

    /** The conversation if this user takes part in it, else answers 404 and returns null. */
    private static JsonObject mine(HttpExchange exchange, Store store, JsonObject user, int id) throws IOException {
        JsonObject conversation = conversation(store, id);
        if (conversation == null || participant(conversation, user.get("id").getAsInt()) == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("No such conversation", 404));
            return null;
        }
        return conversation;
    }

    private static int lastMessageId(Store store, int conversationId) {
        List<JsonObject> messages = messagesOf(store, conversationId);
        return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).get("messageId").getAsInt();
    }

    // GET /v2/chats/conversations/get?conversationId&lastMessageId -> {data: {messages (newest first), conversation}};
    // the user has read them all.
    private void messages(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query) throws IOException {
        int userId = user.get("id").getAsInt();
        JsonObject conversation = mine(exchange, store, user, Integer.parseInt(query.get("conversationId")));
        if (conversation == null) return;
        int id = conversation.get("id").getAsInt();
        JsonObject me = participant(conversation, userId);
        int clearedUpTo = me.has("clearedUpTo") ? me.get("clearedUpTo").getAsInt() : 0;
        String before = query.get("lastMessageId");
        List<JsonObject> all = messagesOf(store, id);
        JsonArray page = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && page.size() < PAGE; i--) {
            JsonObject message = all.get(i);
            int messageId = message.get("messageId").getAsInt();
            if (messageId <= clearedUpTo || (before != null && messageId >= Integer.parseInt(before))) continue;
            page.add(messageFor(store, message));
        }
        JsonObject data = new JsonObject();
        data.add("messages", page);
        data.add("conversation", conversationFor(store, conversation, userId));
        me.addProperty("lastReadMessageId", lastMessageId(store, id));
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Messages", data));
    }

    private static JsonObject messageFor(Store store, JsonObject message) {
        JsonObject json = message.deepCopy();
        JsonObject sender = store.findUser(message.get("userId").getAsInt());
        json.addProperty("userName", sender == null ? "" : sender.get("name").getAsString());
        json.addProperty("userImageUrl", sender == null ? "" : sender.get("imageUrl").getAsString());
        json.addProperty("messageStatus", "SENT");
        return json;
    }

    // GET /v2/chats/participants/get?conversationId&search&limit&offset -> {participantsResponse: {participantList}}
    private void participants(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query) throws IOException {
        JsonObject conversation = mine(exchange, store, user, Integer.parseInt(query.get("conversationId")));
        if (conversation == null) return;
        String search = query.get("search");
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        JsonArray list = new JsonArray();
        int skipped = 0;
        for (JsonElement p : conversation.getAsJsonArray("participants")) {
            JsonObject chatUser = chatUser(store, p.getAsJsonObject());
            if (chatUser == null) continue;
            if (search != null && !chatUser.get("name").getAsString().toLowerCase().contains(search.toLowerCase())) continue;
            if (skipped++ < offset || list.size() >= limit) continue;
            list.add(chatUser);
        }
        JsonObject participants = new JsonObject();
        participants.add("participantList", list);
        JsonObject json = BackendStandIn.response("Participants", null);
        json.add("participantsResponse", participants);
        BackendStandIn.send(exchange, 200, json);
    }

    /** A participant as the app's ChatUser. */
    static JsonObject chatUser(Store store, JsonObject participant) {
        JsonObject user = store.findUser(participant.get("userId").getAsInt());
        if (user == null) return null;
        JsonObject json = new JsonObject();
        json.addProperty("userId", user.get("id").getAsInt());
        json.addProperty("name", user.get("name").getAsString());
        json.addProperty("subName", user.get("mobile").getAsString());
        json.addProperty("imageUrl", user.get("imageUrl").getAsString());
        json.addProperty("userType", user.get("type").getAsInt());
        JsonObject permissions = new JsonObject();
        permissions.addProperty("isAdmin", participant.has("isAdmin") ? participant.get("isAdmin").getAsInt() : 0);
        permissions.addProperty("canReply", participant.has("canReply") ? participant.get("canReply").getAsInt() : 1);
        json.add("permissions", permissions);
        return json;
    }

    private static JsonObject oneToOne(Store store, int userId, int otherUserId) {
        for (JsonObject conversation : store.table("conversations")) {
            if (conversation.get("type").getAsInt() == 1 && participant(conversation, userId) != null
                    && participant(conversation, otherUserId) != null) return conversation;
        }
        return null;
    }

    private static void sendDetail(HttpExchange exchange, int isExisting, int conversationId) throws IOException {
        JsonObject detail = new JsonObject();
        detail.addProperty("isExisting", isExisting);
        detail.addProperty("conversationId", conversationId);
        JsonObject json = BackendStandIn.response("Conversation", null);
        json.add("conversationDetail", detail);
        BackendStandIn.send(exchange, 200, json);
    }

    // GET /v2/chats/conversations/check?conversationType=1&participantUserId -> {conversationDetail: {isExisting, conversationId}}
    private void check(HttpExchange exchange, Store store, JsonObject user, int otherUserId) throws IOException {
        JsonObject existing = oneToOne(store, user.get("id").getAsInt(), otherUserId);
        sendDetail(exchange, existing == null ? 0 : 1, existing == null ? -1 : existing.get("id").getAsInt());
    }

    private static JsonObject newParticipant(int userId, int isAdmin) {
        JsonObject participant = new JsonObject();
        participant.addProperty("userId", userId);
        participant.addProperty("isAdmin", isAdmin);
        participant.addProperty("canReply", 1);
        participant.addProperty("isMute", 0);
        participant.addProperty("lastReadMessageId", 0);
        return participant;
    }

    // POST /v2/chats/conversations/add {conversationType, participantList, conversationName?, messageDetails{type, message,
    // attachmentUrl?, attachmentType?}} -> {conversationDetail}; a one-to-one chat that exists gets the message.
    private void add(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        int userId = user.get("id").getAsInt();
        int type = body.get("conversationType").getAsInt();
        JsonArray participantIds = body.getAsJsonArray("participantList");
        if (participantIds == null || participantIds.size() == 0) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("No participants", 400));
            return;
        }
        JsonObject conversation = type == 1 ? oneToOne(store, userId, participantIds.get(0).getAsInt()) : null;
        int isExisting = conversation == null ? 0 : 1;
        if (conversation == null) {
            conversation = new JsonObject();
            conversation.addProperty("id", store.nextId());
            conversation.addProperty("type", type);
            if (body.has("conversationName")) conversation.add("name", body.get("conversationName"));
            conversation.addProperty("createdBy", userId);
            JsonArray participants = new JsonArray();
            participants.add(newParticipant(userId, 1));
            for (JsonElement id : participantIds) {
                if (id.getAsInt() != userId) participants.add(newParticipant(id.getAsInt(), 0));
            }
            conversation.add("participants", participants);
            store.table("conversations").add(conversation);
        }
        int conversationId = conversation.get("id").getAsInt();
        JsonObject details = body.getAsJsonObject("messageDetails");
        if (details != null) {
            JsonObject message = new JsonObject();
            message.addProperty("messageId", store.nextId());
            message.addProperty("conversationId", conversationId);
            message.addProperty("userId", userId);
            message.add("messageType", details.get("type"));
            message.addProperty("messageText", details.has("message") ? details.get("message").getAsString() : "");
            if (details.has("attachmentUrl")) message.add("messageAttachmentUrl", details.get("attachmentUrl"));
            if (details.has("attachmentType")) message.add("messageAttachmentType", details.get("attachmentType"));
            message.addProperty("messageTime", now());
            store.table("chatMessages").add(message);
        }
        sendDetail(exchange, isExisting, conversationId);
    }

    static String now() {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.ENGLISH);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date());
    }

    // POST /v2/chats/conversations/update {conversationId, isMute | replyStatus | clearConversation | deleteConversation | messageId}
    private void update(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        int userId = user.get("id").getAsInt();
        JsonObject conversation = mine(exchange, store, user, body.get("conversationId").getAsInt());
        if (conversation == null) return;
        JsonObject me = participant(conversation, userId);
        if (body.has("isMute")) {
            me.add("isMute", body.get("isMute"));
        } else if (body.has("replyStatus")) {
            if (!me.has("isAdmin") || me.get("isAdmin").getAsInt() != 1) {
                BackendStandIn.send(exchange, 403, BackendStandIn.error("Only admins can change replies", 403));
                return;
            }
            for (JsonElement p : conversation.getAsJsonArray("participants")) {
                JsonObject participant = p.getAsJsonObject();
                if (!participant.has("isAdmin") || participant.get("isAdmin").getAsInt() != 1) {
                    participant.add("canReply", body.get("replyStatus"));
                }
            }
        } else if (body.has("clearConversation")) {
            me.addProperty("clearedUpTo", lastMessageId(store, conversation.get("id").getAsInt()));
        } else if (body.has("deleteConversation")) {
            conversation.getAsJsonArray("participants").remove(me);
        } else if (body.has("messageId")) {
            me.add("lastReadMessageId", body.get("messageId"));
        }
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Conversation updated", null));
    }

    // PATCH tutor/conversations/{id}: an admin turns the others' replies off when any may reply, else on
    private void toggleReply(HttpExchange exchange, Store store, JsonObject user, int conversationId) throws IOException {
        JsonObject conversation = mine(exchange, store, user, conversationId);
        if (conversation == null) return;
        JsonObject me = participant(conversation, user.get("id").getAsInt());
        if (!me.has("isAdmin") || me.get("isAdmin").getAsInt() != 1) {
            BackendStandIn.send(exchange, 403, BackendStandIn.error("Only admins can change replies", 403));
            return;
        }
        List<JsonObject> others = new ArrayList<>();
        boolean anyCanReply = false;
        for (JsonElement p : conversation.getAsJsonArray("participants")) {
            JsonObject participant = p.getAsJsonObject();
            if (participant.has("isAdmin") && participant.get("isAdmin").getAsInt() == 1) continue;
            others.add(participant);
            anyCanReply |= !participant.has("canReply") || participant.get("canReply").getAsInt() != 0;
        }
        for (JsonObject participant : others) participant.addProperty("canReply", anyCanReply ? 0 : 1);
        BackendStandIn.send(exchange, 200, BackendStandIn.response(anyCanReply ? "Replies off" : "Replies on", null));
    }

    // POST /v2/chats/message/update {conversationId, messageIdList}: deletes the user's own messages of the list
    private void deleteMessages(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        int userId = user.get("id").getAsInt();
        JsonObject conversation = mine(exchange, store, user, body.get("conversationId").getAsInt());
        if (conversation == null) return;
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("messageIdList")) ids.add(id.getAsInt());
        store.table("chatMessages").removeIf(m -> m.get("conversationId").getAsInt() == conversation.get("id").getAsInt()
                && m.get("userId").getAsInt() == userId && ids.contains(m.get("messageId").getAsInt()));
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Messages deleted", null));
    }

    // POST conversations/{id} {messageType, messageText, attachmentUrl?} -> {deliveredMessage: {messageId, messageCreatedAt,
    // attachmentUrl, messageType, message}}
    private void send(HttpExchange exchange, Store store, JsonObject user, int conversationId, JsonObject body) throws IOException {
        int userId = user.get("id").getAsInt();
        JsonObject conversation = mine(exchange, store, user, conversationId);
        if (conversation == null) return;
        JsonObject me = participant(conversation, userId);
        if (me.has("canReply") && me.get("canReply").getAsInt() == 0) {
            BackendStandIn.send(exchange, 403, BackendStandIn.error("Replies are off in this conversation", 403));
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("messageId", store.nextId());
        message.addProperty("conversationId", conversationId);
        message.addProperty("userId", userId);
        message.addProperty("messageType", body.has("messageType") ? body.get("messageType").getAsInt() : 1);
        message.addProperty("messageText", body.has("messageText") ? body.get("messageText").getAsString() : "");
        if (body.has("attachmentUrl")) message.add("messageAttachmentUrl", body.get("attachmentUrl"));
        message.addProperty("messageTime", now());
        store.table("chatMessages").add(message);
        me.add("lastReadMessageId", message.get("messageId"));
        JsonObject delivered = new JsonObject();
        delivered.add("messageId", message.get("messageId"));
        delivered.add("messageCreatedAt", message.get("messageTime"));
        if (message.has("messageAttachmentUrl")) delivered.add("attachmentUrl", message.get("messageAttachmentUrl"));
        delivered.addProperty("messageType", String.valueOf(message.get("messageType").getAsInt()));
        delivered.add("message", message.get("messageText"));
        JsonObject json = BackendStandIn.response("Message sent", null);
        json.add("deliveredMessage", delivered);
        BackendStandIn.send(exchange, 200, json);
    }

    // POST users/devices {fcmToken}: the user's device for push messages ("devices": userId, fcmToken); a token
    // registered again moves to this user
    private void registerDevice(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        if (!body.has("fcmToken") || body.get("fcmToken").getAsString().isEmpty()) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("fcmToken is required", 400));
            return;
        }
        String token = body.get("fcmToken").getAsString();
        store.table("devices").removeIf(d -> d.get("fcmToken").getAsString().equals(token));
        JsonObject device = new JsonObject();
        device.add("userId", user.get("id"));
        device.addProperty("fcmToken", token);
        store.table("devices").add(device);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Device registered", null));
    }

    // GET v2/chats/conversationList/get?limit&offset&search | ?conversationId -> ConversationModelV2
    private void conversationList(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query)
            throws IOException {
        int userId = user.get("id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject conversation : store.table("conversations")) {
            if (participant(conversation, userId) == null) continue;
            if (query.containsKey("conversationId")
                    && conversation.get("id").getAsInt() != Integer.parseInt(query.get("conversationId"))) continue;
            JsonObject view = conversationFor(store, conversation, userId);
            String search = query.get("search");
            if (search != null && !search.isEmpty()
                    && !view.get("conversationName").getAsString().toLowerCase().contains(search.toLowerCase())) continue;
            mine.add(view);
        }
        mine.sort(Comparator.comparing((JsonObject c) -> lastTime(c)).reversed());
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : mine.size();
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) page.add(mine.get(i));
        JsonObject list = new JsonObject();
        list.add("conversationList", page);
        JsonObject json = BackendStandIn.response("Conversations", null);
        json.add("conversationResponse", list);
        BackendStandIn.send(exchange, 200, json);
    }

    private static String lastTime(JsonObject view) {
        JsonElement last = view.get("lastMessageDetails");
        return last == null ? "" : last.getAsJsonObject().get("lastMessageTime").getAsString();
    }

    static JsonObject participant(JsonObject conversation, int userId) {
        for (JsonElement p : conversation.getAsJsonArray("participants")) {
            if (p.getAsJsonObject().get("userId").getAsInt() == userId) return p.getAsJsonObject();
        }
        return null;
    }

    static List<JsonObject> messagesOf(Store store, int conversationId) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : store.table("chatMessages")) {
            if (message.get("conversationId").getAsInt() == conversationId) messages.add(message);
        }
        messages.sort(Comparator.comparingInt(m -> m.get("messageId").getAsInt()));
        return messages;
    }

    /** The conversation as this user sees it: a one-to-one chat is named after the other user. */
    static JsonObject conversationFor(Store store, JsonObject conversation, int userId) {
        int id = conversation.get("id").getAsInt();
        int type = conversation.get("type").getAsInt();
        JsonObject me = participant(conversation, userId);
        JsonObject view = new JsonObject();
        view.addProperty("conversationId", id);
        view.addProperty("conversationType", type);
        String name = conversation.has("name") ? conversation.get("name").getAsString() : "";
        String image = conversation.has("image") ? conversation.get("image").getAsString() : "";
        if (type == 1) {
            for (JsonElement p : conversation.getAsJsonArray("participants")) {
                int other = p.getAsJsonObject().get("userId").getAsInt();
                if (other == userId) continue;
                JsonObject otherUser = store.findUser(other);
                if (otherUser != null) {
                    name = otherUser.get("name").getAsString();
                    image = otherUser.get("imageUrl").getAsString();
                }
            }
        }
        view.addProperty("conversationName", name);
        view.addProperty("conversationImage", image);
        JsonObject permissions = new JsonObject();
        permissions.addProperty("isMute", me.has("isMute") ? me.get("isMute").getAsInt() : 0);
        permissions.addProperty("isAdmin", me.has("isAdmin") ? me.get("isAdmin").getAsInt() : 0);
        permissions.addProperty("canReply", me.has("canReply") ? me.get("canReply").getAsInt() : 1);
        view.add("permissions", permissions);
        List<JsonObject> messages = messagesOf(store, id);
        int lastRead = me.has("lastReadMessageId") ? me.get("lastReadMessageId").getAsInt() : 0;
        int unread = 0;
        for (JsonObject message : messages) {
            if (message.get("messageId").getAsInt() > lastRead && message.get("userId").getAsInt() != userId) unread++;
        }
        view.addProperty("unreadMessageCount", unread);
        view.addProperty("isOnline", 0);
        if (!messages.isEmpty()) {
            JsonObject last = messages.get(messages.size() - 1);
            JsonObject details = new JsonObject();
            details.addProperty("lastMessageText", last.get("messageText").getAsString());
            details.addProperty("lastMessagePreText", last.get("userId").getAsInt() == userId ? "You:" : "");
            details.addProperty("lastMessageTime", last.get("messageTime").getAsString());
            view.add("lastMessageDetails", details);
        }
        return view;
    }
}

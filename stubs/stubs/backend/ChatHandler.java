// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn): the chat, messages and
// notifications endpoints (area 11). Not part of the app.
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

/**
 * Conversations ("conversations": id, type 1 one-to-one / 2 group / 3 broadcast, name, image,
 * participants [{userId, isAdmin, canReply, isMute, lastReadMessageId}]) and their messages
 * ("chatMessages": messageId, conversationId, userId, messageText, messageType, messageTime,
 * messageAttachmentUrl, messageAttachmentType).
 */
public class ChatHandler implements AreaHandler {

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        if ("GET".equals(method) && path.equals("/v2/chats/conversationList/get")) {
            conversationList(exchange, store, user, query);
            return true;
        }
        return false;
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

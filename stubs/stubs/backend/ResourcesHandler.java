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
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Free resources and study material (issue 13): tags, study-material folders and their
 * attachments, in the store's tables "tags" {id, orgId, name, isDefault}, "folders" {id, orgId,
 * name, tagIds, createdAt} and "attachments" {id, folderId, fileName, format, public_id, url}.
 */
public class ResourcesHandler implements AreaHandler {

    private static final Pattern ATTACHMENT_FOLDER = Pattern.compile("/v2/attachments/(\\d+)");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        if ("GET".equals(method) && path.equals("/v2/tags")) {
            tags(exchange, store, user, query);
        } else if ("GET".equals(method) && path.equals("/v2/folders")) {
            folders(exchange, store, user, query);
        } else if ("DELETE".equals(method) && path.equals("/v2/folders")) {
            deleteFolders(exchange, store, user, body(exchange));
        } else if ("GET".equals(method) && (m = ATTACHMENT_FOLDER.matcher(path)).matches()) {
            folderDetail(exchange, store, user, Integer.parseInt(m.group(1)));
        } else if ("POST".equals(method) && path.equals("/v2/attachments")) {
            addAttachments(exchange, store, user, body(exchange));
        } else if ("DELETE".equals(method) && path.equals("/v2/attachments")) {
            deleteAttachments(exchange, store, user, body(exchange));
        } else {
            return false;
        }
        return true;
    }

    private static int orgOf(JsonObject user) {
        return user.get("orgId").getAsInt();
    }

    private static Set<Integer> ids(JsonElement array) {
        Set<Integer> ids = new HashSet<>();
        if (array != null && array.isJsonArray()) for (JsonElement e : array.getAsJsonArray()) ids.add(e.getAsInt());
        return ids;
    }

    private static JsonObject nameId(JsonObject row) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", row.get("id").getAsInt());
        tag.addProperty("name", row.get("name").getAsString());
        return tag;
    }

    private static JsonObject folderOf(Store store, JsonObject user, int folderId) {
        for (JsonObject folder : store.table("folders")) {
            if (folder.get("id").getAsInt() == folderId && folder.get("orgId").getAsInt() == orgOf(user)) return folder;
        }
        return null;
    }

    private static JsonArray tagsOf(Store store, JsonObject folder) {
        Set<Integer> tagIds = ids(folder.get("tagIds"));
        JsonArray tags = new JsonArray();
        for (JsonObject tag : store.table("tags")) if (tagIds.contains(tag.get("id").getAsInt())) tags.add(nameId(tag));
        return tags;
    }

    private static List<JsonObject> attachmentsOf(Store store, int folderId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.table("attachments")) if (a.get("folderId").getAsInt() == folderId) rows.add(a);
        return rows;
    }

    // GET v2/tags?default&batchCode -> TagsListModel {data: {list: [{id, name}]}}: default=1 adds the built-in tags.
    private void tags(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query) throws IOException {
        boolean withDefaults = "1".equals(query.get("default"));
        JsonArray list = new JsonArray();
        for (JsonObject tag : store.table("tags")) {
            boolean builtIn = tag.get("isDefault").getAsInt() == 1;
            if (builtIn ? withDefaults : tag.get("orgId").getAsInt() == orgOf(user)) list.add(nameId(tag));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        send(exchange, 200, response("Tags", data));
    }

    // GET v2/folders?tags&search&sortBy&limit&offset -> GetFoldersModel {data: {folders, totalCount}}
    private void folders(HttpExchange exchange, Store store, JsonObject user, Map<String, String> query) throws IOException {
        Set<Integer> wanted = new HashSet<>();
        String tags = query.get("tags");
        if (tags != null && !tags.isEmpty()) for (String id : tags.split(",")) wanted.add(Integer.parseInt(id.trim()));
        String search = query.get("search") == null ? "" : query.get("search").toLowerCase();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject folder : store.table("folders")) {
            if (folder.get("orgId").getAsInt() != orgOf(user)) continue;
            if (!folder.get("name").getAsString().toLowerCase().contains(search)) continue;
            Set<Integer> folderTags = ids(folder.get("tagIds"));
            folderTags.retainAll(wanted);
            if (!wanted.isEmpty() && folderTags.isEmpty()) continue;
            matching.add(folder);
        }
        Comparator<JsonObject> order = "name".equals(query.get("sortBy"))
                ? Comparator.comparing(f -> f.get("name").getAsString().toLowerCase())
                : Comparator.comparing((JsonObject f) -> f.get("createdAt").getAsString()).reversed();
        matching.sort(order);
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 20;
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) {
            JsonObject folder = matching.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", folder.get("id").getAsInt());
            item.addProperty("name", folder.get("name").getAsString());
            item.addProperty("attachmentCount", attachmentsOf(store, folder.get("id").getAsInt()).size());
            item.add("tags", tagsOf(store, folder));
            page.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("folders", page);
        data.addProperty("totalCount", matching.size());
        send(exchange, 200, response("Folders", data));
    }

    // DELETE v2/folders {folderIdColl} -> the folders and their attachments are removed.
    private void deleteFolders(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        Set<Integer> folderIds = ids(body.get("folderIdColl"));
        if (folderIds.isEmpty()) {
            send(exchange, 400, error("folderIdColl is required", 400));
            return;
        }
        for (int id : folderIds) {
            if (folderOf(store, user, id) == null) {
                send(exchange, 404, error("No such folder: " + id, 404));
                return;
            }
        }
        store.table("folders").removeIf(f -> folderIds.contains(f.get("id").getAsInt()));
        store.table("attachments").removeIf(a -> folderIds.contains(a.get("folderId").getAsInt()));
        send(exchange, 200, response("Folders deleted", null));
    }

    // GET v2/attachments/{folderId} -> FolderDetailModel {data: {id, name, tags, attachments}}
    private void folderDetail(HttpExchange exchange, Store store, JsonObject user, int folderId) throws IOException {
        JsonObject folder = folderOf(store, user, folderId);
        if (folder == null) {
            send(exchange, 404, error("No such folder: " + folderId, 404));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", folderId);
        data.addProperty("name", folder.get("name").getAsString());
        data.add("tags", tagsOf(store, folder));
        JsonArray attachments = new JsonArray();
        for (JsonObject a : attachmentsOf(store, folderId)) attachments.add(a.deepCopy());
        data.add("attachments", attachments);
        send(exchange, 200, response("Folder", data));
    }

    // POST v2/attachments {folderId, attachments: [{fileName, format, public_id, url}]}
    private void addAttachments(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        int folderId = body.get("folderId").getAsInt();
        if (folderOf(store, user, folderId) == null || !body.has("attachments")) {
            send(exchange, 404, error("No such folder: " + folderId, 404));
            return;
        }
        for (JsonElement e : body.getAsJsonArray("attachments")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("id", store.nextId());
            row.addProperty("folderId", folderId);
            store.table("attachments").add(row);
        }
        send(exchange, 200, response("Attachments added", null));
    }

    // DELETE v2/attachments {folderId, attachmentsIdColl}
    private void deleteAttachments(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        int folderId = body.get("folderId").getAsInt();
        if (folderOf(store, user, folderId) == null) {
            send(exchange, 404, error("No such folder: " + folderId, 404));
            return;
        }
        Set<Integer> attachmentIds = ids(body.get("attachmentsIdColl"));
        store.table("attachments").removeIf(a -> a.get("folderId").getAsInt() == folderId
                && attachmentIds.contains(a.get("id").getAsInt()));
        send(exchange, 200, response("Attachments deleted", null));
    }
}

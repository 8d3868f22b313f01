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
 * Free resources and study material: tags, study-material folders and their
 * attachments, in the store's tables "tags" {id, orgId, name, isDefault}, "folders" {id, orgId,
 * name, tagIds, createdAt}, "attachments" {id, folderId, fileName, format, public_id, url} and
 * "videoFolders" {id, orgId, batchCode (none for free videos), name, parentFolderId (0 at the top),
 * tagIds, createdBy} and "videos" {id, orgId, batchCode (none for free videos), parentFolderId,
 * title, url, videoId, duration, thumbnail, type, isHidden, createdBy, tagIds}; a video's watch activity goes to
 * "youtubeWatchActivity", and "youtubeVideos" stands for YouTube's own catalogue.
 */
public class ResourcesHandler implements AreaHandler {

    private static final Pattern ATTACHMENT_FOLDER = Pattern.compile("/v2/attachments/(\\d+)");
    private static final Pattern FOLDER = Pattern.compile("/v2/folders/(\\d+)");
    private static final Pattern VIDEO_FOLDER = Pattern.compile("/v2/videos/folders/(\\d+)");
    private static final Pattern BATCH_FOLDERS = Pattern.compile("/v2/resources/([^/]+)");
    private static final Pattern BATCH_FOLDER = Pattern.compile("/v2/resources/([^/]+)/(\\d+)");
    private static final Pattern FOLDER_DETAILS = Pattern.compile("/v2/folder/(\\d+)");
    private static final Pattern FREE_FOLDER_CONTENTS = Pattern.compile("/v2/videos/folder/(\\d*)");
    private static final Pattern BATCH_VIDEO = Pattern.compile("/batches/([^/]+)/resources/(\\d+)");
    private static final Pattern BATCH_VIDEOS = Pattern.compile("/batches/([^/]+)/resources");
    private static final Pattern BATCH_VIDEO_PAGE = Pattern.compile("/v2/batches/([^/]+)/resources");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        if ("GET".equals(method) && path.equals("/v2/tags")) {
            tags(exchange, store, user, query);
        } else if ("POST".equals(method) && path.equals("/v2/tags")) {
            addTag(exchange, store, user, body(exchange));
        } else if ("PATCH".equals(method) && (m = FOLDER.matcher(path)).matches()) {
            editFolder(exchange, store, user, folderOf(store, user, Integer.parseInt(m.group(1))), body(exchange));
        } else if ("POST".equals(method) && path.equals("/v2/videos/folders")) {
            addVideoFolder(exchange, store, user, null, body(exchange));
        } else if ("POST".equals(method) && (m = BATCH_FOLDERS.matcher(path)).matches()) {
            addVideoFolder(exchange, store, user, m.group(1), body(exchange));
        } else if ("PATCH".equals(method) && (m = VIDEO_FOLDER.matcher(path)).matches()) {
            editFolder(exchange, store, user, videoFolderOf(store, user, null, Integer.parseInt(m.group(1))), body(exchange));
        } else if ("PATCH".equals(method) && (m = BATCH_FOLDER.matcher(path)).matches()) {
            editFolder(exchange, store, user, videoFolderOf(store, user, m.group(1), Integer.parseInt(m.group(2))), body(exchange));
        } else if ("GET".equals(method) && (m = FOLDER_DETAILS.matcher(path)).matches()) {
            videoFolderDetails(exchange, store, user, Integer.parseInt(m.group(1)));
        } else if ("GET".equals(method) && (m = FREE_FOLDER_CONTENTS.matcher(path)).matches()) {
            folderContents(exchange, store, user, null, m.group(1).isEmpty() ? 0 : Integer.parseInt(m.group(1)));
        } else if ("GET".equals(method) && (m = BATCH_FOLDER.matcher(path)).matches()) {
            folderContents(exchange, store, user, m.group(1), Integer.parseInt(m.group(2)));
        } else if ("DELETE".equals(method) && path.equals("/v2/videos/folders")) {
            deleteVideoFolders(exchange, store, user, ids(body(exchange).get("folderIdColl")));
        } else if ("DELETE".equals(method) && path.equals("/v2/videos")) {
            deleteVideos(exchange, store, user, null, ids(body(exchange).get("videosIdColl")));
        } else if ("DELETE".equals(method) && (m = BATCH_VIDEO.matcher(path)).matches()) {
            deleteVideos(exchange, store, user, m.group(1), java.util.Collections.singleton(Integer.parseInt(m.group(2))));
        } else if ("PATCH".equals(method) && (m = BATCH_VIDEO.matcher(path)).matches()) {
            hideVideo(exchange, store, user, m.group(1), Integer.parseInt(m.group(2)), body(exchange));
        } else if ("GET".equals(method) && (m = BATCH_VIDEO_PAGE.matcher(path)).matches()) {
            batchVideos(exchange, store, user, m.group(1), query);
        } else if ("PATCH".equals(method) && path.equals("/v2/folders/rename")) {
            renameFolders(exchange, store, user, query.get("name"), ids(body(exchange).get("folderIdColl")));
        } else if ("POST".equals(method) && path.equals("/v2/videos")) {
            addVideo(exchange, store, user, null, body(exchange));
        } else if ("POST".equals(method) && (m = BATCH_VIDEOS.matcher(path)).matches()) {
            addVideo(exchange, store, user, m.group(1), body(exchange));
        } else if ("POST".equals(method) && path.equals("/v2/users/youtube/subscriberActivity")) {
            JsonObject activity = body(exchange);
            activity.addProperty("userId", user.get("id").getAsInt());
            store.table("youtubeWatchActivity").add(activity);
            send(exchange, 200, response("Activity saved", null));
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

    /** A free videos folder (batchCode null) or a folder of the batch's resources, in "videoFolders". */
    private static JsonObject videoFolderOf(Store store, JsonObject user, String batchCode, int folderId) {
        for (JsonObject folder : store.table("videoFolders")) {
            if (folder.get("id").getAsInt() == folderId && folder.get("orgId").getAsInt() == orgOf(user)
                    && java.util.Objects.equals(batchCode, folder.has("batchCode") ? folder.get("batchCode").getAsString() : null)) {
                return folder;
            }
        }
        return null;
    }

    private static JsonObject videoFolderById(Store store, JsonObject user, int folderId) {
        for (JsonObject folder : store.table("videoFolders")) {
            if (folder.get("id").getAsInt() == folderId && folder.get("orgId").getAsInt() == orgOf(user)) return folder;
        }
        return null;
    }

    private static String batchOf(JsonObject row) {
        return row.has("batchCode") ? row.get("batchCode").getAsString() : null;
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

    // POST v2/tags {name} -> NewAddedTagModel {data: {id, name}}; the name is unique in the organisation.
    private void addTag(HttpExchange exchange, Store store, JsonObject user, JsonObject body) throws IOException {
        String name = body.has("name") ? body.get("name").getAsString().trim() : "";
        if (name.isEmpty()) {
            send(exchange, 400, error("A tag needs a name", 400));
            return;
        }
        for (JsonObject tag : store.table("tags")) {
            if (tag.get("orgId").getAsInt() == orgOf(user) && tag.get("name").getAsString().equalsIgnoreCase(name)) {
                send(exchange, 409, error("The tag " + name + " already exists", 409));
                return;
            }
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("id", store.nextId());
        tag.addProperty("orgId", orgOf(user));
        tag.addProperty("name", name);
        tag.addProperty("isDefault", 0);
        store.table("tags").add(tag);
        send(exchange, 200, response("Tag added", nameId(tag)));
    }

    // PATCH v2/folders/{id}, v2/videos/folders/{id}, v2/resources/{batchCode}/{id} {name, tags: [tagId]}
    private void editFolder(HttpExchange exchange, Store store, JsonObject user, JsonObject folder, JsonObject body)
            throws IOException {
        if (folder == null) {
            send(exchange, 404, error("No such folder", 404));
            return;
        }
        if (body.has("name")) folder.addProperty("name", body.get("name").getAsString());
        if (body.has("tags")) {
            // The app's folder editor is offered only the organisation's own tags (default=0): the built-in ones stay.
            JsonArray tagIds = new JsonArray();
            for (JsonObject tag : store.table("tags")) {
                if (tag.get("isDefault").getAsInt() == 1 && folder.getAsJsonArray("tagIds").contains(tag.get("id"))) tagIds.add(tag.get("id"));
            }
            tagIds.addAll(body.getAsJsonArray("tags"));
            folder.add("tagIds", tagIds);
        }
        send(exchange, 200, response("Folder updated", null));
    }

    // POST v2/videos/folders or v2/resources/{batchCode} {name, parentFolderId?, tagsIdColl}
    private void addVideoFolder(HttpExchange exchange, Store store, JsonObject user, String batchCode, JsonObject body)
            throws IOException {
        int parentId = body.has("parentFolderId") ? body.get("parentFolderId").getAsInt() : 0;
        if (parentId != 0 && videoFolderOf(store, user, batchCode, parentId) == null) {
            send(exchange, 404, error("No such folder: " + parentId, 404));
            return;
        }
        JsonObject folder = new JsonObject();
        folder.addProperty("id", store.nextId());
        folder.addProperty("orgId", orgOf(user));
        if (batchCode != null) folder.addProperty("batchCode", batchCode);
        folder.addProperty("name", body.get("name").getAsString());
        folder.addProperty("parentFolderId", parentId);
        folder.add("tagIds", body.has("tagsIdColl") ? body.getAsJsonArray("tagsIdColl").deepCopy() : new JsonArray());
        folder.addProperty("createdBy", user.get("id").getAsInt());
        store.table("videoFolders").add(folder);
        send(exchange, 200, response("Folder added", null));
    }

    // GET v2/folder/{id} -> MultilevelFolderResponse {data: {id, name, parentFolderId, createdBy, tags, attachments}}
    private void videoFolderDetails(HttpExchange exchange, Store store, JsonObject user, int folderId) throws IOException {
        JsonObject folder = videoFolderById(store, user, folderId);
        if (folder == null) {
            send(exchange, 404, error("No such folder: " + folderId, 404));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", folderId);
        data.addProperty("name", folder.get("name").getAsString());
        data.addProperty("parentFolderId", folder.get("parentFolderId").getAsInt());
        data.addProperty("createdBy", folder.get("createdBy").getAsInt());
        data.add("tags", tagsOf(store, folder));
        JsonArray attachments = new JsonArray();
        for (JsonObject a : attachmentsOf(store, folderId)) attachments.add(a.deepCopy());
        data.add("attachments", attachments);
        send(exchange, 200, response("Folder", data));
    }

    // GET v2/videos/folder/{id} (free; no id: the top) or v2/resources/{batchCode}/{id} -> FreeResourceV2ApiModel {data: {folders, resources}}
    private void folderContents(HttpExchange exchange, Store store, JsonObject user, String batchCode, int folderId)
            throws IOException {
        if (folderId != 0 && videoFolderOf(store, user, batchCode, folderId) == null) {
            send(exchange, 404, error("No such folder: " + folderId, 404));
            return;
        }
        JsonArray folders = new JsonArray();
        for (JsonObject folder : store.table("videoFolders")) {
            if (folder.get("orgId").getAsInt() == orgOf(user) && java.util.Objects.equals(batchCode, batchOf(folder))
                    && folder.get("parentFolderId").getAsInt() == folderId) {
                JsonObject item = new JsonObject();
                item.addProperty("id", folder.get("id").getAsInt());
                item.addProperty("name", folder.get("name").getAsString());
                item.addProperty("createdBy", folder.get("createdBy").getAsInt());
                item.add("tags", tagsOf(store, folder));
                folders.add(item);
            }
        }
        JsonArray resources = new JsonArray();
        for (JsonObject video : store.table("videos")) {
            if (video.get("orgId").getAsInt() == orgOf(user) && java.util.Objects.equals(batchCode, batchOf(video))
                    && video.get("parentFolderId").getAsInt() == folderId) {
                JsonObject item = video.deepCopy();
                item.remove("tagIds");
                item.add("tags", tagsOf(store, video));
                resources.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("folders", folders);
        data.add("resources", resources);
        send(exchange, 200, response("Folder contents", data));
    }

    /** Removes the video folders with everything inside them: their folders, videos and attachments. */
    private void deleteVideoFolders(HttpExchange exchange, Store store, JsonObject user, Set<Integer> folderIds)
            throws IOException {
        for (int id : folderIds) {
            if (videoFolderById(store, user, id) == null) {
                send(exchange, 404, error("No such folder: " + id, 404));
                return;
            }
        }
        Set<Integer> gone = new HashSet<>(folderIds);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject folder : store.table("videoFolders")) {
                if (gone.contains(folder.get("parentFolderId").getAsInt()) && gone.add(folder.get("id").getAsInt())) grew = true;
            }
        }
        store.table("videoFolders").removeIf(f -> gone.contains(f.get("id").getAsInt()));
        store.table("videos").removeIf(v -> gone.contains(v.get("parentFolderId").getAsInt()));
        store.table("attachments").removeIf(a -> gone.contains(a.get("folderId").getAsInt()));
        send(exchange, 200, response("Folders deleted", null));
    }

    // DELETE v2/videos {parentFolderId, videosIdColl} (free videos) or batches/{batchCode}/resources/{id}
    private void deleteVideos(HttpExchange exchange, Store store, JsonObject user, String batchCode, Set<Integer> videoIds)
            throws IOException {
        List<JsonObject> videos = store.table("videos");
        int before = videos.size();
        videos.removeIf(v -> videoIds.contains(v.get("id").getAsInt()) && v.get("orgId").getAsInt() == orgOf(user)
                && java.util.Objects.equals(batchCode, batchOf(v)));
        if (videos.size() == before) {
            send(exchange, 404, error("No such video", 404));
            return;
        }
        send(exchange, 200, response("Deleted", null));
    }

    // GET v2/batches/{batchCode}/resources?tags&limit&offset&sortBy&search -> ResourceItemModel {data: {resources,
    // totalCount}}: the batch's videos in all its folders with any of the tags, newest first.
    private void batchVideos(HttpExchange exchange, Store store, JsonObject user, String batchCode, Map<String, String> query)
            throws IOException {
        Set<Integer> wanted = new HashSet<>();
        String tags = query.get("tags");
        if (tags != null && !tags.isEmpty()) for (String id : tags.split(",")) wanted.add(Integer.parseInt(id.trim()));
        String search = query.get("search") == null ? "" : query.get("search").toLowerCase();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject video : store.table("videos")) {
            if (video.get("orgId").getAsInt() != orgOf(user) || !batchCode.equals(batchOf(video))) continue;
            if (!video.get("title").getAsString().toLowerCase().contains(search)) continue;
            if (!wanted.isEmpty() && java.util.Collections.disjoint(wanted, ids(video.get("tagIds")))) continue;
            matching.add(video);
        }
        matching.sort(Comparator.comparing((JsonObject v) -> v.get("id").getAsInt()).reversed());
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        JsonArray resources = new JsonArray();
        for (JsonObject video : matching.subList(Math.min(offset, matching.size()), Math.min(offset + limit, matching.size()))) {
            JsonObject item = video.deepCopy();
            item.remove("tagIds");
            item.add("tags", tagsOf(store, video));
            resources.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("resources", resources);
        data.addProperty("totalCount", matching.size());
        send(exchange, 200, response("Resources", data));
    }

    // PATCH v2/folders/rename?name {folderIdColl}: renames those video folders.
    private void renameFolders(HttpExchange exchange, Store store, JsonObject user, String name, Set<Integer> folderIds)
            throws IOException {
        if (name == null || name.trim().isEmpty()) {
            send(exchange, 400, error("A folder needs a name", 400));
            return;
        }
        for (int id : folderIds) {
            if (videoFolderById(store, user, id) == null) {
                send(exchange, 404, error("No such folder: " + id, 404));
                return;
            }
        }
        for (int id : folderIds) videoFolderById(store, user, id).addProperty("name", name.trim());
        send(exchange, 200, response("Folder renamed", null));
    }

    // POST v2/videos (free) or batches/{batchCode}/resources {title, url, thumbnailUrl, key, parentFolderId, type,
    // duration, tags?}
    private void addVideo(HttpExchange exchange, Store store, JsonObject user, String batchCode, JsonObject body)
            throws IOException {
        int parentId = body.get("parentFolderId").getAsInt();
        if (parentId != 0 && videoFolderOf(store, user, batchCode, parentId) == null) {
            send(exchange, 404, error("No such folder: " + parentId, 404));
            return;
        }
        JsonObject video = new JsonObject();
        video.addProperty("id", store.nextId());
        video.addProperty("orgId", orgOf(user));
        if (batchCode != null) video.addProperty("batchCode", batchCode);
        video.addProperty("parentFolderId", parentId);
        video.add("title", body.get("title"));
        video.add("url", body.get("url"));
        video.add("videoId", body.get("key"));
        video.add("duration", body.get("duration"));
        video.add("thumbnail", body.get("thumbnailUrl"));
        video.add("type", body.get("type"));
        video.addProperty("isHidden", 0);
        video.addProperty("createdBy", user.get("id").getAsInt());
        video.add("tagIds", body.has("tags") ? body.get("tags").deepCopy() : new JsonArray());
        store.table("videos").add(video);
        send(exchange, 200, response("Video added", null));
    }

    /**
     * Stands in for the YouTube Data API's GET youtube/v3/videos?id&key&part (the app's setting
     * valmera.youtube.url points it here): the videos of the store's "youtubeVideos" {id, title, duration,
     * liveBroadcastContent, thumbnail} with that id -> {items: [{id, snippet, contentDetails}]}.
     */
    static void youtubeVideos(HttpExchange exchange, Store store, Map<String, String> query) throws IOException {
        // The key and part parameters are ignored here. YouTube's videos.list requires part and a
        // valid key and rejects a request without them. It also returns only the parts asked for,
        // whereas here snippet and contentDetails always come back.
        JsonArray items = new JsonArray();
        for (JsonObject video : store.table("youtubeVideos")) {
            // The whole id parameter is compared with one row's id, so a comma-separated list of
            // ids matches nothing here. YouTube accepts such a list and returns every video it
            // names.
            if (!video.get("id").getAsString().equals(query.get("id"))) continue;
            JsonObject medium = new JsonObject();
            medium.add("url", video.get("thumbnail"));
            JsonObject thumbnails = new JsonObject();
            thumbnails.add("medium", medium);
            // The snippet carries only the title, liveBroadcastContent and a medium thumbnail.
            // YouTube's snippet also has fields such as channel, description and publish time, and
            // other thumbnail sizes.
            JsonObject snippet = new JsonObject();
            snippet.add("title", video.get("title"));
            snippet.add("liveBroadcastContent", video.get("liveBroadcastContent"));
            snippet.add("thumbnails", thumbnails);
            JsonObject details = new JsonObject();
            details.add("duration", video.get("duration"));
            JsonObject item = new JsonObject();
            item.add("id", video.get("id"));
            item.add("snippet", snippet);
            item.add("contentDetails", details);
            items.add(item);
        }
        // The body holds only items, without the kind, etag and pageInfo fields that YouTube's
        // response also carries.
        JsonObject result = new JsonObject();
        result.add("items", items);
        send(exchange, 200, result);
    }

    // PATCH batches/{batchCode}/resources/{id} {isHidden}
    private void hideVideo(HttpExchange exchange, Store store, JsonObject user, String batchCode, int videoId, JsonObject body)
            throws IOException {
        for (JsonObject video : store.table("videos")) {
            if (video.get("id").getAsInt() == videoId && batchCode.equals(batchOf(video)) && video.get("orgId").getAsInt() == orgOf(user)) {
                video.addProperty("isHidden", body.get("isHidden").getAsInt());
                send(exchange, 200, response("Updated", null));
                return;
            }
        }
        send(exchange, 404, error("No such video: " + videoId, 404));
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
        if (folderIds.stream().allMatch(id -> videoFolderById(store, user, id) != null)) {
            deleteVideoFolders(exchange, store, user, folderIds);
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
        if (folderOf(store, user, folderId) == null && videoFolderById(store, user, folderId) == null || !body.has("attachments")) {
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
        if (folderOf(store, user, folderId) == null && videoFolderById(store, user, folderId) == null) {
            send(exchange, 404, error("No such folder: " + folderId, 404));
            return;
        }
        Set<Integer> attachmentIds = ids(body.get("attachmentsIdColl"));
        store.table("attachments").removeIf(a -> a.get("folderId").getAsInt() == folderId
                && attachmentIds.contains(a.get("id").getAsInt()));
        send(exchange, 200, response("Attachments deleted", null));
    }
}
